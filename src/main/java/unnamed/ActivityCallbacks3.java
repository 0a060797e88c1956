package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalralin.collagemaker.activity.AiFaceSwapEditActivity;
import com.jalralin.collagemaker.activity.AiFaceSwapPickActivity;
import com.jalralin.collagemaker.activity.BaseActivity;
import com.jalralin.collagemaker.activity.BaseResultActivity;
import com.jalralin.collagemaker.activity.ImageEditActivity;
import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.activity.PhotoWallEditActivity;
import com.jalralin.collagemaker.activity.PhotoWallSaveActivity;
import com.jalralin.collagemaker.activity.SaveResultActivity;

import photoframe.lovecollage.truelove.loveframes.R;

public final class ActivityCallbacks3 implements Application.ActivityLifecycleCallbacks {
    public static final ActivityCallbacks3 INSTANCE = new ActivityCallbacks3(0);
    public static boolean resumePending;
    public static ResultHolder displayCallback;
    public final int mode;

    public ActivityCallbacks3(int i) {
        mode = i;
    }

    public ActivityCallbacks3(ActivityTracker tracker) {
        mode = 2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = this.mode;
        switch (i) {
            case 0:
                return;
            case 1:
                String s = StringDecoder.decode("", "");
                LogFormatter.log("", "", activity.getClass().getSimpleName(), s, new StringBuilder());
                DeviceHelper.currentActivity = activity;
                if (AdStateHolder.INSTANCE.isAdRemoved()) {
                    return;
                }
                if (activity instanceof ImageSelectorActivity) {
                    if (!PromoGate.INSTANCE.isShown()) {
                        PromoDialogs.INSTANCE.show(activity);
                    }
                } else if (activity instanceof ImageEditActivity
                        && ((ImageEditActivity) activity).getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
                    AdManager3.INSTANCE.register(activity);
                }
                return;
            default:
                CollageMakerApplication.lastActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                return;
            case 1:
                String s = StringDecoder.decode("", "");
                LogFormatter.log("", "", activity.getClass().getSimpleName(), s, new StringBuilder());
                if (DeviceHelper.currentActivity == activity) {
                    DeviceHelper.currentActivity = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                ResultHolder resultHolder = displayCallback;
                if (resultHolder != null) {
                    resultHolder.setDisplayState(2);
                    return;
                }
                return;
            case 1:
                String s = StringDecoder.decode("", "");
                LogFormatter.log("", "", activity.getClass().getSimpleName(), s, new StringBuilder());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                ResultHolder resultHolder = displayCallback;
                if (resultHolder != null) {
                    resultHolder.setDisplayState(1);
                }
                if (resultHolder == null) {
                    resumePending = true;
                    return;
                }
                return;
            case 1:
                String s = StringDecoder.decode("", "");
                LogFormatter.log("", "", activity.getClass().getSimpleName(), s, new StringBuilder());
                DeviceHelper.currentActivity = activity;
                if (activity instanceof BaseActivity) {
                    if (!AdStateHolder.INSTANCE.isAdRemoved()) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        if (baseActivity instanceof MainActivity) {
                            BannerAdHelper instance = BannerAdProvider.INSTANCE;
                            AppActivity appActivity = (AppActivity) activity;
                            View findViewById = ((MainActivity) activity).findViewById(R.id.app_ad_layout_banner);
                            instance.attach(appActivity, (ViewGroup) findViewById);
                        } else if (baseActivity instanceof ImageSelectorActivity) {
                            BannerAdHelper instance2 = ImageBannerAdProvider.INSTANCE;
                            AppActivity appActivity2 = (AppActivity) activity;
                            View findViewById2 = ((ImageSelectorActivity) activity).findViewById(R.id.app_ad_layout_banner);
                            instance2.attach(appActivity2, (ViewGroup) findViewById2);
                        } else if (baseActivity instanceof ImageEditActivity) {
                            BannerAdHelper instance3 = ImageBannerAdProvider.INSTANCE;
                            AppActivity appActivity3 = (AppActivity) activity;
                            View findViewById3 = ((ImageEditActivity) activity).findViewById(R.id.app_ad_layout_banner);
                            instance3.attach(appActivity3, (ViewGroup) findViewById3);
                            BannerAdController.INSTANCE.bindActivity(activity);
                        } else if ((baseActivity instanceof PhotoWallEditActivity) || (baseActivity instanceof AiFaceSwapEditActivity)) {
                            BannerAdHelper instance4 = ImageBannerAdProvider.INSTANCE;
                            AppActivity appActivity4 = (AppActivity) activity;
                            View findViewById4 = appActivity4.findViewById(R.id.app_ad_layout_banner);
                            instance4.attach(appActivity4, (ViewGroup) findViewById4);
                            BannerAdController.INSTANCE.bindActivity(activity);
                        } else if ((baseActivity instanceof SaveResultActivity) || (baseActivity instanceof PhotoWallSaveActivity)) {
                            BannerAdController instance5 = BannerAdController.INSTANCE;
                            AppActivity appActivity5 = (AppActivity) activity;
                            View findViewById5 = ((BaseResultActivity) activity).findViewById(R.id.app_ad_layout_banner);
                            instance5.attachTo(appActivity5, (ViewGroup) findViewById5);
                        } else if (baseActivity instanceof AiFaceSwapPickActivity) {
                            BannerAdHelper instance6 = ImageBannerAdProvider.INSTANCE;
                            AppActivity appActivity6 = (AppActivity) activity;
                            View findViewById6 = ((AiFaceSwapPickActivity) activity).findViewById(R.id.app_ad_layout_banner);
                            instance6.attach(appActivity6, (ViewGroup) findViewById6);
                        }
                        DeviceHelper.onResumed(activity);
                        return;
                    }
                    return;
                }
                return;
            default:
                CollageMakerApplication.lastActivity = activity;
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.mode;
        switch (i) {
            case 0:
                return;
            case 1:
                String s = StringDecoder.decode("", "");
                LogFormatter.log("", "", activity.getClass().getSimpleName(), s, new StringBuilder());
                if (!(activity instanceof BaseActivity)) {
                    return;
                }
                try {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    ViewGroup viewGroup = (ViewGroup) baseActivity.findViewById(R.id.app_ad_layout_banner);
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                    ViewGroup viewGroup2 = (ViewGroup) baseActivity.findViewById(R.id.app_ad_layout_card);
                    if (viewGroup2 != null) {
                        viewGroup2.removeAllViews();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
