/*
 * Declares the Apollo descriptor for GraphQL object type DeliveryReceipt, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class DeliveryReceiptType {
  public static final ObjectType type = new ObjectType("DeliveryReceipt", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
