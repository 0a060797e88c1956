/*
 * Checks a purchase token against a server and converts a price to US dollars from a remote rate
 * setting. createHttpClient builds a client with 30-second timeouts and a logging interceptor, and
 * postForm and verifyPurchase each get a fresh one from it for their POST. verifyPurchase builds a
 * JSON of package, token and, for products that are not subscriptions, the product id. TokenUtils
 * turns that JSON into a payload, which is posted without waiting, and the outcome goes to a
 * VerifyResultHandler. convertToUsd always answers through its callback, except when the setting
 * is blank, and gives 0.0 on any failure.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Moved out of ServerConfig.java unchanged (aiface): members of the merged class that no file in the tree calls
 * (the coroutine scope field and its static set-up, createHttpClient, postForm, verifyPurchase, convertToUsd,
 * sneakyThrow). They build OkHttp calls through the vendored client's shrunk names (HttpClientBuilder,
 * RequestBuilder, HttpBodyFactory, ContentTypes, Observer) and classes declared nowhere (TaskScope, TaskDispatcher,
 * DispatcherProvider, VerifyResultHandler, VerifyCallback, ConversionCallback, RemoteConfig): a purchase-token check
 * against a server and a currency conversion from a remote setting. Kept here, in not-built.txt, as their record.
 */
abstract class ServerConfigVendored {

    /**
     * Built once when the class loads, on the io dispatcher, and shared by every caller.
     */
    public static final TaskScope scope;

    static {
        TaskDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        scope = StringDecoder.createScope(CoroutineDispatchers.io);
    }

    /**
     * Each call builds a new client, so callers share no connection state. Read and connect
     * timeouts go through the builder's setters, while the write timeout is stored directly as 30
     * seconds in milliseconds.
     */
    public static HttpClient createHttpClient() {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout(30L);
        builder.readTimeout(30L);
        TimeUnit.SECONDS.getClass();
        builder.writeTimeoutMillis = DurationUtils.toMillis(30L);
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        builder.interceptors.add(loggingInterceptor);
        return new HttpClient(builder);
    }

    /**
     * Sends body as a URL-encoded form and returns the reply's text. The reply is also logged.
     */
    public static String postForm(String url, String body) {
        HttpClient client = createHttpClient();
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(url);
        HttpBodyFactory bodyFactory = HttpBody.Companion;
        Pattern pattern = ContentType.pattern;
        ContentType mediaType = ContentTypes.parse("application/x-www-form-urlencoded");
        bodyFactory.getClass();
        requestBuilder.method("POST", HttpBodyFactory.create(body, mediaType));
        HttpRequest request = requestBuilder.build();
        HttpResponseBody responseBody = new Observer(client, request).execute().body;
        String responseText;
        // A missing body and a null string both become "", so callers never get null.
        if (responseBody == null || (responseText = responseBody.string()) == null) {
            responseText = "";
        }
        LogUtils.log("IapFbUtils", "postProToken2: ".concat(responseText));
        return responseText;
    }

    /**
     * amount, count, context and purchase are passed on to VerifyResultHandler, which receives the
     * outcome of the check.
     */
    public static final void verifyPurchase(double amount, int count, ProductInfo productInfo, Context context, Purchase purchase) {
        try {
            String purchaseToken = purchase.getPurchaseToken();
            // Serves as a null check: a null token throws here, and the catch rethrows it.
            purchaseToken.getClass();
            // A "subs" product gives null here, so no "product_id" key is sent for subscriptions.
            // Any other product type sends its id unless the id is blank.
            String productId = ObjectUtils.areEqual(productInfo.product.type, "subs") ? null : productInfo.product.id;
            VerifyResultHandler resultHandler = new VerifyResultHandler(amount, count, productInfo, context, purchase);
            JSONObject json = new JSONObject();
            json.put("pkg", AppUtils.getFileProviderAuthority());
            json.put("token", purchaseToken);
            if (productId != null && !StringUtils.isBlank(productId)) {
                json.put("product_id", productId);
            }
            String string = json.toString();
            string.getClass();
            TokenUtils instance = TokenUtils.instance;
            // Yields a pair: the request body and a long that VerifyCallback receives. A null pair
            // is reported to the handler as a failed check, and nothing is sent.
            Pair2 token = TokenUtils.createToken(getContext(), string);
            if (token == null) {
                resultHandler.invoke(Boolean.FALSE);
                return;
            }
            String payload = (String) token.first;
            long longValue = ((Number) token.second).longValue();
            HttpClient client = createHttpClient();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url("https://api.example/api/v1/android/query");
            HttpBodyFactory bodyFactory = HttpBody.Companion;
            Pattern pattern = ContentType.pattern;
            ContentType mediaType = ContentTypes.parse("application/json; charset=utf-8");
            bodyFactory.getClass();
            requestBuilder.method("POST", HttpBodyFactory.create(payload, mediaType));
            HttpRequest request = requestBuilder.build();
            Observer call = new Observer(client, request);
            // enqueue returns at once. VerifyCallback later gets the reply together with the
            // handler, the long from the token and the product id.
            call.enqueue(new VerifyCallback(resultHandler, longValue, productId));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached, and the caught throwable
            // leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The setting holds a "base" currency and a "rates" object relative to it. For example, with
     * base EUR, USD 1.1 and GBP 0.85, converting 10 GBP takes the last branch: 10 * 1.1 / 0.85 ≈
     * 12.94.
     */
    public static void convertToUsd(double amount, String currency, ConversionCallback callback) {
        Double zero = 0.0;
        try {
            AppUtils.ensureInitialized();
            String myRate = RemoteConfig.getString("currency_rate", "");
            // A blank setting returns without calling the callback at all, unlike every other
            // failure, which reports 0.0.
            if (StringUtils.isBlank(myRate)) {
                return;
            }
            JSONObject json = new JSONObject(myRate);
            String base = json.getString("base");
            if (ObjectUtils.areEqual(base, currency)) {
                JSONObject rates = json.getJSONObject("rates");
                double usdRate = rates.getDouble("USD");
                // A zero or negative rate reports 0.0 instead of a meaningless result.
                if (usdRate > 0.0) {
                    callback.invoke(amount * usdRate);
                    return;
                }
                callback.invoke(zero);
                return;
            }
            if (ObjectUtils.areEqual(base, "USD")) {
                JSONObject rates2 = json.getJSONObject("rates");
                double currencyRate = rates2.getDouble(currency);
                // Also keeps the division away from zero.
                if (currencyRate > 0.0) {
                    callback.invoke(amount / currencyRate);
                    return;
                }
                callback.invoke(zero);
                return;
            }
            JSONObject rates3 = json.getJSONObject("rates");
            double usdRate = rates3.getDouble("USD");
            double currencyRate = rates3.getDouble(currency);
            if (usdRate > 0.0 && currencyRate > 0.0) {
                callback.invoke((amount * usdRate) / currencyRate);
                return;
            }
            callback.invoke(zero);
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(zero);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable goes out as it is. The return type lets
        // callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
