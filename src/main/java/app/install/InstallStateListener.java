package app.install;

import com.google.android.play.core.install.InstallState;

/**
 * Receives install state updates as InstallState objects from Play Core.
 */
public interface InstallStateListener {
    void onStateUpdated(InstallState state);
}
