package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "ReadReceipt" with all three list arguments empty.
 */
public abstract class ReadReceiptType {
  public static final CompiledType type = new CompiledType("ReadReceipt", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
