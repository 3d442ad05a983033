package app.flow2.holders

// The holder base under the generic name MultiTypeAdapter writes (BaseViewHolder<Visitable>).
/** The app's view holder base (its bind takes any item); T names the item type its adapter shows. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseViewHolder<T> = app.ui.base.BaseViewHolder
