/*
 * Wraps a string callback as a View handler that ignores the view and passes the stored text.
 */
package com.melvedor.drarolio.common.ffs

import android.view.View

private class HandleBarServiceParseHandleBarCallback(
    private val text: String,
    private val callback: (String) -> Unit,
) : (View) -> Unit by {
    callback(text)
}
