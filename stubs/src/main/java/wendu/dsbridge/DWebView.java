package wendu.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replaces DSBridge's DWebView (the X5 flavour), speaking the DSBridge 3 protocol with a page that
 * includes dsbridge.js:
 * <ul>
 * <li>the page calls native methods through the "_dsbridge" interface: call("namespace.method",
 * {"data": arg, "_dscbstub": callback}); the method is found on the object added with
 * addJavascriptObject for that namespace and must be a @JavascriptInterface method taking
 * (Object) (its return value is the answer) or (Object, CompletionHandler) (the handler's
 * complete(value) calls the page's callback);</li>
 * <li>callHandler runs window._handleMessageFromNative in the page; the page answers through
 * "_dsb.returnValue", which reaches the OnReturnValue on the main thread. Calls made before the
 * page has said "_dsb.dsinit" wait until then.</li>
 * </ul>
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> namespaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> pendingCalls = new ArrayList<>();
    private int nextCallId;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        addJavascriptObject(new BuiltIn(), "_dsb");
    }

    /** Makes object's @JavascriptInterface methods callable from the page as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            namespaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /** A new page starts: calls still waiting for the old page are dropped. */
    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                pendingCalls = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /** Calls the page's registered JavaScript handler with args; handler (may be null) gets its return value. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++nextCallId;
        if (handler != null) {
            returnHandlers.put(id, handler);
        }
        String script;
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(args == null ? new ArrayList<Object>() : Arrays.asList(args)).toString());
            script = "window._handleMessageFromNative(" + info + ")";
        } catch (Exception e) {
            return;
        }
        synchronized (this) {
            if (pendingCalls != null) {
                pendingCalls.add(script);
                return;
            }
        }
        runScript(script);
    }

    private void runScript(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /** The "_dsbridge" interface the page calls (public, so the web view may call it). */
    public final class Bridge {
        private Bridge() {
        }

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String name = methodName.trim();
                int dot = name.lastIndexOf('.');
                String namespace = dot < 0 ? "" : name.substring(0, dot);
                name = dot < 0 ? name : name.substring(dot + 1);
                Object target = namespaces.get(namespace);
                if (target == null) {
                    return ret.toString();
                }
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                Object data = args.has("data") ? args.get("data") : null;
                String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
                Method method = findMethod(target.getClass(), name, true);
                boolean async = method != null;
                if (!async) {
                    method = findMethod(target.getClass(), name, false);
                }
                if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                    return ret.toString();
                }
                method.setAccessible(true);
                if (async) {
                    method.invoke(target, data, new PageCallback(callback));
                    ret.put("code", 0);
                } else {
                    Object value = method.invoke(target, data);
                    ret.put("code", 0);
                    ret.put("data", value == null ? "" : value);
                }
            } catch (Exception e) {
                return ret.toString();
            }
            return ret.toString();
        }
    }

    private static Method findMethod(Class<?> type, String name, boolean async) {
        try {
            return async ? type.getMethod(name, Object.class, CompletionHandler.class) : type.getMethod(name, Object.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Runs the page's callback "_dscbstub" with the value an async method completes with. */
    private class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", retValue == null ? "" : retValue);
                runScript(callback + "(" + ret + ".data);delete window." + callback);
            } catch (Exception e) {
                // a value JSON cannot hold is not sent
            }
        }
    }

    /** The "_dsb" methods dsbridge.js calls itself. */
    public final class BuiltIn {
        /**
         * Unlike DSBridge's own "_dsb" object, this one has no disableJavascriptDialogBlock, so a
         * page calling it gets code -1 back.
         */
        private BuiltIn() {
        }

        @JavascriptInterface
        public void dsinit(Object args) {
            List<String> calls;
            synchronized (DWebView.this) {
                calls = pendingCalls;
                pendingCalls = null;
            }
            if (calls != null) {
                for (String script : calls) {
                    runScript(script);
                }
            }
        }

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            try {
                JSONObject json = (JSONObject) args;
                String name = json.getString("name").trim();
                String type = json.optString("type", "all");
                int dot = name.lastIndexOf('.');
                Object target = namespaces.get(dot < 0 ? "" : name.substring(0, dot));
                String method = dot < 0 ? name : name.substring(dot + 1);
                if (target == null) {
                    return false;
                }
                boolean async = findMethod(target.getClass(), method, true) != null;
                boolean sync = findMethod(target.getClass(), method, false) != null;
                return "asyn".equals(type) ? async : "syn".equals(type) ? sync : async || sync;
            } catch (Exception e) {
                return false;
            }
        }

        @JavascriptInterface
        public void closePage(Object args) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The activity is finished straight away; DSBridge first asks a listener set
                    // with setJavascriptCloseWindowListener, which can keep the page open.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(Object args) {
            try {
                JSONObject json = (JSONObject) args;
                final int id = json.getInt("id");
                final boolean complete = json.optBoolean("complete", true);
                final Object data = json.has("data") ? json.get("data") : null;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnReturnValue handler = returnHandlers.get(id);
                        if (handler != null) {
                            handler.onValue(data);
                            if (complete) {
                                returnHandlers.remove(id);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // a malformed answer has no handler to reach
            }
        }
    }
}
