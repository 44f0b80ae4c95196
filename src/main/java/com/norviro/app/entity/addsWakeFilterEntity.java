/*
 * Adds no members; instances carry only what BaseEntity defines.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsWakeFilterEntity extends BaseEntity {
}
