package unnamed;

public final class ComparableArea extends SizedItem implements Comparable<ComparableArea> {

    public final int matches;
    public final int area;


    public ComparableArea(final int position, final ItemSource source, final int value, final ItemSpec attribute,
                          final int spec)
    {
        super(position, source, value);

        matches = BitUtils.hasFlag(spec, attribute.mask) ? 1 : 0;

        // Pixel count, or -1 when either dimension is unknown
        area = size.width != -1 && size.height != -1 ? size.width * size.height : -1;
    }


    @Override
    public int getMatches(){
        return matches;
    }


    @Override
    public boolean matchesOther(final SizedItem other){
        return false;
    }


    @Override
    public int compareTo(final ComparableArea area){
        return Integer.compare(this.area, area.area);
    }
}
