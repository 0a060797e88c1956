/*
 * Handles the result of setting up a billing client and then starts a purchase. A setup failure
 * only goes to the logger. Once a connection is ready, the stored product parameters are checked
 * and copied into a PurchaseParams, and the purchase flow is launched on the host activity. Bad
 * input goes to ErrorReporter and stops before any launch. Launch failures are sent to
 * BillingHelper.report and EventLogger.logError, while success or a null client ends at the final
 * BillingHelper.report call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingStartupListener implements BillingClientCallback {

    public final BillingHelper billingHelper;

    /**
     * Each entry must be a non-null ProductParams, and the list must not be empty, or no purchase
     * is launched.
     */
    public final ArrayList productParams;
    public final HostActivity billingContext;

    public final Context context;
    public final EventLogger logger;

    public BillingStartupListener(BillingHelper billingHelper, ArrayList params, HostActivity context, Context appContext, EventLogger logger) {
        this.billingHelper = billingHelper;
        this.productParams = params;
        this.billingContext = context;
        this.context = appContext;
        this.logger = logger;
    }

    @Override
    public final void onFailure(String str) {
        logger.log(str);
    }

    @Override
    public final void onClientReady(BillingConnection client) {
        // This holds whichever outcome is reported at the end of the method; the error paths
        // return before that point.
        String message;
        // A null client is logged and then also reported through BillingHelper at the end of the
        // method.
        if (client == null) {
            message = "init billing client return null";
            logger.log(message);
        } else {
            // The checks and the launch both work on this copy, not on the field itself.
            ArrayList paramList = new ArrayList(this.productParams);
            if (paramList.isEmpty()) {
                ErrorReporter.report("Details of the products must be provided.");
                return;
            }
            Iterator it = paramList.iterator();
            while (it.hasNext()) {
                if (((ProductParams) it.next()) == null) {
                    ErrorReporter.report("ProductDetailsParams cannot be null.");
                    return;
                }
            }
            PurchaseParams params = new PurchaseParams();
            // optString gives "" for a missing key, so this is true only when the first product's
            // details JSON has a non-empty "packageName".
            params.hasPackageName = (!paramList.isEmpty() && !((ProductParams) paramList.get(0)).details.json.optString("packageName").isEmpty());
            // No old purchase and no external transaction id are given here
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean noExternalTransaction = TextUtils.isEmpty(null);
            if (hasOldPurchase && !noExternalTransaction) {
                ErrorReporter.report("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                return;
            }

            params.updateParams = new KindHolder(17);
            params.extraItems = new ArrayList();
            params.productParamsList = zzbw.zzj(paramList);

            // A response code of 0 means the launch succeeded; any other code takes the error
            // branch.
            int responseCode = client.launchPurchaseFlow(billingContext, params).responseCode;
            if (responseCode != 0) {
                // The message combines the error prefix, the numeric code and BillingHelper's text
                // for that code; it is reported and logged, then the method returns before the
                // final report.
                message = StringHelper.prefixCode(responseCode, "startBilling error:", " # ").append(BillingHelper.describeResponse(responseCode)).toString();
                BillingHelper.report(context, message);
                EventLogger.logError(message);
                return;
            } else {
                message = "startBilling OK";
            }
        }
        BillingHelper.report(context, message);
    }
}
