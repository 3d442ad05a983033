/*
 * Lists three response fields, __typename, message and details, in a static list assigned once at
 * class initialization.
 */
package api.graphql.adapter;

import util.collections.ListUtils;

import java.util.List;

/** GraphQL response field names. */
public abstract class DetailedErrorFields {

	public static final List<String> fieldNames;

	static {
		fieldNames = ListUtils.listOf("__typename", "message", "details");
	}
}
