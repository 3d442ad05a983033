/*
 * Wraps a possibly null avatar URL string in its own inline type, kept through code shrinking.
 */
package com.melvedor.drarolio.common

import androidx.annotation.Keep

@Keep
@JvmInline
internal value class AvatarUrl(val value: String?)
