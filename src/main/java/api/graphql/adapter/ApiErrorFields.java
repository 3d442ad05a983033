/*
 * Holds the field names __typename and message in one static list, set once when the class
 * initializes.
 */
package api.graphql.adapter;

import util.collections.ListUtils;

import java.util.List;

/** GraphQL response field names. */
public abstract class ApiErrorFields {

	public static final List<String> fieldNames;

	static {
		fieldNames = ListUtils.listOf("__typename", "message");
	}
}
