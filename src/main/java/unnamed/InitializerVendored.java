package unnamed;

import com.jalralin.collagemaker.activity.PhotoWallStoreActivity;
import com.jalralin.collagemaker.activity.SelectLanguageActivity;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallLayoutFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallTextFragment;
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreSubFragment;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Moved out of Initializer.java unchanged (photowall): the cases of the merged lazy-value provider that no caller in
 * the tree creates (callers make 2, 3, 7, 22, 23 and 25; 25 only through SchedulerHolder.executor, which nothing
 * reads and which is parked with it in SchedulerHolderVendored.java). They called statics the screens do not have
 * (PhotoWallLayoutFragment.createAdapter is private, PhotoWallStoreActivity is written nowhere, the text page makes
 * its SoftKeyboardUtils itself) and, in case 25, a Retrofit-like client of classes declared nowhere (ServiceBuilder,
 * ApiClient, NetworkModule, converters, LazyScheduler). Kept here, in not-built.txt, as the record of those cases.
 */
final class InitializerVendored {
    /**
     * Indices not listed here fall to the default, so an unknown index returns
     * SelectLanguageActivity.unitOnCreate() instead of failing.
     */
    static Object invoke(int index) {
        switch (index) {
            case 5:
                return PhotoWallLayoutFragment.createAdapter();
            case 6:
                return PhotoWallStoreActivity.createPhotoWallStoreAdapter();
            case 8:
                return PhotoWallTextFragment.provideSoftKeyboardUtils();
            case 24:
                return ReplaceBgStoreSubFragment.createAdapter();
            case 25: {
                ServiceBuilder builder = new ServiceBuilder(10);
                Set set = NetworkConfig.values;
                // Falls back to the default base URL when no override is stored in preferences.
                String baseUrl = PreferenceHelper.getString(AppUtils.getAppContext(), null, "net_base_url_new", "https://service.example/");
                // getClass() throws NullPointerException when the preference read gives null, so a
                // null base URL stops here before it reaches the builder.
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
                // This factory goes in first, so it is asked before the JSON factory added below.
                factories.add(simpleFactory);
                LazyScheduler scheduler = SchedulerHolder.defaultScheduler;
                Pattern pattern = ContentType.typePattern;
                ContentType mediaType = PathLoader.parseMediaType("application/json");
                // Same null check as for the base URL: a missing default scheduler throws here,
                // before it is wrapped in the adapter.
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
            // The default, moved here unchanged (services, round 8): no caller makes an index above 23.
            default:
                return SelectLanguageActivity.unitOnCreate();
        }
    }
}
