/*
 * Turns custom tabs service connection events into shared state on its CustomTabManager. On
 * connect it warms up the service and publishes the client in clientRef. On disconnect it clears
 * clientRef. Both paths count down connectionLatch, so a thread waiting on it wakes whether the
 * service arrived or went away.
 */
package browser;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import customtabs.TabsClient;
import customtabs.TabsConnectionBase;
import net.openid.appauth.browser.CustomTabManager;
import logging.Logger;
import tabsservice.TabsService;

public final class TabsServiceConnection extends TabsConnectionBase {
    public final CustomTabManager owner;

    public TabsServiceConnection(CustomTabManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(TabsClient session) {
        Logger.debug("CustomTabsService is connected");
        // A RemoteException from warmup is ignored, so the client is still published and the latch
        // is still released.
        try {
            ((TabsService)session.service).warmup();
        } catch(RemoteException ex) {
            // ignored
        }

        ((AtomicReference)this.owner.clientRef).set(session);
        ((CountDownLatch)this.owner.connectionLatch).countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clearing clientRef before the countdown means a thread woken by the latch sees null
        // rather than a dead client.
        Logger.debug("CustomTabsService is disconnected");
        ((AtomicReference)this.owner.clientRef).set(null);
        ((CountDownLatch)this.owner.connectionLatch).countDown();
    }
}
