package app.api.errors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.melvedor.drarolio.chat.models.Conversation
import com.melvedor.drarolio.common.AvatarPlaceholder
import com.melvedor.drarolio.common.AvatarUrl
import helpers.chatAvatarInfo

// The top-level names the holders import from app.api.errors: each is a SpannableUtils helper (or,
// for chatAvatar, helpers.chatAvatarInfo) under the name its callers use.

fun appContext(): Context = SpannableUtils.appContext()

/** [this] as a spannable text whose [marker] suffix the caller then styles. */
fun CharSequence.markSuffix(marker: String): SpannableString = SpannableUtils.withMarker(this, marker)

fun CharSequence.appendMarker(marker: String): SpannableString = SpannableUtils.withMarker(this, marker)

/** Colors [marker] inside [text]. */
fun colorSuffix(color: Int, text: CharSequence, marker: String): SpannableString = SpannableUtils.colorize(color, text, marker)

fun colorSpan(color: Int, text: CharSequence, marker: String): SpannableString = SpannableUtils.colorize(color, text, marker)

/** Sets the [label] part of [this] in bold. */
fun CharSequence.styleLabel(label: String): SpannableString = SpannableUtils.boldText(this, label)

fun TextView.setTextColorRes(colorRes: Int) = SpannableUtils.setTextColorRes(this, colorRes)

/** Sets [part] of [this] in bold, the way the labels mark their key word. */
fun CharSequence.highlightPart(part: String): SpannableString = SpannableUtils.boldText(this, part)

/** Tints the view's background with the colour resource [colorRes]. */
fun View.tintView(colorRes: Int) =
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))

/**
 * Sets [part] of [text] in [typeface]; [defaults] is the caller's mask of omitted arguments, bit 4
 * standing for the omitted color, so the part keeps the text's color.
 */
fun styledUserName(text: CharSequence, part: String, typeface: Typeface?, defaults: Int): SpannableString =
    SpannableUtils.styleSubstring(text, part, typeface, null)

internal fun chatAvatar(context: Context, chat: Conversation, selfId: String): Pair<AvatarUrl, AvatarPlaceholder> =
    chatAvatarInfo(context, chat, selfId)
