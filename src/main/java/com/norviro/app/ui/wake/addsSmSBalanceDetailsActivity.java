package com.norviro.app.ui.wake;

import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsRechargeSmsModel;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.manager.addsRequestManager;

/**
 * 余额明细 of the wake-member SMS account: the messages left and the price per message, from the
 * same smsPrice request the wake-member page reads them from.
 */
public class addsSmSBalanceDetailsActivity extends BaseActivity {

    private TextView tvSmsCount;
    private TextView tvSmsPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_sms_balance_details;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("余额明细");
        titleBar.setFinishActivity(this);
        tvSmsCount = (TextView) findViewById(R.id.tv_sms_count);
        tvSmsPrice = (TextView) findViewById(R.id.tv_sms_price);
    }

    @Override
    protected void initData() {
        addsRequestManager.smsPrice(new SimpleHttpCallback<addsRechargeSmsModel>(mContext) {
            @Override
            public void success(addsRechargeSmsModel bean) {
                super.success(bean);
                // The count and price are shown as the server sends them, with 条 and 元/条 added.
                tvSmsCount.setText("短信剩余条数：" + bean.getSmstotal() + "条");
                tvSmsPrice.setText("短信收费标准：" + bean.getPrice() + "元/条");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure the two lines keep their layout text and the server's message is
                // shown as a toast.
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
