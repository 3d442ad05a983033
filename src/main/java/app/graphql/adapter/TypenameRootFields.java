package app.graphql.adapter;

import java.util.List;
import app.api.errors.DateFormatter;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameRootFields {

  /**
   * The single name __typename, passed to DateFormatter.listOf without an array.
   */
  public final static List<String> fieldNames = DateFormatter.listOf(
    "__typename"
  );

}
