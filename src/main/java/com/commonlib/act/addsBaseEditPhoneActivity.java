package com.commonlib.act;

import com.commonlib.BaseActivity;

/** Base of the bind/edit phone page; everything it needs comes from {@link BaseActivity}. */
public abstract class addsBaseEditPhoneActivity extends BaseActivity {
}
