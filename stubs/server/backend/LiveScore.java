package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;

import java.util.Map;

/**
 * Stand-in for the backend's socket.io live-score server (the game detail names it as nodeClientIp).
 * A client emits "join game" {id} and is answered "join game success"; it then gets "score update"
 * and "stream update" whenever the stored game changes.
 */
final class LiveScore {
    private static final Gson MAPS = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private SocketIOServer server;
    int port;

    void start(int port) {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(c);
        server.addEventListener("join game", Map.class, (client, data, ack) -> {
            String id = String.valueOf(data.get("id"));
            client.joinRoom("game-" + id);
            client.sendEvent("join game success", map(Json.object("id", id)));
        });
        server.start();
        this.port = port;
    }

    void push(String gameId, String event, JsonObject payload) {
        if (server != null) server.getRoomOperations("game-" + gameId).sendEvent(event, map(payload));
    }

    int watchers(String gameId) {
        return server == null ? 0 : server.getRoomOperations("game-" + gameId).getClients().size();
    }

    void stop() {
        if (server != null) server.stop();
        server = null;
    }

    private static Map<?, ?> map(JsonObject o) {
        return MAPS.fromJson(o, Map.class);
    }
}
