package com.commonlib.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** A blank pager page, for tabs that only switch a mode and show nothing of their own. */
public class addsEmptyViewFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare FrameLayout with no children, so the page fills its container and draws nothing.
        return new FrameLayout(inflater.getContext());
    }
}
