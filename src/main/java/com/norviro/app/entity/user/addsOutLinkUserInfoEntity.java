/*
 * Adds no fields of its own; it carries only what BaseEntity provides.
 */
package com.norviro.app.entity.user;

import com.commonlib.entity.BaseEntity;

public class addsOutLinkUserInfoEntity extends BaseEntity {
}
