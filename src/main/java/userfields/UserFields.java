/*
 * Selection list for a user object in a GraphQL query: __typename, username and firstName as
 * non-null strings, plus a nullable lastName string.
 */
package userfields;

import java.util.List;

import kotlin.collections.EmptyList;

import graphql.FieldNode;
import graphql.TypeWrappers;

import schema.ApiTypes;

import util.collections.ListUtils;

public abstract class UserFields {
   /**
    * Only lastName lacks the notNull wrapper, so it is the one field here whose value may be null
    * in a response.
    */
   public static final List fields = ListUtils.listOf(new FieldNode[]{
           new FieldNode("__typename", TypeWrappers.notNull(ApiTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldNode("username", TypeWrappers.notNull(ApiTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldNode("firstName", TypeWrappers.notNull(ApiTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldNode("lastName", ApiTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
   });
}
