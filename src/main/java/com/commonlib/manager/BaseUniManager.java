package com.commonlib.manager;

/** Shared parts of the mini-program host manager. */
public class BaseUniManager {

    /** Messages the mini-program sends back to the app. */
    public interface UniReciveListener {
        /** A message the app has no handler for. */
        void onDefault();

        void onShare(Object data);

        void onSharePic(Object data);
    }
}
