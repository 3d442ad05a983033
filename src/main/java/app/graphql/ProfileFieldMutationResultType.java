package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class ProfileFieldMutationResultType {
    public static final UnionType type;

    static {
        // Reading the member types initializes their classes first.
        int textField = ProfileTextField.ordinal;
        int numericField = ProfileNumericFieldSpec.viewType;
        int dateField = ProfileDateField.ordinal;
        int linkField = ProfileLinkField.ordinal;
        int dropdownField = ProfileDropdownField.ordinal;
        int phoneField = ProfilePhoneFieldSpec.viewType;
        int emailField = ProfileEmailField.ordinal;
        ObjectType selfUser = SelfUser.INSTANCE.getType();
        int profileElementNotFound = ProfileElementNotFoundType.initOrder;
        int profileFieldNotRemovable = ProfileFieldNotRemovableType.initOrder;
        // The ten unused locals only trigger class initialization of each member; every read must
        // stay above this construction.
        type = new UnionType("ProfileFieldMutationResult");
    }
}
