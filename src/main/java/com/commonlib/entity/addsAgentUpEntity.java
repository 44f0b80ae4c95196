package com.commonlib.entity;

/**
 * Backend data addsAgentUpEntity; fields are named as the JSON the server sends.
 */
public class addsAgentUpEntity extends BaseEntity {
}
