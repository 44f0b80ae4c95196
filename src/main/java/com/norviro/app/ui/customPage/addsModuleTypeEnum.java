/*
 * Lists the module kinds a custom page can hold, each pairing a string value with an int type. The
 * int types are all distinct, but several strings repeat ("shop_home" twice, "goods" six times),
 * so only the type picks out a single constant.
 */
package com.norviro.app.ui.customPage;

public enum addsModuleTypeEnum {
    MARGIN("MARGIN", 0),// 顶部留白
    FOCUS("focus", 1), //焦点图
    FREE_FOCUS("free_focus", 2),// 焦点图（自由拼接样式）
    PIC("pic", 3),
    EYE_SLIDE("eye_slide", 4),
    EYE("eye", 5),
    DOU_QUAN("douquan", 6),
    CUSTOM_LINK("custom_link", 7),//自定义链接
    HTML("html_module", 8),//自定义html
    TOOLS("tools",10 ),//工具
    EMPTY_BOTTOM("empty_bottom", 400),
    SHOP_HOME("shop_home",200),
    SHOP_HOME1("shop_home",201),
    GOODS_TOP("goods_top",310),
    TENCENT_AD("tencent_ad",100),
    GOODS("goods",300),
    GOODS1("goods",301),
    GOODS2("goods",302),
    GOODS3("goods",303),
    GOODS4("goods",304),
    GOODS5("goods",305),

    HOME_HEAD_EMPTY_TOP("home_head_empty_top", 1000),
    HOME_HEAD_TAB("home_head_tab", 1001),

    CUSTOM_TEST("custom_test", 1111),//自定义测试
    ;


    private String value;
    private int type;

    addsModuleTypeEnum(String value_, int type_) {
        this.value = value_;
        this.type = type_;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so this and setType change the value for every
     * user of that constant for the rest of the process.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
