/*
 * A Thread subclass whose run does one of three jobs, chosen by the constructor through kind, with
 * target holding the matching object. Kind 0 clears the pin entry and animates the keyboard; kind
 * 1 stops a scheduled executor with a five-second grace period; kind 2 closes a tracer if it is
 * still reachable.
 */
package app.pinlock;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.datadog.trace.core.CoreTracer;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ShutdownHook extends Thread {
    public final int kind;
    public final Object target;

    public ShutdownHook(BasePinLockActivity pinLockActivity) {
        super();
        this.kind = 0;
        this.target = pinLockActivity;
    }

    public ShutdownHook(ScheduledExecutorService scheduledExecutorService) {
        super("dd-exec-shutdown-hook");
        this.kind = 1;
        this.target = scheduledExecutorService;
    }

    public ShutdownHook(CoreTracer tracer) {
        super("dd-tracer-shutdown-hook");
        this.kind = 2;
        // Held weakly so this hook does not by itself keep the tracer from being collected.
        this.target = new WeakReference(tracer);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        CoreTracer tracer;
        switch (this.kind) {
            case 0:
                BasePinLockActivity pinLockActivity = (BasePinLockActivity) this.target;
                pinLockActivity.setPinInput("");
                pinLockActivity.pinCodeView.a(0);
                Animation loadAnimation = AnimationUtils.loadAnimation(pinLockActivity, 2130772047);
                pinLockActivity.keyboardView.startAnimation(loadAnimation);
                return;
            case 1:
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.target;
                scheduledExecutorService.shutdown();
                try {
                    // Tasks get up to five seconds to finish; anything still running then, or when
                    // the wait is interrupted, is cancelled with shutdownNow.
                    if (scheduledExecutorService.awaitTermination(5L, TimeUnit.SECONDS)) {
                        return;
                    }
                    scheduledExecutorService.shutdownNow();
                    return;
                } catch (InterruptedException e) {
                    scheduledExecutorService.shutdownNow();
                    return;
                }
            // Reached for kind 2, the only value a constructor sets that the cases above do not
            // handle.
            default:
                WeakReference weakReference = (WeakReference) this.target;
                // A cleared reference means the tracer is gone, so there is nothing to close.
                if ((tracer = (CoreTracer) weakReference.get()) == null) {
                    return;
                }
                tracer.close();
                return;
        }
    }
}
