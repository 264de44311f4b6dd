/*
 * Builds the list of control-function entries shown as banners. For each label in controlFun,
 * getControlFun creates a ControlFunBannerBean and sets its name, a command code from Constant,
 * and a normal and a white icon. The list lives in a static field and is rebuilt in place on every
 * call, so all callers share one list instance.
 */
package com.altetro.hydrogenride.bean.blue;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ControlFunBannerBean;
import com.altetro.hydrogenride.common.Constant;

import java.util.ArrayList;
import java.util.List;

public class HomeFunBean {
    /**
     * Created on the first call and afterwards only cleared and refilled, so a list returned
     * earlier is emptied and repopulated by each later call.
     */
    static List<ControlFunBannerBean>  bannerBeans;
    /**
     * The array order decides the banner order, and each label must match a case in the switch
     * below to get a command code and icons.
     */
    private static String[] controlFun={"设防","鸣笛寻车","电源","开启罐仓"};

    public static List<ControlFunBannerBean> getControlFun() {
        if (null==bannerBeans){
            bannerBeans=new ArrayList<>();
        }else{
            bannerBeans.clear();
        }
        for (int i = 0; i <controlFun.length  ; i++) {
            ControlFunBannerBean bannerBean=new ControlFunBannerBean();
            bannerBean.setFunName(controlFun[i]);
            // control tips are the bluetooth command codes
            switch (controlFun[i]){
                // The switch has no default branch, so a label without a matching case produces a
                // bean that carries only its name.
                case "设防":
                    bannerBean.setControlTip(Constant.Fortify);
                    bannerBean.setIcon(R.mipmap.ic_fortify_uncheck);
                    bannerBean.setWhiteIcon(R.mipmap.ic_fortify_checked);
                    break;
                case "鸣笛寻车":
                    bannerBean.setControlTip(Constant.SEARCHCAR);
                    // The find-car entry uses the same icon for both the normal and the white
                    // state.
                    bannerBean.setIcon(R.mipmap.ic_find_car);
                    bannerBean.setWhiteIcon(R.mipmap.ic_find_car);
                    break;
                case "电源":
                    bannerBean.setControlTip(Constant.OPENPOWER);
                    bannerBean.setIcon(R.mipmap.ic_power_uncheck);
                    bannerBean.setWhiteIcon(R.mipmap.ic_power_checked);
                    break;
                case "开启罐仓":
                    bannerBean.setControlTip(Constant.SEARCHSILO);
                    bannerBean.setIcon(R.mipmap.ic_silo_uncheck);
                    bannerBean.setWhiteIcon(R.mipmap.ic_silo_checked);
                    break;
                case "车辆设置":
                    bannerBean.setControlTip(Constant.SET);
                    bannerBean.setOpen(false);
                    bannerBean.setIcon(R.mipmap.icon_bluset);
                    bannerBean.setWhiteIcon(R.mipmap.icon_bluset);
                    break;
                case"钥匙配对":
                    bannerBean.setControlTip(Constant.SET);
                    bannerBean.setOpen(false);
                    bannerBean.setIcon(R.mipmap.icon_silo);
                    bannerBean.setWhiteIcon(R.mipmap.icon_silo);
                    break;
            }
            bannerBeans.add(bannerBean);
        }
        return bannerBeans;
    }
}
