/*
 * Describes one ticket option with a title, a list of service labels, a description and a high and
 * low price. A static factory returns three sample options.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class CountryTicketEntity {
    private String title;
    /**
     * The service list is stored as passed, with no copy, so changes a caller makes to that list
     * show up through getService.
     */
    private List<String> service;
    private String des;
    private int hprice = 0;
    private int lprice = 0;

    public CountryTicketEntity() {
    }

    /**
     * Argument order is high price first, then low price, the reverse of the home-line entity's
     * constructor.
     */
    public CountryTicketEntity(String title, List<String> service, String des, int hprice, int lprice) {
        this.title = title;
        this.service = service;
        this.des = des;
        this.hprice = hprice;
        this.lprice = lprice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getHprice() {
        return hprice;
    }

    public void setHprice(int hprice) {
        this.hprice = hprice;
    }

    public int getLprice() {
        return lprice;
    }

    public void setLprice(int lprice) {
        this.lprice = lprice;
    }

    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new list on each call. The entries carry two, one and zero service labels, and
     * each uses a high price of 180 and a low price of 120.
     */
    public static final List<CountryTicketEntity> getData() {
        List<CountryTicketEntity> results = new ArrayList<>();
        String title = "葡萄采摘";
        String desc = "新鲜葡萄现摘现尝，6-7月";
        List<String> service = new ArrayList<>();
        service.add("可订明日票");
        service.add("条件退票");

        int hPrice = 180;
        int lPrice = 120;
        results.add(new CountryTicketEntity(title, service, desc, hPrice, lPrice));

        title = "草莓采摘";
        desc = "新鲜草莓现摘现尝，5-6月";
        // A new list is created here rather than cleared. Clearing would change the first entry's
        // services, since that entry holds a reference to the same list.
        service = new ArrayList<>();
        service.add("可订明日票");

        hPrice = 180;
        lPrice = 120;
        results.add(new CountryTicketEntity(title, service, desc, hPrice, lPrice));

        title = "荔枝采摘";
        desc = "新鲜荔枝现摘现尝，6-7月";
        // The third entry gets an empty list, not null, so code that loops over getService needs
        // no null check for it.
        service = new ArrayList<>();

        hPrice = 180;
        lPrice = 120;
        results.add(new CountryTicketEntity(title, service, desc, hPrice, lPrice));

        return results;
    }
}
