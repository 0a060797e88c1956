package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one text of a list at a time, each new text sliding up into place. Its handler switches texts:
 * message 0 shows the next text and schedules the following switch, message 1 stops switching.
 */
public class VerticalMarqueeView extends AppCompatTextView {

    public final ArrayList<CharSequence> texts = new ArrayList<>();
    public int currentIndex = -1;
    public boolean looping;
    public Handler switchHandler = new Handler(Looper.getMainLooper());
    /**
     * The slide-in lasts 300 ms unless setAnimTime changes it.
     */
    private long animTime = 300;

    public VerticalMarqueeView(Context context) {
        this(context, null);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        looping = loop;
    }

    public boolean getLoop() {
        return looping;
    }

    public void setHandler(Handler handler) {
        switchHandler = handler;
    }

    @Override
    public Handler getHandler() {
        return switchHandler;
    }

    public void setAnimTime(int millis) {
        animTime = millis;
    }

    /** Replaces the texts and shows the first one. */
    public void setTextList(List<? extends CharSequence> list) {
        texts.clear();
        // The list must be non-null; its items are added to this view's own list.
        texts.addAll(list);
        // The index resets to 0 even for an empty list, and the shown text is then left unchanged.
        currentIndex = 0;
        if (!texts.isEmpty()) {
            setText(texts.get(0));
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Animates only once laid out. Before layout the height is 0 and the first text shows
        // without a slide.
        if (getHeight() > 0) {
            // Every text change, not only a list switch, starts one view height below, fully
            // transparent, and slides up over animTime.
            setTranslationY(getHeight());
            setAlpha(0f);
            animate().translationY(0).alpha(1f).setDuration(animTime).start();
        }
    }
}
