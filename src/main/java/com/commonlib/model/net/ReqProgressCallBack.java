package com.commonlib.model.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Progress and result of a file download; called on the OkHttp worker thread. */
public interface ReqProgressCallBack {

    /** done of total bytes are written (total is -1 when the server gives no length). */
    void onProgress(Call call, long total, long done);

    /**
     * Also called, on the caller's thread and with a null call, when the url cannot be parsed.
     */
    void onFailure(Call call, IOException e);

    /** The whole file is written; the response body is already consumed. */
    void onResponse(Call call, Response response) throws IOException;
}
