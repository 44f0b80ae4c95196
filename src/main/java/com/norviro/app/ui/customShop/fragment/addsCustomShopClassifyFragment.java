/*
 * Shows a two-column category directory: top-level categories on the left and their sub-categories
 * on the right. newInstance stores an int type in the arguments and onCreate reads it; only type 1
 * shows the back button and fetches data. requestDatas calls collegeArticleList, and both success
 * and an error with code 0 go to initClassifyView, which pairs each top-level category with the
 * child list at the same index and flattens them for the directory view. Tapping a right-hand
 * entry opens the commodity-type page for it.
 */
package com.norviro.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.directoryListView.DirectoryListView;
import com.commonlib.widget.directoryListView.bean.SortBean;
import com.commonlib.widget.directoryListView.bean.SortItem;
import com.norviro.app.R;
import com.norviro.app.entity.addsCustomShopCategory;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class addsCustomShopClassifyFragment extends addsBasePageFragment {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays 0 when there are no arguments, which hides the back button and skips loading.
     */
    private int intentType;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.home_classify_view)
    DirectoryListView home_classify_view;

    public static addsCustomShopClassifyFragment newInstance(int type) {
        addsCustomShopClassifyFragment fragment = new addsCustomShopClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_custom_shop_classify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mainView) {
        if (intentType == 1) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        // Finishes the host activity only while the fragment is attached, since getActivity() is
        // null otherwise.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Other types leave the directory unfilled because no request is made.
        if (intentType == 1) {
            requestDatas();
        }
    }

    private void requestDatas() {
        addsRequestManager.collegeArticleList(new SimpleHttpCallback<addsCustomShopCategory>(mContext) {
            @Override
            public void success(addsCustomShopCategory addsCustomShopCategory) {
                super.success(addsCustomShopCategory);
                initClassifyView(addsCustomShopCategory);
            }

            @Override
            public void error(int code, String msg) {
                // Code 0 is handled as an empty result: an empty category object yields empty
                // lists, so the directory still gets set up; any other code goes to the default
                // error handling.
                if (code == 0) {
                    initClassifyView(new addsCustomShopCategory());
                } else {
                    super.error(code, msg);
                }
            }
        });
    }

    private void initClassifyView(addsCustomShopCategory bean) {
        List<SortBean> sortBeanList = new ArrayList<>();
        List<SortItem> sortItemList = new ArrayList<>();
        List<addsCustomShopCategory.CategoryBean> kindersList = bean.getCategory();
        List<ArrayList<addsCustomShopCategory.CategoryBean>> listList = bean.getList();
        // Null lists from the response are replaced with empty ones so the loops below can run
        // unchanged.
        if (kindersList == null) {
            kindersList = new ArrayList<>();
        }
        if (listList == null) {
            listList = new ArrayList<>();
        }
        for (int index = 0; index < kindersList.size(); index++) {
            addsCustomShopCategory.CategoryBean classifyBean = kindersList.get(index);
            List<addsCustomShopCategory.CategoryBean> categoryList = null;
            if (listList == null) {
                categoryList = new ArrayList<>();
            } else {
                // Children are matched to parents by index; for example, three top-level
                // categories with only two child lists give the third an empty child list.
                if (listList.size() > index) {
                    categoryList = listList.get(index);
                }
                if (categoryList == null) {
                    categoryList = new ArrayList<>();
                }
            }
            SortBean item = new SortBean();
            item.id = classifyBean.getId();
            item.name = classifyBean.getTitle();
            List<SortBean.ListBean> childList = new ArrayList<>();
            for (int j = 0; j < categoryList.size(); j++) {
                SortBean.ListBean itemBean = new SortBean.ListBean();
                itemBean.id = categoryList.get(j).getId();
                itemBean.name = categoryList.get(j).getTitle();
                itemBean.imageUrl = categoryList.get(j).getImage();
                childList.add(itemBean);
            }
            item.list = childList;
            sortBeanList.add(item);
        }
        // Flattens the tree in order: each parent becomes a viewType 0 entry holding its index,
        // followed by its children as viewType 1 entries, so A with two children and B with one
        // gives A, a1, a2, B, b1, with A at position 0 and B at 1.
        for (int i = 0; i < sortBeanList.size(); i++) {
            SortItem sortItem = new SortItem();
            // 0: left column entry, 1: right column entry
            sortItem.viewType = 0;
            sortItem.id = sortBeanList.get(i).id;
            sortItem.name = sortBeanList.get(i).name;
            sortItem.position = i;
            sortItemList.add(sortItem);
            for (int j = 0; j < sortBeanList.get(i).list.size(); j++) {
                SortItem sortItem1 = new SortItem();
                sortItem1.viewType = 1;
                sortItem1.id = sortBeanList.get(i).list.get(j).id;
                sortItem1.name = sortBeanList.get(i).list.get(j).name;
                sortItem1.imageUrl = sortBeanList.get(i).list.get(j).imageUrl;
                sortItemList.add(sortItem1);
            }
        }
        home_classify_view.setData(sortBeanList, sortItemList, new DirectoryListView.OnRightItemListener() {
            @Override
            public void onRightItemClick(SortItem item, int position) {
                // Opens the commodity-type page using the clicked entry's name and id.
                addsPageManager.openCommodityType(mContext, item.name, item.id);
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }
}
