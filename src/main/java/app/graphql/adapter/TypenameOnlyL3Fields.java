/*
 * Holds the one-name list of __typename, built through ChatDtoMapper.listOf, not ListUtils.
 */
package app.graphql.adapter;

import java.util.List;

import app.api.errors.ChatDtoMapper;
import util.collections.ListUtils;

public abstract class TypenameOnlyL3Fields {
  public static final List fieldNames = ChatDtoMapper.listOf("__typename");
}
