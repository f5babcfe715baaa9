// A stand-in for the Umeng push SDK, which no registry serves.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    /** The custom key-value pairs the notification carries. */
    public Map<String, String> extra;
}
