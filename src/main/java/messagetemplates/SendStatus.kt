package messagetemplates

import app.flow.dispatch.MediaSupport
import app.flow.dispatch.MediaSupportState

/** The send status a template screen starts from, under the name the template form screen reads. */
object SendStatus {
    /** A new request to fill in and send: the form screen's steps go on to the review and send it. */
    val INITIAL: MediaSupportState = MediaSupport.SEND
}
