// Stand-in for the app's backend: fan-out of a new chat message — the socket.io "incoming_message" event to the
// chat's other members and a PushNotificationDTO queued for them (served by GET push_notifications/undelivered).
package stub.backend;

import stub.backend.State.*;

import java.util.*;

import static stub.backend.Engine.obj;

final class Notifier {
    final State s;
    final Events ev;

    Notifier(State s, Events ev) { this.s = s; this.ev = ev; }

    Map<String, Object> userDto(User u) {
        if (u == null) return null;
        return obj(null, "id", String.valueOf(u.id), "username", u.username, "firstName", u.firstName, "lastName", u.lastName,
                "jobTitle", u.role, "workStatus", u.workStatus, "avatar", u.avatarUrl == null ? null : Map.of("url", u.avatarUrl));
    }

    void incomingMessage(Chat ch, Message m) {
        User sender = s.users.get(m.senderId);
        Map<String, Object> p = obj(null, "id", m.id, "uniqueId", m.uniqueId, "chatId", String.valueOf(ch.id),
                "repliedToId", m.repliedTo, "message", m.message, "type", m.type, "priorityType", m.priorityType,
                "sender", userDto(sender), "organizationId", ch.organizationId, "createdAt", m.createdAt);
        if (m.fileId != null) {
            StoredFile f = s.files.get(m.fileId);
            if (f != null) p.put("attachment", obj(null, "id", f.id, "url", f.url, "fileName", f.fileName, "mimeType", f.mimeType));
        }
        List<Integer> others = V1Private.others(ch, m.senderId);
        ev.emit(others, "incoming_message", p);
        Organization org = s.orgs.get(ch.organizationId);
        for (int uid : others) {
            if (ch.mutedBy.getOrDefault(uid, Set.of()).contains("messages")) continue;
            int nid = s.next();
            Map<String, Object> payload = obj(null, "notificationId", nid,
                    "title", ch.title != null ? ch.title : sender.firstName + " " + sender.lastName,
                    "subtitle", org == null ? null : org.name, "body", m.message, "type", "CHAT_MESSAGE",
                    "chat", obj(null, "id", String.valueOf(ch.id), "title", ch.title, "type", ch.type),
                    "message", obj(null, "id", m.id, "userId", String.valueOf(m.senderId), "message", m.message, "priorityType", m.priorityType,
                            "sender", userDto(sender)),
                    "organization", org == null ? null : obj(null, "id", org.id, "name", org.name),
                    "members", ch.members.stream().map(id -> userDto(s.users.get(id))).toList());
            s.undelivered.computeIfAbsent(uid, k -> new ArrayList<>()).add(obj(null, "notificationId", nid, "payload", payload));
        }
    }
}
