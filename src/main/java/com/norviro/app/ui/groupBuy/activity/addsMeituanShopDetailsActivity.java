package com.norviro.app.ui.groupBuy.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsMeituanShopInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.addsMeituanShopMealAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情 of a group-buy shop (shop_id, in the cat0_id category, pictured by shop_pic): the
 * shop's name and address and its set meals, each of which opens the deal.
 */
public class addsMeituanShopDetailsActivity extends BaseActivity {

    /** The group-buy platform id every Meituan request here passes. */
    private static final int PLATFORM_ID = 2;

    private TextView tvShopName;
    private TextView tvShopAddress;
    private addsMeituanShopMealAdapter mealAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_meituan_shop_details;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("店铺详情");
        titleBar.setFinishActivity(this);

        // The picture comes from the intent and is shown at once, before the request. A missing
        // extra is passed as an empty string.
        ImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.iv_shop_pic),
                StringUtils.nullToEmpty(getIntent().getStringExtra("shop_pic")), R.drawable.ic_pic_default);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        tvShopAddress = (TextView) findViewById(R.id.tv_shop_address);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mealAdapter = new addsMeituanShopMealAdapter(mContext, new ArrayList<addsMeituanShopInfoEntity.PackageInfoBean>());
        recyclerView.setAdapter(mealAdapter);
    }

    @Override
    protected void initData() {
        // Missing shop_id or cat0_id extras are sent as empty strings, not null.
        String shopId = StringUtils.nullToEmpty(getIntent().getStringExtra("shop_id"));
        String cat0Id = StringUtils.nullToEmpty(getIntent().getStringExtra("cat0_id"));
        showProgressDialog();
        // The request carries the latitude and longitude of the current group-buy location.
        addsRequestManager.meituanGetShopInfo(PLATFORM_ID, shopId, cat0Id,
                addsCommonConstants.MeituanLocation.latitude, addsCommonConstants.MeituanLocation.longitude,
                new SimpleHttpCallback<addsMeituanShopInfoEntity>(mContext) {
                    @Override
                    public void success(addsMeituanShopInfoEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        tvShopName.setText(StringUtils.nullToEmpty(entity.getShop_name()));
                        tvShopAddress.setText(StringUtils.nullToEmpty(entity.getShop_address()));
                        List<addsMeituanShopInfoEntity.PackageInfoBean> meals = entity.getPackage_info();
                        // A null meal list is replaced by an empty one, so the adapter never
                        // receives null.
                        mealAdapter.setDataList(meals == null ? new ArrayList<addsMeituanShopInfoEntity.PackageInfoBean>() : meals);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // On failure the picture stays, the name and address stay blank, and the
                        // message is shown as a toast.
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }
}
