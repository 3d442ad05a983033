// Stand-in for the app's backend: the one entry point. Starts the HTTP server (GraphQL, REST, uploads, SSO, outbox) on
// 127.0.0.1:PORT and the socket.io server on 127.0.0.1:PORT+1, with fresh state from seed.json at every start.
// Usage: java stub.backend.Backend [port] [seed.json]   (default port 8089; seed.json from the working directory,
// stubs/backend/seed.json, or the class path). From Java: Backend b = Backend.start(0); ... b.stop();
package stub.backend;

import java.nio.file.Files;
import java.nio.file.Path;

public final class Backend {
    private final State state;
    private final Http http;
    private final Sockets sockets;

    private Backend(State state, Http http, Sockets sockets) { this.state = state; this.http = http; this.sockets = sockets; }

    /** Starts on the given port (0 = any free port; socket.io then also takes a free port). */
    public static Backend start(int port) throws Exception { return start(port, null); }

    public static synchronized Backend start(int port, Path seed) throws Exception {
        State s = State.load(seed != null ? seed : defaultSeed());
        int ioPort = port == 0 ? freePort() : port + 1;
        Sockets sockets = new Sockets(s, ioPort);
        Http http = null;
        try {
            http = new Http(s, sockets, port);
            sockets.start();
            http.server.start();
            return new Backend(s, http, sockets);
        } catch (Exception | Error e) {
            // a port in use: release what was taken so the JVM can exit
            if (http != null) { http.server.stop(0); ((java.util.concurrent.ExecutorService) http.server.getExecutor()).shutdownNow(); }
            try { sockets.stop(); } catch (RuntimeException ignored) { }
            throw e;
        }
    }

    static Path defaultSeed() {
        for (Path p : new Path[]{Path.of("seed.json"), Path.of("stubs/backend/seed.json")}) if (Files.exists(p)) return p;
        return null;
    }

    static int freePort() throws Exception {
        try (java.net.ServerSocket ss = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) { return ss.getLocalPort(); }
    }

    public void stop() {
        http.server.stop(0);
        ((java.util.concurrent.ExecutorService) http.server.getExecutor()).shutdownNow();
        sockets.stop();
    }

    /** Base URL of the HTTP side, e.g. http://127.0.0.1:8089 */
    public String url() { return http.base; }

    /** Base URL of the socket.io server, e.g. http://127.0.0.1:8090 */
    public String socketUrl() { return "http://127.0.0.1:" + sockets.port(); }

    public int port() { return http.port(); }

    /** A copy of the OTP / reset-code / page outbox (same as GET /_outbox): {to, channel, text, code, at}. */
    public java.util.List<java.util.Map<String, Object>> outbox() {
        synchronized (state) { return new java.util.ArrayList<>(state.outbox); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8089;
        Path seed = args.length > 1 ? Path.of(args[1]) : null;
        Backend b = start(port, seed);
        System.out.println("Drarolio backend stand-in: " + b.url() + "  (socket.io: " + b.socketUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
