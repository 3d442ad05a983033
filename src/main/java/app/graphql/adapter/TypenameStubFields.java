package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameStubFields {

  /**
   * One name, __typename, the GraphQL meta-field naming the concrete type.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
