/*
 * Wraps a list of banner entries under data; each DataBean holds a picture, business id, link
 * type, link address and advertisement name.
 */
package com.altetro.hydrogenride.bean.banner;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {
    private List<DataBean> data;

    /**
     * Returns the list itself, or null when no data was filled.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String picture;
        private String businessId;
        /**
         * An int that reads 0 when unset; this class defines no meaning for its values.
         */
        private int linkType;
        private String linkAddress;
        private String advertisementName;

        public String getPicture() {
            return picture;
        }

        public String getBusinessId() {
            return businessId;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public String getAdvertisementName() {
            return advertisementName;
        }
    }
}
