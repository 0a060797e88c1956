// Stand-in for the GPU filter engine's configs (the look-up tables and shader set the engine loads; not on the class
// path): create keeps the application context, nothing is loaded.
package unnamed;

import android.content.Context;

public final class FilterConfigs {
    public final Context context;

    private FilterConfigs(Context context) {
        this.context = context;
    }

    public static FilterConfigs create(Context context) {
        return new FilterConfigs(context == null ? null : context.getApplicationContext());
    }
}
