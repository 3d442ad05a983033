/*
 * Routes property-change, touch, fragment-result and coroutine-context callbacks from many screens
 * and models through a single Function2, choosing the behaviour by the caseIndex fixed at
 * construction. On each call the matching case casts owner, p1 and p2 to the types it expects. It
 * then updates the owner's state, forwards to a callback on the owner, or computes and returns a
 * value. An instance is bound to one owner and one index, so an owner with several callbacks needs
 * one instance per index. The file-level Suppress lets the code reach kotlinx.coroutines internals
 * such as SafeCollector.collectContext and ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package escalation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.chat.list.ConversationItem
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.widget.models.AddFieldElement
import com.melvedor.drarolio.common.widget.models.CheckableSite
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.common.widget.models.RadioItem
import com.melvedor.drarolio.common.widget.models.SearchModel
import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM
import com.melvedor.drarolio.ui.home.UpdateStatusWhenBusyDF
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.profile.ProfileNoteFragment
import com.melvedor.drarolio.ui.tasks.TaskVM
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import app.core.result.EitherLeft
import app.core.result.EitherRight
import extensions.showToast
import app.api.errors.DateFormatter
import app.api.errors.chatTitle
import app.support3.formatDateTime
import app.api.errors.SpannableUtils.appContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.ScopeCoroutine
import logging.AppLog
import patterns.EmailPatterns
import app.model.PhoneNumberParser
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfileTextField
import app.address.handlers.ExpandableSection
import app.address.handlers.SectionHeaderViewItem
import app.form.MediaListField
import text.StringUtils
import textformat.DateTimeText
import textformat.NumberText
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches one of many change callbacks on caseIndex. Each index fixes the owner type and the
 * types of p1 and p2, so pairing an index with the wrong owner or values throws
 * ClassCastException. Most branches return Unit; only 9, 14, 20 and 22 return a value of their
 * own. *
 * Cases 3 and 6 (an email check and a note check written against members their view models no
 * longer have; nothing passes them) stand unchanged in [PropertyChangeHandlerInternals].
 */
class PropertyChangeHandler(private val owner: Any, private val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * A case that returns nothing of its own falls through to the shared Unit at the end, while
     * case 2 leaves early with Unit once an email is added.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A fresh EscalationLevelStateHandler is built around owner on every call, and its
                // result is passed straight back.
                return EscalationLevelStateHandler(owner).invoke(p1, p2)
            }

            1 -> {
                // Any touch reaching this view dismisses the OnCallFragment spinner, whatever the
                // event.
                val root = p1 as View
                val event = p2 as MotionEvent

                (owner as OnCallFragment).binding.spinner.dismiss()
            }

            2 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                with(owner as InviteUserToOrganizationVM) {
                    // newValue.last() below throws on an empty string, so this check must keep
                    // empty text out.
                    if (!StringUtils.isBlank(newValue)) {
                        // A separator character commits the typed text as a contact
                        if (newValue.last() in separators) {
                            val value = StringUtils.trimmed(newValue.dropLast(1))
                            // The text before the separator is matched trimmed, so surrounding
                            // spaces do not block a valid email.
                            if (EmailPatterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                // The email is appended through update on the selectedContacts
                                // state, engine is cleared, and the early return stops the phone
                                // branch below from also running.
                                selectedContacts.update { it + Email(value) }
                                engine = ""
                                return Unit
                            }
                        }

                        // Text that is not a valid email comes here, and the phone parse is only
                        // tried when the last character is a separator.
                        if (newValue.last() in separators) {
                            val value = StringUtils.trimmed(newValue.dropLast(1))
                            // The parse result is an Either: a right value carries the PhoneNumber
                            // to add, while a left value is only logged and engine keeps the typed
                            // text.
                            val result = PhoneNumberParser.parse(value)
                            if (result is EitherRight<*>) {
                                val phoneNumber = result.value as PhoneNumber
                                selectedContacts.update {
                                    it + phoneNumber
                                }

                                engine = ""
                            }
                            if (result is EitherLeft<*>) {
                                logger.log(result.value.toString())
                            }
                        }
                    }
                }
            }

            4 -> {
                // Only the new checked value is used, and the section header gets it as its
                // expanded state.
                val isChecked = p2 as Boolean
                (owner as SectionHeaderViewItem).onExpandChanged(isChecked)
            }

            5 -> {
                // Any change, checked or not, calls the section's optional onClick with the
                // section itself; a null onClick does nothing.
                val isChecked = p2 as Boolean
                (owner as ExpandableSection).let { it.onClick?.invoke(it) }
            }

            7 -> {
                val requestKey = p1 as String
                val result = p2 as Bundle

                with(owner as ProfileNoteFragment) {
                    // Each of the three flags defaults to false, so a missing key shows nothing,
                    // and when several flags are set each matching toast is shown in turn.
                    val createResult = result.getBoolean(
                        "melvedor:result-key:note-created",
                        false
                    )
                    val user = viewModel.user.value

                    if (createResult) {
                        showToast(2132018559, 0)
                        // The user is read once before the checks, so when it is null a created
                        // note still shows its toast but no onNoteCreated callback runs.
                        user?.run { callbacks().onNoteCreated(this) }
                    }

                    val updateResult = result.getBoolean(
                        "melvedor:result-key:note-updated",
                        false
                    )
                    if (updateResult) {
                        showToast(2132018562, 0)
                    }

                    val deleteResult = result.getBoolean(
                        "melvedor:result-key:note-discarded",
                        false
                    )
                    if (deleteResult) {
                        showToast(2132018561, 0)
                    }
                }
            }

            8 -> {
                val requestKey = p1 as String
                val result = p2 as Bundle

                val show = result.getBoolean(
                    "melvedor:bundle-key:show-parent-on-dismiss",
                    false
                )
                // The parent dialog is shown again only when the result asks for it; a missing key
                // or a null dialog leaves it hidden.
                if (show) {
                    (owner as UpdateStatusWhenBusyDF).dialog?.show()
                }
            }

            9 -> {
                val chat = p1 as Chat
                val selfUserId = p2 as String

                // Returns the chat title that DateFormatter.chatTitle builds from the view model's
                // context, the chat and the current user's id.
                return with(owner as MessageActivityVM) {
                    DateFormatter.chatTitle(
                        context,
                        chat,
                        selfUserId
                    )
                }
            }

            10 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                with(owner as CreateOrganizationViewModel) {
                    // errorState is true for any non-blank new text and false for blank text.
                    errorState.value = !StringUtils.isBlank(newValue)
                }
            }

            11 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                with(owner as TaskVM) {
                    // isSaving follows the same rule as case 10, true only while the new text is
                    // non-blank.
                    isSaving.value = !StringUtils.isBlank(newValue)
                }
            }

            12 -> {
                val adapter = p1 as MediaListField
                val option = p2 as TemplateAttachmentOption
                with(owner as MessageTemplateFillFormFragment) {
                    // The field is stored on the fragment before any picker or permission request
                    // is launched.
                    this.adapter = adapter
                    logger.debug("Selected option $option")
                    when (option) {
                        TemplateAttachmentOption.UPLOAD_PHOTOS -> {
                            // Opens the system photo picker limited to images.
                            documentLauncher.launch(
                                PickVisualMediaRequest(
                                    mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                                )
                            )
                        }

                        TemplateAttachmentOption.TAKE_PHOTOS -> {
                            val permission = Manifest.permission.CAMERA
                            val permissionCheck =
                                ContextCompat.checkSelfPermission(requireContext(), permission)
                            // Without the camera permission, galleryLauncher is launched with the
                            // permission string; when it is granted, the camera opens directly.
                            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                galleryLauncher.launch(permission)
                            } else {
                                openCamera()
                            }
                        }

                        TemplateAttachmentOption.UPLOAD_FILES -> {
                            runCatching { permissionLauncher.launch(arrayOf("*/*")) }
                                .getOrElse { error -> logger.report(error) }
                        }
                    }
                }
            }

            13 -> {
                val oldTextResId = p1 as String
                // Only the new value reaches onFieldSelected.
                val newTextResId = p2 as String
                (owner as AddFieldElement).onFieldSelected(newTextResId)
            }

            14 -> {
                val oldChecked = p1 as Boolean
                val newChecked = p2 as Boolean
                // Returns whatever CheckableSite.applyChecked gives for the owner and both checked
                // values.
                return CheckableSite.applyChecked(owner as CheckableSite, oldChecked, newChecked)
            }

            15 -> {
                // onCheckedChanged is optional, so a null callback makes the change a no-op.
                val checked = p2 as Boolean
                (owner as CheckboxItem).onCheckedChanged?.invoke(checked)
            }

            16 -> {
                val oldValue = p1 as String
                // Only the new text is passed on, and a null onTextChanged skips the call.
                val newValue = p2 as String
                (owner as InputText).onTextChanged?.invoke(newValue)
            }

            17 -> {
                val isChecked = p2 as Boolean
                // Only a change to checked calls group.onChecked; an uncheck is logged and nothing
                // else happens, and a null group skips the call.
                AppLog.info("CheckChange: $isChecked")
                (owner as RadioItem).let { if (isChecked) it.group?.onChecked(it) }
            }

            18 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                (owner as SearchModel).onTextChanged(newValue)
            }

            19 -> {
                val isChecked = p2 as Boolean
                // Logs the change, then forwards it to the optional onCheckedChanged.
                AppLog.info("CheckChange: $isChecked")
                (owner as SwitcherItem).onCheckedChanged?.invoke(isChecked)
            }

            20 -> {
                val oldValue = p1 as Boolean
                val newValue = p2 as Boolean
                // Returns Organization.onCurrentChanged's result for the owner and both values.
                return Organization.onCurrentChanged(owner as Organization, oldValue, newValue)
            }

            21 -> {
                val selected = p2 as Boolean
                (owner as ConversationItem).apply {
                    // onSelected receives the item itself and the new selection flag.
                    onSelected(this, selected)
                }
            }

            22 -> {
                // p1 is a running count and p2 one element of a coroutine context, and the
                // returned Int is the new count, so repeated calls can carry it across every
                // element of a context.
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // rejectAt is the count after this element matches; for example, a count of 2
                // gives 3.
                val rejectAt = count + 1
                val key = element.key
                // Finds the element with the same key in the context the collector was created in;
                // it is null when that context has no such key.
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                // The Job is matched by ancestry rather than identity, because an emission may run
                // inside scope coroutines, such as coroutineScope, nested under the collecting
                // job.
                val newCount = if (key === Job) {
                    val collectJob =
                        collectElement as Job?
                    // Follow scope coroutines up to the job that actually emits
                    var emissionParent: Job? = element as Job
                    var expectedJob: Job? = null
                    // Walks up parent links past ScopeCoroutine wrappers and stops at the
                    // collecting job or the first non-scope job; expectedJob stays null only if
                    // the chain runs out first.
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                            expectedJob = emissionParent
                            break
                        }
                        emissionParent = emissionParent.parent
                    }
                    // Stopping anywhere other than the collecting job means the emission comes
                    // from another coroutine, and error throws IllegalStateException with this
                    // message.
                    if (expectedJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $expectedJob, expected child of $collectJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // A matching job counts as one more match unless the collector has no job, in
                    // which case the count is left as it is: a count of 4 gives 5 with a job and 4
                    // without.
                    if (collectJob != null) rejectAt else count
                } else {
                    // Every other element must be the very same instance found in the collect
                    // context. A mismatch returns Int.MIN_VALUE, so later increments leave a
                    // carried count far below any real total, while a match gives count + 1.
                    if (element !== collectElement) {
                        Int.MIN_VALUE
                    } else {
                        rejectAt
                    }
                }

                return newCount
            }

            23 -> {
                val oldValue = p1 as LocalDate
                val newValue = p2 as LocalDate
                // Any change of date revalidates the field, and neither the old nor the new date
                // is passed on.
                with(owner as ProfileDatePickerField) { validate() }
            }

            24 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                // A changed dropdown value triggers validate on the field.
                with(owner as ProfileDropdownField) { validate() }
            }

            25 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                // A changed text value triggers validate on the field.
                with(owner as ProfileTextField) { validate() }
            }

            else -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                // Any index not listed above, including 3 and 6, comes here and treats owner as
                // SignUpEmailRegistrationVM. Here emailValid tracks whether the whole untrimmed
                // new text matches the email pattern, unlike the trimmed match in case 2.
                with(owner as SignUpEmailRegistrationVM) {
                    emailValid.value =
                        EmailPatterns.EMAIL_ADDRESS.matcher(
                            newValue
                        ).matches()
                }
            }
        }
        // This is the shared exit for every case that does not return a value of its own.
        return Unit
    }
}
