/*
 * Watches touches passing through this frame and, once a drag moves past the system touch slop,
 * classes it as horizontal or vertical by its angle. A vertical drag turns off user swiping on the
 * first ViewPager2 among its descendants, and a horizontal one turns it on. Down and move events
 * are never intercepted, so children keep receiving them; the decision acts only on the pager. The
 * gesture state in touchStartX/Y, gestureLocked and isHorizontal is reset on each down, and up or
 * cancel re-enables the pager.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.Logger3;

public final class CustomViewPagerContain extends FrameLayout {
    public ViewPager2 viewPager;
    public float touchStartX, touchStartY;
    public boolean isHorizontal;
    /**
     * True once this gesture's direction is decided; later moves skip the angle test.
     */
    public boolean gestureLocked;

    public final int touchSlop;
    /**
     * Largest angle from horizontal, in degrees, that still counts as a horizontal drag.
     */
    public final float angleThreshold;

    public CustomViewPagerContain(Context context) {
        this(context, null);
    }

    public CustomViewPagerContain(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewPagerContain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        angleThreshold = 20;
    }

    /**
     * Depth-first search in child order that checks each child before its descendants; it returns
     * the first ViewPager2 found, or null.
     */
    public static ViewPager2 findViewPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
            // 递归查找
            if (child instanceof ViewGroup) {
                ViewPager2 result = findViewPager((ViewGroup) child);
                if (result != null) return result;
            }
        }
        return null;
    }

    // 动态找 ViewPager2
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Resolved once after inflation, so a pager added later is not seen.
        viewPager = findViewPager(this);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = ev.getX();
                touchStartY = ev.getY();
                gestureLocked = false;
                isHorizontal = false;

                return false;
            case MotionEvent.ACTION_MOVE:
                if (gestureLocked) return false; // 已锁定方向，不再处理

                float dx = ev.getX() - touchStartX;
                float dy = ev.getY() - touchStartY;
                float distance = (float) Math.sqrt(dx * dx + dy * dy);

                if (distance > touchSlop) {
                    // Safely calculate angle 处理除以0的极端情况
                    float angle = (Math.abs(dx) < 0.01f) ? 90f //避免dx过小导致atan角度趋近于0的问题（滑动方向实际是竖直）
                            : (float) Math.toDegrees((float) Math.atan(Math.abs(dy) / Math.abs(dx)));

                    gestureLocked = true;
                    isHorizontal = angle <= angleThreshold;
                    Logger3.println(Log.DEBUG,"AngleFilterContainer", "Direction decided: " +
                            (isHorizontal ? "Horizontal" : "Vertical") + ", angle: " + angle);

                    // Swiping stays off for the rest of the gesture because gestureLocked stops
                    // further checks.
                    if (!isHorizontal) {
                        if (viewPager != null) {
                            viewPager.setUserInputEnabled(false); // 禁用 ViewPager2 滑动
                        }
                        return false;
                    } else {
                        if (viewPager != null) {
                            viewPager.setUserInputEnabled(true); // 允许 ViewPager2 滑动
                        }
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Re-enabling here lets the next gesture start with swiping allowed.
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(true); // 重置状态
                }
                gestureLocked = false;
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
