package app.injection.activity

import com.melvedor.drarolio.common.UserId

/** The raw id a [UserId] wraps, as the calendar's profile intent takes it. */
internal fun UserId.unbox_impl(): String = rawValue
