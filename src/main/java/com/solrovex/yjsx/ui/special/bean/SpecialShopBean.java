/*
 * Holds one merchant-message object together with a list of product entries, through plain getters
 * and setters that neither copy nor check what they store.
 */
package com.solrovex.yjsx.ui.special.bean;

import com.solrovex.yjsx.entity.ListSpecialEntityGZ;

import java.util.List;

public class SpecialShopBean {
    private SpecialShopBean2 merchantMessage;
    /**
     * The list is stored and returned by reference, so callers share one list instance.
     */
    private List<ListSpecialEntityGZ> products;

    public SpecialShopBean2 getMerchantMessage() {
        return merchantMessage;
    }

    public void setMerchantMessage(SpecialShopBean2 merchantMessage) {
        this.merchantMessage = merchantMessage;
    }

    public List<ListSpecialEntityGZ> getProducts() {
        return products;
    }

    public void setProducts(List<ListSpecialEntityGZ> products) {
        this.products = products;
    }
}
