package com.commonlib.act;

public class addsBaseEditPhoneActivity extends com.commonlib.BaseActivity {
}
