package app.graphql.adapter;

import java.util.List;

import app.api.errors.ChatDtoMapper;

public abstract class TypenameOnlyUFields {
  /**
   * Holds only __typename; built through ChatDtoMapper.listOf, not ListUtils.
   */
  public static final List fieldNames = ChatDtoMapper.listOf("__typename");
}
