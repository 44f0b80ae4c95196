package com.commonlib.act;

import com.commonlib.BaseActivity;

/** Base of the goods search result page. */
public abstract class addsBaseCommoditySearchResultActivity extends BaseActivity {

    /** Set when the shown results come from a search the user typed (not from a link or the clipboard). */
    protected boolean isUserSearch;
}
