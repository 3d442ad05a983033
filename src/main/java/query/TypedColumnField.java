/*
 * Column field that also reports its MIME type, so several fields can share data1 yet stay
 * distinct.
 */
package query;

import mimetype.MimeType;

public abstract class TypedColumnField extends ColumnField {
    public abstract MimeType getType();
}
