// Stand-in for the Pangle SDK's NetClient (a network client holder): keeps its name and timeouts; the Pangle SDK's
// network stack is not in this build.
package com.bytedance.sdk.component.net.client;

import java.util.concurrent.TimeUnit;

/**
 * A builder turns a name and three timeouts, each converted to milliseconds, into a NetClient that
 * only holds them; nothing here sends requests.
 */
public class NetClient {
    private final String name;
    private final long connectTimeoutMillis;
    private final long readTimeoutMillis;
    private final long writeTimeoutMillis;

    private NetClient(Builder builder) {
        this.name = builder.name;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    public static final class Builder {
        private final String name;
        private long connectTimeoutMillis;
        private long readTimeoutMillis;
        private long writeTimeoutMillis;

        public Builder(String name) {
            this.name = name;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public NetClient build() {
            return new NetClient(this);
        }
    }
}
