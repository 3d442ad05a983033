package app.graphql.selections;

import com.melvedor.drarolio.api.v1.public_.type.AddressType;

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
 * Prebuilt GraphQL selection trees for the resetPassword mutation whose result exposes
 * requestAddress.
 */
public abstract class ResetPasswordAddressSelections {

    public static final List<FieldNode> addressSelections;

    static {
        NonNullType stringTypeNonNull = TypeWrappers.nonNull(ScalarTypes.stringType);
        List emptyDirectives = EmptyList.INSTANCE;
        List<Argument> emptyArguments = EmptyList.INSTANCE;
        List<FieldNode> emptySelections = EmptyList.INSTANCE;
        // Each selection level asks for __typename, a non-null String with no arguments or
        // sub-selections.
        FieldNode typenameField = new FieldNode("__typename", stringTypeNonNull, null, emptyDirectives, emptyArguments, emptySelections);

        NonNullType addressTypeNonNull = TypeWrappers.nonNull(AddressType.type);
        Variable maskedAddressVariable = new Variable("maskedAddress");
        List<Argument> requestAddressArguments = DateFormatter.listOf(new Argument("maskedAddress", maskedAddressVariable));
        // requestAddress takes its maskedAddress argument from the $maskedAddress variable and
        // returns a non-null AddressType with no sub-selections.
        FieldNode requestAddressField = new FieldNode("requestAddress", addressTypeNonNull, null, EmptyList.INSTANCE, requestAddressArguments, EmptyList.INSTANCE);

        addressSelections = ListUtils.listOf(new FieldNode[]{typenameField, requestAddressField});
    }

    /**
     * Static initializers run in source order. This block reads addressSelections, so it must stay
     * below the block that sets it, or it would see null.
     */
    public static final List<FieldNode> resetPasswordSelections;

    static {
        NonNullType resetPasswordMutationTypeNonnull = TypeWrappers.nonNull(PasswordResetMutationType.type);
        Variable identifierVariable = new Variable("identifier");
        List<Argument> resetPasswordArguments = HashCombiner.argumentList("identifier", identifierVariable, addressSelections, "selections");
        // resetPassword is the root field, bound to $identifier, with addressSelections as its
        // child selections.
        FieldNode resetPasswordMutation = new FieldNode("resetPassword", resetPasswordMutationTypeNonnull, null, EmptyList.INSTANCE, resetPasswordArguments, addressSelections);
        resetPasswordSelections = DateFormatter.listOf(resetPasswordMutation);
    }
}
