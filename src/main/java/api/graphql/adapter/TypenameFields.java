package api.graphql.adapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** GraphQL response field names. */
public abstract class TypenameFields {

	public static final List<String> fieldNames;

	static {
		// Built with CollectionsKt.listOf and holds only __typename.
		fieldNames = CollectionsKt.listOf("__typename");
	}
}
