/*
 * Lists a single GraphQL response field name, "__typename", built through DateFormatter.listOf.
 */
package app.graphql.adapter;

import java.util.List;
import app.api.errors.DateFormatter;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameMarkerFields {

  public final static List<String> fieldNames = DateFormatter.listOf(
    "__typename"
  );

}
