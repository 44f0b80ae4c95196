package com.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the pages shown in tabs: inflates {@link #getLayoutRes()}, binds the views, runs
 * {@link #initView(View)} and {@link #initData()}, and runs {@link #lazyInitData()} once, the first time
 * the page is both resumed and visible to the user; {@link #onPageVisible(boolean)} follows each change.
 */
public abstract class addsBasePageFragment extends Fragment {

    protected Context mContext;
    /** True from the end of {@link #onViewCreated} until the view is destroyed. */
    protected boolean isViewInitiated;
    /** True while the page is visible to the user. */
    protected boolean flag_UIVisible;
    /** Set by a page that wants its next first-page load to show the loading skeleton. */
    protected boolean needShowSkeleton;
    private boolean lazyLoaded;

    protected abstract int getLayoutRes();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void lazyInitData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoaded = false;
        flag_UIVisible = false;
        initView(view);
        initData();
        isViewInitiated = true;
    }

    @Override
    public void onDestroyView() {
        isViewInitiated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    /** Told each time the page becomes visible to the user or stops being so. */
    protected void onPageVisible(boolean isVisible) {
    }

    private void updateVisibility() {
        boolean visible = isResumed() && getUserVisibleHint() && !isHidden();
        if (visible && !lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
        }
        if (visible != flag_UIVisible) {
            flag_UIVisible = visible;
            onPageVisible(visible);
        }
    }

    public void showProgressDialog() {
        if (getActivity() instanceof addsBaseAbActivity) {
            ((addsBaseAbActivity) getActivity()).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof addsBaseAbActivity) {
            ((addsBaseAbActivity) getActivity()).dismissProgressDialog();
        }
    }
}
