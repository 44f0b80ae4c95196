package com.norviro.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.addsEventBusManager;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat pay callback: a pay response reaches the app's event bus and the callback screen closes. */
@RunWith(RobolectricTestRunner.class)
public class WeChatJobsTest {

    public static class PayListener {
        final List<addsPayResultMsg> results = new ArrayList<>();

        @Subscribe
        public void onPay(addsPayResultMsg msg) {
            results.add(msg);
        }
    }

    @Test
    public void paySuccessReachesEventBus() {
        PayListener listener = new PayListener();
        // Registered before onResp so the posted result is caught, and unregistered in finally so
        // a failing assert does not leave it subscribed.
        addsEventBusManager.getInstance().register(listener);
        try {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
            PayResp resp = new PayResp();
            // 0 is the WeChat SDK's success code. The asserts expect it to be posted once as pay
            // result 1, and the screen to close.
            resp.errCode = 0;
            activity.onResp(resp);

            assertEquals(1, listener.results.size());
            assertEquals(1, listener.results.get(0).getPayResult());
            assertTrue(activity.isFinishing());
        } finally {
            addsEventBusManager.getInstance().unregister(listener);
        }
    }
}
