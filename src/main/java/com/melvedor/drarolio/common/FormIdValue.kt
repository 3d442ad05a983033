package com.melvedor.drarolio.common

/** The bare template id, under the name the template steps read it by. */
val FormId.value: String
    get() = rawValue
