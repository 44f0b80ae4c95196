/*
 * Wraps an addsRouteInfoBean in a MarqueeBean subclass. One object can then be handed to marquee
 * code and still carry the route info passed to its constructor.
 */
package com.norviro.app.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.widget.marqueeview.MarqueeBean;

public class addsBottomNotifyEntity extends MarqueeBean {
    private addsRouteInfoBean routeInfoBean;

    public addsBottomNotifyEntity(addsRouteInfoBean routeInfoBean) {
        this.routeInfoBean = routeInfoBean;
    }

    public addsRouteInfoBean getRouteInfoBean() {
        return routeInfoBean;
    }

    public void setRouteInfoBean(addsRouteInfoBean routeInfoBean) {
        this.routeInfoBean = routeInfoBean;
    }
}
