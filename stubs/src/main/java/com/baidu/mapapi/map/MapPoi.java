package com.baidu.mapapi.map;

/**
 * Stands in for a point of interest tapped on the Baidu map (never tapped here: no map is drawn).
 */
public class MapPoi {
}
