package unnamed;



public final class ColorGradientParser
{
    public int stopCount;
    public static ColorGradientParser instance;

    public ColorGradientParser()
    {
    }
}
