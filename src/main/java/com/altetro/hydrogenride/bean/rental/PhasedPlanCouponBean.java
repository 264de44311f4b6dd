/*
 * Serializable list of products, each with a SKU id, a count, a price and a discounted price;
 * nothing here assigns these fields.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;
import java.util.List;

public class PhasedPlanCouponBean implements Serializable {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean implements Serializable {
        private String skuId;
        /**
         * Count and both prices are boxed, so they read as null while unset, and unboxing one then
         * throws NullPointerException.
         */
        private Integer skuCount;
        private Double price;
        private Double discountPrice;

        public String getSkuId() {
            return skuId;
        }

        public Integer getSkuCount() {
            return skuCount;
        }

        public Double getPrice() {
            return price;
        }

        public Double getDiscountPrice() {
            return discountPrice;
        }
    }
}
