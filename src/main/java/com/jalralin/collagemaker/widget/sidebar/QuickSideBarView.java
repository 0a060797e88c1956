/*
 * Divides its height evenly among the letters (A to Z until setLetters replaces them), draws each
 * one centred in its slot, and maps the touch Y to a slot index. The listener hears touching true
 * on down, and a letter change only when the slot under the finger differs from choose. It hears
 * touching false on up or cancel, and choose stays set after the finger lifts.
 */
package com.jalralin.collagemaker.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.LetterListener;

/**
 * A vertical strip of letters. Touching or dragging over it picks the letter under the finger and reports it
 * with its index and the letter's vertical centre; touch start and end are reported too.
 */
public class QuickSideBarView extends View {

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterListener listener;
    /**
     * Index of the highlighted letter; -1 highlights none.
     */
    private int choose = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
    }

    public void setOnQuickSideBarTouchListener(LetterListener listener) {
        this.listener = listener;
    }

    public void setLetters(List<String> letters) {
        this.letters.clear();
        this.letters.addAll(letters);
        invalidate();
    }

    public List<String> getLetters() {
        return letters;
    }

    /** Highlights the letter at the index. */
    public void setChoose(int index) {
        choose = index;
        invalidate();
    }

    public int getChoose() {
        return choose;
    }

    private float itemHeight() {
        // Returns zero for an empty list to avoid dividing by zero. With 520 px and 26 letters,
        // each slot is 20 px.
        return letters.isEmpty() ? 0 : (float) getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF4F8C") : Color.GRAY);
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and puts the glyph's middle on the slot centre.
            canvas.drawText(letters.get(i), getWidth() / 2f, item * i + item / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without letters the touch is declined, which also keeps itemHeight from being zero in
        // the division below.
        if (letters.isEmpty()) {
            return false;
        }
        // Clamped so a drag above or below the view picks the first or last letter. With 20 px
        // slots, y=45 gives index 2 ("C"), reported with centre 50.
        int index = Math.max(0, Math.min((int) (event.getY() / itemHeight()), letters.size() - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                    listener.onLetterTouching(true);
                }
                if (index != choose) {
                    choose = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(index), index, itemHeight() * index + itemHeight() / 2);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                return true;
            default:
                return true;
        }
    }
}
