package com.norviro.app.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norviro.app.ui.homePage.fragment.BaseNewCrazyBuySubFragment;

/**
 * Base of the Douyin hot-sale ranking lists: the crazy-buy list of the Douyin platform, where the
 * ARG_PARAM_STYLE_TYPE argument is the ranking window the server is asked for, not a list style.
 */
public abstract class BaseDYCrazyBuySubFragment extends BaseNewCrazyBuySubFragment {

    /** The ranking window sent to the server as style_type. */
    protected int styleType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so mStyleType already holds the argument. It is kept in
        // styleType, and mStyleType is set back to 1 for the list itself.
        styleType = mStyleType;
        mStyleType = 1;
        mPlatform = 4;
    }
}
