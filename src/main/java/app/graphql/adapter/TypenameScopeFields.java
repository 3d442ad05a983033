package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameScopeFields {

  /**
   * Only __typename, built through DateFormatter.listOf from one argument.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );


  public final static List<String> RESPONSE_NAMES = fieldNames;
}
