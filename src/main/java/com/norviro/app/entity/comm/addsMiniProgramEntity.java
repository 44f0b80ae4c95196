/*
 * Holds a flat set of settings for the app: mostly strings, plus two int switches, each behind a
 * plain getter and setter. No method computes, checks or converts anything, so every value comes
 * back exactly as it was set. The class extends BaseEntity, so it can be passed wherever that base
 * type is expected. Unset String fields read as null and unset int fields read as 0, so callers
 * must handle both before using a value.
 */
package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;

public class addsMiniProgramEntity extends BaseEntity {
  /**
   * Kept as a raw string, and no set of allowed values is defined in this class, so any branching
   * on it happens in the callers.
   */
  private String miniprogram_type;
  private String path;
  private String apiKey;
  private String userName;
  private String small_wx_name;
  private String small_wx_log_img;
  private String small_wx_customerinfo;
  private String agent_disname;
  private String team_disname;
  /**
   * The withdrawal fields hold text even where the value looks numeric. A caller that needs a
   * number must parse it and decide how to treat null or non-numeric text, because nothing here
   * parses or validates it.
   */
  private String withdraw_content;
  private String withdraw_tax;
  private String withdraw_day;
  private String withdraw_jifenbao_min;
  /**
   * The jifenbao commission name, unit and rate are three separate strings. Joining them into
   * display text, or doing any arithmetic with the rate, is left to callers, since nothing here
   * combines or converts them.
   */
  private String commission_jifenbao_name;
  private String commission_jifenbao_unit;
  private String commission_jifenbao_rate;
  /**
   * An int rather than a boolean, so it reads 0 until set; any meaning given to other values is
   * decided by callers.
   */
  private int small_bindmobile_switch;
  private String small_original_id;
  /**
   * Has the same int shape as the mobile-binding switch. Compare it against the exact values in
   * use rather than treating it as a boolean.
   */
  private int small_program_switch;
  /**
   * The share image and share message are independent, so either may be null without the other
   * being affected.
   */
  private String xcx_share_image;
  private String xcx_share_msg;

  /**
   * Accessor names keep the underscored field names, such as getMiniprogram_type. Renaming a field
   * does not rename its accessor, so both must be changed together.
   */
  public String getMiniprogram_type() {
    return miniprogram_type;
  }

  public void setMiniprogram_type(String miniprogram_type) {
    this.miniprogram_type = miniprogram_type;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getSmall_wx_name() {
    return small_wx_name;
  }

  public void setSmall_wx_name(String small_wx_name) {
    this.small_wx_name = small_wx_name;
  }

  public String getSmall_wx_log_img() {
    return small_wx_log_img;
  }

  public void setSmall_wx_log_img(String small_wx_log_img) {
    this.small_wx_log_img = small_wx_log_img;
  }

  public String getSmall_wx_customerinfo() {
    return small_wx_customerinfo;
  }

  public void setSmall_wx_customerinfo(String small_wx_customerinfo) {
    this.small_wx_customerinfo = small_wx_customerinfo;
  }

  public String getAgent_disname() {
    return agent_disname;
  }

  public void setAgent_disname(String agent_disname) {
    this.agent_disname = agent_disname;
  }

  public String getTeam_disname() {
    return team_disname;
  }

  public void setTeam_disname(String team_disname) {
    this.team_disname = team_disname;
  }

  public String getWithdraw_content() {
    return withdraw_content;
  }

  public void setWithdraw_content(String withdraw_content) {
    this.withdraw_content = withdraw_content;
  }

  public String getWithdraw_tax() {
    return withdraw_tax;
  }

  public void setWithdraw_tax(String withdraw_tax) {
    this.withdraw_tax = withdraw_tax;
  }

  public String getWithdraw_day() {
    return withdraw_day;
  }

  public void setWithdraw_day(String withdraw_day) {
    this.withdraw_day = withdraw_day;
  }

  public String getWithdraw_jifenbao_min() {
    return withdraw_jifenbao_min;
  }

  public void setWithdraw_jifenbao_min(String withdraw_jifenbao_min) {
    this.withdraw_jifenbao_min = withdraw_jifenbao_min;
  }

  public String getCommission_jifenbao_name() {
    return commission_jifenbao_name;
  }

  public void setCommission_jifenbao_name(String commission_jifenbao_name) {
    this.commission_jifenbao_name = commission_jifenbao_name;
  }

  public String getCommission_jifenbao_unit() {
    return commission_jifenbao_unit;
  }

  public void setCommission_jifenbao_unit(String commission_jifenbao_unit) {
    this.commission_jifenbao_unit = commission_jifenbao_unit;
  }

  public String getCommission_jifenbao_rate() {
    return commission_jifenbao_rate;
  }

  public void setCommission_jifenbao_rate(String commission_jifenbao_rate) {
    this.commission_jifenbao_rate = commission_jifenbao_rate;
  }

  /**
   * Returns the primitive directly, so a switch that was never set cannot be told apart from an
   * explicit 0.
   */
  public int getSmall_bindmobile_switch() {
    return small_bindmobile_switch;
  }

  public void setSmall_bindmobile_switch(int small_bindmobile_switch) {
    this.small_bindmobile_switch = small_bindmobile_switch;
  }

  public String getSmall_original_id() {
    return small_original_id;
  }

  public void setSmall_original_id(String small_original_id) {
    this.small_original_id = small_original_id;
  }

  public int getSmall_program_switch() {
    return small_program_switch;
  }

  public void setSmall_program_switch(int small_program_switch) {
    this.small_program_switch = small_program_switch;
  }

  public String getXcx_share_image() {
    return xcx_share_image;
  }

  public void setXcx_share_image(String xcx_share_image) {
    this.xcx_share_image = xcx_share_image;
  }

  public String getXcx_share_msg() {
    return xcx_share_msg;
  }

  public void setXcx_share_msg(String xcx_share_msg) {
    this.xcx_share_msg = xcx_share_msg;
  }
}
