package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import unnamed.ActivityFlags;
import unnamed.DimenUtils;
import unnamed.EditMenuItem;
import unnamed.EditToolsMenuListener;
import unnamed.MenuAdapter;
import unnamed.MenuClickListener;
import unnamed.ToolMenuItem;

/**
 * The photo editor's bottom tool row: a scrolling row of tools ({@link EditMenuItem}s) whose tap tells the screen's
 * {@link EditToolsMenuListener#onClickMenu} the tool's type, a fold button ({@link #ivSwitchDown}) that hides the row,
 * and a hint line ({@link #tvSwapContent}) shown while two photos are being swapped. The row holds one named menu at
 * a time: the photo tools (single and double frame), the collage tools, or a menu the screen fills itself (PIP,
 * mirror: it fills {@link #toolItems}, sets its own adapter and names the menu with {@link #setCurrentMenu}).
 */
public final class EditToolsMenuLayout extends LinearLayout {
    /**
     * These are keys into menuStates. SWITCH_DOWN is the fold state, not a menu.
     */
    public static final String MENU_PHOTO = "photo";
    public static final String MENU_COLLAGE = "collage";
    public static final String SWITCH_DOWN = "switch_down";
    /** Tools sharing the screen width; the half shows that the row scrolls. */
    public static final float VISIBLE_TOOLS = 5.5f;

    public final RecyclerView rvToolsMenu;
    public final ImageView ivSwitchDown;
    public final TextView tvSwapContent;
    public final ArrayList<EditMenuItem> toolItems = new ArrayList<>();
    /** One state per named menu, plus the fold state ("switch_down"). */
    public final ArrayList<ToolMenuItem> menuStates = new ArrayList<>();
    /** Spacing between the tools of the built-in menus. */
    public final RecyclerView.ItemDecoration toolsMenuHelper;
    /**
     * The built-in menus' adapter; showMenu puts it back if the screen set its own.
     */
    private final MenuAdapter adapter;
    private EditToolsMenuListener mListener;
    /**
     * No state exists for this key until setCurrentMenu names it.
     */
    private String currentMenu = MENU_PHOTO;

    public EditToolsMenuLayout(Context context) {
        this(context, null);
    }

    public EditToolsMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvSwapContent = new TextView(context);
        tvSwapContent.setText(R.string.text_swap);
        tvSwapContent.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE: the hint keeps its height, so the row doesn't jump when a
        // swap shows it.
        tvSwapContent.setVisibility(INVISIBLE);
        addView(tvSwapContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout row = new FrameLayout(context);
        rvToolsMenu = new RecyclerView(context);
        rvToolsMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        row.addView(rvToolsMenu, rowParams);
        ivSwitchDown = new ImageView(context);
        ivSwitchDown.setImageResource(R.drawable.ic_icon_down);
        // the row starts after the fold button (the PiP and mirror menus hide the button and take the margin off)
        int buttonWidth = ivSwitchDown.getDrawable().getIntrinsicWidth();
        // Mirrored for RTL, to match the button's Gravity.START.
        rowParams.setMargins(DimenUtils.isRtl(context) ? 0 : buttonWidth, 0, DimenUtils.isRtl(context) ? buttonWidth : 0, 0);
        ivSwitchDown.setOnClickListener(v -> setFolded(!isFolded()));
        row.addView(ivSwitchDown, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 4dp on each side, so 8dp between neighbours, e.g. 12px per side at density 3.
        final int space = (int) (4 * context.getResources().getDisplayMetrics().density);
        toolsMenuHelper = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(space, 0, space, 0);
            }
        };
        rvToolsMenu.addItemDecoration(toolsMenuHelper);
        adapter = new MenuAdapter(VISIBLE_TOOLS);
        adapter.setOnItemClickListener(new MenuClickListener(this, 0));
        rvToolsMenu.setAdapter(adapter);
        // The fold state exists from the start; a menu's state is added when that menu is first
        // named.
        menuStates.add(new ToolMenuItem(SWITCH_DOWN));
    }

    public void setMListener(EditToolsMenuListener listener) {
        this.mListener = listener;
    }

    public EditToolsMenuListener getMListener() {
        return mListener;
    }

    /** The states of the menus; the screen reads the fold state ("switch_down") from it. */
    public List<ToolMenuItem> getMenuItems() {
        return menuStates;
    }

    public String getCurrentMenu() {
        return currentMenu;
    }

    /** Names the menu now in the row; it counts as filled from then on. */
    public void setCurrentMenu(String key) {
        currentMenu = key;
        for (ToolMenuItem state : menuStates) {
            // Only the named menu is marked selected; the fold state is left as it was.
            state.selected = !SWITCH_DOWN.equals(state.key) ? state.key.equals(key) : state.selected;
        }
        // stateOf creates the state for a new key, so any key can be named here.
        stateOf(key).initialized = true;
    }

    public void onToolClicked(EditMenuItem item) {
        if (mListener != null) {
            mListener.onClickMenu(item.type);
        }
    }

    public void showPhotoMenu() {
        showMenu(MENU_PHOTO, photoTools());
    }

    public void showFrameTools() {
        showPhotoMenu();
    }

    public void showCollageMenu() {
        showMenu(MENU_COLLAGE, collageTools());
    }

    public void showCollageTools() {
        showCollageMenu();
    }

    /** A grid photo was let go: the collage tools again. */
    public void showGridTools() {
        showCollageMenu();
    }

    /** A free item (PIP, mirror) was let go: the row goes back to the menu it held. */
    public void showFreeTools() {
        // Only unfolds and shows the row; the tools in it are left as they are.
        setFolded(false);
        rvToolsMenu.setVisibility(VISIBLE);
        rvToolsMenu.scrollToPosition(0);
    }

    /** Back to the menu of the editor's mode, unfolded, scrolled to its start. */
    public void resetMenu() {
        // Collage is checked first. A mode that is neither collage, single nor double gets the
        // free tools.
        if (ActivityFlags.isCollageMode()) {
            showCollageMenu();
        } else if (ActivityFlags.isSingleMode() || ActivityFlags.isDoubleMode()) {
            showPhotoMenu();
        } else {
            showFreeTools();
        }
    }

    /** The current menu scrolled back to its first tool. */
    public void resetSubMenu() {
        rvToolsMenu.scrollToPosition(0);
    }

    public void restoreDefaultMenu() {
        resetMenu();
    }

    /** A swap ended: its hint goes and the menu of the mode is back. */
    public void restoreSwapMenu() {
        tvSwapContent.setVisibility(INVISIBLE);
        resetMenu();
    }

    /** Before the screen fills the row with its own menu: no tools, no built-in spacing, unfolded. */
    public void resetToolsMenu() {
        toolItems.clear();
        adapter.setList(toolItems);
        setFolded(false);
    }

    /** The screen changed {@link #toolItems}: the row shows them. */
    public void updateToolsMenu() {
        // The adapter is handed a copy of toolItems, not the list itself.
        adapter.setList(new ArrayList<>(toolItems));
    }

    private void showMenu(String key, List<EditMenuItem> tools) {
        // A screen menu may have set its own adapter; a built-in menu puts this one back.
        if (rvToolsMenu.getAdapter() != adapter) {
            rvToolsMenu.setAdapter(adapter);
        }
        // Added only when the row has no decoration, so the spacing is never doubled.
        if (rvToolsMenu.getItemDecorationCount() == 0) {
            rvToolsMenu.addItemDecoration(toolsMenuHelper);
        }
        toolItems.clear();
        toolItems.addAll(tools);
        updateToolsMenu();
        setCurrentMenu(key);
        setFolded(false);
        rvToolsMenu.scrollToPosition(0);
    }

    /**
     * An unknown key gets a new state that is kept, so this never returns null.
     */
    private ToolMenuItem stateOf(String key) {
        for (ToolMenuItem state : menuStates) {
            if (state.key.equals(key)) {
                return state;
            }
        }
        ToolMenuItem state = new ToolMenuItem(key);
        menuStates.add(state);
        return state;
    }

    private boolean isFolded() {
        return stateOf(SWITCH_DOWN).selected;
    }

    private void setFolded(boolean folded) {
        stateOf(SWITCH_DOWN).selected = folded;
        // GONE, so a folded row takes no height and only the button line remains.
        rvToolsMenu.setVisibility(folded ? GONE : VISIBLE);
        // The arrow shows the way the next tap moves the row.
        ivSwitchDown.setImageResource(folded ? R.drawable.ic_icon_up : R.drawable.ic_icon_down);
    }

    /**
     * Single and double frame: frame, filter, adjust, blur, replace background, sticker, text; a double frame can swap
     * its photos.
     */
    private static List<EditMenuItem> photoTools() {
        ArrayList<EditMenuItem> tools = new ArrayList<>();
        // The first number is the type passed to onClickMenu. The tools appear in the order they
        // are added here.
        tools.add(new EditMenuItem(1, R.drawable.icon_add_frame, R.string.frame));
        tools.add(new EditMenuItem(2, R.drawable.icon_filter, R.string.filter));
        tools.add(new EditMenuItem(26, R.drawable.icon_adjust, R.string.adjust));
        tools.add(new EditMenuItem(28, R.drawable.ic_icon_text_blur, R.string.text_blur));
        tools.add(new EditMenuItem(36, R.drawable.ic_icon_replace_bg, R.string.text_replace_bg));
        tools.add(new EditMenuItem(3, R.drawable.ic_icon_sticker, R.string.sticker_text));
        tools.add(new EditMenuItem(4, R.drawable.ic_icon_text, R.string.text));
        // Swap is offered only in double mode, and always as the last tool.
        if (ActivityFlags.isDoubleMode()) {
            tools.add(new EditMenuItem(27, R.drawable.ic_icon_swap, R.string.text_swap));
        }
        return tools;
    }

    /** Collage: layout, ratio, border, filter, background, sticker, text, add photos. */
    private static List<EditMenuItem> collageTools() {
        ArrayList<EditMenuItem> tools = new ArrayList<>();
        // Sticker and text use 15 and 16 here, not the photo menu's 3 and 4. Filter is 2 in both
        // menus.
        tools.add(new EditMenuItem(11, R.drawable.ic_icon_layout, R.string.collage));
        tools.add(new EditMenuItem(12, R.drawable.ic_icon_ratio_menu, R.string.text_ratio));
        tools.add(new EditMenuItem(13, R.drawable.ic_icon_border, R.string.border));
        tools.add(new EditMenuItem(2, R.drawable.icon_filter, R.string.filter));
        tools.add(new EditMenuItem(17, R.drawable.ic_icon_background, R.string.text_bg));
        tools.add(new EditMenuItem(15, R.drawable.ic_icon_sticker, R.string.sticker_text));
        tools.add(new EditMenuItem(16, R.drawable.ic_icon_text, R.string.text));
        tools.add(new EditMenuItem(14, R.drawable.ic_icon_add, R.string.add));
        return tools;
    }
}
