package com.androidnetworking.error;

/**
 * Stand-in for the Fast Android Networking library: a failed request. The code is the HTTP status,
 * or 0 when no usable response came; the detail is "responseFromServerError", "connectionError" or
 * "parseError".
 */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
