/*
 * Declares the Apollo descriptor for GraphQL object type Channel, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ChannelType2 {
  public static final ObjectType type = new ObjectType("Channel", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
