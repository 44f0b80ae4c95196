package com.commonlib.entity;

public class addsReductionEntity {
}
