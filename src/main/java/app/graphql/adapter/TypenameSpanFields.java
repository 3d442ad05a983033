package app.graphql.adapter;

import java.util.List;
import app.api.errors.DateFormatter;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameSpanFields {

  /**
   * A single-name list holding just __typename, built by DateFormatter.listOf.
   */
  public final static List<String> fieldNames = DateFormatter.listOf(
    "__typename"
  );

}
