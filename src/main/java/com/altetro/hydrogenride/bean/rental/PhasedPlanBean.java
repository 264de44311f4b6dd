/*
 * Serializable three-level tree: the outer object holds a Data, whose list holds Data2 entries,
 * each with a period, an amount and a date-time string; only the amount has a setter, so callers
 * can rewrite it in place.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;
import java.util.List;

public class PhasedPlanBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<Data2> data;

        public List<Data2> getData() {
            return data;
        }

        public static class Data2 implements Serializable {
            /**
             * Boxed, so an unset period reads as null rather than 0, unlike currentMoney, which
             * defaults to 0.0.
             */
            private Integer currentPeriod;
            private double currentMoney;
            private String shouldDateTime;

            public Integer getCurrentPeriod() {
                return currentPeriod;
            }

            public double getCurrentMoney() {
                return currentMoney;
            }

            public void setCurrentMoney(double currentMoney) {
                this.currentMoney = currentMoney;
            }

            public String getShouldDateTime() {
                return shouldDateTime;
            }
        }
    }
}
