/*
 * Creates the ProfileFieldMutationResult union in the static initializer. Beforehand it calls a
 * getter through the INSTANCE field of eight classes, from ProfileTextField to SelfUser, in the
 * listed order. It then reads initOrder from ProfileElementNotFoundType and
 * ProfileFieldNotRemovableType, which runs their static blocks before the union is created.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class ProfileFieldMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        ObjectType textField = ProfileTextField.INSTANCE.getType();
        ObjectType numericField = ProfileNumericFieldSpec.Companion.INSTANCE.getProfileNumericField();
        ObjectType dateField = ProfileDateField.INSTANCE.getType();
        ObjectType linkField = ProfileLinkField.INSTANCE.getType();
        ObjectType dropdownField = ProfileDropdownField.INSTANCE.getType();
        ObjectType phoneField = ProfilePhoneFieldSpec.Companion.INSTANCE.getProfilePhoneField();
        ObjectType emailField = ProfileEmailField.INSTANCE.getType();
        ObjectType selfUser = SelfUser.INSTANCE.getType();
        int profileElementNotFound = ProfileElementNotFoundType.initOrder;
        int profileFieldNotRemovable = ProfileFieldNotRemovableType.initOrder;
        type = new UnionType("ProfileFieldMutationResult");
    }
}
