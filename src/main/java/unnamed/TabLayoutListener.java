/*
 * One tab listener shared by many editor and store screens. tabType picks which screen's branch
 * runs, and target is cast to that screen's class on every callback, so the pair given to the
 * constructor must match or a ClassCastException follows. Selecting a tab restyles its view and,
 * on several screens, stores the tab position in the screen. Unselecting restores the plain look.
 * Reselecting only scrolls the two frame lists again or logs on the sticker screen. The listener
 * keeps no state of its own between calls.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import com.jalralin.collagemaker.activity.AiFaceSwapPickActivity;
import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallBackgroundFragment;
import com.jalralin.collagemaker.fragment.photowall.PhotoWallEffectFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment;
import com.jalralin.collagemaker.fragment.storefragment.AiSwapStoreFragment;
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment;
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment;
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

public final class TabLayoutListener implements TabLayout.OnTabSelectedListener {
    /**
     * Chooses the branch in every callback. Values 0 to 11 have their own cases in onTabSelected,
     * and any other value falls to the default branch, which expects a ReplaceBgStoreFragment.
     */
    public final int tabType;
    /**
     * The screen the callbacks act on, stored untyped. Its runtime class must be the one the
     * tabType branch casts to, for example ImageFrameFragment for 6.
     */
    public final Object target;

    public TabLayoutListener(Object target, int tabType) {
        this.tabType = tabType;
        this.target = target;
    }

    /**
     * Acts only for types 6, 7 and 10, and every other type returns at once. The position falls
     * back to 0 when the tab is null, so a null tab sends the frame screens to their first group.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
        int position = tabItem != null ? tabItem.getPosition() : 0;
        int tabType = this.tabType;
        Object target = this.target;
        switch (tabType) {
            case 6:
                ImageFrameFragment imageFrameFragment = (ImageFrameFragment) target;
                imageFrameFragment.setSelectedTabStatus(position);
                // Reads the first adapter item of the frame group shown by this tab.
                int framePosition = imageFrameFragment.getTemplateFrameList().get(position).startPosition;
                // A start of 0 stays as it is and any other start moves one item further. For
                // example, a group starting at 5 scrolls to item 6, while a group starting at 0
                // scrolls to item 0.
                if (framePosition != 0) {
                    framePosition++;
                }
                LinearLayoutManager linearLayoutManager = imageFrameFragment.getMLinearLayoutManager();
                // Without a layout manager the tab status is still updated, but nothing scrolls.
                if (linearLayoutManager != null) {
                    // Offset 0 places the group's item flush with the start edge of the list.
                    linearLayoutManager.scrollToPositionWithOffset(framePosition, 0);
                    return;
                }
                return;
            case 7:
                String mTag = ((ImageStickerFragment) target).getMTag();
                // Unlike the position above, a null tab stays null here, so the logged text ends
                // in "null" instead of a fallback 0.
                Integer tabPosition = tabItem != null ? Integer.valueOf(tabItem.getPosition()) : null;
                // Only logs under the fragment's tag; a reselect does not change the sticker
                // screen's state.
                Logger3.log(mTag, StringDecoder.decode("Gm4EYVpSVHMobFBjE2VQIHQgI288IAgg", "jMat933n") + tabPosition);
                return;
            case 10:
                PipFrameFragment pipFrameFragment = (PipFrameFragment) target;
                pipFrameFragment.setSelectedTabStatus(position);
                // Follows the image frame branch on the PipFrameFragment list: the group start is
                // shifted by one unless it is 0, and scrolling is skipped when there is no layout
                // manager.
                int pipFramePosition = pipFrameFragment.getPipTemplateFrameList().get(position).startPosition;
                if (pipFramePosition != 0) {
                    pipFramePosition++;
                }
                LinearLayoutManager pipLayoutManager = pipFrameFragment.getMLayoutManager();
                if (pipLayoutManager != null) {
                    pipLayoutManager.scrollToPositionWithOffset(pipFramePosition, 0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void noOpAiFaceSwapPick(TabLayout.Tab tab) {
    }

    private final void noOpAiSwapStore(TabLayout.Tab tab) {
    }

    private final void noOpAllFramesStore(TabLayout.Tab tab) {
    }

    private final void noOpFrameStore(TabLayout.Tab tab) {
    }

    private final void noOpImageAdjust(TabLayout.Tab tab) {
    }

    private final void noOpImageBackground(TabLayout.Tab tab) {
    }

    private final void noOpImageFrame(TabLayout.Tab tab) {
    }

    private final void noOpImageSticker(TabLayout.Tab tab) {
    }

    private final void noOpPhotoWallBackground(TabLayout.Tab tab) {
    }

    private final void noOpPhotoWallEffect(TabLayout.Tab tab) {
    }

    private final void noOpPipFrame(TabLayout.Tab tab) {
    }

    private final void noOpPipStoreTemplate(TabLayout.Tab tab) {
    }

    /**
     * Applies the selected look for the screen chosen by tabType and, on several screens, stores
     * the position. A null tab is tolerated because position becomes 0 and each view lookup is
     * guarded, so a null tab only skips the view styling.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        int position = tabItem != null ? tabItem.getPosition() : 0;
        int tabType = this.tabType;
        Object target = this.target;
        switch (tabType) {
            case 0: {
                // The activity itself is the context for the color lookups. Both the folder label
                // and the sign icon are tinted with textColor, and onTabUnselected sets them back
                // to color_A1A2AD.
                AiFaceSwapPickActivity aiFaceSwapPickActivity = (AiFaceSwapPickActivity) target;
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        TextView folderView = (TextView) customView.findViewById(R.id.tv_folder);
                        if (folderView != null) {
                            folderView.setTextColor(ColorUtils2.getColor(aiFaceSwapPickActivity, R.color.textColor));
                        }
                    }
                }
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        ImageView signView = (ImageView) customView.findViewById(R.id.sign_more_less_view);
                        if (signView != null) {
                            signView.setColorFilter(ColorUtils2.getColor(aiFaceSwapPickActivity, R.color.textColor));
                        }
                    }
                }
                return;
            }
            case 1: {
                // The title text turns white and gets the highlighted shape, and onTabUnselected
                // swaps in color_A1A2AD and the plain shape. The index is stored even when the tab
                // has no custom view, and it is 0 for a null tab.
                AiSwapStoreFragment aiSwapStoreFragment = (AiSwapStoreFragment) target;
                View customView = tabItem != null ? tabItem.getCustomView() : null;
                TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                if (titleView != null) {
                    titleView.setTextColor(ColorUtils2.getColor(aiSwapStoreFragment.getAppActivity(), R.color.white_color));
                }
                if (titleView != null) {
                    titleView.setBackgroundResource(R.drawable.shape_template_tab_bg_hl);
                }
                aiSwapStoreFragment.setMSelectedTabIndex(position);
                return;
            }
            case 2: {
                // Only recolors the tab_name label; no selection index is stored for this screen.
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        TextView nameView = (TextView) customView.findViewById(R.id.tab_name);
                        if (nameView != null) {
                            nameView.setTextColor(ColorUtils2.getColor(((AllFramesStoreFragment) target).getAppActivity(), R.color.color_FF4F8C));
                        }
                    }
                }
                return;
            }
            case 3: {
                // All styling is skipped while getActivity returns null, which happens when the
                // fragment is not attached to an activity. Unlike case 1, no index is stored here.
                FragmentActivity activity = ((FrameStoreFragment) target).getActivity();
                if (activity != null) {
                    View customView = tabItem != null ? tabItem.getCustomView() : null;
                    TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                    if (titleView != null) {
                        titleView.setTextColor(ColorUtils2.getColor(activity, R.color.white_color));
                    }
                    if (titleView != null) {
                        titleView.setBackgroundResource(R.drawable.shape_template_tab_bg_hl);
                    }
                }
                return;
            }
            case 4: {
                ImageAdjustFragment imageAdjustFragment = (ImageAdjustFragment) target;
                // The tint mode follows the tab: position 0 sets mode 0 and position 1 sets mode
                // 1. A null tab or any other position, such as 2, leaves the mode as it was.
                Integer selected = tabItem != null ? Integer.valueOf(tabItem.getPosition()) : null;
                if (selected == null || selected.intValue() != 0) {
                    if (selected != null && selected.intValue() == 1) {
                        imageAdjustFragment.setTintMode(1);
                    }
                } else {
                    imageAdjustFragment.setTintMode(0);
                }
                // The tint button and seek bar are refreshed in every outcome, including when the
                // mode did not change.
                imageAdjustFragment.updateSelectedTintButton(false);
                imageAdjustFragment.updateFilterTintSeekBar();
                return;
            }
            case 5: {
                // Paints the whole tab view with color_F0F0F1, and the icon of the tab at position
                // 1 gets the same background. onTabUnselected paints both back with white_color.
                // Nothing happens while the fragment has no activity.
                FragmentActivity activity = ((ImageBackgroundFragment) target).getActivity();
                if (activity != null) {
                    if (tabItem != null && tabItem.view != null) {
                        tabItem.view.setBackgroundColor(ColorUtils2.getColor(activity, R.color.color_F0F0F1));
                    }
                    if (tabItem != null && tabItem.getPosition() == 1) {
                        View customView = tabItem.getCustomView();
                        ImageView iconView = customView != null ? (ImageView) customView.findViewById(R.id.ivIcon) : null;
                        if (iconView != null) {
                            iconView.setBackgroundColor(ColorUtils2.getColor(activity, R.color.color_F0F0F1));
                        }
                    }
                }
                return;
            }
            case 6: {
                ImageFrameFragment imageFrameFragment = (ImageFrameFragment) target;
                // Marks the tab and then scrolls the same way as onTabReselected, so selecting and
                // reselecting a tab reach the same item.
                imageFrameFragment.setSelectedTabStatus(position);
                int framePosition = imageFrameFragment.getTemplateFrameList().get(position).startPosition;
                if (framePosition != 0) {
                    framePosition++;
                }
                LinearLayoutManager linearLayoutManager = imageFrameFragment.getMLinearLayoutManager();
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(framePosition, 0);
                }
                return;
            }
            case 7: {
                ImageStickerFragment imageStickerFragment = (ImageStickerFragment) target;
                // The index is stored before the background change and does not depend on the tab
                // view being present.
                imageStickerFragment.setCurrentIndex(position);
                if (tabItem != null && tabItem.view != null) {
                    tabItem.view.setBackgroundColor(ColorUtils2.getColor(imageStickerFragment.getAppActivity(), R.color.color_F0F0F1));
                }
                return;
            }
            case 8: {
                // Styles the photo wall background screen the same way as case 5, including the
                // extra icon background at position 1.
                FragmentActivity activity = ((PhotoWallBackgroundFragment) target).getActivity();
                if (activity != null) {
                    if (tabItem != null && tabItem.view != null) {
                        tabItem.view.setBackgroundColor(ColorUtils2.getColor(activity, R.color.color_F0F0F1));
                    }
                    if (tabItem != null && tabItem.getPosition() == 1) {
                        View customView = tabItem.getCustomView();
                        ImageView iconView = customView != null ? (ImageView) customView.findViewById(R.id.ivIcon) : null;
                        if (iconView != null) {
                            iconView.setBackgroundColor(ColorUtils2.getColor(activity, R.color.color_F0F0F1));
                        }
                    }
                }
                return;
            }
            case 9: {
                PhotoWallEffectFragment photoWallEffectFragment = (PhotoWallEffectFragment) target;
                // Uses the same tint mode rule as case 4: only positions 0 and 1 change the mode,
                // and both refresh calls always run.
                Integer selected = tabItem != null ? Integer.valueOf(tabItem.getPosition()) : null;
                if (selected == null || selected.intValue() != 0) {
                    if (selected != null && selected.intValue() == 1) {
                        photoWallEffectFragment.setTintMode(1);
                    }
                } else {
                    photoWallEffectFragment.setTintMode(0);
                }
                photoWallEffectFragment.updateSelectedTintButton(false);
                photoWallEffectFragment.updateFilterTintSeekBar();
                return;
            }
            case 10: {
                PipFrameFragment pipFrameFragment = (PipFrameFragment) target;
                // Same as case 6 for the PipFrameFragment list, including the shift by one for
                // non-zero group starts.
                pipFrameFragment.setSelectedTabStatus(position);
                int pipFramePosition = pipFrameFragment.getPipTemplateFrameList().get(position).startPosition;
                if (pipFramePosition != 0) {
                    pipFramePosition++;
                }
                LinearLayoutManager pipLayoutManager = pipFrameFragment.getMLayoutManager();
                if (pipLayoutManager != null) {
                    pipLayoutManager.scrollToPositionWithOffset(pipFramePosition, 0);
                }
                return;
            }
            case 11: {
                PipStoreTemplateFragment pipStoreTemplateFragment = (PipStoreTemplateFragment) target;
                // Stores the index first and then highlights the title as in case 1, using
                // getAppContext for the color.
                pipStoreTemplateFragment.setCurrentItemIndex(position);
                View customView = tabItem != null ? tabItem.getCustomView() : null;
                TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                if (titleView != null) {
                    titleView.setTextColor(ColorUtils2.getColor(pipStoreTemplateFragment.getAppContext(), R.color.white_color));
                }
                if (titleView != null) {
                    titleView.setBackgroundResource(R.drawable.shape_template_tab_bg_hl);
                }
                return;
            }
            default: {
                // Every tabType not listed above ends up here, so an unexpected value is treated
                // as a ReplaceBgStoreFragment and fails on the cast when target is anything else.
                ReplaceBgStoreFragment replaceBgStoreFragment = (ReplaceBgStoreFragment) target;
                replaceBgStoreFragment.setCurrentItemIndex(position);
                View customView = tabItem != null ? tabItem.getCustomView() : null;
                TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                if (titleView != null) {
                    titleView.setTextColor(ColorUtils2.getColor(replaceBgStoreFragment.getAppContext(), R.color.white_color));
                }
                if (titleView != null) {
                    titleView.setBackgroundResource(R.drawable.shape_template_tab_bg_hl);
                }
                return;
            }
        }
    }

    /**
     * Restores the plain look from before selection and stores no index. Types 4 and 9 do nothing,
     * because their tint mode is changed only on selection.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        int tabType = this.tabType;
        Object target = this.target;
        switch (tabType) {
            case 0: {
                // Returns the folder label and sign icon to color_A1A2AD, undoing the textColor
                // tint set in onTabSelected.
                AiFaceSwapPickActivity aiFaceSwapPickActivity = (AiFaceSwapPickActivity) target;
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        TextView folderView = (TextView) customView.findViewById(R.id.tv_folder);
                        if (folderView != null) {
                            folderView.setTextColor(ColorUtils2.getColor(aiFaceSwapPickActivity, R.color.color_A1A2AD));
                        }
                    }
                }
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        ImageView signView = (ImageView) customView.findViewById(R.id.sign_more_less_view);
                        if (signView != null) {
                            signView.setColorFilter(ColorUtils2.getColor(aiFaceSwapPickActivity, R.color.color_A1A2AD));
                        }
                    }
                }
                return;
            }
            case 1: {
                View customView = tabItem != null ? tabItem.getCustomView() : null;
                TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                if (titleView != null) {
                    titleView.setTextColor(ColorUtils2.getColor(((AiSwapStoreFragment) target).getAppActivity(), R.color.color_A1A2AD));
                }
                if (titleView != null) {
                    titleView.setBackgroundResource(R.drawable.shape_template_tab_bg);
                }
                return;
            }
            case 2: {
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        TextView nameView = (TextView) customView.findViewById(R.id.tab_name);
                        if (nameView != null) {
                            nameView.setTextColor(ColorUtils2.getColor(((AllFramesStoreFragment) target).getAppActivity(), R.color.color_A1A2AD));
                        }
                    }
                }
                return;
            }
            case 3: {
                FragmentActivity activity = ((FrameStoreFragment) target).getActivity();
                if (activity != null) {
                    View customView = tabItem != null ? tabItem.getCustomView() : null;
                    TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                    if (titleView != null) {
                        titleView.setTextColor(ColorUtils2.getColor(activity, R.color.color_A1A2AD));
                    }
                    if (titleView != null) {
                        titleView.setBackgroundResource(R.drawable.shape_template_tab_bg);
                    }
                }
                return;
            }
            // The tint screens keep their mode when a tab loses selection; the next onTabSelected
            // sets it.
            case 4:
                return;
            case 5: {
                // Reverses case 5 of onTabSelected: the tab view and, at position 1, its icon go
                // back to white_color. The return inside the position branch ends the method the
                // same way the outer return does.
                FragmentActivity activity = ((ImageBackgroundFragment) target).getActivity();
                if (activity != null) {
                    if (tabItem != null && tabItem.view != null) {
                        tabItem.view.setBackgroundColor(ColorUtils2.getColor(activity, R.color.white_color));
                    }
                    if (tabItem != null && tabItem.getPosition() == 1) {
                        View customView = tabItem.getCustomView();
                        ImageView iconView = customView != null ? (ImageView) customView.findViewById(R.id.ivIcon) : null;
                        if (iconView != null) {
                            iconView.setBackgroundColor(ColorUtils2.getColor(activity, R.color.white_color));
                        }
                        return;
                    }
                }
                return;
            }
            case 6: {
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        // Only resets the title typeface to Typeface.DEFAULT. The cast requires
                        // tvTabTitle to be a FontTextView, or a ClassCastException is thrown.
                        TextView titleView = (FontTextView) customView.findViewById(R.id.tvTabTitle);
                        if (titleView != null) {
                            titleView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
                return;
            }
            case 7: {
                // Puts the sticker tab view back to white_color from the color_F0F0F1 set on
                // selection.
                if (tabItem != null && tabItem.view != null) {
                    tabItem.view.setBackgroundColor(ColorUtils2.getColor(((ImageStickerFragment) target).getAppActivity(), R.color.white_color));
                }
                return;
            }
            case 8: {
                FragmentActivity activity = ((PhotoWallBackgroundFragment) target).getActivity();
                if (activity != null) {
                    if (tabItem != null && tabItem.view != null) {
                        tabItem.view.setBackgroundColor(ColorUtils2.getColor(activity, R.color.white_color));
                    }
                    if (tabItem != null && tabItem.getPosition() == 1) {
                        View customView = tabItem.getCustomView();
                        ImageView iconView = customView != null ? (ImageView) customView.findViewById(R.id.ivIcon) : null;
                        if (iconView != null) {
                            iconView.setBackgroundColor(ColorUtils2.getColor(activity, R.color.white_color));
                        }
                    }
                }
                return;
            }
            case 9:
                return;
            case 10: {
                if (tabItem != null) {
                    View customView = tabItem.getCustomView();
                    if (customView != null) {
                        // Applies the same typeface reset and the same FontTextView requirement as
                        // case 6.
                        TextView titleView = (FontTextView) customView.findViewById(R.id.tvTabTitle);
                        if (titleView != null) {
                            titleView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
                return;
            }
            case 11: {
                // Undoes the case 11 selection styling with gray text and the plain
                // shape_template_tab_bg, as the default branch below does.
                View customView = tabItem != null ? tabItem.getCustomView() : null;
                TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                if (titleView != null) {
                    titleView.setTextColor(ColorUtils2.getColor(((PipStoreTemplateFragment) target).getAppContext(), R.color.color_A1A2AD));
                }
                if (titleView != null) {
                    titleView.setBackgroundResource(R.drawable.shape_template_tab_bg);
                }
                return;
            }
            default: {
                View customView = tabItem != null ? tabItem.getCustomView() : null;
                TextView titleView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
                if (titleView != null) {
                    titleView.setTextColor(ColorUtils2.getColor(((ReplaceBgStoreFragment) target).getAppContext(), R.color.color_A1A2AD));
                }
                if (titleView != null) {
                    titleView.setBackgroundResource(R.drawable.shape_template_tab_bg);
                }
                return;
            }
        }
    }
}
