package com.solrovex.yjsx.mvp.data.network.model;

/**
 * Envelope of every server answer: status 1 means success, msg carries the server's message and
 * result the payload.
 */
public class HttpResult<T> {

    private int status;   //状态 1：成功
    private String msg;   //提示信息
    private T result;     //返回数据
    private int position; //本地使用：选中项位置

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
