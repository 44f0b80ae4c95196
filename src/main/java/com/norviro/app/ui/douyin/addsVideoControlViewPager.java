/*
 * Shows a short video's overlay as a two-page pager: page 0 holds the item's controls and page 1
 * is an empty layout. The constructors inflate both pages; initControl then fills page 0 from one
 * list item and routes clicks and page changes to an OnControlListener. initControl can be called
 * again for a new item, because each call replaces the click and page-change listeners and resets
 * the shared isLiked flag. The like button toggles isLiked locally and updates its icon and count
 * text before reporting the click.
 */
package com.norviro.app.ui.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsDouQuanBean;
import com.norviro.app.ui.douyin.adapter.addsDouViewPagerAdapter;
import com.norviro.app.widget.addsLoveView;
import com.norviro.app.widget.addsTimerRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class addsVideoControlViewPager extends ViewPager {
    /**
     * First page, holding every widget that initControl binds and getTimerRefreshListView looks
     * up.
     */
    View controlView;
    /**
     * Second page, inflated from the empty layout; its only behaviour is the item click set in
     * initControl.
     */
    View controlView2;
    /**
     * Like state for the item currently bound; it lives only in this view and is reset to false on
     * every initControl call.
     */
    boolean isLiked = false;

    public addsVideoControlViewPager(@NonNull Context context) {
        super(context);
        setupViews(context);
    }

    public addsVideoControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    /**
     * Views are inflated with attachToRoot false so the adapter can add them itself, and their
     * order in the list gives the page index: 0 is the control page, 1 the empty page.
     */
    private void setupViews(Context context) {
        ArrayList<View> views = new ArrayList<>();
        controlView = LayoutInflater.from(context).inflate(R.layout.addsinclude_dou_video_control, this, false);
        controlView2 = LayoutInflater.from(context).inflate(R.layout.addsinclude_dou_video_control_empty, this, false);

        views.add(controlView);
        views.add(controlView2);
        setAdapter(new addsDouViewPagerAdapter(context, views));
    }


    /**
     * Comes from the control page; initControl sets it to GONE on every bind, so a caller that
     * wants it shown must do so after binding.
     */
    public addsTimerRefreshListView getTimerRefreshListView() {
        return controlView.findViewById(R.id.view_item_dou_left);
    }

    /**
     * Each setOnClickListener call replaces the previous one, so rebinding a reused pager to a new
     * item leaves no callbacks that still point at the old item or position.
     */
    public void initControl(addsDouQuanBean.ListBean item, int position, OnControlListener controlListener) {
        TextView tv_item_dou_top = controlView.findViewById(R.id.tv_item_dou_top);
        TextView tv_item_dou_love = controlView.findViewById(R.id.tv_item_dou_love);
        ImageView iv_item_video_img = controlView.findViewById(R.id.iv_item_video_img);
        TextView tv_item_dou_title = controlView.findViewById(R.id.tv_item_dou_title);
        addsLoveView lv_love = controlView.findViewById(R.id.lv_love);
        TextView tv_item_dou_text = controlView.findViewById(R.id.tv_item_dou_text);
        TextView tv_item_dou_share = controlView.findViewById(R.id.tv_item_dou_share);
        TextView tv_item_dou_money = controlView.findViewById(R.id.tv_item_dou_money);
        TextView tv_item_dou_quan = controlView.findViewById(R.id.tv_item_dou_quan);
        TextView tv_item_dou_estimate = controlView.findViewById(R.id.tv_item_dou_estimate);
        addsTimerRefreshListView view_item_dou_left = controlView.findViewById(R.id.view_item_dou_left);
        view_item_dou_left.setVisibility(View.GONE);
        View rl_item_dou_bottom = controlView.findViewById(R.id.rl_item_dou_bottom);
        tv_item_dou_top.setText(item.getDy_video_title());
        tv_item_dou_love.setText(getLikeText(item, false));
        // A fixed size suffix is appended to the item picture URL before loading it with rounded
        // corners.
        ImageLoader.loadRoundImage(getContext(), iv_item_video_img, item.getItempic() + "_310x310.jpg", 5, 0);
        tv_item_dou_title.setText(item.getItemtitle());
        tv_item_dou_money.setText(item.getItemendprice());
        tv_item_dou_quan.setText("券 ￥" + item.getCouponmoney());
        String fanPriceName = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        String fanPriceText = item.getFan_price();
        // The estimate row is shown only when isValidAmount accepts the fan price; an empty
        // configured label falls back to the built-in default text.
        boolean isDis = addsAppConstants.isValidAmount(fanPriceText);
        if (isDis) {
            tv_item_dou_estimate.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(fanPriceName)) fanPriceName = "预估赚";
            tv_item_dou_estimate.setText(fanPriceName + " ￥" + fanPriceText);
        } else {
            tv_item_dou_estimate.setVisibility(View.GONE);
        }

        // Both pages report the same adapter position, so a tap anywhere outside the inner buttons
        // counts as an item click.
        controlView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onItemClick(position);
                }
            }
        });
        controlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onItemClick(position);
                }
            }
        });

        // Resetting the flag and icon here stops a reused view from keeping the previous item's
        // liked state.
        isLiked = false;
        Drawable drawable = getResources().getDrawable(R.drawable.addsic_video_like);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_item_dou_love.setCompoundDrawables(null, drawable, null, null);
        tv_item_dou_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing at all, not even the local toggle.
                if (controlListener != null) {
                    if (isLiked) {
                        isLiked = false;
                        Drawable drawable = getResources().getDrawable(R.drawable.addsic_video_like);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_item_dou_love.setCompoundDrawables(null, drawable, null, null);
                        tv_item_dou_love.setText(getLikeText(item, false));
                    } else {
                        isLiked = true;
                        Drawable drawable = getResources().getDrawable(R.drawable.addsic_video_liked);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_item_dou_love.setCompoundDrawables(null, drawable, null, null);
                        // The love animation plays only when liking, not when unliking.
                        lv_love.start();
                        tv_item_dou_love.setText(getLikeText(item, true));
                    }
                    // The listener receives only the item, so it cannot read the new isLiked value
                    // from this call.
                    controlListener.onLikeClick(item);
                }
            }
        });
        tv_item_dou_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onTextClick(item);
                }
            }
        });
        tv_item_dou_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onShareClick(item);
                }
            }
        });
        rl_item_dou_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onBottomClick(item);
                }
            }
        });
        // The previous item's listener is dropped, so only this item's listener is registered.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (controlListener != null) {
                    // This position is the page index, 0 or 1, and it hides the item position
                    // passed to initControl.
                    controlListener.onPageSelected2(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only a non-empty, all-digit count is parsed and formatted, with one added when like is true;
     * otherwise the raw value is returned unchanged, so an empty or non-numeric count shows as is
     * and never gains the extra like.
     */
    private String getLikeText(addsDouQuanBean.ListBean item, boolean like) {
        String tv_item_dou_love_text = item.getDy_video_like_count();
        if (!TextUtils.isEmpty(tv_item_dou_love_text) && TextUtils.isDigitsOnly(tv_item_dou_love_text)) {
            int dy_video_like_count = Integer.parseInt(tv_item_dou_love_text);
            if (like) {
                dy_video_like_count = dy_video_like_count + 1;
                tv_item_dou_love_text = formatLikeCount(dy_video_like_count);
            } else {
                tv_item_dou_love_text = formatLikeCount(dy_video_like_count);
            }
        }
        return tv_item_dou_love_text;
    }

    // Counts of 10000 and more are shown in units of ten thousand with one decimal digit.
    private String formatLikeCount(int dy_video_like_count) {
        if (dy_video_like_count >= 10000) {
            // Integer division truncates rather than rounds: 12345 gives 1 and 12345 / 1000 % 10 =
            // 2, so "1.2万", and 19999 gives "1.9万".
            return dy_video_like_count / 10000 + "." + dy_video_like_count / 1000 % 10 + "万";
        } else {
            return String.valueOf(dy_video_like_count);
        }
    }

    /**
     * Callbacks from initControl; every call site checks the listener for null first, so passing
     * null simply turns the overlay's clicks and page changes into no-ops.
     */
    public interface OnControlListener {
        void onItemClick(int position);

        void onPageSelected2(int position);

        void onShareClick(addsDouQuanBean.ListBean item);

        void onLikeClick(addsDouQuanBean.ListBean item);

        void onTextClick(addsDouQuanBean.ListBean item);

        void onBottomClick(addsDouQuanBean.ListBean item);

    }
}
