package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Baidu's location client. The location service is not here: once started, the client
 * answers each request on the main thread as the SDK does when it cannot locate, with a location of
 * type TypeCriteriaException and no position (no location).
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        // The option is kept but never read, so the GPS, coordinate and address settings change
        // nothing here, unlike the SDK.
        this.option = option;
    }

    /** Starts the client and asks for a fix. */
    public void start() {
        started = true;
        answerNoFix();
    }

    /** Stops the client; an answer not yet delivered is dropped. */
    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix. Returns the SDK's code for "not started" (1) or 0. */
    public int requestLocation() {
        if (!started) return 1;
        answerNoFix();
        return 0;
    }

    private void answerNoFix() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation none = new BDLocation();
                none.setLocType(BDLocation.TypeCriteriaException);
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(none);
                }
            }
        });
    }
}
