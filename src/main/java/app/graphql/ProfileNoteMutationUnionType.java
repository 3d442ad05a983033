/*
 * Builds a UnionType named ProfileNoteMutationUnion at class load. First it reads the fields of
 * the mutation type and three error types, which are not compile-time constants, so their classes
 * initialize before the union. The union gets only its name.
 */
package app.graphql;

public abstract class ProfileNoteMutationUnionType {
    public static final com.apollographql.apollo3.api.UnionType profileNoteMutationUnion;

    static {
        // Reading the member types forces their static initialization.
        int profileNoteMutation = ProfileNoteMutationType.profileNoteMutationCode;
        int accessForbiddenError = AccessForbiddenErrorType.initOrder;
        int noteNotFoundError = NoteNotFoundErrorType.initOrder;
        int noteDeletedError = NoteDeletedErrorType.initOrder;
        profileNoteMutationUnion = new com.apollographql.apollo3.api.UnionType("ProfileNoteMutationUnion");
    }
}
