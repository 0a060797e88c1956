/*
 * Gathers static helpers for one app: a star-rating dialog bound to an activity's lifecycle, sRGB
 * and linear colour conversion, a cached lookup of the process name, Bundle and MediaFormat
 * helpers, gradient orientation rotation, width-packed lookup tables, and lifecycle
 * coroutine-scope accessors. createPowerOfTwoTable picks the narrowest array type for a size, and
 * readUnsignedAt and writeValueAt then dispatch on that array type, so the three must agree on
 * byte, short and int. Static fields hold shared state: the process name cache and two flags for
 * the replace-background page. The instance methods are overridable hooks whose defaults do
 * nothing, answer false, or throw.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.BaseActivity;
import com.jalralin.collagemaker.rate.view.StarCheckView;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.AlertDialog;
import kotlin.Triple;

public abstract class FragmentScopes {
	/**
	 * Set only by getCurrentProcessName and kept raw, with any colon still in it, because the
	 * colon-to-underscore swap is applied to the return value only; if every lookup fails it stays
	 * empty or null and the next call tries again.
	 */
	public static String cachedProcessName;
	/** The replace-background page's last chosen background name; ImageReplaceBgFragment clears it when the page opens. */
	public static String lastBgName;
	/** Whether the replace-background page holds an unapplied change; ImageReplaceBgFragment clears it on leaving without applying. */
	public static boolean hasPendingEdit;

	/**
	 * Each of these arrays lists framework attribute ids for one vector-drawable element (vector,
	 * group, path, clip-path, drawable reference, animated target), so a lookup made with one
	 * returns values indexed by position in it; reordering entries shifts every such index.
	 */
	public static final int[] vectorAttrs = new int[]{
			android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha,
			android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
	};

	public static final int[] groupAttrs = new int[]{
			android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
			android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
	};

	public static final int[] pathAttrs = new int[]{
			android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
			android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
			android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
			android.R.attr.fillAlpha, android.R.attr.fillType
	};

	public static final int[] clipPathAttrs = new int[]{
			android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
	};

	public static final int[] drawableAttrs = new int[]{android.R.attr.drawable};

	public static final int[] animatedVectorAttrs = new int[]{android.R.attr.name, android.R.attr.animation};

	public static final DisplayRectStore serializersModule = new DisplayRectStore(2);

	/**
	 * Builds and shows the rating dialog in steps: fill a ConfigFlags from the locale, the
	 * manifest and preferences; skip excluded locales; inflate a layout that fits the text
	 * direction; wire shared listeners to five stars and the rate button; size the window; then
	 * schedule a delayed action. rateConfig, rateState and rateViews are single instances shared
	 * by every listener.
	 */
	public static void showRateDialog(BaseActivity me) {
		// Showing a dialog on an activity that is going away can fail with a window token error,
		// so nothing is built in that case.
		if (me.isFinishing() || me.isDestroyed()) return;
		// The defaults are set before the try, so a failure while reading the locale still leaves
		// each field with a known value.
		ConfigFlags rateConfig = new ConfigFlags();
		rateConfig.isEnabled = false;
		rateConfig.isVisible = false;
		rateConfig.title = "";
		rateConfig.subtitle = "";
		rateConfig.isRequired = false;
		rateConfig.isLocked = false;
		try {
			// isEnabled is true only for the right-to-left language codes ar, iw, fa and ur. For
			// example, a locale of fa_IR gives "fa", which sets it true, while en_US leaves it
			// false.
			String languageCode = me.getResources().getConfiguration().locale.getLanguage().toLowerCase();

			if (!languageCode.equals("ar") && !languageCode.equals("iw")
					&& !languageCode.equals("fa") && !languageCode.equals("ur")) {
				rateConfig.isEnabled = false;
			} else {
				rateConfig.isEnabled = true;
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			rateConfig.isEnabled = false;
		}
		rateConfig.isVisible = (me.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
		rateConfig.subtitle = "https://play.google.com/store/apps/details?id=" + me.getPackageName();
		rateConfig.title = me.getResources().getString(R.string.lib_rate_dialog_tip);
		// isRequired overrides the locale exclusion at 133. isLocked is passed unchanged to
		// setCanceledOnTouchOutside, so true lets a touch outside cancel the dialog.
		if (PreferenceHelper.isFlagEnabled(me, null, "Rate-allowIndonesia"))
			rateConfig.isRequired = true;
		if (PreferenceHelper.isFlagEnabled(me, null, "Rate-CancelOnTouchOutside"))
			rateConfig.isLocked = true;
		// One RateState instance is handed to both the star listener and the rate-button listener,
		// so both see the same state.
		RateState rateState = new RateState(20);
		// rateViews is created outside the try so the lifecycle observer at 248 always gets an
		// instance, even when the dialog is never built.
		RateViews rateViews = new RateViews();
		try {
			// The dialog is skipped for excluded locales unless explicitly allowed
			boolean excludedLocale = false;
			// The default locale is checked first, and the resources' configuration locale only
			// when the default passes. A match on either one skips the dialog.
			if (!rateConfig.isRequired) {
				if (RateViews.isExcludedLocale(Locale.getDefault())) {
					excludedLocale = true;
				} else {
					Configuration configuration = me.getResources().getConfiguration();
					if (configuration != null && RateViews.isExcludedLocale(configuration.locale)) {
						excludedLocale = true;
					}
				}
			}
			if (!excludedLocale) {

				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(me, R.style.lib_v7_alert_dialog_theme);

				View localView1;
				// An RTL language with no RTL support in the manifest gets the prebuilt mirrored
				// layout. An RTL language whose manifest supports RTL keeps the standard layout,
				// with the hand and shine images flipped by scaleX -1. Any other language gets the
				// standard layout unflipped.
				if (rateConfig.isEnabled && !rateConfig.isVisible) {
					localView1 = LayoutInflater.from(me).inflate(R.layout.lib_rate_dialog_rtl, null);
				} else {
					localView1 = LayoutInflater.from(me).inflate(R.layout.lib_rate_dialog, null);
					if (rateConfig.isEnabled) {
						View ac = localView1.findViewById(R.id.rate_hand);
						ac.setScaleX(-1.0F);
						localView1.findViewById(R.id.lib_rate_shining_view).setScaleX(-1.0F);
					}
				}
				View emojiImg = localView1.findViewById(R.id.rate_emoji);

				rateViews.emojiView = (ImageView) emojiImg;
				View tipTv = localView1.findViewById(R.id.rate_tip);

				rateViews.tipView = (TextView) tipTv;
				rateViews.buttonBg = (LinearLayout) localView1.findViewById(R.id.lib_rate_button_bg);
				View rateButton = localView1.findViewById(R.id.lib_rate_button);

				rateViews.rateButton = (TextView) rateButton;
				rateViews.emojiView.setImageResource(R.drawable.lib_rate_emoji_star_0);
				rateViews.tipView.setText(rateConfig.title);
				// The rate button and its background start disabled and at half alpha. The
				// listeners hold rateViews, which is how they can reach these views later.
				rateViews.rateButton.setEnabled(false);
				rateViews.rateButton.setAlpha(0.5F);
				rateViews.buttonBg.setAlpha(0.5F);
				String str = me.getString(R.string.lib_rate_btn_rate);

				// Locale.ROOT keeps the upper-casing independent of the user's language, so rules
				// such as the Turkish dotted i do not change the label.
				str = str.toUpperCase(Locale.ROOT);

				rateViews.rateButton.setText(str);
				View star1 = localView1.findViewById(R.id.rate_star_1);

				rateViews.star1 = (StarCheckView) star1;
				View star2 = localView1.findViewById(R.id.rate_star_2);

				rateViews.star2 = (StarCheckView) star2;
				View star3 = localView1.findViewById(R.id.rate_star_3);

				rateViews.star3 = (StarCheckView) star3;
				View star4 = localView1.findViewById(R.id.rate_star_4);

				rateViews.star4 = (StarCheckView) star4;
				View star5 = localView1.findViewById(R.id.rate_star_5);

				rateViews.star5 = (StarCheckView) star5;
				// One listener object serves all five stars, so any per-star handling goes through
				// the shared rateViews, rateConfig and rateState.
				View.OnClickListener starCheckListener = new StarClickListener(rateViews, rateConfig, rateState);
				rateViews.star1.setOnClickListener(starCheckListener);
				rateViews.star2.setOnClickListener(starCheckListener);
				rateViews.star3.setOnClickListener(starCheckListener);
				rateViews.star4.setOnClickListener(starCheckListener);
				rateViews.star5.setOnClickListener(starCheckListener);
				dialogBuilder.setView(localView1);
				rateViews.dialog = dialogBuilder.create();
				rateViews.dialog.setOnCancelListener(new DialogCancelListener());
				rateViews.rateButton.setOnClickListener(new RateButtonClickListener(rateViews, me, rateConfig, rateState));
				if (rateViews.dialog != null) {
					rateViews.dialog.setOnDismissListener(new DialogDismissListener());
				}

				if (rateViews.dialog != null) {
					rateViews.dialog.setCanceledOnTouchOutside(rateConfig.isLocked);
				}

				if (rateViews.dialog != null) {
					rateViews.dialog.show();
				}

				// The width is 85% of the display width and the height wraps the content. For
				// example, a 1080 px wide display gives (int)(0.85 × 1080) = 918 px.
				if ((rateViews.dialog != null ? rateViews.dialog.getWindow() : null) != null) {
					(rateViews.dialog != null ? rateViews.dialog.getWindow() : null)
							.setLayout((int)(0.85F * (float)DimensionUtils.getDisplayMetrics2(me
							.getApplicationContext()).widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
				}

				// The list follows the visual order of the layout in use. With the mirrored
				// layout, index 0 is star5, and otherwise it is star1.
				ArrayList<StarCheckView> stars = new ArrayList<>();
				if (rateConfig.isEnabled && !rateConfig.isVisible) {
					stars.add(rateViews.star5);
					stars.add(rateViews.star4);
					stars.add(rateViews.star3);
					stars.add(rateViews.star2);
					stars.add(rateViews.star1);
				} else {
					stars.add(rateViews.star1);
					stars.add(rateViews.star2);
					stars.add(rateViews.star3);
					stars.add(rateViews.star4);
					stars.add(rateViews.star5);
				}
				// selectedPosition -1 means no star is selected yet. The adapter starts
				// non-interactive and holds the ordered star list.
				rateViews.adapter = new RateAdapter();
				rateViews.adapter.listener = new AdapterListener(rateViews.adapter);
				rateViews.adapter.selectedPosition = -1;
				rateViews.adapter.isInteractive = false;
				rateViews.adapter.items = stars;

				// The runnable goes onto the content view's message queue and runs 1200 ms later
				// with rateViews and the argument 14.
				localView1.postDelayed(new DelayedRunnable(rateViews, 14), 1200L);
			}

		} catch (Exception localException) {
			localException.printStackTrace();

		}
		// The observer is registered even when the locale was excluded or building failed, in
		// which case it gets a rateViews whose view fields were never set.
		me.getLifecycle().addObserver(new RateLifecycleObserver(rateViews));
	}

	public static Drawable getDrawableCompat(Context ctx, int resId) {
		return androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, resId);
	}

	/**
	 * This is the sRGB decode curve: a linear segment up to 0.04045, then a 2.4 power. For
	 * example, 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, and 0.04 gives 0.04 / 12.92 ≈
	 * 0.0031.
	 */
	public static float srgbToLinear(float f) {
		if (f <= 0.04045f) {
			return f / 12.92f;
		}
		return (float) Math.pow((f + 0.055f) / 1.055f, 2.4f);
	}

	/**
	 * This inverts srgbToLinear, since 0.41666666 is 1/2.4 and 0.0031308 is the linear-side
	 * breakpoint. For example, 0.214 maps back to about 0.5.
	 */
	public static float linearToSrgb(float f) {
		if (f <= 0.0031308f) {
			return f * 12.92f;
		}
		return (float) (Math.pow(f, 0.41666666f) * 1.055f - 0.055f);
	}

	/**
	 * %02x formats a negative byte as its unsigned value, so every byte takes exactly two
	 * lowercase digits. For example, {0x0A, -1} gives "0aff", and an empty array gives "".
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);

		for (byte b : bytes) {
			stringBuilder.append(String.format("%02x", b));
		}

		return stringBuilder.toString();
	}

	/**
	 * Tries Application.getProcessName on API 28 and above, then falls back to ActivityThread
	 * through reflection, and caches whatever it finds. Colons in the result are replaced, so
	 * "app:worker" comes back as "app_worker".
	 */
	public static String getCurrentProcessName() {
		String processName;
		if (!TextUtils.isEmpty(cachedProcessName)) {
			processName = cachedProcessName;
		} else {
			String currentProcessName = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				try {
					currentProcessName = Application.getProcessName();
				} catch (Throwable throwable) {
					currentProcessName = null;
				}
			}

			// The cache is written before the fallback runs, so a successful first lookup is what
			// gets kept.
			cachedProcessName = currentProcessName;
			if (TextUtils.isEmpty(currentProcessName)) {
				// Fall back to the hidden ActivityThread API
				String currentProcessName2 = null;

				try {
					// Every reflection failure is swallowed and leaves the name null, so the cache
					// stays empty and the method returns null.
					Class<?> kClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
					Method declaredMethod = kClass.getDeclaredMethod("currentProcessName");
					declaredMethod.setAccessible(true);
					Object result = declaredMethod.invoke(null);
					if (result instanceof String) {
						currentProcessName2 = (String) result;
					}
				} catch (Throwable throwable) {
				}

				cachedProcessName = currentProcessName2;
			}
			processName = cachedProcessName;
		}

		return !TextUtils.isEmpty(processName) && processName.contains(":") ? processName.replace(":", "_") : processName;
	}


	/**
	 * On API 34 and above this uses the typed overload. Below that, it reads untyped and returns
	 * the value only if clazz.isInstance accepts it, so a value of the wrong type comes back as
	 * null instead of failing at the caller's cast.
	 */
	public static Object getParcelableCompat(Bundle receiver, String key, Class clazz) {
		if (Build.VERSION.SDK_INT >= 34) {
			return receiver.getParcelable(key, clazz);
		} else {
			Parcelable parcelable = receiver.getParcelable(key);
			return parcelable != null && clazz.isInstance(parcelable) ? parcelable : null;
		}
	}

	/**
	 * The text is the same as printStackTrace output, including any "Caused by" sections.
	 */
	public static String stackTraceToString(Throwable thrw) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		thrw.printStackTrace(pw);
		return sw.getBuffer().toString();
	}

	/**
	 * Only the first i slots are checked. The first null found is reported with its index and the
	 * scan stops there, and an i larger than the array length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void checkNoNullElements(int i, Object[] objArr) {
		for (int i2 = 0; i2 < i; i2++) {
			if (objArr[i2] == null) {
				LogUtil.failWith("at index " + i2);
				break;
			}
		}
	}

	/**
	 * An int[] is widened into a new long[], while a long[] is returned as the same array, so the
	 * caller shares it. Any other input, including null, gives null.
	 */
	public static long[] toLongArray(Serializable serializable) {
		if (serializable instanceof int[]) {
			int[] iArr = (int[]) serializable;

			long[] jArr = new long[iArr.length];
			for (int i = 0; i < iArr.length; i++) {
				jArr[i] = iArr[i];
			}
			return jArr;
		} else if (serializable instanceof long[]) {
			return (long[]) serializable;
		} else {
			return null;
		}
	}

	/**
	 * Masking reads the narrow types as unsigned, so a stored byte -1 reads as 255 and a short -1
	 * reads as 65535. Any table that is not byte[] or short[] is cast to int[].
	 */
	public static int readUnsignedAt(int index, Object table) {
		if (table instanceof byte[]) {
			return (((byte[]) table)[index]) & 0xff;
		}
		if (table instanceof short[]) {
			return (((short[]) table)[index]) & 0xffff;
		}
		return (((int[]) table)[index]);
	}

	/**
	 * The narrowing casts keep only the low bits, so writing 300 into a byte table reads back as
	 * 44. With createPowerOfTwoTable's sizing, any value below the table size round-trips exactly,
	 * because a table of 256 entries or fewer is byte[] and one of 65536 or fewer is short[].
	 */
	public static void writeValueAt(int index, int value, Object table) {
		if (table instanceof byte[]) {
			((byte[]) table)[index] = (byte)value;
		} else if (table instanceof short[]) {
			((short[]) table)[index] = (short)value;
		} else {
			((int[]) table)[index] = value;
		}
	}

	/**
	 * Takes bits from i2 where the mask i3 is set and from i elsewhere. For example, i=1100,
	 * i2=1010, i3=0110 gives 1000 | 0010 = 1010.
	 */
	public static int mergeBits(int i, int i2, int i3) {
		return (i & (~i3)) | (i2 & i3);
	}

	/**
	 * -1 means the value is not set, so the key stays absent from the format.
	 */
	public static void putIntIfSet(MediaFormat mediaFormat, String str, int i) {
		if (i != -1) {
			mediaFormat.setInteger(str, i);
		}
	}

	/**
	 * Buffers go in as csd-0, csd-1 and so on in list order. ByteBuffer.wrap shares each array
	 * rather than copying it.
	 */
	public static void putCsdBuffers(MediaFormat mediaFormat, List<byte[]> csdList) {
		for (int i = 0; i < csdList.size(); i++) {
			mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(csdList.get(i)));
		}
	}

	/** A gradient's direction stored as the ordinal of GradientDrawable.Orientation, turned by f degrees; null if out of range. */
	public static GradientDrawable.Orientation toOrientation(int orientationMode, float f) {
		GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
		if (orientationMode < 0 || orientationMode >= orientations.length) {
			return null;
		}
		return rotateOrientation(orientations[orientationMode], f);
	}

	/**
	 * Each orientation maps to an angle: TOP_BOTTOM is 0, TR_BL 45, RIGHT_LEFT 90, BR_TL 135,
	 * BOTTOM_TOP 180, BL_TR 225, LEFT_RIGHT 270 and TL_BR 315. The method then adds f and
	 * subtracts 360 at most once. For example, LEFT_RIGHT rotated by 180 gives 450, then 90, which
	 * is RIGHT_LEFT. A sum that is not one of the eight angles returns the input unchanged, such
	 * as 30, -45, or 720 (which becomes 360).
	 */
	public static GradientDrawable.Orientation rotateOrientation(GradientDrawable.Orientation orientation, float f) {
		float angle;
		switch (orientation) {
			case TOP_BOTTOM:
				angle = 0.0f;
				break;
			case BL_TR:
				angle = 225.0f;
				break;
			case TR_BL:
				angle = 45.0f;
				break;
			case BR_TL:
				angle = 135.0f;
				break;
			case BOTTOM_TOP:
				angle = 180.0f;
				break;
			case LEFT_RIGHT:
				angle = 270.0f;
				break;
			case RIGHT_LEFT:
				angle = 90.0f;
				break;
			case TL_BR:
				angle = 315.0f;
				break;
			default:
				LogUtil.unreachable();
				return null;
		}
		float rotation = angle + f;
		if (rotation >= 360.0f) {
			rotation -= 360.0f;
		}
		return rotation == 0.0f ? GradientDrawable.Orientation.TOP_BOTTOM :
				rotation == 45.0f ? GradientDrawable.Orientation.TR_BL:
				rotation == 90.0f ? GradientDrawable.Orientation.RIGHT_LEFT :
				rotation == 135.0f ? GradientDrawable.Orientation.BR_TL :
				rotation == 180.0f ? GradientDrawable.Orientation.BOTTOM_TOP:
				rotation == 225.0f ? GradientDrawable.Orientation.BL_TR:
				rotation == 270.0f ? GradientDrawable.Orientation.LEFT_RIGHT:
				rotation == 315.0f ? GradientDrawable.Orientation.TL_BR:
				orientation;
	}

	/**
	 * Size 256 gives byte[256], 512 and 65536 give short[], and 131072 gives int[]. A size that is
	 * not a power of two between 2 and 2^30, such as 100 or 1, is reported through Logger2.fail,
	 * and the method then returns null if that call returns.
	 */
	public static Object createPowerOfTwoTable(int size) {
		if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
			Logger2.fail("must be power of 2 between 2^1 and 2^30: " + size);
			return null;
		}
		if (size <= 256) {
			return new byte[size];
		}
		if (size <= 65536) {
			return new short[size];
		}
		return new int[size];
	}

	/**
	 * The owner's lifecycle-bound coroutine scope (cancelled when the owner is destroyed), under the names the
	 * screens call it by.
	 */
	public static final androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(LifecycleOwner lifecycleOwner) {
		return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
	}

	/**
	 * This and the other one-line aliases in this class return whatever lifecycleScope gives for
	 * the same owner.
	 */
	public static final androidx.lifecycle.LifecycleCoroutineScope scope(LifecycleOwner lifecycleOwner) {
		return lifecycleScope(lifecycleOwner);
	}

	/** The editor runs on one photo (ActivityFlags' single mode): ImageReplaceBgFragment's save event. */
	public static boolean isStandaloneMode() {
		return ActivityFlags.isSingleMode();
	}

	/** The editor runs on two photos (double mode): the replace-background tool shows its two photo thumbnails. */
	public static boolean isMultiPhotoMode() {
		return ActivityFlags.isDoubleMode();
	}

	public static final androidx.lifecycle.LifecycleCoroutineScope getLifecycle(LifecycleOwner lifecycleOwner) {
		return lifecycleScope(lifecycleOwner);
	}

	public static final androidx.lifecycle.LifecycleCoroutineScope scopeOf(LifecycleOwner lifecycleOwner) {
		return lifecycleScope(lifecycleOwner);
	}

	public static final androidx.lifecycle.LifecycleCoroutineScope getScope(LifecycleOwner lifecycleOwner) {
		return lifecycleScope(lifecycleOwner);
	}

	public static final androidx.lifecycle.LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner lifecycleOwner) {
		return lifecycleScope(lifecycleOwner);
	}

	public static final androidx.lifecycle.LifecycleCoroutineScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
		// The owner's lifecycle scope (a SupervisorJob on Dispatchers.Main.immediate, cancelled on DESTROYED), made
		// once and kept by the lifecycle.
		return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
	}

	/**
	 * The instance hooks from here on have defaults: the void ones do nothing, the boolean queries
	 * answer false, and the ones that must return text or an action result throw
	 * IllegalStateException. A subclass therefore has to override any of those before they are
	 * called.
	 */
	public void onInitializeNodeInfo(AccessibilityNodeInfo info) {}

	/**
	 * Both overloads throw for every action, including when arguments is null.
	 */
	public boolean performAccessibilityAction(int action) {
		throw new IllegalStateException("Not implemented.");
	}

	public boolean performAccessibilityAction(int action, Bundle arguments) {
		throw new IllegalStateException("Not implemented.");
	}

	public void onAttached() {}

	public CharSequence getAccessibilityText() {
		throw new IllegalStateException("Not implemented.");
	}

	public void onPopulateAccessibilityEvent(AccessibilityEvent event) {}

	public void onPrepare() {}

	public void onRelease() {}

	public void onRefresh() {}

	public void onReset() {}

	/**
	 * Answers false for every action id, as isActionEnabled does.
	 */
	public boolean isActionSupported(int action) {
		return false;
	}

	public boolean isActionEnabled(int action) {
		return false;
	}

	public String getDescription() {
		throw new IllegalStateException("Not implemented.");
	}

	public void onAttachedToRecyclerView(RecyclerView recyclerView) {}
}
