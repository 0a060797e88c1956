/*
 * Holds one nested listener class whose int type picks its role and whose single delegate field
 * holds that role's object: a settings file, a byte stream, a fragment, a purchase query, a
 * response continuation, a bitmap reference or a locale context holder. Each member reads delegate
 * by casting it to the type its role expects. The purchase callback builds up one shared list,
 * hands it to the listener and then handles each purchase in it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.TextView;
import com.android.billingclient.api.Purchase;
import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment;
import com.jalralin.collagemaker.fragment.storefragment.CollageStoreFragment;
import com.jalralin.collagemaker.widget.CustomSeekbar;
import com.jalralin.collagemaker.widget.CustomSeekbarWithText;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

/**
 * Moved out of AdjustSeekBarListener.java unchanged (core1): the constructors and interface methods of the merged
 * listener that no reached caller creates or calls. Reached callers make only kinds 24 (the install-referrer listener
 * of BillingHelper/CollageApplication), 12 (CustomSeekbarWithText's seek bar listener), 9 (CollageStoreFragment's
 * allow-storage PermissionListener) and 17 (TextViewHelper). The rest were Crashlytics file/stream readers, a Retrofit
 * suspend callback, Play Billing's purchases-query callback, the Fragment result registry lookup, Glide's bitmap
 * reuse pool, a Firebase settings cache and a locale string lookup, over classes declared nowhere. Kept here, in
 * not-built.txt, as the record of those members; the nested class repeats the fields they use as the class
 * declares them.
 */
final class AdjustSeekBarListenerVendored {
    /**
     * delegate is public and some constructors leave it null, so a caller may fill it after
     * construction. A member called on an instance of another role fails its cast with
     * ClassCastException.
     */
    static class AdjustSeekBarListener implements RegistryFunction, ByteReader, PurchasesResponseListener, CancelListener, HandlerFactory, InstanceProvider, ChangeListener, ResponseCallback {
   public final int type;
   public Object delegate;

   public AdjustSeekBarListener(CrashlyticsFiles files) {
      this.type = 8;
      this.delegate = new File((File)files.filesDir, "com.crashlytics.settings.json");
   }

   @Override
   public int getUInt16() throws IOException {
      // Big-endian: Java evaluates the left read first, so bytes 0x01 then 0x02 give 0x0102, which
      // is 258.
      return this.getUInt8() << 8 | this.getUInt8();
   }

   @Override
   public Object apply() {
      Fragment fragment = (Fragment)this.delegate;
      FragmentHost host = fragment.mHost;
      // Prefers the fragment's host when it owns a registry. Otherwise it falls back to the
      // activity, and requireActivity throws when the fragment is not attached.
      return host instanceof ActivityResultRegistryOwner ? ((ActivityResultRegistryOwner)host).getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
   }

   public static void assertEmpty(List list) {
      Iterator iterator = list.iterator();

      // On an empty list this does nothing; otherwise it throws an error built from the first
      // element.
      if (iterator.hasNext()) {
         throw JsonUtils.toError(iterator);
      }

   }

   @Override
   public void onPurchasesResponse(BillingResponse result, List purchases) {
      EventBuilder builder = (EventBuilder)this.delegate;
      ArrayList collected = (ArrayList)builder.purchases;
      PurchaseQuery query = (PurchaseQuery)builder.query;
      // Code 0 is the Play Billing OK response. A null result counts as an error.
      if (result != null && result.responseCode == 0) {
         // The purchases are appended to the list the builder shares, so the listener receives
         // everything collected so far, not only this batch.
         collected.addAll(purchases);
         BillingHelper helper = query.helper;
         Context context = query.context;
         helper.getClass();
         BillingHelper.log(context, "queryPurchase OK");
         ((PurchaseListener)query.listener).onPurchasesLoaded(collected);
         Iterator iterator = collected.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            query.helper.handlePurchase(query.context, purchase);
         }

         // The preference flag makes the mapping events go out once. A success with no purchases
         // leaves the flag unset, so a later success with purchases still sends them.
         if (collected.size() > 0 && !PreferenceHelper.getPreferences(query.context).contains("has_send_billing_mapping_event")) {
            Iterator mappingIterator = collected.iterator();

            while(mappingIterator.hasNext()) {
               Purchase purchase = (Purchase)mappingIterator.next();
               BillingHelper.logMappingEvent(query.context, purchase);
            }

            PreferenceHelper.getPreferences(query.context).edit().putBoolean("has_send_billing_mapping_event", true).apply();
            return;
         }
      } else {
         // The error text is "queryPurchase error:" followed either by the null-result marker or
         // by the code, " # " and its name from codeToString.
         StringBuilder builder2 = new StringBuilder();
         builder2.append("queryPurchase error:");
         if (result == null) {
            builder2.append("billingResult == null");
         } else {
            builder2.append(result.responseCode);
            builder2.append(" # ");
            builder2.append(BillingHelper.codeToString(result.responseCode));
         }

         String message = builder2.toString();
         BillingHelper helper = query.helper;
         Context context = query.context;
         helper.getClass();
         BillingHelper.log(context, message);
         ((PurchaseListener)query.listener).onError(message);
      }

   }

   @Override
   public void onChanged() {
   }

   @Override
   public Object getTarget() {
      return this.delegate;
   }

   @Override
   public short getUInt8() throws IOException {
      // InputStream.read gives 0-255 or -1 at the end. The end becomes StreamEndException, so
      // callers never see -1.
      int value = ((InputStream)this.delegate).read();
      if (value != -1) {
         return (short)value;
      } else {
         throw new StreamEndException();
      }
   }

   @Override
   public Object get() {
      Context context = (Context)((ContextHolder)this.delegate).context;
      // getClass() here throws NullPointerException when the holder's context is null, before any
      // service is created.
      context.getClass();
      return ValueConverter.createService(new ServiceKey(ServiceTypes.PRIMARY), new ServiceInitializer(context, 1));
   }

   @Override
   public TypeHandler getHandler(int kind) {
      // Kind 5 gets the shared empty handler. Every other kind gets one AppDataHelper(28), made on
      // first use and kept in delegate, so later calls return that same object.
      if (kind == 5) {
         return EmptyTypeHandler.INSTANCE;
      } else {
         if ((AppDataHelper)this.delegate == null) {
            this.delegate = new AppDataHelper(28);
         }

         return (AppDataHelper)this.delegate;
      }
   }

   public void handleCallback(CallbackEvent event) {
   }

   public void handleEvent(CallbackEvent event) {
   }

   public void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable error) {
      CrashlyticsController controller = (CrashlyticsController)this.delegate;
      // Holding the controller's lock for the whole handling, including the wait below, makes
      // uncaught exceptions from several threads go through one at a time.
      synchronized(controller) {
         String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, (Throwable)null);
         }

         long timestamp = System.currentTimeMillis();
         SerialTaskQueue queue = (SerialTaskQueue)controller.worker.queue;
         CrashHandlingTask handlingTask = new CrashHandlingTask(controller, timestamp, error, thread, settings);
         Task task;
         // The new task is chained onto the current tail under the queue's lock and becomes the
         // new tail, so crash tasks run on the executor in the order they were queued.
         synchronized(queue.lock) {
            task = ((Task)queue.tail).continueWithTask((ExecutorService)queue.executor, new FragmentResultListener(handlingTask, 9));
            queue.tail = task;
         }

         try {
            // The thread blocks until the crash task finishes. A timeout and any other failure are
            // only logged, so the method always returns normally.
            TaskUtils.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable)null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }

   }

   @Override
   public void onResponse(ApiCall call, ApiResponse response) {
      EventRouter router = (EventRouter)this.delegate;
      // A successful HTTP status with a null body resumes with a NullBodyException naming the
      // service and method from the request's CallInvocation tag. A non-successful status resumes
      // with an HttpError wrapping the response.
      if (response.raw.isSuccessful()) {
         Object body = response.body;
         if (body == null) {
            Object tag = CallInvocation.class.cast(call.request().tags.get(CallInvocation.class));
            tag.getClass();
            CallInvocation invocation = (CallInvocation)tag;
            Class service = invocation.service;
            Method method = invocation.method;
            NullBodyException exception = new NullBodyException("Response from " + service.getName() + "." + method.getName()
                  + " was null but response body type was declared as non-null");
            router.resumeWith(new FailureResult(exception));
            return;
         }

         router.resumeWith(body);
         return;
      }

      HttpError httpError = new HttpError(response);
      router.resumeWith(new FailureResult(httpError));
   }

   @Override
   public long skip(long count) throws IOException {
      InputStream stream = (InputStream)this.delegate;
      // A negative count skips nothing. Otherwise the loop runs until count bytes are gone or the
      // stream ends, and the return value is the number actually skipped. For example, with count
      // 10, a skip of 4, a skip of 0 that is covered by one read, then a skip of 5, the result is
      // 10.
      if (count < 0L) {
         return 0L;
      } else {
         long remaining = count;
         long toSkip = count;

         while(toSkip > 0L) {
            long skipped = stream.skip(toSkip);
            if (skipped <= 0L) {
               // skip() made no progress: consume a single byte, stop at end of stream
               if (stream.read() == -1) {
                  break;
               }

               skipped = 1L;
            }

            toSkip -= skipped;
            remaining -= skipped;
         }

         return count - remaining;
      }
   }

   @Override
   public void onFailure(ApiCall call, Throwable error) {
      // A transport failure resumes the continuation with the error wrapped as a failure result.
      FailureResult result = new FailureResult(error);
      ((EventRouter)this.delegate).resumeWith(result);
   }

   public AdjustSeekBarListener() {
      // Kind 5 starts its counter at 0.
      this.type = 5;
      this.delegate = new AtomicInteger(0);
   }

   /**
    * Only the type is set here, and delegate stays null until a caller assigns it.
    */
   public AdjustSeekBarListener(int type) {
      this.type = type;
   }

   public AdjustSeekBarListener(Context context, GestureDetector.OnGestureListener listener) {
      // Kind 21 wraps a GestureDetector built with a null Handler.
      this.type = 21;
      this.delegate = new GestureDetector(context, listener, null);
   }

   public AdjustSeekBarListener(InputStream stream) {
      // Kind 25 reads JSON from the stream in the default charset. releaseBuffer later hands this
      // reader's buffer back.
      this.type = 25;
      this.delegate = new StreamJsonReader(stream, CharsetHolder.DEFAULT);
   }

   public JSONObject loadCachedSettings() {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
      }

      FileInputStream stream = null;

      try {
         File file = (File)this.delegate;
         // A missing file returns null after a verbose log; the stream is never opened in that
         // case.
         if (!file.exists()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
            }

            return null;
         }

         stream = new FileInputStream(file);
         String content = MathUtils.readString(stream);
         return new JSONObject(content);
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
         return null;
      } finally {
         MathUtils.closeQuietly(stream, "Error while closing settings cache file.");
      }
   }

   public void releaseBuffer() {
      StreamJsonReader reader = (StreamJsonReader)this.delegate;
      reader.getClass();
      GlobalState pool = GlobalState.instance;
      byte[] bytes = reader.buffer.array();
      synchronized(pool) {
         int total = pool.totalSize;
         // The buffer joins the pool only while the pool total plus its length stays under
         // MAX_SIZE. Otherwise it is left for the garbage collector.
         if (bytes.length + total < PoolLimits.MAX_SIZE) {
            pool.totalSize = total + bytes.length / 2;
            pool.arrays.addLast(bytes);
         }
      }
   }

   public void reuseBitmap(BitmapFactory.Options options) {
      int bytesPerPixel = 1;
      // inMutable must be true for the decoder to decode into a bitmap passed as inBitmap.
      options.inMutable = true;
      SoftReference reference = (SoftReference)this.delegate;
      Bitmap reusable = null;
      // The soft reference can be cleared at any time, so it is checked again after the lock is
      // taken.
      if (reference != null && reference.get() != null) {
         SoftReference lock = (SoftReference)this.delegate;
         synchronized(lock) {
            if (((SoftReference)this.delegate).get() != null && ((Bitmap)((SoftReference)this.delegate).get()).isMutable()) {
               Bitmap cached = (Bitmap)((SoftReference)this.delegate).get();
               int sampleSize = options.inSampleSize;
               // Example: a 4000×3000 image at inSampleSize 2 gives 2000×1500, which is 3,000,000
               // pixels. At ARGB_8888 that is 12,000,000 bytes. A config other than the three
               // named here keeps 1 byte per pixel.
               int width = options.outWidth / sampleSize;
               int pixels = options.outHeight / sampleSize * width;
               Bitmap.Config config = cached.getConfig();
               if (config == Bitmap.Config.ARGB_8888) {
                  bytesPerPixel = 4;
               } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                  bytesPerPixel = 2;
               }

               // reuse only when the decoded image fits into the cached allocation
               if (pixels * bytesPerPixel <= cached.getAllocationByteCount()) {
                  reusable = (Bitmap)((SoftReference)this.delegate).get();
               }
            }
         }
      }

      if (reusable != null) {
         options.inBitmap = reusable;
      }

   }

   public ResultData getEmptyResult() {
      return null;
   }

   public StorageHandle getStorage() {
      return (StorageHandle)this.delegate;
   }

   public UUID getUuid() {
      return UuidHolder.VALUE;
   }

   public int getVersion() {
      return 1;
   }

   public String getLocalizedString(String name, String localeTag) {
      Context base = ((LocaleContextHolder)this.delegate).context;
      Context context;
      if (localeTag != null) {
         // Example: "zh_Hant_TW" becomes the parts zh, Hant and TW. The four-letter second part is
         // taken as the script, and the country moves to index 2. In "en-US", US is the country at
         // index 1. A country is accepted only at 2 or 3 characters, otherwise it stays empty.
         String[] parts = localeTag.replace('_', '-').split("-", -1);
         byte index = 1;
         String language = parts[0];
         int count = parts.length;
         String country = "";
         String script = country;
         if (count > 1) {
            script = country;
            if (parts[1].length() == 4) {
               script = parts[1];
               index = 2;
            }
         }

         if (parts.length > index && parts[index].length() >= 2 && parts[index].length() <= 3) {
            country = parts[index];
         }

         // The four-letter part is passed as the Locale's third constructor argument.
         Locale locale = new Locale(language, country, script);
         Configuration configuration = new Configuration(base.getResources().getConfiguration());
         configuration.setLocale(locale);
         context = base.createConfigurationContext(configuration);
      } else {
         context = base;
      }

      // The name is looked up in the base context's package. An identifier of 0 means no such
      // string, which returns null rather than throwing.
      int identifier = context.getResources().getIdentifier(name, "string", base.getPackageName());
      return identifier != 0 ? context.getResources().getString(identifier) : null;
   }
    

   // Kind 17 (AppCompat's all-caps text helper): made only by TextViewHelper, which only this constructor makes.
   public AdjustSeekBarListener(TextView view) {
      this.type = 17;
      this.delegate = new TextViewHelper(view);
   }
    }
}
