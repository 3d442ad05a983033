package app.contacts

import android.graphics.Typeface
import app.time.DateTimeHolder

/** The holder's lazily loaded font (its contextValue; the app's own font resource), as ContactsAdapter hands it to the rows. */
internal val DateTimeHolder.formatterLazy: Lazy<Typeface>
    get() = lazy { contextValue!! }
