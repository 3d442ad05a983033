/*
 * Emits a Unit event on the view model's messageFlow when invoked.
 */
package com.melvedor.drarolio.ui.templatemessage

class MessageTemplatePreviousAction (
    private var viewModel: MessageTemplateVM
){
    suspend operator fun invoke(){
        viewModel.messageFlow.emit(Unit)
    }
}
