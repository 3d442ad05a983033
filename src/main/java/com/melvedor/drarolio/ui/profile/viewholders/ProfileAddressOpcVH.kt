package com.melvedor.drarolio.ui.profile.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvedor.drarolio.users.models.Address

/**
 * Row of one address on a profile that also offers its options: [bind] keeps the row's
 * [address], and a tap on the options view hands that address and the tapped view to
 * [onAddressOpcClick].
 */
class ProfileAddressOpcVH(
    val binding: ViewBinding,
    optionsView: View,
    val onAddressOpcClick: (Address, View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var address: Address
        private set

    init {
        optionsView.setOnClickListener(ProfileAddressOpcClickListener(this))
    }

    fun bind(address: Address) {
        this.address = address
    }
}
