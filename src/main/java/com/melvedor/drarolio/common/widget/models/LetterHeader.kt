package com.melvedor.drarolio.common.widget.models

/** The header of an alphabetical group in a list (its first letter). */
typealias LetterHeader = IndexHeader
