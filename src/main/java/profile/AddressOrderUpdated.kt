package profile

import com.melvedor.drarolio.users.models.AddressDTO

/**
 * The addresses of the signed-in user, in their new order, after the server accepted a reorder.
 */
data class AddressOrderUpdated(val addresses: List<AddressDTO>)
