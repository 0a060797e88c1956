package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionOptions {

    public final String label;
    public String rawText;
    public final boolean needPay;
    public final boolean hasPathMode;
    public final boolean ratioLocked;
    public final boolean enabled;
    public final boolean isCustomShape;
    public final boolean cachePaths;
    public final ArrayList entries;
    public final ArrayList markers;

    public volatile PointF[][] cachedPoints;

    public final LazyValue overlayPoints;
    public final LazyValue lazySecondary;

    public static final Pattern pattern;

    static {
        Pattern compiled = Pattern.compile(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        pattern = compiled;
    }

    public SessionOptions(JSONObject json) {
        try {
            StringDecoder.decode("", "");
            String l = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            this.label = l;
            this.entries = new ArrayList();
            this.markers = new ArrayList();

            this.rawText = LogBuilder.readString("", "", json, "", "");
            this.needPay = json.optBoolean(StringDecoder.decode("", ""), false);
            this.hasPathMode = json.optBoolean(StringDecoder.decode("", ""), false);
            this.ratioLocked = json.optBoolean(StringDecoder.decode("", ""), false);
            this.enabled = json.optBoolean(StringDecoder.decode("", ""), false);
            this.isCustomShape = json.optBoolean(StringDecoder.decode("", ""), false);
            this.cachePaths = json.optBoolean(StringDecoder.decode("", ""), false);

            if (json.has(StringDecoder.decode("", ""))) {
                JSONArray entriesArray = json.getJSONArray(StringDecoder.decode("", ""));
                int len = entriesArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = entriesArray.optJSONObject(i);
                    String name = LogBuilder.readString("", "", item, "", "");
                    String rawModifier = item.optString(StringDecoder.decode("", ""));

                    entries.add(new NamePair(name, rawModifier));
                }

                JSONArray markersArray = json.optJSONArray(StringDecoder.decode("", ""));
                if (markersArray != null && markersArray.length() > 0) {
                    int mLen = markersArray.length();
                    for (int i = 0; i < mLen; i++) {
                        JSONObject mObj = markersArray.optJSONObject(i);
                        String mLabel = LogBuilder.readString("", "", mObj, "", "");
                        int mPos = mObj.optInt(StringDecoder.decode("", ""));
                        StringDecoder.decode("", "");

                        Marker m = new Marker();
                        m.label = mLabel;
                        m.position = mPos;
                        markers.add(m);
                    }
                }
            }

            this.overlayPoints = new LazyValue(new LazyInit(this, 0));
            this.lazySecondary = new LazyValue(new LazyInit(this, 1));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public SessionOptions(String text) {
        this(new JSONObject());
        StringDecoder.decode("", "");
        this.rawText = text;
        entries.add(new NamePair(StringDecoder.decode("", ""), null));
    }

    public PointF[][] getPoints(Context context) {
        PointF[][] cached = this.cachedPoints;
        if (cached != null) {
            return cached;
        }
        ArrayList list = this.entries;

        float scaleFactor = parseScale();

        Matcher matcher = pattern.matcher(this.rawText);
        String cleanFrameCountStr;
        if (matcher.find()) {
            cleanFrameCountStr = matcher.replaceAll("").trim();
        } else {
            cleanFrameCountStr = StringDecoder.decode("", "");
        }

        PointF[][] finalArray = new PointF[list.size()][];

        for (int i = 0; i < list.size(); i++) {
            NamePair pair = (NamePair) list.get(i);

            ArrayList coords = parsePoints(pair.first, scaleFactor);

            int resIndex = 0;
            String mod = pair.second;

            if (mod != null) {
                resIndex = Integer.parseInt("" + cleanFrameCountStr + (i + 1));

                StringBuilder sb = new StringBuilder(context.getPackageName());
                sb.append(StringDecoder.decode("", ""));
                sb.append(mod);
                String drawableName = sb.toString();

                int resId = DimensionUtils.getDrawableResId(context, drawableName);
                FrameParser.resourceIds.put(resIndex, resId);
            }

            // The trailing point carries the resource index in y.
            coords.add(new PointF(-1.0f, (float) resIndex));
            finalArray[i] = (PointF[]) coords.toArray(new PointF[0]);
        }

        this.cachedPoints = finalArray;
        return finalArray;
    }

    /** A Pro template (the same flag as {@link #needPay}). */
    public boolean isPro() {
        return this.needPay;
    }

    /** The template's id: its label (FrameParser.getLayout finds templates by it). */
    public String getLayoutId() {
        return this.label;
    }

    /** A template with no cell left to lay out is no longer usable. */
    public boolean isInvalid() {
        return this.entries.isEmpty();
    }

    public PointF[][] getAltPoints() {
        return (PointF[][]) this.lazySecondary.getValue();
    }

    public static ArrayList parsePoints(String raw, float mult) {
        String delim = StringDecoder.decode("", "");
        List pairStrings = kotlin.text.StringsKt.split(raw, new String[]{delim}, false, 0);

        ArrayList result = new ArrayList<>(pairStrings.size() + 1);
        Iterator iterator = pairStrings.iterator();
        while (iterator.hasNext()) {
            String pairStr = (String) iterator.next();
            String firstRemoved = StringDecoder.decode("", "");
            String cleaned = pairStr.replace(firstRemoved, "");
            String secondRemoved = StringDecoder.decode("", "");
            String finalStr = cleaned.replace(secondRemoved, "").trim();

            List values = kotlin.text.StringsKt.split(finalStr, new String[]{StringDecoder.decode("", "")}, false, 0);

            float xMult = Float.parseFloat(((String) values.get(0)).trim());
            float x = xMult * mult;

            float yVal = Float.parseFloat(((String) values.get(1)).trim());
            float yMult = yVal * mult;

            result.add(new PointF(x, yMult));
        }
        return result;
    }

    public final float parseScale() {
        String firstRemoved = StringDecoder.decode("", "");
        String cleaned = this.label.replace(firstRemoved, "");
        String secondRemoved = StringDecoder.decode("", "");
        String trimmed = cleaned.replace(secondRemoved, "").trim();

        List parts = kotlin.text.StringsKt.split(trimmed, new String[]{StringDecoder.decode("", "")}, false, 0);
        String val = ((String) parts.get(0)).trim();
        float num = Float.parseFloat(val);
        return 100.0f / num;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
