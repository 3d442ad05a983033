/*
 * ViewModel holding four editable consult fields, each seeded from the optional ConsultViewData or
 * an empty string when data is null, and each delegated to p1_2.l with its own number and this
 * instance.
 */
package com.melvedor.drarolio.ui.home.chat.message

import com.melvedor.drarolio.ui.home.chat.message.models.ConsultViewData
import com.melvedor.drarolio.vm.ObservableViewModel

import en.p1_2

class ConsultDialogVM(data: ConsultViewData?) : ObservableViewModel() {
    var mrn: String by p1_2.l(56, this, data?.mrn ?: "", null)
    var firstName: String by p1_2.l(33, this, data?.firstName ?: "", null)
    var lastName: String by p1_2.l(48, this, data?.lastName ?: "", null)
    var details: String by p1_2.l(23, this, data?.details ?: "", null)

    public interface ConsultDialogVMFactory {
        fun create(data: ConsultViewData): ConsultDialogVM
    }
}
