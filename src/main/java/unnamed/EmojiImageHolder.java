package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;

public final class EmojiImageHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rootView;
    public final ImageView emojiImageView0;
    public final ImageView emojiImageView1;
    public final ImageView emojiImageView2;
    public final ImageView emojiImageView3;
    public final ImageView emojiImageView4;
    public final ImageView emojiImageView5;
    public final ImageView emojiImageView6;

    public EmojiImageHolder(View view) {
        super(view);
        StringDecoder.decode("", "");
        View findViewById = view.findViewById(R.id.rootView);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById);
        this.rootView = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.emoji_img_view_0);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById2);
        this.emojiImageView0 = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.emoji_img_view_1);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById3);
        this.emojiImageView1 = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.emoji_img_view_2);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById4);
        this.emojiImageView2 = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.emoji_img_view_3);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById5);
        this.emojiImageView3 = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.emoji_img_view_4);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById6);
        this.emojiImageView4 = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.emoji_img_view_5);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById7);
        this.emojiImageView5 = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.emoji_img_view_6);
        StringDecoder.decode("", "");
        Objects.requireNonNull(findViewById8);
        this.emojiImageView6 = (ImageView) findViewById8;
    }

    public final void setEmojiVisibility(int i) {
        this.emojiImageView0.setVisibility(i);
        this.emojiImageView1.setVisibility(i);
        this.emojiImageView2.setVisibility(i);
        this.emojiImageView3.setVisibility(i);
        this.emojiImageView4.setVisibility(i);
        this.emojiImageView5.setVisibility(i);
        this.emojiImageView6.setVisibility(i);
    }
}
