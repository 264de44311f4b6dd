/*
 * Wraps a list of payment options under data; each DataBean has ids, a related name, a pay type
 * string and a check flag.
 */
package com.altetro.hydrogenride.bean.leaseorder;

import java.io.Serializable;
import java.util.List;

public class PayTypeBean implements Serializable {
    private List<DataBean> data;

    /**
     * Returns the list itself, so edits a caller makes affect this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String dataId;
        private String relDataId;
        private String relDataName;
        private String payType;
        /**
         * The only mutable field; it starts false and changes through setCheck.
         */
        private boolean check;

        public String getDataId() {
            return dataId;
        }

        public String getRelDataId() {
            return relDataId;
        }

        public String getRelDataName() {
            return relDataName;
        }

        public String getPayType() {
            return payType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
