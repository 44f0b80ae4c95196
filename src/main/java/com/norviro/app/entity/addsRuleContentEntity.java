package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

/**
 * A named piece of rule content; both fields stay null when absent.
 */
public class addsRuleContentEntity extends BaseEntity {
    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
