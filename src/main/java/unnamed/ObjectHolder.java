package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.ContentInfo;

import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.activity.PhotoWallStoreActivity;
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment;

public class ObjectHolder implements PermissionListener {
    public static final String[] DATA_PROJECTION = new String[]{"_data"};
    public static ObjectHolder sInstance;
    // Selects which of the shared callbacks this instance serves.
    public final int kind;
    public Object target;

    public ObjectHolder(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    public ObjectHolder(int value, boolean newFacade) {
        this.kind = value;
    }

    public static ObjectHolder getInstance() {
        if (sInstance == null) {
            sInstance = new ObjectHolder(5, false);
        }
        return sInstance;
    }

    private final void reset() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onCancelClick() {
        switch (this.kind) {
        case 3:
            break;
        case 19: {
            MainActivity activity = (MainActivity) this.target;
            if (activity.getIntent() != null) {
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
            }
            activity.mMode = 0;
            break;
        }
        default: {
            Activity activity = (PhotoWallStoreActivity) this.target;
            if (activity.getIntent() != null) {
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
                activity.getIntent().removeExtra(StringDecoder.decode("", ""));
            }
            return;
        }
        }
    }

    @Override
    public void onAllowClick() {
        switch (this.kind) {
        case 3:
            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
            AppActivity t = ((AllFramesStoreFragment) this.target).getAppActivity();
            navigator.getClass();
            FragmentNavigator.openAppSettings(t);
            return;
        case 19:
            int i = Build.VERSION.SDK_INT;
            if (i >= 33) {
                ((MainActivity) this.target).getRequestPermissionLauncher()
                        .launch(new String[]{StringDecoder.decode("", "")});
                return;
            }
            MainActivity target = (MainActivity) this.target;
            CoroutineUtilsKt.requestStoragePermissionFromActivity(target);
            return;
        }
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            ((PhotoWallStoreActivity) this.target).getRequestPermissionLauncher()
                    .launch(new String[]{StringDecoder.decode("", "")});
            return;
        }
        PhotoWallStoreActivity target = (PhotoWallStoreActivity) this.target;
        CoroutineUtilsKt.requestStoragePermissionFromActivity(target);
    }


}
