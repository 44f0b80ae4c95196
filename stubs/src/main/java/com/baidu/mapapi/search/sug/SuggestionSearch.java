package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Baidu's place suggestions. The search service is not here: every request answers,
 * on the main thread, a result with RESULT_NOT_FOUND and no suggestion list.
 */
public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Returns true: the request is taken (and answered "no result"). */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(new SuggestionResult());
                }
            }
        });
        return true;
    }

    /** Releases the search: answers not yet delivered are dropped and the listener is let go. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
