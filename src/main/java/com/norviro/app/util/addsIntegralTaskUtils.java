/*
 * Reports completion of a points task to the server and shows a points toast when a score is
 * awarded. Nothing is sent when the score system switch in the app config is off, and then the
 * listener is never called. Each TaskEvent carries the string key that is sent as the request's
 * event value.
 */
package com.norviro.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ToastUtils;
import com.norviro.app.entity.integral.addsIntegralTaskEntity;
import com.norviro.app.manager.addsRequestManager;

/**
 * 说明：增加积分任务
 */
public class addsIntegralTaskUtils {
    /**
     * The switch counts as on only when the config value is exactly 1.
     */
    public static boolean isScoreSwitchOn() {
        return AppConfigManager.getInstance().getAppConfig().getScore_sys_switch() == 1;
    }

    public static void doTask(final Context context, addsIntegralTaskUtils.TaskEvent event, final OnTaskResultListener listener) {
        if (!isScoreSwitchOn()) {
            return;
        }
        addsRequestManager.integralScoreDo(event.value, new SimpleHttpCallback<addsIntegralTaskEntity>(context) {
            @Override
            public void success(addsIntegralTaskEntity taskEntity) {
                super.success(taskEntity);
                if (listener != null) {
                    listener.onSuccess();
                }
                String score = taskEntity.getScore();
                // A toast appears only for a non-empty score other than the literal "0", and it is
                // shown with a leading plus sign. The listener has already been told of success
                // before this check.
                if (!TextUtils.isEmpty(score) && !score.equals("0")) {
                    ToastUtils.showScoreToast(context, taskEntity.getTitle(), "+" + score, taskEntity.getCustom_unit());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    public interface OnTaskResultListener {
        void onSuccess();

        void onFailure();
    }

    public enum TaskEvent {
        lookMsg("daily_msg"), shareGoods("daily_share"),
        searchCopy("daily_copy"),
        ;

        String value;

        TaskEvent(String value) {
            this.value = value;
        }
    }
}
