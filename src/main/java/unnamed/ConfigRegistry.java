package unnamed;

/**
 * Static set of {@link StateValue} pairs built from encoded strings.
 */
public final class ConfigRegistry {

    public static final ConfigRegistry INSTANCE;
    public static final StateValue keyOne;
    public static final StateValue keyTwo;
    public static final StateValue keyThree;
    public static final StateValue keyFour;
    public static final StateValue keyFive;
    public static final StateValue keySix;
    public static final StateValue keySeven;
    public static final StateValue keyEight;
    public static final StateValue keyNine;

    static {
        // The results of the standalone decode calls are discarded.
        StringDecoder.decode("", "");
        INSTANCE = new ConfigRegistry();
        CountBox countBox = new CountBox(5);
        LazyValue lazyFlag = new LazyValue(countBox);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyOne = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyTwo = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        keyThree = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyFour = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyFive = ((Boolean) lazyFlag.getValue()).booleanValue() ? new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", "")) : new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        keySix = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keySeven = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyEight = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyNine = new StateValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

}
