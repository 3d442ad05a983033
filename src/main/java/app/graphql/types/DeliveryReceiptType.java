package app.graphql.types;

import kotlin.collections.EmptyList;
import app.schema.CompiledType;

/**
 * Registers the name "DeliveryReceipt" with all three list arguments empty.
 */
public abstract class DeliveryReceiptType {
  public static final CompiledType type = new CompiledType("DeliveryReceipt", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
