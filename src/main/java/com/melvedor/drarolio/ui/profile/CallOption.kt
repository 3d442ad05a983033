/*
 * Models the choices offered for a phone address: each parcelable variant pairs the text shown in
 * the list with the address it applies to, so it can travel in a result bundle.
 */
package com.melvedor.drarolio.ui.profile

import android.os.Parcelable
import com.melvedor.drarolio.users.models.Address
import kotlinx.parcelize.Parcelize

sealed class CallOption(open val optionText: String, open val address: Address) : Parcelable{

  @Parcelize
  data class Show(override val optionText: String, override val address: Address) : CallOption(optionText, address)

  @Parcelize
  data class Hide(override val optionText: String, override val address: Address) : CallOption(optionText, address)

  @Parcelize
  data class Mask(override val optionText: String, override val address: Address) : CallOption(optionText, address)
}
