package com.commonlib.entity;

public class addsDYGoodsInfoEntity {
}
