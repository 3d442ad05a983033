/*
 * Copies edited text from the TellAboutYourselfBinding inputs back into the view model's form,
 * with one instance per input chosen by index.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Data binding calls onChange when the watched view's text changes. owner and index are fixed at
 * construction.
 */
class TellAboutYourselfSetter(val owner: TellAboutYourselfBinding, val index: Int) : androidx.databinding.InverseBindingListener {
    override fun onChange() {
       // Index 0 writes firstName, 1 the last name and any other index the job (the binding's
       // listeners 0, 1 and 2, in the form's order).
       when(index){
           0 -> {
               val value = TextViewBindingAdapter.getTextString(owner.firstNameInput)
               val viewModel = owner.viewModel
               // Nothing is stored while the view model or its form is null.
               if (viewModel != null) {
                  val form = viewModel.form
                   if (form != null) {
                       form.firstName = value
                   }
               }
           }
           1 -> {
               val value = TextViewBindingAdapter.getTextString(owner.lastNameInput)
               val viewModel = owner.viewModel
               if (viewModel != null) {
                   val form = viewModel.form
                   if (form != null) {
                       form.lasName = value
                   }
               }
           }
           else -> {
               // This branch reads emailInput, while the other branches read their own inputs.
               val value = TextViewBindingAdapter.getTextString(owner.emailInput)
               val viewModel = owner.viewModel
               if (viewModel != null) {
                   val form = viewModel.form
                   if (form != null) {
                       form.job = value
                   }
               }
           }
       }
    }
}
