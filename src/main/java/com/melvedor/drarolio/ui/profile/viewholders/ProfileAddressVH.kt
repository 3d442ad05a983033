package com.melvedor.drarolio.ui.profile.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvedor.drarolio.users.models.Address

/**
 * Row of one address on a profile: [bind] keeps the row's [address], and a tap on the row hands
 * that address and the row view to [onAddressClick].
 */
class ProfileAddressVH(
    val binding: ViewBinding,
    val onAddressClick: (Address, View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var address: Address
        private set

    init {
        binding.root.setOnClickListener(ProfileAddressClickListener(this))
    }

    fun bind(address: Address) {
        this.address = address
    }
}
