package com.tbsearchimg.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stands in for the Taobao image-search SDK behind the comparison float (its own API names are not
 * known here, so the calls are named after what addsTBSearchImgUtil asks of it). The service is not
 * here: preparing, authorising and opening the float answer a failure (not available), and a search opens nothing.
 */
public class TbSearchImgSdk {

    /** The answer code of a service that is not available. */
    public static final int CODE_NOT_AVAILABLE = -1;

    public interface Callback {
        void onSuccess(int code, String value);

        void onFailure(int code, String msg);
    }

    private TbSearchImgSdk() {
    }

    /** Prepares a search with the latest picture; answers the path of its watermarked copy. */
    public static void prepare(Context context, Callback callback) {
        notAvailable(callback);
    }

    /** Asks the user to authorise the app; answers the authorisation code. */
    public static void requestAuth(Context context, Callback callback) {
        notAvailable(callback);
    }

    /** Searches Taobao with the prepared picture under the authorisation. */
    public static void search(Activity activity, String picturePath, String authCode) {
    }

    /** Opens the floating search button over other apps; answers whether it opened. */
    public static void openFloat(Activity activity, String picturePath, String authCode, Callback callback) {
        notAvailable(callback);
    }

    private static void notAvailable(Callback callback) {
        if (callback != null) {
            callback.onFailure(CODE_NOT_AVAILABLE, "图搜服务不可用");
        }
    }
}
