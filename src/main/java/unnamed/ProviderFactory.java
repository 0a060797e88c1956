package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.jalralin.collagemaker.CollageApplication;
import com.inmobi.media.Ba;
import kotlin.jvm.functions.Function0;

// Supplies the value selected by index when invoked
public final class ProviderFactory implements Function0 {
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new StateValue(StringDecoder.decode("", ""));
            case 1:
                return new StateValue(StringDecoder.decode("", ""));
            case 2:
                return new StateValue(StringDecoder.decode("", ""));
            case 3:
                return new StateValue(StringDecoder.decode("", ""));
            case 4:
                return new StateValue(StringDecoder.decode("", ""));
            case 5:
                {
                    Context context = CollageApplication.appContext;
                    return MiscUtils.getAppContext();
                }
            case 6:
                return CollageApplication.instance.getPackageName();
            case 7:
                return CollageApplication.mainHandler;
            case 8:
                return Ba.b();
            case 16:
                return new DefaultValue();
            case 20:
                {
                    Context context = CollageApplication.appContext;
                    return MiscUtils.getAppContext();
                }
            case 23:
                {
                    Context context = CollageApplication.appContext;
                    return MiscUtils.getAppContext();
                }
            case 24:
                {
                    Context context = CollageApplication.appContext;
                    return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
                }
            case 27:
                {
                    Context context = CollageApplication.appContext;
                    return MiscUtils.getAppContext();
                }
            case 28:
                return Color.parseColor("#fff2ca");
            default:
                return new String[]{"#ffffff", "#bbbbbb", "#4e4e4e", "#212121", "#000000", "#ffd7cd", "#f9ab9d",
                        "#ec5c60", "#cb3243", "#cd181f", "#ff0000", "#fff2ca", "#fde472", "#f3af59", "#fc7f3d",
                        "#ed3f0f", "#fff1f1", "#ffe1e4", "#ffa4b9", "#ff679f", "#fb2c78", "#e7d5e7", "#d3a6d8",
                        "#ba66af", "#a53b8e", "#65218c", "#99d2f9", "#81adea", "#2961a9", "#0e2e89", "#171982",
                        "#a5e7f6", "#7ce3ff", "#00b0d0", "#058bc0", "#08447e", "#deeee9", "#b3d0c5", "#4daf9d",
                        "#21887c", "#0f664e", "#d3e5a6", "#aace87", "#a3af38", "#6d822b", "#366131", "#e4d9c0",
                        "#d6c392", "#a3815a", "#72462f", "#3e3129"};
        }
    }
}
