package unnamed;

public interface ItemSource2 extends ItemSource {
}
