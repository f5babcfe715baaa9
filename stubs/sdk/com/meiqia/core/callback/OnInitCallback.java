// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
