/*
 * One shared stateless value that satisfies both ErrorInfo and ServerStatusBase.
 */
package app.api.model;

public final class ChatDtoMapper implements ErrorInfo, ServerStatusBase {
    public static final ChatDtoMapper INSTANCE = new ChatDtoMapper();
}
