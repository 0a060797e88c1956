package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalralin.collagemaker.activity.SaveResultActivity;
import com.jalralin.collagemaker.vm.BaseEditViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CollageEditor extends BaseImageEditor {
   public final String logTag3 = StringDecoder.decode("", "");
   public final ArrayList photoItems = new ArrayList();
   public final ImageCanvasRenderer background;
   public final ImageDrawable imageItem;
   public final ArrayList decorations;
   public Boolean enabledFlag;
   public int selectedIndex = -1;
   public int lastSelectedIndex = -1;
   public final ArrayList cachedSources;
   public int pendingIndex;
   public ImageFilter transformState;
   public boolean locked;
   public SessionOptions template;
   public PointF[][] pointGroups;
   public String imagePath;
   public FilterProperty borderStyle;
   public int styleIndex;
   public int styleVariant;
   public Object imageSource;
   public boolean hasBackground;
   public int canvasWidth;
   public int canvasHeight;
   public boolean ready;
   public boolean dirty;
   public boolean initialized;
   // Swap of two grid photos: started by the item menu's swap button, on until a photo is dropped or it is cancelled.
   public boolean swapStarted;
   public boolean swapping;

   public CollageEditor(Context scope) {
      super(scope);
      StringDecoder.decode("", "");
      this.background = new ImageCanvasRenderer(scope);
      this.imageItem = new ImageDrawable(scope);
      this.decorations = new ArrayList();
      this.cachedSources = new ArrayList();
      this.pendingIndex = -1;
      this.transformState = new ImageFilter();
   }

   public final void setSwapping(boolean swapping) {
      this.swapping = swapping;
      if (!swapping) {
         this.swapStarted = false;
      }
   }

   /** The grid photo now selected (the one the item menu acts on), or null. */
   public final MaskedImageView selectedPhotoItem() {
      return this.getActiveItem();
   }

   public final MaskedImageView getSelectedImage() {
      return this.getActiveItem();
   }

   /** The grid photos, in slot order. */
   public final List getImageItems() {
      return this.photoItems;
   }

   public final List getEditList() {
      return this.photoItems;
   }

   public final int getPhotoCount() {
      return this.photoItems.size();
   }

   /**
    * The grid's look, kept in the settings: border around the grid, spacing between cells, cell corner rounding
    * (a fraction of the smallest cell side) and the cells' size ratio; the cells are fitted again at once.
    */
   public final void applyBorder(float borderWidth, float spacingRatio, float cornerRadius, float sizeRatio) {
      AdStateHolder.putValue(PreferenceKeys.defaultPaddingKey.getValue(), borderWidth);
      AdStateHolder.putValue(PreferenceKeys.minSpacingKey.getValue(), spacingRatio);
      AdStateHolder.putValue(PreferenceKeys.extraPaddingKey.getValue(), cornerRadius);
      AdStateHolder.putValue(PreferenceKeys.defaultSpacingKey.getValue(), sizeRatio);
      this.fitItemsToBounds(borderWidth, spacingRatio, cornerRadius, sizeRatio);
   }

   public final float getBorderWidth() {
      return this.getDefaultPadding();
   }

   public final float getCornerRadius() {
      return this.getExtraPadding();
   }

   public static float getSpacingRatio() {
      return getMinSpacing();
   }

   public static float getSizeRatio() {
      return getDefaultSpacing();
   }

   /** The grid photos, as the tool fragments name them. */
   public final List getGridImageItems() {
      return this.photoItems;
   }

   /** Photos the current template has cells for (0 without a template). */
   public final int getRequiredCount() {
      SessionOptions current = this.template;
      return current == null ? 0 : current.entries.size();
   }

   public final void setItemsSelectable(boolean selectable) {
      for (Object item : this.photoItems) {
         ((MaskedImageView) item).editable = selectable;
      }
   }

   public static float getDefaultSpacing() {
      if (!ActivityFlags.isFeatureOn()) {
         return 0.0F;
      } else {
         return AdStateHolder.getFloatConfig((StateValue) PreferenceKeys.defaultSpacingKey.getValue(), 1.0F);
      }
   }

   public static float getMinSpacing() {
      if (!ActivityFlags.isFeatureOn()) {
         return 0.0F;
      } else {
         return AdStateHolder.getFloatConfig((StateValue) PreferenceKeys.minSpacingKey.getValue(), 0.7F);
      }
   }

   @Override
   public final void saveState() {
      super.saveState();
      this.imageItem.saveState();
      this.getExtras().putInt(StringDecoder.decode("", ""), this.selectedIndex);
      this.getExtras().putInt(StringDecoder.decode("", ""), this.lastSelectedIndex);
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         ((MaskedImageView) this.photoItems.get(i)).saveState();
      }
   }

   public final void setImagePath(String imagePath) {
      if (!ObjectUtils.equal(this.imagePath, imagePath)) {
         this.imagePath = imagePath;
         if (this.hasBackground) {
            ImageDrawable drawable = this.imageItem;
            drawable.mode = 0;
            drawable.setSourceUri(BitmapUtils.toUri(imagePath));
            drawable.updateTiles();
         }
      }
   }

   public final void autoSelectFirst() {
      ImageCanvasRenderer renderer = this.background;
      if (renderer.isImageMode() && !this.photoItems.contains(renderer.sourceRenderer) && renderer.getSourceUri() == null) {
         if (this.photoItems.size() > 0) {
            renderer.setSourceRenderer((MaskedImageView) this.photoItems.get(0));
         }
      }

      renderer.updateTiles();
   }

   @Override
   public final void setFlipped(boolean set) {
      this.locked = set;
      if (!set) {
         int i = 0;

         for (int size = this.photoItems.size(); i < size; i++) {
            ((MaskedImageView) this.photoItems.get(i)).selected = false;
         }
      }
   }

   @Override
   public final ImageFilter getTransformHelper() {
      return this.transformState;
   }

   @Override
   public final int getImageWidth() {
      return this.getScaleType() == 7 ? ((MaskedImageView) this.photoItems.get(0)).imageWidth : this.imageWidth;
   }

   @Override
   public final int getScaleType() {
      if (this.isSingleItem() && this.getActiveItem() != null) {
         BaseImageEditor item = this.getActiveItem();
         return item.scaleType;
      }
      return 1;
   }

   @Override
   public final int getImageHeight() {
      return this.getScaleType() == 7 ? ((MaskedImageView) this.photoItems.get(0)).imageHeight : this.imageHeight;
   }

   @Override
   public final boolean hasMaskedItem() {
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         if (((MaskedImageView) this.photoItems.get(i)).fitToScreen) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean reloadImage() {
      return this.applyAllItems(null);
   }

   @Override
   public final void release() {
      this.background.release();
      this.imageItem.release();
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         ((MaskedImageView) this.photoItems.get(i)).release();
      }
   }

   @Override
   public final void setFitToScreen(boolean fitToScreen) {
      this.fitToScreen = fitToScreen;
   }

   @Override
   public final void draw(Canvas canvas) {
      synchronized (CollageEditor.class) {
         if (this.photoItems.size() > 0) {
            if (!EditorManager.useAlternate || !ActivityFlags.isPipMode()) {
               this.background.draw(canvas);
            }

            int i = 0;

            for (int size = this.photoItems.size(); i < size; i++) {
               MaskedImageView item = (MaskedImageView) this.photoItems.get(i);
               if (item.visible) {
                  item.draw(canvas);
               }
            }

            i = 0;

            for (int size = this.decorations.size(); i < size; i++) {
               OverlayItem overlay = (OverlayItem) this.decorations.get(i);
               if (overlay.visible) {
                  overlay.draw(canvas);
               }
            }

            if (this.hasBackground) {
               if (!EditorManager.useAlternate && this.imagePath != null) {
                  this.imageItem.draw(canvas);
               }
            }
         }
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (!ActivityFlags.isTemplateMode() && !ActivityFlags.isLegacy()) {
         int i = 0;

         for (int size = this.photoItems.size(); i < size; i++) {
            MaskedImageView item = (MaskedImageView) this.photoItems.get(i);
            if (item.visible) {
               item.onDraw(canvas);
            }
         }
      }
   }

   @Override
   public final void setImageWidth(int width) {
      this.imageWidth = width;
   }

   @Override
   public final Matrix getBaseMatrix() {
      return this.background.baseMatrix;
   }

   @Override
   public final void setScaleType(int scaleType) {
      MaskedImageView item = this.getActiveItem();
      if (this.isSingleItem() && item != null) {
         item.scaleType = scaleType;
      }
   }

   @Override
   public final void setImageHeight(int height) {
      this.imageHeight = height;
   }

   @Override
   public final void refreshMatrix() {
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         ((MaskedImageView) this.photoItems.get(i)).refreshMatrix();
      }
   }

   /**
    * The collage is shown at width x height (the preview's display rect, set by the editor's view model): canvas,
    * view and background take that size, cells already laid out are laid out again for it, and the stickers and texts
    * on it keep their place on the canvas and their size to its width.
    */
   public final void setCanvasSize(int width, int height) {
      if (width <= 0 || height <= 0 || (width == this.canvasWidth && height == this.canvasHeight)) {
         return;
      }
      for (TransformableItem item : EditorManager.session.items) {
         if (item != this && this.canvasWidth > 0) {
            float scale = (float) width / this.canvasWidth;
            item.translateBy(item.getCenterX() * (scale - 1.0F), item.getCenterY() * ((float) height / this.canvasHeight - 1.0F));
            item.scaleAt(scale, item.getCenterX(), item.getCenterY());
         }
      }
      this.canvasWidth = width;
      this.canvasHeight = height;
      this.viewWidth = width;
      this.viewHeight = height;
      this.background.viewWidth = width;
      this.background.viewHeight = height;
      if (!this.photoItems.isEmpty() && ((MaskedImageView) this.photoItems.get(0)).cropModel != null) {
         this.fitItemsToBounds(this.getDefaultPadding(), getMinSpacing(), this.getExtraPadding(), getDefaultSpacing());
      }
   }

   public final void fitItemsToBounds(float padding, float minSpacing, float extraPadding, float defaultSpacing) {
      EditorManager.setBusy(true);
      ArrayList sides = new ArrayList();
      ArrayList items = this.photoItems;
      int size = items.size();
      int index = 0;

      for (int i = 0; i < size; i++) {
         RectF rect = ((MaskedImageView) items.get(i)).requireCropModel().getRect();
         sides.add(Float.valueOf(Math.min(rect.width(), rect.height())));
      }

      Float minSide;
      if (!sides.isEmpty()) {
         minSide = (Float) Collections.min(sides);
      } else {
         minSide = 0.0F;
      }

      float cropScale = minSide * extraPadding / 2.0F;
      int itemCount = items.size();

      for (int i = 0; i < itemCount; i++) {
         MaskedImageView item = (MaskedImageView) items.get(i);
         CropModel cropModel = item.requireCropModel();
         RectF oldRect = item.requireCropModel().getRect();
         item.cropScale = cropScale;
         item.applyCropPoints(cropModel.getPoints(), padding, minSpacing, extraPadding, defaultSpacing, this.canvasWidth, this.canvasHeight, false);
         RectF newRect = item.requireCropModel().getRect();
         float contentHeight = item.imageHeight;
         float contentWidth = item.imageWidth;
         if (item.isSideways()) {
            contentHeight = item.imageWidth;
            contentWidth = item.imageHeight;
         }

         float scale = newRect.width() / oldRect.width();
         float heightScale = newRect.height() / oldRect.height();
         float imageRatio = contentWidth / contentHeight;
         float newRatio = newRect.width() / newRect.height();
         float oldRatio = oldRect.width() / oldRect.height();
         // keep the image covering (scale type 2) or fitting the resized cell
         if (item.scaleType == 2) {
            if (newRatio > imageRatio) {
               if (imageRatio > oldRatio) {
                  scale = newRect.width() / (oldRect.width() * imageRatio / oldRatio);
               }
            } else if (!(imageRatio < oldRatio)) {
               scale = heightScale;
            } else {
               scale = newRect.height() / (oldRect.height() * oldRatio / imageRatio);
            }
         } else if (!(newRatio > imageRatio)) {
            if (imageRatio < oldRatio) {
               scale = newRect.width() / (oldRect.width() * imageRatio / oldRatio);
            }
         } else if (!(imageRatio > oldRatio)) {
            scale = heightScale;
         } else {
            scale = newRect.height() / (oldRect.height() * oldRatio / imageRatio);
         }

         float oldCenterX = oldRect.width() / 2.0F + oldRect.left;
         float oldCenterY = oldRect.height() / 2.0F + oldRect.top;
         float newCenterX = newRect.width() / 2.0F + newRect.left;
         float newCenterY = newRect.height() / 2.0F + newRect.top;
         item.matrix.postScale(scale, scale, oldCenterX, oldCenterY);
         item.matrix.postTranslate(newCenterX - oldCenterX, newCenterY - oldCenterY);
         item.matrix.mapPoints(item.points, item.originalPoints);
      }

      ArrayList overlays = this.decorations;
      if (!overlays.isEmpty()) {
         int overlayCount = overlays.size();

         while (index < overlayCount) {
            Object overlay = overlays.get(index);
            index++;
            ((OverlayItem) overlay).adjustToBounds(padding, minSpacing);
         }
      }
   }

   public final void applyImageSource(Object img, List mediaFiles) {
      ImageCanvasRenderer renderer = this.background;
      renderer.viewWidth = this.canvasWidth;
      renderer.viewHeight = this.canvasHeight;
      if (this.hasBackground && ActivityFlags.isTemplateMode()) {
         renderer.setDisplayMode(2);
         if (ActivityFlags.isFeatureOn()) {
            LogBuilder.logChange(2, AdStateHolder.instance, (StateValue) PreferenceKeys.collageModeKey.getValue());
         }

         if (renderer.sourceUri == null && !mediaFiles.isEmpty()) {
            renderer.sourceUri = ((MediaFileInfo) mediaFiles.get(0)).getUri();
         }

         renderer.setScaleType2(AdStateHolder.getIntConfig((StateValue) PreferenceKeys.sourceModeKey.getValue(), 2));
      } else if (img == null) {
         renderer.setDisplayMode(1);
      } else if (img instanceof String) {
         renderer.setDisplayMode(2);
         renderer.sourceUri = BitmapUtils.toUri((String) img);
         renderer.setScaleType2(0);
      } else if (img instanceof Integer) {
         renderer.setDisplayMode(1);
         renderer.setBackgroundColor(((Number) img).intValue());
      }

      renderer.updateTiles();
   }

   public final ArrayList getItemTags() {
      ArrayList tags = new ArrayList();
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         tags.add(((MaskedImageView) this.photoItems.get(i)).currentSource);
      }

      return tags;
   }

   @Override
   public final RectF getBounds() {
      if (this.isSingleItem() && this.getScaleType() == 7) {
         BaseImageEditor item = this.getActiveItem();
         return item.getBounds();
      }
      return new RectF(0.0F, 0.0F, this.canvasWidth, this.canvasHeight);
   }

   public final MaskedImageView getFirstItem() {
      return this.photoItems.size() > 0 ? (MaskedImageView) this.photoItems.get(0) : null;
   }

   @Override
   public final Bundle getExtras() {
      String key = StringDecoder.decode("", "");
      Bundle backgroundBundle = this.background.extras;
      Bundle bundle = this.extras;
      bundle.putBundle(key, backgroundBundle);
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         bundle.putBundle(StringDecoder.decode("", "") + i, ((MaskedImageView) this.photoItems.get(i)).extras);
      }

      bundle.putInt(StringDecoder.decode("", ""), this.photoItems.size());
      return bundle;
   }

   @Override
   public final int getCanvasHeight() {
      return this.canvasHeight;
   }

   public final float getDefaultPadding() {
      return !ActivityFlags.isFeatureOn() || this.isSingleItem()
         ? 0.0F
         : AdStateHolder.getFloatConfig((StateValue) PreferenceKeys.defaultPaddingKey.getValue(), 1.0F);
   }

   @Override
   public final int getCanvasWidth() {
      return this.canvasWidth;
   }

   @Override
   public final boolean containsPoint(float x, float y) {
      MaskedImageView previous = null;
      boolean hit = false;
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         MaskedImageView item = (MaskedImageView) this.photoItems.get(i);
         if (item.containsPoint(x, y)) {
            this.selectedIndex = i;
            this.lastSelectedIndex = i;
            hit = true;
            item.selected = true;
            if (previous != null && RectF.intersects(previous.requireCropModel().getRect(), item.requireCropModel().getRect())) {
               previous.selected = false;
               previous.highlighted = false;
            }

            previous = item;
         } else {
            item.selected = false;
            if (previous != null) {
               previous.highlighted = false;
            }
         }
      }

      return hit;
   }

   public final float getExtraPadding() {
      if (ActivityFlags.isFeatureOn()) {
         if (this.photoItems.size() > 0 && this.photoItems.size() <= 25) {
            SessionOptions current = this.template;
            boolean enabled;
            if (current != null) {
               enabled = current.enabled;
            } else {
               enabled = false;
            }

            if (enabled) {
               return AdStateHolder.getFloatConfig((StateValue) PreferenceKeys.extraPaddingKey.getValue(), 0.0F);
            }
         }
      }

      return 0.0F;
   }

   @Override
   public final boolean isLocked() {
      return this.locked;
   }

   public final MaskedImageView getActiveItem() {
      ArrayList items = this.photoItems;
      if (items.size() == 1) {
         return (MaskedImageView) items.get(0);
      }

      int index = this.selectedIndex;
      if (index >= 0 && index < items.size()) {
         return (MaskedImageView) items.get(this.selectedIndex);
      }

      return null;
   }

   public final boolean reapplyItems(BaseEditViewModel model) {
      ArrayList items = this.photoItems;
      int size = items.size();
      boolean applied = false;

      for (int i = 0; i < size; i++) {
         applied = ((MaskedImageView) items.get(i)).loadCurrentImage();
         if (!applied) {
            return false;
         }

         if (model != null) {
            items.size();
         }
      }

      int i = 0;

      for (int overlayCount = this.decorations.size(); i < overlayCount; i++) {
         ((OverlayItem) this.decorations.get(i)).applyChanges();
      }

      this.background.updateTiles();
      return applied;
   }

   public final boolean isSingleItem() {
      return this.photoItems.size() == 1;
   }

   public final boolean applyAllItems(BaseEditViewModel model) {
      ImageCanvasRenderer renderer = this.background;
      renderer.release();
      ArrayList items = this.photoItems;
      int size = items.size();
      boolean applied = false;

      for (int i = 0; i < size; i++) {
         MaskedImageView item = (MaskedImageView) items.get(i);
         int mode = item.mode;
         if (mode == 0) {
            item.release();
            if (item.loadFailed) {
               applied = item.loadCurrentImage();
            } else {
               applied = item.loadImageFromUri(item.uri);
            }
         } else if (mode == 1) {
            applied = item.loadCurrentImage();
         }

         if (model != null) {
            items.size();
         }

         if (!applied) {
            return applied;
         }
      }

      int i = 0;

      for (int overlayCount = this.decorations.size(); i < overlayCount; i++) {
         ((OverlayItem) this.decorations.get(i)).applyChanges();
      }

      if (renderer.sourceRenderer != null) {
         if (ActivityFlags.isFeatureOn()) {
            renderer.updateTiles();
         }

         return true;
      }

      return applied;
   }

   public final void setSourceAt(MediaFileInfo mediaInfo, int position) {
      ArrayList sources = this.cachedSources;
      String tag = this.logTag3;
      if (mediaInfo == null) {
         LogUtil.write(tag, StringDecoder.decode("", ""));
         return;
      }

      try {
         if (position < 0) {
            LogUtil.write(tag, StringDecoder.decode("", "") + position);
            return;
         }

         if (sources.isEmpty()) {
            sources.add(mediaInfo);
            return;
         }

         if (position >= sources.size()) {
            sources.add(mediaInfo);
            return;
         }

         sources.remove(position);
         sources.add(position, mediaInfo);
      } catch (Exception e) {
         ErrorLogger.logDecoded("B2UgbFljVFAsdF0gAWFdbCxkaSA=", "5AiDNpBj", e.getMessage(), tag, new StringBuilder());
      }
   }

   public final boolean renderToBitmap(kotlinx.coroutines.Job task, Bitmap bitmap, SaveResultActivity activity, float progressOffset, float progressRange) {
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setFilterBitmap(true);
      ArrayList items = this.photoItems;
      int steps = items.size() + 1;
      if ((!EditorManager.useAlternate || !ActivityFlags.isPipMode()) && ((MaskedImageView) items.get(0)).scaleType != 7) {
         int width = canvas.getWidth();
         int height = canvas.getHeight();
         ImageCanvasRenderer renderer = this.background;
         renderer.decodeBitmap(width, height);
         renderer.setBitmap(bitmap);
      }

      if (task == null || !task.isCancelled()) {
         if (activity != null) {
            activity.onSavedPhotoProgress((int) (1.0F / steps * progressRange + progressOffset));
         }

         int size = items.size();

         for (int i = 0; i < size; i++) {
            if (task != null && task.isCancelled()) {
               return false;
            }

            MaskedImageView item = (MaskedImageView) items.get(i);
            item.decodeBitmap(canvas.getWidth(), canvas.getHeight());
            item.setBitmap(bitmap);
            if (activity != null) {
               activity.onSavedPhotoProgress((int) ((float) (i + 2) / steps * progressRange + progressOffset));
            }
         }

         ArrayList overlays = this.decorations;
         if (!overlays.isEmpty()) {
            int overlayCount = overlays.size();
            int i = 0;

            while (i < overlayCount) {
               Object next = overlays.get(i);
               i++;
               OverlayItem overlay = (OverlayItem) next;
               if (task != null && task.isCancelled()) {
                  return false;
               }

               overlay.setBitmap(bitmap);
            }
         }

         if (this.hasBackground) {
            if (!EditorManager.useAlternate && this.imagePath != null) {
               if (((MaskedImageView) items.get(0)).scaleType != 7) {
                  int width = canvas.getWidth();
                  int height = canvas.getHeight();
                  ImageDrawable drawable = this.imageItem;
                  drawable.decodeBitmap(width, height);
                  drawable.setBitmap(bitmap);
               }

               if (task != null && task.isCancelled()) {
                  return false;
               }

               if (activity != null) {
                  activity.onSavedPhotoProgress((int) (1.0F / steps * progressRange + progressOffset));
               }
            }
         }

         return true;
      }

      return false;
   }

   public final void setAllEditable(boolean edit) {
      int i = 0;

      for (int size = this.photoItems.size(); i < size; i++) {
         ((MaskedImageView) this.photoItems.get(i)).highlighted = edit;
      }
   }

   public final void applyEffect(int filterType, FilterProperty filter) {
      MaskedImageView active = this.getActiveItem();
      ImageCanvasRenderer renderer = this.background;
      int i = 0;
      ArrayList items = this.photoItems;
      if (active == null) {
         int size = items.size();
         int index = 0;

         while (index < size) {
            Object next = items.get(index);
            index++;
            MaskedImageView item = (MaskedImageView) next;
            if (item.selectedIndex == 0 && !item.selected) {
               this.borderStyle = filter;
               int count = items.size();

               for (int j = 0; j < count; j++) {
                  BaseImageEditor other = (MaskedImageView) items.get(j);
                  if (!other.fitToScreen) {
                     GpuFilterProcessor params = other.bitmapFilter;
                     params.filterType = filterType;
                     params.filterSettings = filter.clone();
                     if (!EditorManager.isProcessing()) {
                        other.reloadImage();
                     } else {
                        other.updateSizeFromBitmap();
                     }
                  }
               }
            } else if (!item.fitToScreen) {
               GpuFilterProcessor params = item.bitmapFilter;
               params.filterType = filterType;
               params.filterSettings = filter;
               if (!EditorManager.isProcessing()) {
                  item.reloadImage();
               } else {
                  item.updateSizeFromBitmap();
               }
            }

            if (!ActivityFlags.isFeatureOn() && !ActivityFlags.isLegacy() && !ActivityFlags.isTemplateMode() || !item.equals(renderer.sourceRenderer)) {
               continue;
            }

            renderer.updateTiles();
         }
      } else {
         boolean partial = EditorManager.isEditingLocked() && !active.drawEnabled;
         if (active.selectedIndex == 0 && !active.selected || partial) {
            this.borderStyle = filter;
            int size = items.size();

            for (; i < size; i++) {
               BaseImageEditor other = (MaskedImageView) items.get(i);
               if (!other.fitToScreen) {
                  GpuFilterProcessor params = other.bitmapFilter;
                  params.filterType = filterType;
                  params.filterSettings = filter.clone();
                  if (!EditorManager.isProcessing()) {
                     other.reloadImage();
                  } else {
                     other.updateSizeFromBitmap();
                  }
               }
            }
         } else if (!active.fitToScreen) {
            GpuFilterProcessor params = active.bitmapFilter;
            params.filterType = filterType;
            params.filterSettings = filter;
            if (!EditorManager.isProcessing()) {
               active.reloadImage();
            } else {
               active.updateSizeFromBitmap();
            }
         }

         if (ActivityFlags.isFeatureOn() || ActivityFlags.isLegacy() || ActivityFlags.isTemplateMode()) {
            renderer.updateTiles();
         }
      }
   }

   @Override
   public final void setBitmap(Bitmap bitmap) {
      this.renderToBitmap(null, bitmap, null, 0.0F, 0.0F);
   }

   public final void setTemplate(SessionOptions template, List clips) {
      String tag = this.logTag3;
      if (template == null) {
         LogUtil.write(tag, StringDecoder.decode("", ""));
         return;
      }

      PointF[][] paths;
      if (template.hasPathMode) {
         paths = template.getPoints(this.context);
      } else {
         paths = template.getAltPoints();
      }

      if (clips.size() != paths.length) {
         LogUtil.write(tag, StringDecoder.decode("", ""));
         return;
      }

      SessionOptions current = this.template;
      if (current != null ? TextUtils.equals(template.label, current.label) : false) {
         LogUtil.println(3, tag, StringDecoder.decode("", ""));
         return;
      }

      boolean singleClip = clips.size() == 1;
      ArrayList items = this.photoItems;
      int count = Math.min(clips.size(), items.size());
      int index = 0;
      boolean wasSource = false;
      ImageCanvasRenderer renderer;

      while (true) {
         renderer = this.background;
         if (index >= count || index >= items.size()) {
            break;
         }

         MaskedImageView item = (MaskedImageView) items.get(index);
         replace: {
            // the pending item is dropped and the next one takes its slot
            if (item.selectedIndex == this.pendingIndex) {
               wasSource = item == renderer.sourceRenderer;
               item.release();
               items.remove(index);
               this.pendingIndex = -1;
               if (index >= items.size()) {
                  break replace;
               }

               item = (MaskedImageView) items.get(index);
            }

            item.styleIndex = this.styleIndex;
            item.styleVariant = this.styleVariant;
            item.selectedIndex = index;
            item.setMediaInfo((MediaFileInfo) clips.get(index));
            item.mode = 1;
            item.scaleType = singleClip ? 1 : 2;
            item.release();
         }

         index++;
      }

      if (items.size() > 0 && this.pendingIndex == items.size() - 1) {
         MaskedImageView item = (MaskedImageView) items.get(this.pendingIndex);
         wasSource = item == renderer.sourceRenderer;
         item.release();
         items.remove(this.pendingIndex);
         this.pendingIndex = -1;
      }

      Context host = this.host;
      if (clips.size() > items.size()) {
         int position = items.size();

         for (int end = clips.size(); position < end; position++) {
            MaskedImageView item = new MaskedImageView(host);
            item.styleIndex = this.styleIndex;
            item.styleVariant = this.styleVariant;
            item.selectedIndex = position;
            item.setMediaInfo((MediaFileInfo) clips.get(position));
            item.mode = 1;
            item.scaleType = singleClip ? 1 : 2;
            if (ObjectUtils.isNotEmpty(EditorManager.blendSource)) {
               item.blendSource = EditorManager.blendSource;
            }

            if (position == 0) {
               item.sourceName = StringDecoder.decode("", "");
            }

            if (position == 1) {
               item.sourceName = StringDecoder.decode("", "");
            }

            items.add(item);
         }
      }

      ArrayList overlays = this.decorations;
      overlays.clear();
      PointF[][] overlayPoints = (PointF[][]) template.overlayPoints.getValue();
      if (overlayPoints != null) {
         int length = overlayPoints.length;

         for (int i = 0; i < length; i++) {
            OverlayItem overlay = new OverlayItem(host);
            overlay.canvasWidth = this.canvasWidth;
            overlay.canvasHeight = this.canvasHeight;
            PointF[] points = overlayPoints[i];
            ArrayList pointList = kotlin.collections.CollectionsKt.arrayListOf(Arrays.copyOf(points, points.length));
            float padding = this.getDefaultPadding();
            float minSpacing = getMinSpacing();
            getDefaultSpacing();
            overlay.applyPoints(pointList, padding, minSpacing, this.canvasWidth, this.canvasHeight);
            overlays.add(overlay);
         }
      }

      ArrayList sources = this.cachedSources;
      sources.clear();
      sources.addAll(clips);
      this.pointGroups = paths;
      this.template = template;
      int itemCount = items.size();

      for (int i = 0; i < itemCount; i++) {
         MaskedImageView item = (MaskedImageView) items.get(i);
         if (i < paths.length) {
            PointF[] points = paths[i];
            item.applyCropPoints(
               kotlin.collections.CollectionsKt.arrayListOf(Arrays.copyOf(points, points.length)),
               this.getDefaultPadding(),
               getMinSpacing(),
               this.getExtraPadding(),
               getDefaultSpacing(),
               this.canvasWidth,
               this.canvasHeight,
               true
            );
            item.scaleType = this.isSingleItem() ? 1 : 2;
            item.savedViewWidth = item.viewWidth;
            item.savedViewHeight = item.viewHeight;
         }
      }

      if (this.getExtraPadding() > 0.0F) {
         this.fitItemsToBounds(this.getDefaultPadding(), getMinSpacing(), this.getExtraPadding(), getDefaultSpacing());
      }

      if (!this.initialized) {
         this.initialized = true;
         int displayMode;
         if (ActivityFlags.isFeatureOn()) {
            displayMode = AdStateHolder.getIntConfig((StateValue) PreferenceKeys.collageModeKey.getValue(), 2);
         } else if (!ActivityFlags.isLegacy()) {
            if (!EditorManager.useAlternate) {
               displayMode = 2;
            } else {
               displayMode = 4;
            }
         } else {
            displayMode = 4;
         }

         renderer.setDisplayMode(displayMode);
         String sourceId;
         if (ActivityFlags.isFeatureOn()) {
            sourceId = AdStateHolder.getStringConfig(AdStateHolder.instance, (StateValue) PreferenceKeys.fontKey.getValue());
            if (sourceId == null) {
               sourceId = StringDecoder.decode("", "");
            }
         } else {
            sourceId = StringDecoder.decode("", "");
         }

         renderer.setSourceId(sourceId);
         if (!TextUtils.isEmpty(renderer.sourceId)) {
            CloudStoreManager store = CloudStoreManager.getInstance();
            String currentId = renderer.sourceId;
            UserFontEntry font = null;
            if (!TextUtils.isEmpty(currentId)) {
               Iterator iterator = store.getStoreFonts().iterator();

               while (iterator.hasNext()) {
                  UserFontEntry candidate = (UserFontEntry) iterator.next();
                  if (ObjectUtils.equal(FontHelper.getPath(candidate), currentId)) {
                     font = candidate;
                     break;
                  }
               }
            }

            if (font != null && font.isLocked()) {
               renderer.setDisplayMode(2);
               renderer.setSourceId(StringDecoder.decode("", ""));
            }
         }

         String uriString;
         Uri uri;
         if (ActivityFlags.isFeatureOn()
            && (uriString = AdStateHolder.getStringConfig(AdStateHolder.instance, (StateValue) PreferenceKeys.backgroundUriKey.getValue())) != null) {
            uri = Uri.parse(uriString);
         } else {
            uri = null;
         }

         renderer.setImageUri(uri);
         int color;
         if (ActivityFlags.isFeatureOn()) {
            color = AdStateHolder.getIntConfig((StateValue) PreferenceKeys.displayModeKey.getValue(), -1);
         } else {
            color = -1;
         }

         renderer.setBackgroundColor(color);
         if (renderer.displayMode == 2) {
            int scaleType = renderer.scaleType2;
            if (scaleType == -1) {
               renderer.setScaleType2(1);
               if (ActivityFlags.isFeatureOn()) {
                  LogBuilder.logChange(renderer.scaleType2, AdStateHolder.instance, (StateValue) PreferenceKeys.logKey.getValue());
               }
            } else if (scaleType == 0 && ActivityFlags.isLegacy()) {
               renderer.setScaleType2(1);
            }

            if (!ObjectUtils.equal(renderer.sourceId, StringDecoder.decode("", ""))) {
               renderer.setSourceId(StringDecoder.decode("", ""));
               if (ActivityFlags.isFeatureOn()) {
                  AdStateHolder.setStringConfig((StateValue) PreferenceKeys.fontKey.getValue(), renderer.sourceId);
               }
            }
         } else if (renderer.isShaderMode()) {
            Resources resources = renderer.context.getResources();
            Bitmap tile;
            try {
               tile = BitmapFactory.decodeResource(resources, photoframe.lovecollage.truelove.loveframes.R.drawable.icon_color_png_bg);
            } catch (Throwable e) {
               e.printStackTrace();
               tile = null;
            }

            renderer.tileBitmap = tile;
            Shader.TileMode mode;
            renderer.tileShader = new BitmapShader(Objects.requireNonNull(renderer.tileBitmap), mode = Shader.TileMode.REPEAT, mode);
         }

         if (renderer.displayMode == 4) {
            renderer.setBackgroundColor(-1);
         }

         if (renderer.displayMode == 8) {
            FlagHolder holder = new FlagHolder();
            holder.value = -1;
            if (ActivityFlags.isFeatureOn()) {
               AdStateHolder.fetchConfig(AdStateHolder.instance, (StateValue) PreferenceKeys.fetchKey.getValue(), new ImageTaskCoroutine(holder, renderer, null, 1));
            }
         }

         renderer.saveState();
      }

      renderer.viewWidth = this.canvasWidth;
      renderer.viewHeight = this.canvasHeight;
      if (wasSource) {
         renderer.setSourceRenderer((MaskedImageView) ListUtils.firstItem(items));
      }

      renderer.updateTiles();
   }

   @Override
   public final boolean loadCurrentImage() {
      throw null;
   }
}
