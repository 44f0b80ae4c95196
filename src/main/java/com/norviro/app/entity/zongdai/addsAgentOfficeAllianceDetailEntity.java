/*
 * Wraps one List of addsAgentAllianceDetailListBean; getList returns that same reference, or null
 * before setList is called, with no copying or checks.
 */
package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsAgentOfficeAllianceDetailEntity extends BaseEntity {

    private List<addsAgentAllianceDetailListBean> list;

    public List<addsAgentAllianceDetailListBean> getList() {
        return list;
    }

    public void setList(List<addsAgentAllianceDetailListBean> list) {
        this.list = list;
    }
}
