package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment;
import com.jalralin.collagemaker.fragment.storefragment.CollageStoreFragment;
import com.jalralin.collagemaker.widget.CustomSeekbar;
import com.jalralin.collagemaker.widget.CustomSeekbarWithText;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AdjustSeekBarListener implements PermissionListener, SeekBarListener, ReferrerStateListener {
   public final int type;
   public Object delegate;

   private void prepare() {
   }

   private void finish() {
   }

   private void onSeekbarTouch(CustomSeekbar seekbar) {
   }

   @Override
   public void onSetupFinished(int responseCode) {
      BillingHelper helper = (BillingHelper)this.delegate;
      ReferrerClientHolder client = (ReferrerClientHolder)helper.extra;
      if (responseCode == 0) {
         Context context = (Context)helper.target;
         if (client.isReady()) {
            helper.flag = false;

            try {
               String referrer = client.getReferrerResponse().getInstallReferrer();
               if (referrer != null && referrer.length() != 0) {
                  AdStateHolder store = AdStateHolder.INSTANCE;
                  StateValue key = (StateValue)PreferenceKeys.ADS_STATE.getValue();
                  Boolean flag = Boolean.TRUE;
                  store.getClass();
                  AdStateHolder.put(key, flag);
                  String encoded;
                  String encodedKey;
                  if (StringUtils.contains(referrer, TextDecoder.decode("", ""), false)) {
                     encoded = "NEQ=";
                     encodedKey = "LokbvsrG";
                  } else {
                     encoded = "GnI3YVZpYw==";
                     encodedKey = "EU8aEfdd";
                  }

                  String value = TextDecoder.decode(encoded, encodedKey);
                  FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                  String propertyName = TextDecoder.decode("", "");
                  analytics.setUserProperty(propertyName, value);
                  Bundle bundle = new Bundle();
                  bundle.putString(TextDecoder.decode("", ""), value);
                  bundle.putString(TextDecoder.decode("", ""), value);
                  MiscUtils.logAnalyticsEvent(context, TextDecoder.decode("", ""), bundle, true);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         CoroutineScopeKt.cancel((CoroutineScope)helper.owner, null);

         try {
            client.release();
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }

      BillingHelper.reconnect(helper);
   }

   @Override
   public void onProgressChanged(CustomSeekbar seekbar, int progress) {
      switch(this.type) {
      case 12:
         CustomSeekbarWithText seekbarWithText = (CustomSeekbarWithText)this.delegate;
         SeekBarListener listener = seekbarWithText.listener;
         if (listener != null) {
            listener.onProgressChanged(seekbar, progress);
         }

         TextView valueText = seekbarWithText.valueText;
         if (valueText != null) {
            valueText.setText(String.valueOf(Math.round((float)progress)));
         }
         return;
      default:
         ((ImageAdjustFragment)this.delegate).adjustFilterProperty(progress);
      }
   }

   @Override
   public void onServiceDisconnected() {
      BillingHelper.reconnect((BillingHelper)this.delegate);
   }

   @Override
   public void onCancelClick() {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void onStartTrackingTouch(CustomSeekbar seekbar) {
      switch(this.type) {
      case 12:
         SeekBarListener listener = ((CustomSeekbarWithText)this.delegate).listener;
         if (listener != null) {
            listener.onStartTrackingTouch(seekbar);
         }
      default:
      }
   }

   @Override
   public void onStopTrackingTouch(CustomSeekbar seekbar) {
      switch(this.type) {
      case 12:
         SeekBarListener listener = ((CustomSeekbarWithText)this.delegate).listener;
         if (listener != null) {
            listener.onStopTrackingTouch(seekbar);
         }
         return;
      default:
         ImageAdjustFragment fragment = (ImageAdjustFragment)this.delegate;
         fragment.updateFilter();
         fragment.checkResetVisibility();
         if (fragment.mAdjustAdapter != null) {
            fragment.mAdjustAdapter.notifyDataSetChanged();
         }
      }
   }

   @Override
   public void onAllowClick() {
      switch(this.type) {
      case 9:
         FragmentNavigator navigator = FragmentNavigator.INSTANCE;
         AppActivity activity = ((CollageStoreFragment)this.delegate).getAppActivity();
         navigator.getClass();
         FragmentNavigator.openAppSettings(activity);
         break;
      default:
         FragmentNavigator defaultNavigator = FragmentNavigator.INSTANCE;
         ImageSelectorActivity selectorActivity = (ImageSelectorActivity)this.delegate;
         defaultNavigator.getClass();
         FragmentNavigator.openAppSettings(selectorActivity);
      }

   }

   public AdjustSeekBarListener(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

}
