/*
 * Passes each ViewHolder it receives to EditProfileFragment.beginDrag with the bound receiver,
 * which must be an EditProfileFragment or the cast throws.
 */
package com.melvedor.drarolio.ui.profile

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.reference.BoundFunctionReference as FunctionReferenceImpl

internal class EditProfileInitializeViews9(i:Int, o:Any, c: Class<*>, s1: String, s2: String, i1: Int): FunctionReferenceImpl(i,o,c,s1,s2,i1), Function1<ViewHolder,Unit>{
    override fun invoke(p0: ViewHolder) {
        EditProfileFragment.beginDrag(this.receiver as EditProfileFragment,p0)
    }

}
