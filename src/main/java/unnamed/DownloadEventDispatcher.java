package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalralin.collagemaker.CollageApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;

public final class DownloadEventDispatcher implements DownloadListener2 {
   public final DownloadManager manager;

   public DownloadEventDispatcher(DownloadManager manager) {
      this.manager = manager;
   }

   @Override
   public final void downloadFailed(String key, boolean showMessage) {
      DownloadManager manager = this.manager;
      Handler handler = manager.handler;
      if (key != null) {
         // Events are always delivered on the handler's thread
         if (!ObjectUtils.equalsNullSafe(Looper.myLooper(), handler.getLooper())) {
            handler.obtainMessage(228, new kotlin.Pair<>(key, Boolean.valueOf(showMessage))).sendToTarget();
         } else {
            manager.progressMap.put(key, -1);

            try {
               for (Object entry : new ArrayList<Object>(manager.listeners)) {
                  DownloadListener2 listener = (DownloadListener2) entry;
                  if (listener != null) {
                     listener.downloadFailed(key, showMessage);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               AppUtils.reportException(e);
            }

            if (showMessage) {
               String message = AppUtils.getStringById(R.string.download_failed);
               Context context = CollageApplication.appContext;
               AssetUtils.showMessage(MiscUtils.getAppContext(), 0, message);
            }
         }
      }
   }

   @Override
   public final void downloadProgress(String key, int progress) {
      DownloadManager manager = this.manager;
      Handler handler = manager.handler;
      if (key != null) {
         if (!ObjectUtils.equalsNullSafe(Looper.myLooper(), handler.getLooper())) {
            handler.obtainMessage(226, progress, 0, key).sendToTarget();
         } else {
            manager.progressMap.put(key, progress);

            try {
               for (Object entry : new ArrayList<Object>(manager.listeners)) {
                  DownloadListener2 listener = (DownloadListener2) entry;
                  if (listener != null) {
                     listener.downloadProgress(key, progress);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               AppUtils.reportException(e);
            }
         }
      }
   }

   @Override
   public final void downloadStart(String key) {
      DownloadManager manager = this.manager;
      Handler handler = manager.handler;
      if (key != null) {
         if (!ObjectUtils.equalsNullSafe(Looper.myLooper(), handler.getLooper())) {
            handler.obtainMessage(225, key).sendToTarget();
         } else {
            manager.progressMap.put(key, 0);

            try {
               for (Object entry : new ArrayList<Object>(manager.listeners)) {
                  DownloadListener2 listener = (DownloadListener2) entry;
                  if (listener != null) {
                     listener.downloadStart(key);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               AppUtils.reportException(e);
            }
         }
      }
   }

   @Override
   public final void downloadSuccess(String key, String path) {
      DownloadManager manager = this.manager;
      Handler handler = manager.handler;
      List listeners = manager.listeners;
      kotlin.Lazy lazyStore = manager.lazyStore;
      if (key != null) {
         if (!ObjectUtils.equalsNullSafe(Looper.myLooper(), handler.getLooper())) {
            handler.obtainMessage(227, key).sendToTarget();
            return;
         }

         try {
            long now = System.currentTimeMillis();
            manager.progressMap.remove(key);
            if (TextUtils.equals(key, "cutout_ai")) {
               AdStateHolder.put(PreferenceKeys.getDefaultState(), Boolean.TRUE);

               for (Object entry : new ArrayList<Object>(listeners)) {
                  DownloadListener2 listener = (DownloadListener2) entry;
                  if (listener != null) {
                     DownloadListener2.notifyCompleted(listener, key);
                  }
               }
               return;
            }

            if (TextUtils.equals(key, "ai_swap_face")) {
               StateValue state = (StateValue) PreferenceKeys.aiSwapFaceState.getValue();
               AdStateHolder.put(state, Boolean.TRUE);

               for (Object entry : new ArrayList<Object>(listeners)) {
                  DownloadListener2 listener = (DownloadListener2) entry;
                  if (listener != null) {
                     DownloadListener2.notifyCompleted(listener, key);
                  }
               }
            } else {
               FontInfo currentFont = FontStorage.currentFont;
               String missingName = null;
               if (TextUtils.equals(key, currentFont != null ? currentFont.fontName : null)) {
                  String stateKey = StringDecoder.decode("", "") + key;
                  AdStateHolder.put(new StateValue(stateKey), Boolean.TRUE);
                  String directory = FontStorage.getFontDirectory(key);
                  FontInfo font = FontStorage.currentFont;
                  String configPath = directory + (font != null ? font.fontName : missingName);
                  if (ObjectUtils.fileExists(configPath)) {
                     JSONObject json = new JSONObject(ObjectUtils.readFileToString(configPath));
                     FontStorage.config = new FontConfig(json);
                  }
               }
            }

            CloudStoreManager store = FontHelper.storeManager;
            List featured;
            if (kotlin.text.StringsKt.startsWith(key, "bg_", false)) {
               featured = store.sortedFeatured;
            } else if (kotlin.text.StringsKt.startsWith(key, "font_", false)) {
               featured = store.effectFeatured;
            } else if (kotlin.text.StringsKt.startsWith(key, "filter_", false)) {
               featured = store.faceFeatured;
            } else {
               featured = store.mainFeatured;
            }

            List items = FontHelper.findItems(key);
            Iterator iterator = featured.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  // Not listed yet: add the matching item to its list and re-sort
                  for (BaseFrameItem item : (List<BaseFrameItem>) items) {
                     if (!TextUtils.equals(item.id, key)) {
                        continue;
                     }
                     item.order = (int) (now / 1000L);
                     if (item instanceof CollageItem) {
                        ((CloudStoreManager) lazyStore.getValue()).mainFeatured.add(item);
                     } else if (item instanceof ConfigJsonParser) {
                        ((CloudStoreManager) lazyStore.getValue()).sortedFeatured.add(item);
                     } else if (item instanceof UserFontEntry) {
                        ((CloudStoreManager) lazyStore.getValue()).effectFeatured.add(item);
                     } else if (item instanceof FilterItemInfo) {
                        ((CloudStoreManager) lazyStore.getValue()).faceFeatured.add(item);
                     }
                     break;
                  }

                  ListUtils.sortWith(featured, new TypedComparator(18));
                  break;
               }

               BaseFrameItem item = (BaseFrameItem) iterator.next();
               if (TextUtils.equals(item.id, key)) {
                  item.order = (int) (now / 1000L);
                  break;
               }
            }

            for (Object entry : new ArrayList<Object>(listeners)) {
               DownloadListener2 listener = (DownloadListener2) entry;
               if (listener != null) {
                  DownloadListener2.notifyCompleted(listener, key);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
            AppUtils.reportException(e);
         }
      }
   }
}
