/*
 * Declares the Apollo interface descriptor OrganizationUnit, with empty lists, which the
 * Department descriptor implements.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.InterfaceType;

public abstract class OrganizationUnitType {
  public static final InterfaceType type = new InterfaceType("OrganizationUnit", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
