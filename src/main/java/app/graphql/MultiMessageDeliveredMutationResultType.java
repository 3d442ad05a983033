package app.graphql;

import app.graphql.api.CompiledUnionType;

public abstract class MultiMessageDeliveredMutationResultType {
    public static final CompiledUnionType type;

    static {
        // Reading the member types initializes their classes first.
        int asyncResponse = AsyncResponseType.initOrder;
        int messageNotFound = MessageNotFoundType.initOrder;
        int notMemberOfChat = NotMemberOfChatType.initOrder;
        // The locals are unused; each read exists only to initialize that class before this.
        type = new CompiledUnionType("MultiMessageDeliveredMutationResult");
    }
}
