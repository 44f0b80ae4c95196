/*
 * Holds one selectable share option as a type code, its text content and a checked flag, alongside
 * constant type codes and display labels for the options. Callers build each option through the
 * constructor and toggle the flag with setChecked.
 */
package com.norviro.app.entity;

public class addsShareBtnSelectEntity {

    /**
     * The type codes are all distinct and together cover 0 to 12, but they are not declared in
     * numeric order: TYPE_MULTI is 7 and sits between 2 and 3. Code that walks them by value
     * cannot rely on source order.
     */
    public static final int TYPE_INVITE_CODE = 0;
    public static final int TYPE_COMMISSION = 1;
    public static final int TYPE_CUSTOM_SHOP = 2;
    public static final int TYPE_MULTI = 7;
    public static final int TYPE_APP_URL = 3;
    public static final int TYPE_PWD = 4;//淘宝口令
    public static final int TYPE_SHORT_URL = 5;
    public static final int TYPE_SINGLE = 6;
    public static final int TYPE_PC_URL = 8;
    public static final int TYPE_TB_URL = 9;
    public static final int TYPE_KS_TOKEN = 10;//快手口令
    public static final int TYPE_KS_MINA_SHORT_LINK = 11;//快手小程序
    public static final int TYPE_DY_PWD = 12;

    /**
     * Labels of three Chinese characters carry four trailing spaces, while the four-character ones
     * and DES_PC_URL carry none. Equality checks or length-based layout against these strings must
     * include that padding.
     */
    public static final String DES_INVITE_CODE = "邀请码    ";
    public static final String DES_COMMISSION = "自购佣金";
    public static final String DES_CUSTOM_SHOP = "个人店铺";
    public static final String DES_APP_URL = "下载地址";
    public static final String DES_SINGLE = "单人拼团";
    public static final String DES_MULTI = "双人拼团";
    public static final String DES_PWD = "淘口令    ";
    public static final String DES_SHORT_URL = "短链接    ";
    public static final String DES_PC_URL = "PC端链接";
    public static final String DES_TB_URL = "直达链接";
    public static final String DES_KS_TOKEN = "快口令    ";
    public static final String DES_KS_MINA_SHORT_LINK = "小程序    ";
    public static final String DES_DY_PWD = "抖口令    ";


    private boolean isChecked;
    private String content;
    private int type;

    /**
     * The argument order is type, content, checked, which differs from the field order. There is
     * no no-argument constructor, so every instance states all three values.
     */
    public addsShareBtnSelectEntity(int type,String content,boolean isChecked){
        this.isChecked = isChecked;
        this.content = content;
        this.type = type;
    }
    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
}
