/*
 * Declares the Apollo descriptor for GraphQL object type RegexValidation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class RegexValidationType {
  public static final ObjectType type = new ObjectType("RegexValidation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
