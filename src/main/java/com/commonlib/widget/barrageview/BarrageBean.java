package com.commonlib.widget.barrageview;

public class BarrageBean {
}
