package com.commonlib;

import com.commonlib.base.addsBaseAbActivity;

/**
 * The screens' base: layout, binding, status bar, progress dialog and permissions come from
 * {@link addsBaseAbActivity}.
 */
public abstract class BaseActivity extends addsBaseAbActivity {
}
