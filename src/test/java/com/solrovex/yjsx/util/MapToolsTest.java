package com.solrovex.yjsx.util;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class MapToolsTest {

    @Test
    public void getUrlJoinsEveryPairInOrderAndEmptyMapGivesNothing() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 1);
        params.put("id_area", "140100");
        params.put("key", null);
        assertEquals("&page=1&id_area=140100&key=null", MapTools.getUrl(params));
        assertEquals("", MapTools.getUrl(new LinkedHashMap<String, Object>()));
        assertEquals("", MapTools.getUrl(null));
    }
}
