package com.norviro.app.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.DataCacheUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsSplashADEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.util.addsAdCheckUtil;

import java.util.List;

/**
 * Full-screen splash ad: the ad the home page cached last time ("SplashADEntity"), with a skip that
 * counts down to the home page; a tap on the image opens the ad's link over the home page.
 * Without a cached ad it goes on to the home page.
 */
public class addsAdActivity extends BaseActivity {

    private static final int AD_SECONDS = 5;

    private CountDownTimer timer;

    /** The cached splash ad when it is on and has an image for this screen, else null. */
    public static addsSplashADEntity getCachedAd(Context context) {
        List<addsSplashADEntity> list = DataCacheUtils.readByKey(context, addsSplashADEntity.class, "SplashADEntity");
        // Only the first cached entry is used; an empty cache means there is no ad.
        addsSplashADEntity entity = list.isEmpty() ? null : list.get(0);
        // The ad counts only when native_status is 1 and there is a launch image for this screen.
        if (entity == null || entity.getNative_status() != 1
                || TextUtils.isEmpty(addsAdCheckUtil.getLaunchImage(context, entity))) {
            return null;
        }
        return entity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_ad;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        final addsSplashADEntity entity = getCachedAd(mContext);
        if (entity == null) {
            goHome();
            return;
        }
        ImageView ivAd = findViewById(R.id.iv_ad);
        final TextView tvSkip = findViewById(R.id.tv_skip);
        ImageLoader.loadImage(mContext, ivAd, addsAdCheckUtil.getLaunchImage(mContext, entity));
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens first, so the ad's route opens over it. goHome also stops the timer,
                // so onFinish can't open home a second time.
                goHome();
                addsPageManager.openRoute(mContext, entity.getNative_extends());
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        tvSkip.setText("跳过 " + AD_SECONDS);
        // The timer runs 5 s and ticks once a second.
        timer = new CountDownTimer(AD_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is rounded up: 4990 ms shows 5 and 1 ms shows 1, so the label
                // never reads 0 before onFinish.
                tvSkip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                goHome();
            }
        };
        timer.start();
    }

    @Override
    protected void initData() {
    }

    private void goHome() {
        // The timer is null when no ad was cached.
        if (timer != null) {
            timer.cancel();
        }
        addsPageManager.launchHome(mContext);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped here too, so a screen closed any other way can't open home when the
        // time runs out.
        if (timer != null) {
            timer.cancel();
        }
    }
}
