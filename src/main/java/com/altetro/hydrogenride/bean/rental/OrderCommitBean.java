/*
 * Serializable wrapper whose nested DataBean holds a provider order number; nothing here assigns
 * either field, so both getters return null until filled elsewhere.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;

public class OrderCommitBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String providerOrderNumber;

        public String getProviderOrderNumber() {
            return providerOrderNumber;
        }
    }
}
