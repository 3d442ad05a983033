// Stand-in for the app's backend: what the server pushes to clients when another member acts — socket.io events
// (incoming_message, message_read, new_chat, members_added, member_left) and the undelivered push notification list.
package stub.backend;

import java.util.Collection;
import java.util.Map;

interface Events {
    /** Emits a socket.io event to every connected socket of the given users. */
    void emit(Collection<Integer> userIds, String event, Map<String, Object> payload);

    Events NONE = (u, e, p) -> { };
}
