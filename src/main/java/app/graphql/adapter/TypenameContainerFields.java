package app.graphql.adapter;

import java.util.List;
import app.api.errors.DateFormatter;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameContainerFields {

  /**
   * Only __typename, as a one-name list built by DateFormatter.listOf.
   */
  public final static List<String> fieldNames = DateFormatter.listOf(
    "__typename"
  );

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
