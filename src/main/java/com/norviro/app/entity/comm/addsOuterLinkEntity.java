/*
 * Wraps a list of outer-link records in a BaseEntity subtype. The list field is bound to the
 * payload key data, and each OuterLinkInfo element carries an id, two names, an address, a login
 * status and an extra-data string as plain values. No method here filters, sorts or checks the
 * entries, and the list is null until set.
 */
package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class addsOuterLinkEntity extends BaseEntity {

  /**
   * Gson binds the JSON key data to this field through the annotation. Renaming the Java field
   * leaves parsing intact, but changing the annotation value breaks it.
   */
  @SerializedName("data")
  private List<OuterLinkInfo> list;

  public List<OuterLinkInfo> getList() {
    return list;
  }

  public void setList(List<OuterLinkInfo> list) {
    this.list = list;
  }

  /**
   * A static nested class, so each element can be created without an enclosing entity instance.
   */
  public static class OuterLinkInfo {
    private int id;
    private String name;
    private String address_url;
    private String alias_name;
    /**
     * An int, so it reads 0 when never set.
     */
    private int login_status;
    private String ext_data;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getAddress_url() {
      return address_url;
    }

    public void setAddress_url(String address_url) {
      this.address_url = address_url;
    }

    public String getAlias_name() {
      return alias_name;
    }

    public void setAlias_name(String alias_name) {
      this.alias_name = alias_name;
    }

    public int getLogin_status() {
      return login_status;
    }

    public void setLogin_status(int login_status) {
      this.login_status = login_status;
    }

    public String getExt_data() {
      return ext_data;
    }

    public void setExt_data(String ext_data) {
      this.ext_data = ext_data;
    }
  }
}
