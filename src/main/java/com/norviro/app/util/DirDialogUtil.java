package com.norviro.app.util;

import com.commonlib.entity.DirDialogEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches the entries of the directory pop-ups by origin id for as long as the app config stays
 * the same; a new config clears them.
 */
public class DirDialogUtil {

    /**
     * One app-wide cache. Every method is synchronized, so callers on different threads see one
     * consistent map.
     */
    private static final DirDialogUtil INSTANCE = new DirDialogUtil();

    private final Map<String, List<DirDialogEntity.ListBean.ExtendsBean>> cache = new HashMap<>();

    public static DirDialogUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The cached entries for originId, or null when none are cached.
     */
    public synchronized List<DirDialogEntity.ListBean.ExtendsBean> getCache(String originId) {
        // A null originId is a valid key in the HashMap.
        return cache.get(originId);
    }

    public synchronized void putCache(String originId, List<DirDialogEntity.ListBean.ExtendsBean> list) {
        // Replaces any entries cached for originId. The list itself is stored, so later changes to
        // it by the caller show through the cache.
        cache.put(originId, list);
    }

    public synchronized void clearCache() {
        // Drops every origin at once, so entries from the old config are never served after it
        // changes.
        cache.clear();
    }
}
