package com.commonlib.moblink;

import android.content.Context;

/** Opens the app page a restored MobLink scene points to. */
public interface MobPageProduct {
    /**
     * Called with the scene that was restored; linkBean carries that scene's parameters.
     */
    void openPage(Context context, MoblinkBean linkBean);
}
