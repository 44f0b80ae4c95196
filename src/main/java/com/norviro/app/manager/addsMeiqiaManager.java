package com.norviro.app.manager;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for the Meiqia customer-service SDK. The service is not here: starting and closing
 * do nothing, and opening the chat tells the user that customer service is not available.
 */
public class addsMeiqiaManager {

    private final Context context;

    private addsMeiqiaManager(Context context) {
        this.context = context;
    }

    public static addsMeiqiaManager create(Context context) {
        return new addsMeiqiaManager(context);
    }

    public void initialize() {
    }

    public void openCustomerService() {
        Toast.makeText(context, "客服暂不可用", Toast.LENGTH_SHORT).show();
    }

    public void closeService() {
    }
}
