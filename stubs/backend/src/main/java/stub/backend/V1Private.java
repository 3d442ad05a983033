// Stand-in for the app's backend: resolvers of the v1 private GraphQL schema (app.graphql3 operations and the raw
// private strings): chats and messages, users and profiles, organisations and invites, on-call, escalations, tasks.
package stub.backend;

import graphql.schema.DataFetchingEnvironment;
import stub.backend.Engine.ApiError;
import stub.backend.Engine.Fn;
import stub.backend.State.*;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;

import static stub.backend.Engine.obj;

final class V1Private {
    record Ctx(int userId, int orgId) { }

    final State s;
    final Events ev;
    final Notifier notifier;

    V1Private(State s, Events ev, Notifier notifier) { this.s = s; this.ev = ev; this.notifier = notifier; }

    // ------------------------------------------------------------------ helpers
    static String str(DataFetchingEnvironment e, String k) { Object v = e.getArgument(k); return v == null ? null : v.toString(); }
    static Integer num(DataFetchingEnvironment e, String k) { Object v = e.getArgument(k); return toInt(v); }
    static Integer toInt(Object v) {
        if (v == null) return null;
        if (v instanceof Number n) return n.intValue();
        try { return Integer.parseInt(v.toString().trim()); } catch (NumberFormatException x) { throw new ApiError("InvalidInput", "not a number: " + v, 400); }
    }
    @SuppressWarnings("unchecked")
    static List<Object> listArg(DataFetchingEnvironment e, String k) { Object v = e.getArgument(k); return v == null ? List.of() : (List<Object>) v; }
    @SuppressWarnings("unchecked")
    static Map<String, Object> mapArg(DataFetchingEnvironment e, String k) { Object v = e.getArgument(k); return v == null ? Map.of() : (Map<String, Object>) v; }

    User me(Ctx c) { return s.users.get(c.userId); }
    User user(Object id) {
        Integer i = toInt(id);
        User u = i == null ? null : s.users.get(i);
        if (u == null) throw new ApiError("UserNotFound", "no user " + id, 404);
        return u;
    }
    Chat chatFor(Ctx c, Object chatId) {
        Integer id = toInt(chatId);
        Chat ch = id == null ? null : s.chats.get(id);
        if (ch == null) throw new ApiError("ChatNotFound", "no chat " + chatId, 404);
        if (!ch.members.contains(c.userId)) throw new ApiError("UserNotMemberOfChat", "not a member of chat " + chatId, 403);
        return ch;
    }
    static String image(String url) { return url; }
    static Map<String, Object> img(String url) { return url == null ? null : obj("Image", "url", url); }

    // ------------------------------------------------------------------ object builders
    Map<String, Object> address(Address a) {
        return obj("Address", "id", a.id, "address", a.address, "type", a.type, "access", a.access, "label", a.label);
    }

    Map<String, Object> userFields(String typename, User u, Ctx c) {
        Map<String, Object> m = obj(typename, "id", u.id, "username", u.username, "firstname", u.firstName, "lastname", u.lastName,
                "profilePic", img(u.avatarUrl), "role", u.role, "workStatus", u.workStatus, "statusExpiryDate", u.statusExpiryDate,
                "statusDescription", u.statusDescription, "status", u.status());
        m.put("workStatusProxy", (Fn) e -> u.workStatusProxyId == null ? null : publicUser(s.users.get(u.workStatusProxyId), c));
        m.put("addresses", (Fn) e -> u.addresses.stream().map(this::address).collect(Collectors.toList()));
        m.put("departmentsOnCall", (Fn) e -> departmentsOnCall(u).stream().map(d -> department(d, c)).collect(Collectors.toList()));
        return m;
    }

    Map<String, Object> publicUser(User u, Ctx c) { return u == null ? null : userFields("PublicUser", u, c); }

    Map<String, Object> chatMember(User u, Chat ch, Ctx c) {
        Map<String, Object> m = userFields("ChatMember", u, c);
        m.put("privilege", ch.admins.contains(u.id) ? "ADMIN" : "REGULAR");
        return m;
    }

    Map<String, Object> fullUser(User u, Ctx c) {
        Map<String, Object> m = userFields("FullUser", u, c);
        m.put("eulaStatus", u.eulaAccepted);
        m.put("statusResetFields", u.statusResetFields);
        m.put("organizations", (Fn) e -> u.organizations.stream().map(s.orgs::get).filter(Objects::nonNull).sorted(Comparator.comparing(o -> o.name))
                .map(o -> org(o, c)).collect(Collectors.toList()));
        m.put("organizationTosStatus", (Fn) e -> { Integer oid = num(e, "organizationId"); return oid != null && u.tosAccepted.contains(oid); });
        m.put("backupNotificationAddresses", (Fn) e -> u.backupAddresses.stream().map(this::address).collect(Collectors.toList()));
        m.put("invites", (Fn) e -> s.invites.values().stream().filter(v -> Objects.equals(v.userId, u.id) && v.status.startsWith("pending"))
                .map(v -> invite(v, c)).collect(Collectors.toList()));
        m.put("sentInvites", (Fn) e -> {
            List<Object> st = listArg(e, "status");
            String after = str(e, "afterDate"), before = str(e, "beforeDate");
            return s.invites.values().stream().filter(v -> v.invitedBy == u.id && v.organizationId == c.orgId)
                    .filter(v -> st.isEmpty() || st.contains(v.status))
                    .filter(v -> after == null || v.createdAt.compareTo(after) >= 0)
                    .filter(v -> before == null || v.createdAt.compareTo(before) <= 0)
                    .map(v -> invite(v, c)).collect(Collectors.toList());
        });
        m.put("activeEscalations", (Fn) e -> s.escalations.values().stream()
                .filter(x -> x.organizationId == c.orgId && "active".equals(x.state) && escalationVisible(x, u))
                .map(x -> escalation(x, c)).collect(Collectors.toList()));
        m.put("activeEscalation", (Fn) e -> {
            Escalation x = s.escalations.get(num(e, "activeEscalationId"));
            return x == null || !escalationVisible(x, u) ? null : escalation(x, c);
        });
        return m;
    }

    Map<String, Object> org(Organization o, Ctx c) {
        if (o == null) return null;
        Map<String, Object> m = obj("Organization", "id", o.id, "name", o.name, "image", o.imageUrl,
                "termsOfServiceUrl", o.termsOfServiceUrl, "privacyPolicyUrl", o.privacyPolicyUrl);
        m.put("admins", (Fn) e -> o.admins.stream().map(s.users::get).filter(Objects::nonNull).map(u -> publicUser(u, c)).collect(Collectors.toList()));
        m.put("escalationPolicies", (Fn) e -> {
            String type = str(e, "type");
            return s.policies.values().stream().filter(p -> State.i(p, "organizationId") == o.id)
                    .filter(p -> type == null || type.equals(p.get("type"))).map(this::policy).collect(Collectors.toList());
        });
        return m;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> policy(Map<String, Object> p) {
        List<Object> channels = new ArrayList<>();
        for (Map<String, Object> ch : (List<Map<String, Object>>) p.getOrDefault("channels", List.of()))
            channels.add(obj("Channel", "id", ch.get("id"), "type", ch.get("type"), "numAttempts", ch.get("numAttempts"), "timeBetweenAttempts", ch.get("timeBetweenAttempts")));
        return obj("EscalationPolicy", "id", p.get("id"), "name", p.get("name"), "channels", channels);
    }

    Map<String, Object> file(StoredFile f) {
        if (f == null) return null;
        return obj("File", "id", f.id, "url", f.url, "fileName", f.fileName, "mimeType", f.mimeType);
    }

    int unread(Chat ch, int userId, String priority) {
        int n = 0;
        for (Message m : ch.messages)
            if (m.senderId != userId && !m.readBy.containsKey(userId) && (priority == null || priority.equals(m.priorityType))) n++;
        return n;
    }

    /** The ids of the messages of [priority] that [userId] has not read (the chat list's unread stat/urgent messages). */
    List<Integer> unreadIds(Chat ch, int userId, String priority) {
        return ch.messages.stream().filter(m -> m.senderId != userId && !m.readBy.containsKey(userId) && priority.equals(m.priorityType))
                .map(m -> m.id).collect(Collectors.toList());
    }

    String lastActivity(Chat ch) { return ch.messages.isEmpty() ? ch.createdAt : ch.messages.get(ch.messages.size() - 1).createdAt; }

    Map<String, Object> chat(Chat ch, Ctx c) {
        Map<String, Object> m = obj("Chat", "id", ch.id, "type", ch.type, "status", ch.status, "organizationId", ch.organizationId,
                "title", ch.title, "image", img(ch.imageUrl), "dateCreated", ch.createdAt,
                "isArchived", ch.archivedBy.contains(c.userId),
                "muted", new ArrayList<>(ch.mutedBy.getOrDefault(c.userId, Set.of())),
                "unreadStatMessages", unreadIds(ch, c.userId, "stat"), "unreadUrgentMessages", unreadIds(ch, c.userId, "urgent"));
        m.put("members", (Fn) e -> ch.members.stream().map(s.users::get).filter(Objects::nonNull).map(u -> chatMember(u, ch, c)).collect(Collectors.toList()));
        m.put("lastMessage", (Fn) e -> ch.messages.isEmpty() ? null : message(ch.messages.get(ch.messages.size() - 1), c));
        m.put("escalation", (Fn) e -> s.escalations.values().stream().filter(x -> x.chatId == ch.id && "active".equals(x.state))
                .findFirst().map(x -> escalation(x, c)).orElse(null));
        m.put("message", (Fn) e -> { Message msg = s.messages.get(num(e, "id")); return msg == null || msg.chatId != ch.id ? null : message(msg, c); });
        m.put("messages", (Fn) e -> obj("PaginatedMessages", "messages", page(ch, num(e, "continuationId"), num(e, "limit"), str(e, "direction"), c)));
        m.put("messageTemplates", (Fn) e -> templatesOf(ch, c));
        return m;
    }

    List<Object> page(Chat ch, Integer from, Integer limit, String direction, Ctx c) {
        int lim = limit == null || limit <= 0 ? 50 : limit;
        List<Message> all = ch.messages;
        List<Message> sel;
        if (from == null) {
            sel = all.subList(Math.max(0, all.size() - lim), all.size());
        } else if ("next".equals(direction)) {
            sel = all.stream().filter(m -> m.id > from).limit(lim).collect(Collectors.toList());
        } else {
            List<Message> older = all.stream().filter(m -> m.id < from).collect(Collectors.toList());
            sel = older.subList(Math.max(0, older.size() - lim), older.size());
        }
        return sel.stream().map(m -> message(m, c)).collect(Collectors.toList());
    }

    Map<String, Object> message(Message msg, Ctx c) {
        if (msg == null) return null;
        Map<String, Object> m = obj("Message", "id", msg.id, "uniqueId", msg.uniqueId, "message", msg.message, "type", msg.type,
                "priorityType", msg.priorityType, "dateCreated", msg.createdAt);
        m.put("sender", (Fn) e -> publicUser(s.users.get(msg.senderId), c));
        m.put("attachment", (Fn) e -> msg.fileId == null ? null : file(s.files.get(msg.fileId)));
        m.put("repliedTo", (Fn) e -> msg.repliedTo == null ? null : message(s.messages.get(msg.repliedTo), c));
        m.put("readBy", (Fn) e -> receipts("ReadReceipt", msg, msg.readBy, c));
        m.put("deliveredTo", (Fn) e -> receipts("DeliveryReceipt", msg, msg.deliveredTo, c));
        m.put("template", (Fn) e -> msg.templateId == null ? null : template(s.templates.get(msg.templateId), msg, c));
        return m;
    }

    List<Object> receipts(String typename, Message msg, Map<Integer, String> by, Ctx c) {
        List<Object> l = new ArrayList<>();
        by.forEach((uid, ts) -> { if (uid != msg.senderId) l.add(obj(typename, "user", publicUser(s.users.get(uid), c), "messageId", msg.id, "timestamp", ts)); });
        return l;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> template(Map<String, Object> t, Message msg, Ctx c) {
        if (t == null) return null;
        int tid = State.i(t, "id");
        String status = msg == null ? "response_not_required" : msg.templateResponse != null ? "responded" : "pending_response";
        List<Object> fields = fields((List<Map<String, Object>>) t.getOrDefault("fields", List.of()), msg == null ? null : msg.templatePayload, "fields");
        Map<String, Object> m = obj("MessageTemplateForm", "id", msg == null ? tid : msg.formId, "formTitle", t.get("formTitle"), "requestTitle", t.get("requestTitle"),
                "status", status, "description", t.get("description"), "disclaimer", null,
                "request", obj("MessageTemplateFormRequest", "children", fields),
                "metadata", obj("MessageTemplateMetadata", "isEnabledForGroupChat", true));
        Map<String, Object> r = msg == null ? null : msg.templateResponse;
        if (t.get("responseType") != null) { // a template that asks for a response carries its response form, answered or not
            m.put("response", obj("MessageTemplateFormResponse", "type", t.get("responseType"),
                    "isAcknowledged", r != null && Boolean.TRUE.equals(r.get("isAcknowledged")), "isAffirmative", r != null && Boolean.TRUE.equals(r.get("isAffirmative")),
                    "children", fields((List<Map<String, Object>>) t.getOrDefault("responseFields", List.of()), r, "children")));
        } else if (r != null) {
            String rtype = r.get("isAcknowledged") != null ? "acknowledge" : r.get("isAffirmative") != null ? "affirmation" : "detail";
            m.put("response", obj("MessageTemplateFormResponse", "type", rtype, "isAcknowledged", Boolean.TRUE.equals(r.get("isAcknowledged")),
                    "isAffirmative", Boolean.TRUE.equals(r.get("isAffirmative")), "children", List.of()));
        }
        return m;
    }

    /** The fields of a template form, with what each was given in the sent [values] (their list under [key], by field id). */
    @SuppressWarnings("unchecked")
    List<Object> fields(List<Map<String, Object>> defs, Map<String, Object> values, String key) {
        Map<String, Map<String, Object>> given = new HashMap<>();
        if (values != null && values.get(key) instanceof List<?> l)
            for (Object v : l) if (v instanceof Map<?, ?> fv && fv.get("id") != null) given.put(String.valueOf(toInt(fv.get("id"))), (Map<String, Object>) fv);
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> f : defs) {
            Map<String, Object> value = given.getOrDefault(String.valueOf(f.get("id")), Map.of());
            String type = String.valueOf(f.getOrDefault("type", "textfield"));
            String tn = switch (type) {
                case "checkbox" -> "MessageTemplateCheckbox"; case "multiline_textfield" -> "MessageTemplateMultilineTextField";
                case "dropdown" -> "MessageTemplateDropdown"; case "radio_button" -> "MessageTemplateRadioButton";
                case "toggle" -> "MessageTemplateToggle"; case "date_picker" -> "MessageTemplateDatePicker";
                case "attachments" -> "MessageTemplateAttachments"; default -> "MessageTemplateTextField";
            };
            fields.add(obj(tn, "id", f.get("id"), "title", f.get("title"), "type", type, "isRequired", f.get("isRequired"),
                    "placeholder", f.get("placeholder"), "text", value.get("text"), "options", f.get("options"),
                    "state", "checkbox".equals(type) ? checkedOptions(f, value.get("state")) : value.get("state") == null ? null : String.valueOf(value.get("state")),
                    "selectedOption", value.get("selectedOption")));
        }
        return fields;
    }

    /** A checkbox's state: one flag per option of [f], as [sent] gives them (none checked when nothing was sent). */
    List<Boolean> checkedOptions(Map<String, Object> f, Object sent) {
        List<?> options = f.get("options") instanceof List<?> o ? o : List.of();
        List<Boolean> state = new ArrayList<>();
        for (int k = 0; k < options.size(); k++)
            state.add(sent instanceof List<?> l && k < l.size() && Boolean.TRUE.equals(l.get(k)));
        return state;
    }

    Map<String, Object> templatesOf(Chat ch, Ctx c) {
        Set<Integer> fav = s.favouriteTemplates.getOrDefault(c.userId, Set.of());
        List<Map<String, Object>> mine = s.templates.values().stream().filter(t -> State.i(t, "organizationId") == ch.organizationId).collect(Collectors.toList());
        return obj("MessageTemplates",
                "templates", mine.stream().map(t -> template(t, null, c)).collect(Collectors.toList()),
                "favouriteTemplates", mine.stream().filter(t -> fav.contains(State.i(t, "id"))).map(t -> template(t, null, c)).collect(Collectors.toList()),
                "template", (Fn) e -> {
                    Integer id = num(e, "id");
                    for (Message msg : ch.messages) if (id != null && id.equals(msg.formId)) return template(s.templates.get(msg.templateId), msg, c); // a sent copy
                    Map<String, Object> t = id == null ? null : s.templates.get(id); return t == null ? null : template(t, null, c); });
    }

    Map<String, Object> invite(Invite v, Ctx c) {
        Address a = new Address(); a.id = v.id; a.address = v.address; a.type = v.addressType;
        List<Object> hist = new ArrayList<>();
        for (Map<String, Object> h : v.history) hist.add(obj("InviteActionDetails", "action", h.get("action"), "createdAt", h.get("createdAt")));
        return obj("UserInvite", "id", v.id, "user", v.userId == null ? null : publicUser(s.users.get(v.userId), c), "address", address(a),
                "invitedBy", publicUser(s.users.get(v.invitedBy), c), "organization", org(s.orgs.get(v.organizationId), c),
                "status", v.status, "history", hist, "isAdminApprovalRequired", false, "createdAt", v.createdAt, "updatedAt", v.updatedAt);
    }

    Map<String, Object> task(Task t, Ctx c) {
        return obj("Task", "id", t.id, "name", t.name, "description", t.description, "mrn", t.mrn, "dueDate", t.dueDate,
                "status", t.status, "createdAt", t.createdAt,
                "createdBy", publicUser(s.users.get(t.createdBy), c),
                "assignedTo", t.assigneeId == null ? null : publicUser(s.users.get(t.assigneeId), c));
    }

    // ---- on-call
    Department deptOfRole(Role r) { return s.departments.get(r.departmentId); }
    Site siteOf(Department d) { return d == null ? null : s.sites.get(d.siteId); }
    int orgOfDept(Department d) { Site st = siteOf(d); return st == null ? 0 : st.organizationId; }

    Shift currentShift(Role r) {
        Instant now = Instant.now();
        for (Shift sh : s.shifts.values())
            if (sh.roleId == r.id && Instant.parse(sh.startDate).compareTo(now) <= 0 && Instant.parse(sh.endDate).isAfter(now)) return sh;
        return null;
    }

    List<Department> departmentsOnCall(User u) {
        Set<Department> r = new LinkedHashSet<>();
        for (Role role : s.roles.values()) { Shift sh = currentShift(role); if (sh != null && sh.userId == u.id) r.add(deptOfRole(role)); }
        r.remove(null);
        return new ArrayList<>(r);
    }

    Map<String, Object> shift(Shift sh, Ctx c) {
        if (sh == null) return null;
        Map<String, Object> m = obj("Shift", "id", sh.id, "startDate", sh.startDate, "endDate", sh.endDate);
        m.put("user", (Fn) e -> publicUser(s.users.get(sh.userId), c));
        m.put("role", (Fn) e -> role(s.roles.get(sh.roleId), c));
        return m;
    }

    static boolean overlaps(Shift sh, String start, String end) {
        if (start != null && sh.endDate.compareTo(normalize(start)) <= 0) return false;
        return end == null || sh.startDate.compareTo(normalize(end)) < 0;
    }

    /** A date-time as the other DateTime fields are answered (an instant); one without an offset is the device's local time (the stand-in runs beside it). */
    static String dateTime(String d) {
        try { return OffsetDateTime.parse(d).toInstant().toString(); } catch (Exception ignored) { }
        return LocalDateTime.parse(d).atZone(ZoneId.systemDefault()).toInstant().toString();
    }

    static String normalize(String d) {
        if (d == null) return null;
        try { return Instant.parse(d).toString(); } catch (Exception ignored) { }
        try { return LocalDate.parse(d.length() >= 10 ? d.substring(0, 10) : d).atStartOfDay().toInstant(ZoneOffset.UTC).toString(); } catch (Exception ignored) { }
        return d;
    }

    String monthKey(Object month, Object year) {
        return String.valueOf(year) + "-" + String.valueOf(month);
    }

    boolean favourite(Role r, int userId, String key) {
        Set<String> k = r.favouritedBy.get(userId);
        return k != null && (k.contains(key) || k.contains("*"));
    }

    Map<String, Object> role(Role r, Ctx c) {
        if (r == null) return null;
        Map<String, Object> m = obj("Role", "id", r.id, "name", r.name, "pagerNumber", r.pagerNumber, "startTime", r.startTime,
                "endTime", r.endTime, "duration", r.duration, "displayPosition", r.displayPosition, "createdAt", r.createdAt);
        m.put("currentShift", (Fn) e -> shift(currentShift(r), c));
        m.put("department", (Fn) e -> department(deptOfRole(r), c));
        m.put("shifts", (Fn) e -> {
            String a = str(e, "startDate"), b = str(e, "endDate");
            return s.shifts.values().stream().filter(sh -> sh.roleId == r.id && overlaps(sh, a, b)).map(sh -> shift(sh, c)).collect(Collectors.toList());
        });
        return m;
    }

    List<Role> rolesOf(Department d) {
        return s.roles.values().stream().filter(r -> r.departmentId == d.id).sorted(Comparator.comparingInt(r -> r.displayPosition)).collect(Collectors.toList());
    }

    Map<String, Object> department(Department d, Ctx c) {
        if (d == null) return null;
        Map<String, Object> m = obj("Department", "id", d.id, "name", d.name);
        m.put("schedule", (Fn) e -> {
            String a = str(e, "startDate"), b = str(e, "endDate");
            List<Object> roles = new ArrayList<>();
            for (Role r : rolesOf(d)) {
                Map<String, Object> rm = role(r, c);
                if (a != null || b != null) // a schedule asked by month keeps the roles' own shifts(startDate, endDate)
                    rm.put("shifts", s.shifts.values().stream().filter(sh -> sh.roleId == r.id && overlaps(sh, a, b)).map(sh -> shift(sh, c)).collect(Collectors.toList()));
                roles.add(rm);
            }
            return obj("Schedule", "id", d.id, "roles", roles, "downloadFile", (Fn) e2 -> scheduleFile(d, a, b));
        });
        m.put("escalationLadders", (Fn) e -> s.ladders.values().stream().filter(l -> State.i(l, "departmentId") == d.id).map(l -> ladder(l, c)).collect(Collectors.toList()));
        m.put("favouritedRolesForMonth", (Fn) e -> {
            String key = monthKey(e.getArgument("month"), e.getArgument("year"));
            return rolesOf(d).stream().filter(r -> favourite(r, c.userId, key)).map(r -> role(r, c)).collect(Collectors.toList());
        });
        m.put("teams", (Fn) e -> List.of(team(d, c)));
        return m;
    }

    /** A department's on-call "code" team: the people on shift now in its roles. */
    Map<String, Object> team(Department d, Ctx c) {
        List<Object> members = new ArrayList<>();
        for (Role r : rolesOf(d)) {
            Shift sh = currentShift(r);
            if (sh != null) members.add(obj("TeamMember", "user", publicUser(s.users.get(sh.userId), c), "role", role(r, c)));
        }
        return obj("Code", "id", d.id, "name", d.name + " code team", "type", "code", "members", members);
    }

    Map<String, Object> scheduleFile(Department d, String a, String b) {
        StringBuilder csv = new StringBuilder("role,user,start,end\n");
        for (Role r : rolesOf(d))
            for (Shift sh : s.shifts.values())
                if (sh.roleId == r.id && overlaps(sh, a, b)) {
                    User u = s.users.get(sh.userId);
                    csv.append(r.name).append(',').append(u == null ? "" : u.firstName + " " + u.lastName).append(',')
                            .append(sh.startDate).append(',').append(sh.endDate).append('\n');
                }
        StoredFile f = Http.store(s, "schedule-" + d.id + ".csv", "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        return file(f);
    }

    Map<String, Object> site(Site st, Ctx c) {
        Map<String, Object> m = obj("Site", "id", st.id, "name", st.name, "timeZone", st.timeZone, "picture", st.imageUrl == null ? null : obj("Picture", "url", st.imageUrl));
        m.put("departments", (Fn) e -> s.departments.values().stream().filter(d -> d.siteId == st.id).map(d -> department(d, c)).collect(Collectors.toList()));
        m.put("favouritedRolesForMonth", (Fn) e -> {
            String key = monthKey(e.getArgument("month"), e.getArgument("year"));
            return s.roles.values().stream().filter(r -> { Department d = deptOfRole(r); return d != null && d.siteId == st.id && favourite(r, c.userId, key); })
                    .map(r -> role(r, c)).collect(Collectors.toList());
        });
        return m;
    }

    // ---- escalations
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> levels(Map<String, Object> ladder) { return (List<Map<String, Object>>) ladder.getOrDefault("levels", List.of()); }

    @SuppressWarnings("unchecked")
    Map<String, Object> level(Map<String, Object> lv, Ctx c, String typename) {
        List<Object> members = new ArrayList<>();
        for (Object rid : (List<Object>) lv.getOrDefault("roleIds", List.of())) {
            Role r = s.roles.get(((Number) rid).intValue());
            if (r == null) continue;
            Shift sh = currentShift(r);
            // A ladder's level names the role (who holds it now is its currentShift); a level an escalation activated also names the user it pages.
            members.add(obj("EscalationMember", "id", r.id, "role", role(r, c), "user", sh == null || typename.equals("EscalationLevel") ? null : publicUser(s.users.get(sh.userId), c)));
        }
        for (Object uid : (List<Object>) lv.getOrDefault("userIds", List.of()))
            members.add(obj("EscalationMember", "id", uid, "user", publicUser(s.users.get(((Number) uid).intValue()), c), "role", null));
        Map<String, Object> p = s.policies.get(State.i(lv, "policyId"));
        return obj(typename, "id", lv.get("id"), "level", lv.get("level"), "name", "Level " + lv.get("level"), "currentAttempt", 1,
                "nextAttemptAt", null, "escalationMembers", members, "escalationPolicy", p == null ? null : policy(p));
    }

    Map<String, Object> ladder(Map<String, Object> l, Ctx c) {
        Department d = s.departments.get(State.i(l, "departmentId"));
        return obj("EscalationLadder", "id", l.get("id"), "name", l.get("name"),
                "department", (Fn) e -> department(d, c),
                "organization", (Fn) e -> org(s.orgs.get(orgOfDept(d)), c),
                "escalationLevels", (Fn) e -> levels(l).stream().map(lv -> level(lv, c, "EscalationLevel")).collect(Collectors.toList()));
    }

    boolean escalationVisible(Escalation x, User u) {
        Chat ch = s.chats.get(x.chatId);
        return (ch != null && ch.members.contains(u.id)) || Objects.equals(x.personalUserId, u.id) || x.activatedById == u.id;
    }

    List<Integer> escalatedUserIds(Escalation x) {
        List<Integer> ids = new ArrayList<>();
        if (x.personalUserId != null) ids.add(x.personalUserId);
        if (x.ladderId != null) {
            Map<String, Object> l = s.ladders.get(x.ladderId);
            if (l != null) for (Map<String, Object> lv : levels(l)) {
                if (State.i(lv, "level") < x.startingLevel) continue;
                for (Object rid : (List<?>) lv.getOrDefault("roleIds", List.of())) {
                    Role r = s.roles.get(((Number) rid).intValue());
                    Shift sh = r == null ? null : currentShift(r);
                    if (sh != null && !ids.contains(sh.userId)) ids.add(sh.userId);
                }
                break; // only the starting level is paged until it times out
            }
        }
        return ids;
    }

    Map<String, Object> escalation(Escalation x, Ctx c) {
        Map<String, Object> m = obj("ActiveEscalation", "id", x.id, "type", x.type, "state", x.state, "startingLevel", x.startingLevel,
                "endedAt", x.endedAt);
        m.put("endedBy", (Fn) e -> x.endedById == null ? null : publicUser(s.users.get(x.endedById), c));
        m.put("activatedBy", (Fn) e -> publicUser(s.users.get(x.activatedById), c));
        m.put("chat", (Fn) e -> { Chat ch = s.chats.get(x.chatId); return ch == null ? null : chat(ch, c); });
        m.put("message", (Fn) e -> x.messageId == null ? null : message(s.messages.get(x.messageId), c));
        m.put("escalationLadder", (Fn) e -> x.ladderId == null ? null : ladder(s.ladders.get(x.ladderId), c));
        m.put("escalatedUsers", (Fn) e -> escalatedUserIds(x).stream().map(uid -> obj("EscalatedUser", "id", uid, "user", publicUser(s.users.get(uid), c),
                "escalatedAt", x.createdAt, "acknowledged", x.acknowledgedBy.containsKey(uid), "acknowledgedAt", x.acknowledgedBy.get(uid))).collect(Collectors.toList()));
        Fn lvl = e -> {
            if (x.ladderId == null) return null;
            Map<String, Object> l = s.ladders.get(x.ladderId);
            return l == null ? null : levels(l).stream().filter(lv -> State.i(lv, "level") == x.startingLevel).findFirst().map(lv -> level(lv, c, "ActivatedLevel")).orElse(null);
        };
        m.put("activatedLevel", lvl);
        m.put("activatedLevels", (Fn) e -> { Object one = lvl.get(e); return one == null ? List.of() : List.of(one); });
        return m;
    }

    // ------------------------------------------------------------------ chat actions
    Message post(Chat ch, int senderId, String uniqueId, String text, String type, String priority, Integer repliedTo, Integer fileId) {
        if (uniqueId != null)
            for (Message m : ch.messages) if (uniqueId.equals(m.uniqueId) && m.senderId == senderId) return m; // retried send
        if (repliedTo != null && (s.messages.get(repliedTo) == null || s.messages.get(repliedTo).chatId != ch.id))
            throw new ApiError("MessageNotFound", "no message " + repliedTo + " in chat", 404);
        if (fileId != null && !s.files.containsKey(fileId)) throw new ApiError("FileNotFound", "no file " + fileId, 404);
        Message m = new Message();
        m.id = s.next(); m.chatId = ch.id; m.senderId = senderId; m.uniqueId = uniqueId == null ? UUID.randomUUID().toString() : uniqueId;
        m.message = text; m.type = type == null ? "text" : type; m.priorityType = priority == null ? "regular" : priority;
        m.repliedTo = repliedTo; m.fileId = fileId; m.createdAt = State.now();
        m.readBy.put(senderId, m.createdAt); m.deliveredTo.put(senderId, m.createdAt);
        ch.messages.add(m); s.messages.put(m.id, m);
        ch.archivedBy.clear();
        notifier.incomingMessage(ch, m);
        return m;
    }

    Chat createChat(Ctx c, List<Integer> memberIds, String title) {
        LinkedHashSet<Integer> all = new LinkedHashSet<>();
        all.add(c.userId);
        for (Integer id : memberIds) { User u = user(id); if (!u.organizations.contains(c.orgId)) throw new ApiError("UserNotMemberOfOrganization", "user " + id + " is not in the organization", 400); all.add(u.id); }
        String type = all.size() == 1 ? "self" : all.size() == 2 && (title == null || title.isBlank()) ? "single" : "group";
        if (!"group".equals(type))
            for (Chat ch : s.chats.values())
                if (ch.organizationId == c.orgId && ch.type.equals(type) && new HashSet<>(ch.members).equals(all)) return ch;
        Chat ch = new Chat();
        ch.id = s.next(); ch.organizationId = c.orgId; ch.type = type; ch.title = title; ch.createdAt = State.now();
        ch.members.addAll(all);
        if ("group".equals(type)) ch.admins.add(c.userId);
        s.chats.put(ch.id, ch);
        ev.emit(others(ch, c.userId), "new_chat", obj(null, "id", String.valueOf(ch.id), "organizationId", ch.organizationId));
        return ch;
    }

    static List<Integer> others(Chat ch, int userId) { return ch.members.stream().filter(u -> u != userId).collect(Collectors.toList()); }

    void removeFromChat(Chat ch, int memberId, String reason) {
        List<Integer> before = new ArrayList<>(ch.members);
        ch.members.remove((Integer) memberId);
        ch.admins.remove(memberId);
        ev.emit(before, "member_left", obj(null, "chatId", String.valueOf(ch.id), "memberId", String.valueOf(memberId), "reason", reason));
    }

    // ------------------------------------------------------------------ roots
    Map<String, Object> root(Ctx c) {
        Map<String, Object> r = new LinkedHashMap<>();
        // Query
        r.put("Query.me", (Fn) e -> fullUser(me(c), c));
        r.put("Query.chats", (Fn) e -> chatsPage(c, false, str(e, "priority"), str(e, "continuationId"), num(e, "limit")));
        r.put("Query.archivedChats", (Fn) e -> chatsPage(c, true, str(e, "priority"), str(e, "continuationId"), num(e, "limit")));
        r.put("Query.chat", (Fn) e -> chat(chatFor(c, e.getArgument("chatId")), c));
        r.put("Query.colleagues", (Fn) e -> s.orgMembers(c.orgId).stream().filter(id -> id != c.userId).map(s.users::get)
                .filter(u -> !u.support).map(u -> publicUser(u, c)).collect(Collectors.toList()));
        r.put("Query.profile", (Fn) e -> publicUser(user(e.getArgument("id")), c));
        r.put("Query.supportUser", (Fn) e -> s.users.values().stream().filter(u -> u.support).findFirst().map(u -> publicUser(u, c)).orElse(null));
        r.put("Query.locating", (Fn) e -> locating(c));
        r.put("Query.tasks", (Fn) e -> obj("TasksQuery",
                "assignedToMe", tasks(c, t -> Objects.equals(t.assigneeId, c.userId) && !"completed".equals(t.status)),
                "delegated", tasks(c, t -> t.createdBy == c.userId && !Objects.equals(t.assigneeId, c.userId) && !"completed".equals(t.status)),
                "completed", tasks(c, t -> (t.createdBy == c.userId || Objects.equals(t.assigneeId, c.userId)) && "completed".equals(t.status))));
        // Mutation
        r.put("Mutation.chat", (Fn) e -> chatMutation(c, chatFor(c, e.getArgument("chatId"))));
        r.put("Mutation.createChat", (Fn) e -> {
            List<Integer> ids = listArg(e, "members").stream().map(V1Private::toInt).collect(Collectors.toList());
            return chat(createChat(c, ids, str(e, "title")), c);
        });
        r.put("Mutation.self", (Fn) e -> selfMutation(c));
        r.put("Mutation.user", (Fn) e -> selfMutation(c));
        r.put("Mutation.escalation", (Fn) e -> escalationMutation(c));
        r.put("Mutation.locating", (Fn) e -> locatingMutation(c));
        r.put("Mutation.createNewOrganization", (Fn) e -> {
            Map<String, Object> d = mapArg(e, "details");
            String name = (String) d.get("name");
            if (name == null || name.isBlank()) throw new ApiError("InvalidInput", "organization name required", 400);
            String domain = str(e, "domain");
            if (domain != null) for (Organization o : s.orgs.values()) if (domain.equalsIgnoreCase(o.domain)) throw new ApiError("OrganizationAlreadyExistsForDomain");
            Organization o = new Organization();
            o.id = s.next(); o.name = name.trim(); o.domain = domain; o.inviteCode = State.randomToken(3).toUpperCase(Locale.ROOT);
            o.timeZone = "UTC"; o.termsOfServiceUrl = (String) d.get("tos"); o.privacyPolicyUrl = (String) d.get("privacyPolicy");
            Integer img = toInt(d.get("imageId"));
            if (img != null && s.files.containsKey(img)) o.imageUrl = s.files.get(img).url;
            o.admins.add(c.userId);
            s.orgs.put(o.id, o);
            User u = me(c); u.organizations.add(o.id); u.tosAccepted.add(o.id);
            return org(o, c);
        });
        return r;
    }

    List<Object> tasks(Ctx c, java.util.function.Predicate<Task> p) {
        return s.tasks.values().stream().filter(t -> t.organizationId == c.orgId).filter(p).map(t -> task(t, c)).collect(Collectors.toList());
    }

    String chatPriority(Chat ch, int userId) {
        if (unread(ch, userId, "stat") > 0) return "stat";
        if (unread(ch, userId, "urgent") > 0) return "urgent";
        return "regular";
    }

    Map<String, Object> chatsPage(Ctx c, boolean archived, String priority, String continuationId, Integer limit) {
        List<Chat> mine = s.chats.values().stream()
                .filter(ch -> ch.organizationId == c.orgId && ch.members.contains(c.userId) && ch.archivedBy.contains(c.userId) == archived)
                .filter(ch -> priority == null || priority.equals(chatPriority(ch, c.userId)))
                .sorted(Comparator.comparing(this::lastActivity).reversed().thenComparing(ch -> -ch.id))
                .collect(Collectors.toList());
        int start = 0;
        if (continuationId != null && !continuationId.isBlank()) {
            for (int i = 0; i < mine.size(); i++) if (String.valueOf(mine.get(i).id).equals(continuationId)) { start = i + 1; break; }
        }
        int lim = limit == null || limit <= 0 ? 50 : limit;
        List<Object> page = mine.subList(Math.min(start, mine.size()), Math.min(mine.size(), start + lim)).stream().map(ch -> chat(ch, c)).collect(Collectors.toList());
        return obj("PaginatedChats", "chats", page);
    }

    Map<String, Object> locating(Ctx c) {
        return obj("LocatingQuery",
                "sites", (Fn) e -> s.sites.values().stream().filter(st -> st.organizationId == c.orgId).map(st -> site(st, c)).collect(Collectors.toList()),
                "department", (Fn) e -> { Department d = s.departments.get(num(e, "id")); return d == null ? null : department(d, c); },
                "organization", (Fn) e -> { Integer id = num(e, "id"); return org(s.orgs.get(id == null ? c.orgId : id), c); },
                "myShifts", (Fn) e -> {
                    String from = normalize(str(e, "startDate"));
                    Integer off = num(e, "offset"), lim = num(e, "limit");
                    boolean prev = "previous".equals(str(e, "direction"));
                    List<Shift> l = s.shifts.values().stream().filter(sh -> sh.userId == c.userId)
                            .filter(sh -> { Role r = s.roles.get(sh.roleId); return r != null && orgOfDept(deptOfRole(r)) == c.orgId; })
                            .filter(sh -> from == null || (prev ? sh.startDate.compareTo(from) < 0 : sh.endDate.compareTo(from) > 0))
                            .sorted(prev ? Comparator.comparing((Shift sh) -> sh.startDate).reversed() : Comparator.comparing((Shift sh) -> sh.startDate))
                            .skip(off == null ? 0 : off).limit(lim == null || lim <= 0 ? 50 : lim).collect(Collectors.toList());
                    return obj("PaginatedShifts", "shifts", l.stream().map(sh -> shift(sh, c)).collect(Collectors.toList()));
                });
    }

    Map<String, Object> chatMutation(Ctx c, Chat ch) {
        Map<String, Object> m = obj("ChatMutation");
        m.put("sendMessage", (Fn) e -> {
            String text = str(e, "message");
            Integer fileId = num(e, "fileId"), imageId = num(e, "imageId");
            String type = str(e, "type");
            if (type == null || "text".equals(type)) type = imageId != null ? "image" : fileId != null ? "attachment" : "text";
            return message(post(ch, c.userId, str(e, "uniqueId"), text, type, str(e, "priorityType"), num(e, "repliedTo"), fileId != null ? fileId : imageId), c);
        });
        m.put("sendTemplateMessage", (Fn) e -> {
            Map<String, Object> data = mapArg(e, "templateData");
            Integer tid = toInt(data.get("templateId"));
            Map<String, Object> t = tid == null ? null : s.templates.get(tid);
            if (t == null) throw new ApiError("TemplateNotFound", "no template " + data.get("templateId"), 404);
            String title = data.get("requestTitle") != null ? data.get("requestTitle").toString() : String.valueOf(t.get("requestTitle"));
            Message msg = post(ch, c.userId, str(e, "uniqueId"), title, "template", str(e, "priorityType"), num(e, "repliedTo"), null);
            if (msg.templateId == null) msg.formId = s.next(); // not on a retried send
            msg.templateId = tid; msg.templatePayload = data;
            return message(msg, c);
        });
        m.put("messagesRead", (Fn) e -> { markRead(c, ch, listArg(e, "messageIds")); return true; });
        m.put("messagesDelivered", (Fn) e -> {
            for (Object id : listArg(e, "messageIds")) { Message msg = s.messages.get(toInt(id)); if (msg != null && msg.chatId == ch.id) msg.deliveredTo.putIfAbsent(c.userId, State.now()); }
            return true;
        });
        m.put("archive", (Fn) e -> { ch.archivedBy.add(c.userId); return chat(ch, c); });
        m.put("unarchive", (Fn) e -> { ch.archivedBy.remove(c.userId); return chat(ch, c); });
        m.put("mute", (Fn) e -> { Set<String> t = ch.mutedBy.computeIfAbsent(c.userId, k -> new LinkedHashSet<>());
            List<Object> types = listArg(e, "types"); if (types.isEmpty()) t.addAll(List.of("messages", "system")); else types.forEach(x -> t.add(x.toString())); return true; });
        m.put("unmute", (Fn) e -> { Set<String> t = ch.mutedBy.computeIfAbsent(c.userId, k -> new LinkedHashSet<>());
            List<Object> types = listArg(e, "types"); if (types.isEmpty()) t.clear(); else types.forEach(x -> t.remove(x.toString())); return true; });
        m.put("leave", (Fn) e -> {
            if (ch.admins.size() == 1 && ch.admins.contains(c.userId) && ch.members.size() > 1 && "group".equals(ch.type))
                ch.admins.add(others(ch, c.userId).get(0)); // hand the chat to another member
            removeFromChat(ch, c.userId, "LEFT_CHAT");
            return true;
        });
        m.put("addMembers", (Fn) e -> {
            if (!"group".equals(ch.type)) throw new ApiError("InvalidOperation", "members can only be added to a group chat", 400);
            List<String> added = new ArrayList<>();
            for (Object id : listArg(e, "userIds")) {
                User u = user(id);
                if (ch.members.contains(u.id)) throw new ApiError("MemberAlreadyExistsInChat");
                if (!u.organizations.contains(ch.organizationId)) throw new ApiError("UserNotMemberOfOrganization", "user " + id + " is not in the organization", 400);
                ch.members.add(u.id); added.add(String.valueOf(u.id));
            }
            ev.emit(others(ch, c.userId), "members_added", obj(null, "chatId", String.valueOf(ch.id), "memberIds", added));
            ev.emit(added.stream().map(Integer::valueOf).collect(Collectors.toList()), "new_chat", obj(null, "id", String.valueOf(ch.id), "organizationId", ch.organizationId));
            return chat(ch, c);
        });
        m.put("admin", (Fn) e -> {
            if (!ch.admins.contains(c.userId)) throw new ApiError("UnauthorizedRequest", "only an admin of the chat can do this", 403);
            return obj("ChatAdminMutation",
                    "promoteMember", (Fn) e2 -> {
                        User u = user(e2.getArgument("userId"));
                        if (!ch.members.contains(u.id)) throw new ApiError("UserNotMemberOfChat");
                        if ("ADMIN".equals(str(e2, "privilege"))) ch.admins.add(u.id);
                        else { if (ch.admins.size() == 1 && ch.admins.contains(u.id)) throw new ApiError("LastAdminOfChatError"); ch.admins.remove(u.id); }
                        return chat(ch, c);
                    },
                    "removeMember", (Fn) e2 -> {
                        User u = user(e2.getArgument("userId"));
                        if (!ch.members.contains(u.id)) throw new ApiError("UserNotMemberOfChat");
                        removeFromChat(ch, u.id, "REMOVED_FROM_CHAT");
                        return chat(ch, c);
                    });
        });
        m.put("setPicture", (Fn) e -> { StoredFile f = s.files.get(num(e, "fileId")); if (f == null) throw new ApiError("FileNotFound"); ch.imageUrl = f.url; return chat(ch, c); });
        m.put("editTitle", (Fn) e -> { ch.title = str(e, "title"); return chat(ch, c); });
        m.put("message", (Fn) e -> {
            Message msg = s.messages.get(num(e, "id"));
            if (msg == null || msg.chatId != ch.id) throw new ApiError("MessageNotFound");
            return obj("MessageMutation", "template", obj("MessageTemplateMutation", "respond", (Fn) e2 -> {
                if (msg.templateId == null) throw new ApiError("InvalidOperation", "not a template message", 400);
                if (msg.templateResponse != null) throw new ApiError("UserAlreadyRespondedToTemplateMessage");
                Map<String, Object> data = new LinkedHashMap<>(mapArg(e2, "responseData"));
                msg.templateResponse = data;
                String text = data.get("isAcknowledged") != null ? "Acknowledged" : Boolean.TRUE.equals(data.get("isAffirmative")) ? "Yes"
                        : data.get("isAffirmative") != null ? "No" : "Responded";
                Message reply = post(ch, c.userId, str(e2, "uniqueId"), text, "text", str(e2, "priorityType"), msg.id, null);
                return message(reply, c);
            }));
        });
        m.put("messageTemplates", (Fn) e -> obj("MessageTemplatesMutation", "template", (Fn) e2 -> {
            Integer tid = num(e2, "id");
            Map<String, Object> t = tid == null ? null : s.templates.get(tid);
            if (t == null) throw new ApiError("TemplateNotFound");
            Set<Integer> fav = s.favouriteTemplates.computeIfAbsent(c.userId, k -> new LinkedHashSet<>());
            return obj("MessageTemplateMutation",
                    "favourite", (Fn) e3 -> { fav.add(tid); return template(t, null, c); },
                    "unfavourite", (Fn) e3 -> { fav.remove(tid); return template(t, null, c); });
        }));
        return m;
    }

    void markRead(Ctx c, Chat ch, List<Object> ids) {
        for (Object id : ids) {
            Message msg = s.messages.get(toInt(id));
            if (msg == null || msg.chatId != ch.id || msg.readBy.containsKey(c.userId)) continue;
            String now = State.now();
            msg.readBy.put(c.userId, now);
            msg.deliveredTo.putIfAbsent(c.userId, now);
            ev.emit(others(ch, c.userId), "message_read", obj(null, "chatId", String.valueOf(ch.id), "messageId", msg.id, "userId", String.valueOf(c.userId)));
        }
    }

    Map<String, Object> selfMutation(Ctx c) {
        User u = me(c);
        Map<String, Object> m = obj("SelfMutation");
        m.put("acceptEula", (Fn) e -> { u.eulaAccepted = true; return true; });
        m.put("acceptOrganizationTos", (Fn) e -> { Integer oid = num(e, "organizationId"); if (oid == null || !s.orgs.containsKey(oid)) throw new ApiError("OrganizationNotFound"); u.tosAccepted.add(oid); return true; });
        m.put("acceptOrganizationInvite", (Fn) e -> {
            Invite v = s.invites.get(num(e, "inviteId"));
            if (v == null || !Objects.equals(v.userId, u.id)) throw new ApiError("InviteNotFound");
            v.status = "user_accepted"; v.updatedAt = State.now(); v.history.add(new LinkedHashMap<>(Map.of("action", "accepted_by_invitee", "createdAt", v.updatedAt)));
            u.organizations.add(v.organizationId);
            return org(s.orgs.get(v.organizationId), c);
        });
        m.put("declineOrganizationInvite", (Fn) e -> {
            Invite v = s.invites.get(num(e, "inviteId"));
            if (v == null || !Objects.equals(v.userId, u.id)) throw new ApiError("InviteNotFound");
            v.status = "user_declined"; v.updatedAt = State.now(); v.history.add(new LinkedHashMap<>(Map.of("action", "declined_by_invitee", "createdAt", v.updatedAt)));
            return true;
        });
        m.put("notificationReceived", (Fn) e -> {
            Integer nid = num(e, "notificationId");
            List<Map<String, Object>> l = s.undelivered.getOrDefault(u.id, new ArrayList<>());
            l.removeIf(n -> Objects.equals(n.get("notificationId"), nid));
            return obj("NotificationReceived", "id", nid);
        });
        m.put("addBackupNotificationMethod", (Fn) e -> {
            for (Object o : listArg(e, "addresses")) {
                @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) o;
                String addr = (String) a.get("address");
                for (Address x : u.backupAddresses) if (x.address.equalsIgnoreCase(addr)) throw new ApiError("AddressAlreadyRegisteredForBackup");
                Address na = s.address(addr, (String) a.getOrDefault("type", "email"), (String) a.get("label"), u.backupAddresses.size());
                u.backupAddresses.add(na);
            }
            return u.backupAddresses.stream().map(this::address).collect(Collectors.toList());
        });
        m.put("removeBackupNotificationMethod", (Fn) e -> {
            for (Object o : listArg(e, "addresses")) {
                @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) o;
                if (!u.backupAddresses.removeIf(x -> x.address.equalsIgnoreCase(String.valueOf(a.get("address"))))) throw new ApiError("AddressNotFound");
            }
            return u.backupAddresses.stream().map(this::address).collect(Collectors.toList());
        });
        m.put("inviteAddresses", (Fn) e -> {
            Organization o = s.orgs.get(c.orgId);
            if (!o.allowInvites && !o.admins.contains(u.id)) throw new ApiError("UnauthorizedRequest", "invites are not allowed", 403);
            List<Object> out = new ArrayList<>();
            for (Object x : listArg(e, "addresses")) {
                @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) x;
                String addr = String.valueOf(a.get("address"));
                User target = s.userByLogin(addr);
                if (target != null && target.organizations.contains(c.orgId)) throw new ApiError("UserAlreadyMemberOfOrganization");
                for (Invite v : s.invites.values())
                    if (v.organizationId == c.orgId && addr.equalsIgnoreCase(v.address) && v.status.startsWith("pending")) throw new ApiError("UserAlreadyInvitedToOrganization");
                Invite v = new Invite();
                v.id = s.next(); v.organizationId = c.orgId; v.invitedBy = u.id; v.userId = target == null ? null : target.id;
                v.address = addr; v.addressType = String.valueOf(a.getOrDefault("type", addr.contains("@") ? "email" : "phoneNumber"));
                v.status = "pending_user_acceptance"; v.createdAt = State.now(); v.updatedAt = v.createdAt;
                v.history.add(new LinkedHashMap<>(Map.of("action", "invite_sent", "createdAt", v.createdAt)));
                s.invites.put(v.id, v);
                s.send(addr, v.addressType, u.firstName + " invited you to " + o.name + ". Invite code: " + o.inviteCode, o.inviteCode);
                out.add(invite(v, c));
            }
            return out;
        });
        m.put("cancelInvite", (Fn) e -> inviteAction(c, num(e, "inviteId"), "cancelled", "cancelled_by_inviter"));
        m.put("resendInvite", (Fn) e -> {
            Invite v = s.invites.get(num(e, "inviteId"));
            if (v == null || v.invitedBy != u.id) throw new ApiError("InviteNotFound");
            Organization o = s.orgs.get(v.organizationId);
            s.send(v.address, v.addressType, u.firstName + " invited you to " + o.name + ". Invite code: " + o.inviteCode, o.inviteCode);
            return inviteAction(c, v.id, v.status, "resend_invite");
        });
        m.put("changePassword", (Fn) e -> {
            if (!Objects.equals(u.password, str(e, "oldPassword"))) throw new ApiError("InvalidPassword", "the current password is wrong", 400);
            String np = str(e, "newPassword");
            if (Http.weakPassword(np, u)) throw new ApiError("VulnerablePassword", "the new password is too weak", 400);
            u.password = np;
            return true;
        });
        m.put("createTask", (Fn) e -> {
            Map<String, Object> d = mapArg(e, "taskDetails");
            Task t = new Task();
            t.id = s.next(); t.organizationId = c.orgId; t.createdBy = u.id; t.createdAt = State.now();
            applyTask(t, d);
            if (t.name == null || t.name.isBlank()) throw new ApiError("INVALID_TASK", "a task needs a name", 400);
            s.tasks.put(t.id, t);
            return task(t, c);
        });
        m.put("task", (Fn) e -> {
            Task t = s.tasks.get(num(e, "id"));
            if (t == null || (t.createdBy != u.id && !Objects.equals(t.assigneeId, u.id))) throw new ApiError("INVALID_TASK", "no such task", 404);
            return obj("TaskMutation",
                    "remove", (Fn) e2 -> { s.tasks.remove(t.id); return true; },
                    "update", (Fn) e2 -> { applyTask(t, mapArg(e2, "taskDetails")); return task(t, c); });
        });
        m.put("setStatus", (Fn) e -> {
            String st = str(e, "status");
            List<Object> out = new ArrayList<>();
            for (Object id : listArg(e, "ids")) {
                Task t = s.tasks.get(toInt(id));
                if (t == null) throw new ApiError("INVALID_TASK", "no task " + id, 404);
                t.status = st; out.add(task(t, c));
            }
            return out;
        });
        m.put("registerPushToken", (Fn) e -> {
            u.pushTokens.put(str(e, "deviceId"), str(e, "token"));
            if (u.pushSecret == null) u.pushSecret = State.randomToken(16);
            return u.pushSecret;
        });
        m.put("updateAddress", (Fn) e -> {
            String addr = str(e, "address");
            return obj("AddressMutation", "remove", (Fn) e2 -> {
                if (u.addresses.size() <= 1) throw new ApiError("OneAddressRequired");
                if (!u.addresses.removeIf(a -> a.address.equalsIgnoreCase(addr))) throw new ApiError("AddressNotFound");
                return true;
            });
        });
        m.put("page", (Fn) e -> {
            User target = user(e.getArgument("userId"));
            String addr = str(e, "address");
            s.send(addr != null ? addr : target.phone, "page", "Page from " + u.firstName + " " + u.lastName
                    + (str(e, "message") != null ? ": " + str(e, "message") : "") + (str(e, "callback") != null ? " callback " + str(e, "callback") : ""), null);
            return true;
        });
        m.put("sms", (Fn) e -> {
            User target = user(e.getArgument("userId"));
            String addr = str(e, "address");
            if (target.addresses.stream().noneMatch(a -> a.address.equals(addr))) throw new ApiError("AddressNotFound");
            s.send(addr, "sms", str(e, "message"), null);
            return "sent";
        });
        m.put("updateProfile", (Fn) e -> {
            Map<String, Object> d = mapArg(e, "details");
            if (d.containsKey("firstname")) u.firstName = (String) d.get("firstname");
            if (d.containsKey("lastname")) u.lastName = (String) d.get("lastname");
            if (d.containsKey("role")) u.role = (String) d.get("role");
            return fullUser(u, c);
        });
        m.put("updateProfilePicture", (Fn) e -> {
            Integer id = num(e, "imageId");
            if (id == null) u.avatarUrl = null;
            else { StoredFile f = s.files.get(id); if (f == null) throw new ApiError("FileNotFound"); u.avatarUrl = f.url; }
            return fullUser(u, c);
        });
        m.put("status", (Fn) e -> {
            String ws = str(e, "newStatus");
            if (ws != null) u.workStatus = ws;
            u.statusDescription = str(e, "statusDescription");
            Object proxy = e.getArgument("proxyId");
            u.workStatusProxyId = proxy == null ? null : user(proxy).id;
            u.statusExpiryDate = str(e, "endDate");
            u.statusResetFields = listArg(e, "resetFields").stream().map(Object::toString).collect(Collectors.toList());
            return fullUser(u, c);
        });
        m.put("welnoRo", (Fn) e -> {
            Organization o = s.orgs.get(num(e, "organizationId"));
            if (o == null) throw new ApiError("OrganizationNotFound");
            boolean allowed = u.addresses.stream().anyMatch(a -> "email".equals(a.type) && o.domain != null && a.address.toLowerCase(Locale.ROOT).endsWith("@" + o.domain))
                    || s.invites.values().stream().anyMatch(v -> v.organizationId == o.id && Objects.equals(v.userId, u.id));
            if (!allowed) throw new ApiError("UserNotWhitelistedForOrganization");
            if (u.organizations.contains(o.id)) throw new ApiError("AlreadyMember");
            u.organizations.add(o.id);
            return org(o, c);
        });
        m.put("welnoRoWithInviteCode", (Fn) e -> {
            String code = str(e, "code");
            Organization o = s.orgs.values().stream().filter(x -> x.inviteCode != null && x.inviteCode.equalsIgnoreCase(code == null ? "" : code.trim())).findFirst().orElse(null);
            if (o == null) throw new ApiError("InvalidInvitationCode");
            if (u.organizations.contains(o.id)) throw new ApiError("AlreadyMember");
            u.organizations.add(o.id);
            return org(o, c);
        });
        return m;
    }

    Map<String, Object> inviteAction(Ctx c, Integer id, String status, String action) {
        Invite v = id == null ? null : s.invites.get(id);
        if (v == null || v.invitedBy != c.userId) throw new ApiError("InviteNotFound");
        v.status = status; v.updatedAt = State.now();
        v.history.add(new LinkedHashMap<>(Map.of("action", action, "createdAt", v.updatedAt)));
        return invite(v, c);
    }

    void applyTask(Task t, Map<String, Object> d) {
        if (d.containsKey("name")) t.name = (String) d.get("name");
        if (d.containsKey("description")) t.description = (String) d.get("description");
        if (d.containsKey("mrn")) t.mrn = (String) d.get("mrn");
        if (d.containsKey("dueDate")) t.dueDate = d.get("dueDate") == null ? null : dateTime(d.get("dueDate").toString());
        if (d.containsKey("assigneeId")) t.assigneeId = d.get("assigneeId") == null ? null : user(d.get("assigneeId")).id;
        if (d.containsKey("status") && d.get("status") != null) t.status = d.get("status").toString();
    }

    Map<String, Object> escalationMutation(Ctx c) {
        Map<String, Object> m = obj("EscalationMutation");
        m.put("ladder", (Fn) e -> {
            Integer lid = num(e, "escalationLadderId");
            Map<String, Object> l = lid == null ? null : s.ladders.get(lid);
            if (l == null) throw new ApiError("EscalationLadderNotFound");
            return obj("EscalationLadderMutation", "activate", (Fn) e2 -> {
                Integer lvl = num(e2, "startingLevel");
                Chat ch;
                if (e2.getArgument("chatId") != null) ch = chatFor(c, e2.getArgument("chatId"));
                else {
                    // no chat given: the escalation gets its own chat with the people paged at the starting level
                    Escalation probe = new Escalation(); probe.ladderId = lid; probe.startingLevel = lvl == null ? 1 : lvl;
                    List<Integer> ids = escalatedUserIds(probe).stream().filter(u -> u != c.userId).collect(Collectors.toList());
                    ch = createChat(c, ids, String.valueOf(l.get("name")));
                    if (!"group".equals(ch.type)) ch.type = "group";
                }
                for (Escalation x : s.escalations.values()) if (x.chatId == ch.id && "active".equals(x.state)) throw new ApiError("EscalationInProgress");
                Escalation x = newEscalation(c, ch, "department", num(e2, "messageId"), str(e2, "customMessage"));
                x.ladderId = lid; x.startingLevel = lvl == null ? 1 : lvl;
                if (x.customMessage != null) post(ch, c.userId, null, x.customMessage, "text", "stat", null, null);
                pageEscalated(x);
                return escalation(x, c);
            });
        });
        m.put("activatePersonalEscalation", (Fn) e -> {
            Chat ch = chatFor(c, e.getArgument("chatId"));
            User target = user(e.getArgument("userId"));
            for (Escalation x : s.escalations.values()) if (x.chatId == ch.id && "active".equals(x.state)) throw new ApiError("EscalationInProgress");
            Escalation x = newEscalation(c, ch, "personal", num(e, "messageId"), str(e, "customMessage"));
            x.personalUserId = target.id; x.startingLevel = 1;
            pageEscalated(x);
            return escalation(x, c);
        });
        m.put("activated", (Fn) e -> {
            Escalation x = s.escalations.get(num(e, "activatedEscalationId"));
            if (x == null || !escalationVisible(x, me(c))) throw new ApiError("EscalationNotFound");
            return obj("ActivatedEscalationMutation",
                    "acknowledge", (Fn) e2 -> {
                        if (!"active".equals(x.state)) throw new ApiError("EscalationNotInProgress");
                        x.acknowledgedBy.put(c.userId, State.now()); x.state = "acknowledged"; x.endedById = c.userId; x.endedAt = State.now();
                        return escalation(x, c);
                    },
                    "cancel", (Fn) e2 -> {
                        if (!"active".equals(x.state)) throw new ApiError("EscalationNotInProgress");
                        x.state = "cancelled"; x.endedById = c.userId; x.endedAt = State.now(); x.reasonForCancellation = str(e2, "reasonForCancellation");
                        return escalation(x, c);
                    });
        });
        return m;
    }

    Escalation newEscalation(Ctx c, Chat ch, String type, Integer messageId, String customMessage) {
        Escalation x = new Escalation();
        x.id = s.next(); x.organizationId = ch.organizationId; x.chatId = ch.id; x.type = type; x.activatedById = c.userId;
        x.messageId = messageId; x.customMessage = customMessage; x.createdAt = State.now();
        s.escalations.put(x.id, x);
        return x;
    }

    void pageEscalated(Escalation x) {
        User by = s.users.get(x.activatedById);
        for (int uid : escalatedUserIds(x)) {
            User u = s.users.get(uid);
            if (u != null) s.send(u.phone, "page", "Escalation from " + by.firstName + " " + by.lastName
                    + (x.customMessage != null ? ": " + x.customMessage : ""), null);
        }
    }

    Map<String, Object> locatingMutation(Ctx c) {
        Map<String, Object> m = obj("LocatingMutation");
        m.put("favourite", (Fn) e -> { Role r = roleOr404(num(e, "roleId")); r.favouritedBy.computeIfAbsent(c.userId, k -> new HashSet<>()).add("*"); return true; });
        m.put("unfavourite", (Fn) e -> { Role r = roleOr404(num(e, "roleId")); r.favouritedBy.remove(c.userId); return true; });
        m.put("page", (Fn) e -> {
            Role r = roleOr404(num(e, "roleId"));
            Shift sh = currentShift(r);
            if (sh == null) throw new ApiError("NoUserOnShift", "nobody is on shift for " + r.name, 400);
            User me = me(c), target = s.users.get(sh.userId);
            s.send(r.pagerNumber != null ? r.pagerNumber : target.phone, "page", "Page for " + r.name + " from " + me.firstName + " " + me.lastName
                    + " callback " + str(e, "callback"), null);
            return true;
        });
        m.put("activateCode", (Fn) e -> {
            Department d = s.departments.get(num(e, "codeId"));
            if (d == null) throw new ApiError("CodeNotFound");
            List<Integer> ids = new ArrayList<>();
            for (Role r : rolesOf(d)) { Shift sh = currentShift(r); if (sh != null && sh.userId != c.userId && !ids.contains(sh.userId)) ids.add(sh.userId); }
            Chat ch = createChat(c, ids, d.name + " code");
            if (!"group".equals(ch.type)) ch.type = "group";
            String text = str(e, "message");
            post(ch, c.userId, null, text == null ? "Code activated: " + d.name : text, "text", "stat", null, null);
            return obj("ActivatedCode", "code", team(d, c), "activatedBy", publicUser(me(c), c), "chat", chat(ch, c));
        });
        return m;
    }

    Role roleOr404(Integer id) {
        Role r = id == null ? null : s.roles.get(id);
        if (r == null) throw new ApiError("RoleNotFound");
        return r;
    }
}
