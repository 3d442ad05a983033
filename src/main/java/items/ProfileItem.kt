package items

/**
 * A profile detail row of the item lists: a title over a subtitle (PriceDetailBinding shows both,
 * ItemViewHolder binds it for the profile-item view type). Either text may be missing.
 */
class ProfileItem(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
)
