/*
 * Builds the body for a coupon price calculation and posts it through Http.httpPostString. The
 * rental SKUs, an optional goods SKU and optional service SKUs are put, in that order, into one
 * "products" array, each entry with its price and count from getPrice. The array is sent together
 * with the coupon record id. getInstance hands out one lazily created instance and also stores a
 * weak reference to the given activity.
 */
package com.altetro.hydrogenride.api.rental;

import android.app.Activity;

import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalApi {
    private static RentalApi instance;
    private static WeakReference referenceActivity;

    /**
     * Returns the same instance on every call. The stored activity reference is replaced only when
     * Judge.p accepts the new activity, so a rejected argument leaves the previous reference in
     * place.
     */
    public static RentalApi getInstance(Activity activity) {
        if (Judge.p(activity)) {
            referenceActivity = new WeakReference(activity);
        }
        if (instance == null) {
            instance = new RentalApi();
        }
        return instance;
    }


    /**
     * 优惠券计算商品价格
     */
    public void postCalculateSkuPrice(Activity context, String couponRecordId, List<RentalOrderConfirmBean.DataBean.SkuListBean> rentalSkusList, RentalOrderConfirmBean.DataBean.SkuListBean goodsSku, List<RentalOrderConfirmBean.DataBean.SkuListBean> serviceSkuList, String type, HttpCallback httpCallback) {
        // rentalSkusList is looped over without a null check, so it must not be null. goodsSku and
        // serviceSkuList may be null, and are then left out of the array.
        JSONObject jsonParams = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject arrayObject = new JSONObject();
        try {
            for (RentalOrderConfirmBean.DataBean.SkuListBean skuListBean : rentalSkusList) {
                double price = getPrice(skuListBean, 2);
                double skuMeasure = getPrice(skuListBean, 3);
                // relSkuId is the SKU id with the character 0 appended as text, so id 12 gives
                // "120".
                JSONObject jsonObject = new JSONObject()
                        .put("skuId", skuListBean.getSkuId())
                        .put("skuCode", skuListBean.getClassCode())
                        .put("skuCount", skuMeasure)
                        .put("price", price)
                        .put("relSkuId", skuListBean.getSkuId() + "0");
                jsonArray.put(jsonObject);
            }
            if (goodsSku != null) {
                double goodsPrice = getPrice(goodsSku, 2);
                double goodsSkuMeasure = getPrice(goodsSku, 3);
                arrayObject.put("skuId", goodsSku.getSkuId())
                        .put("skuCode", goodsSku.getClassCode())
                        .put("skuCount", goodsSkuMeasure)
                        .put("price", goodsPrice)
                        .put("relSkuId", goodsSku.getSkuId() + "0");
                jsonArray.put(arrayObject);
            }
            if (serviceSkuList != null) {
                for (RentalOrderConfirmBean.DataBean.SkuListBean skuListBean : serviceSkuList) {
                    double servicePrice = getPrice(skuListBean, 2);
                    double serviceSkuMeasure = getPrice(skuListBean, 3);
                    JSONObject jsonObject2 = new JSONObject()
                            .put("skuId", skuListBean.getSkuId())
                            .put("skuCode", skuListBean.getClassCode())
                            .put("skuCount", serviceSkuMeasure)
                            .put("price", servicePrice)
                            .put("relSkuId", skuListBean.getSkuId() + "0");
                    jsonArray.put(jsonObject2);
                }
            }
            jsonParams.put("products", jsonArray).put("couponRecordId", couponRecordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The label is the caller's type followed by a fixed text that reads "price after coupon
        // calculation".
        Http.httpPostString("https://api.example/api/v2/couponforapp/calculateSkuPrice", jsonParams, type + "算优惠券后的价格", context, httpCallback);
    }

    /**
     * type 1 gives the total, 3 gives the count, and any other value, such as the 2 used above,
     * gives the unit price. With a non-zero skuMeasure these are skuMeasure*skuPrice, skuMeasure
     * and skuPrice, so measure 2 at price 15 yields 30, 2 and 15. With skuMeasure 0, effectPrice
     * serves as both total and unit price and skuAmount as the count, so effectPrice 40 with
     * amount 3 yields 40, 3 and 40.
     */
    private double getPrice(RentalOrderConfirmBean.DataBean.SkuListBean skuListBeans, int type) {
        double oldMeasure;
        double newMeasure;
        double price;
        // skuAmount     单量
        // skuPrice      单价
        // skuMeasure     量
        //  effectPrice   量*单价
        if (skuListBeans.getSkuMeasure() != 0) {
            oldMeasure = skuListBeans.getSkuPrice();
            newMeasure = skuListBeans.getSkuMeasure();
            price = skuListBeans.getSkuMeasure() * skuListBeans.getSkuPrice();
        } else {
            oldMeasure = skuListBeans.getEffectPrice();
            newMeasure = skuListBeans.getSkuAmount();
            price = skuListBeans.getEffectPrice();
        }
        if (type == 1) {
            oldMeasure = price;
        } else if (type == 3) {
            oldMeasure = newMeasure;
        }
        return oldMeasure;
    }
}
