package errors

import com.melvedor.drarolio.utils.network.HCIOException

/**
 * The [HCIOException] for a failed call. [defaults] marks the arguments left at their defaults, as
 * in the exception's constructor: bit 0 the message ([message] is then ignored and the generic
 * text used), bit 1 the code, which is always left empty here.
 */
fun buildError(defaults: Int, message: String?, cause: Throwable?): HCIOException {
    val defaultError = HCIOException()
    return HCIOException(
        message = if (defaults and 1 != 0) defaultError.message else message,
        cause = cause,
    )
}
