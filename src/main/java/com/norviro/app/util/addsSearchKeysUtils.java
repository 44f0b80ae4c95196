/*
 * Fetches keyword suggestions for a typed query from a remote suggestion service and returns them
 * as strings on the UI thread. searchKeywords builds a GET URL with the URL-encoded query and
 * enqueues it on the shared OkHttp client. On response it parses the JSON with Gson inside
 * Activity.runOnUiThread. Each suggestion row is a list whose first element is the keyword, and
 * null rows are skipped. Network failures and parse exceptions are swallowed, so the listener is
 * called only after a successful parse.
 */
package com.norviro.app.util;

import android.app.Activity;

import com.commonlib.model.net.OkBaseHttpImpl;
import com.norviro.app.entity.commodity.addsCommoditySearchKeywordBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class addsSearchKeysUtils {

    public static void searchKeywords(final Activity activity, String content, final OnResultListener listener) {
        // encodeQuery turns a query such as "red shoes" into "red+shoes", so the space does not
        // cut off the q parameter.
        String url = "https://suggest.taobao.com/sug?code=utf-8&q=" + encodeQuery(content) + "&_ksTS=1537438744083_997&k=1&area=c2c&bucketid=7}";
        OkHttpClient okHttpClient = OkBaseHttpImpl.getInstance().getOkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully on OkHttp's background thread before switching threads,
                // since reading it is network I/O.
                final String body = response.body().string();
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            addsCommoditySearchKeywordBean bean = new Gson().fromJson(body, addsCommoditySearchKeywordBean.class);
                            List<String> list = new ArrayList<>();
                            List<List<String>> result = bean.getResult();
                            for (int index = 0; index < result.size(); index++) {
                                if (result.get(index) != null) {
                                    // Only element 0 of each row is kept, so a row whose first
                                    // element is "phone case" contributes just that string.
                                    list.add(result.get(index).get(0));
                                }
                            }
                            if (listener != null) {
                                listener.onResult(list);
                            }
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    // 对搜索词进行 URL 编码，避免特殊字符破坏查询参数
    private static String encodeQuery(String content) {
        if (content == null) {
            // A null query yields null instead of reaching URLEncoder.
            return null;
        }
        try {
            return URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // text is not reached in practice.
            return content;
        }
    }

    public interface OnResultListener {
        void onResult(List<String> list);
    }
}
