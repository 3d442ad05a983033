package com.melvedor.drarolio.utils.extensions

/** This many bytes in whole megabytes, as [bytesToMegabytes] gives them. */
fun Long.bytesToMegabytes(): Long = bytesToMegabytes(this)
