/*
 * Defines Apollo scalar type descriptors keyed by GraphQL scalar name, five distinct instances in
 * all.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ScalarType;

public abstract class ScalarTypes {
  public static final ScalarType addressLabelType = new ScalarType("AddressLabel");
  public static final ScalarType booleanType = new ScalarType("Boolean");
  public static final ScalarType idType = new ScalarType("ID");
  /**
   * qlID, qlBoolean and userIdType are aliases of existing instances, so comparing them by
   * reference with idType or booleanType matches.
   */
  public static final ScalarType qlID = idType;
  public static final ScalarType qlBoolean = booleanType;
  public static final ScalarType userIdType = idType;
  public static final ScalarType intType = new ScalarType("Int");
  public static final ScalarType stringType = new ScalarType("String");
}
