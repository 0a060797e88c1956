/*
 * Gives text views one shared typeface, loaded once per process and kept in a static cache so each
 * new view reuses it.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

/** A TextView in the app's font: Roboto Medium from the assets when packaged, else the system medium sans, keeping the XML text style. */
public class FontTextView extends AppCompatTextView {

    private static final String FONT_ASSET = "Roboto-Medium.ttf";
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The style from the XML attributes (bold, italic) is read before the typeface is
        // replaced, then passed back so it survives.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        setTypeface(appTypeface(context), style);
    }

    /**
     * Synchronized so concurrent first calls load the asset only once. When createFromAsset
     * throws, the fallback is cached too, so the load is not retried.
     */
    public static synchronized Typeface appTypeface(Context context) {
        Typeface typeface = CACHE.get(FONT_ASSET);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
            } catch (RuntimeException e) {
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            }
            CACHE.put(FONT_ASSET, typeface);
        }
        return typeface;
    }
}
