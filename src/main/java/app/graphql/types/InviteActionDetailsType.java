/*
 * Declares the Apollo descriptor for GraphQL object type InviteActionDetails, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class InviteActionDetailsType {
  public static final ObjectType type = new ObjectType("InviteActionDetails", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
