package app.databinding

/** The address-missing banner's binding (layout view_banner_address_missing) under the name the chat list uses. */
typealias AddressMissingBannerBinding = ActionCardBinding
