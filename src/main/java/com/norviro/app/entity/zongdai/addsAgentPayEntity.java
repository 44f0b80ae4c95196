package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;

/**
 * Adds no fields; only what BaseEntity holds is read.
 */
public class addsAgentPayEntity extends BaseEntity {
}
