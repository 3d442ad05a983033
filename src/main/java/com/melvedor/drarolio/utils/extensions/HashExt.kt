package com.melvedor.drarolio.utils.extensions

/** The text's SHA-256 in hex: the hash the announcement banner's collapsed state is kept by. */
fun String.hash(): String = sha256Hex()
