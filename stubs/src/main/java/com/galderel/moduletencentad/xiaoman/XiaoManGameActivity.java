package com.galderel.moduletencentad.xiaoman;

import com.galderel.moduletencentad.NotAvailableActivity;

/**
 * Stands in for the XiaoMan game page: the platform is not here, so the page only says "not
 * available".
 */
public class XiaoManGameActivity extends NotAvailableActivity {
}
