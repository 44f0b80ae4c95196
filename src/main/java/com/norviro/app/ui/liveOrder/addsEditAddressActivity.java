/*
 * Lets the user create or edit a delivery address: the form is filled from an address passed in
 * the intent, or starts from an empty bean. The user can pick one of three fixed tags, and the
 * form is sent to addsRequestManager.editAddressInfo. The addressInfo field is shared state:
 * initView sets it, the area row passes it to addsPageManager.openSelectAddress, onActivityResult
 * replaces it with the returned bean, and saveAddress reads its region ids and names. After a
 * successful save the screen posts an address_edit_success event, shows a toast and finishes.
 */
package com.norviro.app.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsItemButtonLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：编辑新建地址
 */
public class addsEditAddressActivity extends BaseActivity {

    /**
     * Intent key for a serialized AddressInfoBean; when present the screen edits that address and
     * changes its title, otherwise it starts blank.
     */
    public static final String EXTRA_ADDRESS_INFO = "address_info";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.et_address_name)
    addsItemButtonLayout et_address_name;
    @BindView(R.id.et_address_phone)
    addsItemButtonLayout et_address_phone;
    @BindView(R.id.et_address_area)
    addsItemButtonLayout et_address_area;
    @BindView(R.id.et_address_info)
    EditText et_address_info;
    @BindView(R.id.set_address_default)
    Switch set_address_default;
    @BindView(R.id.flowLayout_address_tag)
    TagFlowLayout flowLayout;

    /**
     * initView sets this to a non-null bean; the region ids and names sent by saveAddress come
     * from here, not from the area text.
     */
    addsAddressListEntity.AddressInfoBean addressInfo;

    TagAdapter<String> tagAdapter;

    List<String> tagList;

    /**
     * Stays empty unless a passed-in address supplied an id; it is sent unchanged as the first
     * argument of editAddressInfo.
     */
    String addressId = "";
    /**
     * Holds the tag text from the loaded address or the tag the user last tapped; it may be null
     * until one is chosen.
     */
    String selectedTag;
    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_edit_address;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("新建收货地址");
        titleBar.setFinishActivity(this);

        addressInfo = (addsAddressListEntity.AddressInfoBean) getIntent().getSerializableExtra(EXTRA_ADDRESS_INFO);
        if (addressInfo != null) {
            titleBar.setTitle("编辑收货地址");
            addressId = StringUtils.nullToEmpty(addressInfo.getId());
            et_address_name.setContentText(StringUtils.nullToEmpty(addressInfo.getConsigner()));
            et_address_phone.setContentText(StringUtils.nullToEmpty(addressInfo.getMobile()));
            // Region parts are joined with no separator, so province, city, district and town
            // values A, B, C and D display as ABCD.
            et_address_area.setContentText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getDistrict() + addressInfo.getTown());
            et_address_info.setText(StringUtils.nullToEmpty(addressInfo.getAddress()));
            // Only an is_default value of exactly 1 turns the switch on.
            set_address_default.setChecked(addressInfo.getIs_default() == 1);
            selectedTag = addressInfo.getTag();
        } else {
            // A fresh bean gives the area picker and saveAddress an object to read when no address
            // was passed in.
            addressInfo = new addsAddressListEntity.AddressInfoBean();
        }
        // initTags must run after selectedTag is set above, so that the loaded tag can be
        // preselected.
        initTags();
        runSetupSteps();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.et_address_area, R.id.save_address})
    public void onViewClicked(View view) {
        // Dispatches by view id; the binding class routes both the area row and the save button
        // here.
        switch (view.getId()) {
            case R.id.et_address_area:
                addsPageManager.openSelectAddress(mContext, addressInfo);
                break;
            case R.id.save_address:
                saveAddress();
                break;
        }
    }

    private void initTags() {
        // Tag positions index into this list, so getView, onSelected and the restore step below
        // must all use this same instance.
        tagList = new ArrayList<>();
        tagList.add("家");
        tagList.add("公司");
        tagList.add("学校");

        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // attachToRoot is false, so the flow layout itself adds the returned item view.
                RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.addsflowlayout_address_tag, flowLayout, false);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                tv.setText(o);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                View bgView = view.findViewById(R.id.fl_item_bg);
                tv.setTextColor(getResources().getColor(R.color.text_red));
                bgView.setBackgroundResource(R.drawable.round_shape_address_tag_bg_selected);
                // Remembers the tapped tag's text; unSelected only restores the colors and leaves
                // selectedTag as it was.
                selectedTag = tagList.get(position);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                View bgView = view.findViewById(R.id.fl_item_bg);
                tv.setTextColor(getResources().getColor(R.color.text_black));
                bgView.setBackgroundResource(R.drawable.round_shape_address_tag_bg);
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // restore the saved tag selection
        if (!TextUtils.isEmpty(selectedTag)) {
            // A saved tag that is not one of the three fixed texts gives -1, so nothing is
            // highlighted, yet selectedTag still holds it for saving.
            int index = tagList.indexOf(selectedTag);
            if (index != -1) {
                tagAdapter.setSelectedList(new int[]{index});
            }
        }
    }

    private void saveAddress() {
        // Validation runs in field order and stops at the first empty value with its own toast, so
        // no request is sent until all four values are filled.
        String name = et_address_name.getContentStr();
        String phone = et_address_phone.getContentStr();
        String area = et_address_area.getContentStr();
        // Only the detail text is trimmed, so a detail made only of whitespace counts as empty.
        String address_info = et_address_info.getText().toString().trim();
        // When no tag is selected, an empty string is sent instead of null.
        String tag = StringUtils.nullToEmpty(selectedTag);
        
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(mContext, "地区不能为空");
            return;
        }

        if (TextUtils.isEmpty(address_info)) {
            ToastUtils.show(mContext, "详细地址不能为空");
            return;
        }

        boolean isDefault = set_address_default.isChecked();

        // The phone number is sent Base64-encoded, the region ids and names come from addressInfo,
        // and the two empty strings fill positional parameters of the request.
        addsRequestManager.editAddressInfo(StringUtils.nullToEmpty(addressId),
                name,
                Base64Utils.encode(phone),
                addressInfo.getProvince_id(),
                addressInfo.getProvince(),
                addressInfo.getCity_id(),
                addressInfo.getCity(),
                addressInfo.getDistrict_id(),
                addressInfo.getDistrict(),
                addressInfo.getTown_id(),
                addressInfo.getTown(),
                address_info,
                "", "",
                isDefault ? 1 : 0,
                tag,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        // The event is posted before finish; any subscriber for
                        // address_edit_success learns that the save went through.
                        addsEventBusManager.getInstance().post(new addsEventBusBean("address_edit_success"));
                        ToastUtils.show(addsEditAddressActivity.this.mContext, "保存成功");
                        addsEditAddressActivity.this.finish();
                    }

                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                        // On failure the screen stays open and shows the server message after the
                        // base callback's own handling.
                        ToastUtils.show(addsEditAddressActivity.this.mContext, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 100 and non-null data is handled; any other result
        // leaves the form unchanged.
        if (requestCode == 100 && data!=null){
            // The returned bean replaces addressInfo entirely, including the region ids that
            // saveAddress sends.
            addressInfo =(addsAddressListEntity.AddressInfoBean) data.getSerializableExtra("INTENT_ADDRESS_ENTITY");
            if (addressInfo!=null){
                // Each part is made null-safe here, so a missing town yields just province, city
                // and district joined together.
                String address = StringUtils.nullToEmpty(addressInfo.getProvince()) + StringUtils.nullToEmpty(addressInfo.getCity()) + StringUtils.nullToEmpty(addressInfo.getDistrict()) + StringUtils.nullToEmpty(addressInfo.getTown());
                et_address_area.setContentText(address);
            }
        }
    }

    private void runSetupSteps() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
        stepSix();
        stepSeven();
        stepEight();
    }

    private void stepOne() {
    }

    private void stepTwo() {
    }

    private void stepThree() {
    }

    private void stepFour() {
    }

    private void stepFive() {
    }

    private void stepSix() {
    }

    private void stepSeven() {
    }

    private void stepEight() {
    }
}
