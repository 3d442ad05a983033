package messagetemplates

import app.flow.dispatch.MediaSupportState

/** The send status a template screen starts from, under the name the template form screen reads. */
object SendStatus {
    /** Nothing chosen yet (the view model's starting status). */
    val INITIAL: MediaSupportState = MediaSupportState.Idle
}
