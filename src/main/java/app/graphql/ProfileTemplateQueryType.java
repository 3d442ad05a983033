package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

/**
 * Created once on first use of the class, with three empty lists.
 */
public abstract class ProfileTemplateQueryType {
    public static final CompiledType type = new CompiledType("ProfileTemplateQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
