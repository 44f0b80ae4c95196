/*
 * First-run guide made of three full-screen image pages in a ViewPager, with a skip button placed
 * below the status bar. Both the skip button and a tap on any page lead to finishGuidance, which
 * stores a fixed value under "version_code" and then goes home by the logged-in or logged-out
 * path. Page views are built all at once up front and handed to a small PagerAdapter that adds and
 * removes those same instances. Page start and end events are sent for statistics on resume and
 * pause.
 */
package com.norviro.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import java.util.ArrayList;
import java.util.List;

public class addsGuidanceActivity extends BaseActivity
{
    private static final String PAGE_NAME = "GuidanceActivity";
    @BindView(R.id.vp_guidance)
    ViewPager vpIntroduce;
    @BindView(R.id.tv_skip)
    View tv_skip;

    @Override
    protected int getLayoutId()
    {
        return R.layout.addsactivity_guidance;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView()
    {

        setStatusBarMode(3);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_skip.getLayoutParams();
        // Pushes the skip button below the status bar: e.g. a 72px status bar plus 20dp at density
        // 3 (60px) gives a top margin of 132px.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext, 20.0f);
        tv_skip.setLayoutParams(layoutParams);


        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishGuidance();
            }
        });

        List<Integer> resList = new ArrayList<>();

        resList.add(R.mipmap.guidance_01);
        resList.add(R.mipmap.guidance_02);
        // Page order in the pager follows this list order.
        resList.add(R.mipmap.guidance_03);


        List<View> views = createIntroViews(mContext, resList);
        vpIntroduce.setAdapter(new ViewPagerAdatper(views));

        initPageSetup();
    }

    private void finishGuidance() {
        // Written before either branch, so the stored value is set however the user leaves the
        // guide.
        SPManager.getInstance().putInt("version_code", 10);
        // A logged-in user goes to enterHome with the current user entity; otherwise the home
        // screen is launched and this activity is finished explicitly.
        if (UserManager.getInstance().isLogin()){
            UserManager.getInstance().enterHome(this,UserManager.getInstance().getUserEntity());
        }else {
            addsPageManager.launchHome(mContext);
            finish();
        }
    }


    @Override
    protected void initData()
    {
    }

    /**
     * Makes one page per resource id in list order, and each page ends the guide when tapped.
     */
    public List<View> createIntroViews(Context context, List<Integer> resList) {
        final List<View> viewList = new ArrayList<>();
        View view;
        for (int i = 0; i < resList.size(); i++) {
            final int itemI = i;
            view = createIntroView(context, resList.get(itemI));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishGuidance();
                }
            });
            viewList.add(view);
        }
        return viewList;
    }


    private View createIntroView(Context context, int resId) {
        // Inflated without a parent, so the root's XML layout params are not applied; the pager
        // attaches the view later in instantiateItem.
        View view = LayoutInflater.from(context).inflate(R.layout.addsitem_introduce, null);
        ImageView ivItemIntoduce = view.findViewById(R.id.iv_item_introduce);

        ivItemIntoduce.setImageResource(resId);


        return view;
    }




    /**
     * Serves a fixed list of prebuilt views; each view object is its own page key, which is why
     * isViewFromObject compares by identity.
     */
    public class ViewPagerAdatper extends PagerAdapter
    {
        private List<View> pages;

        public ViewPagerAdatper(List<View> pages)
        {
            this.pages = pages;
        }

        public int getCount()
        {
            return this.pages.size();
        }

        public Object instantiateItem(ViewGroup container, int position)
        {
            // Adds the same cached instance every time, so it must have been removed by
            // destroyItem before its position is built again.
            container.addView((View)this.pages.get(position));
            return this.pages.get(position);
        }

        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View)this.pages.get(position));
        }

        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible period is reported under PAGE_NAME.
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }


    private void initPageSetup() {
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    private void initStepOne() {
    }

    private void initStepTwo() {
    }

    private void initStepThree() {
    }
}
