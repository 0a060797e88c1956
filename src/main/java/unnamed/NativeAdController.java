package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import photoframe.lovecollage.truelove.loveframes.R;

public abstract class NativeAdController extends AdWrapper {
   public NativeAdView nativeAdView;
   public NativeAd nativeAd;
   public Object extraConfig;

   public final void destroyAd(Context context) {
      try {
         if(this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
         }

         this.nativeAdView = null;
         this.loading = false;
         String tag = this.adKey().concat(":destroy");
         if(LogConfig.debug) {
            Log.e("ad_log", tag);
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.loading = false;
         this.nativeAdView = null;
      }
   }

   public final NativeAdView createNativeCardView(Context context, int layoutId, NativeAd nativeAd) {
      try {
         View contentView = LayoutInflater.from(context).inflate(layoutId, null);
         MediaContent mediaContent = nativeAd.getMediaContent();
         if(mediaContent == null) {
            return null;
         } else {
            NativeAdView nativeAdView = new NativeAdView(context);
            nativeAdView.addView(contentView);
            nativeAdView.setHeadlineView(contentView.findViewById(R.id.ad_title_textview));
            nativeAdView.setBodyView(contentView.findViewById(R.id.ad_describe_textview));
            nativeAdView.setCallToActionView(contentView.findViewById(R.id.ad_action_button));
            nativeAdView.setIconView(contentView.findViewById(R.id.ad_icon_imageview));
            ((ImageView) contentView.findViewById(R.id.ad_cover_imageview)).setVisibility(8);
            LinearLayout coverView = (LinearLayout) contentView.findViewById(R.id.ad_cover_mediaview);
            coverView.setVisibility(View.VISIBLE);
            MediaView mediaView = new MediaView(context);
            mediaView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            coverView.addView(mediaView);
            mediaView.setOnHierarchyChangeListener(new PlaceholderHierarchyListener());
            nativeAdView.setMediaView(mediaView);
            mediaView.setMediaContent(mediaContent);
            View headline = nativeAdView.getHeadlineView();
            ((TextView) headline).setText(nativeAd.getHeadline());
            View body = nativeAdView.getBodyView();
            ((TextView) body).setText(nativeAd.getBody());
            View callToActionView = nativeAdView.getCallToActionView();
            ((TextView) callToActionView).setText(nativeAd.getCallToAction());
            BitmapUtils.loadNativeAdIcon(context, nativeAd, nativeAdView, extraConfig);
            nativeAdView.setNativeAd(nativeAd);
            String message = this.adKey().concat(" get native card view success");
            if(LogConfig.debug) {
               Log.e("ad_log", message);
            }

            return nativeAdView;
         }
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      }
   }

   public final void loadNativeAd(Context context, AdLoader.Builder builder) {
      Context applicationContext = context.getApplicationContext();
      builder.forNativeAd(new DeferredCallback(2, applicationContext, this));
      builder.withNativeAdOptions((new NativeAdOptions.Builder()).setRequestMultipleImages(false).setReturnUrlsForImageAssets(false).setAdChoicesPlacement(1).setMediaAspectRatio(2).build());
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      AdLoadListener listener = (AdLoadListener) this.loadListener;
      if(listener != null) {
         listener.onAdLoadStart();
      }

      builder.build().loadAd(requestBuilder.build());
   }
}
