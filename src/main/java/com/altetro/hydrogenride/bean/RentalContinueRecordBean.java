/*
 * Describes one rental record: its creation, pick-up and return times, an origin-order flag,
 * provider detail lines and pay-way entries. installmentBean and twoList have setters, so they can
 * be attached after the other fields are filled. twoList adds a second level, where each
 * TwoListBean has a title and its own list of ProviderDetailsBean, grouping entries of the same
 * detail type.
 */
package com.altetro.hydrogenride.bean;

import com.altetro.hydrogenride.bean.rental.PayWayListBean;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import java.io.Serializable;
import java.util.List;

public class RentalContinueRecordBean implements Serializable {
    private String createdAt;
    private String pickUpTime;
    private String returnTime;
    /**
     * A primitive boolean that reads false when unset.
     */
    private boolean originOrder;
    private List<ProviderDetailsBean> providerDetails;
    private List<PayWayListBean> payWayList;
    /**
     * A single ProviderDetailsBean kept apart from the providerDetails list.
     */
    private ProviderDetailsBean installmentBean;
    private List<TwoListBean> twoList;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public boolean isOriginOrder() {
        return originOrder;
    }

    public List<ProviderDetailsBean> getProviderDetails() {
        return providerDetails;
    }

    public List<PayWayListBean> getPayWayList() {
        return payWayList;
    }

    public ProviderDetailsBean getInstallmentBean() {
        return installmentBean;
    }

    public void setInstallmentBean(ProviderDetailsBean installmentBean) {
        this.installmentBean = installmentBean;
    }

    public List<TwoListBean> getTwoList() {
        return twoList;
    }

    public void setTwoList(List<TwoListBean> twoList) {
        this.twoList = twoList;
    }

    /**
     * One titled group; threeList holds the ProviderDetailsBean entries under that title.
     */
    public static class TwoListBean implements Serializable {
        private String title;
        private List<ProviderDetailsBean> threeList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ProviderDetailsBean> getThreeList() {
            return threeList;
        }

        public void setThreeList(List<ProviderDetailsBean> threeList) {
            this.threeList = threeList;
        }
    }
}
