package com.commonlib.act;

public class addsBaseApiLinkH5Activity extends com.commonlib.BaseActivity {
}
