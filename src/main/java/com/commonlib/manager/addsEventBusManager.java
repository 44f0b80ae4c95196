package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

/** The app's one event bus (EventBus's default bus). */
public class addsEventBusManager {

    private static addsEventBusManager instance;

    /**
     * Created lazily on first call; synchronized keeps two threads from making two instances.
     */
    public static synchronized addsEventBusManager getInstance() {
        if (instance == null) instance = new addsEventBusManager();
        return instance;
    }

    public void register(Object subscriber) {
        // EventBus throws if a subscriber registers twice, so this check makes repeated register
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
