package com.norviro.app.ui;

/**
 * Runs a login action once the user has accepted the user agreement.
 */
public interface OnLoginListener {
    /**
     * Runs the login action that was waiting for the user's acceptance.
     */
    void onLogin();
}
