package unnamed;

/** One sticker of a store sticker pack: its picture file and the pack's price type. */
public final class StickerModel {
    /** The sticker picture's file path (in the pack's downloaded folder). */
    public String path;
    /** The pack's price type ({@link BaseFrameItem#priceType}). */
    public int price;
}
