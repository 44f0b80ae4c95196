package com.commonlib.entity;

public class addsCommodityShareConfigUtil {
}
