/*
 * Holds the single field name __typename, built by DateFormatter.listOf in the static initializer
 * when the class loads.
 */
package api.graphql.adapter;

import app.api.errors.DateFormatter;

import java.util.List;

/** GraphQL response field names. */
public abstract class TypenameFields {

	public static final List<String> fieldNames;

	static {
		fieldNames = DateFormatter.listOf("__typename");
	}
}
