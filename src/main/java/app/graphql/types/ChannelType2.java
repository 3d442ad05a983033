package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * The schema name is "Channel"; the 2 appears only in the class name.
 */
public abstract class ChannelType2 {
  public static final CompiledType type = new CompiledType("Channel", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
