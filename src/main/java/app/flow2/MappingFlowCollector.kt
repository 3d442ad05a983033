/*
 * Each upstream value is cast to the type the chosen mode expects, then either transformed and
 * emitted, or passed on only if a filter accepts it. Some modes unwrap Result2 or LookupResult
 * values, and some test a User's addresses or check for Empty. Others build an avatar drawable or
 * settings rows, and two turn push-token GraphQL responses into nested Result2 values. The filter
 * modes drop empty strings, empty lists, the UNAVAILABLE status and LoadStates that are still
 * refreshing. The only state is downstream and mode, and a value of the wrong type makes the cast
 * throw out of emit.
 */
package app.flow2

import android.graphics.drawable.shapes.OvalShape
import app.api.errors.DateFormatter
import app.api.errors.SpannableUtils
import app.api.model.UnknownError2
import app.auth.graphql.UnregisterPushTokenData
import androidx.core.content.ContextCompat
import app.common.ToStringHelper
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.LookupResult
import app.core.result.Result2
import app.graphql3.UserQueryData2
import app.loading.LoadStates
import app.loading.NotLoadingState
import app.network.GraphQlResponse
import app.resources.ProfileSectionSelections
import app.settings.rows.HeaderItem
import app.settings.rows.SettingsItem
import app.settings.rows.Spacer as SpacerItem
import rows.WorkStatusItem
import app.status.Empty
import app.ui.widget.AvatarStyle
import app.ui.widget.InitialsDrawable
import app.util.CommonUtils
import com.bumptech.glide.e_2
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each value before passing it on to [downstream]; [mode] selects which flow step this is.
 */
class MappingFlowCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    /**
     * Every branch calls downstream.emit at most once, so one upstream value yields zero or one
     * downstream value, and this call suspends while downstream does.
     */
    override suspend fun emit(value: Any?) {
        val fallbackMessage = ""
        when (mode) {
            // Empty strings are dropped, so "" is skipped and "a" is forwarded unchanged; mode 27
            // behaves the same.
            0 -> { if ((value as String).length > 0) { downstream.emit(value) } }
            1 -> downstream.emit((value as Result2<*, *>).getValue())
            2 -> downstream.emit(e_2.E(value as User))
            // Emits true only when the value is an Empty instance and false for any other value;
            // mode 15 matches this.
            3 -> downstream.emit(value is Empty)
            4 -> downstream.emit((value as User).isDirectorySynced)
            // A right holding a three-element list emits 3, while any left emits 0, so an error
            // and an empty list look alike downstream.
            5 -> downstream.emit(
                when (val result = value as Result2<*, *>) {
                    is EitherRight -> (result.value as List<*>).size
                    is EitherLeft -> 0
                }
            )
            6 -> {
                val user = value as User
                val context = SpannableUtils.getAppContext()
                // Builds a 104 by 104 dp oval avatar showing the user's initials in capitals,
                // white text on a dark fill, with 40 sp text.
                downstream.emit(InitialsDrawable(AvatarStyle().apply {
                    text = user.initials
                    textColor = ContextCompat.getColor(context, R.color.white)
                    fillColor = ContextCompat.getColor(context, R.color.dark)
                    val textSize = CommonUtils.spToPx(context, 40)
                    // If a unit conversion returns a negative number, require throws
                    // IllegalArgumentException and nothing is emitted for this user.
                    require(textSize >= 0) { "size must be positive: $textSize" }
                    this.textSize = textSize
                    val height = CommonUtils.dpToPx(context, 104)
                    require(height >= 0) { "height must be positive: $height" }
                    this.height = height
                    val width = CommonUtils.dpToPx(context, 104)
                    require(width >= 0) { "width must be positive: $width" }
                    this.width = width
                    allCaps = true
                    // Keeps the default typeface when the font cannot be loaded
                    ProfileSectionSelections.getFont(
                        SpannableUtils.getAppContext(),
                        R.font.cineo_medium_ttf
                    )?.let { typeface = it }
                    shape = OvalShape()
                }))
            }
            7 -> downstream.emit((value as User).addresses.any { it.type == AddressType.PHONE })
            // Both pager address types count, so a user with only an alphanumeric pager still
            // emits true.
            8 -> downstream.emit((value as User).addresses.any { it.type == AddressType.PAGER || it.type == AddressType.ALPHANUMERIC_PAGER })
            9 -> downstream.emit((value as User).addresses.any { it.type == AddressType.EMAIL })
            10 -> {
                val response = value as GraphQlResponse<*>
                // A thrown error becomes a left value whose message is reported as UnknownError2
                val result: Result2<*, *> = try {
                    // Reading data and casting it inside the try means a data object of another
                    // type is caught and reported as a failure instead of escaping emit.
                    val data = response.data
                    // Data is used only when the response has no errors and data is non-null;
                    // otherwise the response is turned into an API error.
                    val inner = if (!response.hasErrors() && data != null)
                        EitherRight((data as UserQueryData2).user.registerPushToken)
                    else
                        EitherLeft(DateFormatter.toApiError(response))
                    // The outer right marks that conversion itself succeeded, keeping it apart
                    // from the API outcome held inside.
                    EitherRight(inner)
                } catch (error: Throwable) {
                    // The branch below reads the left value produced here as a Throwable and takes
                    // its message.
                    ToStringHelper.failure(error, error)
                }
                // An outer right yields the inner result unchanged, either the registered push token
                // or the API error.
                val result2 = when (result) {
                    is EitherLeft -> EitherLeft(UnknownError2((result.value as Throwable).message ?: fallbackMessage))
                    is EitherRight -> result.value as Result2<*, *>
                }

                downstream.emit(result2)
            }
            // Same conversion as mode 10, but for an unregister response, where the inner right
            // carries the success flag.
            11 -> {
                val response = value as GraphQlResponse<*>
                val result: Result2<*, *> = try {
                    val data = response.data
                    val inner = if (!response.hasErrors() && data != null)
                        EitherRight((data as UnregisterPushTokenData).success)
                    else
                        EitherLeft(DateFormatter.toApiError(response))
                    EitherRight(inner)
                } catch (error: Throwable) {
                    ToStringHelper.failure(error, error)
                }
                // When the throwable's message is null, fallbackMessage is used in the
                // UnknownError2 instead.
                val result2 = when (result) {
                    is EitherLeft -> EitherLeft(UnknownError2((result.value as Throwable).message ?: fallbackMessage))
                    is EitherRight -> result.value as Result2<*, *>
                }
                downstream.emit(result2)
            }
            12 -> downstream.emit(HeaderItem(value as User))
            13 -> downstream.emit(WorkStatusItem(
                (value as User).workStatus,
                (value as User).statusMessage
            ))
            14 -> downstream.emit(e_2.E(value as User))
            15 -> downstream.emit(value is Empty)
            // Emits three rows in order: a spacer of 100, the header, then a spacer of 200.
            16 -> downstream.emit(
                listOf<SettingsItem>(
                    SpacerItem(100),
                    value as HeaderItem
                ) + SpacerItem(200)
            )
            // Every work status except UNAVAILABLE is forwarded unchanged.
            17 -> { if ((value as WorkStatus) != WorkStatus.UNAVAILABLE) { downstream.emit(value) } }
            18 -> downstream.emit((value as User).addresses)
            // Modes 19, 20, 21, 24 and 26 share this filter: a LoadStates value passes only when
            // refresh is NotLoadingState.
            19 -> { if ((value as LoadStates).refresh is NotLoadingState) { downstream.emit(value) } }
            20 -> { if ((value as LoadStates).refresh is NotLoadingState) { downstream.emit(value) } }
            21 -> { if ((value as LoadStates).refresh is NotLoadingState) { downstream.emit(value) } }
            // A null lookup value is skipped, and a non-null one is cast to ChatId before it is
            // emitted.
            22 -> (value as LookupResult<*>).getValue().let { it as ChatId? }?.let { downstream.emit(it) }
            // Like mode 22 but without the ChatId cast, so any non-null lookup value is forwarded.
            23 -> (value as LookupResult<*>).getValue().let { it }?.let { downstream.emit(it) }
            24 -> { if ((value as LoadStates).refresh is NotLoadingState) { downstream.emit(value) } }
            // Empty lists are dropped, and non-empty lists pass through as they are.
            25 -> { if ((value as List<*>).isNotEmpty()) { downstream.emit(value) } }
            26 -> { if ((value as LoadStates).refresh is NotLoadingState) { downstream.emit(value) } }
            27 -> { if ((value as String).length > 0) { downstream.emit(value) } }
            // Mode 28 and any mode not listed, negative numbers included, unwrap a Result2 the
            // same way mode 1 does.
            28 -> downstream.emit((value as Result2<*, *>).getValue())
            else -> downstream.emit((value as Result2<*, *>).getValue())
        }
    }
}
