/*
 * Handle whose destroy cancels the stored Timer, discarding its scheduled tasks.
 */
package net.norlatia;

import io.socket.client.On.Handle;

import java.util.Timer;

public final class TimerCanceler implements Handle {
    public final int variant;
    public final Timer timer;

    public TimerCanceler(Timer timer, int i) {
        this.variant = i;
        this.timer = timer;
    }

    @Override // net.norlatia.Handle
    public final void destroy() {
        if (this.variant != 0) {
            this.timer.cancel();
            return;
        }
        this.timer.cancel();
    }
}
