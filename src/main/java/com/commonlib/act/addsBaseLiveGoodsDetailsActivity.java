package com.commonlib.act;

public class addsBaseLiveGoodsDetailsActivity extends com.commonlib.BaseActivity {
}
