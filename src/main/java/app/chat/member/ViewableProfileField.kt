/*
 * Read-only profile row that pairs an optional value with an action type and a flag for showing
 * the synced icon. accept ignores the visitor and returns a fixed number. isTheSame matches rows
 * by id alone, so a row whose content changed still counts as the same item.
 */
package app.chat.member

import app.chat.member.ProfileFieldActionType as SpannableUtils
import app.visitor.InviteVisitor
import app.model.DiffableItem
import com.melvedor.drarolio.di.DateTimeModule
import java.time.format.DateTimeFormatter
import java.util.Locale

data class ViewableProfileField(
    override val id: String,
    override val label: String,
    override val isSynced: Boolean,
    val value: String?,
    val actionType: SpannableUtils,
    val shouldShowSyncedIcon: Boolean
) : ProfileItem {
    override fun accept(visitor: InviteVisitor): Int = 2131558635

    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || other is ViewableProfileField && id == other.id
    }

    companion object {
        /**
         * One shared formatter with an English locale, so month names do not follow the device
         * locale.
         */
        val DATE_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.DateWithMonthShort.pattern)
                .withLocale(Locale.ENGLISH)
    }
}
