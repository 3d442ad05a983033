package app.flow.dispatch

/** How one channel (email, SMS or in-app message) of a sent template message ended. */
enum class SendOutcome { SUCCESS, FAILED, ERROR, NOT_ATTEMPTED }

/**
 * A channel's send result as the read details screen compares it with the codes of [Constants]. Not
 * the enum itself: the screen checks the codes in `when` statements without an else branch, which
 * Kotlin accepts only over a type that is not an enum.
 */
@JvmInline
value class SendResultCode(val outcome: SendOutcome)

/** Values the template details screens start from, under the name the read details screen reads them. */
object Constants {
    /** The send status a details screen starts from: the view model's starting status (nothing chosen yet). */
    val INITIAL_SEND_STATUS: SendStatus = MediaSupportState.Idle

    /** The codes the read details screen compares each channel's send result with. */
    val SUCCESS_CODE = SendResultCode(SendOutcome.SUCCESS)
    val FAILED_CODE = SendResultCode(SendOutcome.FAILED)
    val ERROR_CODE = SendResultCode(SendOutcome.ERROR)
    val NOT_ATTEMPTED_CODE = SendResultCode(SendOutcome.NOT_ATTEMPTED)
}
