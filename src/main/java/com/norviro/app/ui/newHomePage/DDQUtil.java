/*
 * Single shared loader for timed-sale rounds and their goods, reporting to one listener. init
 * stores a weak context and makes the first request. processEntity picks up to three rounds around
 * the current one; if the next round's start has already passed, it requests that round and runs
 * again, otherwise it reports a countdown target, the round window and the goods. loadGoodsList
 * fetches goods for one chosen round. requestDdq is the only network path and turns a lost
 * context, an error, a null body or an empty round list into onEmpty, so onSuccess always receives
 * at least one round. requestDdq reads the context stored by init.
 */
package com.norviro.app.ui.newHomePage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.norviro.app.entity.DDQListEntity;
import com.norviro.app.entity.home.addsDDQEntity;
import com.norviro.app.manager.addsRequestManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DDQUtil {
    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call.
     */
    private static class SingleTonHolder {
        private static DDQUtil INSTANCE = new DDQUtil();
    }

    /**
     * 单例模式
     */
    public static DDQUtil getInstance() {
        return DDQUtil.SingleTonHolder.INSTANCE;
    }

    /**
     * These four flags are only read by isReady and are set from outside; only canLoad starts
     * true.
     */
    protected boolean initialized; // 是否初始化完成
    protected boolean canRefresh;
    protected boolean canLoad = true;
    private boolean loaded; // 是否加载了
    /**
     * A single listener; setting a new one replaces the old one, and every result goes to
     * whichever was set last.
     */
    private OnDataListener firstDataListener;
    /**
     * Held weakly so this long-lived object does not keep the context alive; once it is collected,
     * requests report onEmpty.
     */
    private WeakReference<Context> contextRef;
    /**
     * Latest entity given to processEntity; read by hasUpcomingRound and getRoundsList.
     */
    private addsDDQEntity ddqEntity;

    private DDQUtil() {
        loaded = false;
    }

    public void setOnFirstDataListener(OnDataListener onFirstDataListener) {
        this.firstDataListener = onFirstDataListener;
    }

    public void init(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        // Requests with an empty time; a non-empty result goes through processEntity, which may
        // chain further requests.
        requestDdq("", new OnDDQDataListener() {
            @Override
            public void onSuccess(addsDDQEntity entity) {
                processEntity(entity);
            }

            @Override
            public void onEmpty() {
                if (firstDataListener != null) {
                    firstDataListener.onEmpty();
                }
            }
        });
    }

    /**
     * 当前场次之后是否还有下一场次，并按下一场次的时间判断
     */
    public boolean hasUpcomingRound() {
        // Returns false unless all four flags are true.
        if (!isReady()) return false;
        if (ddqEntity == null) return false;

        String currentDdqTime = ddqEntity.getDdqTime();
        ArrayList<addsDDQEntity.RoundsListBean> roundsList = ddqEntity.getRoundsList();
        int size = (roundsList == null) ? 0 : roundsList.size();
        if (size == 0) return false;

        // If the current time is not found, index stays 0, so the round after the first one is
        // checked.
        int index = 0;
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(roundsList.get(i).getDdqTime(), currentDdqTime)) {
                index = i;
                break;
            }
        }
        int nextIndex = index + 1;
        if (nextIndex >= size) return false;
        // Uses the same negative getMillisUntil test that processEntity uses to decide whether to
        // jump to the next round.
        return DateUtils.getMillisUntil(roundsList.get(nextIndex).getDdqTime(), "yyyy-MM-dd HH:mm:ss") < 0;
    }

    public ArrayList<addsDDQEntity.RoundsListBean> getRoundsList() {
        // Returns the stored entity's list itself, or null before any successful load.
        return ddqEntity != null ? ddqEntity.getRoundsList() : null;
    }


    private void processEntity(addsDDQEntity entity) {
        // Stored before any listener call or follow-up request, so getRoundsList and
        // hasUpcomingRound see this result even while a chained request is pending.
        ddqEntity = entity;
        String currentDdqTime = entity.getDdqTime();

        ArrayList<addsDDQEntity.RoundsListBean> roundsList = entity.getRoundsList();
        int size = roundsList.size();
        int index = 0;
        for (int i = 0; i < roundsList.size(); i++) {
            if (TextUtils.equals(roundsList.get(i).getDdqTime(), currentDdqTime)) {
                index = i;
                break;
            }
        }

        List<addsDDQEntity.RoundsListBean> ddqList = new ArrayList<>();
        // Window of three rounds. Examples with 8 rounds: index 2 gives rounds 2–4; index 6 gives
        // rounds 5–7, the last three. With only 2 rounds, both are taken. Each sublist is copied
        // into a new list.
        if (size - index >= 3) {
            ddqList.addAll(new ArrayList<>(roundsList.subList(index, index + 3)));
        } else {
            if (size >= 3) {
                ddqList.addAll(new ArrayList<>(roundsList.subList(size - 3, size)));
            } else {
                ddqList.addAll(new ArrayList<>(roundsList.subList(0, size)));
            }
        }

        // 找出ddqTime在列表中的位置
        int firstRoundIndex = 0;
        // Position of the current round inside the window; for example, index 6 of 8 gives window
        // 5–7, so the position is 1. It stays 0 if the time is absent.
        for (int i = 0; i < ddqList.size(); i++) {
            if (TextUtils.equals(ddqList.get(i).getDdqTime(), currentDdqTime)) {
                firstRoundIndex = i;
                break;
            }
        }

        int nextIndex = index + 1;
        // When the current round is the last one, the countdown target is midnight of the next
        // day, built as year-month-(day+1) from Calendar without zero padding.
        if (nextIndex >= roundsList.size()) {
            Calendar calendar = Calendar.getInstance();
            String nextDayTime = calendar.get(Calendar.YEAR) + "-"
                    + (calendar.get(Calendar.MONTH) + 1) + "-"
                    + (calendar.get(Calendar.DAY_OF_MONTH) + 1) + " "
                    + "00:00:00";

            // The listener always receives time first, then the round window, then the goods.
            if (firstDataListener != null) {
                firstDataListener.onTimeReady(nextDayTime);
                firstDataListener.onListLoaded(new DDQListEntity(firstRoundIndex, currentDdqTime, ddqList));
                firstDataListener.onGoodsLoaded(entity.getGoodsList());
            }
            return;
        }

        addsDDQEntity.RoundsListBean nextRound = roundsList.get(nextIndex);
        String startTime = nextRound.getDdqTime();
        // If the next round has already started, this pass reports nothing and processes the next
        // round's response instead. This repeats until it reaches a round whose successor has not
        // started, or the last round.
        if (DateUtils.getMillisUntil(startTime, "yyyy-MM-dd HH:mm:ss") < 0) {
            requestDdq(startTime, new OnDDQDataListener() {
                @Override
                public void onSuccess(addsDDQEntity entity) {
                    // 下一场存在，我们默认选择下一场
                    processEntity(entity);
                }

                @Override
                public void onEmpty() {
                    if (firstDataListener != null) {
                        firstDataListener.onEmpty();
                    }
                }
            });
            return;
        }
        // Otherwise the countdown targets the next round's start time.
        if (firstDataListener != null) {
            firstDataListener.onTimeReady(startTime);
            firstDataListener.onListLoaded(new DDQListEntity(firstRoundIndex, currentDdqTime, ddqList));
            firstDataListener.onGoodsLoaded(entity.getGoodsList());
        }
    }

    /**
     * Reports goods only. An empty or failed response is sent as onGoodsLoaded(null), not onEmpty,
     * so the listener can keep the round list it already has.
     */
    public void loadGoodsList(String ddqTime) {
        requestDdq(ddqTime, new OnDDQDataListener() {
            @Override
            public void onSuccess(addsDDQEntity entity) {
                if (firstDataListener != null) {
                    firstDataListener.onGoodsLoaded(entity.getGoodsList());
                }
            }

            @Override
            public void onEmpty() {
                if (firstDataListener != null) {
                    firstDataListener.onGoodsLoaded(null);
                }
            }
        });
    }

    private void requestDdq(String ddqTime, OnDDQDataListener callback) {
        Context context = contextRef.get();
        if (context == null) {
            if (callback != null) {
                callback.onEmpty();
            }
            return;
        }

        Log.e("timelimit", "getDDQData ddq=====================");

        addsRequestManager.ddq(ddqTime, new SimpleHttpCallback<addsDDQEntity>(context) {
            @Override
            public void success(addsDDQEntity entity) {
                // Keeps the base callback's own success handling before the checks below.
                super.success(entity);
                if (entity == null) {
                    if (callback != null) {
                        callback.onEmpty();
                    }
                    return;
                }
                List<addsDDQEntity.RoundsListBean> roundsList = entity.getRoundsList();
                // This check is what guarantees processEntity a non-empty round list.
                if (roundsList == null || roundsList.size() == 0) {
                    if (callback != null) {
                        callback.onEmpty();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isCanLoad() {
        return canLoad;
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /**
     * True only when initialized, canRefresh, loaded and canLoad are all true.
     */
    private boolean isReady() {
        if (!initialized) return false;
        if (!canRefresh) return false;
        if (!loaded) return false;
        return canLoad;
    }

    /**
     * Receives results in the order onTimeReady, onListLoaded, onGoodsLoaded, or onEmpty alone.
     */
    interface OnDataListener {
        void onTimeReady(String time);

        void onListLoaded(DDQListEntity entity);

        void onGoodsLoaded(List<addsDDQEntity.GoodsListBean> goodsList);

        void onEmpty();
    }

    /**
     * Internal result callback for requestDdq; onSuccess only gets entities with at least one
     * round.
     */
    interface OnDDQDataListener {
        void onSuccess(addsDDQEntity entity);

        void onEmpty();
    }
}
