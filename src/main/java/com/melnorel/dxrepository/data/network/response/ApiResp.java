package com.melnorel.dxrepository.data.network.response;

/**
 * Reads the JSON envelope {"code":0,"message":"...","detail":"...","data":...}: code 0 is success, 401 a rejected token.
 */
public class ApiResp<Data> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_INVALID = 401;

    private Integer code;
    private String message;
    private String detail;
    private Data data;
    private transient boolean networkConnected = true;

    public ApiResp() {
    }

    /** Carries another response's outcome over to a response of another data type, without its data. */
    public ApiResp(ApiResp<?> other) {
        this.code = other.code;
        this.message = other.message;
        this.detail = other.detail;
        this.networkConnected = other.networkConnected;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Callers also name the message msg. */
    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public boolean getNetworkConnected() {
        return networkConnected;
    }

    public void setNetworkConnected(boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    /** Lets callers write val (data, message) = resp. */
    public Data component1() {
        return data;
    }

    public String component2() {
        return message;
    }

    public boolean isSuccess() {
        return code != null && code == CODE_SUCCESS;
    }

    public boolean isTokenInvalid() {
        return code != null && code == CODE_TOKEN_INVALID;
    }
}
