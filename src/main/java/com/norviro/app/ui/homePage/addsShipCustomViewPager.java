/*
 * A product-ad carousel that pages through a list of item cards and loops forever. The adapter
 * reports Integer.MAX_VALUE pages and maps each page to a real item by position modulo the item
 * count, and the pager starts far from zero so it can scroll both ways. A daemon Timer fires every
 * five seconds and posts switchTask through a Handler, which advances the pager by one page.
 * Touch, window focus and attach/detach pause or resume that cycle. A page-change listener keeps
 * the dot or "n/total" indicator in step and forwards drag and selection events to an optional
 * scroll listener.
 */
package com.norviro.app.ui.homePage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsAdListEntity;
import com.norviro.app.entity.home.addsAdListEntity.ListBean;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class addsShipCustomViewPager extends LinearLayout {
    /**
     * Used as both the initial delay and the repeat period in scheduleCycle, so the first
     * auto-advance also comes after 5000 ms.
     */
    private static final long cycleIntervalMs = 1000 * 5;
    private int pageIndex = 0;
    private Context context;
    private ShipViewPager viewPager = null;
    private ViewGroup indicatorGroup;
    /**
     * Index of the indicator dot that is currently selected; onPageSelected deselects it before
     * selecting the new one.
     */
    private int currentDot = 0;
    /**
     * The view's own copy of the last non-empty list given to setImageResources; the adapter keeps
     * a separate copy.
     */
    private ArrayList<addsAdListEntity.ListBean> items = new ArrayList<addsAdListEntity.ListBean>();
    private ImageCycleAdapter adapter;
    private TimerTask cycleTask;
    private boolean windowStyle = false;
    int pointMarginBottom;
    /**
     * Indicator mode: 0 is a row of dots, 1 is a single "current/total" label, and any other value
     * hides the indicator.
     */
    int sivp_style;
    /**
     * Read only inside setImageResources, so a change takes effect when data is next set.
     */
    private boolean pointVisible = true;
    private ImageCycleViewScrollListener scrollListener;


    public int getPointMarginBottom() {
        return pointMarginBottom;
    }

    public void setPointMarginBottom(int pointMarginBottom) {
        this.pointMarginBottom = pointMarginBottom;
    }

    /**
     * Set to null on detach because a cancelled Timer cannot accept new tasks; scheduleCycle
     * creates a new one when this is null.
     */
    private Timer timer = new Timer(true);

    /**
     * Created on the thread that builds the view, so switchTask runs there and not on the timer
     * thread, which must not touch views.
     */
    private Handler handler = new Handler();

    private Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // The count is Integer.MAX_VALUE, so moving to the next index always works and wraps
            // to the first item through the modulo in the adapter.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    };

    public addsShipCustomViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public addsShipCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // The layout must be inflated into this view before the findViewById calls below can find
        // the pager and the indicator group.
        LayoutInflater.from(context).inflate(R.layout.addsview_common_ads_cycle, this);

        viewPager = (ShipViewPager) findViewById(R.id.adv_pager);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener11());

        indicatorGroup = (ViewGroup) findViewById(R.id.viewGroup);

        // With the one-argument constructor attrs is null, and the default values passed to the
        // getters below are used.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ShipImageViewPager);
        // The default is 10dp, rounded by dip2px; at density 3 that is 10 * 3 + 0.5 = 30px.
        pointMarginBottom = (int) array.getDimension(1, dip2px(10f));
        sivp_style = array.getInt(3, 0);

        if (sivp_style == 0) {
            // Dot mode: a full-width strip pinned to the bottom, raised by pointMarginBottom.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, pointMarginBottom);
            indicatorGroup.setLayoutParams(layoutParams);
        } else if (sivp_style == 1) {
            // Number mode: a small label in the bottom-right corner, with side margins twice the
            // vertical ones (20dp beside and 10dp above and below by default).
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins( pointMarginBottom*2, pointMarginBottom,  pointMarginBottom*2, pointMarginBottom);
            indicatorGroup.setLayoutParams(layoutParams);
        } else {
            indicatorGroup.setVisibility(View.GONE);
        }

        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pushImageCycle();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        pushImageCycle();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startImageCycle();
                        break;
                    default:
                        break;
                }
                // Returns false so the pager still gets the touch and can swipe; this listener
                // only pauses auto-play during a drag and resumes it when the finger lifts or the
                // gesture is cancelled.
                return false;
            }
        });
    }

    /**
     * 设置数据源
     */
    public void setImageResources(ArrayList<addsAdListEntity.ListBean> imageResource, ImageCycleViewListener imageCycleViewListener) {
        // 清除所有子视图
        if (imageResource != null && imageResource.size() > 0) {
            // Copies the caller's list, so later changes to that list do not reach the carousel.
            this.items.clear();
            this.items.addAll(imageResource);
            // Old indicators are removed first; without this, each call would add another set of
            // dots.
            indicatorGroup.removeAllViews();

            if (sivp_style == 0) {//点的导航效果
                //添加点视图
                View view = null;
                // Adds one 6dp dot with 5dp margins for each item; onPageSelected moves the
                // selected state between them.
                for (int i = 0; i < items.size(); i++) {
                    view = new View(context);
                    LayoutParams params = new LayoutParams(ScreenUtils.dp2px(context, 6), ScreenUtils.dp2px(context, 6));
                    params.setMargins(ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 5));
                    view.setBackgroundResource(R.drawable.home_ads_indicator_dot_bg_white);
                    view.setLayoutParams(params);
                    indicatorGroup.addView(view);
                }

            } else if (sivp_style == 1) {//数字导航效果
                // A single label is reused for every page; its text is set below and updated in
                // onPageSelected.
                TextView tv = new TextView(context);

                tv.setBackground(getResources().getDrawable(R.drawable.round_tran_50));
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(12);
                tv.setPadding(dip2px(5f), 2, dip2px(5f), 2);
                tv.setGravity(Gravity.CENTER);
                indicatorGroup.addView(tv);


            } else {
                indicatorGroup.setVisibility(View.GONE);
            }
            // This replaces the visibility set above: the indicator shows only with more than one
            // item and when pointVisible is true.
            if (items.size() > 1 && pointVisible) {
                indicatorGroup.setVisibility(View.VISIBLE);
            } else {
                indicatorGroup.setVisibility(View.GONE);
            }
            // A new adapter is made on each call, so views recycled by the previous adapter are
            // dropped.
            adapter = new ImageCycleAdapter(context, items, imageCycleViewListener);
            viewPager.setAdapter(adapter);
            // Reset so the next onPageSelected deselects dot 0, which is selected just below.
            currentDot = 0;
            /* 设置一个很大的delta值,主要目的是左右都有足够的视图提供展示 */
            viewPager.setCurrentItem(items.size() * 100);

            if (sivp_style == 0) {
                indicatorGroup.getChildAt(0).setSelected(true);
            } else if (sivp_style == 1) {
                TextView tv = (TextView) indicatorGroup.getChildAt(0);
                // For 4 items the label starts as "1/4".
                tv.setText("1/" + items.size());
            } else {
                indicatorGroup.setVisibility(View.GONE);
            }
            // Restarts auto-play for the new data, or turns off swiping if there is only one item.
            scheduleCycle();
        }
    }

    public void setWindowStyle() {
        windowStyle = true;
    }


    /**
     * 装置广告图片
     *
     * @param pageIndex 页卡的页码
     */
    public void setImageResources(int pageIndex, ArrayList<addsAdListEntity.ListBean> imageResource, ImageCycleViewListener imageCycleViewListener) {
        this.pageIndex = pageIndex;
        setImageResources(imageResource, imageCycleViewListener);
    }

    /**
     * Description: 将dp转为px
     */
    public int dip2px(float dpValue) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 5dp at density
        // 2.75 gives 13.75 + 0.5 = 14.25, so 14px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 单击事件监听
     */
    public interface ImageCycleViewListener {
        /**
         * 单击图片事件
         */
        void onItemClick(int position, View imageView);
    }

    /**
     * 开始轮播(手动控制自动轮播与否，便于资源控制)
     */
    public void startImageCycle() {
        // Safe to call repeatedly because scheduleCycle cancels any running task before it
        // schedules a new one.
        scheduleCycle();
    }

    //暂停轮播
    public void pushImageCycle() {
        cancelCycle();
    }

    private class ImageCycleAdapter extends PagerAdapter {

        /**
         * Filled only from a non-empty list; an empty or null list leaves it empty, so getCount
         * returns 0.
         */
        private ArrayList<ListBean> items = new ArrayList<>();
        private Context context;

        /**
         * 图片点击监听器
         */
        private ImageCycleViewListener listener;

        public ImageCycleAdapter(Context context, ArrayList<addsAdListEntity.ListBean> items2, ImageCycleViewListener listener) {
            this.context = context;
            if (items2 != null && items2.size() > 0) {
                this.items.clear();
                this.items.addAll(items2);
            }

            this.listener = listener;
            recycledViews = new ArrayList<View>();
        }

        private ArrayList<View> recycledViews ;

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages make the carousel look endless; each page is mapped back to
            // an item in instantiateItem.
            return items != null && items.size() > 0 ? Integer.MAX_VALUE : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            // The removed page is kept in recycledViews so instantiateItem can reuse it instead of
            // inflating a new one.
            recycledViews.add(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the virtual page to a real index: page 401 with 4 items gives 1. The negative
            // branch wraps a negative position, for example -1 becomes 3.
            int newPosition = position % items.size();
            if (newPosition < 0) {
                newPosition = items.size() + position;
            }

            final int itemIndex = newPosition;
            // Any missing or null entry becomes null here and is replaced by an empty ListBean
            // below, so the binding code always has an object.
            final ListBean imageCycleView = items != null && items.size() > 0 && items.size() > newPosition && items.get(newPosition) != null ? items.get(newPosition) : null;
            View view;

            // New views are sized to the screen width minus 20dp; reused views keep the size they
            // were given when first inflated.
            if(recycledViews.isEmpty()){
                view = LayoutInflater.from(context).inflate(R.layout.addsitem_list_goods_detail_top, null);
                view.setLayoutParams(new LayoutParams(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 20), LayoutParams.MATCH_PARENT));
            }else{
                view = recycledViews.remove(0);
            }
            // The click listener is set again each time because a recycled view may still hold an
            // older item index; itemIndex is the real index, not the virtual page.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(itemIndex, v);
                }
            });

            container.addView(view);

            ImageView imageView = (ImageView) view.findViewById(R.id.iv_goods_pic);
            TextView tv_goods_title = (TextView) view.findViewById(R.id.tv_goods_title);
            TextView view_commodity_coupon = (TextView) view.findViewById(R.id.view_commodity_coupon);
            RoundGradientTextView2 tv_commodity_brokerage = (RoundGradientTextView2) view.findViewById(R.id.tv_commodity_brokerage);
            TextView tv_commodity_real_price = (TextView) view.findViewById(R.id.tv_commodity_real_price);
            TextView tv_commodity_original_price = (TextView) view.findViewById(R.id.tv_commodity_original_price);
            TextView tv_commodity_sales = (TextView) view.findViewById(R.id.tv_commodity_sales);

            ListBean detailBean = imageCycleView != null ? imageCycleView : new ListBean();

            ImageLoader.loadRoundImage(context, imageView, PicSizeUtils.getResizedUrl(detailBean.getImage()), 4, R.drawable.ic_pic_default);
            tv_goods_title.setText(String2SpannableStringUtil.getPlatformTitle(context, StringUtils.nullToEmpty(detailBean.getTitle()), detailBean.getType()));
            view_commodity_coupon.setText(BigDecimalMoneyUtils.formatMoney(detailBean.getCoupon_price()));
            tv_commodity_real_price.setText(StringUtils.nullToEmpty(detailBean.getFinal_price()));
            // The brokerage label appears only for an amount that isValidAmount accepts, as the
            // configured prefix plus "￥" plus the amount; otherwise it is hidden.
            if (addsAppConstants.isValidAmount(detailBean.getFan_price())) {
                tv_commodity_brokerage.setVisibility(View.VISIBLE);
                tv_commodity_brokerage.setText(AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + detailBean.getFan_price());
            } else {
                tv_commodity_brokerage.setVisibility(View.GONE);
            }
            tv_commodity_original_price.setText("￥" + StringUtils.nullToEmpty(detailBean.getOrigin_price()));
            // Draws the original price with a line through it, set apart from the real price.
            tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_commodity_sales.setText("已售" + StringUtils.formatNumber(detailBean.getSales_num()));

            return view;
        }
    }


    private final class GuidePageChangeListener11 implements ViewPager.OnPageChangeListener {
        /**
         * Holds the ViewPager scroll state: 0 idle, 1 dragging, 2 settling.
         */
        int scrollState = 0;
        int realPosition = 0;
        int pageBeforeDrag;
        int targetPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (scrollState == 1) {
                // Remembers the page where the drag started, so onPageScrolled can tell which way
                // the user is moving.
                pageBeforeDrag = viewPager.getCurrentItem();
            }
            if (scrollState == 2) {
                if (scrollListener != null) {
                    // When the pager starts settling, it reports the real index of the current
                    // page.
                    scrollListener.onPageSelected3(viewPager.getCurrentItem() % items.size());
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (items == null || items.size() == 0) {
                return;
            }
            // With 4 items and a drag starting at page 402, the real index is 2. If position
            // equals 402 the drag goes forward and the target is 3; otherwise it goes back and the
            // target is 1. At real index 0 a backward drag leaves the target unchanged.
            realPosition = pageBeforeDrag % items.size();
            if (pageBeforeDrag == position) {
                if (realPosition < Integer.MAX_VALUE) {
                    targetPosition = (realPosition + 1) % items.size();
                }
            } else {
                if (realPosition > 0) {
                    targetPosition = (realPosition - 1) % items.size();
                }
            }

            // Drag progress goes to the listener only while a finger is dragging, not while the
            // pager settles by itself.
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                if (scrollListener != null && realPosition < items.size() && targetPosition < items.size()) {
                    scrollListener.onPageScrolled2(realPosition, targetPosition, positionOffset);
                }
            }
        }

        @Override
        public void onPageSelected(int newPosition) {
            this.targetPosition = newPosition;
            if (items == null || items.size() == 0) {
                return;
            }
            // Page 401 with 4 items gives index 1; the label then reads "2/ 4".
            int newPosition1 = newPosition % items.size();
            if (sivp_style == 0) {
                indicatorGroup.getChildAt(currentDot).setSelected(false);
                indicatorGroup.getChildAt(newPosition1).setSelected(true);
            } else if (sivp_style == 1) {
                TextView tv = (TextView) indicatorGroup.getChildAt(0);
                tv.setText(newPosition1 + 1 + "/ " + items.size());
            }
            if (scrollListener != null) {
                scrollListener.onPageSelected3(newPosition % items.size());
                // Marks the state as settling after a selection; this happens only when a scroll
                // listener is set.
                scrollState = ViewPager.SCROLL_STATE_SETTLING;
            }
            currentDot = newPosition1;
            if (sivp_style == 0) {
                /**
                 * 此处解决：
                 * 在快滑动到第二个滑动组件时，再拉回来时第二个滑动组件的状态也被设置为true的问题
                 */
                if (indicatorGroup != null && indicatorGroup.getChildCount() > 1) {
                    if (indicatorGroup.getChildAt(0).isSelected() && indicatorGroup.getChildAt(1).isSelected()) {
                        indicatorGroup.getChildAt(1).setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * 翻页与滑动监听
     */
    public interface ImageCycleViewScrollListener {

        void onPageSelected3(int newPosition);

        void onPageScrolled2(int newPosition, int targetPosition, float positionOffset);
    }

    /**
     * 设置翻页与滑动监听，传入null时保持原监听
     */
    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener listener) {
        // A null listener is ignored, so once a listener is set it cannot be cleared this way.
        if (listener != null) {
            this.scrollListener = listener;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Auto-play pauses while the window lacks focus and resumes when focus returns.
        if (hasWindowFocus) {
            startImageCycle();
        } else {
            pushImageCycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-play after a reattach; scheduleCycle makes a new Timer if detach had
        // cleared it.
        startImageCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach the task, the Timer thread and any queued switchTask are all stopped, so no
        // page change is posted to a detached view.
        cancelCycle();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(switchTask);
    }

    /**
     * 设置是否显示分页点
     */
    public void setShowViewPoint(boolean show) {
        this.pointVisible = show;
    }

    private void scheduleCycle() {
        cancelCycle();
        int count = items.size();
        // With zero or one item, swiping is turned off and no timer task is scheduled.
        if (count <= 1) {
            viewPager.setScrollable(false);
            return;
        } else {
            viewPager.setScrollable(true);
        }
        cycleTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so it posts the page change to the handler rather than
                // moving the pager itself.
                handler.post(switchTask);
            }
        };
        if (timer == null) {
            timer = new Timer(true);
        }
        timer.schedule(cycleTask, cycleIntervalMs, cycleIntervalMs);
    }

    private void cancelCycle() {
        if (cycleTask != null) {
            // TimerTask.cancel returns false when the task had no pending run, for example if it
            // was already cancelled; only in that case is the reference cleared here.
            if (!cycleTask.cancel()) {
                cycleTask.cancel();
                cycleTask = null;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(switchTask);
                }
            }
        }
    }
}
