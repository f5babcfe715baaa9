// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.core.callback;

import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQMessage;
import java.util.List;

public interface OnClientOnlineCallback {
    void onSuccess(MQAgent agent, String clientId, List<MQMessage> messageList);

    void onFailure(int code, String message);
}
