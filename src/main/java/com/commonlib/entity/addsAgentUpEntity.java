package com.commonlib.entity;

public class addsAgentUpEntity extends BaseEntity {
}
