// Stand-in for the OCR camera library's R (not served): its ids the app uses, equal to the app's own ids of the same names.
package com.gamerole.orcameralib;

public final class R {
    public static final class id {
        public static final int tvContent = com.altetro.hydrogenride.R.id.tvContent;
        public static final int tvNo = com.altetro.hydrogenride.R.id.tvNo;
        public static final int tvTitle = com.altetro.hydrogenride.R.id.tvTitle;
        public static final int tvYes = com.altetro.hydrogenride.R.id.tvYes;
    }
}
