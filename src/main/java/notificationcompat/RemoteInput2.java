package notificationcompat;

import android.os.Bundle;

import androidx.core.app.RemoteInput;

import java.util.Set;

/**
 * A free-text input of a notification button. The label shown in the field is also the key the
 * typed text comes back under.
 */
public final class RemoteInput2 {
    public final String label;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public RemoteInput2(String label, Bundle extras, Set<String> allowedDataTypes) {
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public RemoteInput build() {
        RemoteInput.Builder builder = new RemoteInput.Builder(label).setLabel(label).addExtras(extras);
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
