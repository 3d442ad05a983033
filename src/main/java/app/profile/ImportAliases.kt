package app.profile

// Names that files of the first commit import from app.profile for classes that stand elsewhere.
// The profile detail row (title over subtitle) that PriceDetailBinding shows.
typealias ProfileItem = items.ProfileItem
// The site row (text and error) that PriceRowBinding shows.
typealias SiteItem = items.SiteItem
