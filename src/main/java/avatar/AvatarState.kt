package avatar

import app.model.ApiError

/**
 * The state of a screen's banner; [Empty] when there is none to show (app.auth.query.FlowMapper's last mode emits
 * whether a state is Empty).
 */
interface AvatarState {

    /** No banner to show. */
    data object Empty : AvatarState

    /** A banner that reports a problem: [title] names it, [subtitle] is the line the user can tap to act on it. */
    data class Error(val title: ApiError, val subtitle: ActionText) : AvatarState

    /**
     * A loaded banner that asks the user [recipientId] to complete their profile: the phone, email or profile edit
     * mode it opens is given by its kind (app.avatar's AvatarPhone, AvatarEmail, AvatarProfile).
     */
    abstract class AvatarStateLoaded : AvatarState {
        abstract val recipientId: String
    }
}

/** As [AvatarState.Empty]. */
typealias Empty = AvatarState.Empty
