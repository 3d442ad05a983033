package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class CustomFieldTextFields {

  /**
   * Thirteen names: the ten base custom-field names, then id, text and placeholder.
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
  , "text"
  , "placeholder"
  });

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
