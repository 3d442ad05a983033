package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ChatsMutationType {
    /**
     * Created once when the class loads; all three list arguments are empty.
     */
    public static final x1.L chatsMutation = new x1.L(
            "ChatsMutation",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
