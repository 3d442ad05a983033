package com.melvedor.drarolio.chat.data

import arrow.core.Either

/** The failure a Left holds, under the name the data source reads it by. */
internal val <A> Either.Left<A>.a: A
    get() = value
