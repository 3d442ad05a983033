package app.flow.dispatch;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateInstructionsFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.form.MessageTemplateForm;
import kotlin.Unit;

/**
 * One collector serving two flows of MessageTemplateInstructionsFragment. index picks what an
 * emitted value does.
 */
public final class InstructionsFlowCollector implements FlowCollector {

    // 0 shows the emitted form, anything else navigates to the template list
    public final int index;

    public final MessageTemplateInstructionsFragment fragment;

    public InstructionsFlowCollector(MessageTemplateInstructionsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.index) {
            case 0: {
                // The emitted value must be a MessageTemplateForm, or the cast throws.
                MessageTemplateForm messageTemplateForm = (MessageTemplateForm) value;
                this.fragment.getBinding().setItem(messageTemplateForm);
                return Unit.INSTANCE;
            }
            default: {
                // The emitted value is ignored. deferredValue is resolved here, and navigation uses
                // an empty Bundle and no NavOptions.
                NavController navController = (NavController) this.fragment.getDeferredValue().getValue();
                Bundle bundle = new Bundle();
                navController.navigate(R.id.action_instructions_to_messageTemplates, bundle, null);
                return Unit.INSTANCE;
            }
        }
    }
}
