/*
 * Stand-in for the Alibaba VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
 * serves: retry and timeout settings of the upload connection.
 */
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {
    private VodHttpClientConfig() {
    }

    public static class Builder {
        public Builder setMaxRetryCount(int count) {
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig();
        }
    }
}
