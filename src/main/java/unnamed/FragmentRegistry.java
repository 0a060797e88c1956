/*
 * Keeps process-wide billing state in static fields and sends purchase starts and SKU queries
 * through one shared BillingHelper. The static initializer builds a coroutine scope from a new job
 * and dispatcher, then obtains or creates the helper singleton. startBilling builds product
 * parameters from the chosen offer and hands a startup listener to the helper's runWhenReady.
 * queryProSkuDetails does the same for a "pro" SKU lookup, but only when billingCallback is set.
 * The productDetailsMap is read under its own lock.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzbj;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class FragmentRegistry {
   public static final qc0 scope;
   public static final BillingHelper billingClient;
   public static final HashMap productDetailsMap;
   public static Context appContext;
   public static SuspendCallback billingState;
   public static SkuDetailsListener billingCallback;
   public static PurchaseTracker purchaseTracker;
   public static SkuDetailsCache skuDetailsCache;
   public static final ArrayList pendingRequests;
   public static b03 offerDetails;
   public static ProductRepository productRepository;

   static {
      ParentJob job = NetworkUtils.newJob();
      io0 dispatcher = ms0.a;
      scope = StringDecoder.scopeOf(lb3.u(job, CoroutineDispatchers.dispatcher));
      BillingHelper helper;
      // The instance is created under the class lock so that concurrent first uses share one
      // helper. A new helper starts with an empty listener list and started set to false.
      synchronized(BillingHelper.class) {
         if (BillingHelper.instance == null) {
            BillingHelper created = new BillingHelper(0);
            created.listeners = new ArrayList<>();
            created.started = false;
            BillingHelper.instance = created;
         }
         helper = BillingHelper.instance;
      }

      billingClient = helper;
      productDetailsMap = new HashMap<>();
      pendingRequests = new ArrayList<>();
   }

   /**
    * Stores the offer details statically, then builds params from its product. An offer token from
    * the offer details overrides the product offer's token.
    */
   public static void startBilling(HostActivity activity, b03 offerDetails) {
      FragmentRegistry.offerDetails = offerDetails;
      new WeakReference<>(activity);
      ParamsBuilder builder = new ParamsBuilder(15, (byte) 0);
      BillingProduct details = offerDetails.product;
      builder.product = details;
      if (details.getOffer() != null) {
         String str = details.getOffer().offerToken;
         if (str != null) {
            builder.offerToken = str;
         }
      }

      String str = offerDetails.offerToken;
      // With an empty or null token, only a log line is written and billing is never started.
      if (!TextUtils.isEmpty(str)) {
         builder.offerToken = str;
         zzbj.zzc((BillingProduct) builder.product, "ProductDetails is required for constructing ProductDetailsParams.");
         ArrayList list = r40.K(new ns[]{new ns(builder)});
         BillingHelper helper = billingClient;
         BillingLogger logger = new BillingLogger(offerDetails, 4);
         synchronized(helper) {
            synchronized(helper) {
               Context context = activity.getApplicationContext();
               BillingHelper.logAction(context, "startBilling");
               // The logger is stored as the helper's purchase callback before the startup
               // listener is queued, so it is in place when purchase results arrive.
               helper.purchaseCallback = logger;
               helper.runWhenReady(context, new BillingStartupListener(helper, list, activity, context, logger));
            }
         }
      } else {
         Logger2.log("offerToken can not be empty");
      }
   }

   /**
    * Reads under the map's lock and returns null for an unknown product id.
    */
   public static BillingProduct getProductDetails(String productId) {
      synchronized(productDetailsMap) {
         return (BillingProduct) productDetailsMap.get(productId);
      }
   }

   public static void queryProSkuDetails() {
      SkuDetailsListener listener = billingCallback;
      // Does nothing without a registered callback. Otherwise appContext must already be set, or
      // getApplicationContext throws a NullPointerException.
      if (listener != null) {
         BillingHelper helper = billingClient;
         Context baseContext = appContext;
         synchronized(helper) {
            ArrayList<String> skus = new ArrayList<>();
            skus.add("pro");
            synchronized(helper) {
               Context context = baseContext.getApplicationContext();
               BillingHelper.logAction(context, "querySkuDetails");
               helper.runWhenReady(context, new BillingTask(helper, skus, context, listener, 1));
            }
         }

      }
   }
}
