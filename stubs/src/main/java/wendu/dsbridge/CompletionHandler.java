package wendu.dsbridge;

/**
 * Replaces DSBridge's CompletionHandler: an asynchronous JS-callable method's way to hand its
 * result back to the page.
 */
public interface CompletionHandler<T> {

    /** Sends retValue to the page's callback and ends the call. */
    void complete(T retValue);
}
