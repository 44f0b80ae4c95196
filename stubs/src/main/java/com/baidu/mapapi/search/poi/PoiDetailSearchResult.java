package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stands in for a Baidu POI answer type the listener declares; none is ever made here.
 */
public class PoiDetailSearchResult extends SearchResult {
}
