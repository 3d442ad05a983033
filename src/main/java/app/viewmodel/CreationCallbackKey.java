/*
 * Key type under which CreationExtras carry a ViewModel creation callback.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationCallbackKey implements CreationExtras.Key {
}
