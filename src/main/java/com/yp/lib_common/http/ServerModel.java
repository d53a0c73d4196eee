package com.yp.lib_common.http;

/**
 * The server's reply envelope: {code, success, message, data}. The AI screens read their lists
 * from rows on the envelope itself.
 */
public class ServerModel<T> {
    private int code;
    private boolean success;
    private String message;
    private T data;
    private T rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }
}
