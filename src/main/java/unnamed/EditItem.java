package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.jalralin.collagemaker.CollageApplication;

public final class EditItem implements Cloneable {
   public MediaFileInfo source;
   public final BitmapHolder output;
   public float rotation;
   public ImageFilter filter;
   public GpuFilterProcessor processor;
   public final int itemIndex;
   public final int itemType;
   public Bitmap bitmap;
   public float strength;
   public boolean applied;
   public boolean selected;
   /** The photo mirrored left to right / upside down in its cell (set by the editor's flip tools). */
   public boolean flipHorizontal;
   public boolean flipVertical;

   public EditItem(MediaFileInfo source, BitmapHolder output, float rotation, ImageFilter filter, GpuFilterProcessor processor, int itemIndex, int itemType) {
      this(source, output, rotation, filter, processor, itemIndex, itemType, 0.0F, false, false);
   }

   public EditItem(MediaFileInfo source, BitmapHolder output, float rotation, ImageFilter filter, GpuFilterProcessor processor, int itemIndex, int itemType, float strength, boolean applied, boolean selected) {
      super();
      StringDecoder.decode("", "");
      source.getClass();
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      this.source = source;
      this.output = output;
      this.rotation = rotation;
      this.filter = filter;
      this.processor = processor;
      this.itemIndex = itemIndex;
      this.itemType = itemType;
      this.bitmap = null;
      this.strength = strength;
      this.applied = applied;
      this.selected = selected;
   }

   @Override
   public final EditItem clone() {
      MediaFileInfo source = this.source;
      BitmapHolder holder = new BitmapHolder();
      ImageFilter filter = new ImageFilter();
      GpuFilterProcessor processor = new GpuFilterProcessor();
      return new EditItem(source, holder, 0.0F, filter, processor, this.itemIndex, this.itemType, this.strength, this.applied, this.selected);
   }

   public final void loadBitmap() {
      Context appContext = CollageApplication.appContext;
      Context context = MiscUtils.getAppContext();
      Uri uri = this.source.getUri();
      if (uri != null) {
         float orientation = BitmapUtils.getImageOrientation(context, uri);
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapUtils.decodeStream(context, uri, options);
         int outWidth = options.outWidth;
         int outHeight = options.outHeight;
         if (outWidth < 0 || outHeight < 0) {
            String tag = StringDecoder.decode("", "");
            StringBuilder builder = new StringBuilder();
            LogBuilder.appendInt(outWidth, "", "", builder);
            LogAppender.appendAndLog("", "", builder, outHeight, tag);
            return;
         }

         Bitmap bitmap = BitmapCache.instance.get(uri.toString());
         if (BitmapUtils.isValidBitmap(bitmap)) {
            int maxSize = PuzzleLayout.MAX_BITMAP_SIZE;
            if (bitmap.getWidth() > maxSize || bitmap.getHeight() > maxSize) {
               bitmap = BitmapUtils.scaleDownBitmap(bitmap, maxSize);
            }
         } else {
            bitmap = null;
         }

         if (bitmap == null) {
            int maxSize = PuzzleLayout.MAX_BITMAP_SIZE;
            options.inSampleSize = BitmapUtils.calculateInSampleSize(maxSize, maxSize, outWidth, outHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapUtils.decodeWithRetry(context, uri, options, 1);
            if (orientation != 0.0F && bitmap != null) {
               Matrix matrix = new Matrix();
               matrix.postRotate(orientation, 0.0F, 0.0F);
               bitmap = BitmapUtils.applyMatrix(bitmap, matrix);
            }
         }

         if (bitmap != null) {
            Bitmap filtered = this.filter.apply(bitmap);
            Bitmap processed = this.processor.doFilter(filtered);
            if (processed != null) {
               this.output.setBitmap(processed);
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditItem)) {
         return false;
      } else {
         EditItem item = (EditItem) other;
         if (!ObjectUtils.equalsNullSafe(this.source, item.source)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.output, item.output)) {
            return false;
         } else if (Float.compare(this.rotation, item.rotation) != 0) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.filter, item.filter)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.processor, item.processor)) {
            return false;
         } else if (this.itemIndex != item.itemIndex) {
            return false;
         } else if (this.itemType != item.itemType) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.bitmap, item.bitmap)) {
            return false;
         } else if (Float.compare(this.strength, item.strength) != 0) {
            return false;
         } else if (this.applied != item.applied) {
            return false;
         } else {
            return this.selected == item.selected;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.source.hashCode() * 31;
      result = (this.output.hashCode() + result) * 31;
      result = (Float.hashCode(this.rotation) + result) * 31;
      result = (this.filter.hashCode() + result) * 31;
      result = (this.processor.hashCode() + result) * 31;
      result = LogAppender.combine(this.itemIndex, result, 31);
      result = LogAppender.combine(this.itemType, result, 31);
      Bitmap bitmap = this.bitmap;
      result = (result + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
      result = ExceptionFactory.combine((Float.hashCode(this.strength) + result) * 31, 31, this.applied);
      return Boolean.hashCode(this.selected) + result;
   }

   @Override
   public final String toString() {
      MediaFileInfo source = this.source;
      float rotation = this.rotation;
      ImageFilter filter = this.filter;
      GpuFilterProcessor processor = this.processor;
      Bitmap bitmap = this.bitmap;
      float strength = this.strength;
      boolean applied = this.applied;
      boolean selected = this.selected;
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("", ""));
      builder.append(source);
      builder.append(StringDecoder.decode("", ""));
      builder.append(this.output);
      builder.append(StringDecoder.decode("", ""));
      builder.append(rotation);
      builder.append(StringDecoder.decode("", ""));
      builder.append(filter);
      builder.append(StringDecoder.decode("", ""));
      builder.append(processor);
      LogBuilder.appendInt(this.itemIndex, "", "", builder);
      LogBuilder.appendInt(this.itemType, "", "", builder);
      builder.append(StringDecoder.decode("", ""));
      builder.append(bitmap);
      builder.append(StringDecoder.decode("", ""));
      builder.append(strength);
      LogFormatter.appendBoolean("", "", builder, applied);
      LogFormatter.appendBoolean("", "", builder, selected);
      return LogBuilder.build(builder, "", "");
   }
}
