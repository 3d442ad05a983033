package app.graphql.adapter;

import java.util.List;

import app.api.errors.ChatDtoMapper;
import util.collections.ListUtils;

public abstract class TypenameOnlyNFields {
  /**
   * Holds only __typename; built through ChatDtoMapper.listOf, not ListUtils.
   */
  public static final List fieldNames = ChatDtoMapper.listOf("__typename");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
