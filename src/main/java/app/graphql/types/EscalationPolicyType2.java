package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * The schema name is "EscalationPolicy"; the 2 appears only in the class name.
 */
public abstract class EscalationPolicyType2 {
  public static final CompiledType type = new CompiledType("EscalationPolicy", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
