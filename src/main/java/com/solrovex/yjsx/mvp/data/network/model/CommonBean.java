package com.solrovex.yjsx.mvp.data.network.model;

import com.solrovex.yjsx.entity.ListAddressEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Small shared payload: the new record's id, an url (upload, drive plan, image) or the address list.
 */
public class CommonBean implements Serializable {

    private String id;
    private String url;
    private List<ListAddressEntity> addressList;  //收货地址列表

    public CommonBean() {
    }

    public CommonBean(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ListAddressEntity> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<ListAddressEntity> addressList) {
        this.addressList = addressList;
    }
}
