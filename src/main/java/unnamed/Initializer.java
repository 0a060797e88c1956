package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.PhotoWallStoreActivity;
import com.jalralin.collagemaker.activity.SelectLanguageActivity;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallLayoutFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallTextFragment;
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreSubFragment;
import com.jalralin.collagemaker.widget.ProgressButton;
import com.inmobi.media.Pl;
import com.inmobi.media.Qq;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value provider whose result depends only on index; indexes above 28 all fall to the last
 * branch.
 */
public final class Initializer implements Function0 {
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
                // Flag value 3 combines anti-alias and bitmap filtering.
                return new Paint(3);
            case 3:
                return new Paint(3);
            case 4: {
                Context context = CollageApplication.appContext;
                return MiscUtils.getAppContext();
            }
            case 5:
                return PhotoWallLayoutFragment.createAdapter();
            case 6:
                return PhotoWallStoreActivity.createPhotoWallStoreAdapter();
            case 7:
                // Width of one of four columns after reserving 81dp, e.g. 1080px screen with 81dp
                // at 3x (243px) gives 209.25px.
                return (DimensionUtils.getScreenWidth(AppUtils.getAppContext()) - DimensionUtils.dpToPx(AppUtils.getAppContext(), 81.0F)) / 4.0F;
            case 8:
                return PhotoWallTextFragment.provideSoftKeyboardUtils();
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
            case 24:
                return ReplaceBgStoreSubFragment.createAdapter();
            case 25: {
                ServiceBuilder builder = new ServiceBuilder(10);
                Set set = NetworkConfig.values;
                // Falls back to the default base URL when no override is stored in preferences.
                String baseUrl = PreferenceHelper.getString(AppUtils.getAppContext(), null, "net_base_url_new", "https://service.example/");
                baseUrl.getClass();
                builder.baseUrl(baseUrl);
                ApiClient value = (ApiClient) NetworkModule.lazyClient.getValue();
                // Fails fast with this message if the shared client is absent.
                Objects.requireNonNull(value, "client == null");
                builder.client = value;
                SimpleConverterFactory simpleFactory = new SimpleConverterFactory(2);
                // Converter order matters: the simple factory is added before the JSON one, so it
                // is consulted first.
                ArrayList factories = (ArrayList) builder.converterFactories;
                factories.add(simpleFactory);
                LazyScheduler scheduler = SchedulerHolder.defaultScheduler;
                Pattern pattern = ContentType.typePattern;
                ContentType mediaType = PathLoader.parseMediaType("application/json");
                scheduler.getClass();
                factories.add(new JsonConverterFactory(mediaType, new MultiTargetAdapter(scheduler)));
                return builder.build();
            }
            case 26:
                return SelectLanguageActivity.createAdapter();
            case 27:
                return SelectLanguageActivity.defaultPositionLambda();
            case 28:
                return SelectLanguageActivity.unitOnResume();
            default:
                return SelectLanguageActivity.unitOnCreate();
        }
    }
}
