package com.melvedor.drarolio.ui.settings.status

import arrow.core.Either

/** The failure a Left holds, under the name the status screen reads it by. */
internal val <A> Either.Left<A>.a: A
    get() = value

/** The value a Right holds, under the name the status screen reads it by. */
internal val <B> Either.Right<B>.a: B
    get() = value
