package com.commonlib.widget;

public abstract class UpDownMarqueeViewAdapter<T> {
}
