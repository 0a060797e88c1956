/*
 * Model loader for content Uris, with behaviour chosen by modelType at construction. Mode 0
 * accepts any media Uri and fetches it through UriDataFetcher. Mode 1 serves thumbnails for media
 * Uris without a "video" path segment. Any other mode serves thumbnails for Uris with one.
 * Thumbnail modes return load data only for requested sizes within 512 by 384, and null otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

public final class UriLoaderFactory implements ModelLoader {
   public final int modelType;
   public final Context context;

   public UriLoaderFactory(Context context, int modelType) {
      this.modelType = modelType;
      // Modes 1 and 2 keep the application context; mode 0 and unlisted values keep the context
      // exactly as passed.
      switch (modelType) {
         case 0:
         default:
            this.context = context;
            break;
         case 1:
            this.context = context.getApplicationContext();
            break;
         case 2:
            this.context = context.getApplicationContext();
      }
   }

   @Override
   public final boolean handles(Object model) {
      switch (this.modelType) {
         case 0:
            return PreferenceHelper.isMediaUri((Uri) model);
         case 1:
            Uri imageUri = (Uri) model;
            // Segments are matched whole, so a segment "video" excludes the Uri while "videos"
            // does not.
            return PreferenceHelper.isMediaUri(imageUri) && !imageUri.getPathSegments().contains("video");
         default:
            Uri videoUri = (Uri) model;
            return PreferenceHelper.isMediaUri(videoUri) && videoUri.getPathSegments().contains("video");
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
      switch (this.modelType) {
         case 0:
            Uri loaderUri = (Uri) model;
            // Mode 0 ignores the requested width, height and options.
            return new LoadData(new UriFetcher(loaderUri), new UriDataFetcher(0, this.context, loaderUri));
         case 1:
            Uri thumbUri = (Uri) model;
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL and is refused here; for example, 512x384
            // qualifies while 513x100 or an original-size request returns null.
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
               return new LoadData(new UriFetcher(thumbUri), new UriLoadHandler(1, thumbUri,
                  new StoreState(Glide.get(this.context).d.g(), new ImageThumbnailQuery(this.context.getContentResolver(), 1),
                     Glide.get(this.context).e,
                     this.context.getContentResolver())));
            }
            return null;
         default:
            Uri imageUri = (Uri) model;
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
               // The video path also needs the frame option in the load options to be exactly -1;
               // a missing value or any other number gives null.
               Long duration = (Long) options.get(OptionKeys.frameOption);
               if (duration != null && duration == -1L) {
                  return new LoadData(new UriFetcher(imageUri), new UriLoadHandler(1, imageUri,
                     new StoreState(Glide.get(this.context).d.g(), new ObjectHolder(this.context.getContentResolver(), 1),
                        Glide.get(this.context).e,
                        this.context.getContentResolver())));
               }
               return null;
            }
            return null;
      }
   }
}
