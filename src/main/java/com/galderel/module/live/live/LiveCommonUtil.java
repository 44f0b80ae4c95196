package com.galderel.module.live.live;

import android.content.Context;
import android.content.Intent;

import com.commonlib.live.LiveUserUtils;

/** Shared steps of the live module's screens. */
public class LiveCommonUtil {

    private LiveCommonUtil() {
    }

    /** Opens the goods picker for a video, with the shop page when the signed-in user owns a shop. */
    public static void goToChooseGoods(final Context context) {
        LiveUserUtils.checkUserIsShop(context, true, new LiveUserUtils.OnResultListener() {
            @Override
            public void onResult(boolean userIsShop) {
                // Runs only once the shop check answers; userIsShop decides whether the picker
                // shows the shop page.
                Intent intent = new Intent(context, VideoGoodsSelectActivity.class);
                intent.putExtra(VideoGoodsSelectActivity.EXTRA_USER_IS_SHOP, userIsShop);
                context.startActivity(intent);
            }
        });
    }
}
