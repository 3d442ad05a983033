package app.flow.dispatch

/** Values the template details screens start from, under the name the read details screen reads them. */
object Constants {
    /** The send status a details screen starts from: the view model's starting status ([messagetemplates.SendStatus.INITIAL]). */
    val INITIAL_SEND_STATUS: SendStatus = messagetemplates.SendStatus.INITIAL
}
