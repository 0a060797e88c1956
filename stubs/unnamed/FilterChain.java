// Stand-in for the GPU filter engine's filter chain (a GPUImageFilterGroup: look-up filter plus the adjust filters, built
// from a photo's FilterProperty; the engine is not on the class path): keeps the engine configs and a copy of the
// settings applied last; like every filter of the stand-in engine it renders nothing (render gives the bitmap back).
package unnamed;

import android.content.Context;

public class FilterChain extends GpuImageFilter {
    public FilterConfigs config;
    public FilterProperty property;

    public FilterChain() {
        super(null, null);
    }

    public void apply(Context context, FilterProperty property) {
        this.property = property == null ? null : property.clone();
    }
}
