package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvedor.drarolio.R
import databinding.DividerBinding

/** A divider row (the divider layout) for [parent]: its holder insets the ItemDivider it is bound to. */
fun DividerViewHolder.Companion.create(parent: ViewGroup): DividerViewHolder = DividerViewHolder(
    DividerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.divider, parent, false)),
    0,
)
