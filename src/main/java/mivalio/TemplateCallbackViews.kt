package mivalio

import androidx.appcompat.widget.H1_2

/** The attachment field row's error text (part m of the row binding), which TemplateCallback fills. */
internal val H1_2.errorText: Any? get() = m

/** The card around the error text (part l of the row binding), shown only while there is an error. */
internal val H1_2.errorView: Any? get() = l
