package unnamed;

import com.jalralin.collagemaker.activity.BaseActivity;
import com.jalralin.collagemaker.fragment.backgroundfragment.BackgroundColorFragment;
import com.jalralin.collagemaker.fragment.backgroundfragment.BackgroundPicFragment;
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment;
import com.jalralin.collagemaker.fragment.photowall.BlurBackgroundFragment;
import com.jalralin.collagemaker.fragment.photowall.CloudBackgroundFragment;
import com.jalralin.collagemaker.fragment.photowall.ColorBackgroundFragment;

/**
 * Moved out of ProviderFactory.java unchanged (core1): the cases of the merged lazy-value factory that no caller in the
 * tree creates (only cases 5, 6, 7, 16 and 24 are constructed: AppUtils, BaseViewModel, CollageApplication). They built
 * the background fragments' adapters and the screen bases' delegates through statics those classes do not have (the
 * Kotlin fragments make these lazily themselves) and values of classes declared nowhere (SharedService, ServiceFactory,
 * PropertyHolder, ValueFactory, BlankValue). Kept here, in not-built.txt, as the record of those cases.
 */
final class ProviderFactoryVendored {
    /**
     * index is the lazy value's case number. Any number without a case here, such as 5, 6, 7, 16,
     * 20, 23 or 24, returns null.
     */
    static Object invoke(int index) {
        switch (index) {
            // Cases 9 and 10 ask BackgroundColorFragment for its adapter and layout manager. Cases
            // 25 and 26 ask ColorBackgroundFragment for the same pair.
            case 9:
                return BackgroundColorFragment.createAdapter();
            case 10:
                return BackgroundColorFragment.createLayoutManager();
            case 11:
                return BackgroundPicFragment.createAdapter();
            case 12:
                return BaseActivity.createDelegate();
            case 13:
                {
                    LazyProperty lazyValue = PropertyHolder.lazyValue;
                    return ValueFactory.create();
                }
            case 14:
                return BaseFragment.createDelegate();
            case 15:
                return BaseFragment.createHelper();
            case 17:
                {
                    LazyProperty lazyInstance = SharedService.lazyInstance;
                    return ServiceFactory.create();
                }
            case 18:
                return BlurBackgroundFragment.createAdapter();
            case 19:
                // Cases 19 and 22 construct a new value on each call, unlike the cases that call a
                // create method.
                return new BlankValue();
            case 21:
                return CloudBackgroundFragment.createAdapter();
            case 22:
                return new SharedService();
            case 25:
                return ColorBackgroundFragment.createAdapter();
            case 26:
                return ColorBackgroundFragment.createLayoutManager();
            // Every other index yields null, so callers must allow for a null value.
            default:
                return null;
        }
    }
}
