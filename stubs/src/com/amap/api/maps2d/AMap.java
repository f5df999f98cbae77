// Plain stand-in for the AMap 2D map SDK's AMap (not served, not rebuilt): written from this app's calls (a field type only; nothing is called on it).
package com.amap.api.maps2d;

public class AMap {
}
