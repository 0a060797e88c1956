package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.ContentInfo;

import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.activity.PhotoWallStoreActivity;
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public class ObjectHolder implements PermissionListener, SubtitleParser {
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

    public ObjectHolder(int value) {
        this.kind = value;
        switch (value) {
            case 21:
                this.target = new ParsableBytes();
                return;
            case 24:
                this.target = new ValueHolder(2);
                return;
            case 27:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = null;
        }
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
    public void parse(byte[] bytes, int offset, int length, OutputOptions outputOptions, ResultConsumer consumer) {
        ParsableBytes ps = (ParsableBytes) this.target;
        ps.reset(length + offset, bytes);
        ps.setPosition(offset);
        String str = "Incomplete Mp4Webvtt Top Level box header found.";
        ArrayList arrayList = new ArrayList();
        while (ps.bytesLeft() > 0) {
            Checks.checkCondition(str, ps.bytesLeft() >= 8);
            int boxSize = ps.readInt();
            int boxType = ps.readInt();
            if (boxType == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence spannedText = null;
                CueBuilder styleBuilder = null;
                while (remaining > 0) {
                    Checks.checkCondition("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = ps.readInt();
                    int childType = ps.readInt();
                    remaining -= 8;
                    int payloadLength = childSize - 8;
                    int sdkInt = MediaUtil.SDK_INT;
                    String str2 = new String(ps.data, ps.position, payloadLength, TextCharsets.UTF_8);
                    ps.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    if (childType == 1937011815) {
                        CueInfoBuilder vtt = new CueInfoBuilder();
                        CueParser.parseSettings(str2, vtt);
                        styleBuilder = vtt.build();
                    } else if (childType == 1885436268) {
                        spannedText = CueParser.parseText(null, str2.trim(), Collections.EMPTY_LIST);
                    }
                }
                if (spannedText == null) {
                    spannedText = "";
                }
                SubtitleCue spannedCueObj = null;
                if (styleBuilder != null) {
                    styleBuilder.text = spannedText;
                    spannedCueObj = styleBuilder.build();
                } else {
                    Pattern cuePattern = CueParser.CUE_PATTERN;
                    CueInfoBuilder cueTracker = new CueInfoBuilder();
                    cueTracker.text = spannedText;
                    spannedCueObj = cueTracker.build().build();
                }
                arrayList.add(spannedCueObj);
            } else {
                boxSize -= 8;
                ps.skipBytes(boxSize);
            }
        }
        consumer.accept(new TimedCues(arrayList, -9223372036854775807L, -9223372036854775807L));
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
