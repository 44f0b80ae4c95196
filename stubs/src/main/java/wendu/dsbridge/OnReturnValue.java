package wendu.dsbridge;

/**
 * Replaces DSBridge's OnReturnValue: receives what a JavaScript handler called with
 * DWebView.callHandler returned.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
