/*
 * Declares the Apollo descriptor for GraphQL object type Organization, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class OrganizationType {
  public static final ObjectType type = new ObjectType("Organization", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
