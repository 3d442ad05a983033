/*
 * Forwards each Address it receives to removeAddress on the bound receiver, which must be a
 * ProfileVM or the cast throws ClassCastException.
 */
package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.models.Address
import app.reference.BoundFunctionReference as FunctionReferenceImpl

internal class EditProfileInitializeViews13(i:Int, o:Any, c: Class<*>, s1: String, s2: String, i1: Int) : FunctionReferenceImpl(i,o,c,s1,s2,i1), Function1<Address,Unit>{
    override fun invoke(p0: Address) {
        (this.receiver as ProfileVM).removeAddress(p0)
    }

}
