package com.commonlib.widget.marqueeview;

public class MarqueeBean {
}
