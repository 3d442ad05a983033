package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class IdSlotFields {

  /**
   * Two names: __typename followed by id, as in IdFields.
   */
  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  });

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
