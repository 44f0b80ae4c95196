package com.commonlib.act;

public class addsBaseCommoditySearchResultActivity extends com.commonlib.BaseActivity {
}
