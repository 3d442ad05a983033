package app.notes.profile

import app.core.result.EitherLeft

/** The error an Err carries (its left value), as the notes collectors read it. */
internal val <E> EitherLeft<E>.error: E
    get() = value
