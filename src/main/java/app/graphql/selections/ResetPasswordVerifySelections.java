/*
 * Builds, once when the class loads, the compiled field tree for a GraphQL resetPassword mutation
 * whose result selects __typename and a boolean verify field. The first static block assigns
 * verifySelections, and the second reads it to build the outer field. Static initializers run in
 * source order, so swapping the two blocks would leave verifySelections null when it is read.
 */
package app.graphql.selections;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import helpers.HashCombiner;
import app.identity.PasswordResetMutationType;
import app.identity.ScalarTypes;

public abstract class ResetPasswordVerifySelections {

    public static final List<CompiledField> verifySelections;

    static {
        CompiledNotNullType stringTypeNonNull = new CompiledNotNullType(ScalarTypes.stringType);
        List emptyDirectives = EmptyList.INSTANCE;
        List<CompiledArgument> emptyArguments = EmptyList.INSTANCE;
        List<CompiledField> emptySelections = EmptyList.INSTANCE;
        // __typename is a non-null String with no alias (null), directives, arguments or
        // sub-selections.
        CompiledField typenameField = new CompiledField("__typename", stringTypeNonNull, null, emptyDirectives, emptyArguments, emptySelections);

        CompiledNotNullType booleanTypeNonNull = new CompiledNotNullType(ScalarTypes.booleanType);
        CompiledVariable tokenVariable = new CompiledVariable("token");
        // The token argument is bound to the operation variable token, so its value comes from the
        // variables sent with the request.
        List<CompiledArgument> verifyArguments = CollectionsKt.listOf(new CompiledArgument("token", tokenVariable, false));
        // verify is a leaf field of non-null Boolean type, so its sub-selection list is empty.
        CompiledField verifyField = new CompiledField("verify", booleanTypeNonNull, null, EmptyList.INSTANCE, verifyArguments, EmptyList.INSTANCE);

        verifySelections = CollectionsKt.listOf(new CompiledField[]{typenameField, verifyField});
    }

    public static final List<CompiledField> resetPasswordSelections;

    static {
        CompiledNotNullType resetPasswordMutationTypeNonnull = new CompiledNotNullType(PasswordResetMutationType.type);
        CompiledVariable identifierVariable = new CompiledVariable("identifier");
        // HashCombiner.argumentList gets the identifier name and variable, the inner selection
        // list and the "selections" label, and returns the argument list.
        List<CompiledArgument> resetPasswordArguments = HashCombiner.argumentList("identifier", identifierVariable, verifySelections, "selections");
        // verifySelections is reused as the sub-selections of the resetPassword field.
        CompiledField resetPasswordMutation = new CompiledField("resetPassword", resetPasswordMutationTypeNonnull, null, EmptyList.INSTANCE, resetPasswordArguments, verifySelections);
        resetPasswordSelections = CollectionsKt.listOf(resetPasswordMutation);
    }
}
