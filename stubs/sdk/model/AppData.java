// A stand-in for the OpenInstall install-attribution SDK, which no registry serves.
package model;

public class AppData {
    private final String channelCode;
    private final String data;

    public AppData(String channelCode, String data) {
        this.channelCode = channelCode;
        this.data = data;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channelCode=" + channelCode + ", data=" + data + "}";
    }
}
