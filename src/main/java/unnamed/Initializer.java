/*
 * Computes a fresh value each time invoke is called, chosen only by the index fixed at
 * construction; nothing is cached between calls. Indices 0, 2, 3, 18 to 20 and 22 build a new
 * object on every call. Indices 1, 4 and 23 all return MiscUtils.getAppContext().
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.SelectLanguageActivity;
import com.jalralin.collagemaker.widget.ProgressButton;
import com.inmobi.media.Pl;
import com.inmobi.media.Qq;


import kotlin.jvm.functions.Function0;

/**
 * Lazy value provider whose result depends only on index; an index not listed throws. The cases no caller creates that called statics their classes lack or classes declared nowhere
 * (5, 6, 8, 24-28 and the default) are parked unchanged in InitializerVendored.java.
 */
public final class Initializer implements Function0 {
    /**
     * Fixed for the object's life; every invoke call switches on it.
     */
    public final int index;

    public Initializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new SaveResultPresenter();
            case 1: {
                Context context = CollageApplication.appContext;
                return MiscUtils.getAppContext();
            }
            case 2:
                // Flags 3 combine Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2);
                // indices 2 and 3 give identical, separate Paint objects.
                return new Paint(3);
            case 3:
                return new Paint(3);
            case 4: {
                Context context = CollageApplication.appContext;
                return MiscUtils.getAppContext();
            }
            case 7:
                // The value is a quarter of the screen width left after an 81dp margin, boxed as a
                // Float. For example, a 1080px screen at density 3 gives 81dp = 243px, so (1080 -
                // 243) / 4 = 209.25.
                return (DimensionUtils.getScreenWidth(AppUtils.getAppContext()) - DimensionUtils.dpToPx(AppUtils.getAppContext(), 81.0F)) / 4.0F;
            case 9:
                return Pl.d();
            case 10:
                return Pl.e();
            case 11:
                return Pl.f();
            case 12:
                return Pl.g();
            case 13:
                return Pl.h();
            case 14:
                return Pl.k();
            case 15:
                return Pl.c();
            case 16:
                return Pl.b();
            case 17:
                return Pl.j();
            case 18: {
                int defaultState = ProgressButton.defaultState;
                // Indices 18, 19 and 20 each return a new, unconfigured GradientDrawable.
                return new GradientDrawable();
            }
            case 19: {
                int defaultState = ProgressButton.defaultState;
                return new GradientDrawable();
            }
            case 20: {
                int defaultState = ProgressButton.defaultState;
                return new GradientDrawable();
            }
            case 21:
                return Qq.a();
            case 22:
                return new ImageExporter();
            case 23: {
                Context context = CollageApplication.appContext;
                return MiscUtils.getAppContext();
            }
            default:
                // The default (SelectLanguageActivity.unitOnCreate, declared nowhere) is parked in
                // InitializerVendored.java: no caller makes an index it reaches.
                throw new IllegalStateException("Initializer index " + index + " is not written");
        }
    }
}
