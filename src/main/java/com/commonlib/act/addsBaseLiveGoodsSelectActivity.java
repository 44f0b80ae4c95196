package com.commonlib.act;

import com.commonlib.BaseActivity;

/** Base of the live goods picker; everything it needs comes from {@link BaseActivity}. */
public abstract class addsBaseLiveGoodsSelectActivity extends BaseActivity {
}
