/*
 * Holds the thirteen ordered GraphQL response field names of a select-style custom field.
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class CustomFieldSelectFields {

  /**
   * The first ten match CustomFieldBaseFields; "id", "options" and "selectedOptions" follow, with
   * no "placeholder".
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
  , "options"
  , "selectedOptions"
  });

}
