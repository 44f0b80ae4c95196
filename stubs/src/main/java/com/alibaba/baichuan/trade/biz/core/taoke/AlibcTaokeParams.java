package com.alibaba.baichuan.trade.biz.core.taoke;

/**
 * Stands in for the Alibaba trade SDK's affiliate parameters of an open request.
 */
public class AlibcTaokeParams {
}
