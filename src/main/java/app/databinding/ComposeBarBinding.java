/*
 * Abstract data binding for the message compose bar: attach, camera, emoji and send ImageButtons
 * around a ComposeText input, with mSendEnabled and mViewModel as the variables that
 * setSendEnabled and setViewModel are declared for.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;


import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;
import com.melvedor.drarolio.ui.widget.ComposeText;

public abstract class ComposeBarBinding extends ViewDataBinding {
    public final ImageButton attachButton;
    public final ImageButton cameraButton;
    public final ImageButton emojiButton;
    public final ComposeText inputText;
    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean mSendEnabled;
    public MessageFragmentVM mViewModel;
    public final ImageButton sendButton;
    public ComposeBarBinding(DataBindingComponent bindingComponent, View root, ImageButton attachButton, ImageButton cameraButton, ImageButton emojiButton, ImageButton sendButton, ComposeText inputText) {
        // Three local observable slots are reserved for subclasses.
        super(bindingComponent, root, 3);
        this.attachButton = attachButton;
        this.cameraButton = cameraButton;
        this.emojiButton = emojiButton;
        this.sendButton = sendButton;
        this.inputText = inputText;
    }

    public abstract void setSendEnabled(Boolean bool);

    public abstract void setViewModel(MessageFragmentVM messageFragmentVM);
}
