package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalralin.collagemaker.fragment.stickerfragment.StickerEmojiFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;

public final class EmojiCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public static final int[] categoryNames;

    static {
        int[] n;
        n = new int[]{
                R.string.emoji_recent_category,
                R.string.emoji_smileys_category, R.string.emoji_emotion_category,
                R.string.emoji_celebration_category, R.string.emoji_people_category,
                R.string.emoji_gesture_category, R.string.emoji_animals_category,
                R.string.emoji_nature_category, R.string.emoji_food_category
        };
        categoryNames = n;
    }

    public static final int[] smileyIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.smilies_00, R.drawable.smilies_01, R.drawable.smilies_02,
                R.drawable.smilies_03, R.drawable.smilies_04, R.drawable.smilies_05,
                R.drawable.smilies_06, R.drawable.smilies_07, R.drawable.smilies_08,
                R.drawable.smilies_09, R.drawable.smilies_10, R.drawable.smilies_11,
                R.drawable.smilies_12, R.drawable.smilies_13, R.drawable.smilies_14,
                R.drawable.smilies_15, R.drawable.smilies_16, R.drawable.smilies_17,
                R.drawable.smilies_18, R.drawable.smilies_19, R.drawable.smilies_20,
                R.drawable.smilies_21, R.drawable.smilies_22, R.drawable.smilies_23,
                R.drawable.smilies_24, R.drawable.smilies_25, R.drawable.smilies_26,
                R.drawable.smilies_27, R.drawable.smilies_28, R.drawable.smilies_29,
                R.drawable.smilies_30, R.drawable.smilies_31, R.drawable.smilies_32,
                R.drawable.smilies_33, R.drawable.smilies_34, R.drawable.smilies_35,
                R.drawable.smilies_36, R.drawable.smilies_37, R.drawable.smilies_38,
                R.drawable.smilies_39, R.drawable.smilies_40, R.drawable.smilies_41,
                R.drawable.smilies_42, R.drawable.smilies_43, R.drawable.smilies_44,
                R.drawable.smilies_45, R.drawable.smilies_46, R.drawable.smilies_47,
                R.drawable.smilies_48, R.drawable.smilies_49, R.drawable.smilies_50,
                R.drawable.smilies_51, R.drawable.smilies_52, R.drawable.smilies_53,
                R.drawable.smilies_54, R.drawable.smilies_55, R.drawable.smilies_56,
                R.drawable.smilies_57, R.drawable.smilies_58, R.drawable.smilies_59,
                R.drawable.smilies_60, R.drawable.smilies_61, R.drawable.smilies_62,
                R.drawable.smilies_63, R.drawable.smilies_64, R.drawable.smilies_65,
                R.drawable.smilies_66
        };
        smileyIcons = n;
    }

    public static final int[] emotionIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.emotion_emoji_000, R.drawable.emotion_emoji_001,
                R.drawable.emotion_emoji_002, R.drawable.emotion_emoji_003,
                R.drawable.emotion_emoji_004, R.drawable.emotion_emoji_005,
                R.drawable.emotion_emoji_006, R.drawable.emotion_emoji_007,
                R.drawable.emotion_emoji_008, R.drawable.emotion_emoji_009,
                R.drawable.emotion_emoji_010, R.drawable.emotion_emoji_011,
                R.drawable.emotion_emoji_012, R.drawable.emotion_emoji_013,
                R.drawable.emotion_emoji_014, R.drawable.emotion_emoji_015,
                R.drawable.emotion_emoji_016, R.drawable.emotion_emoji_017,
                R.drawable.emotion_emoji_018, R.drawable.emotion_emoji_019,
                R.drawable.emotion_emoji_020, R.drawable.emotion_emoji_021,
                R.drawable.emotion_emoji_022, R.drawable.emotion_emoji_023,
                R.drawable.emotion_emoji_024, R.drawable.emotion_emoji_025,
                R.drawable.emotion_emoji_026, R.drawable.emotion_emoji_027
        };
        emotionIcons = n;
    }

    public static final int[] celebrationIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.celebration_emoji_000, R.drawable.celebration_emoji_001,
                R.drawable.celebration_emoji_002, R.drawable.celebration_emoji_003,
                R.drawable.celebration_emoji_004, R.drawable.celebration_emoji_005,
                R.drawable.celebration_emoji_006, R.drawable.celebration_emoji_007,
                R.drawable.celebration_emoji_008, R.drawable.celebration_emoji_009,
                R.drawable.celebration_emoji_010, R.drawable.celebration_emoji_011,
                R.drawable.celebration_emoji_012, R.drawable.celebration_emoji_013,
                R.drawable.celebration_emoji_014, R.drawable.celebration_emoji_015,
                R.drawable.celebration_emoji_016, R.drawable.celebration_emoji_017,
                R.drawable.celebration_emoji_018, R.drawable.celebration_emoji_019,
                R.drawable.celebration_emoji_020
        };
        celebrationIcons = n;
    }

    public static final int[] peopleIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.people_emoji_000, R.drawable.people_emoji_001,
                R.drawable.people_emoji_002, R.drawable.people_emoji_003,
                R.drawable.people_emoji_004, R.drawable.people_emoji_005,
                R.drawable.people_emoji_006, R.drawable.people_emoji_007,
                R.drawable.people_emoji_008, R.drawable.people_emoji_009,
                R.drawable.people_emoji_010, R.drawable.people_emoji_011,
                R.drawable.people_emoji_012, R.drawable.people_emoji_013,
                R.drawable.people_emoji_014, R.drawable.people_emoji_015,
                R.drawable.people_emoji_016, R.drawable.people_emoji_017,
                R.drawable.people_emoji_018, R.drawable.people_emoji_019,
                R.drawable.people_emoji_020
        };
        peopleIcons = n;
    }

    public static final int[] gestureIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.gesture_emoji_000, R.drawable.gesture_emoji_001,
                R.drawable.gesture_emoji_002, R.drawable.gesture_emoji_003,
                R.drawable.gesture_emoji_004, R.drawable.gesture_emoji_005,
                R.drawable.gesture_emoji_006, R.drawable.gesture_emoji_007,
                R.drawable.gesture_emoji_008, R.drawable.gesture_emoji_009,
                R.drawable.gesture_emoji_010, R.drawable.gesture_emoji_011,
                R.drawable.gesture_emoji_012, R.drawable.gesture_emoji_013,
                R.drawable.gesture_emoji_014, R.drawable.gesture_emoji_015,
                R.drawable.gesture_emoji_016, R.drawable.gesture_emoji_017,
                R.drawable.gesture_emoji_018, R.drawable.gesture_emoji_019,
                R.drawable.gesture_emoji_020, R.drawable.gesture_emoji_021,
                R.drawable.gesture_emoji_022, R.drawable.gesture_emoji_023,
                R.drawable.gesture_emoji_024, R.drawable.gesture_emoji_025,
                R.drawable.gesture_emoji_026, R.drawable.gesture_emoji_027
        };
        gestureIcons = n;
    }

    public static final int[] animalIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.animals_emoji_000, R.drawable.animals_emoji_001,
                R.drawable.animals_emoji_002, R.drawable.animals_emoji_003,
                R.drawable.animals_emoji_004, R.drawable.animals_emoji_005,
                R.drawable.animals_emoji_006, R.drawable.animals_emoji_007,
                R.drawable.animals_emoji_008, R.drawable.animals_emoji_009,
                R.drawable.animals_emoji_010, R.drawable.animals_emoji_011,
                R.drawable.animals_emoji_012, R.drawable.animals_emoji_013,
                R.drawable.animals_emoji_014, R.drawable.animals_emoji_015,
                R.drawable.animals_emoji_016, R.drawable.animals_emoji_017,
                R.drawable.animals_emoji_018, R.drawable.animals_emoji_019,
                R.drawable.animals_emoji_020
        };
        animalIcons = n;
    }

    public static final int[] natureIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.nature_emoji_000, R.drawable.nature_emoji_001,
                R.drawable.nature_emoji_002, R.drawable.nature_emoji_003,
                R.drawable.nature_emoji_004, R.drawable.nature_emoji_005,
                R.drawable.nature_emoji_006, R.drawable.nature_emoji_007,
                R.drawable.nature_emoji_008, R.drawable.nature_emoji_009,
                R.drawable.nature_emoji_010, R.drawable.nature_emoji_011,
                R.drawable.nature_emoji_012, R.drawable.nature_emoji_013,
                R.drawable.nature_emoji_014, R.drawable.nature_emoji_015,
                R.drawable.nature_emoji_016, R.drawable.nature_emoji_017,
                R.drawable.nature_emoji_018, R.drawable.nature_emoji_019,
                R.drawable.nature_emoji_020, R.drawable.nature_emoji_021,
                R.drawable.nature_emoji_022, R.drawable.nature_emoji_023,
                R.drawable.nature_emoji_024, R.drawable.nature_emoji_025,
                R.drawable.nature_emoji_026, R.drawable.nature_emoji_027
        };
        natureIcons = n;
    }

    public static final int[] foodIcons;

    static {
        int[] n;
        n = new int[]{
                R.drawable.food_emoji_000, R.drawable.food_emoji_001,
                R.drawable.food_emoji_002, R.drawable.food_emoji_003,
                R.drawable.food_emoji_004, R.drawable.food_emoji_005,
                R.drawable.food_emoji_006, R.drawable.food_emoji_007,
                R.drawable.food_emoji_008, R.drawable.food_emoji_009,
                R.drawable.food_emoji_010, R.drawable.food_emoji_011,
                R.drawable.food_emoji_012, R.drawable.food_emoji_013,
                R.drawable.food_emoji_014, R.drawable.food_emoji_015,
                R.drawable.food_emoji_016, R.drawable.food_emoji_017,
                R.drawable.food_emoji_018, R.drawable.food_emoji_019,
                R.drawable.food_emoji_020, R.drawable.food_emoji_021,
                R.drawable.food_emoji_022, R.drawable.food_emoji_023,
                R.drawable.food_emoji_024, R.drawable.food_emoji_025,
                R.drawable.food_emoji_026, R.drawable.food_emoji_027,
                R.drawable.food_emoji_028, R.drawable.food_emoji_029,
                R.drawable.food_emoji_030, R.drawable.food_emoji_031,
                R.drawable.food_emoji_032, R.drawable.food_emoji_033,
                R.drawable.food_emoji_034
        };
        foodIcons = n;
    }

    public StickerEmojiFragment fragment;
    public final Context context;
    public final LayoutInflater inflater;
    public final ArrayList<String> recentNames;
    public final ArrayList<EmojiRow> items;
    public int[] recentIds;

    public EmojiCategoryAdapter(final Context hostActivity, final RequestManager requestManager) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.context = hostActivity;
        final LayoutInflater from = LayoutInflater.from(hostActivity);
        StringDecoder.decode("", "");
        this.inflater = from;
        final ArrayList<String> recentNames = new ArrayList<String>();
        try {
            final String string = AdStateHolder.readString((StateValue) PreferenceKeys.RECENT_EMOJI.getValue(), null);
            if (string != null && !string.equals("")) {
                final List split = StringUtils.split(string, new String[]{StringDecoder.decode("", "")}, 0, 6);
                final Object[] toArray = split.toArray(new String[0]);
                for (String s : (String[]) toArray) {
                    recentNames.add(s);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.recentNames = recentNames;
        this.items = new ArrayList<>();
        this.recentIds = this.resolveRecentIds();
        DimensionUtils.applyDp(this.context, 40.0f);
        final String decode = StringDecoder.decode("", "");
        final int size = this.items.size();
        Logger3.debug(decode, StringDecoder.decode("", "") + size);
        // Each category is a title row followed by rows of up to seven emoji.
        final int[] categoryNames = EmojiCategoryAdapter.categoryNames;
        this.items.add(new EmojiRow(categoryNames, 0, 0, 1));
        final int[] recentIds = this.recentIds;
        int n;
        if (recentIds != null) {
            n = recentIds.length;
        } else {
            n = -1;
        }
        this.items.add(new EmojiRow(recentIds, 2, 0, n));
        this.items.add(new EmojiRow(categoryNames, 0, 1, 2));
        final int[] smileyIcons = EmojiCategoryAdapter.smileyIcons;
        for (int n2 = countRows(smileyIcons), n3 = 0; n3 < n2; ++n3) {
            final ArrayList<EmojiRow> items2 = this.items;
            final int n5 = (n3 + 1) * 7;
            items2.add(new EmojiRow(smileyIcons, 1, n3 * 7, Math.min(n5, 67)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 2, 3));
        final int[] emotionIcons = EmojiCategoryAdapter.emotionIcons;
        for (int i = countRows(emotionIcons), j = 0; j < i; ++j) {
            final ArrayList<EmojiRow> items3 = this.items;
            final int n6 = (j + 1) * 7;
            items3.add(new EmojiRow(emotionIcons, 1, j * 7, Math.min(n6, 28)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 3, 4));
        final int[] celebrationIcons = EmojiCategoryAdapter.celebrationIcons;
        for (int k = countRows(celebrationIcons), l = 0; l < k; ++l) {
            final ArrayList<EmojiRow> items4 = this.items;
            final int n7 = (l + 1) * 7;
            items4.add(new EmojiRow(celebrationIcons, 1, l * 7, Math.min(n7, 21)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 4, 5));
        final int[] peopleIcons = EmojiCategoryAdapter.peopleIcons;
        for (int n8 = countRows(peopleIcons), n9 = 0; n9 < n8; ++n9) {
            final ArrayList<EmojiRow> items5 = this.items;
            final int n10 = (n9 + 1) * 7;
            items5.add(new EmojiRow(peopleIcons, 1, n9 * 7, Math.min(n10, 21)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 5, 6));
        final int[] gestureIcons = EmojiCategoryAdapter.gestureIcons;
        for (int i2 = countRows(gestureIcons), index = 0; index < i2; ++index) {
            final ArrayList<EmojiRow> items6 = this.items;
            final int n11 = (index + 1) * 7;
            items6.add(new EmojiRow(gestureIcons, 1, index * 7, Math.min(n11, 28)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 6, 7));
        final int[] animalIcons = EmojiCategoryAdapter.animalIcons;
        for (int i3 = countRows(animalIcons), n12 = 0; n12 < i3; ++n12) {
            final ArrayList<EmojiRow> items7 = this.items;
            final int n13 = (n12 + 1) * 7;
            items7.add(new EmojiRow(animalIcons, 1, n12 * 7, Math.min(n13, 21)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 7, 8));
        final int[] natureIcons = EmojiCategoryAdapter.natureIcons;
        for (int n14 = countRows(natureIcons), n15 = 0; n15 < n14; ++n15) {
            final ArrayList<EmojiRow> items8 = this.items;
            final int n16 = (n15 + 1) * 7;
            items8.add(new EmojiRow(natureIcons, 1, n15 * 7, Math.min(n16, 28)));
        }
        this.items.add(new EmojiRow(categoryNames, 0, 8, 9));
        final int[] foodIcons = EmojiCategoryAdapter.foodIcons;
        for (int n17 = countRows(foodIcons), n18 = 0; n18 < n17; ++n18) {
            final ArrayList<EmojiRow> items9 = this.items;
            final int n19 = (n18 + 1) * 7;
            items9.add(new EmojiRow(foodIcons, 1, n18 * 7, Math.min(n19, 35)));
        }
        final String decode2 = StringDecoder.decode("", "");
        final int size2 = this.items.size();
        final String s2 = "M2koaUBoIWQTcxx0PWhedwxtDWoATCtzLCA2aCl3dG0aai9MWnMwLkBpA2VOPSA=";
        final String s3 = "LQAiXEF1";
        LogAppender.appendLog(s2, s3, new StringBuilder(), size2, decode2);
    }

    public static int countRows(final int[] array) {
        int n;
        if (array.length % 7 == 0) {
            n = array.length / 7;
        } else {
            n = array.length / 7 + 1;
        }
        return n;
    }

    public final int[] resolveRecentIds() {
        final int size = this.recentNames.size();
        boolean b = false;
        int[] recentIds;
        if (size > 0) {
            this.recentIds = new int[this.recentNames.size()];
            final Iterator<String> iterator = this.recentNames.iterator();
            int n = 0;
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                this.recentIds[n] = DimensionUtils.getResourceIdByName(this.context, (String) next);
                if (this.recentIds[n] != 0) {
                    ++n;
                    b = true;
                }
            }
        }
        if (b) {
            recentIds = this.recentIds;
        } else {
            recentIds = null;
        }
        return this.recentIds = recentIds;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        return this.items.get(n).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        final EmojiRow row = this.items.get(index);
        if (viewHolder instanceof TextViewHolder) {
            final Context context = this.context;
            if (row.ids != null) {
                final TextView textView = ((TextViewHolder) viewHolder).textView;
                textView.setText(context.getResources().getString(row.ids[row.start]));
                textView.setVisibility(View.VISIBLE);
            } else {
                ((TextViewHolder) viewHolder).textView.setVisibility(View.GONE);
            }
            if (index == 0 && this.items.get(1).ids == null) {
                ((TextViewHolder) viewHolder).textView.setVisibility(View.GONE);
            }
            ObjectUtils.applyTypeface(context, ((TextViewHolder) viewHolder).textView);
        } else if (viewHolder instanceof EmojiImageHolder) {
            if (2 == this.getItemViewType(index)) {
                int visibility;
                if (this.recentIds != null && this.recentIds.length != 0) {
                    visibility = View.INVISIBLE;
                } else {
                    visibility = View.GONE;
                }
                ((EmojiImageHolder) viewHolder).setEmojiVisibility(visibility);
            } else {
                ((EmojiImageHolder) viewHolder).setEmojiVisibility(View.INVISIBLE);
            }
            final int start = row.start;
            final int end = row.end;
            if (row.ids != null && end > 0) {
                for (int i = start; i < end; ++i) {
                    final int n = row.ids[i];
                    final android.widget.ImageView slotView = EmojiLoadCallback.slotView(viewHolder, i - start);
                    if (slotView == null) {
                        continue;
                    }
                    Glide.with(viewHolder.itemView).load(Integer.valueOf(n))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .listener(new EmojiLoadCallback(viewHolder, i - start, n, this))
                            .into(slotView);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        final Object tag = view.getTag();
        if (this.fragment != null && tag != null && tag instanceof Integer) {
            final Context context = this.context;
            final int intValue = ((Number) tag).intValue();
            String resourceName;
            try {
                resourceName = context.getResources().getResourceName(intValue);
            } catch (Exception e) {
                e.printStackTrace();
                resourceName = null;
            }
            if (resourceName != null) {
                if (!this.recentNames.contains(resourceName)) {
                    final ArrayList<String> recentNames = this.recentNames;
                    recentNames.add(0, resourceName);
                    if (this.recentNames.size() > 7) {
                        final ArrayList<String> list1 = this.recentNames;
                        final int n2 = this.recentNames.size() - 1;
                        list1.remove(n2);
                    }
                } else {
                    final ArrayList<String> recentNames2 = this.recentNames;
                    recentNames2.remove(resourceName);
                    recentNames2.add(0, resourceName);
                }
                this.recentIds = this.resolveRecentIds();
                final EmojiRow emojiRow = this.items.get(1);
                final int[] recentIds = this.recentIds;
                final int length;
                if (recentIds != null) {
                    length = recentIds.length;
                } else {
                    length = 0;
                }
                emojiRow.ids = recentIds;
                emojiRow.start = 0;
                emojiRow.end = length;
                this.notifyItemRangeChanged(0, 2);
                final String s = StringDecoder.decode("", "");
                final String s2 = StringDecoder.decode("", "");
                final String s3 = StringDecoder.decode("", "");
                final String s4 = StringDecoder.decode("", "");
                final String s5 = StringDecoder.decode("", "");
                final String s6 = StringDecoder.decode("", "");
                final String s7 = StringDecoder.decode("", "");
                final String s8 = StringDecoder.decode("", "");
                final String s9 = StringDecoder.decode("", "");
                String category;
                if (StringUtils.containsText(resourceName, s, false)) {
                    category = s;
                } else if (StringUtils.containsText(resourceName, s3, false)) {
                    category = s3;
                } else if (StringUtils.containsText(resourceName, s2, false)) {
                    category = s2;
                } else if (StringUtils.containsText(resourceName, s8, false)) {
                    category = s8;
                } else if (StringUtils.containsText(resourceName, s7, false)) {
                    category = s7;
                } else if (StringUtils.containsText(resourceName, s4, false)) {
                    category = s4;
                } else if (StringUtils.containsText(resourceName, s5, false)) {
                    category = s5;
                } else if (StringUtils.containsText(resourceName, s6, false)) {
                    category = s6;
                } else {
                    category = s9;
                }
                final StickerEmojiFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onClickItemEmoji(view, category, resourceName);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final LayoutInflater inflater = this.inflater;
        if (n == 1 || n == 2) {
            return new EmojiImageHolder(Objects.requireNonNull(inflater.inflate(R.layout.shot_emoji_image_item, viewGroup, false)));
        }
        final View view = inflater.inflate(R.layout.shot_emoji_text_item, viewGroup, false);
        StringDecoder.decode("", "");
        final TextViewHolder textViewHolder = new TextViewHolder(view);
        final View categoryView = view.findViewById(R.id.emoji_category_tv);
        StringDecoder.decode("", "");
        textViewHolder.textView = (TextView) categoryView;
        return textViewHolder;
    }
}
