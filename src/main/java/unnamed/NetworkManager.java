/*
 * Watches connectivity through ConnectivityManager callbacks and delivers a NetworkType to
 * NetworkSubscribe-annotated methods of registered objects. register reflects over a target's
 * public methods, stores one Subscriber per annotated method in the subscribers map keyed by the
 * target, and then dispatches AUTO or UNKNOWN according to current availability. Each platform
 * callback launches a NetworkCallbackAction carrying a numeric code on the coroutine scope.
 * dispatchNetworkType walks every target and filters its subscribers by the network type each one
 * declared.
 */
package unnamed;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkManager extends ConnectivityManager.NetworkCallback {
    public final String tag;
    public Application application;
    /**
     * Insertion-ordered, so dispatch visits targets in registration order; registering the same
     * target again replaces its list instead of adding to it.
     */
    public final LinkedHashMap<Object, List<Subscriber>> subscribers;
    public ConnectivityManager connectivityManager;
    public final LazyValue scope$delegate;
    /**
     * SYNCHRONIZED mode makes the Kotlin Lazy run its initializer at most once, under a lock, on
     * first access to the value.
     */
    public static final Lazy LAZY_NETWORK_HOLDER = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LambdaFactory(19));
    public static final NetworkManagerHolder holder = new NetworkManagerHolder();

    public NetworkManager() {
        super();
        this.tag = "NetworkManager";
        this.subscribers = new LinkedHashMap<>();
        this.scope$delegate = new LazyValue(new LambdaFactory(20));
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope)this.scope$delegate.getValue();
    }

    // Calls every subscriber whose declared network type accepts the given type.
    public final void dispatchNetworkType(NetworkType type) {
        for(Object key : this.subscribers.keySet()) {
            List<Subscriber> list = this.subscribers.get(key);
            if(list == null) {
                continue;
            }

            for(Subscriber subscriber : list) {
                // Only methods whose single parameter can accept a NetworkType are called; other
                // subscribers stay registered but are skipped here.
                if(!subscriber.eventType.isAssignableFrom(NetworkType.class)) {
                    continue;
                }

                // The subscriber's declared type selects the rule by ordinal: 0 accepts every
                // type, 1 accepts WIFI or UNKNOWN, 2 accepts MOBILE or UNKNOWN, and 3 accepts
                // UNKNOWN only. For example, dispatching MOBILE reaches ordinals 0 and 2 but not 1
                // or 3.
                switch(subscriber.netType.ordinal()) {
                    case 0: {
                        NetworkManager.invokeSubscriber(subscriber, key, type);
                        break;
                    }
                    case 1: {
                        if(type == NetworkType.WIFI || (type == NetworkType.UNKNOWN)) {
                            NetworkManager.invokeSubscriber(subscriber, key, type);
                        }

                        break;
                    }
                    case 2: {
                        if(type == NetworkType.MOBILE || (type == NetworkType.UNKNOWN)) {
                            NetworkManager.invokeSubscriber(subscriber, key, type);
                        }

                        break;
                    }
                    case 3: {
                        if(type == NetworkType.UNKNOWN) {
                            NetworkManager.invokeSubscriber(subscriber, key, type);
                        }

                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
    }

    public static void invokeSubscriber(Subscriber subscriber, Object target, NetworkType type) {
        // Reflective call with the target as receiver; any exception, including one thrown inside
        // the subscriber, is printed and swallowed, so the dispatch loop goes on to the next
        // subscriber.
        try {
            subscriber.method.invoke(target, type);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    // Collects the target's annotated single-parameter methods as subscribers.
    public final void register(Object target) {
        ArrayList<Subscriber> list = new ArrayList<>();
        // getMethods returns only public methods, inherited ones included, so annotated non-public
        // methods are never found.
        Method[] methods = target.getClass().getMethods();
        for(Method method : methods) {
            NetworkSubscribe annotation = method.getAnnotation(NetworkSubscribe.class);
            if(annotation != null) {
                Class[] parameterTypes = method.getParameterTypes();
                // An annotated method with any parameter count other than one stops registration:
                // the error is logged and the target is never put into the map, even if earlier
                // methods were valid.
                if(parameterTypes.length != 1) {
                    Logger2.error(LogAppender.join(method.getName(), "parameter can only have one"));
                    return;
                }

                Class eventType = parameterTypes[0];
                NetworkType netType = annotation.netType();
                Subscriber subscriber = new Subscriber();
                subscriber.eventType = eventType;
                subscriber.netType = netType;
                subscriber.method = method;
                list.add(subscriber);
            }
        }

        this.subscribers.put(target, list);
        // Dispatches to every registered target, not only the new one, so earlier subscribers also
        // receive this AUTO or UNKNOWN value.
        this.dispatchNetworkType((NetworkUtils.isNetworkAvailable(this.application) ? NetworkType.AUTO : NetworkType.UNKNOWN));
    }

    public final void unregister(Object target) {
        if(this.subscribers.containsKey(target)) {
            TypeIntrinsics.asMutableMap(this.subscribers);
            this.subscribers.remove(target);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        LogUtils.debug(this.tag, "onAvailable ---- network = " + network);
        CoroutineUtils.launch(this.getScope(), null, new NetworkCallbackAction(this, null, 0), 3);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        super.onCapabilitiesChanged(network, capabilities);
        LogUtils.debug(this.tag, "networkCapabilities = " + capabilities);
        // Maps capabilities to an action code: without capability 12 the code is 4; with it,
        // transport 1 or 5 gives 1, transport 0 or 3 gives 2, and any other transport gives 3.
        if(capabilities.hasCapability(12)) {
            if(!capabilities.hasTransport(1) && !capabilities.hasTransport(5)) {
                if(!capabilities.hasTransport(0) && !capabilities.hasTransport(3)) {
                    CoroutineUtils.launch(this.getScope(), null, new NetworkCallbackAction(this, null, 3), 3);
                    return;
                }

                CoroutineUtils.launch(this.getScope(), null, new NetworkCallbackAction(this, null, 2), 3);
                return;
            }

            CoroutineUtils.launch(this.getScope(), null, new NetworkCallbackAction(this, null, 1), 3);
            return;
        }

        CoroutineUtils.launch(this.getScope(), null, new NetworkCallbackAction(this, null, 4), 3);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        LogUtils.debug(this.tag, "onLost ---- network = " + network);
        // A lost network launches code 5, while onAvailable launches code 0.
        CoroutineUtils.launch(this.getScope(), null, new NetworkCallbackAction(this, null, 5), 3);
    }
}
