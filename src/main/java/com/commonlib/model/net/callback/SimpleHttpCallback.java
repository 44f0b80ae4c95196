package com.commonlib.model.net.callback;

import android.content.Context;

import com.commonlib.entity.BaseEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one api request. The reply body is JSON with rsp_code and rsp_msg; Gson turns it into
 * T, the type argument of the subclass. rsp_code 1 goes to {@link #success}, any other code and a
 * reply that cannot be parsed go to {@link #error}. All hooks run on the main thread.
 */
public class SimpleHttpCallback<T> {

    /** rsp_code of a successful reply. */
    public static final int CODE_SUCCESS = 1;
    /** Code handed to error when the request did not reach the server or got no reply. */
    public static final int CODE_NETWORK_ERROR = -1;
    /** Code handed to error when the reply is not the expected JSON. */
    public static final int CODE_PARSE_ERROR = -2;

    /**
     * Gson instances are thread-safe, so one instance is shared by all callbacks.
     */
    private static final Gson GSON = new Gson();

    protected Context context;

    public SimpleHttpCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The reply had rsp_code 1. */
    public void success(T entity) {
    }

    /** The request failed: a network error, an unreadable reply, or an rsp_code other than 1. */
    public void error(int code, String msg) {
    }

    /** An rsp_code other than 1 with a reply that was parsed; called before {@link #error}. */
    public void errorWithData(int code, T entity) {
    }

    /** The raw reply body, before it is parsed. */
    public void onRawResponse(String body) {
    }

    /** The type T the reply is parsed into: the subclass's type argument, else BaseEntity. */
    protected Type getEntityType() {
        // A plain new SimpleHttpCallback<User>(ctx) is not a subclass, so its type argument is
        // erased and BaseEntity is used. An anonymous subclass, written with {}, keeps User.
        Class<?> cls = getClass();
        // Walks up from the runtime class, so a subclass of a subclass still finds the argument
        // given to SimpleHttpCallback.
        while (cls != null && cls != SimpleHttpCallback.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == SimpleHttpCallback.class) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // A type variable or a wildcard cannot be resolved, so such an argument also falls
                // back to BaseEntity.
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return BaseEntity.class;
    }

    /** Hands a reply body to the hooks. Call on the main thread. */
    public void handleResponse(String body) {
        // Runs before parsing, so it also sees bodies that later fail to parse.
        onRawResponse(body);
        JsonObject json;
        T entity;
        try {
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                error(CODE_PARSE_ERROR, "数据解析失败");
                return;
            }
            json = element.getAsJsonObject();
            // The whole object, rsp_code and rsp_msg included, is mapped onto T, and Gson ignores
            // fields that T lacks.
            entity = GSON.fromJson(json, getEntityType());
        } catch (RuntimeException e) {
            error(CODE_PARSE_ERROR, "数据解析失败");
            return;
        }
        // A missing, null or non-numeric rsp_code reads as 0 and counts as an error. The string
        // "1" counts as success.
        int code = intField(json, "rsp_code", 0);
        if (code == CODE_SUCCESS) {
            success(entity);
        } else {
            errorWithData(code, entity);
            error(code, stringField(json, "rsp_msg"));
        }
    }

    private static int intField(JsonObject json, String name, int fallback) {
        try {
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String stringField(JsonObject json, String name) {
        JsonElement e = json.get(name);
        // A missing or null rsp_msg gives an empty message.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
