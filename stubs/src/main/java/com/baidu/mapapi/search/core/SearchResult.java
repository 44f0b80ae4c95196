package com.baidu.mapapi.search.core;

/**
 * Stands in for Baidu's search result base: the error code of the answer.
 */
public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
