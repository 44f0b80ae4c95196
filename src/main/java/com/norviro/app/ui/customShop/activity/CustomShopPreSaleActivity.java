/*
 * Builds a pre-sale shop screen with a collapsing header, a search bar overlay and two tabbed
 * fragment pages. initView sizes the header views from the status bar height plus a 44dp title
 * bar, loads a configured top banner, then binds both fragments to the pager and tab strip under
 * matching titles. The search bar's button acts as cancel while the field is empty and as confirm
 * otherwise, sending the keyword to the fragment of the current tab. An app bar offset listener
 * fades in the title bar background and switches the tab strip between an inset rounded look and a
 * full-width square one.
 */
package com.norviro.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.CSActSettingEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.ArcView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.customShop.fragment.addsCustomShopPreSaleFragment;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/CustomShopPreSalePage")
public class CustomShopPreSaleActivity extends BaseActivity {

    private AppBarLayout appBarLayout;
    private RoundGradientLinearLayout2 bgView;
    private ArcView arcView;
    private RoundGradientLinearLayout2 tabRoot;
    private ShipViewPager viewPager;
    private SlidingTabLayout tabLayout;
    // 1：标签栏带边距和圆角；0：标签栏铺满无圆角
    private int tabCornerState = 1;

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TitleBar titleBar;
    private RoundGradientLinearLayout2 titleBarBg;

    private ImageView topBgImage;
    private List<Fragment> fragments = new ArrayList<>();
    private EditText searchEdit;
    private View searchView;
    private TextView cancelText;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_pre_sale;
    }

    @Override
    protected void initView() {
        final int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        int titleBarHeight = CommonUtils.dp2px(mContext, 44f);
        setStatusBarMode(4);

        searchView = findViewById(R.id.view_search);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancle);
        appBarLayout = findViewById(R.id.app_bar_layout);
        bgView = findViewById(R.id.view_bg);
        arcView = findViewById(R.id.arcView);
        topBgImage = findViewById(R.id.iv_top_bg);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        // Collapsing stops at status bar plus title bar height, so the title stays visible when
        // the header is fully scrolled up; a 72px status bar at density 3 gives 72 + 132 = 204px.
        collapsingToolbarLayout.setMinimumHeight(statusBarHeight + titleBarHeight);

        titleBar = findViewById(R.id.mytitlebar);
        tabRoot = findViewById(R.id.view_tab_root);
        titleBarBg = findViewById(R.id.view_title_bar_bg);

        // The title bar background spans the status bar too, matching the collapsed height above,
        // so fading it in covers the whole top strip.
        titleBarBg.getLayoutParams().height = statusBarHeight + titleBarHeight;

        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("预售");

        //搜索栏下移状态栏高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchView.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        // One button serves both roles: whether a search runs depends on its current label, which
        // the text watcher below keeps in step with the field.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(searchEdit);
                titleBar.getImgAction().setVisibility(View.VISIBLE);
                // Only the confirm label, set while the field has text, triggers a search; the
                // current tab index is used directly as an index into fragments because both were
                // filled in the same order, and the cast holds since only that fragment type is
                // added.
                if (TextUtils.equals("确定", cancelText.getText().toString().trim())) {
                    String keyword = searchEdit.getText().toString().trim();
                    int curPos = tabLayout.getCurrentTab();
                    addsCustomShopPreSaleFragment fragment = (addsCustomShopPreSaleFragment) fragments.get(curPos);
                    fragment.search(keyword);
                    // Clearing the field fires the watcher, which resets the button to its cancel
                    // label for the next time the bar opens.
                    searchEdit.setText("");
                }
            }
        });

        searchEdit.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any character, spaces included, switches to the confirm label; the keyword
                // itself is trimmed only when the search runs.
                if (s.length() > 0) {
                    cancelText.setText("确定");
                } else cancelText.setText("取消");
            }
        });

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
        // Background height is status bar plus title bar plus twice 50dp; at density 3 with a 72px
        // status bar that is 72 + 132 + 300 = 504px.
        layoutParams2.height = statusBarHeight + titleBarHeight + CommonUtils.dp2px(mContext, 50f) * 2;

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        // Banner height keeps a 71:26 width-to-height ratio over the screen width less 10dp per
        // side; a 1080px screen at density 3 gives (1080 - 60) * 26 / 71f = 373.5, truncated to
        // 373px.
        layoutParams3.height = (int) ((ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 10f) * 2) * 26 / 71f);
        layoutParams3.topMargin = statusBarHeight + titleBarHeight + CommonUtils.dp2px(mContext, 20f);
        CSActSettingEntity csActSettingEntity = AppConfigManager.getInstance().getCSActSetting("com.norviro.app");

        // A missing settings entity falls back to an empty URL instead of dereferencing null.
        String topBg = csActSettingEntity == null ? "" : csActSettingEntity.getShop_presale_top_bg();

        ImageLoader.loadRoundImage(mContext, topBgImage, topBg, 8, R.drawable.ic_pic_default);

        // Cleared first so the list holds exactly the two pages added below, in tab order.
        fragments.clear();
        // Both pages get first argument 0; the first, shown under the first title, gets 1 as
        // second argument and the second gets 0.
        fragments.add(addsCustomShopPreSaleFragment.newInstance(0, 1));
        fragments.add(addsCustomShopPreSaleFragment.newInstance(0, 0));

        addsBaseFragmentPagerAdapter baseFragmentPagerAdapter=new addsBaseFragmentPagerAdapter(getSupportFragmentManager(),fragments,new String[]{"已开抢","未开抢"});
        viewPager.setAdapter(baseFragmentPagerAdapter);
        // The tab strip gets the same titles in the same order as the adapter, keeping tab
        // positions equal to fragment indices.
        tabLayout.setViewPager(viewPager, new String[]{"已开抢","未开抢"});
        tabLayout.setmTextSelectBold(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha runs from 0 when fully expanded to 1 when fully collapsed; an offset of
                // -150 in a 300px scroll range gives 0.5.
                float alpha = ((float) Math.abs(verticalOffset)) / appBarLayout.getTotalScrollRange();
                titleBarBg.setAlpha(alpha);

                // 收缩状态
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // tabCornerState records the current look, so margins and radius change only
                    // on a transition rather than on every offset callback.
                    if (tabCornerState == 1) {
                        AppBarLayout.LayoutParams layoutParams1 = (AppBarLayout.LayoutParams) tabRoot.getLayoutParams();
                        layoutParams1.leftMargin = 0;
                        layoutParams1.rightMargin = 0;
                        tabRoot.setLayoutParams(layoutParams1);

                        tabRoot.setRadius(0);
                        tabCornerState = 0;
                    }

                } else {  // 展开状态
                    // Any offset short of the full range counts as expanded and restores the 10dp
                    // side insets and the 4 radius.
                    if (tabCornerState == 0) {
                        AppBarLayout.LayoutParams layoutParams1 = (AppBarLayout.LayoutParams) tabRoot.getLayoutParams();
                        layoutParams1.leftMargin = CommonUtils.dp2px(mContext, 10f);
                        layoutParams1.rightMargin = CommonUtils.dp2px(mContext, 10f);
                        tabRoot.setLayoutParams(layoutParams1);

                        tabRoot.setRadius(4f);
                        tabCornerState = 1;
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {

    }


}
