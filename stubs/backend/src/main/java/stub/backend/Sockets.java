// Stand-in for the app's backend: the socket.io server (netty-socketio, Engine.IO v4 / Socket.IO v4, namespace "/")
// that the app's io.socket client connects to. Sockets authenticate with the same bearer access token (Authorization
// header on the handshake, or ?token= / the handshake auth payload); the server only emits, clients send nothing.
package stub.backend;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

final class Sockets implements Events {
    static final String USER_KEY = "userId";

    final State s;
    final SocketIOServer server;
    final Map<Integer, Set<UUID>> byUser = new ConcurrentHashMap<>();

    Sockets(State s, int port) {
        this.s = s;
        Configuration cfg = new Configuration();
        cfg.setHostname("127.0.0.1");
        cfg.setPort(port);
        cfg.getSocketConfig().setReuseAddress(true); // restart right after a stop (TIME_WAIT)
        cfg.setAuthorizationListener(data -> {
            Integer uid = userOf(data.getHttpHeaders().get("Authorization"), data.getSingleUrlParam("token"), data.getAuthToken());
            return uid == null ? AuthorizationResult.FAILED_AUTHORIZATION : new AuthorizationResult(true, Map.of(USER_KEY, uid));
        });
        server = new SocketIOServer(cfg);
        server.addConnectListener(client -> {
            Integer uid = client.get(USER_KEY);
            if (uid == null) uid = userOf(client.getHandshakeData().getHttpHeaders().get("Authorization"),
                    client.getHandshakeData().getSingleUrlParam("token"), client.getHandshakeData().getAuthToken());
            if (uid == null) { client.disconnect(); return; }
            client.set(USER_KEY, uid);
            byUser.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(client.getSessionId());
        });
        server.addDisconnectListener(client -> {
            Integer uid = client.get(USER_KEY);
            if (uid != null) byUser.getOrDefault(uid, Set.of()).remove(client.getSessionId());
        });
    }

    Integer userOf(String header, String queryToken, Object authPayload) {
        String token = null;
        if (header != null) token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header.trim();
        if (token == null && queryToken != null) token = queryToken;
        if (token == null && authPayload instanceof Map<?, ?> m && m.get("token") != null) token = m.get("token").toString();
        synchronized (s) { return s.userForAccessToken(token); }
    }

    void start() { server.start(); }

    void stop() { server.stop(); }

    int port() { return server.getConfiguration().getPort(); }

    @Override
    public void emit(Collection<Integer> userIds, String event, Map<String, Object> payload) {
        for (Integer uid : userIds)
            for (UUID sid : byUser.getOrDefault(uid, Set.of())) {
                SocketIOClient c = server.getClient(sid);
                if (c != null) c.sendEvent(event, payload);
            }
    }
}
