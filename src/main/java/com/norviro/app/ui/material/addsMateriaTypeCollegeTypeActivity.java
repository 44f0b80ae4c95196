/*
 * Shows a paged list of college articles for one category taken from the launching intent. When
 * the type extra is 0, a header grid of that category's sub-categories, led by an "all" entry,
 * lets the user narrow the list. When it is 1, the header is hidden and the category name is sent
 * as a search keyword instead. articleHelper owns the refresh layout, adapter and paging, and
 * calls back into loadArticles with its page index and selectedTypeId. A tap in the header
 * restarts paging at page 1 and reloads.
 */
package com.norviro.app.ui.material;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;
import com.norviro.app.entity.material.addsMaterialCollegeBtEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.material.adapter.addsHomeCollegeNewAdaper;
import com.norviro.app.ui.material.adapter.addsTypeCollegeBtTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class addsMateriaTypeCollegeTypeActivity extends BaseActivity {
    /**
     * Intent extra keys read in initView; a missing type extra defaults to 0.
     */
    public static final String TYPE_ID_EXTRA = "type_id";
    public static final String TYPE_NAME_EXTRA = "type_name";
    public static final String TYPE_EXTRA = "type";

    private static final String TAG = "MateriaTypeCollegeTypeActivity";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Category from the intent, and also the fallback whenever no sub-category is selected.
     */
    String typeId;//当前分类id
    String typeName;//当前分类名称

    /**
     * Null until a sub-category is tapped; an empty or null value makes loadArticles use typeId.
     */
    String selectedTypeId;//当前选中分类id

    // 类型 0:显示二级分类； 1:按名称搜索
    int type;
    /**
     * Replaced by a new list when the sub-categories arrive. The select listener reads this field
     * at tap time, so positions map into the latest list.
     */
    List<addsMaterialCollegeBtEntity.CollegeBtBean> typeList = new ArrayList<>();
    addsTypeCollegeBtTypeAdapter typeAdapter;
    RecyclerView subTypeRecycler;
    addsRecyclerViewHelper<addsMaterialCollegeArticleListEntity.CollegeArticleBean> articleHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_materia_type_college_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        typeId = getIntent().getStringExtra(TYPE_ID_EXTRA);
        typeName = getIntent().getStringExtra(TYPE_NAME_EXTRA);
        type = getIntent().getIntExtra(TYPE_EXTRA, 0);

        titleBar.setTitle(typeName);
        titleBar.setFinishActivity(this);//返回键

        articleHelper = new addsRecyclerViewHelper<addsMaterialCollegeArticleListEntity.CollegeArticleBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                View headView = getViewByLayId(R.layout.addsitem_college_head_type);
                setupHeaderView(headView);
                return headView;
            }

            @Override
            protected void initEmptyView(View emptyView) {
                super.initEmptyView(emptyView);
                emptyView.setPadding(0, CommonUtils.dp2px(addsMateriaTypeCollegeTypeActivity.this.mContext, 150), 0, 0);
            }

            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5010, "没有数据");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // 使用列表辅助类自身持有的字段
                return new addsHomeCollegeNewAdaper(dataList);
            }

            @Override
            protected void getData() {
                // Page requests from the helper keep the current sub-category filter.
                loadArticles(getPageIndex(), selectedTypeId);
            }
        };

        initSteps();
    }

    //加载头部视图
    private void setupHeaderView(View headerView) {
        subTypeRecycler = headerView.findViewById(R.id.recycler_view);
        // Sub-categories are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        subTypeRecycler.setLayoutManager(layoutManager);
        typeAdapter = new addsTypeCollegeBtTypeAdapter(mContext, typeList);
        subTypeRecycler.setAdapter(typeAdapter);

        // Only type 0 requests sub-categories; with type 1 the header stays hidden and no request
        // is made.
        if (type == 0) {
            loadCollegeTypes();
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    //加载二级分类
    private void loadCollegeTypes() {
        addsRequestManager.collegeType(typeId, new SimpleHttpCallback<addsMaterialCollegeBtEntity>(mContext) {
            @Override
            public void success(addsMaterialCollegeBtEntity collegeBtEntity) {
                super.success(collegeBtEntity);
                List<addsMaterialCollegeBtEntity.CollegeBtBean> beans = collegeBtEntity.getList();
                if (beans == null) {
                    beans = new ArrayList<>();
                }

                // The first entry is built locally with an empty id, so choosing it makes
                // loadArticles fall back to the parent typeId.
                typeList = new ArrayList<>();
                addsMaterialCollegeBtEntity.CollegeBtBean all = new addsMaterialCollegeBtEntity.CollegeBtBean();
                all.setId("");
                all.setTitle("全部");

                typeList.add(all);
                typeList.addAll(beans);

                // A size of 1 means the server sent no sub-categories. The grid is hidden and no
                // listener is attached, so the list stays on typeId.
                if (typeList.size() <= 1) {
                    subTypeRecycler.setVisibility(View.GONE);
                    return;
                }

                typeAdapter.setDataList(typeList);
                typeAdapter.selectItem(0);
                typeAdapter.setSelectListener(new addsTypeCollegeBtTypeAdapter.SelectListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // Paging restarts at 1 for the new filter. The progress dialog shown here
                        // is dismissed by both outcomes in loadArticles.
                        selectedTypeId = typeList.get(position).getId();
                        articleHelper.setPageIndex(1);
                        showProgressDialog();
                        loadArticles(1, selectedTypeId);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    //加载文章
    private void loadArticles(int page, String currentTypeId) {
        // Example: tapping "all" gives an empty id, and on the first load selectedTypeId is null;
        // both cases request typeId.
        if (TextUtils.isEmpty(currentTypeId)) {
            currentTypeId = typeId;
        }

        // With type 1 the category name becomes the search keyword; with type 0 the keyword is
        // empty and only the category id filters the list.
        String keyword = "";
        if (type == 1) {
            keyword = typeName;
        }

        // Requests ten articles per page, with the requested page number passed through from the
        // helper or the header selection.
        addsRequestManager.collegeArticleList(StringUtils.nullToEmpty(currentTypeId), "", "", page, 10, StringUtils.nullToEmpty(keyword), new SimpleHttpCallback<addsMaterialCollegeArticleListEntity>(mContext) {
            @Override
            public void success(addsMaterialCollegeArticleListEntity articleList) {
                super.success(articleList);
                // Dismissed on both outcomes because the selection path shows a dialog; the page
                // result, or the failure, is then handed to the helper.
                dismissProgressDialog();
                articleHelper.onDataLoaded(articleList.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                articleHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause report each visible period under TAG.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }
}
