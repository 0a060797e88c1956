package unnamed;

/** The store config files kept in the app's private files, one per store section. */
public enum ConfigSource {
    BannerConfig("banner_config.json"),
    SingleConfig("single_config.json"),
    PipConfig("pip_config.json"),
    DoubleConfig("double_config.json"),
    CollageConfig("collage_config.json"),
    LayoutConfig("layout_config.json"),
    HomeConfig("home_config.json"),
    EffectConfig("effect_config.json"),
    TemplateConfig("template_config.json"),
    StickerConfig("sticker_config.json");

    public final String fileName;

    /**
     * Each section has its own file, so the file names must stay distinct.
     */
    ConfigSource(String fileName) {
        this.fileName = fileName;
    }
}
