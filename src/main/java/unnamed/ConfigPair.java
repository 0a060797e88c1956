/*
 * Holds a Config together with a Source; both references are final.
 */
package unnamed;

public final class ConfigPair {
    public final Config config;
    public final Source source;

    public ConfigPair(Config config, Source source) {
        this.config = config;
        this.source = source;
    }
}
