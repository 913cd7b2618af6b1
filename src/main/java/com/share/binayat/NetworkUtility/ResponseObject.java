package com.share.binayat.NetworkUtility;

/**
 * The common envelope {success, status, message, data}. data starts as "" so that callers can call
 * toString() on it before any payload is set.
 */
public class ResponseObject {
    private boolean success;
    private int status;
    private String message;
    private Object data = "";

    public ResponseObject() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
