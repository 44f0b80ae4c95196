/*
 * Adds no fields or methods; instances carry only what BaseEntity defines.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsSendYFDEntity extends BaseEntity {
}
