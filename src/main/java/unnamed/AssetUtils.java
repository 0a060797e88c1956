/*
 * Gathers unrelated static helpers that share no state except the lazily built prompt suggestions.
 * The view lookup and its five aliases search the children of a binding's root. The toast, show
 * and hide helpers each wrap one framework call. readText pulls a whole asset into a string, which
 * getPromptConfig parses once under a lock. readSignature and abort serve the integrity check, and
 * the reflection helpers turn generic Types into classes, bounds, equality answers and names for
 * the API client.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

/**
 * Static helpers the app calls under this one name: the child-view lookup of the view bindings, toasts, asset text,
 * view show/hide, bitmap scaling, the signature read, and the reflection type helpers of the API client.
 */
public final class AssetUtils {

    /** Marks "no value yet" where null is a real value. */
    public static final Object NULL = new Object();

    public static final Random random = new Random();

    /** Whether the API client maps the empty result type; it turns false once that type fails to load. */
    public static boolean emptyResultSupported = true;

    private AssetUtils() {
    }

    /** The view with the id among the descendants of root's direct children, or null (root itself is not checked). */
    public static <T extends View> T findChildViewById(int id, View root) {
        // Anything other than a ViewGroup has no children to search, so a plain view passed as
        // root yields null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Each child's findViewById checks that child and all its descendants, so the first match
        // in child order wins: if children A and B both hold the id somewhere inside, A's view is
        // returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * This lookup and the four after it pass the call on unchanged. requireView also returns null,
     * rather than failing, when nothing matches.
     */
    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T requireView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static void showToast(Context context, int duration, CharSequence text) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showMessage(Context context, int duration, CharSequence text) {
        showToast(context, duration, text);
    }

    public static void show(Fragment owner, View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(Fragment owner, View view) {
        // GONE takes the view out of layout as well as out of sight, so its siblings close the
        // space. show puts it back as VISIBLE.
        view.setVisibility(View.GONE);
    }

    public static void showView(Fragment owner, View view) {
        show(owner, view);
    }

    public static void hideView(Fragment owner, View view) {
        hide(owner, view);
    }

    /** The whole asset file as UTF-8 text. */
    public static String readText(AssetManager assets, String path) throws IOException {
        // try-with-resources closes the asset stream even when a read throws.
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // All bytes are gathered before decoding, so a multi-byte UTF-8 character split
            // between two 8192-byte reads still decodes correctly.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static String readAsset(AssetManager assets, String path) throws IOException {
        return readText(assets, path);
    }

    private static PromptConfig promptConfig;

    /** The AI background panel's prompt suggestions, read once from their asset file (a JSON array of labels). */
    public static synchronized PromptConfig getPromptConfig() {
        // The file is read and parsed only when nothing is cached yet. Being synchronized keeps
        // two threads from both reading and parsing it.
        if (promptConfig == null) {
            String text = null;
            try {
                text = readAsset(PreferenceKeys.getContext().getAssets(), "prompt_labels.json");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After a read failure, text is still null and goes to parse as null. Whatever parse
            // returns is kept; if that is null, the file is tried again on the next call.
            promptConfig = PromptConfig.parse(text);
        }
        return promptConfig;
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the platform's own dimension by name. An id of 0 means the device defines none,
        // and the height is then reported as 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Bitmap scale(Bitmap source, float scaleX, float scaleY) {
        // With filtering on, the scaled pixels are smoothed. A 100x50 bitmap scaled by 0.5 and 2
        // comes out 50x100.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /** The installed package's first signing certificate as hex characters. */
    @SuppressWarnings("deprecation")
    public static String readSignature(Context context) throws PackageManager.NameNotFoundException {
        // Asks for the deprecated GET_SIGNATURES data, which is why the warning is suppressed
        // above, and reads only the first entry of the signatures array.
        return context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
    }

    /** Ends the process (a failed integrity check). */
    public static void abort() {
        // Killing its own pid normally ends the process at once; System.exit follows in case the
        // process is still running.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static Class<?> getRawType(Type type) {
        // A Class is already raw, so String.class comes back as itself.
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // An array's class is taken from a zero-length instance of its component's raw type,
            // so List<String>[] resolves to List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable such as T has no single class, so Object is used.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // A wildcard resolves through its first upper bound: ? extends Number gives Number,
            // and ? super Integer gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                + "> is of type " + type.getClass().getName());
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // An index outside the argument list throws rather than reading past it; Map<K,V> accepts
        // only 0 and 1.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type param = types[index];
        // A wildcard argument gives its first upper bound, so index 1 of Map<String, ? extends
        // Number> is Number. Any other argument comes back as it is.
        return param instanceof WildcardType ? ((WildcardType) param).getUpperBounds()[0] : param;
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // isInstance matches by the annotation interface, so the runtime proxy objects found
            // on methods and parameters count as matches.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Whether two types are the same, comparing the parts of generic types. */
    public static boolean equalTypes(Type a, Type b) {
        // Identical references, including two nulls, are equal at once.
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            // A Class equals only the same Class, never a generic form of it.
            return a.equals(b);
        }
        if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Objects.equals lets two top-level types with null owners match. The type arguments
            // are compared with their own equals, element by element.
            return java.util.Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return equalTypes(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        }
        if (a instanceof WildcardType && b instanceof WildcardType) {
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        if (a instanceof TypeVariable && b instanceof TypeVariable) {
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Two type variables match only when the same class or method declares them and their
            // names agree, so T of one class differs from T of another.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        // Mixed kinds, such as a ParameterizedType against a WildcardType, are never equal.
        return false;
    }

    public static String typeToString(Type type) {
        // Classes print their binary name, such as java.lang.String; other Types use their own
        // toString.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
