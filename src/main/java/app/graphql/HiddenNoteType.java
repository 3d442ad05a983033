package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

public abstract class HiddenNoteType {
    /**
     * Created once on class initialization; all three list arguments are empty.
     */
    public static final CompiledInterfaceType type = new CompiledInterfaceType("HiddenNote", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
