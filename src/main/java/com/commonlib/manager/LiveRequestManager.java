package com.commonlib.manager;

import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live module's api requests (goods lists for videos, video publishing).
 * Each call is a form POST to {@code <api host>/<method name>} through {@link OkBaseHttpImpl}.
 */
public class LiveRequestManager {

    public static <T> void liveCollectGoodsList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        // LinkedHashMap keeps the form fields in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        OkBaseHttpImpl.getInstance().post("liveCollectGoodsList", params, callback);
    }

    public static <T> void liveCustomShopGoodsList(String keyword, int page, int pageSize, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        OkBaseHttpImpl.getInstance().post("liveCustomShopGoodsList", params, callback);
    }

    public static <T> void videoAdd(String fileId, String title, String des, String coverUrl, String videoUrl, String goodsId, int goodsType, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("file_id", fileId);
        params.put("title", title);
        params.put("des", des);
        params.put("cover_url", coverUrl);
        params.put("video_url", videoUrl);
        params.put("goods_id", goodsId);
        // Numbers go out as decimal strings, like the paging fields.
        params.put("goods_type", String.valueOf(goodsType));
        OkBaseHttpImpl.getInstance().post("videoAdd", params, callback);
    }

    public static <T> void videoSignature(SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        // The form body is empty, but it is still sent as a POST.
        OkBaseHttpImpl.getInstance().post("videoSignature", params, callback);
    }
}
