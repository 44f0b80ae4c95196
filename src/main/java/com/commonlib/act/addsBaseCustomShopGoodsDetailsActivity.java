package com.commonlib.act;

import com.commonlib.BaseActivity;

/** Base of a custom-shop goods detail page; everything it needs comes from {@link BaseActivity}. */
public abstract class addsBaseCustomShopGoodsDetailsActivity extends BaseActivity {
}
