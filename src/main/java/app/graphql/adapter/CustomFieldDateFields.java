/*
 * Holds the thirteen ordered GraphQL response field names of a date custom field.
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class CustomFieldDateFields {

  /**
   * The first ten match CustomFieldBaseFields; "id", "date" and "placeholder" follow in that
   * order.
   */
  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "fieldId"
  , "label"
  , "labelOptions"
  , "visibility"
  , "isSynced"
  , "isEditable"
  , "isRemovable"
  , "isRequired"
  , "validationRules"
  , "id"
  , "date"
  , "placeholder"
  });

}
