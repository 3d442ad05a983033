package com.melvedor.drarolio.utils.extensions

/** The SHA-256 digest of this text's UTF-8 bytes, as hex text with two digits per byte. */
fun String.sha256Hex(): String = sha256Hex(this)
