package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalralin.collagemaker.widget.FontTextView;

public final class ImageTextHolder {
  public final ImageView imageView;
  public final FontTextView textView;
  public final int position;

  public ImageTextHolder(AppCompatImageView imageView, FontTextView textView, int position) {
    StringDecoder.decode("", "");
    imageView.getClass();
    StringDecoder.decode("", "");
    this.imageView = imageView;
    this.textView = textView;
    this.position = position;
  }

  @Override
  public boolean equals(Object object) {
    return this == object
            || object instanceof ImageTextHolder
            && ObjectUtils.equal(imageView, ((ImageTextHolder) object).imageView)
            && ObjectUtils.equal(textView, ((ImageTextHolder) object).textView)
            && position == ((ImageTextHolder) object).position;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(position) + (textView.hashCode() + imageView.hashCode() * 31) * 31;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(StringDecoder.decode("", ""));
    stringBuilder.append(imageView);
    stringBuilder.append(StringDecoder.decode("", ""));
    stringBuilder.append(textView);
    LogBuilder.appendDecodedInt(position, "WSAyb0pkVHIZeUVlPQ==", "ZL0O3jFp", stringBuilder);
    return LogBuilder.appendDecodedAndBuild(stringBuilder, "KQ==", "oaemDJH7");
  }
}
