package app.identity;

import com.apollographql.apollo3.api.ScalarType;

public abstract class ScalarTypes {

    /**
     * Standard GraphQL scalar names; the strings must keep this exact spelling.
     */
    public static final ScalarType booleanType;
    public static final ScalarType intType;
    public static final ScalarType stringType;

    static {
        booleanType = new ScalarType("Boolean");
        intType = new ScalarType("Int");
        stringType = new ScalarType("String");
    }

    /** The same scalars under the names the selection trees use. */
    public static final ScalarType STRING = stringType;

    public static final ScalarType BOOLEAN = booleanType;
}
