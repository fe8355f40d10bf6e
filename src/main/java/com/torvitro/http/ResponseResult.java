package com.torvitro.http;

/**
 * A server reply: code 1 means success, -100 and -999 an expired login, 102 a failed request
 * (made on the client); message is the server's text and result the payload the caller asked for.
 */
public class ResponseResult<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
