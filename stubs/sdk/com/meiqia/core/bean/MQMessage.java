// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.core.bean;

public class MQMessage {
}
