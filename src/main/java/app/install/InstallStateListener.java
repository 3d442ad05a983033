package app.install;

import com.google.android.play.core.install.zza;

/**
 * Receives install state updates as zza objects from Play Core.
 */
public interface InstallStateListener {
    void onStateUpdated(zza state);
}
