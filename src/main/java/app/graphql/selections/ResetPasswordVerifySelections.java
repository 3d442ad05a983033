package app.graphql.selections;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;
import app.api.errors.DateFormatter;
import graphql.Argument;
import graphql.FieldNode;
import graphql.NonNullType;
import graphql.TypeWrappers;
import graphql.Variable;
import helpers.HashCombiner;
import app.identity.PasswordResetMutationType;
import app.identity.ScalarTypes;

/**
 * Prebuilt GraphQL selection trees for the resetPassword mutation whose result exposes verify.
 */
public abstract class ResetPasswordVerifySelections {

    public static final List<FieldNode> verifySelections;

    static {
        NonNullType stringTypeNonNull = TypeWrappers.nonNull(ScalarTypes.stringType);
        List emptyDirectives = EmptyList.INSTANCE;
        List<Argument> emptyArguments = EmptyList.INSTANCE;
        List<FieldNode> emptySelections = EmptyList.INSTANCE;
        FieldNode typenameField = new FieldNode("__typename", stringTypeNonNull, null, emptyDirectives, emptyArguments, emptySelections);

        NonNullType booleanTypeNonNull = TypeWrappers.nonNull(ScalarTypes.booleanType);
        Variable tokenVariable = new Variable("token");
        List<Argument> verifyArguments = DateFormatter.listOf(new Argument("token", tokenVariable));
        // verify takes its token argument from the $token variable and returns a non-null Boolean.
        FieldNode verifyField = new FieldNode("verify", booleanTypeNonNull, null, EmptyList.INSTANCE, verifyArguments, EmptyList.INSTANCE);

        verifySelections = ListUtils.listOf(new FieldNode[]{typenameField, verifyField});
    }

    /**
     * Static initializers run in source order. This block reads verifySelections, so it must stay
     * below the block that sets it, or it would see null.
     */
    public static final List<FieldNode> resetPasswordSelections;

    static {
        NonNullType resetPasswordMutationTypeNonnull = TypeWrappers.nonNull(PasswordResetMutationType.type);
        Variable identifierVariable = new Variable("identifier");
        List<Argument> resetPasswordArguments = HashCombiner.argumentList("identifier", identifierVariable, verifySelections, "selections");
        // resetPassword is the root field, bound to $identifier, with verifySelections as its
        // child selections.
        FieldNode resetPasswordMutation = new FieldNode("resetPassword", resetPasswordMutationTypeNonnull, null, EmptyList.INSTANCE, resetPasswordArguments, verifySelections);
        resetPasswordSelections = DateFormatter.listOf(resetPasswordMutation);
    }
}
