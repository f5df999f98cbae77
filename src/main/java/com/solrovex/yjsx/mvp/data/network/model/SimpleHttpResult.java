package com.solrovex.yjsx.mvp.data.network.model;

/**
 * Envelope of an answer that carries no payload, only status and msg.
 */
public class SimpleHttpResult {

    private int status;   //状态 1：成功
    private String msg;   //提示信息

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
