/*
 * Holds the views of the fragment_escalate_message layout: a send button, two radio options, a
 * message text view and an included card title binding. The EscalateMessageVM variable is set
 * through an abstract setter that a subclass implements. inflate is the entry point that creates a
 * binding for the layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM;

public abstract class EscalateMessageBinding extends ViewDataBinding {
   public static final int LAYOUT_ID;

   static {
      LAYOUT_ID = 0;
   }

   public final RadioButton option1Radio;
   public final RadioButton option2Radio;
   public final MaterialButton sendButton;
   public final TextView messageText;
   public final CardTitleBinding titleLayout;
   public EscalateMessageVM viewModel;

   public EscalateMessageBinding(DataBindingComponent bindingComponent, View root, MaterialButton sendButton, RadioButton option1Radio, RadioButton option2Radio, TextView messageText, CardTitleBinding titleLayout) {
      // Five reserves five observable slots for the subclass's registrations.
      super(bindingComponent, root, 5);
      this.sendButton = sendButton;
      this.option1Radio = option1Radio;
      this.option2Radio = option2Radio;
      this.messageText = messageText;
      this.titleLayout = titleLayout;
   }

   public abstract void setViewModel(EscalateMessageVM viewModel);

   /**
    * Inflates fragment_escalate_message through the base class with the default
    * DataBindingComponent and returns its binding; attachToRoot decides whether the new view is
    * added to root.
    */
   public static EscalateMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<EscalateMessageBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_escalate_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
