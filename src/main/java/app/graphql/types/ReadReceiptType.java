/*
 * Declares the Apollo descriptor for GraphQL object type ReadReceipt, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ReadReceiptType {
  public static final ObjectType type = new ObjectType("ReadReceipt", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
