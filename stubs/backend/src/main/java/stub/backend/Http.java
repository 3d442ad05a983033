// Stand-in for the app's backend: the HTTP side on a JDK HttpServer — GraphQL over POST for the four schemas and the
// Retrofit graphql/private|public paths, oauth/token, the ADFS exchange, upload_files and the served uploads, OTP
// challenges (with the test outbox), undelivered pushes, the on-call REST calls, in_app_configs.json and a tiny SSO
// authorize/token pair. Authenticated calls need "Authorization: Bearer <accessToken>"; the org comes from "drarolio-scope".
package stub.backend;

import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.GraphQL;
import stub.backend.Engine.ApiError;
import stub.backend.State.*;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stub.backend.Engine.obj;

final class Http {
    static final String SCOPE_HEADER = "drarolio-scope";

    final State s;
    final GraphQL v1, v2, p1, p2;
    final V1Private r1;
    final V2Private r2;
    final Public pub;
    final HttpServer server;
    final String base;

    Http(State s, Events ev, int port) throws Exception {
        this.s = s;
        this.v1 = Engine.build("/schema/v1private.graphqls");
        this.v2 = Engine.build("/schema/v2private.graphqls");
        this.p1 = Engine.build("/schema/v1public.graphqls");
        this.p2 = Engine.build("/schema/v2public.graphqls");
        this.r1 = new V1Private(s, ev, new Notifier(s, ev));
        this.r2 = new V2Private(s, r1);
        this.pub = new Public(s);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        s.fileBase = base;
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
    }

    int port() { return server.getAddress().getPort(); }

    // ------------------------------------------------------------------ plumbing
    record Req(HttpExchange x, String method, String path, Map<String, String> query, byte[] body) {
        String header(String n) { return x.getRequestHeaders().getFirst(n); }
        String contentType() { String c = header("Content-Type"); return c == null ? "" : c.toLowerCase(Locale.ROOT); }
    }

    static Map<String, String> parseForm(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    static void send(HttpExchange x, int status, String contentType, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", contentType);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(body); }
        x.close();
    }

    static void json(HttpExchange x, int status, Object body) throws IOException {
        send(x, status, "application/json; charset=utf-8", State.JSON.writeValueAsBytes(body));
    }

    static Map<String, Object> errorEnvelope(String code, String message, int status) {
        return Map.of("errors", List.of(obj(null, "name", code, "message", message, "code", code, "statusCode", status)));
    }

    Map<String, Object> jsonBody(Req r) throws IOException {
        if (r.body.length == 0) return new LinkedHashMap<>();
        return State.JSON.readValue(r.body, new TypeReference<Map<String, Object>>() { });
    }

    Map<String, String> formBody(Req r) throws IOException {
        if (r.contentType().contains("json")) {
            Map<String, String> m = new LinkedHashMap<>();
            jsonBody(r).forEach((k, v) -> m.put(k, v == null ? null : v.toString()));
            return m;
        }
        Map<String, String> m = parseForm(new String(r.body, StandardCharsets.UTF_8));
        r.query.forEach(m::putIfAbsent);
        return m;
    }

    /** The signed-in user of a request, or an ApiError(401). */
    User auth(Req r) {
        String h = r.header("Authorization");
        String token = h == null ? null : h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
        Integer uid;
        synchronized (s) { uid = s.userForAccessToken(token); }
        if (uid == null) throw new ApiError("InvalidAccessToken", "missing, unknown or expired access token", 401);
        return s.users.get(uid);
    }

    /** The organisation of the request: drarolio-scope = Base64 JSON {"organizationId":N,...}, or a chat id (that chat's org); empty = the user's first org by name. */
    @SuppressWarnings("unchecked")
    int scope(Req r, User u) {
        String h = r.header(SCOPE_HEADER);
        if (h != null && h.trim().matches("\\d+")) {
            // per-request override with a chat id: the chat's organisation
            Chat ch;
            synchronized (s) { ch = s.chats.get(Integer.parseInt(h.trim())); }
            if (ch != null && ch.members.contains(u.id)) return ch.organizationId;
        }
        if (h != null && !h.isBlank()) {
            try {
                Map<String, Object> sc = State.JSON.readValue(Base64.getDecoder().decode(h.trim()), Map.class);
                Object oid = sc.get("organizationId");
                if (oid != null) {
                    int id = ((Number) oid).intValue();
                    if (!u.organizations.contains(id)) throw new ApiError("InvalidOrganizationScope", "not a member of organization " + id, 403);
                    return id;
                }
            } catch (ApiError e) {
                throw e;
            } catch (Exception ignored) {
                // not a scope token (e.g. a chat id override): fall through
            }
        }
        return u.organizations.stream().map(s.orgs::get).filter(Objects::nonNull).min(Comparator.comparing(o -> o.name)).map(o -> o.id).orElse(0);
    }

    void handle(HttpExchange x) throws IOException {
        try {
            URI uri = x.getRequestURI();
            byte[] body = x.getRequestBody().readAllBytes();
            Req r = new Req(x, x.getRequestMethod().toUpperCase(Locale.ROOT), uri.getPath().replaceAll("/{2,}", "/"), parseForm(uri.getRawQuery()), body);
            route(r);
        } catch (ApiError e) {
            json(x, e.status, errorEnvelope(e.code, e.getMessage(), e.status));
        } catch (Exception e) {
            json(x, 500, errorEnvelope("InternalServerError", String.valueOf(e), 500));
        }
    }

    static final Pattern VALIDATE = Pattern.compile("/v1/challenges/([^/]+)/validate");
    static final Pattern FILE = Pattern.compile("/files/([0-9a-f]+)/([^/]+)");

    void route(Req r) throws Exception {
        String p = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        Matcher m;
        switch (r.method + " " + p) {
            case "POST /graphql/v1", "POST /graphql/private" -> graphql(r, v1, "v1");
            case "POST /graphql/v2" -> graphql(r, v2, "v2");
            case "POST /public/graphql/v1", "POST /graphql/public" -> graphql(r, p1, "p1");
            case "POST /public/graphql/v2" -> graphql(r, p2, "p2");
            case "POST /oauth/token" -> oauthToken(r);
            case "POST /authenticate/auth0/adfs/token" -> adfs(r);
            case "POST /upload_files" -> upload(r);
            case "POST /v1/challenges" -> challenge(r);
            case "GET /_outbox" -> outbox(r);
            case "DELETE /_outbox" -> { synchronized (s) { s.outbox.clear(); } send(r.x, 204, "text/plain", new byte[0]); }
            case "GET /push_notifications/undelivered" -> undelivered(r);
            case "GET /prod/oncall/shifts" -> oncallShifts(r);
            case "GET /prod/oncall/favouriteRoles" -> favouriteRoles(r);
            case "GET /oauth/v1/sso/authorize" -> ssoAuthorize(r);
            case "POST /oauth/v1/token" -> ssoToken(r);
            default -> {
                if (r.method.equals("POST") && (m = VALIDATE.matcher(p)).matches()) validate(r, m.group(1));
                else if (r.method.equals("GET") && (m = FILE.matcher(p)).matches()) serveFile(r, m.group(1));
                else if (r.method.equals("GET") && p.endsWith("/in_app_configs.json")) { synchronized (s) { json(r.x, 200, s.inAppConfigs); } }
                else json(r.x, 404, errorEnvelope("NotFound", "no route " + r.method + " " + p, 404));
            }
        }
    }

    // ------------------------------------------------------------------ GraphQL
    @SuppressWarnings("unchecked")
    void graphql(Req r, GraphQL engine, String which) throws Exception {
        String query = r.query.get("query"), op = r.query.get("operationName");
        Map<String, Object> vars = null;
        if (r.query.get("variables") != null && !r.query.get("variables").isBlank())
            vars = State.JSON.readValue(r.query.get("variables"), Map.class);
        if (r.body.length > 0 && r.contentType().contains("json")) {
            Map<String, Object> b = jsonBody(r);
            if (b.get("query") != null) query = (String) b.get("query");
            if (b.get("operationName") != null) op = (String) b.get("operationName");
            if (b.get("variables") instanceof Map<?, ?> v) vars = (Map<String, Object>) v;
        } else if (r.body.length > 0 && query == null) {
            Map<String, String> f = parseForm(new String(r.body, StandardCharsets.UTF_8));
            query = f.get("query");
            if (f.get("variables") != null) vars = State.JSON.readValue(f.get("variables"), Map.class);
        }
        if (query == null) throw new ApiError("InvalidRequest", "no query", 400);
        Map<String, Object> result;
        if (which.startsWith("p")) {
            synchronized (s) { result = Engine.run(engine, query, op, vars, which.equals("p1") ? pub.v1Root() : pub.v2Root()); }
        } else {
            User u = auth(r);
            int org = scope(r, u);
            synchronized (s) {
                Map<String, Object> root = which.equals("v1") ? r1.root(new V1Private.Ctx(u.id, org)) : r2.root(u.id, org);
                result = Engine.run(engine, query, op, vars, root);
            }
        }
        json(r.x, 200, result);
    }

    // ------------------------------------------------------------------ auth
    static boolean weakPassword(String p, User u) {
        if (p == null || p.length() < 8) return true;
        String l = p.toLowerCase(Locale.ROOT);
        if (u != null && u.username != null && l.contains(u.username.toLowerCase(Locale.ROOT))) return true;
        if (List.of("password", "12345678", "qwertyui", "letmein1").stream().anyMatch(l::contains)) return true;
        return !(p.chars().anyMatch(Character::isLetter) && p.chars().anyMatch(c -> !Character.isLetter(c)));
    }

    void oauthToken(Req r) throws Exception {
        Map<String, String> f = formBody(r);
        String grant = f.getOrDefault("grant_type", f.containsKey("refresh_token") || f.containsKey("refreshToken") ? "refresh_token" : "password");
        Map<String, Object> dto;
        synchronized (s) {
            switch (grant) {
                case "password" -> {
                    String login = f.getOrDefault("username", f.get("email"));
                    if (login == null || login.isBlank()) throw new ApiError("InvalidUsername", "username required", 400);
                    User u = s.userByLogin(login);
                    if (u == null) throw new ApiError("UserNotFound", "no user " + login, 404);
                    if (u.shell) throw new ApiError("LoginErrorShellAccount", "this account has not been set up yet", 403);
                    if (u.locked) throw new ApiError("AccountLocked", "the account is locked", 403);
                    if (!Objects.equals(u.password, f.get("password"))) {
                        if (++u.failedLogins >= 5) u.locked = true;
                        throw new ApiError(u.locked ? "AccountLocked" : "InvalidPassword", "wrong password", u.locked ? 403 : 401);
                    }
                    u.failedLogins = 0;
                    dto = s.issueTokens(u);
                }
                case "refresh_token" -> {
                    String rt = f.getOrDefault("refresh_token", f.get("refreshToken"));
                    Token t = rt == null ? null : s.tokens.get(rt);
                    if (t == null || !t.refresh || t.expiresAt.isBefore(Instant.now())) throw new ApiError("InvalidRefreshToken", "unknown or expired refresh token", 401);
                    s.tokens.remove(rt);
                    dto = s.issueTokens(s.users.get(t.userId));
                }
                case "authorization_code", "sso" -> {
                    Integer uid = s.ssoCodes.remove(f.getOrDefault("code", f.get("token")));
                    if (uid == null) throw new ApiError("InvalidCredentials", "unknown SSO code", 401);
                    dto = s.issueTokens(s.users.get(uid));
                }
                default -> throw new ApiError("InvalidCredentials", "unsupported grant_type " + grant, 400);
            }
        }
        json(r.x, 200, Map.of("response", dto));
    }

    void adfs(Req r) throws Exception {
        Map<String, String> f = formBody(r);
        String tok = f.getOrDefault("token", f.getOrDefault("access_token", f.getOrDefault("code", f.get("id_token"))));
        Map<String, Object> dto;
        synchronized (s) {
            Integer uid = tok == null ? null : s.ssoCodes.remove(tok);
            if (uid == null && tok != null)
                uid = s.users.values().stream().filter(u -> tok.equals(u.auth0Id)).map(u -> u.id).findFirst().orElse(null);
            if (uid == null) throw new ApiError("InvalidCredentials", "unknown ADFS/Auth0 token", 401);
            dto = s.issueTokens(s.users.get(uid));
        }
        json(r.x, 200, Map.of("response", dto));
    }

    /** SSO authorize: signs in the seeded SSO user named by login_hint (or the first one) and redirects with ?code=&state=. */
    void ssoAuthorize(Req r) throws Exception {
        String redirect = r.query.get("redirect_uri");
        if (redirect == null) throw new ApiError("InvalidRequest", "redirect_uri required", 400);
        String hint = r.query.getOrDefault("login_hint", r.query.get("email"));
        String code;
        synchronized (s) {
            User u = hint == null ? null : s.userByLogin(hint);
            if (u == null || u.ssoVendor == null) u = s.users.values().stream().filter(x -> x.ssoVendor != null).findFirst().orElse(null);
            if (u == null) throw new ApiError("UserNotFound", "no SSO user", 404);
            code = State.randomToken(16);
            s.ssoCodes.put(code, u.id);
        }
        String loc = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (r.query.get("state") != null ? "&state=" + URLEncoder.encode(r.query.get("state"), StandardCharsets.UTF_8) : "");
        r.x.getResponseHeaders().set("Location", loc);
        send(r.x, 302, "text/plain", new byte[0]);
    }

    /** SSO token exchange (OAuth2 shape for AppAuth): returns a relay token; the app's loginWithSSO may then send either the code or that token to oauth/token. */
    void ssoToken(Req r) throws Exception {
        Map<String, String> f = formBody(r);
        String code = f.get("code");
        Map<String, Object> out;
        synchronized (s) {
            Integer uid = code == null ? null : s.ssoCodes.get(code);
            if (uid == null) { json(r.x, 400, Map.of("error", "invalid_grant")); return; }
            String relay = State.randomToken(16);
            s.ssoCodes.put(relay, uid); // the code itself also stays good once at oauth/token
            out = obj(null, "access_token", relay, "token_type", "Bearer", "expires_in", 600, "id_token", relay);
        }
        json(r.x, 200, out);
    }

    // ------------------------------------------------------------------ files
    static StoredFile store(State s, String name, String mime, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = s.next(); f.fileName = name; f.mimeType = mime; f.bytes = bytes;
        String key = State.randomToken(12);
        f.url = s.fileBase + "/files/" + key + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        s.files.put(f.id, f);
        s.fileKeys.put(key, f.id);
        return f;
    }

    void upload(Req r) throws Exception {
        auth(r);
        String ct = r.header("Content-Type");
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (bm == null || !bm.find()) throw new ApiError("InvalidRequest", "multipart/form-data with a boundary expected", 400);
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<StoredFile> stored = new ArrayList<>();
        int pos = indexOf(r.body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < r.body.length && r.body[start] == '-' && r.body[start + 1] == '-') break;
            int headEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.body, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(r.body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(r.body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher ctm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String name = fn.find() ? fn.group(1) : nm.find() ? nm.group(1) : "file";
            String mime = ctm.find() ? ctm.group(1).trim() : "application/octet-stream";
            if (fn.reset().find() || content.length > 0) synchronized (s) { stored.add(store(s, name, mime, content)); }
            pos = next;
        }
        if (stored.isEmpty()) throw new ApiError("InvalidRequest", "no file part", 400);
        List<Object> files = new ArrayList<>();
        for (StoredFile f : stored) files.add(obj(null, "id", f.id, "url", f.url, "fileName", f.fileName, "mimeType", f.mimeType));
        json(r.x, 200, Map.of("response", files));
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    void serveFile(Req r, String key) throws Exception {
        StoredFile f;
        synchronized (s) { Integer id = s.fileKeys.get(key); f = id == null ? null : s.files.get(id); }
        if (f == null) { json(r.x, 404, errorEnvelope("FileNotFound", "no such file", 404)); return; }
        send(r.x, 200, f.mimeType, f.bytes);
    }

    // ------------------------------------------------------------------ OTP challenges
    void challenge(Req r) throws Exception {
        Map<String, Object> b = jsonBody(r);
        String address = b.get("address") == null ? null : b.get("address").toString().trim();
        String type = b.get("type") == null ? null : b.get("type").toString();
        if (address == null || address.isEmpty() || !("email".equals(type) || "phoneNumber".equals(type)))
            throw new ApiError("InvalidEmail", "address and type (email|phoneNumber) required", 400);
        if ("email".equals(type) && !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("InvalidEmail", "not an e-mail address", 400);
        Challenge c;
        synchronized (s) {
            long open = s.challenges.values().stream().filter(x -> x.address.equalsIgnoreCase(address) && "initiated".equals(x.status)).count();
            if (open >= 5) throw new ApiError("TooManyChallenges", "too many open challenges for " + address, 429);
            c = new Challenge();
            c.id = UUID.randomUUID().toString(); c.address = address; c.type = type; c.otp = State.otp();
            s.challenges.put(c.id, c);
            s.send(address, type, "Your verification code is " + c.otp, c.otp);
        }
        json(r.x, 200, Map.of("data", Map.of("challengeId", c.id)));
    }

    void validate(Req r, String id) throws Exception {
        Map<String, Object> b = jsonBody(r);
        String otp = b.get("otp") == null ? "" : b.get("otp").toString().trim();
        Map<String, Object> out;
        synchronized (s) {
            Challenge c = s.challenges.get(id);
            if (c == null) throw new ApiError("NoChallengeEntry", "no challenge " + id, 404);
            if (!"initiated".equals(c.status)) {
                if (!"success".equals(c.status) || !c.otp.equals(otp)) throw new ApiError("ChallengeTimeExpired", "the challenge is " + c.status, 400);
            } else if (c.otp.equals(otp)) {
                c.status = "success";
            } else if (++c.attempts >= 3) {
                c.status = "failed";
                throw new ApiError("MaxAddressVerifyAttempts", "too many wrong codes", 400);
            } // a wrong code is answered with the challenge still initiated: the app reads a status other than success as refused
            out = Map.of("data", obj(null, "challengeId", c.id, "address", c.address, "addressType", c.type, "status", c.status));
        }
        json(r.x, 200, out);
    }

    void outbox(Req r) throws Exception {
        String to = r.query.get("to");
        List<Map<String, Object>> l;
        synchronized (s) { l = s.outbox.stream().filter(m -> to == null || to.equalsIgnoreCase(String.valueOf(m.get("to")))).collect(Collectors.toList()); }
        json(r.x, 200, l);
    }

    // ------------------------------------------------------------------ notifications and on-call REST
    void undelivered(Req r) throws Exception {
        User u = auth(r);
        List<Object> l = new ArrayList<>();
        synchronized (s) { for (Map<String, Object> n : s.undelivered.getOrDefault(u.id, List.of())) l.add(Map.of("payload", n.get("payload"))); }
        json(r.x, 200, Map.of("notifications", l));
    }

    Map<String, Object> shiftDto(Shift sh) {
        if (sh == null) return null;
        User u = s.users.get(sh.userId);
        return obj(null, "id", sh.id, "user", u == null ? null : s.userDto(u), "startDate", sh.startDate, "endDate", sh.endDate);
    }

    Map<String, Object> roleDto(Role r, String from, String to) {
        List<Shift> in = s.shifts.values().stream().filter(sh -> sh.roleId == r.id && V1Private.overlaps(sh, from, to))
                .sorted(Comparator.comparing(sh -> sh.startDate)).collect(Collectors.toList());
        Shift cur = r1.currentShift(r);
        Shift next = s.shifts.values().stream().filter(sh -> sh.roleId == r.id && sh.startDate.compareTo(Instant.now().toString()) > 0)
                .min(Comparator.comparing(sh -> sh.startDate)).orElse(null);
        Department d = s.departments.get(r.departmentId);
        Map<String, Object> m = obj(null, "id", r.id, "name", r.name, "pagerNumber", r.pagerNumber, "startTime", r.startTime, "endTime", r.endTime,
                "duration", r.duration, "currentShift", shiftDto(cur), "nextShift", shiftDto(next),
                "department", d == null ? null : obj(null, "id", d.id, "name", d.name));
        m.put("shifts", in.stream().map(this::shiftDto).collect(Collectors.toList()));
        return m;
    }

    void oncallShifts(Req r) throws Exception {
        User u = auth(r);
        int org = scope(r, u);
        Map<String, Object> out;
        synchronized (s) {
            Integer id = V1Private.toInt(r.query.get("departmentId"));
            Department d = id == null ? null : s.departments.get(id);
            if (d == null || r1.orgOfDept(d) != org) throw new ApiError("DepartmentNotFound", "no department " + id + " in the organization", 404);
            String from = V1Private.normalize(r.query.get("startDate")), to = V1Private.normalize(r.query.get("endDate"));
            out = Map.of("department", obj(null, "id", d.id, "name", d.name,
                    "roles", r1.rolesOf(d).stream().map(x -> roleDto(x, from, to)).collect(Collectors.toList())));
        }
        json(r.x, 200, out);
    }

    void favouriteRoles(Req r) throws Exception {
        User u = auth(r);
        int org = scope(r, u);
        Map<String, Object> out;
        synchronized (s) {
            String key = r.query.get("year") + "-" + r.query.get("month");
            Integer dep = V1Private.toInt(r.query.get("departmentId")), site = V1Private.toInt(r.query.get("siteId"));
            List<Object> roles = s.roles.values().stream().filter(x -> {
                Department d = s.departments.get(x.departmentId);
                if (d == null || r1.orgOfDept(d) != org) return false;
                if (dep != null && d.id != dep) return false;
                if (site != null && d.siteId != site) return false;
                return r1.favourite(x, u.id, key);
            }).map(x -> roleDto(x, null, null)).collect(Collectors.toList());
            out = Map.of(dep != null ? "department" : "site", obj(null, "id", dep != null ? dep : site, "favouritedRolesForMonth", roles));
        }
        json(r.x, 200, out);
    }
}
