package avatar

/**
 * The state of a screen's banner; [Empty] when there is none to show (app.auth.query.FlowMapper's last mode emits
 * whether a state is Empty).
 */
interface AvatarState {

    /** No banner to show. */
    data object Empty : AvatarState
}

/** As [AvatarState.Empty]. */
typealias Empty = AvatarState.Empty
