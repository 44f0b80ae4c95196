package com.alibaba.baichuan.trade.biz.context;

/**
 * Stands in for the Alibaba trade SDK's trade result; never made here.
 */
public class AlibcTradeResult {
}
