/*
 * Builds, once when the class loads, the compiled field tree for a GraphQL resetPassword mutation
 * whose result selects __typename and requestAddress. The first static block builds the inner
 * list, and the second wraps that list in the single resetPassword field. Java runs static
 * initializers in source order, so the block that reads addressSelections must stay below the one
 * that assigns it.
 */
package app.graphql.selections;

import com.melvedor.drarolio.api.v1.public_.type.AddressType;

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

public abstract class ResetPasswordAddressSelections {

    public static final List<CompiledField> addressSelections;

    static {
        CompiledNotNullType stringTypeNonNull = new CompiledNotNullType(ScalarTypes.stringType);
        List emptyDirectives = EmptyList.INSTANCE;
        List<CompiledArgument> emptyArguments = EmptyList.INSTANCE;
        List<CompiledField> emptySelections = EmptyList.INSTANCE;
        // The null third argument means the field has no alias. It has no directives, arguments or
        // sub-selections, and its type is a non-null String.
        CompiledField typenameField = new CompiledField("__typename", stringTypeNonNull, null, emptyDirectives, emptyArguments, emptySelections);

        CompiledNotNullType addressTypeNonNull = new CompiledNotNullType(AddressType.type);
        CompiledVariable maskedAddressVariable = new CompiledVariable("maskedAddress");
        // The argument's value is a reference to the operation variable maskedAddress, not a
        // literal, so its value is taken from the variables supplied at execution.
        List<CompiledArgument> requestAddressArguments = CollectionsKt.listOf(new CompiledArgument("maskedAddress", maskedAddressVariable, false));
        // requestAddress is typed as a non-null AddressType and is given no sub-selections of its
        // own.
        CompiledField requestAddressField = new CompiledField("requestAddress", addressTypeNonNull, null, EmptyList.INSTANCE, requestAddressArguments, EmptyList.INSTANCE);

        addressSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, requestAddressField});
    }

    public static final List<CompiledField> resetPasswordSelections;

    static {
        CompiledNotNullType resetPasswordMutationTypeNonnull = new CompiledNotNullType(PasswordResetMutationType.type);
        CompiledVariable identifierVariable = new CompiledVariable("identifier");
        // The identifier name, its variable, the inner selections and the "selections" label all
        // go to HashCombiner.argumentList, which returns this field's argument list.
        List<CompiledArgument> resetPasswordArguments = HashCombiner.argumentList("identifier", identifierVariable, addressSelections, "selections");
        // The same addressSelections list serves here as the mutation's sub-selections, after also
        // being passed to argumentList above.
        CompiledField resetPasswordMutation = new CompiledField("resetPassword", resetPasswordMutationTypeNonnull, null, EmptyList.INSTANCE, resetPasswordArguments, addressSelections);
        resetPasswordSelections = CollectionsKt.listOf(resetPasswordMutation);
    }
}
