package databinding

/** The binding of R.layout.view_announcement_banner: the tree holds it as [app.databinding.SectionHeaderBinding2]. */
typealias ViewAnnouncementBannerBinding = app.databinding.SectionHeaderBinding2
