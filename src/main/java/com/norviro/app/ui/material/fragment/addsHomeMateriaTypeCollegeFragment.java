/*
 * Shows a business-college page with a search box, an optional banner, a grid of article
 * categories, and either a paged article list or one article section per category. The first load
 * and each pull-to-refresh go through getCfg. Its response sets the category column mode, the
 * message shown for unauthorized articles and the home layout type. On success it fetches the
 * banner and calls requestData. On failure it still fetches the category grid and the banner. A
 * layout type of 0 gives a paged list with load-more driven by pageNum, while any other value
 * turns load-more off and fills sections through requestTypeData and requestArticleList.
 */
package com.norviro.app.ui.material.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.MaterialHomeArticleEntity;
import com.norviro.app.entity.addsArticleCfgEntity;
import com.norviro.app.entity.addsShopBannerEntity;
import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;
import com.norviro.app.entity.material.addsMaterialCollegeBtEntity;
import com.norviro.app.entity.material.addsMaterialCollegeHomeArticleListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.material.adapter.addsHomeMateriaArticleAdapter;
import com.norviro.app.ui.material.adapter.addsHomeMateriaTypeCollegeAdapter;
import com.norviro.app.ui.material.adapter.addsTypeCollegeBtAdapter;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the paging cursor, the three values copied from the config response, and the lists and
 * adapters for both display modes. Several callbacks check bound views for null before using them,
 * because a response can arrive after the views are gone.
 */
@SuppressLint("ValidFragment")
public class addsHomeMateriaTypeCollegeFragment extends addsBasePageFragment {

    //0 表示首页
    private int intentSource = 0;
    /**
     * Replaced by a default title in initView when empty, and passed as the page title to screens
     * opened from banner clicks.
     */
    private String intentTitle = "";
    /**
     * These argument keys are written by newInstance and read back in onCreate, so the two must
     * stay identical.
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";

    /**
     * Sent as the category argument of every collegeType request.
     */
    String typeCode = "";//类别ID
    @BindView(R.id.et_search)
    EditTextWithIcon mEtSearch;
    @BindView(R.id.tv_search)
    RoundGradientTextView mTvSearch;
    @BindView(R.id.view_search)
    RoundGradientLinearLayout2 mViewSearch;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.banner)
    ShipImageViewPager banner;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    addsHomeMateriaTypeCollegeAdapter myAdapter;
    /**
     * Backing list handed to each new list adapter that requestListData builds.
     */
    List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> dataList = new ArrayList<>();
    @BindView(R.id.meterial_type_recycleView)
    RecyclerView myRecycler;
    @BindView(R.id.meterial_bt_recycleView)
    RecyclerView btRecycler;
    addsTypeCollegeBtAdapter btAdapter;
    List<addsMaterialCollegeBtEntity.CollegeBtBean> btList=new ArrayList<>();
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    //当前请求的页码
    private int pageNum = 1;
    /**
     * Fixed page size for collegeIndexList; pageNum advances only after a non-empty page arrives.
     */
    private int pageSize = 10;
    //分类显示类型，决定分类的列数
    private int article_model_category_type = 0;
    //资讯未授权时弹出的提示文案
    private String article_model_auth_msg;
    //资讯布局类型
    private int article_home_layout_type;
    /**
     * Used only when the layout type is not 0: entry i holds category i and gets its articles
     * later from requestArticleList(id, i).
     */
    List<MaterialHomeArticleEntity> homeArticleEntityList = new ArrayList<>();
    addsHomeMateriaArticleAdapter articleAdapter;

    /**
     * Keeps source and title in the fragment arguments so onCreate can read them back, including
     * after the system recreates the fragment.
     */
    public static addsHomeMateriaTypeCollegeFragment newInstance(int source, String title) {
        addsHomeMateriaTypeCollegeFragment homeFragment = new addsHomeMateriaTypeCollegeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, source);
        bundle.putString(PARAM_INTENT_TITLE, title);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_material_type_college;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay in place: source 0 and an empty title.
        if (getArguments() != null) {
            intentSource = getArguments().getInt(PARAM_INTENT_SOURCE);
            intentTitle = getArguments().getString(PARAM_INTENT_TITLE);
        }
    }

    @Override
    protected void initView(View view) {
        intentTitle = TextUtils.isEmpty(intentTitle) ? "商学院" :intentTitle;
        // Source 0 hides the title bar. Source 1 binds it to the host activity through
        // setFinishActivity, and any other source calls setShowStatusbarLayout instead; every
        // nonzero source shows the bar with the title.
        if (intentSource == 0) {
            mytitlebar.setVisibility(View.GONE);
        } else {
            if (intentSource == 1) {
                mytitlebar.setFinishActivity(getActivity());
            } else {
                mytitlebar.setShowStatusbarLayout();
            }
            mytitlebar.setVisibility(View.VISIBLE);
            mytitlebar.setTitle(StringUtils.nullToEmpty(intentTitle));
        }
        myRecycler.setNestedScrollingEnabled(false);
        btRecycler.setNestedScrollingEnabled(false);
        // Load-more starts enabled, but requestData turns it off again when the config picks a
        // non-zero layout type.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false means that in layout 0 only the next page is fetched and the
                // category grid is not rebuilt.
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum is reset before getCfg so the list request that follows starts again
                // from page 1 and replaces the shown rows.
                pageNum = 1;
                getCfg();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        myRecycler.setLayoutManager(manager);
        // Source 1 starts loading here, and initData skips it, so its first load is requested
        // once.
        if (intentSource == 1) {
            firstRequest();
        }
        mViewSearch.setStrokeColor(AppConfigManager.getInstance().getThemeColor());
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and only shows a toast.
                String keyWords = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyWords)){
                    ToastUtils.show(mContext,"请输入要搜索的内容");
                }else {
                    // Opens the typed-list page with an empty category id, the keywords and the
                    // value 1.
                    addsPageManager.openMaterialTypeOf(mContext, "", keyWords,1);
                }
            }
        });
        // Each hook has an empty body, so this call changes no state.
        runNoOpHooks();
    }

    @Override
    protected void initData() {
        // Every source except 1 starts loading here, which pairs with the call in initView so each
        // source loads once.
        if (intentSource != 1) {
            firstRequest();
        }
    }

    /**
     * Shows the loading state, resets paging and starts the config request that drives the rest of
     * the chain.
     */
    private void firstRequest() {
            if (pageLoading != null) {
                pageLoading.onLoading();
            }
        pageNum = 1;
        getCfg();
    }

    /**
     * The banner is fetched after the config response whether that response succeeded or failed;
     * errors use the default callback handling.
     */
    private void getBanner() {
        addsRequestManager.getBanner(new SimpleHttpCallback<addsShopBannerEntity>(mContext) {
            @Override
            public void success(addsShopBannerEntity bannerEntity) {
                super.success(bannerEntity);
                // A null or empty list is passed on as is; showBanner then returns and the card
                // keeps its current visibility.
                List<addsShopBannerEntity.ListBean> banners = bannerEntity.getList();
                showBanner(banners);
            }

        });
    }

    /**
     * Returns early when there are no banners or the card view is gone, so the card is shown only
     * when it has content.
     */
    private void showBanner(final List<addsShopBannerEntity.ListBean> banners) {
        if (banners == null || banners.size() == 0) {
            return;
        }
        if (cardView == null) {
            return;
        }
        cardView.setVisibility(View.VISIBLE);
        final List<addsImageEntity> imageList = new ArrayList<>();
        for (addsShopBannerEntity.ListBean bean:banners) {
            addsImageEntity image = new addsImageEntity();
            image.setUrl(bean.getImage());
            imageList.add(image);
        }
        // This throwaway ImageView is used only to load the first banner image, whose aspect ratio
        // sets the card height for the whole carousel.
        ImageView imageView = new ImageView(getContext());
        String imgUrl = imageList.get(0).getUrl();
        ImageLoader.loadImageWithListener(getContext(), imageView, imgUrl, 0, 0, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView mImageView, String url) {

            }

            @Override
            public void onLoadSuccess(ImageView mImageView, String url, Bitmap bitmap) {
                int px10 = CommonUtils.dp2px(mContext, 10);
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int imgWidth = screenWidth - px10*2;//计算图片宽度 = 屏幕宽度-两边宽度
                // Height keeps the bitmap ratio with integer division. For example, a screen 1080
                // wide with px10 = 30 gives imgWidth 1020, and a 750x300 bitmap then gives 1020 *
                // 300 / 750 = 408.
                int imgHeight = imgWidth * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight);
                layoutParams.topMargin = px10;
                layoutParams.leftMargin = px10;
                layoutParams.rightMargin = px10;
                // Checked again because the image loads asynchronously and the view may have been
                // released by the time it finishes.
                if (cardView == null) {
                    return;
                }
                cardView.setLayoutParams(layoutParams);
                //设置banner下的点距离
                banner.setBackgroundColor(ColorUtils.parseColor("#FFFFFF"));
                banner.setPointMarginBottom(CommonUtils.dp2px(mContext, 10));
                banner.setImageResources(imageList, new ShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        // position indexes the original banners list, which lines up with
                        // imageList because imageList was built from it in the same order.
                        addsShopBannerEntity.ListBean bean = banners.get(position);
                        // A banner with both ids at 0 has no target, so a tap on it does nothing.
                        if (bean.getArticle_id() == 0 && bean.getCategory_id() == 0) {
                            return;
                        }
                        // Type 1 opens the category list for category_id. Any other type opens the
                        // article page, which first needs authorization.
                        if (bean.getType() == 1) {
                            // 进入列表
                            addsPageManager.openMaterialType(mContext, bean.getCategory_id() + "", intentTitle);
                        } else {
                            //进入详情 需要授权才能浏览
                            if (!bean.isIs_auth()) {
                                // Shows the message stored from the config response; it stays null
                                // if the config request failed.
                                ToastUtils.show(mContext, article_model_auth_msg);
                                return;
                            }
                            // The H5 address is resolved asynchronously, and an empty result shows
                            // a toast instead of opening a page.
                            addsWebUrlHostUtils.getBusinessCollegeUrl(mContext, bean.getArticle_id() + "", new BaseWebUrlHostUtils.GetH5UrlListener() {
                                @Override
                                public void onGetUrl(String url) {
                                    if (TextUtils.isEmpty(url)) {
                                        ToastUtils.show(mContext, "地址为空");
                                    } else {
                                        addsPageManager.openH5(mContext, url, intentTitle);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    /**
     * Entry point for the first load and for refresh.
     */
    private void getCfg() {
        addsRequestManager.getArticleCfg(new SimpleHttpCallback<addsArticleCfgEntity>(mContext) {
            @Override
            public void success(addsArticleCfgEntity entity) {
                super.success(entity);
                // These values must be set before requestData runs, because requestData and
                // requestTypeData branch on them.
                article_model_category_type = entity.getArticle_model_category_type();
                article_model_auth_msg = entity.getArticle_model_auth_msg();
                article_home_layout_type = entity.getArticle_home_layout_type();
                getBanner();
                // true also loads the category grid in layout 0; in other layouts the grid request
                // always runs.
                requestData(true);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The layout type here is whatever the last successful config set, or 0 on the
                // first load. In layout 0 no list request follows, so refresh is finished here;
                // otherwise requestTypeData finishes it.
                if (article_home_layout_type == 0 && refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                requestTypeData();
                getBanner();
            }
        });
    }

    /**
     * Loads the category grid. In non-zero layouts it also rebuilds the article sections, so it is
     * the request that ends refresh in those layouts.
     */
    private void requestTypeData() {
        addsRequestManager.collegeType(typeCode, new SimpleHttpCallback<addsMaterialCollegeBtEntity>(mContext) {
            @Override
            public void success(addsMaterialCollegeBtEntity collegeBtEntity) {
                super.success(collegeBtEntity);
                List<addsMaterialCollegeBtEntity.CollegeBtBean> list = collegeBtEntity.getList();
                // A null list is treated as empty, which hides the grid.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // In layout 0 the list request ends refresh, so it is finished here only for other
                // layouts.
                if (article_home_layout_type != 0) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                if (btRecycler == null) {
                    return;
                }
                if (list.size() > 0) {
                    if (pageLoading != null) {
                        pageLoading.setVisibility(View.GONE);
                    }
                    btRecycler.setVisibility(View.VISIBLE);
                } else {
                    btRecycler.setVisibility(View.GONE);
                }

                // Config category type 0 gives 3 columns; any other value gives 5.
                int spanCount = article_model_category_type == 0 ? 3: 5;
                if (btRecycler == null) {
                    return;
                }
                GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
                if (btRecycler == null) {
                    return;
                }
                btRecycler.setLayoutManager(manager);
                // The grid adapter is rebuilt on every type request. It is handed btList, and the
                // fetched list goes in through setDataList(list).
                btAdapter = new addsTypeCollegeBtAdapter(mContext, btList,article_model_category_type);
                btRecycler.setAdapter(btAdapter);
                btAdapter.setDataList(list);
                // Sections are rebuilt from scratch: the list is cleared and a new adapter is set
                // before the per-category entries are added.
                if (article_home_layout_type != 0) {
                    //清理数据
                    homeArticleEntityList.clear();
                    //设置文章列表的适配器
                    articleAdapter = new addsHomeMateriaArticleAdapter(mContext, article_home_layout_type,
                            homeArticleEntityList);
                    myRecycler.setAdapter(articleAdapter);
                    for (int i = 0; i < list.size(); i++) {
                        addsMaterialCollegeBtEntity.CollegeBtBean collegeBtBean = list.get(i);
                        MaterialHomeArticleEntity homeArticleEntity = new MaterialHomeArticleEntity();
                        homeArticleEntity.setId(collegeBtBean.getId());
                        homeArticleEntity.setPid(collegeBtBean.getPid());
                        homeArticleEntity.setImage(collegeBtBean.getImage());
                        homeArticleEntity.setTitle(collegeBtBean.getTitle());
                        //先把标题插进去再请求对应的列表
                        homeArticleEntityList.add(homeArticleEntity);
                        // Each category gets its own article request. Responses can come back in
                        // any order, so each one carries its index i to update the right section.
                        requestArticleList(collegeBtBean.getId(), i);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                if (article_home_layout_type != 0) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    /**
     * 请求分类下第1页、每页10条的文章
     *
     * @param index 记录第几个item需要更新
     */
    private void requestArticleList(String id, final int index) {
        // Fetches page 1 with 10 articles for one category; a null id is sent as empty, and the
        // other string filters are empty.
        addsRequestManager.collegeArticleList(StringUtils.nullToEmpty(id), "", "",
                1, 10, "", new SimpleHttpCallback<addsMaterialCollegeArticleListEntity>(mContext) {
                    @Override
                    public void success(addsMaterialCollegeArticleListEntity collegeArticleListEntity) {
                        super.success(collegeArticleListEntity);
                        // The size checks avoid out-of-range access when the list holds fewer than
                        // index + 1 entries.
                        if (homeArticleEntityList != null && homeArticleEntityList.size() > index) {
                            MaterialHomeArticleEntity entity = homeArticleEntityList.get(index);
                            entity.setList(collegeArticleListEntity.getList());
                            homeArticleEntityList.set(index, entity);
                            if (articleAdapter != null && articleAdapter.getItemCount() > index) {
                                articleAdapter.notifyItemChanged(index);
                            }
                        }

                    }

                    @Override
                    public void error(int code, String msg) {
                        // The row is refreshed even on failure, so the section still redraws
                        // without articles.
                        if (articleAdapter != null && articleAdapter.getItemCount() > index) {
                            articleAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    /**
     * Returns at once if the views are gone. Layout 0 uses the paged list, and any other layout
     * turns off load-more and rebuilds everything from requestTypeData.
     */
    private void requestData(boolean needRefreshCfg) {
        if (refreshLayout == null) {
            return;
        }
        if (article_home_layout_type == 0) {
            refreshLayout.setEnableLoadMore(true);
            requestListData();
            if (needRefreshCfg) {
                requestTypeData();
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
            requestTypeData();
        }
    }

    /**
     * Fetches page pageNum of the home article list for layout 0; refresh and load-more both come
     * through here.
     */
    private void requestListData() {
        // A fresh adapter over dataList is set before each page request, and the callback then
        // fills it.
        myAdapter = new addsHomeMateriaTypeCollegeAdapter(mContext, dataList);
        myRecycler.setAdapter(myAdapter);
        addsRequestManager.collegeIndexList(pageNum, pageSize, new SimpleHttpCallback<addsMaterialCollegeHomeArticleListEntity>(mContext) {
            @Override
            public void success(addsMaterialCollegeHomeArticleListEntity articleListEntity) {
                super.success(articleListEntity);
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> dataBeanList = articleListEntity.getArticle_list();
                if (dataBeanList == null) {
                    dataBeanList = new ArrayList<>();
                }
                // Only a non-empty page finishes refresh directly; an empty first page gets there
                // through error.
                if (dataBeanList.size() > 0) {
                    refreshLayout.finishRefresh();
                    if (pageNum == 1) {
                        if (pageLoading != null) {
                            pageLoading.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the rows, and later pages are appended.
                        myAdapter.setDataList(dataBeanList);
                    } else {
                        myAdapter.addData(dataBeanList);
                        refreshLayout.finishLoadMore();
                    }
                    // The cursor moves only after data arrives. For example, a full first page
                    // makes pageNum 2, and the next load-more requests page 2.
                    pageNum++;
                } else {
                    if (pageNum == 1) {
                        // An empty first page is handled like a failure with code 0, so the empty
                        // view shows the server message.
                        error(0, articleListEntity.getRsp_msg());
                    } else {
                        // Passing false to finishLoadMore ends loading for an empty later page and
                        // leaves pageNum unchanged.
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // Code 0 comes from the empty-first-page path and is replaced with 5010 before
                // being passed to the empty view; other codes pass through unchanged.
                if (code == 0) {
                    pageLoading.setErrorCode(5010, msg);
                } else {
                    pageLoading.setErrorCode(code, msg);
                }

            }
        });
    }

    /**
     * 依次调用空的占位方法
     */
    private void runNoOpHooks() {
        noOpHook0();
        noOpHook1();
        noOpHook2();
        noOpHook3();
        noOpHook4();
        noOpHook5();
        noOpHook6();
        noOpHook7();
        noOpHook8();
    }

    private void noOpHook0() {

    }

    private void noOpHook1() {

    }

    private void noOpHook2() {

    }

    private void noOpHook3() {

    }

    private void noOpHook4() {

    }

    private void noOpHook5() {

    }

    private void noOpHook6() {

    }

    private void noOpHook7() {

    }

    private void noOpHook8() {

    }

    /**
     * Left empty because loading already starts in initView for source 1 and in initData for every
     * other source.
     */
    @Override
    protected void lazyInitData() {

    }

}
