/*
 * Builds a single 48 dp circular bubble that holds one centred white letter, pinned to the end
 * edge of this layout. Its colour matches the side bar's highlight.
 */
package com.jalralin.collagemaker.widget.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The bubble beside a QuickSideBarView showing the letter being touched; callers move tipsTextView by its top margin. */
public class QuickSideBarTipsView extends RelativeLayout {

    public final TextView tipsTextView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Width and height are equal, so the oval drawable shows as a circle; 48 dp is 144 px at
        // density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        tipsTextView = new TextView(context);
        tipsTextView.setGravity(Gravity.CENTER);
        tipsTextView.setTextColor(Color.WHITE);
        tipsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(Color.parseColor("#FF4F8C"));
        tipsTextView.setBackground(bubble);
        LayoutParams params = new LayoutParams(size, size);
        // Only the end edge is fixed here. The vertical place is left to the top margin that
        // callers set through tipsTextView.
        params.addRule(ALIGN_PARENT_END);
        addView(tipsTextView, params);
    }
}
