package com.commonlib.act;

public class addsBaseCustomShopGoodsDetailsActivity extends com.commonlib.BaseActivity {
}
