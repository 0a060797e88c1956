package unnamed;

/**
 * Static set of {@link SettingKey} pairs built from encoded strings.
 */
public final class ConfigRegistry {

    public static final ConfigRegistry INSTANCE;
    public static final SettingKey keyOne;
    public static final SettingKey keyTwo;
    public static final SettingKey keyThree;
    public static final SettingKey keyFour;
    public static final SettingKey keyFive;
    public static final SettingKey keySix;
    public static final SettingKey keySeven;
    public static final SettingKey keyEight;
    public static final SettingKey keyNine;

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
        keyOne = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyTwo = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        keyThree = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyFour = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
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
        keyFive = ((Boolean) lazyFlag.getValue()).booleanValue() ? new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", "")) : new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        keySix = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keySeven = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyEight = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyNine = new SettingKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

}
