/*
 * Bundles the values for sharing one goods item: its id, name, image, price strings, goodsQuan, a
 * fan price, an invite code and two flags. It extends nothing and does no formatting, so prices
 * stay as the strings they were set with.
 */
package com.norviro.app.entity.comm;

public class addsShareMiniProgramBean {
  /**
   * All prices here are strings. Any arithmetic, such as comparing goodsOldprice with
   * goodsNowPrice, needs parsing by the caller.
   */
  private String fan_price;
  private String goodsId;
  private String goodsName;
  private String goodsImg;
  private String goodsOldprice;
  private String goodsNowPrice;
  private String goodsQuan;
  private String inviteCode;
  /**
   * An int flag rather than a boolean, so it reads 0 until set.
   */
  private int isShare;
  /**
   * Because this field is a boolean, its accessor follows the bean convention and is named
   * isFromType, not getFromType. Code that looks for getFromType will not find it.
   */
  private boolean fromType;

  public boolean isFromType() {
    return fromType;
  }

  public void setFromType(boolean fromType) {
    this.fromType = fromType;
  }

  public int getIsShare() {
    return isShare;
  }

  public void setIsShare(int isShare) {
    this.isShare = isShare;
  }

  public String getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(String goodsId) {
    this.goodsId = goodsId;
  }

  public String getFan_price() {
    return fan_price;
  }

  public void setFan_price(String fan_price) {
    this.fan_price = fan_price;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getGoodsImg() {
    return goodsImg;
  }

  public void setGoodsImg(String goodsImg) {
    this.goodsImg = goodsImg;
  }

  public String getGoodsOldprice() {
    return goodsOldprice;
  }

  public void setGoodsOldprice(String goodsOldprice) {
    this.goodsOldprice = goodsOldprice;
  }

  public String getGoodsNowPrice() {
    return goodsNowPrice;
  }

  public void setGoodsNowPrice(String goodsNowPrice) {
    this.goodsNowPrice = goodsNowPrice;
  }

  public String getGoodsQuan() {
    return goodsQuan;
  }

  public void setGoodsQuan(String goodsQuan) {
    this.goodsQuan = goodsQuan;
  }

  public String getInviteCode() {
    return inviteCode;
  }

  public void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }
}
