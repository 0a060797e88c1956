package unnamed;

import android.content.Context;

public abstract class ServerConfig {

    public static final LazyValue contextLazy;

    static {
        contextLazy = new LazyValue(new IntFactory(29));
    }

    public static Context getContext() {
        return (Context) contextLazy.getValue();
    }

    /** The AI server's base address: the "net_base_url_new" setting when one is stored, else the built-in one. */
    public static String getBaseUrl() {
        return PreferenceHelper.getString(getContext(), null, "net_base_url_new", "https://service.example/");
    }

    /** The AI server's "nb" request value: the "nb" setting when one is stored, else empty. */
    public static String getNb() {
        return PreferenceHelper.getString(getContext(), null, "nb", "");
    }

    public static String nbValue() {
        return getNb();
    }

}
