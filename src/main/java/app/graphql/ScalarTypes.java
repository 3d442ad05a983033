/*
 * Keeps the schema's scalar types as shared static instances, built in declaration order when the
 * class initializes, plus alias fields that reuse some of them.
 */
package app.graphql;

import com.apollographql.apollo3.api.ScalarType;

public abstract class ScalarTypes {

    public static final ScalarType addressLabel = new ScalarType("AddressLabel");

    public static final ScalarType date = new ScalarType("Date");

    public static final ScalarType dateTime = new ScalarType("DateTime");

    public static final ScalarType fieldId = new ScalarType("FieldID");

    public static final ScalarType booleanType = new ScalarType("Boolean");

    public static final ScalarType id = new ScalarType("ID");

    public static final ScalarType intType = new ScalarType("Int");

    public static final ScalarType string = new ScalarType("String");

    public static final ScalarType phoneNumber = new ScalarType("PhoneNumber");

    public static final ScalarType sectionId = new ScalarType("SectionID");

    public static final ScalarType url = new ScalarType("URL");

    /**
     * A separate instance from string with the same name, so == between the two is false.
     */
    public static final ScalarType stringType = new ScalarType("String");

    /**
     * A separate instance from id with the same name, so == between the two is false.
     */
    public static final ScalarType identifierType = new ScalarType("ID");

    /**
     * Shares the fieldId instance; static initializers run in textual order, so this must stay
     * below fieldId.
     */
    public static final ScalarType fieldIdType = fieldId;

    /**
     * Shares the id instance, so it must stay below id.
     */
    public static final ScalarType idType = id;

    /**
     * Shares the url instance, so it must stay below url.
     */
    public static final ScalarType urlType = url;

    /**
     * Shares the dateTime instance, not the date instance.
     */
    public static final ScalarType dateType = dateTime;
}
