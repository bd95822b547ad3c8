/*
 * Stand-in, not part of the SDK: starts the stand-ins that the tests and the start example talk
 * to, on this machine. The MQTT broker itself is Debian's mosquitto (stubs/mosquitto.conf).
 */
package stubs;

public final class StandIns {
    public static final String HOST = "127.0.0.1";
    public static final int MQTT_PORT = 18830;
    public static final int MQTT_TLS_PORT = 18831;
    public static final int HTTP_PORT = 18080;

    public static void main(String[] args) throws Exception {
        Conversations conversations = new Conversations();
        Desk.start(conversations).registerControls(HttpApi.start(conversations));
        System.out.println("stand-ins ready");
        Thread.currentThread().join();
    }
}
