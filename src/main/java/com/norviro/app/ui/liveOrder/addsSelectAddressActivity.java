/*
 * Lets the user pick an address level by level (province, city, district, town) from lists fetched
 * by getAreaList. A horizontal tab strip holds the picks so far plus a trailing placeholder, and a
 * second list shows the areas of the current level. Picking an item records it in selectedAddress,
 * clears every deeper level, rebuilds the tabs and loads that item's children. Picking a level-4
 * item, or one whose children come back empty, returns selectedAddress under ADDRESS_ENTITY_EXTRA
 * with RESULT_OK. The loading flag blocks list taps while a request is pending.
 */
package com.norviro.app.ui.liveOrder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressEntity;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsSelectAddressAdapter;
import com.norviro.app.ui.liveOrder.adapter.addsSelectAddressTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsSelectAddressActivity extends BaseActivity {
  /**
   * Key under which the chosen address is returned in the result Intent.
   */
  public static final String ADDRESS_ENTITY_EXTRA = "INTENT_ADDRESS_ENTITY";
  public static final String ADDRESS_INFO_KEY = "address_info";

  @BindView(R.id.mytitlebar)
  TitleBar mytitlebar;
  @BindView(R.id.tabList)
  RecyclerView tabList;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  addsSelectAddressTabAdapter tabAdapter;
  addsSelectAddressAdapter addressAdapter;

  private List<addsAddressEntity.ListBean> addressList = new ArrayList<>();

  /**
   * This object fills up across levels, and picking at a level again clears the deeper fields
   * already set.
   */
  addsAddressListEntity.AddressInfoBean selectedAddress;
  /**
   * True while a getAreaList request is pending. List taps are ignored then, but tab taps are not.
   */
  boolean loading;


  @Override
  protected int getLayoutId() {
    return R.layout.addsactivity_select_address;
  }

  @Override
  protected void initView() {
    mytitlebar.setFinishActivity(this);
    mytitlebar.setTitle("选择省市");

    // A fresh bean for each screen, with no level set until the user picks one.
    selectedAddress = new addsAddressListEntity.AddressInfoBean();

    //初始化顶部列表
    initTabList();
    //初始化地址列表
    initAddressList();

    initSections();
  }

  private void initTabList() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
    tabList.setLayoutManager(linearLayoutManager);
    tabAdapter = new addsSelectAddressTabAdapter(new ArrayList<>());
    tabList.setAdapter(tabAdapter);
    //顶部列表点击
    tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置选中
        tabAdapter.setSelectedPosition(position);

        // Tab p shows the areas whose parent is the item in tab p-1, so tab 0 reloads the top
        // level. With tabs [province, placeholder], tapping the placeholder loads that province's
        // cities.
        if (position == 0) {
          //加载顶层数据
          loadAreas(0);
        } else {

          addsAddressEntity.ListBean listBean = (addsAddressEntity.ListBean) adapter.getItem(position - 1);
          if (listBean != null) {
            //加载点击的地址子层数据
            loadAreas(listBean.getId());
          }
        }
      }
    });

    // The strip starts with one placeholder tab for the top level.
    tabAdapter.addData(new addsAddressEntity.ListBean("请选择"));
  }

  private void initAddressList() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    recyclerView.setLayoutManager(linearLayoutManager);
    addressAdapter = new addsSelectAddressAdapter(addressList);
    recyclerView.setAdapter(addressAdapter);
    addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (loading) {
          return;
        }
        addsAddressEntity.ListBean listBean = (addsAddressEntity.ListBean) adapter.getItem(position);
        if (listBean != null) {
          int level = listBean.getLevel();
          if (level == 1) {
            //选择省
            selectedAddress.setProvince_id(listBean.getId());
            selectedAddress.setProvince(listBean.getName());
          } else if (level == 2) {
            //选择市
            selectedAddress.setCity_id(listBean.getId());
            selectedAddress.setCity(listBean.getName());
          } else if (level == 3) {
            //选择区
            selectedAddress.setDistrict_id(listBean.getId());
            selectedAddress.setDistrict(listBean.getName());
          } else if (level == 4) {
            //选择镇
            selectedAddress.setTown_id(listBean.getId());
            selectedAddress.setTown(listBean.getName());
          }
          // Picking at one level clears every deeper level. A new city (level 2) keeps the
          // province but resets district and town to 0 and null.
          if (level < 2) {
            selectedAddress.setCity_id(0);
            selectedAddress.setCity(null);
          }
          if (level < 3) {
            selectedAddress.setDistrict_id(0);
            selectedAddress.setDistrict(null);
          }
          if (level < 4) {
            selectedAddress.setTown_id(0);
            selectedAddress.setTown(null);
          }

          // Level 4 is the deepest, so picking a town returns at once without another request.
          if (level == 4) {//选到镇则结束，返回
            Intent intent = new Intent();
            intent.putExtra(ADDRESS_ENTITY_EXTRA, selectedAddress);
            setResult(RESULT_OK, intent);
            finish();
          } else {//更新选项卡，加载子层

            //重置选项卡
            for (int i = tabAdapter.getItemCount() - 1; i >= level - 1; i--) {
              tabAdapter.remove(i);
            }

            tabAdapter.addData(listBean);
            tabAdapter.addData(new addsAddressEntity.ListBean("请选择"));

            //设置选中
            tabAdapter.setSelectedPosition(level);

            //加载子层数据
            loadAreas(listBean.getId());
          }
        }
      }
    });
  }

  @Override
  protected void initData() {
    loadAreas(0);
  }

  private void loadAreas(int area_id) {
    // Set before the request and cleared in both callbacks, so a failure does not leave list taps
    // blocked.
    loading = true;
    //显示进度条
    showProgressDialog();
    addsRequestManager.getAreaList(
            area_id,
            new SimpleHttpCallback<addsAddressEntity>(mContext) {

              @Override
              public void success(addsAddressEntity entity) {
                super.success(entity);
                //关闭进度条
                dismissProgressDialog();
                loading = false;
                // No children ends the pick at the current depth. For example, a district with no
                // towns returns with town already reset to 0 and null by the earlier clearing.
                if (entity.getList() != null && entity.getList().size() > 0) {
                  addressAdapter.setNewData(entity.getList());
                } else {
                  //无子层数据
                  Intent intent = new Intent();
                  intent.putExtra(ADDRESS_ENTITY_EXTRA, selectedAddress);
                  setResult(RESULT_OK, intent);
                  finish();
                }
              }

              @Override
              public void error(int code, String msg) {
                // On failure the adapter is not touched, so the list keeps its previous items.
                super.error(code, msg);
                dismissProgressDialog();
                loading = false;
              }
            });
  }

  private void initSections() {
    initSection1();
    initSection2();
    initSection3();
  }

  private void initSection1() {

  }

  private void initSection2() {

  }

  private void initSection3() {

  }
}
