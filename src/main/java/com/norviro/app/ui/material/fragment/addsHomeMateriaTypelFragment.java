/*
 * Shows one tab of paged material content, loaded from the server and listed in a RecyclerView
 * with pull-to-refresh and load-more. The arguments packed by newInstance are read in onCreate;
 * initView turns type into viewType_flag, which picks one of three adapters, and requestDatas uses
 * the same flag to pick one of three request paths. pageNum is the paging cursor shared by all
 * paths: refresh, reload and initData reset it to 1, and each non-empty response advances it. The
 * send action on goods items goes through sendInfo, which needs a login, posts the item, and on
 * success marks it as added. EventBus registration and page statistics follow the view and
 * fragment lifecycle, and video playback is paused on pause and released on destroy.
 */
package com.norviro.app.ui.material.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBaseAbActivity;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.SelectBannerEntity;
import com.norviro.app.entity.material.addsMaterialGoodListEntity;
import com.norviro.app.entity.material.addsMaterialSelectedListEntity;
import com.norviro.app.entity.material.addsMaterialSingleListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.addsOnSharePermissionListener;
import com.norviro.app.ui.material.adapter.addsMateriaTypeMateriaAdapter;
import com.norviro.app.ui.material.adapter.addsMateriaTypeMultiGoodsAdapter;
import com.norviro.app.ui.material.adapter.addsMateriaTypeSingleGoodsAdapter;
import com.norviro.app.ui.material.addsHomeMaterialFragment;
import com.norviro.app.util.addsShareVideoUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class addsHomeMateriaTypelFragment extends addsBasePageFragment {

    private static final String PAGE_TAG = "HomeMateriaTypelFragment";
    /**
     * Bundle keys shared by newInstance and onCreate; a key changed on only one side drops that
     * argument silently.
     */
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_ID = "ID";
    private static final String KEY_FROM = "FROM";
    private static final String KEY_IS_REFRESH_TOTAL = "IS_REFRESH_TOTAL";
    private static final String KEY_FROM_SUB = "FROM_SUB";
    private static final String KEY_CFG = "CFG";
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.meterial_type_recycleView)
    RecyclerView myRecycler;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout refreshLayout;

    /**
     * Raw type from the arguments; initView maps it to viewType_flag.
     */
    private int type;
    private boolean fromRobot;
    private boolean isRefreshTotal;
    private boolean isFromSub;

    /**
     * Parent fragment cached by getMyActivity on first lookup.
     */
    addsHomeMaterialFragment activity;
    OnSendbackListener onSendbackListener;
    //单素材
    addsMateriaTypeMateriaAdapter myAdapter;
    //多商品
    addsMateriaTypeMultiGoodsAdapter typeNoCommentAdapter;
    //单商品
    addsMateriaTypeSingleGoodsAdapter typeWithCommentPicAdapter;
    /**
     * Backing lists passed to the adapters when they are built in initView; onSend reads items
     * from these lists by position.
     */
    List<addsMaterialSingleListEntity.MaterialInfo> dataList = new ArrayList<>();
    List<addsMaterialGoodListEntity.MaterialGoodInfo> goodList = new ArrayList<>();
    List<addsMaterialSelectedListEntity.MaterialSelectedInfo> selectedList = new ArrayList<>();
    String typeId;
    private int viewType_flag = 0; //1单素材  2精选素材  3多商品素材
    @BindView(R.id.go_back_top)
    View go_back_top;

    addsMaterialCfgEntity.CfgBean cfgBean;

    /**
     * Stores every parameter in the arguments Bundle so onCreate can restore them; cfgBean must be
     * Parcelable to be stored this way.
     */
    public static addsHomeMateriaTypelFragment newInstance(int type, String id, boolean fromRobot, boolean isRefreshTotal, boolean isFromSub, addsMaterialCfgEntity.CfgBean cfgBean) {
        addsHomeMateriaTypelFragment fragment = new addsHomeMateriaTypelFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_ID, id);
        args.putBoolean(KEY_FROM, fromRobot);
        args.putBoolean(KEY_IS_REFRESH_TOTAL, isRefreshTotal);
        args.putBoolean(KEY_FROM_SUB, isFromSub);
        args.putParcelable(KEY_CFG, cfgBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: type 0, which initView maps to
        // viewType_flag 1, and a null typeId.
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);             // TYPE  1单个素材
            typeId = getArguments().getString(KEY_ID);
            fromRobot = getArguments().getBoolean(KEY_FROM);
            isRefreshTotal = getArguments().getBoolean(KEY_IS_REFRESH_TOTAL);
            isFromSub = getArguments().getBoolean(KEY_FROM_SUB);
            cfgBean = getArguments().getParcelable(KEY_CFG);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_material_type;
    }

    @Override
    protected void initView(View view) {
        // Type 0 or 1 gives flag 1, 2 gives 2 and 3 gives 3. Any other value leaves the flag at 0,
        // so no adapter is set and requestDatas only hides the loading view.
        if (type == 0 || type == 1) {
            viewType_flag = 1;
        } else if (type == 2) {
            viewType_flag = 2;
        } else if (type == 3) {
            viewType_flag = 3;
        }
        // A nested (sub) tab gets 5dp of top padding instead of 10dp.
        if (isFromSub) {
            myRecycler.setPadding(0, CommonUtils.dp2px(mContext, 5f), 0, 0);
        } else {
            myRecycler.setPadding(0, CommonUtils.dp2px(mContext, 10f), 0, 0);
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When enabled, a pull-to-refresh also posts "material_refresh" so other
                // subscribers can reload; the subscriber in this class has no case for that type.
                if (isRefreshTotal) {
                    EventBus.getDefault().post(new addsEventBusBean("material_refresh"));
                }
                // Refresh restarts from the first page, so the response replaces the list instead
                // of appending to it.
                pageNum = 1;
                requestDatas();
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myRecycler.setLayoutManager(layoutManager);
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the first visible item is at position 2 or
                // later and hides again near the top. The view is null-checked because the
                // listener can fire whenever the list scrolls.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    if (go_back_top != null) {
                        go_back_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (go_back_top != null) {
                        go_back_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        switch (viewType_flag) {
            case 0:

                break;
            case 1:
                // Flag 1 uses the single-material adapter, which also gets the raw type and the
                // config.
                myAdapter = new addsMateriaTypeMateriaAdapter(mContext, dataList, fromRobot, type, cfgBean);
                myAdapter.setOnSaveVideoListener(new addsMateriaTypeMateriaAdapter.OnSaveVideoListener() {
                    @Override
                    public void onSaveVideo(final String videoUrl) {
                        // A null or empty video URL is ignored, so nothing is saved.
                        if (TextUtils.isEmpty(videoUrl)) return;
                        addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, getActivity(), videoUrl);
                    }
                });
                myAdapter.setOnSharePermissionListener(new addsMateriaTypeMateriaAdapter.OnSharePermissionListener() {
                    @Override
                    public void onShareMedia(final addsShareMedia media, final String content, final String comment, final String imageUrl) {
                        FragmentActivity activity = getActivity();
                        // Sharing goes through the host activity's permission manager, so it is
                        // skipped unless the activity is an addsBaseAbActivity. The share itself
                        // runs only from onGranted.
                        if (activity == null || !(activity instanceof addsBaseAbActivity))
                            return;
                        ((addsBaseAbActivity) activity).getPermissionManager()
                                .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        myAdapter.shareToMedia(media, content, comment, imageUrl);
                                    }
                                });
                    }

                    @Override
                    public void onShareImages(final addsShareMedia media, final List<String> imageUrls, final String text) {
                        FragmentActivity activity = getActivity();
                        if (activity == null || !(activity instanceof addsBaseAbActivity))
                            return;
                        ((addsBaseAbActivity) activity).getPermissionManager()
                                .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        myAdapter.shareImagesToMedia(media, imageUrls, text);
                                    }
                                });
                    }
                });
                myRecycler.setAdapter(myAdapter);

                break;
            case 2:
                // Flag 2 uses the single-goods adapter over selectedList; its banner list is
                // filled by requestDataType2.
                typeWithCommentPicAdapter = new addsMateriaTypeSingleGoodsAdapter(mContext, selectedList, fromRobot, cfgBean);
                typeWithCommentPicAdapter.setOnSharePermissionListener(new addsOnSharePermissionListener() {
                    @Override
                    public void onSharePermissionDenied(final addsShareMedia media, final List<String> imageUrls) {
                        FragmentActivity activity = getActivity();
                        if (activity == null || !(activity instanceof addsBaseAbActivity))
                            return;
                        ((addsBaseAbActivity) activity).getPermissionManager()
                                .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        typeWithCommentPicAdapter.shareByMedia(media, imageUrls);
                                    }
                                });
                    }

                    @Override
                    public void onSharePermissionGranted(addsShareMedia media, String itemId, String itemTitle, String shareText) {

                    }
                });

                typeWithCommentPicAdapter.setOnSendListener(new addsMateriaTypeSingleGoodsAdapter.OnSendListener() {
                    @Override
                    public void onSend(int position) {
                        // position indexes selectedList directly, so it must match the adapter's
                        // row order.
                        addsMaterialSelectedListEntity.MaterialSelectedInfo materialInfo = selectedList.get(position);
                        List<String> item_data = materialInfo.getItempic();
                        // Joins the item pictures with commas, e.g. ["a","b","c"] becomes "a,b,c".
                        // A null or empty list gives "".
                        StringBuilder pictures = new StringBuilder();
                        if (item_data != null && item_data.size() > 0) {
                            for (int i = 0; i < item_data.size(); i++) {
                                pictures.append(item_data.get(i));
                                if (i != item_data.size() - 1) {
                                    pictures.append(",");
                                }
                            }
                        }
                        String content = materialInfo.getCopy_content();
                        // Decode HTML twice: the first pass turns escaped entities into markup,
                        // and the second strips that markup. For example, "&lt;b&gt;hi&lt;/b&gt;"
                        // becomes "<b>hi</b>" and then "hi". A null value becomes an empty string
                        // first.
                        String copyContent = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(content)).toString()).toString();

                        String text_content = materialInfo.getCopy_comment();
                        // Same two-pass decode as the copy content, using the overload that takes
                        // no image getter and no tag handler.
                        String commentContent = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(text_content), null, null).toString(), null, null).toString();

                        // The edit id, this tab's typeId, the decoded texts, the item id and the
                        // joined pictures are sent. Only a successful send marks the item as added
                        // and redraws the list.
                        sendInfo(materialInfo.getEdit_id(), typeId, copyContent, commentContent, materialInfo.getItemid(), pictures.toString(), new OnSendbackListener() {
                            @Override
                            public void onSent() {
                                materialInfo.setIs_add(true);
                                selectedList.set(position, materialInfo);
                                typeWithCommentPicAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                myRecycler.setAdapter(typeWithCommentPicAdapter);
                break;
            case 3:
                // Flag 3 uses the multi-goods adapter over goodList.
                typeNoCommentAdapter = new addsMateriaTypeMultiGoodsAdapter(mContext, goodList, fromRobot, cfgBean);
                typeNoCommentAdapter.setOnSharePermissionListener(new addsOnSharePermissionListener() {
                    @Override
                    public void onSharePermissionDenied(final addsShareMedia media, final List<String> imageUrls) {
                        FragmentActivity activity = getActivity();
                        if (activity == null || !(activity instanceof addsBaseAbActivity))
                            return;
                        ((addsBaseAbActivity) activity).getPermissionManager()
                                .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        typeNoCommentAdapter.shareToMedia(media, imageUrls);
                                    }
                                });
                    }

                    @Override
                    public void onSharePermissionGranted(addsShareMedia media, String itemId, String itemTitle, String shareText) {

                    }
                });

                typeNoCommentAdapter.setOnSendListener(new addsMateriaTypeMultiGoodsAdapter.OnSendListener() {
                    @Override
                    public void onSend(int position) {
                        addsMaterialGoodListEntity.MaterialGoodInfo materialInfo = goodList.get(position);
                        // Builds two comma lists in step from the item's goods. For example, goods
                        // with pictures p1, p2 and ids 11, 22 give "p1,p2" and "11,22".
                        List<addsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> item_data = materialInfo.getItem_data();
                        StringBuilder pictures = new StringBuilder();
                        StringBuilder itemIds = new StringBuilder();
                        if (item_data != null && item_data.size() > 0) {
                            for (int i = 0; i < item_data.size(); i++) {
                                addsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo commodityInfo = item_data.get(i);
                                pictures.append(commodityInfo.getItempic());
                                itemIds.append(commodityInfo.getItemid());
                                if (i != item_data.size() - 1) {
                                    pictures.append(",");
                                    itemIds.append(",");
                                }
                            }
                        }
                        String copyText = materialInfo.getCopy_text();
                        String content = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(copyText)).toString()).toString();
                        // Multi-goods items send their subject id in the edit-id slot and an empty
                        // comment text.
                        sendInfo(materialInfo.getSubject_id(), typeId, content, "", itemIds.toString(), pictures.toString(), new OnSendbackListener() {
                            @Override
                            public void onSent() {
                                materialInfo.setIs_add(true);
                                goodList.set(position, materialInfo);
                                typeNoCommentAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                myRecycler.setAdapter(typeNoCommentAdapter);
                break;

        }


        // Reloading from the error or empty view starts again at page 1.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                pageNum = 1;
                requestDatas();
            }
        });

        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps to the top and hides the button at once, without waiting for a scroll
                // event.
                myRecycler.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load shows the loading view and asks for page 1.
        showLoadingPage();
        pageNum = 1;
        requestDatas();

        initSteps();
    }

    private void requestDatas() {

        // Each branch uses the adapter that initView built for the same flag, so initView must
        // have run before any response arrives.
        switch (viewType_flag) {
            case 0:
                hideLoadingPage();
                break;
            case 1:
                addsRequestManager.materialIndex(typeId, pageNum, new SimpleHttpCallback<addsMaterialSingleListEntity>(mContext) {
                    @Override
                    public void success(addsMaterialSingleListEntity materialInfoListBean) {
                        super.success(materialInfoListBean);
                        //防止请求延迟，页面被销毁
                        if (refreshLayout == null || pageLoading == null)
                            return;
                        hideLoadingPage();
                        List<addsMaterialSingleListEntity.MaterialInfo> newDataList = materialInfoListBean.getDataList();
                        if (newDataList == null) {
                            newDataList = new ArrayList<>();
                        }
                        // A non-empty page replaces the data on page 1 and is appended on later
                        // pages, and pageNum moves forward either way. For example, a page-1
                        // success leaves pageNum at 2, so the next load-more asks for page 2.
                        if (newDataList.size() > 0) {
                            refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                myAdapter.setDataList(newDataList);
                            } else {
                                myAdapter.addData(newDataList);
                                refreshLayout.finishLoadMore();
                            }
                            pageNum++;

                        } else {
                            // An empty or null page is passed to error with code 0, and code 0
                            // stands for "no more data". pageNum is not advanced, so the next
                            // load-more asks for the same page again.
                            error(0, materialInfoListBean.getRsp_msg());

                        }

                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (refreshLayout == null || pageLoading == null)
                            return;
                        // Code 0 (no data) on page 1 shows the empty state with code 5007 and ends
                        // the refresh; load-more is always ended with false. Other codes show on
                        // the loading view only for page 1, and the refresh is ended.
                        if (code == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                                refreshLayout.finishRefresh();
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();

                        }
                    }
                });
                break;
            case 2:
                requestDataType2();
                break;
            case 3:
                // Flag 3 asks for pages of 10 from the hot-subject endpoint and does not send
                // typeId.
                addsRequestManager.materialSubjectHot(pageNum, 10, new SimpleHttpCallback<addsMaterialGoodListEntity>(mContext) {
                    @Override
                    public void success(addsMaterialGoodListEntity materialInfoListBean) {
                        super.success(materialInfoListBean);
                        //防止请求延迟，页面被销毁
                        if (refreshLayout == null || pageLoading == null)
                            return;
                        hideLoadingPage();
                        List<addsMaterialGoodListEntity.MaterialGoodInfo> newDataList = materialInfoListBean.getDataList();
                        if (newDataList == null) {
                            newDataList = new ArrayList<>();
                        }
                        if (newDataList.size() > 0) {
                            refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                typeNoCommentAdapter.setDataList(newDataList);
                            } else {
                                typeNoCommentAdapter.addData(newDataList);
                                refreshLayout.finishLoadMore();
                            }
                            pageNum++;

                        } else {
                            error(0, materialInfoListBean.getRsp_msg());

                        }

                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (refreshLayout == null || pageLoading == null)
                            return;
                        if (code == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                                refreshLayout.finishRefresh();
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();

                        }
                    }
                });
                break;
        }
    }

    private void requestDataType2() {
        // The banner request is made only for page 1 and runs alongside the list request. The
        // banner is inserted only if the adapter already holds a non-null banner list when the
        // list response arrives; a banner error stores an empty list.
        if (pageNum == 1) {
            addsRequestManager.selectedBanner(StringUtils.nullToEmpty(typeId), new SimpleHttpCallback<SelectBannerEntity>(mContext) {
                @Override
                public void success(SelectBannerEntity selectBannerEntity) {
                    super.success(selectBannerEntity);
                    typeWithCommentPicAdapter.setBannerList(selectBannerEntity.getList());
                }

                @Override
                public void error(int code, String msg) {
                    typeWithCommentPicAdapter.setBannerList(new ArrayList<>());
                }
            });
        }


        addsRequestManager.materialSelected(pageNum, StringUtils.nullToEmpty(typeId), new SimpleHttpCallback<addsMaterialSelectedListEntity>(mContext) {
            @Override
            public void success(addsMaterialSelectedListEntity materialInfoListBean) {
                super.success(materialInfoListBean);
                //防止请求延迟，页面被销毁
                if (refreshLayout == null || pageLoading == null)
                    return;
                hideLoadingPage();
                List<addsMaterialSelectedListEntity.MaterialSelectedInfo> newDataList = materialInfoListBean.getDataList();
                if (newDataList == null) {
                    newDataList = new ArrayList<>();
                }
                if (newDataList.size() > 0) {
                    refreshLayout.finishRefresh();
                    if (pageNum == 1) {

                        if (typeWithCommentPicAdapter.getBannerList() != null) {
                            // On page 1 a banner entry, built from the value 111 and the adapter's
                            // banner list, is put at index 0 ahead of the items.
                            newDataList.add(0, new addsMaterialSelectedListEntity.MaterialSelectedInfo(111, typeWithCommentPicAdapter.getBannerList()));
                        }
                        typeWithCommentPicAdapter.setDataList(newDataList);

                    } else {
                        // Drops from the new page every item whose itemid is already shown. The
                        // inner loop runs backwards so that removals do not shift items it has yet
                        // to visit. For example, with A and B shown and a new page of B and C,
                        // only C is appended. TextUtils.equals treats two nulls as equal. pageNum
                        // still advances even when every new item is dropped.
                        List<addsMaterialSelectedListEntity.MaterialSelectedInfo> list = typeWithCommentPicAdapter.getDataList();
                        for (addsMaterialSelectedListEntity.MaterialSelectedInfo bean : list) {
                            for (int i = newDataList.size() - 1; i >= 0; i--) {
                                addsMaterialSelectedListEntity.MaterialSelectedInfo bean1 = newDataList.get(i);
                                if (TextUtils.equals(bean.getItemid(), bean1.getItemid())) {
                                    newDataList.remove(bean1);
                                }
                            }
                        }
                        typeWithCommentPicAdapter.addData(newDataList);
                        refreshLayout.finishLoadMore();
                    }
                    pageNum++;

                } else {
                    error(0, materialInfoListBean.getRsp_msg());

                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null || pageLoading == null)
                    return;
                if (code == 0) {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(5007, msg);
                        refreshLayout.finishRefresh();
                    }
                    refreshLayout.finishLoadMore(false);
                } else {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishRefresh();

                }
            }
        });
    }


    /**
     * Null-guarded so it can be called before the views are bound.
     */
    private void showLoadingPage() {
        if (pageLoading != null) {
            pageLoading.onLoading();
        }
    }

    /**
     * Hides the loading view instead of switching it to a content state.
     */
    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Casts the parent fragment once and caches it. It returns null when there is no parent, and a
     * parent of another type throws ClassCastException.
     */
    private addsHomeMaterialFragment getMyActivity() {
        if (activity != null) {
            return activity;
        } else {
            Fragment fragment = getParentFragment();
            if (fragment == null) {
                return null;
            } else {
                activity = (addsHomeMaterialFragment) fragment;
                return activity;
            }
        }
    }

    /**
     * The next page to request. It starts at 1 and is increased only by a non-empty success.
     */
    private int pageNum = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroyView, so events are delivered
        // only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Delivered on the main thread; only addsEventBusBean events are looked at, and they are
     * switched on their type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        if (eventBean instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) eventBean).getType();
            switch (type) {
                case "login_out":

                    break;
                case "login":

                    break;
            }
        }
    }

    /**
     * The request is made from the login callback, so nothing is sent until a login is confirmed.
     * Every argument has null replaced by an empty string. Success shows the server message and
     * calls the callback; an error shows the message and does not call it.
     */
    private void sendInfo(String editId, String cat_id, String content, String text_content, String itemid, String itemImg, OnSendbackListener onSendbackListener) {
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {

                showProgressDialog();
                addsRequestManager.addRingInfo(StringUtils.nullToEmpty(editId), StringUtils.nullToEmpty(cat_id), StringUtils.nullToEmpty(content), StringUtils.nullToEmpty(text_content), StringUtils.nullToEmpty(itemid), StringUtils.nullToEmpty(itemImg), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity o) {
                        super.success(o);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, o.getRsp_msg());

                        if (onSendbackListener != null) {
                            onSendbackListener.onSent();
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
            }
        });
    }

    /**
     * Called by sendInfo only after the server accepts the item.
     */
    public interface OnSendbackListener {
        void onSent();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onCreateView and the onPageCreate call in initView.
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    protected void lazyInitData() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end statistics are paired across resume and pause.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
        // Pauses any playing video when the page leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    
    /**
     * Called from initData after the first request has been started; runs step0 to step21 in
     * order.
     */
    private void initSteps() {
        step0();
        step1();
        step2();
        step3();
        step4();
        step5();
        step6();
        step7();
        step8();
        step9();
        step10();
        step11();
        step12();
        step13();
        step14();
        step15();
        step16();
        step17();
        step18();
        step19();
        step20();
        step21();
    }

    private void step0(){

    }

    private void step1(){

    }

    private void step2(){

    }

    private void step3(){

    }

    private void step4(){

    }

    private void step5(){

    }

    private void step6(){

    }

    private void step7(){

    }

    private void step8(){

    }

    private void step9(){

    }

    private void step10(){

    }

    private void step11(){

    }

    private void step12(){

    }

    private void step13(){

    }

    private void step14(){

    }

    private void step15(){

    }

    private void step16(){

    }

    private void step17(){

    }

    private void step18(){

    }

    private void step19(){

    }

    private void step20(){

    }

    private void step21(){

    }
}
