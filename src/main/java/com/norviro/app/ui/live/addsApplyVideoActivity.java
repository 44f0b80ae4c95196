/*
 * Shows the video-publisher application screen. It fetches the current application status and page
 * content from the server, then switches between the application form and a result panel. Loading
 * starts in initView with the loading view shown, and onResume fetches again each time the screen
 * comes back, so the status is refreshed after applying or after returning from another page. The
 * back button and the title bar share the top slot: the scroll listener, updateResultView and the
 * error handler each make exactly one of the two visible. Tapping the apply button posts the
 * application and, on success, reloads the status.
 */
package com.norviro.app.ui.live;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveApplyDesEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

public class addsApplyVideoActivity extends BaseActivity {
    @BindView(R.id.tv_apply_live_permission)
    TextView tv_apply_live_permission;
    @BindView(R.id.toolbar_open_back)
    View toolbar_open_back;
    @BindView(R.id.apply_info_scrollView)
    NestedScrollView apply_info_scrollView;
    @BindView(R.id.layout_toolbar_root)
    View layout_toolbar_root;
    @BindView(R.id.layout_apply_info_bg)
    View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)
    ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)
    TextView apply_des_content;

    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_apply_live;
    }

    @Override
    protected void initView() {

        setStatusBarMode(3);
        titleBar.setTitle("申请视频主");
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.setShowStatusbarLayout();

        // The floating back button stands in for the title bar until the page scrolls or a result
        // is shown; the setTitle calls above still configure the bar for when it appears.
        titleBar.setVisibility(View.GONE);
        toolbar_open_back.setVisibility(View.VISIBLE);

        // The loading view stays until loadApplyInfo succeeds and hides it; on failure it shows
        // the error, and its reload callback repeats the same request.
        pageLoading.onLoading();
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadApplyInfo();
            }
        });


        tv_apply_live_permission.setText("申请发布视频权限");
        // The switch point is half of 20dp in pixels, using integer division: if 20dp is 60px, a
        // scrollY up to 30 keeps the back button and 31 or more shows the title bar instead.
        final int threshold = CommonUtils.dp2px(mContext, 20);
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= threshold / 2) {
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        });
        initSections();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back to the screen refreshes
        // the displayed status.
        loadApplyInfo();
    }

    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_open_back:

                finish();
                break;
            case R.id.tv_apply_live_permission:
                applyForVideo();
                break;
        }
    }

    //申请权限
    private void applyForVideo() {
        // The progress dialog is dismissed in both callbacks. On success the status is reloaded so
        // the result panel reflects the new application; on error the server message is shown and
        // the form stays.
        showProgressDialog();
        addsRequestManager.videoApply(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                addsApplyVideoActivity.this.dismissProgressDialog();
                ToastUtils.show(addsApplyVideoActivity.this.mContext, "已申请，请等待审核");
                loadApplyInfo();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                addsApplyVideoActivity.this.dismissProgressDialog();
                ToastUtils.show(addsApplyVideoActivity.this.mContext, msg);
            }
        });
    }

    /**
     * Fetches status and page content. The status decides what the result panel shows and what its
     * button does, and the rest of the response fills the description image, rich text, background
     * colour, button label and title.
     */
    private void loadApplyInfo() {
        addsBaseRequestManager.videoApplyInfo(new SimpleHttpCallback<addsLiveApplyDesEntity>(mContext) {
            @Override
            public void success(addsLiveApplyDesEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                // The server message is set first, and each status branch replaces it with its own
                // default text only when it is empty; null becomes empty through nullToEmpty. A
                // status other than 0 to 3 runs no branch and leaves the result panel and its
                // button as they were.
                int status = entity.getStatus();
                String msg = StringUtils.nullToEmpty(entity.getMsg());
                apply_result_text.setText(msg);
                if (status == 0) {
                    //未申请
                    updateResultView(false);
                } else if (status == 1) {
                    //已申请
                    updateResultView(true);
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_wait);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("等待审核");
                    }
                    apply_result_bt.setText("确认");
                    // The listener is replaced on each load, so only the latest status's action
                    // stays on the button.
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsApplyVideoActivity.this.finish();
                        }
                    });

                } else if (status == 2) {
                    //审核失败
                    updateResultView(true);
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_fail);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("审核失败");
                    }
                    apply_result_bt.setText("重新申请");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This only hides the panel to reveal the form again; nothing is sent
                            // until the apply button is tapped.
                            updateResultView(false);
                        }
                    });

                } else if (status == 3) {
                    //已审核
                    updateResultView(true);
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_succeed);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("申请成功");
                    }
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //申请成功，发送用户变更事件
                            addsEventBusManager.getInstance().post(new addsEventBusBean("USER_CHANGE"));
                            // Opens the publish page, then finishes this activity so it is not
                            // left behind the publish page.
                            addsPageManager.openPublishVideo(addsApplyVideoActivity.this.mContext);
                            addsApplyVideoActivity.this.finish();
                        }
                    });
                }
                // The page content below is applied for every status, including one that matched
                // no branch.
                ImageLoader.loadImage(addsApplyVideoActivity.this.mContext, apply_des_pic, entity.getVod_apply_image());
                if (!TextUtils.isEmpty(entity.getVod_apply_content())) {
                    // The content is treated as HTML and rendered as styled text; an empty or null
                    // value hides the view instead.
                    apply_des_content.setText(Html.fromHtml(entity.getVod_apply_content()));
                    apply_des_content.setVisibility(View.VISIBLE);
                } else {
                    apply_des_content.setVisibility(View.GONE);
                }
                // White is passed as the default for when the server colour cannot be used.
                layout_apply_info_bg.setBackgroundColor(ColorUtils.parseColorWithDefault(entity.getVod_apply_back_color(), ColorUtils.parseColor("#FFFFFF")));

                // The label and title keep the values set in initView unless the server sends
                // non-empty ones.
                String apply_btn_value = entity.getVod_apply_btn_value();
                if (!TextUtils.isEmpty(apply_btn_value)) {
                    tv_apply_live_permission.setText(apply_btn_value);
                }
                if (!TextUtils.isEmpty(entity.getVod_apply_title())) {
                    titleBar.setTitle(entity.getVod_apply_title());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The error view shows the code and message and offers a reload; the title bar is
                // forced visible so a title stays above the error view.
                pageLoading.setErrorCode(code, msg);
                titleBar.setVisibility(View.VISIBLE);
                toolbar_open_back.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 切换结果的显示
     */
    private void updateResultView(boolean show) {
        // Showing a result swaps the back button for the title bar, and hiding it restores the
        // back button; a later scroll may switch them again through the scroll listener.
        apply_result_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }
    }


    private void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
        initSection7();
        initSection8();
        initSection9();
        initSection10();
        initSection11();

    }


    private void initSection1() {
    }

    private void initSection2() {
    }

    private void initSection3() {
    }

    private void initSection4() {
    }

    private void initSection5() {
    }

    private void initSection6() {
    }

    private void initSection7() {
    }

    private void initSection8() {
    }

    private void initSection9() {
    }

    private void initSection10() {
    }

    private void initSection11() {
    }
}
