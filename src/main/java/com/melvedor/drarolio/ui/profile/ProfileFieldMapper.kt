/*
 * Turns each emitted User into a flat display list and passes it to downstream. Visibility is
 * updated through viewModel.handleVisibility before the list is built. Each kept section is added,
 * followed by one ViewableProfileField per ProfileField, whose value and tap action depend on the
 * field's concrete type. DefaultSpacing separates fields and ZeroIntSpacing separates sections,
 * and the finished list is emitted once per user.
 */
package com.melvedor.drarolio.ui.profile

import android.telephony.PhoneNumberUtils
import app.chat.member.ActionEmail
import app.chat.member.ActionLink
import app.chat.member.ActionNone
import app.chat.member.ActionPhone
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileSection
import app.chat.member.ProfileTextField
import com.melvedor.drarolio.users.models.TextFieldType
import app.chat.member.ViewableProfileField
import app.common.ActionMethod
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.DefaultSpacing
import com.melvedor.drarolio.common.widget.models.ZeroIntSpacing
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Maps each emitted [User] into a flat list of profile sections, viewable fields and
 * spacers, and forwards that list to [downstream].
 */
class ProfileFieldMapper(
  private val downstream: FlowCollector<Any?>,
  private val viewModel: ProfileVM,
) : FlowCollector<Any?> {

  /**
   * The emitted value must be a User, since the cast throws for any other type.
   */
  override suspend fun emit(value: Any?) {
    val user = value as User
    viewModel.handleVisibility(user)
    val list = buildList {
      for ((indexSection, section) in user.customFields.withIndex()) {
        // Entries that are not ProfileSection are skipped, and an empty section is kept only when
        // the user is viewing their own profile.
        if (section !is ProfileSection
          || !user.isSelf && section.profileFields.isEmpty()
        ) {
          continue
        }
        add(section)
        for ((indexField, field) in section.profileFields.filterIsInstance<ProfileField>().withIndex()) {
          val star = ViewableProfileField.DATE_FORMATTER
          // A field counts as directory-synced only when both the user and the field are synced.
          val isDirectorySynced = user.isDirectorySynced && field.isSynced
          var action: ActionMethod = ActionNone
          val value: String?
          when {
            field is ProfileTextField -> {
              value = field.value
              if (value != null) {
                when (field.type) {
                  TextFieldType.EMAIL -> action = ActionEmail(value)
                  TextFieldType.LINK -> action = ActionLink(value)
                  else -> Unit
                }
              }
            }
            field is ProfilePhoneField -> {
              val context = MelveDor.wrapContext()
              val number = field.phoneNumber
              // A missing phone number is formatted as an empty string instead of failing.
              val rawNumber = number?.rawValue ?: ""
              val country = Locale.getDefault().country
              val formattedNumber = PhoneNumberUtils.formatNumber(rawNumber, country)
              val extension = number?.extension
              // With an extension, the phone_extension string resource combines the formatted
              // number and the extension; otherwise the formatted number is shown alone.
              value = if (!extension.isNullOrBlank()) {
                context.getString(
                  R.string.phone_extension,
                  formattedNumber,
                  extension
                )
              } else {
                formattedNumber
              }
              // A phone action is attached only when formatting produced a non-blank number, so
              // the field stays non-tappable otherwise.
              if (!formattedNumber.isNullOrBlank()) {
                action = ActionPhone(formattedNumber, extension)
              }
            }
            field is ProfileDropdownField -> value = field.selectedOption
            field is ProfileDatePickerField -> {
              // A null date leaves the value null.
              value = field.date?.let { star.format(it) }
            }
            else -> {
              value = null
            }
          }
          val id = field.id
          // A missing label is shown as an empty string.
          val label = field.label ?: ""
          val isSynced = field.isSynced
          add(
            ViewableProfileField(
              id,
              label,
              isSynced,
              value,
              action,
              isDirectorySynced,
            )
          )

          // For a section with three entries, spacers follow the entries at index 0 and 1 but not
          // the one at index 2.
          if (indexField < section.profileFields.lastIndex) {
            add(DefaultSpacing.DEFAULT)
          }
        }
        if (indexSection < user.customFields.lastIndex) {
          add(ZeroIntSpacing.ZERO_INT)
        }
      }
    }
    downstream.emit(list)
  }

}
