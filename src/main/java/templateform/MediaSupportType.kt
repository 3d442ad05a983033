package templateform

import app.flow.dispatch.MediaSupport

/**
 * The template modes the fill-form screen shows a form for, under the names its send-status
 * collector reads: [Ready] a new request being sent (the request form), [Other] a request being
 * responded to (the response form).
 */
object MediaSupportType {
    val Ready = MediaSupport.SEND
    val Other = MediaSupport.RESPOND
}
