package com.galderel.moduletencentad.ui;

import com.galderel.moduletencentad.NotAvailableActivity;

/**
 * Stands in for the Kuaishou content-union video page: no ad network is here, so the page only says
 * "not available".
 */
public class KsSubAdActivity extends NotAvailableActivity {
}
