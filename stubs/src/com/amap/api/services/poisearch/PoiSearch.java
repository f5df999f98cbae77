// Plain stand-in for the AMap search SDK's PoiSearch (not served, not rebuilt): written from this app's calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Searches a small fixed list of places (the class-path file com/amap/api/services/poi/places.txt:
 * name, kind, address, latitude, longitude, tab separated) for those whose kind is the query's
 * text or category and that lie within the search bound; answers on the main looper with code 1000.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;

        public Query(String query, String ctgr) {
            this.query = query;
            this.ctgr = ctgr;
        }

        boolean matches(String kind) {
            boolean any = (query == null || query.isEmpty()) && (ctgr == null || ctgr.isEmpty());
            return any || kind.equals(query) || kind.equals(ctgr);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        boolean contains(double lat, double lng) {
            double dLat = Math.toRadians(lat - center.getLatitude());
            double dLng = Math.toRadians(lng - center.getLongitude());
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(center.getLatitude()))
                    * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a)) <= radiusInMeters;
        }
    }

    private static final String PLACES = "/com/amap/api/services/poi/places.txt";
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        // The list is read and filtered on the main thread inside this posted task, whereas the
        // AMap SDK searches off the main thread and only delivers the answer on it.
        handler.post(() -> {
            if (l != null) {
                l.onPoiSearched(new PoiResult(search(q, b)), CODE_SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, SearchBound b) {
        ArrayList<PoiItem> found = new ArrayList<>();
        InputStream in = PoiSearch.class.getResourceAsStream(PLACES);
        if (in == null) {
            return found;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            int n = 0;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || f.length < 5) {
                    continue;
                }
                double lat = Double.parseDouble(f[3].trim());
                double lng = Double.parseDouble(f[4].trim());
                if ((q == null || q.matches(f[1].trim())) && (b == null || b.contains(lat, lng))) {
                    found.add(new PoiItem(String.valueOf(n++), new LatLonPoint(lat, lng), f[0].trim(), f[2].trim()));
                }
            }
        } catch (IOException | NumberFormatException e) {
            // A read or number error still ends in code 1000 with the places matched so far,
            // whereas the SDK reports a failed search with a code other than 1000.
            return found;
        }
        return found;
    }
}
