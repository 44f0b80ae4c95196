/*
 * Carries six strings with plain accessors and no logic: a type and a page, each paired with a
 * display name, plus two extra-data strings. Unlike the entity classes, it extends nothing and
 * stands on its own as a bean.
 */
package com.norviro.app.entity.comm;

public class addsPushBean {

  /**
   * Held as a single string, not as a list. Any structure inside it must be parsed by the caller.
   */
  private String ext_array;
  private String type;
  private String page;
  private String type_name;
  private String ext_data;
  private String page_name;

  public String getExt_array() {
    return ext_array;
  }

  public void setExt_array(String ext_array) {
    this.ext_array = ext_array;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getPage() {
    return page;
  }

  public void setPage(String page) {
    this.page = page;
  }

  public String getType_name() {
    return type_name;
  }

  public void setType_name(String type_name) {
    this.type_name = type_name;
  }

  public String getExt_data() {
    return ext_data;
  }

  public void setExt_data(String ext_data) {
    this.ext_data = ext_data;
  }

  public String getPage_name() {
    return page_name;
  }

  public void setPage_name(String page_name) {
    this.page_name = page_name;
  }
}
