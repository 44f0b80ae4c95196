package com.commonlib.manager;

import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The common library's api requests (live rooms, uploads, host and record-keeping calls).
 * Each call is a form POST to {@code <api host>/<method name>} through {@link OkBaseHttpImpl}.
 */
public class addsBaseRequestManager {

    public static <T> void checkBeian(String type, SimpleHttpCallback<T> callback) {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        OkBaseHttpImpl.getInstance().post("checkBeian", params, callback);
    }

    /**
     * registrationId goes out unchanged as "registration_id".
     */
    public static <T> void cleanOtherAlias(String registrationId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("registration_id", registrationId);
        OkBaseHttpImpl.getInstance().post("cleanOtherAlias", params, callback);
    }

    public static <T> void createImAccount(SimpleHttpCallback<T> callback) {
        // An empty map: this call sends no fields of its own.
        Map<String, String> params = new LinkedHashMap<>();
        OkBaseHttpImpl.getInstance().post("createImAccount", params, callback);
    }

    public static <T> void getAnchorInfo(String anchorUserId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("anchor_user_id", anchorUserId);
        OkBaseHttpImpl.getInstance().post("getAnchorInfo", params, callback);
    }

    public static <T> void getH5Host(SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        OkBaseHttpImpl.getInstance().post("getH5Host", params, callback);
    }

    public static <T> void getKBGoodsList(int page, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        // Numbers go out as decimal strings; page 2 is sent as "2".
        params.put("page", String.valueOf(page));
        OkBaseHttpImpl.getInstance().post("getKBGoodsList", params, callback);
    }

    /**
     * Every argument becomes a form field; type is sent as text, the strings as given.
     */
    public static <T> void jumpTest(int type, String pageType, String url, String extData, String pageName, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page_type", pageType);
        params.put("url", url);
        params.put("ext_data", extData);
        params.put("page_name", pageName);
        OkBaseHttpImpl.getInstance().post("jumpTest", params, callback);
    }

    public static <T> void liveCloseLive(SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        OkBaseHttpImpl.getInstance().post("liveCloseLive", params, callback);
    }

    /**
     * Argument order is goods id, then type; liveUnCollectGoods takes them the other way round.
     */
    public static <T> void liveCollectGoods(String goodsId, int goodsType, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("goods_id", goodsId);
        params.put("goods_type", String.valueOf(goodsType));
        OkBaseHttpImpl.getInstance().post("liveCollectGoods", params, callback);
    }

    public static <T> void liveFollow(String anchorUserId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("anchor_user_id", anchorUserId);
        OkBaseHttpImpl.getInstance().post("liveFollow", params, callback);
    }

    public static <T> void liveGetRobotList(String roomId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("room_id", roomId);
        OkBaseHttpImpl.getInstance().post("liveGetRobotList", params, callback);
    }

    /**
     * searchKey is sent as given; sort, goodsType, page and pageSize go out as decimal strings.
     */
    public static <T> void liveOfficialGoodsList(String searchKey, int sort, int goodsType, int page, int pageSize, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("search_key", searchKey);
        params.put("sort", String.valueOf(sort));
        params.put("goods_type", String.valueOf(goodsType));
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        OkBaseHttpImpl.getInstance().post("liveOfficialGoodsList", params, callback);
    }

    /**
     * goodsJson is sent as one field, "goods", already serialised by the caller.
     */
    public static <T> void liveRoomAddGoods(String goodsJson, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("goods", goodsJson);
        OkBaseHttpImpl.getInstance().post("liveRoomAddGoods", params, callback);
    }

    public static <T> void liveRoomDeleteGoods(String goodsJson, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("goods", goodsJson);
        OkBaseHttpImpl.getInstance().post("liveRoomDeleteGoods", params, callback);
    }

    public static <T> void liveRoomGoodsList(String roomId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("room_id", roomId);
        OkBaseHttpImpl.getInstance().post("liveRoomGoodsList", params, callback);
    }

    /**
     * Type comes first here, the reverse of liveCollectGoods; swapping the two arguments sends
     * wrong fields.
     */
    public static <T> void liveUnCollectGoods(int goodsType, String goodsId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("goods_type", String.valueOf(goodsType));
        params.put("goods_id", goodsId);
        OkBaseHttpImpl.getInstance().post("liveUnCollectGoods", params, callback);
    }

    public static <T> void liveUnFollow(String anchorUserId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("anchor_user_id", anchorUserId);
        OkBaseHttpImpl.getInstance().post("liveUnFollow", params, callback);
    }

    public static <T> void liveWatchLive(String roomId, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("room_id", roomId);
        OkBaseHttpImpl.getInstance().post("liveWatchLive", params, callback);
    }

    /**
     * sort and the two prices are strings and are sent as given; page and pageSize go out as
     * decimal text.
     */
    public static <T> void searchGoodsByImage(String imageUrl, String sort, String startPrice, String endPrice, int page, int pageSize, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("image_url", imageUrl);
        params.put("sort", sort);
        params.put("start_price", startPrice);
        params.put("end_price", endPrice);
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        OkBaseHttpImpl.getInstance().post("searchGoodsByImage", params, callback);
    }

    /**
     * startTime and endTime are passed through unchanged; this class neither formats nor checks
     * them.
     */
    public static <T> void startRecord(int type, String startTime, String endTime, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", String.valueOf(type));
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        OkBaseHttpImpl.getInstance().post("startRecord", params, callback);
    }

    /**
     * taskId names the recording to stop; the times are passed through unchanged, as in
     * startRecord.
     */
    public static <T> void stopRecord(String taskId, String startTime, String endTime, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        OkBaseHttpImpl.getInstance().post("stopRecord", params, callback);
    }

    public static <T> void videoApplyInfo(SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        OkBaseHttpImpl.getInstance().post("videoApplyInfo", params, callback);
    }

    /**
     * source goes out as a decimal string next to "file_id".
     */
    public static <T> void videoInfo(String fileId, int source, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("file_id", fileId);
        params.put("source", String.valueOf(source));
        OkBaseHttpImpl.getInstance().post("videoInfo", params, callback);
    }

    public static <T> void withdrawCfg(SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        OkBaseHttpImpl.getInstance().post("withdrawCfg", params, callback);
    }

    /** Uploads file as the multipart part "file", with its use ("avatar", "voucher") as field type. */
    public static <T> void upload(File file, String type, SimpleHttpCallback<T> callback) {
        // The plain upload sends a null signature.
        upload(file, type, null, callback);
    }

    /** {@link #upload(File, String, SimpleHttpCallback)} with the upload signature the server issued (a short video). */
    public static <T> void upload(File file, String type, String signature, SimpleHttpCallback<T> callback) {
        Map<String, String> params = new LinkedHashMap<>();
        // The field order is type, then signature, ahead of the file part.
        params.put("type", type);
        params.put("signature", signature);
        // The file goes up as the multipart part "file" of the "upload" call.
        OkBaseHttpImpl.getInstance().upload("upload", params, "file", file, callback);
    }
}
