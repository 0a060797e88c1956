package unnamed;

import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public final String name;
    public final RequestPolicy policy;
    public final CacheMode cacheMode;
    public final RetryPolicy retryPolicy;
    public final RequestTimeout timeout;
    public final RequestListener listener;

    static {
        ValueBuilder valueBuilder = new ValueBuilder();
        DefaultValue defaultValue = DefaultValues.DEFAULT;
        EmptyValues emptyValues = EmptyValues.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        EmptyValues emptySet = EmptyValues.EMPTY;
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        RequestListener defaultListeners = RequestListener.DEFAULT;
        valueBuilder.build();
        optionsBuilder.build();
        RetryPolicy defaultRetryPolicy = RetryPolicy.DEFAULT;
        ArrayHelpers.of(0, 1, 2, 3, 4);
        MediaUtil.keyFor(5);
    }

    public RequestConfig(String str, RequestTimeout timeout, RequestPolicy policy, CacheMode cacheMode, RetryPolicy retryPolicy, RequestListener listener) {
        this.name = str;
        this.policy = policy;
        this.cacheMode = cacheMode;
        this.retryPolicy = retryPolicy;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RequestConfig) {
                RequestConfig requestConfig = (RequestConfig) object;
                if (MediaUtil.areEqual(this.name, requestConfig.name)
                        && this.timeout.equals(requestConfig.timeout)
                        && MediaUtil.areEqual(this.policy, requestConfig.policy)
                        && this.cacheMode.equals(requestConfig.cacheMode)
                        && MediaUtil.areEqual(this.retryPolicy, requestConfig.retryPolicy)
                        && MediaUtil.areEqual(this.listener, requestConfig.listener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        RequestPolicy policy = this.policy;
        result = (result + (policy != null ? policy.hashCode() : 0)) * 31;
        result = (this.cacheMode.hashCode() + result) * 31;
        result = (this.timeout.hashCode() + result) * 31;
        result = (this.retryPolicy.hashCode() + result) * 31;
        RequestListener listener = this.listener;
        listener.getClass();

        return result;
    }
}
