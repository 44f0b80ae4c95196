package com.kepler.jd.Listener;

/**
 * Stands in for JD Kepler's open-app status callback.
 */
public interface OpenAppAction {
    /** Kepler's status: the JD app could not be opened. */
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
