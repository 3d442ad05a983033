/*
 * Maps a raw server error string to a ServerErrorCode through the companion's lookup map.
 */
package app.api.model;

import com.melvedor.drarolio.common.errors.ServerErrorCode;

import java.util.Map;

public final class ServerErrorCodeParser {
    /** Null, empty and unmapped values all give UNKNOWN. */
    public static ServerErrorCode fromServerValue(String value) {
        if (value == null || value.length() == 0) {
            return ServerErrorCode.UNKNOWN;
        }
        // The raw Map cast reaches getOrDefault, and its result is cast back to ServerErrorCode.
        return (ServerErrorCode) ((Map) ServerErrorCode.Companion.getMap()).getOrDefault(value, ServerErrorCode.UNKNOWN);
    }
}
