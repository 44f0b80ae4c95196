package com.commonlib.entity;

/**
 * Backend data addsDYGoodsInfoEntity; fields are named as the JSON the server sends.
 */
public class addsDYGoodsInfoEntity implements java.io.Serializable {
}
