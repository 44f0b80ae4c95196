package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * This declares no fields of its own. Everything it carries comes from BaseEntity.
 */
public class addsBindZFBEntity extends BaseEntity {
}
