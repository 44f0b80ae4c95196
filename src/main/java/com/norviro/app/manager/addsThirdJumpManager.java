package com.norviro.app.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the link the app was started with from outside (a shopping app's or a web link). A
 * link another installed app handles opens that app; otherwise an http(s) link, or the http(s)
 * page in the link's "url" parameter, opens in the in-app web page.
 */
public class addsThirdJumpManager {

    private static final addsThirdJumpManager INSTANCE = new addsThirdJumpManager();

    public static addsThirdJumpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the link carried by the activity's intent, once: the link is removed from the intent.
     */
    public void openPendingPage(Activity activity) {
        Intent intent = activity.getIntent();
        Uri link = intent == null ? null : intent.getData();
        if (link == null) {
            return;
        }
        // The link is cleared before it is opened, so a second call with the same intent finds no
        // data and opens nothing.
        intent.setData(null);
        openLink(activity, link);
    }

    void openLink(Context context, Uri link) {
        String scheme = link.getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        if (!web) {
            Intent view = new Intent(Intent.ACTION_VIEW, link);
            ComponentName handler = view.resolveActivity(context.getPackageManager());
            // A link that only this app handles is not started again here; it falls through to the
            // web-page path below.
            if (handler != null && !context.getPackageName().equals(handler.getPackageName())) {
                // Starting an activity from a context that isn't an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                if (!(context instanceof Activity)) {
                    view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(view);
                return;
            }
        }
        String page = web ? link.toString() : webPageOf(link);
        if (!TextUtils.isEmpty(page)) {
            addsPageManager.openH5(context, page, "");
        }
    }

    private static String webPageOf(Uri link) {
        // getQueryParameter throws on opaque URIs such as mailto:x, so they give no page.
        if (link.isOpaque()) {
            return null;
        }
        String url = link.getQueryParameter("url");
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        return null;
    }
}
