/*
 * Creates the Boolean, Int and String scalar descriptors once at class load. BOOLEAN and STRING
 * point at the same instances as booleanType and stringType, so both names compare equal by
 * identity; Int has only one name.
 */
package app.identity;

import com.apollographql.apollo3.api.ScalarType;

public abstract class ScalarTypes {

    public static final ScalarType booleanType;
    public static final ScalarType intType;
    public static final ScalarType stringType;

    /** The same scalars under the names the Kotlin selection files use. */
    public static final ScalarType BOOLEAN;
    public static final ScalarType STRING;

    static {
        booleanType = new ScalarType("Boolean");
        intType = new ScalarType("Int");
        stringType = new ScalarType("String");
        BOOLEAN = booleanType;
        STRING = stringType;
    }
}
