package com.commonlib.act;

public class addsBaseLiveGoodsSelectActivity extends com.commonlib.BaseActivity {
}
