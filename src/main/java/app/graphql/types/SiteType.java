/*
 * Declares the Apollo descriptor for GraphQL object type Site, with every list empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class SiteType {
  public static final ObjectType type = new ObjectType("Site", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
