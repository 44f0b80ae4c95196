/*
 * Adds no fields or methods to addsCommodityInfoBean and declares no constructor of its own.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;

public class addsDetailCommentModuleEntity extends addsCommodityInfoBean {
}
