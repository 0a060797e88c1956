package unnamed;

/**
 * Moved out of Constants.java unchanged (aiface): its INSTANCE field, which no file reads. It made an instance of
 * the interface Defaults, whose only member is DefaultHolder.INSTANCE (DefaultHolder is declared nowhere). Kept
 * here, in not-built.txt, as its record.
 */
abstract class ConstantsVendored {
    /**
     * One instance, made when the class is first initialised.
     */
    public static final Defaults INSTANCE = new Defaults();
}
