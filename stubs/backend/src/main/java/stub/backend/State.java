// Stand-in for the app's backend: the in-memory state (users, organisations, on-call, chats, tasks, tokens, OTP
// challenges, uploads), seeded from seed.json at each start and changed by the app's mutations and REST calls.
package stub.backend;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {
    static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class User {
        public int id;
        public String username, password, email, phone, firstName, lastName, role;
        public String workStatus = "on_shift", statusDescription, statusExpiryDate, inviteCode, avatarUrl;
        public Integer workStatusProxyId;
        public List<String> statusResetFields = new ArrayList<>();
        public Set<Integer> organizations = new LinkedHashSet<>();
        public Set<Integer> tosAccepted = new HashSet<>();
        public boolean eulaAccepted, locked, shell, support, directorySynced;
        public String ssoVendor, ssoDomain, auth0Id;
        public List<Address> addresses = new ArrayList<>();
        public List<Address> backupAddresses = new ArrayList<>();
        public Map<String, String> pushTokens = new LinkedHashMap<>(); // deviceId -> FCM token
        public String pushSecret;
        public int failedLogins;

        String status() { return locked ? "locked" : shell ? "shell" : "active"; }
    }

    public static final class Address {
        public int id;
        public String address, type, label, access = "public";
        public int ordinal;
    }

    public static final class Organization {
        public int id;
        public String name, domain, inviteCode, timeZone, termsOfServiceUrl, privacyPolicyUrl, imageUrl;
        public boolean allowInvites = true;
        public List<String> addressLabels = new ArrayList<>();
        public Set<Integer> admins = new LinkedHashSet<>();
    }

    public static final class Site { public int id, organizationId; public String name, timeZone, imageUrl; }
    public static final class Department { public int id, siteId; public String name; }

    public static final class Role {
        public int id, departmentId, duration, displayPosition;
        public String name, pagerNumber, startTime, endTime, createdAt;
        public Map<Integer, Set<String>> favouritedBy = new HashMap<>(); // userId -> "yyyy-MM" (or "*")
        public List<Map<String, Object>> notes = new ArrayList<>();
    }

    public static final class Shift { public int id, roleId, userId; public String startDate, endDate; }

    public static final class Chat {
        public int id, organizationId;
        public String type, title, imageUrl, createdAt, status = "active";
        public List<Integer> members = new ArrayList<>();
        public Set<Integer> admins = new LinkedHashSet<>();
        public Set<Integer> archivedBy = new HashSet<>();
        public Map<Integer, Set<String>> mutedBy = new HashMap<>();
        public List<Message> messages = new ArrayList<>();
    }

    public static final class Message {
        public int id, chatId, senderId;
        public String uniqueId, message, type = "text", priorityType = "regular", createdAt;
        public Integer repliedTo, fileId;
        public Map<Integer, String> readBy = new LinkedHashMap<>();
        public Map<Integer, String> deliveredTo = new LinkedHashMap<>();
        public Integer templateId, formId; // the template sent, and this message's own copy of its form
        public Map<String, Object> templateResponse;
        public Map<String, Object> templatePayload;
    }

    public static final class StoredFile { public int id; public String fileName, mimeType, url; public byte[] bytes; }

    public static final class Invite {
        public int id, organizationId, invitedBy;
        public Integer userId;
        public String address, addressType, status, createdAt, updatedAt;
        public List<Map<String, Object>> history = new ArrayList<>();
    }

    public static final class Task {
        public int id, organizationId, createdBy;
        public Integer assigneeId;
        public String name, description, mrn, dueDate, status = "incomplete", createdAt;
    }

    public static final class Escalation {
        public int id, organizationId, chatId, startingLevel, activatedById;
        public Integer ladderId, messageId, endedById, personalUserId;
        public String type, state = "active", createdAt, endedAt, reasonForCancellation, customMessage;
        public Map<Integer, String> acknowledgedBy = new LinkedHashMap<>();
    }

    public static final class Token { public int userId; public Instant expiresAt; public boolean refresh; }

    public static final class Challenge { public String id, address, type, otp, status = "initiated"; public int attempts; }

    public static final class Note {
        public int id, ownerId, authorId;
        public Integer subjectUserId;
        public String note, access = "private", createdAt, updatedAt;
    }

    // ---- the state
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Organization> orgs = new LinkedHashMap<>();
    public final Map<Integer, Site> sites = new LinkedHashMap<>();
    public final Map<Integer, Department> departments = new LinkedHashMap<>();
    public final Map<Integer, Role> roles = new LinkedHashMap<>();
    public final Map<Integer, Shift> shifts = new LinkedHashMap<>();
    public final Map<Integer, Chat> chats = new LinkedHashMap<>();
    public final Map<Integer, Message> messages = new LinkedHashMap<>();
    public final Map<Integer, StoredFile> files = new LinkedHashMap<>();
    public final Map<Integer, Invite> invites = new LinkedHashMap<>();
    public final Map<Integer, Task> tasks = new LinkedHashMap<>();
    public final Map<Integer, Escalation> escalations = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> ladders = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> policies = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<>();
    public final Map<Integer, Set<Integer>> favouriteTemplates = new HashMap<>(); // userId -> template ids
    public final Map<Integer, Note> notes = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final Map<String, Challenge> challenges = new LinkedHashMap<>();
    public final Map<String, Integer> ssoCodes = new HashMap<>();
    public final Map<String, String[]> resetTokens = new HashMap<>(); // username -> {token, verified?}
    /** OTP / reset codes and pages "sent" by the server: {to, channel, text, code, at}. Read by tests at GET /_outbox. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    /** Push notifications not yet acknowledged: userId -> list of {notificationId, payload}. */
    public final Map<Integer, List<Map<String, Object>>> undelivered = new HashMap<>();
    public List<Object> inAppConfigs = new ArrayList<>();
    /** Base URL of the served uploads (http://127.0.0.1:PORT) and each upload's secret key -> file id. */
    public String fileBase = "";
    public final Map<String, Integer> fileKeys = new HashMap<>();
    public final AtomicInteger seq = new AtomicInteger(10000);

    public static long accessTtlSeconds = 3600, refreshTtlSeconds = 30L * 24 * 3600;

    int next() { return seq.incrementAndGet(); }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(); }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String otp() { return String.format("%06d", RANDOM.nextInt(1_000_000)); }

    // ---- seed
    @SuppressWarnings("unchecked")
    public static State load(Path seedFile) throws Exception {
        Map<String, Object> seed;
        if (seedFile != null && Files.exists(seedFile)) {
            seed = JSON.readValue(seedFile.toFile(), Map.class);
        } else {
            try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json not found (give its path or run from the repo)");
                seed = JSON.readValue(in, Map.class);
            }
        }
        State s = new State();
        for (Map<String, Object> m : list(seed, "organizations")) {
            Organization o = new Organization();
            o.id = i(m, "id"); o.name = str(m, "name"); o.domain = str(m, "domain"); o.inviteCode = str(m, "inviteCode");
            o.timeZone = str(m, "timeZone"); o.termsOfServiceUrl = str(m, "termsOfServiceUrl"); o.privacyPolicyUrl = str(m, "privacyPolicyUrl");
            o.allowInvites = !Boolean.FALSE.equals(m.get("allowInvites"));
            if (m.get("addressLabels") != null) o.addressLabels.addAll((List<String>) m.get("addressLabels"));
            for (Object a : (List<Object>) m.getOrDefault("admins", List.of())) o.admins.add(((Number) a).intValue());
            s.orgs.put(o.id, o);
        }
        for (Map<String, Object> m : list(seed, "users")) {
            User u = new User();
            u.id = i(m, "id"); u.username = str(m, "username"); u.password = str(m, "password"); u.email = str(m, "email");
            u.phone = str(m, "phone"); u.firstName = str(m, "firstName"); u.lastName = str(m, "lastName"); u.role = str(m, "role");
            if (m.get("workStatus") != null) u.workStatus = str(m, "workStatus");
            u.statusDescription = str(m, "statusDescription"); u.inviteCode = str(m, "inviteCode");
            for (Object o : (List<Object>) m.getOrDefault("organizations", List.of())) u.organizations.add(((Number) o).intValue());
            for (Object o : (List<Object>) m.getOrDefault("tosAccepted", List.of())) u.tosAccepted.add(((Number) o).intValue());
            u.eulaAccepted = Boolean.TRUE.equals(m.get("eulaAccepted"));
            u.locked = Boolean.TRUE.equals(m.get("locked"));
            u.shell = Boolean.TRUE.equals(m.get("shell"));
            u.support = Boolean.TRUE.equals(m.get("support"));
            Map<String, Object> sso = (Map<String, Object>) m.get("sso");
            if (sso != null) { u.ssoVendor = str(sso, "vendor"); u.ssoDomain = str(sso, "domain"); u.auth0Id = str(sso, "auth0Id"); }
            if (u.email != null) u.addresses.add(s.address(u.email, "email", "Work", 0));
            if (u.phone != null) u.addresses.add(s.address(u.phone, "phoneNumber", "Mobile", 1));
            if (m.get("pager") != null) u.addresses.add(s.address(str(m, "pager"), "alphanumeric_pager", "Pager", 2));
            s.users.put(u.id, u);
        }
        for (Map<String, Object> m : list(seed, "sites")) {
            Site x = new Site(); x.id = i(m, "id"); x.organizationId = i(m, "organizationId"); x.name = str(m, "name"); x.timeZone = str(m, "timeZone");
            s.sites.put(x.id, x);
        }
        for (Map<String, Object> m : list(seed, "departments")) {
            Department x = new Department(); x.id = i(m, "id"); x.siteId = i(m, "siteId"); x.name = str(m, "name");
            s.departments.put(x.id, x);
        }
        for (Map<String, Object> m : list(seed, "roles")) {
            Role r = new Role(); r.id = i(m, "id"); r.departmentId = i(m, "departmentId"); r.name = str(m, "name");
            r.pagerNumber = str(m, "pagerNumber"); r.startTime = str(m, "startTime"); r.endTime = str(m, "endTime");
            r.duration = i(m, "duration"); r.displayPosition = i(m, "displayPosition"); r.createdAt = now();
            s.roles.put(r.id, r);
        }
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(8, ChronoUnit.HOURS);
        for (Map<String, Object> m : list(seed, "shifts")) {
            Shift x = new Shift(); x.id = i(m, "id"); x.roleId = i(m, "roleId"); x.userId = i(m, "userId");
            x.startDate = relDate(str(m, "startDate"), today); x.endDate = relDate(str(m, "endDate"), today);
            s.shifts.put(x.id, x);
        }
        for (Map<String, Object> m : list(seed, "escalationLadders")) s.ladders.put(i(m, "id"), m);
        for (Map<String, Object> m : list(seed, "escalationPolicies")) s.policies.put(i(m, "id"), m);
        for (Map<String, Object> m : list(seed, "messageTemplates")) s.templates.put(i(m, "id"), m);
        Instant t0 = Instant.now().truncatedTo(ChronoUnit.MILLIS).minus(2, ChronoUnit.HOURS);
        for (Map<String, Object> m : list(seed, "chats")) {
            Chat c = new Chat(); c.id = i(m, "id"); c.organizationId = i(m, "organizationId"); c.type = str(m, "type"); c.title = str(m, "title");
            for (Object o : (List<Object>) m.get("members")) c.members.add(((Number) o).intValue());
            for (Object o : (List<Object>) m.getOrDefault("admins", List.of())) c.admins.add(((Number) o).intValue());
            c.createdAt = t0.toString();
            s.chats.put(c.id, c);
            for (Map<String, Object> mm : (List<Map<String, Object>>) m.getOrDefault("messages", List.of())) {
                t0 = t0.plus(1, ChronoUnit.MINUTES);
                Message msg = new Message(); msg.id = s.next(); msg.chatId = c.id; msg.senderId = i(mm, "senderId");
                msg.uniqueId = UUID.randomUUID().toString(); msg.message = str(mm, "message");
                if (mm.get("priorityType") != null) msg.priorityType = str(mm, "priorityType");
                msg.createdAt = t0.toString();
                msg.readBy.put(msg.senderId, msg.createdAt);
                msg.deliveredTo.put(msg.senderId, msg.createdAt);
                c.messages.add(msg); s.messages.put(msg.id, msg);
            }
        }
        for (Map<String, Object> m : list(seed, "tasks")) {
            Task t = new Task(); t.id = i(m, "id"); t.organizationId = i(m, "organizationId"); t.name = str(m, "name");
            t.description = str(m, "description"); t.mrn = str(m, "mrn"); t.createdBy = i(m, "createdBy");
            t.assigneeId = m.get("assigneeId") == null ? null : i(m, "assigneeId"); t.status = str(m, "status"); t.createdAt = now();
            s.tasks.put(t.id, t);
        }
        for (Map<String, Object> m : list(seed, "invites")) {
            Invite v = new Invite(); v.id = i(m, "id"); v.organizationId = i(m, "organizationId"); v.userId = i(m, "userId");
            v.invitedBy = i(m, "invitedBy"); v.status = str(m, "status"); v.createdAt = now(); v.updatedAt = v.createdAt;
            User u = s.users.get(v.userId);
            if (u != null) { v.address = u.email; v.addressType = "email"; }
            v.history.add(new LinkedHashMap<>(Map.of("action", "invite_sent", "createdAt", v.createdAt)));
            s.invites.put(v.id, v);
        }
        s.inAppConfigs = (List<Object>) seed.getOrDefault("inAppConfigs", List.of());
        return s;
    }

    private static String relDate(String v, Instant today) {
        if (v == null) return null;
        if (v.startsWith("TODAY")) {
            // "TODAY+n" is 08:00 UTC n days on; "TODAY+n@HH:mm" is that day at HH:mm UTC
            String[] p = v.substring(5).split("@");
            int days = p[0].isEmpty() ? 0 : Integer.parseInt(p[0]);
            Instant day = today.plus(days, ChronoUnit.DAYS);
            return (p.length > 1 ? day.truncatedTo(ChronoUnit.DAYS).plusSeconds(java.time.LocalTime.parse(p[1]).toSecondOfDay()) : day).toString();
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        return (List<Map<String, Object>>) m.getOrDefault(k, List.of());
    }

    static int i(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? 0 : ((Number) v).intValue(); }
    static String str(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? null : v.toString(); }

    Address address(String value, String type, String label, int ordinal) {
        Address a = new Address(); a.id = next(); a.address = value; a.type = type; a.label = label; a.ordinal = ordinal;
        return a;
    }

    // ---- look-ups
    public User userByLogin(String login) {
        if (login == null) return null;
        String l = login.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values())
            if (l.equalsIgnoreCase(u.username) || l.equalsIgnoreCase(u.email) || l.equals(u.phone)) return u;
        return null;
    }

    public boolean addressInUse(String address) {
        for (User u : users.values())
            for (Address a : u.addresses) if (a.address.equalsIgnoreCase(address)) return true;
        return false;
    }

    public List<Integer> orgMembers(int orgId) {
        List<Integer> r = new ArrayList<>();
        for (User u : users.values()) if (u.organizations.contains(orgId)) r.add(u.id);
        return r;
    }

    public Organization orgForEmail(String email) {
        if (email == null || !email.contains("@")) return null;
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        for (Organization o : orgs.values()) if (domain.equals(o.domain)) return o;
        return null;
    }

    // ---- tokens
    public Map<String, Object> issueTokens(User u) {
        String access = randomToken(24), refresh = randomToken(24);
        Token a = new Token(); a.userId = u.id; a.expiresAt = Instant.now().plusSeconds(accessTtlSeconds);
        Token r = new Token(); r.userId = u.id; r.expiresAt = Instant.now().plusSeconds(refreshTtlSeconds); r.refresh = true;
        tokens.put(access, a); tokens.put(refresh, r);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("accessToken", access);
        dto.put("accessTokenExpiresAt", a.expiresAt.truncatedTo(ChronoUnit.MILLIS).toString());
        dto.put("refreshToken", refresh);
        dto.put("refreshTokenExpiresAt", r.expiresAt.truncatedTo(ChronoUnit.MILLIS).toString());
        dto.put("user", userDto(u));
        return dto;
    }

    public Integer userForAccessToken(String token) {
        if (token == null) return null;
        Token t = tokens.get(token);
        if (t == null || t.refresh || t.expiresAt.isBefore(Instant.now())) return null;
        return t.userId;
    }

    public Map<String, Object> userDto(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(u.id));
        m.put("username", u.username);
        m.put("firstName", u.firstName);
        m.put("lastName", u.lastName);
        m.put("jobTitle", u.role);
        m.put("inviteCode", u.inviteCode);
        m.put("workStatus", u.workStatus);
        m.put("statusDescription", u.statusDescription);
        m.put("avatar", u.avatarUrl == null ? null : Map.of("url", u.avatarUrl));
        m.put("status", u.status());
        List<Object> addrs = new ArrayList<>();
        for (Address a : u.addresses) {
            Map<String, Object> am = new LinkedHashMap<>();
            am.put("id", String.valueOf(a.id)); am.put("address", a.address); am.put("type", a.type); am.put("label", a.label);
            am.put("visibility", a.access); am.put("isDirectorySynced", false); am.put("ordinal", a.ordinal);
            addrs.add(am);
        }
        m.put("addresses", addrs);
        m.put("workStatusResetFields", u.statusResetFields);
        m.put("isDirectorySynced", u.directorySynced);
        List<Object> os = new ArrayList<>();
        for (int oid : u.organizations) { Organization o = orgs.get(oid); if (o != null) os.add(Map.of("id", o.id, "name", o.name)); }
        m.put("organizations", os);
        return m;
    }

    // ---- outbox
    public void send(String to, String channel, String text, String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("to", to); m.put("channel", channel); m.put("text", text); m.put("code", code); m.put("at", now());
        outbox.add(m);
    }
}
