/*
 * Static helpers for serializers, a compact hash table, themed colour lookups, colour blending and
 * supplier memoizing. createSerializer turns a class reference and its type-argument serializers
 * into a collection, map, pair, triple or array serializer, or falls back to a generic one.
 * requireSerializer, requireSerializerForType and createSerializers look serializers up in a
 * module and either throw or return null when one is missing. getColorStateList shares a cache
 * with every caller through ColorCache, keyed by resources and theme and guarded by
 * ColorCache.cacheLock. Unqualified statics such as serializersModule, srgbToLinear and
 * readUnsignedAt come from the static import of FragmentScopes.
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
import kotlin.Triple;

import static unnamed.FragmentScopes.*;

/**
 * Moved out of FragmentScopes.java unchanged (core1): vendored library internals that no caller in the tree uses and
 * that cannot compile against a public API (kotlinx.serialization's serializer lookup on shrunk descriptor types,
 * kotlinx.coroutines' channel factory and intrinsics, AndroidX ResourcesCompat's colour-state-list cache, Guava's
 * compact hash probe and memoizing supplier, ArgbEvaluator's linear-light blend). Kept here, in not-built.txt, so
 * FragmentScopes.java can come into the build without them. The static import gives them FragmentScopes' statics
 * (serializersModule, the sRGB and hash-table helpers) by the simple names they used there.
 */
public final class FragmentScopesVendored {
	private FragmentScopesVendored() {
	}

	/**
	 * serializers holds the type arguments' serializers by position: 0 is the element, key or
	 * first, 1 is the value or second, and 2 is the third. The list must have at least as many
	 * entries as the chosen branch reads, or get throws IndexOutOfBoundsException.
	 */
	public static final KSerializerBase createSerializer(KClassType type, ArrayList<KSerializerBase> serializers, Function0 componentTypeProvider) {
		// Each bare getClass() call works as a null check and throws NullPointerException on a
		// null reference.
		type.getClass();
		Class jClass = type.jClass;
		boolean isInstance = type.equals(ClassReference.of(Collection.class)) || type.equals(ClassReference.of(List.class)) || type.equals(ClassReference.of(List.class)) || type.equals(ClassReference.of(ArrayList.class));

		KSerializerBase serializer;
		if (isInstance) {
			// The int picks the collection kind: 0 for Collection, List and ArrayList, 1 for
			// HashSet, 2 for Set and LinkedHashSet.
			serializer = new CollectionSerializer(serializers.get(0), 0);
		} else if (type.equals(ClassReference.of(HashSet.class))) {
			serializer = new CollectionSerializer(serializers.get(0), 1);
		} else if (type.equals(ClassReference.of(Set.class)) || type.equals(ClassReference.of(Set.class)) || type.equals(ClassReference.of(LinkedHashSet.class))) {
			serializer = new CollectionSerializer(serializers.get(0), 2);
		} else if (type.equals(ClassReference.of(HashMap.class))) {
			serializer = new MapSerializer(serializers.get(0), serializers.get(1), 0);
		} else if (!type.equals(ClassReference.of(Map.class)) && !type.equals(ClassReference.of(Map.class)) && !type.equals(ClassReference.of(LinkedHashMap.class))) {
			if (type.equals(ClassReference.of(Map.Entry.class))) {
				KSerializerBase keySerializer = serializers.get(0);
				KSerializerBase valueSerializer = serializers.get(1);
				keySerializer.getClass();
				valueSerializer.getClass();
				// Map.Entry and Pair2 share PairSerializer and differ only by kind 0 or 1.
				serializer = new PairSerializer(keySerializer, valueSerializer, 0);
			} else if (type.equals(ClassReference.of(Pair2.class))) {
				KSerializerBase firstSerializer = serializers.get(0);
				KSerializerBase secondSerializer = serializers.get(1);
				firstSerializer.getClass();
				secondSerializer.getClass();
				serializer = new PairSerializer(firstSerializer, secondSerializer, 1);
			} else if (type.equals(ClassReference.of(Triple.class))) {
				KSerializerBase firstSerializer = serializers.get(0);
				KSerializerBase secondSerializer = serializers.get(1);
				KSerializerBase thirdSerializer = serializers.get(2);
				firstSerializer.getClass();
				secondSerializer.getClass();
				thirdSerializer.getClass();
				serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
			} else {
				jClass.getClass();
				// componentTypeProvider runs only for array types, so other types never call it.
				if (jClass.isArray()) {
					Object componentType = componentTypeProvider.invoke();
					componentType.getClass();
					KClassType elementType = (KClassType) componentType;
					KSerializerBase elementSerializer = serializers.get(0);
					elementSerializer.getClass();
					serializer = new ArraySerializer(elementType, elementSerializer);
				} else {
					// null means there is no built-in match, so the block below resolves the type
					// generically.
					serializer = null;
				}
			}
		} else {
			serializer = new MapSerializer(serializers.get(0), serializers.get(1), 1);
		}

		// An unmatched type, such as a user class with two type parameters, passes all of its
		// argument serializers to createGenericSerializer, as a new array rather than the list
		// itself.
		if (serializer == null) {
			KSerializerBase[] serializerArray = serializers.toArray(new KSerializerBase[0]);
			KSerializerBase[] copy = Arrays.copyOf(serializerArray, serializerArray.length);
			jClass.getClass();
			serializer = MathUtils.createGenericSerializer(jClass, Arrays.copyOf(copy, copy.length));
		}

		return serializer;
	}

	// Unlinks the entry matching key (and value, when values are given) from its hash chain; returns its index or -1
	public static int probeEntryIndex(Object key, Object value, int shiftedThreshold, Object table, int[] tmp2, Object[] keys, Object[] values) {
		// shiftedThreshold works as a bit mask. Its low bits select the bucket and hold each
		// entry's next link, and the bits above it hold the hash prefix. Example: with mask 0xF,
		// hash 0x1234 goes to bucket 4 with prefix 0x1230.
		int hash = HashUtil.smearedHash(key);
		int tableIndex = hash & shiftedThreshold;
		// Bucket heads and links store index plus one, so 0 means empty. That is why the loop
		// decrements before reading tmp2.
		int index = readUnsignedAt(tableIndex, table);
		if (index == 0) {
			return -1;
		}
		int hashPrefixMask = ~shiftedThreshold;
		int hashPrefix = hash & hashPrefixMask;
		int prevIndex = -1;

		while (true) {
			index--;
			int entry = tmp2[index];
			int next = entry & shiftedThreshold;
			// The stored prefix is compared first, so keys are compared only on a prefix match,
			// and values only when a values array is given.
			if ((entry & hashPrefixMask) == hashPrefix
					&& PreferenceHelper.objectsEqual(key, keys[index])
					&& (values == null || PreferenceHelper.objectsEqual(value, values[index]))) {
				if (prevIndex == -1) {
					// A match at the head of the chain: the bucket now points at the match's
					// successor.
					writeValueAt(tableIndex, next, table);
					return index;
				}
				// A match in mid-chain: the predecessor entry is rewritten through mergeBits with
				// next, which takes the match out of the chain.
				tmp2[prevIndex] = mergeBits(tmp2[prevIndex], next, shiftedThreshold);
				return index;
			}
			// A next of 0 ends the chain with no match.
			if (next == 0) {
				return -1;
			}
			prevIndex = index;
			// next is still one-based, and the decrement at the top of the loop turns it into an
			// index.
			index = next;
		}
	}

	/**
	 * Returns a cached list when one exists for the same resources, theme and resource id.
	 * Otherwise it inflates XML colour resources and caches them, and hands other values to
	 * ColorFactory.loadFallback, whose result is not cached.
	 */
	public static ColorStateList getColorStateList(Context ctx, int resId) {
		Resources resources = ctx.getResources();
		Resources.Theme theme = ctx.getTheme();
		ThemeKey key = new ThemeKey(resources, theme);
		ColorStateList csl = null;
		Object cacheLock;
		cacheLock = ColorCache.cacheLock;
		synchronized (cacheLock) {
			SparseArray<ColorCacheEntry> entries = ColorCache.cache.get(key);
			if (entries != null && entries.size() > 0) {
	            ColorCacheEntry entry = entries.get(resId);
	            if (entry != null) {
					// An entry is valid only while the configuration still equals the current one
					// and the theme hash matches, using 0 for a null theme. A stale entry is
					// removed, so the lookup below rebuilds it.
					if (entry.configuration.equals(resources.getConfiguration())
							&& ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode())))
						csl = entry.colorStateList;
	                else
	                    entries.remove(resId);
	            }
	        }
		}

		if (csl != null) {
			return csl;
		}

		// Reuses the TypedValue held in typedValueHolder, and creates and stores one on first use.
		TypedValue value = ColorCache.typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            ColorCache.typedValueHolder.set(value);
        }
        resources.getValue(resId, value, true);
        // Only values that are not colour ints, such as an XML selector, get inflated. A plain
        // colour int leaves csl null and goes to the fallback.
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT ||
                value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            XmlResourceParser resourceParser = resources.getXml(resId);
	        try {
	        	csl = ColorStateListInflater.inflate(resources, resourceParser, theme);
	        } catch (Exception ex) {
				// A failed inflation is logged and leaves csl null, so the fallback handles it.
				Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", ex);
	        }
		}
        if (csl != null) {
            Object obj = ColorCache.cacheLock;
	        synchronized (obj) {
	            WeakHashMap<ThemeKey, SparseArray<ColorCacheEntry>> weakHashMap = ColorCache.cache;
	            SparseArray<ColorCacheEntry> entries = weakHashMap.get(key);
	            if (entries == null) {
	                entries = new SparseArray<>();
	                weakHashMap.put(key, entries);
	            }
				// Stores the configuration and theme current at insert time, so the check above
				// can invalidate the entry when either changes.
				entries.append(resId, new ColorCacheEntry(csl, key.resources.getConfiguration(), theme));
	        }
        } else {
        	csl = ColorFactory.loadFallback(resources, resId, theme);
        }

		return csl;
	}

	/**
	 * Wraps a new BufferedChannel of the given capacity together with policy and the shared
	 * serializersModule. The other arguments are fixed.
	 */
	public static EventBuilder createBufferedChannel(int capacity, BufferPolicy policy) {
		BufferedChannel channel = new BufferedChannel(capacity);
		return new EventBuilder(channel, policy, serializersModule, 23, false);
	}

	/**
	 * Returns colorA unchanged when the colours are equal or fraction ≤ 0, and colorB when
	 * fraction ≥ 1, so those endpoints are exact. In between, RGB is blended after srgbToLinear
	 * and converted back, while alpha is blended as is.
	 */
	public static int blendColors(float fraction, int colorA, int colorB) {
		if (colorA == colorB || fraction <= 0.0f) {
			return colorA;
		}
		if (fraction >= 1.0f) {
			return colorB;
		}
		// The variables ending in 2 come from colorA and those ending in 1 from colorB.
		float a2 = ((colorA >> 24) & 255) / 255.0f;
		float r2 = srgbToLinear(((colorA >> 16) & 255) / 255.0f);
		float g2 = srgbToLinear(((colorA >> 8) & 255) / 255.0f);
		float b2 = srgbToLinear((colorA & 255) / 255.0f);
		float a1 = ((colorB >> 24) & 255) / 255.0f;
		float r1 = srgbToLinear(((colorB >> 16) & 255) / 255.0f);
		float g1 = srgbToLinear(((colorB >> 8) & 255) / 255.0f);
		float b1 = srgbToLinear((colorB & 255) / 255.0f);
		float a = HashCombiner.lerp(a1, a2, fraction, a2);
		float r = HashCombiner.lerp(r1, r2, fraction, r2);
		float g = HashCombiner.lerp(g1, g2, fraction, g2);
		float b = HashCombiner.lerp(b1, b2, fraction, b2);
		// Each channel is rounded back to 0–255 and packed into its byte: alpha in bits 24–31,
		// then red, green and blue.
		return (Math.round(linearToSrgb(r) * 255.0f) << 16) | (Math.round(a * 255.0f) << 24) | (Math.round(linearToSrgb(g) * 255.0f) << 8) | Math.round(linearToSrgb(b) * 255.0f);
	}

	/**
	 * Looks the type up in the module. On a miss it throws ParentNode, whose message is built from
	 * the type's class, instead of returning null.
	 */
	public static final KSerializerBase requireSerializer(DisplayRectStore serializersModule, TypeReference type) {
		serializersModule.getClass();
		type.getClass();
		KSerializerBase findSerializer = ResultCodec.findSerializer(serializersModule, type, true);
		if (findSerializer == null) {
			KClassType kClass = NetworkUtils.kClassOf(type);
			throw new ParentNode(NetworkUtils.describe(kClass));
		}
		return findSerializer;
	}

	/**
	 * Does the same as requireSerializer for a reflection Type, describing its raw class on a
	 * miss.
	 */
	public static final KSerializerBase requireSerializerForType(DisplayRectStore displayRectStore, Type type) {
		displayRectStore.getClass();
		type.getClass();
		KSerializerBase kSerializerBase = RenderController.findSerializer(displayRectStore, type, true);
		if (kSerializerBase == null) {
			Class<?> rawClass = RenderController.rawClass(type);
			throw new ParentNode(NetworkUtils.describe(ClassReference.of(rawClass)));
		}
		return kSerializerBase;
	}

	/**
	 * When z is true, every type must resolve, or requireSerializer throws. When z is false, the
	 * method returns null as soon as one type has no serializer, so the caller gets either all the
	 * serializers or none.
	 */
	public static final ArrayList<KSerializerBase> createSerializers(DisplayRectStore serializersModule, List<TypeReference> types, boolean z) {
		if (z) {
			ArrayList<KSerializerBase> arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(types, 10));
			Iterator<TypeReference> it = types.iterator();
			while (it.hasNext()) {
				arrayList.add(requireSerializer(serializersModule, it.next()));
			}
			return arrayList;
		}
		ArrayList<KSerializerBase> arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(types, 10));
		for (TypeReference typeReference : types) {
			typeReference.getClass();
			KSerializerBase findSerializer = ResultCodec.findSerializer(serializersModule, typeReference, false);
			if (findSerializer == null) {
				return null;
			}
			arrayList2.add(findSerializer);
		}
		return arrayList2;
	}

	public static final Object invokeWithName(ResultFactory resultFactory, String name, ContinuationBase completion) {
		Object execute = resultFactory.create(name, new ParamBinder(4), completion);
		// The suspension marker is passed back unchanged so the caller suspends. Any finished
		// result is replaced by Unit.
		if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return execute;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Never returns normally. It reports through InsetsController when obj is an instance of the
	 * base type, then throws a not-serializable error naming the object's class.
	 */
	public static final void failNotInstance(ClassHolder classHolder, Encoder encoder, Object obj) {
		classHolder.getClass();
		obj.getClass();
		DisplayRectStore module = encoder.getModule();
		KClassType baseType = classHolder.type;
		module.getClass();
		baseType.getClass();
		if (baseType.isInstance(obj)) {
			InsetsController.reportError(1, null);
		}

		KClassType objectType = ClassReference.of(obj.getClass());
		String name = objectType.getSimpleName();
		// Classes with no simple name, such as anonymous ones, are named by the class reference's
		// string form.
		if (name == null) {
			name = String.valueOf(objectType);
		}

		PathUtils.throwNotSerializable(name, baseType);
		throw null;
	}

	/**
	 * Never returns normally. It always reports through InsetsController, then throws a
	 * not-serializable error for the given name.
	 */
	public static final void failWithName(ClassHolder classHolder, ErrorFactory errorFactory, String name) {
		classHolder.getClass();
		DisplayRectStore module = errorFactory.getModule();
		KClassType baseType = classHolder.type;
		module.getClass();
		baseType.getClass();
		InsetsController.reportError(1, null);

		PathUtils.throwNotSerializable(name, baseType);
		throw null;
	}

	/**
	 * Suppliers that already memoize are returned as they are, so wrapping twice does nothing. A
	 * Serializable supplier gets CachingSupplier, and any other supplier gets
	 * TransientCachingSupplier with it as the delegate.
	 */
	public static ValueSupplier memoize(ValueSupplier supplier) {
		if (!(supplier instanceof TransientCachingSupplier)) {
			if (supplier instanceof CachingSupplier) {
				return supplier;
			}
			if (supplier instanceof Serializable) {
				return new CachingSupplier(supplier);
			}
			TransientCachingSupplier cachingSupplier = new TransientCachingSupplier();
			cachingSupplier.delegate = supplier;
			return cachingSupplier;
		}
		return supplier;
	}

	/**
	 * Moved out of FragmentScopes.java unchanged (core1, round 7): members no file uses. Two kotlinx.serialization
	 * statics (an empty serializer array, a shared state), the popup-rate check (its AdStateHolder.baseCount is
	 * declared nowhere; SettingActivity asks ActivityUtils.shouldShowRateDialog instead) and four instance methods of
	 * the merged accessibility/RecyclerView callback base (AccessibilityNodeWrapper and the shrunk
	 * androidx.recyclerview.widget.d are declared nowhere; only the unreached AbstractExtendedBase extends FragmentScopes).
	 */
	abstract static class FragmentScopes {
	/**
	 * A shared empty array, so callers need not allocate one.
	 */
	public static final KSerializerBase[] emptySerializers = new KSerializerBase[0];

	public static final SharedState sharedState = new SharedState();

	/**
	 * The remote flag "enable_popup_rate" must be on. With rate control, the popup shows only when
	 * it was not dismissed and the count, plus one when hasMarker is set, is 1, 3, 6 or 9; for
	 * example, 5 with a marker gives 6 and shows. Without rate control, it shows only when not
	 * dismissed, the count is below 2 and the rate count is at least 3.
	 */
	public static final boolean shouldShowPopupRate(Context ctx, boolean hasMarker) {
		if (!PreferenceHelper.isFlagEnabled(ctx, null, "enable_popup_rate")) {
			return false;
		}

		if (isRateControlEnabled(ctx)) {
			int count = AdStateHolder.computeCount(AdStateHolder.baseCount, PreferenceKeys.getRateCount());
			if (hasMarker) {
				count++;
			}
			if (AdStateHolder.isFlagSet(PreferenceKeys.isRateDismissed(), false) || !(count == 1 || count == 3 || count == 6 || count == 9)) {
				return false;
			}
		} else {
			int count = AdStateHolder.computeCount(
					AdStateHolder.baseCount,
					(StateValue) PreferenceKeys.stateValue.getValue()
			);
			if (AdStateHolder.isFlagSet(
					PreferenceKeys.isRateDismissed(),
					false
			) || count >= 2 || AdStateHolder.getCount(PreferenceKeys.getRateCount(), 0) < 3) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true for an empty config, a missing "rateControl" key or any parse error, including
	 * the NullPointerException when "rateControl" is not an object. Only an explicit false for
	 * "enabledUseRateSDK" turns it off.
	 */
	public static final boolean isRateControlEnabled(Context ctx) {
		String str = PreferenceHelper.getRateConfig(ctx);
		if (!TextUtils.isEmpty(str)) {
			try {
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.has("rateControl")) {
					JSONObject jsonObject2 = jsonObject.optJSONObject("rateControl");
					return jsonObject2.optBoolean("enabledUseRateSDK", true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Empty default hooks, which do nothing unless a subclass overrides them.
	 */
	public void onPopulateNodeInfo(AccessibilityNodeWrapper nodeInfo) {}

	public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeInfo) {}

	public void onItemAttached(androidx.recyclerview.widget.d item) {}

	public void onItemDetached(androidx.recyclerview.widget.d item) {}
	}
}
