/*
 * Stand-in, not part of the SDK: starts the stand-ins that the tests and the start example talk
 * to, on this machine. The MQTT broker itself is Debian's mosquitto (stubs/mosquitto.conf).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public final class StandIns {
    public static final String HOST = "127.0.0.1";
    public static final int MQTT_PORT = 18830;
    public static final int HTTP_PORT = 18080;

    public static void main(String[] args) throws Exception {
        Conversations conversations = new Conversations();
        HttpServer http = HttpServer.create(new InetSocketAddress(HOST, HTTP_PORT), 0);
        Desk.start(conversations).registerControls(http);
        http.start();
        System.out.println("stand-ins ready");
        Thread.currentThread().join();
    }
}
