/*
 * Abstract page fragment adding one package-private boolean hook, so concrete subclasses must live
 * in this package.
 */
package com.norviro.app.ui.newHomePage;

import com.commonlib.base.addsBasePageFragment;

public abstract class addsBaseHomePageBottomFragment extends addsBasePageFragment {

    abstract boolean scrollToTop();
}
