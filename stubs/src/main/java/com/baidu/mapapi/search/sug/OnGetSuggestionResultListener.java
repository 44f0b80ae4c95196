package com.baidu.mapapi.search.sug;

/**
 * Stands in for Baidu's place-suggestion listener.
 */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
