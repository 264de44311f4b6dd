/*
 * Wraps a single data object that holds host, expiry, access id, policy and signature strings, all
 * read-only.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class BucketsInfoResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The nested payload; its getters return the raw strings with no parsing.
     */
    public static class DataBean implements Serializable {
        private String host;
        /**
         * The expiry is text, so any time comparison needs a parse first.
         */
        private String expire;
        private String accessId;
        private String policy;
        private String signature;

        public String getHost() {
            return host;
        }

        public String getExpire() {
            return expire;
        }

        public String getAccessId() {
            return accessId;
        }

        public String getPolicy() {
            return policy;
        }

        public String getSignature() {
            return signature;
        }
    }
}
