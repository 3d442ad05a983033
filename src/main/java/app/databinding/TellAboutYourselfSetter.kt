package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

class TellAboutYourselfSetter(val owner: TellAboutYourselfBinding, val index: Int) : androidx.databinding.InverseBindingListener {
    override fun onChange() {
       // Index 0 writes firstName, 1 writes email, and any other index writes lastName, so an
       // unexpected index still updates the last name.
       when(index){
           0 -> {
               val value = TextViewBindingAdapter.getTextString(owner.firstNameInput)
               val viewModel = owner.viewModel
               // With no view model or no form, the typed value is dropped, not stored.
               if (viewModel != null) {
                  val form = viewModel.getForm()
                   if (form != null) {
                       form.firstName = value
                   }
               }
           }
           1 -> {
               val value = TextViewBindingAdapter.getTextString(owner.emailInput)
               val viewModel = owner.viewModel
               if (viewModel != null) {
                   val form = viewModel.getForm()
                   if (form != null) {
                       form.email = value
                   }
               }
           }
           else -> {
               val value = TextViewBindingAdapter.getTextString(owner.lastNameInput)
               val viewModel = owner.viewModel
               if (viewModel != null) {
                   val form = viewModel.getForm()
                   if (form != null) {
                       form.lastName = value
                   }
               }
           }
       }
    }
}
