/*
 * Abstract type built on CursorUtil rather than Field2, with no members of its own.
 */
package query;

import cursor.CursorUtil;

public abstract class ExternalDataField extends CursorUtil {
}
