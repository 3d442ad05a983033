/*
 * Wraps a possibly null avatar placeholder Drawable in its own inline type, kept through code
 * shrinking.
 */
package com.melvedor.drarolio.common

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
@JvmInline
internal value class AvatarPlaceholder(val placeholder: Drawable?)
