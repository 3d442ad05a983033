/*
 * One FlowCollector acts as many flow operators, and kind picks which one runs. In most kinds,
 * target is the downstream collector and source is the context object, such as a fragment, view
 * model, application, mapping function or preferences key. Each emit casts value, target and
 * source for its kind, then does one of three things: forwards a derived value, runs a side
 * effect, or stops collection. Any kind without its own branch sends the value through the
 * separator state.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.core.view.children
import app.databinding.boxAddress
import androidx.datastore.preferences.core.Preferences
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.SeparatorState
import application.MainApplication
import com.melvedor.drarolio.R
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.users.models.User
import display.AddressType
import events.Event
import extensions.showToast
import app.featureflags.FeatureFlagClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import logging.AppLog
import result.Result
import app.flow.dispatch.MediaSupportState
import templateform.MediaSupportType

// Kinds 1, 2, 3, 5, 8, 9, 10, 13, 14, 15, 16, 17, 19 and 21 (written against classes and members no file holds; no
// caller passes them) stand unchanged in FlowTransformCollectorInternals.kt beside it.
class FlowTransformCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    // Collector used by firstOrNull: the predicate goes into target, the found element into source.
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(18, predicate, result)

    /**
     * Casts happen per emission, so a kind paired with the wrong target or source types fails with
     * ClassCastException at the first value, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val addressBox = (source as InviteUserToOrganizationDF).binding.boxAddress
                // Address types that already have an input in the box
                val shownTypes = addressBox.children.filter { it.tag is AddressType }.map { it.tag as AddressType }
                // Yields null when every type is already shown. With the set {EMAIL, PHONE} and
                // EMAIL shown, PHONE is emitted.
                val missingType = (value as Set<AddressType>).firstOrNull { it !in shownTypes }
                (target as FlowCollector<Any?>).emit(missingType)
            }
            4 -> {
                val user = value as User
                // The signed-in user gets the localized capitalized "you" string in place of their
                // full name.
                val name = if (user.isSelf) {
                    (source as MainApplication).getString(R.string.common_you_capitalized)
                } else {
                    user.fullName
                }
                (target as FlowCollector<Any?>).emit(name)
            }
            6 -> {
                val organizations = when (val result = value as Result<*, *>) {
                    is Result.Success -> {
                        val list = result.data as List<Organization>
                        // Marks only the first organization whose id equals the user id, mutating
                        // it in place. The same list is emitted, unchanged if nothing matches.
                        list.firstOrNull { it.id == (source as OrganizationListSwitcherVM).userId }?.isCurrent = true
                        list
                    }
                    is Result.Error -> emptyList()
                }
                (target as FlowCollector<Any?>).emit(organizations)
            }
            // Nothing is emitted when the event yields no content. The content is shown as a toast
            // via its Int value before it is forwarded.
            7 -> {
                (value as Event<*>).getContentIfNotHandled()?.let { content ->
                    (source as ChangeStatusActivity).showToast((content as Number).toInt())
                    (target as FlowCollector<Any?>).emit(content)
                }
            }
            11 -> {
                val fragment = source as MessageTemplateFillFormFragment
                // Ready forwards the photo URI and Other forwards the gallery URI. Any other state
                // is only logged and emits nothing.
                when (value as MediaSupportState) {
                    MediaSupportType.Ready -> (target as FlowCollector<Any?>).emit(fragment.viewModel.photoUri)
                    MediaSupportType.Other -> (target as FlowCollector<Any?>).emit(fragment.viewModel.galleryUri)
                    else -> AppLog.warn(fragment.logTag, "Fields not handled for $value")
                }
            }
            12 -> {
                // Maps success data through the function held in source and passes errors through
                // as they are.
                val mapped = when (val data = value as Result<*, *>) {
                    is Result.Success -> Result.Success((source as (Any?) -> Any?).invoke(data.data))
                    is Result.Error -> data
                }
                (target as FlowCollector<Any?>).emit(mapped)
            }
            18 -> {
                // Keeps the first element matching the predicate and stops the upstream flow
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    // The match is stored before throwing. Passing this as the owner lets
                    // firstOrNull tell its own abort apart from others.
                    throw AbortFlowException(this)
                }
            }
            20 -> {
                // The flag is read on every value, so while it is off values are dropped.
                if (((source as MainViewModel).featureFlags as FeatureFlagClient).flagProvider.isEnabled("and-show-missing-address-banner")) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            // Emits null when the key is absent from the preferences.
            22 -> (target as FlowCollector<Any?>).emit((value as Preferences)[source as Preferences.Key<Any>])
            // Nothing goes downstream here: each viewport hint starts a load of the given type.
            23 -> (target as PageFetcherSnapshot<*, *>).doLoad(source as LoadType, value as GenerationalViewportHint)
            else -> {
                // Each page event is run through the separator state, and the resulting event is
                // emitted.
                val event = (source as SeparatorState<Any, Any>).onEvent(value as PageEvent<Any>)
                (target as FlowCollector<Any?>).emit(event)
            }
        }
    }
}
