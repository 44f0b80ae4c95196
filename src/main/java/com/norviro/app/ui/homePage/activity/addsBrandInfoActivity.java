package com.norviro.app.ui.homePage.activity;

import android.text.TextUtils;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norviro.app.entity.home.addsBandInfoEntity;
import com.norviro.app.entity.home.addsBrandDetailEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsBrandInfoListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌详情: the brand of the BRAND_INFO extra (logo, name, introduction) and its goods, page by
 * page; a goods row opens the goods detail.
 */
public class addsBrandInfoActivity extends BaseActivity {

    private addsBandInfoEntity.ListBean brandInfo;
    private addsRecyclerViewHelper<addsBrandDetailEntity.ListBean.ItemsBean> helper;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_brand_info;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        brandInfo = getIntent().getParcelableExtra("BRAND_INFO");
        // Without the extra, an empty bean stands in. The header shows empty text and goods are
        // requested for brand id "".
        if (brandInfo == null) {
            brandInfo = new addsBandInfoEntity.ListBean();
        }
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle(StringUtils.nullToEmpty(brandInfo.getFq_brand_name()));
        titleBar.setFinishActivity(this);

        ImageLoader.loadRoundImage(mContext, (ImageView) findViewById(R.id.iv_brand_logo),
                StringUtils.nullToEmpty(brandInfo.getBrand_logo()), 4, R.drawable.ic_pic_default);
        ((TextView) findViewById(R.id.tv_brand_name)).setText(StringUtils.nullToEmpty(brandInfo.getFq_brand_name()));
        TextView tvBrandDes = (TextView) findViewById(R.id.tv_brand_des);
        tvBrandDes.setText(StringUtils.nullToEmpty(brandInfo.getIntroduce()));
        // The introduction line takes no space when there is no introduction.
        tvBrandDes.setVisibility(TextUtils.isEmpty(brandInfo.getIntroduce()) ? View.GONE : View.VISIBLE);

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        helper = new addsRecyclerViewHelper<addsBrandDetailEntity.ListBean.ItemsBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsBrandInfoListAdapter(new ArrayList<addsBrandDetailEntity.ListBean.ItemsBean>());
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The base handling runs before the detail opens.
                super.onAdapterItemClick(adapter, view, position);
                addsBrandDetailEntity.ListBean.ItemsBean item = (addsBrandDetailEntity.ListBean.ItemsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // shop type "B" is Tmall (goods type 2), any other Taobao (1), as on the brand goods list
                addsPageManager.openCommodityDetailOfType(mContext, item.getItemid(), TextUtils.equals(item.getShoptype(), "B") ? 2 : 1);
            }

            @Override
            protected void getData() {
                // Requests the page the helper is currently on. Its answer or failure is handed
                // back to the helper in loadGoods.
                loadGoods(getPageIndex());
            }
        };
    }

    @Override
    protected void initData() {
    }

    private void loadGoods(int page) {
        addsRequestManager.superBrandDetail(StringUtils.nullToEmpty(brandInfo.getId()), page, new SimpleHttpCallback<addsBrandDetailEntity>(mContext) {
            @Override
            public void success(addsBrandDetailEntity entity) {
                super.success(entity);
                // Items from every list entry are merged into one page, in order. Null entries and
                // null item lists are skipped.
                List<addsBrandDetailEntity.ListBean.ItemsBean> goods = new ArrayList<>();
                if (entity.getList() != null) {
                    for (addsBrandDetailEntity.ListBean bean : entity.getList()) {
                        if (bean != null && bean.getItems() != null) {
                            goods.addAll(bean.getItems());
                        }
                    }
                }
                // An empty page is still reported to the helper, so loading ends even when nothing
                // came back.
                helper.onDataLoaded(goods);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Failures also go to the helper, after the base callback has handled them.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }
}
