package com.commonlib.manager;

/** Shared parts of the share managers. */
public class addsBaseShareManager {

    /** Told when a share action is over (sent, cancelled or failed). */
    public interface ShareActionListener {
        /**
         * Called however the share ended; it carries no result.
         */
        void onShareFinished();
    }
}
