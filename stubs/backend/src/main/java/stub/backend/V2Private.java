// Stand-in for the app's backend: resolvers of the v2 private GraphQL schema (app.graphql.model operations): the
// organisation unit query (members, search, sites, time zone, profile schema), self query and mutations (addresses,
// profile, custom fields, profile notes) and the v2 read/delivery receipts.
package stub.backend;

import graphql.schema.DataFetchingEnvironment;
import stub.backend.Engine.ApiError;
import stub.backend.Engine.Fn;
import stub.backend.State.*;

import java.util.*;
import java.util.stream.Collectors;

import static stub.backend.Engine.obj;
import static stub.backend.V1Private.*;

final class V2Private {
    final State s;
    final V1Private v1;
    /** Custom profile fields per user (fieldId -> field map), in the single "About" section of each organisation's template. */
    final Map<Integer, Map<String, Map<String, Object>>> customFields = new HashMap<>();

    V2Private(State s, V1Private v1) { this.s = s; this.v1 = v1; }

    static Map<String, Object> error(String typename, String message) { return obj(typename, "message", message); }

    Map<String, Object> image(String url) { return url == null ? null : obj("Image", "url", url); }

    Map<String, Object> address(Address a) {
        return obj("Address", "id", a.id, "address", a.address, "type", a.type, "label", a.label, "access", a.access, "syncStatus", false);
    }

    Map<String, Object> workStatus(User u, Ctx c) {
        return obj("WorkStatus", "value", u.workStatus, "expiryDate", u.statusExpiryDate, "message", u.statusDescription,
                "alternateContact", u.workStatusProxyId == null ? null : publicUser(s.users.get(u.workStatusProxyId)),
                "resetFields", u.statusResetFields);
    }

    Map<String, Object> publicUser(User u) {
        if (u == null) return null;
        return obj("PublicUser", "id", u.id, "username", u.username, "firstName", u.firstName, "lastName", u.lastName, "avatar", image(u.avatarUrl));
    }

    Map<String, Object> member(String typename, User u, Ctx c) {
        Map<String, Object> m = obj(typename, "id", u.id, "username", u.username, "firstName", u.firstName, "lastName", u.lastName,
                "avatar", image(u.avatarUrl), "role", u.role, "accountStatus", u.status(), "isDirectorySynced", u.directorySynced);
        m.put("workStatus", (Fn) e -> workStatus(u, c));
        m.put("addresses", (Fn) e -> u.addresses.stream().map(this::address).collect(Collectors.toList()));
        m.put("workStatusProxyId", (Fn) e -> u.workStatusProxyId == null ? null : publicUser(s.users.get(u.workStatusProxyId)));
        m.put("customFields", (Fn) e -> List.of(section(u)));
        m.put("notes", (Fn) e -> notesAbout(u.id, c));
        return m;
    }

    Map<String, Object> section(User u) {
        List<Object> fields = new ArrayList<>();
        if (u != null) for (Map<String, Object> f : customFields.getOrDefault(u.id, Map.of()).values()) fields.add(f);
        return obj("ProfileSection", "id", 1, "sectionId", "about", "label", "About", "labelOptions", List.of(), "maxFields", "10",
                "fields", fields, "sections", List.of());
    }

    List<Object> notesAbout(int subjectId, Ctx c) {
        return s.notes.values().stream().filter(n -> Objects.equals(n.subjectUserId, subjectId) && (n.authorId == c.userId() || "public".equals(n.access)))
                .map(n -> note(n, c)).collect(Collectors.toList());
    }

    Map<String, Object> note(Note n, Ctx c) {
        User a = s.users.get(n.authorId);
        Map<String, Object> author = a == null ? null : obj("OrganizationMember", "id", a.id, "username", a.username, "firstName", a.firstName, "lastName", a.lastName, "role", a.role);
        return obj("ProfileNote", "id", n.id, "note", n.note, "access", n.access, "createdAt", n.createdAt, "updatedAt", n.updatedAt,
                "createdBy", author, "editedBy", author);
    }

    Map<String, Object> site(Site st, Ctx c) {
        Map<String, Object> m = obj("Site", "id", st.id, "name", st.name, "timeZone", st.timeZone, "imageURL", st.imageUrl);
        m.put("departments", (Fn) e -> s.departments.values().stream().filter(d -> d.siteId == st.id).map(d -> department(d, c)).collect(Collectors.toList()));
        m.put("favouritedRoles", (Fn) e -> s.roles.values().stream().filter(r -> { Department d = s.departments.get(r.departmentId); return d != null && d.siteId == st.id && r.favouritedBy.containsKey(c.userId()); })
                .map(r -> role(r, c)).collect(Collectors.toList()));
        return m;
    }

    Map<String, Object> department(Department d, Ctx c) {
        return obj("Department", "id", d.id, "name", d.name, "scheduling", obj("SchedulingQuery", "rolesByIds", (Fn) e ->
                listArg(e, "ids").stream().map(V1Private::toInt).map(s.roles::get).filter(r -> r != null && r.departmentId == d.id)
                        .map(r -> role(r, c)).collect(Collectors.toList())));
    }

    Map<String, Object> role(Role r, Ctx c) {
        Map<String, Object> m = obj("Role", "id", r.id, "name", r.name, "pagerNumber", r.pagerNumber, "startTime", r.startTime, "endTime", r.endTime,
                "duration", r.duration, "displayPosition", r.displayPosition, "createdAt", r.createdAt, "notes", r.notes);
        m.put("department", (Fn) e -> { Department d = s.departments.get(r.departmentId); return d == null ? null : obj("Department", "id", d.id, "name", d.name); });
        m.put("currentShift", (Fn) e -> {
            Shift sh = v1.currentShift(r);
            if (sh == null) return null;
            User u = s.users.get(sh.userId);
            return obj("Shift", "id", sh.id, "startDate", sh.startDate, "endDate", sh.endDate,
                    "user", u == null ? error("UserNotFoundError", "UserNotFound") : member("OrganizationMember", u, c));
        });
        return m;
    }

    record Ctx(int userId, int orgId) { }

    boolean inScopes(User u, List<Object> scopes) {
        if (scopes.isEmpty()) return true;
        for (Object o : scopes) {
            @SuppressWarnings("unchecked") Map<String, Object> sc = (Map<String, Object>) o;
            Integer id = toInt(sc.get("id"));
            String type = String.valueOf(sc.get("type"));
            if ("organization".equals(type) && u.organizations.contains(id)) return true;
            if ("department".equals(type) || "site".equals(type)) {
                for (Shift sh : s.shifts.values()) {
                    if (sh.userId != u.id) continue;
                    Role r = s.roles.get(sh.roleId);
                    Department d = r == null ? null : s.departments.get(r.departmentId);
                    if (d == null) continue;
                    if ("department".equals(type) && d.id == id) return true;
                    if ("site".equals(type) && d.siteId == id) return true;
                }
            }
        }
        return false;
    }

    Map<String, Object> usersPage(List<User> users, Object continuationId, Integer limit, String direction, java.util.function.Function<User, Object> wrap) {
        int lim = limit == null || limit <= 0 ? 50 : limit;
        int start = 0;
        if (continuationId != null) {
            for (int i = 0; i < users.size(); i++) if (String.valueOf(users.get(i).id).equals(continuationId.toString())) { start = "previous".equals(direction) ? Math.max(0, i - lim) : i + 1; break; }
        }
        List<User> page = users.subList(Math.min(start, users.size()), Math.min(users.size(), start + lim));
        String next = start + lim < users.size() && !page.isEmpty() ? String.valueOf(page.get(page.size() - 1).id) : null;
        return obj(null, "pageSize", page.size(), "continuationId", next, "totalResultsCount", users.size(),
                "users", page.stream().map(wrap).collect(Collectors.toList()));
    }

    Map<String, Object> organization(Organization o, Ctx c) {
        Map<String, Object> m = obj("Organization", "id", o.id, "name", o.name, "addressLabels", o.addressLabels, "timeZone", o.timeZone,
                "allowInvites", o.allowInvites || o.admins.contains(c.userId()));
        m.put("me", (Fn) e -> member("FullOrganizationMember", s.users.get(c.userId()), c));
        m.put("paginatedMembersInScopes", (Fn) e -> {
            List<Object> scopes = listArg(e, "scopes");
            List<User> us = s.orgMembers(o.id).stream().map(s.users::get).filter(u -> !u.support && inScopes(u, scopes))
                    .sorted(Comparator.comparing((User u) -> u.lastName == null ? "" : u.lastName).thenComparing(u -> u.id)).collect(Collectors.toList());
            Map<String, Object> p = usersPage(us, e.getArgument("continuationId"), num(e, "limit"), str(e, "direction"), u -> member("OrganizationMember", u, c));
            p.put("__typename", "PaginatedUsersInScopes");
            return p;
        });
        m.put("profileTemplate", (Fn) e -> obj("ProfileTemplate", "template", List.of(section(null))));
        m.put("sites", (Fn) e -> s.sites.values().stream().filter(st -> st.organizationId == o.id).map(st -> site(st, c)).collect(Collectors.toList()));
        m.put("member", (Fn) e -> {
            Integer id = toInt(e.getArgument("id"));
            User u = id == null ? null : s.users.get(id);
            if (u == null) return error("UserNotFoundError", "UserNotFound");
            if (!u.organizations.contains(o.id)) return error("UserNotMemberOfOrganization", "UserNotMemberOfOrganization");
            return member(u.id == c.userId() ? "FullOrganizationMember" : "OrganizationMember", u, c);
        });
        return m;
    }

    Object orgUnit(Map<String, Object> input, Ctx c) {
        Integer id = toInt(input.get("id"));
        String type = String.valueOf(input.get("type"));
        User me = s.users.get(c.userId());
        if ("organization".equals(type)) {
            Organization o = id == null ? null : s.orgs.get(id);
            if (o == null || !me.organizations.contains(o.id)) return error("OrganizationalUnitNotFoundError", "OrganizationalUnitNotFound");
            return organization(o, c);
        }
        if ("department".equals(type)) {
            Department d = id == null ? null : s.departments.get(id);
            if (d == null || !me.organizations.contains(v1.orgOfDept(d))) return error("OrganizationalUnitNotFoundError", "OrganizationalUnitNotFound");
            return department(d, c);
        }
        return error("OrganizationalUnitNotFoundError", "OrganizationalUnitNotFound");
    }

    Map<String, Object> root(int userId, int orgId) {
        Ctx c = new Ctx(userId, orgId);
        User me = s.users.get(userId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Query.organizationalUnitQuery", obj("OrganizationalUnitQuery", "organizationalUnit", (Fn) e -> orgUnit(mapArg(e, "organizationalUnit"), c)));
        r.put("Query.selfQuery", (Fn) e -> {
            Map<String, Object> m = member("SelfQuery", me, c);
            m.put("notes", (Fn) e2 -> s.notes.values().stream().filter(n -> n.authorId == userId).map(n -> note(n, c)).collect(Collectors.toList()));
            m.put("note", (Fn) e2 -> viewNote(toInt(e2.getArgument("id")), c, false));
            return m;
        });
        r.put("Query.searchQuery", (Fn) e -> {
            String text = (str(e, "text") == null ? "" : str(e, "text")).trim().toLowerCase(Locale.ROOT);
            return obj("SearchQuery", "searchUsers", (Fn) e2 -> {
                Map<String, Object> scope = mapArg(e2, "scope");
                List<Object> scopes = scope.isEmpty() ? List.of(Map.of("id", orgId, "type", "organization")) : List.of(scope);
                List<User> us = s.users.values().stream().filter(u -> !u.support && inScopes(u, scopes))
                        .filter(u -> text.isEmpty() || (u.firstName + " " + u.lastName + " " + u.username + " " + u.role).toLowerCase(Locale.ROOT).contains(text))
                        .sorted(Comparator.comparing((User u) -> u.lastName == null ? "" : u.lastName).thenComparing(u -> u.id)).collect(Collectors.toList());
                Map<String, Object> p = usersPage(us, e2.getArgument("continuationId"), num(e2, "limit"), str(e2, "direction"),
                        u -> obj("Users", "user", member("OrganizationMember", u, c)));
                p.put("__typename", "SearchUsers");
                return p;
            });
        });
        r.put("Mutation.chatsMutation", (Fn) e -> obj("ChatsMutation",
                "messagesRead", (Fn) e2 -> receipts(c, listArg(e2, "ids"), true),
                "messagesDelivered", (Fn) e2 -> receipts(c, listArg(e2, "ids"), false)));
        r.put("Mutation.selfMemberMutation", (Fn) e -> obj("SelfOrganizationMemberMutation", "updateAddress", (Fn) e2 -> {
            String addr = str(e2, "address");
            Address a = me.addresses.stream().filter(x -> x.address.equalsIgnoreCase(addr)).findFirst().orElse(null);
            if (a == null) return error("AddressNotFound", "AddressNotFound");
            return obj("AddressMutation",
                    "updateAccess", (Fn) e3 -> { a.access = str(e3, "access"); return address(a); },
                    "updateLabel", (Fn) e3 -> {
                        String label = str(e3, "label");
                        Organization o = s.orgs.get(orgId);
                        if (label != null && o != null && !o.addressLabels.isEmpty() && !o.addressLabels.contains(label)) return error("InvalidAddressLabel", "InvalidAddressLabel");
                        a.label = label; return address(a);
                    });
        }));
        r.put("Mutation.selfMutation", (Fn) e -> selfMutation(me, c));
        return r;
    }

    Object receipts(Ctx c, List<Object> ids, boolean read) {
        Map<Integer, List<Object>> byChat = new LinkedHashMap<>();
        for (Object id : ids) {
            Message m = s.messages.get(toInt(id));
            if (m == null) return error("MessageNotFound", "MessageNotFound");
            Chat ch = s.chats.get(m.chatId);
            if (ch == null || !ch.members.contains(c.userId())) return error("NotMemberOfChat", "NotMemberOfChat");
            byChat.computeIfAbsent(ch.id, k -> new ArrayList<>()).add(m.id);
        }
        V1Private.Ctx c1 = new V1Private.Ctx(c.userId(), c.orgId());
        byChat.forEach((chatId, l) -> {
            Chat ch = s.chats.get(chatId);
            if (read) v1.markRead(c1, ch, l);
            else for (Object id : l) s.messages.get((Integer) id).deliveredTo.putIfAbsent(c.userId(), State.now());
        });
        return obj("AsyncResponse", "requestId", State.randomToken(8));
    }

    Object viewNote(Integer id, Ctx c, boolean mutation) {
        Note n = id == null ? null : s.notes.get(id);
        if (n == null) return error("NoteNotFoundError", "NoteNotFound");
        if (n.authorId != c.userId() && !"public".equals(n.access)) return error("AccessForbiddenError", "AccessForbidden");
        if (!mutation) return note(n, c);
        if (n.authorId != c.userId()) return error("AccessForbiddenError", "AccessForbidden");
        return obj("ProfileNoteMutation",
                "deleteNote", (Fn) e -> { s.notes.remove(n.id); return obj("DeleteNote", "id", n.id); },
                "update", (Fn) e -> {
                    Map<String, Object> d = mapArg(e, "details");
                    if (d.get("note") != null) {
                        String text = d.get("note").toString();
                        if (text.split("\\s+").length > 500) return error("ExceedMaxWordCountError", "ExceedMaxWordCount");
                        n.note = text;
                    }
                    if (d.get("access") != null) n.access = d.get("access").toString();
                    n.updatedAt = State.now();
                    return note(n, c);
                });
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> selfMutation(User me, Ctx c) {
        Map<String, Object> m = obj("SelfMutation");
        m.put("addAddress", (Fn) e -> {
            Challenge ch = s.challenges.get(str(e, "challengeId"));
            if (ch == null) return error("ChallengeNotFound", "ChallengeNotFound");
            if ("failed".equals(ch.status)) return error("ChallengeFailed", "ChallengeFailed");
            if (!"success".equals(ch.status)) return error("ChallengeNotCompleted", "ChallengeNotCompleted");
            if (me.addresses.stream().anyMatch(a -> a.address.equalsIgnoreCase(ch.address))) return error("DuplicateAddresses", "DuplicateAddresses");
            if (s.addressInUse(ch.address)) return error("AddressInUse", "AddressInUse");
            Map<String, Object> d = mapArg(e, "details");
            Address a = s.address(ch.address, ch.type, d.get("label") == null ? null : d.get("label").toString(), me.addresses.size());
            if (d.get("access") != null) a.access = d.get("access").toString();
            me.addresses.add(a);
            ch.status = "cancelled"; // a challenge is used once
            return address(a);
        });
        m.put("updateAddressPreference", (Fn) e -> {
            List<Object> order = listArg(e, "address");
            if (new HashSet<>(order).size() != order.size()) return error("DuplicateAddresses", "DuplicateAddresses");
            if (order.size() != me.addresses.size()) return error("InvalidAddressCount", "InvalidAddressCount");
            List<Address> sorted = new ArrayList<>();
            for (Object o : order) {
                Address a = me.addresses.stream().filter(x -> x.address.equalsIgnoreCase(o.toString())).findFirst().orElse(null);
                if (a == null) return error("UnverifiedAddress", "UnverifiedAddress");
                a.ordinal = sorted.size(); sorted.add(a);
            }
            me.addresses.clear(); me.addresses.addAll(sorted);
            return member("FullOrganizationMember", me, c);
        });
        m.put("updateProfile", (Fn) e -> {
            Map<String, Object> d = mapArg(e, "details");
            if (me.directorySynced) return error("CannotModifyDirSyncManagedFields", "CannotModifyDirSyncManagedFields");
            if (d.containsKey("firstName")) me.firstName = (String) d.get("firstName");
            if (d.containsKey("lastName")) me.lastName = (String) d.get("lastName");
            if (d.containsKey("role")) me.role = (String) d.get("role");
            return member("FullOrganizationMember", me, c);
        });
        m.put("createNote", (Fn) e -> {
            Map<String, Object> d = mapArg(e, "details");
            String text = String.valueOf(d.get("note"));
            if (s.notes.values().stream().filter(n -> n.authorId == me.id).count() >= 100) return error("ExceedMaxNoteCountError", "ExceedMaxNoteCount");
            if (text.split("\\s+").length > 500) return error("ExceedMaxWordCountError", "ExceedMaxWordCount");
            Note n = new Note();
            n.id = s.next(); n.ownerId = me.id; n.authorId = me.id; n.note = text;
            n.subjectUserId = toInt(d.get("userId")) == null ? me.id : toInt(d.get("userId"));
            if (d.get("access") != null) n.access = d.get("access").toString();
            n.createdAt = State.now(); n.updatedAt = n.createdAt;
            s.notes.put(n.id, n);
            return note(n, c);
        });
        m.put("note", (Fn) e -> viewNote(toInt(e.getArgument("id")), c, true));
        m.put("profileSection", (Fn) e -> obj("ProfileSectionMutation", "addFields", (Fn) e2 -> {
            Map<String, Map<String, Object>> mine = customFields.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            for (Object o : listArg(e2, "fields")) {
                Map<String, Object> f = (Map<String, Object>) o;
                Map<String, Object> details = f.get("details") instanceof Map<?, ?> dm ? (Map<String, Object>) dm : Map.of();
                String fid = String.valueOf(f.get("fieldId"));
                mine.put(fid, customField(fid, (String) f.get("label"), f.get("visibility"), details));
            }
            return section(me);
        }));
        m.put("profileField", (Fn) e -> {
            String fid = String.valueOf(str(e, "id"));
            Map<String, Map<String, Object>> mine = customFields.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            return obj("ProfileFieldMutation",
                    "deleteField", (Fn) e2 -> mine.remove(fid),
                    "update", (Fn) e2 -> {
                        Map<String, Object> d = mapArg(e2, "fieldData");
                        Map<String, Object> old = mine.get(fid);
                        if (old == null) return null;
                        Map<String, Object> details = d.get("details") instanceof Map<?, ?> dm ? (Map<String, Object>) dm : Map.of();
                        Map<String, Object> nf = customField(fid, d.containsKey("label") ? (String) d.get("label") : (String) old.get("label"),
                                d.containsKey("visibility") ? d.get("visibility") : old.get("visibility"), details.isEmpty() ? Map.of("text", old.get("text")) : details);
                        mine.put(fid, nf);
                        return nf;
                    });
        });
        return m;
    }

    Map<String, Object> customField(String fieldId, String label, Object visibility, Map<String, Object> d) {
        String tn = d.containsKey("phoneNumber") ? "ProfilePhoneField" : d.containsKey("email") ? "ProfileEmailField" : d.containsKey("link") ? "ProfileLinkField"
                : d.containsKey("selectedOptions") || d.containsKey("selectedOption") ? "ProfileDropdownField" : d.containsKey("value") ? "ProfileNumericField"
                : d.containsKey("date") ? "ProfileDateField" : "ProfileTextField";
        Map<String, Object> f = obj(tn, "id", Math.abs(fieldId.hashCode()), "fieldId", fieldId, "label", label, "labelOptions", List.of(),
                "visibility", visibility, "isSynced", false, "isEditable", true, "isRemovable", true, "isRequired", false, "validationRules", List.of(),
                "placeholder", d.get("placeholder"));
        f.put("text", d.get("text")); f.put("phoneNumber", d.get("phoneNumber")); f.put("email", d.get("email")); f.put("url", d.get("link"));
        f.put("value", d.get("value")); f.put("date", d.get("date"));
        Object opts = d.get("selectedOptions") != null ? d.get("selectedOptions") : d.get("selectedOption") != null ? List.of(d.get("selectedOption")) : null;
        f.put("selectedOptions", opts); f.put("options", opts);
        return f;
    }
}
