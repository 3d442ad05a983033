package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameSpanFields {

  /**
   * A single-name list holding just __typename, built by DateFormatter.listOf.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );


  public final static List<String> RESPONSE_NAMES = fieldNames;
}
