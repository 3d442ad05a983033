package paging

import arrow.core.Either

/** The address of a pager, as a page is sent to it. */
@JvmInline
value class PagerAddress(val value: String)

/**
 * This text as a pager address, without the spaces around it; a blank text is no address and
 * fails with IllegalArgumentException.
 */
fun String.toPagerAddress(): Either<IllegalArgumentException, PagerAddress> = trim().let { address ->
    if (address.isEmpty()) Either.Left(IllegalArgumentException("Blank pager address"))
    else Either.Right(PagerAddress(address))
}
