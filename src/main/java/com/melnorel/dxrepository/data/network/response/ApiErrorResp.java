package com.melnorel.dxrepository.data.network.response;

/**
 * The JSON body of a failed HTTP call: {"code":401,"message":"...","detail":"..."}.
 */
public class ApiErrorResp {
    private Integer code;
    private String message;
    private String detail;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }
}
