package com.norviro.app.entity.zongdai;

public class addsAgentDataOrderCommissionBean {
}
