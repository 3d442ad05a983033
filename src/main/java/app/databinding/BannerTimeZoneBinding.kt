package app.databinding

/** The time-zone banner's binding (layout view_banner_time_zone) under the name the department calendar uses. */
typealias BannerTimeZoneBinding = CardListItemBinding
