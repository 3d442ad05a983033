/*
 * Creates the MultiMessageReadMutationResult union once the static block has read initOrder from
 * three type classes, initializing each in turn.
 */
package app.graphql;

import com.apollographql.apollo3.api.UnionType;

public abstract class MultiMessageReadMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        int asyncResponse = AsyncResponseType.initOrder;
        int messageNotFound = MessageNotFoundType.initOrder;
        int notMemberOfChat = NotMemberOfChatType.initOrder;
        type = new UnionType("MultiMessageReadMutationResult");
    }
}
