/*
 * Holds a car type string and a nested pair of configuration flags. @SerializedName maps the Java
 * fields to the capitalised and upper-snake JSON keys, so renaming a field leaves the wire format
 * unchanged, while changing an annotation value changes it. The flags are Strings, as in the
 * sample values, so checks must compare text such as "1" rather than numbers.
 */
package com.altetro.hydrogenride.bean.carmanage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Apollo对应的品牌参数
 */
public class ApolloDeviceTypeBean implements Serializable {
    /**
     * CarType : VerisureVehicle
     * Configs : {"PLATENUMBER_VALIDATING":"0","VINNUMBER_VALIDATING":"1"}
     */

    @SerializedName("CarType")
    private String carType;
    @SerializedName("Configs")
    private ConfigsBean configs;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public ConfigsBean getConfigs() {
        return configs;
    }

    public void setConfigs(ConfigsBean configs) {
        this.configs = configs;
    }

    /**
     * Must stay Serializable: the outer bean holds it as a field, and Java serialization of the
     * outer object would otherwise throw NotSerializableException.
     */
    public static class ConfigsBean implements Serializable {
        /**
         * PLATENUMBER_VALIDATING : 0
         * VINNUMBER_VALIDATING : 1
         */

        @SerializedName("PLATENUMBER_VALIDATING")
        private String pLATENUMBER_VALIDATING;
        @SerializedName("VINNUMBER_VALIDATING")
        private String vINNUMBER_VALIDATING;

        public String getPLATENUMBER_VALIDATING() {
            return pLATENUMBER_VALIDATING;
        }

        public void setPLATENUMBER_VALIDATING(String pLATENUMBER_VALIDATING) {
            this.pLATENUMBER_VALIDATING = pLATENUMBER_VALIDATING;
        }

        public String getVINNUMBER_VALIDATING() {
            return vINNUMBER_VALIDATING;
        }

        public void setVINNUMBER_VALIDATING(String vINNUMBER_VALIDATING) {
            this.vINNUMBER_VALIDATING = vINNUMBER_VALIDATING;
        }
    }
}
