/*
 * Builds a table from TextFieldType ordinal to a switch case number: TEXT 1, NUMERIC 2, EMAIL 3,
 * LINK 4, and 0 for any other constant.
 */
package app.auth.query;

import com.melvedor.drarolio.users.models.TextFieldType;

public abstract class TextFieldTypeMapping {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$TextFieldType;

    static {
        int[] mapping = new int[TextFieldType.values().length];
        // Each NoSuchFieldError is swallowed, so a constant absent at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[TextFieldType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TextFieldType.NUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TextFieldType.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TextFieldType.LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$melvedor$drarolio$users$models$TextFieldType = mapping;
    }
}
