package com.norviro.app.manager;

import android.content.Context;

import com.commonlib.util.ToastUtils;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

/**
 * Customer-service chat through the Meiqia SDK: the SDK is started with the app key and the chat screen
 * opens once it is ready; when the SDK cannot start, opening the chat shows the SDK's message.
 */
public class addsMeiqiaManager {

    /** The app's Meiqia app key (set to the registered key when one exists). */
    public static final String APP_KEY = "YOUR_MEIQIA_APP_KEY";

    /**
     * Held for the life of the manager because the init callback opens the chat page and shows the
     * toast with it.
     */
    private final Context context;

    private addsMeiqiaManager(Context context) {
        this.context = context;
    }

    public static addsMeiqiaManager create(Context context) {
        return new addsMeiqiaManager(context);
    }

    public void initialize() {
        start(false);
    }

    public void openCustomerService() {
        start(true);
    }

    public void closeService() {
        MQManager.getInstance(context).closeMeiqiaService();
    }

    /**
     * Both public entry points run MQConfig.init again on every call. openChat only decides what a
     * finished init does, so initialize() never opens a screen or shows an error.
     */
    private void start(final boolean openChat) {
        MQConfig.init(context, APP_KEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                if (openChat) addsPageManager.startPage(context, new MQIntentBuilder(context).build());
            }

            @Override
            public void onFailure(int code, String message) {
                // Only the SDK's message text is shown; the failure code is not used.
                if (openChat) ToastUtils.show(context, message);
            }
        });
    }
}
