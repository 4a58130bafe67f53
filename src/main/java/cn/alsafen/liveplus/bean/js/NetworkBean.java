package cn.alsafen.liveplus.bean.js;

/**
 * Params of the networkStatus command: the network type (WIFI, 4G, ...).
 */
public class NetworkBean {
    private String network;

    public NetworkBean(String network) {
        this.network = network;
    }
}
