// Stand-in for the unserved launchdarkly-android-client-sdk: a feature-flag client that reads its flag values from a
// local settings file instead of the LaunchDarkly service. The file is a JSON object of flag key to value, e.g.
// {"and-pc-feature": true, "and-2024.08.07-annoucement-banner": {}}; it is read from the path in the system property
// "launchdarkly.flags.file", or else from the app asset "launchdarkly-flags.json"; with neither, every flag takes its
// default. The values are read again on identify() and whenever that file changes, and the listeners registered for a
// flag are called when its value changed.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.os.FileObserver;
import android.util.Log;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class LDClient implements Closeable {
    public static final String FLAGS_FILE_PROPERTY = "launchdarkly.flags.file";
    public static final String FLAGS_ASSET = "launchdarkly-flags.json";
    private static final String TAG = "LDClient";

    private static volatile LDClient instance;

    private final Application application;
    private final LDConfig config;
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new HashMap<>();
    private volatile Map<String, LDValue> flags = new HashMap<>();
    private volatile LDContext context;
    private FileObserver fileObserver;

    private LDClient(Application application, LDConfig config, LDContext context) {
        this.application = application;
        this.config = config;
        this.context = context;
    }

    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        synchronized (LDClient.class) {
            if (instance != null && instance.application != application) {
                // A new Application is a new process (as each Robolectric test's is): its client reads the flags anew.
                instance.close();
            }
            if (instance == null) {
                LDClient client = new LDClient(application, config, context);
                client.flags = client.readFlags();
                client.watchFile();
                instance = client;
            }
            return instance;
        }
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null && value.getType() == com.launchdarkly.sdk.LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null && value.getType() == com.launchdarkly.sdk.LDValueType.STRING ? value.stringValue() : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null ? value : LDValue.normalize(defaultValue);
    }

    /** Reads the flags again for the new context; the future completes once they are read. */
    public Future<Void> identify(LDContext context) {
        this.context = context;
        reload();
        return CompletableFuture.completedFuture(null);
    }

    /** True from init() until close(): init reads the flags itself, so no first fetch is pending. */
    public boolean isInitialized() {
        return instance == this;
    }

    /** No events are queued by this stand-in, so there is nothing to send. */
    public void flush() {
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        synchronized (listeners) {
            List<FeatureFlagChangeListener> list = listeners.get(flagKey);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(flagKey, list);
            }
            list.add(listener);
        }
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        synchronized (listeners) {
            List<FeatureFlagChangeListener> list = listeners.get(flagKey);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (fileObserver != null) {
                fileObserver.stopWatching();
                fileObserver = null;
            }
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void reload() {
        Map<String, LDValue> previous = flags;
        Map<String, LDValue> current = readFlags();
        flags = current;
        Set<String> keys = new HashSet<>(previous.keySet());
        keys.addAll(current.keySet());
        for (String key : keys) {
            LDValue before = previous.get(key);
            LDValue after = current.get(key);
            if (before == null ? after != null : !before.equals(after)) {
                List<FeatureFlagChangeListener> list;
                synchronized (listeners) {
                    List<FeatureFlagChangeListener> registered = listeners.get(key);
                    list = registered == null ? null : new ArrayList<>(registered);
                }
                if (list != null) {
                    for (FeatureFlagChangeListener listener : list) {
                        listener.onFeatureFlagChange(key);
                    }
                }
            }
        }
    }

    private File flagsFile() {
        String path = System.getProperty(FLAGS_FILE_PROPERTY);
        return path == null || path.isEmpty() ? null : new File(path);
    }

    private void watchFile() {
        File file = flagsFile();
        if (file == null || file.getParentFile() == null) {
            return;
        }
        final String name = file.getName();
        fileObserver = new FileObserver(file.getParentFile().getPath(), FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.DELETE
                // Robolectric's FileObserver reports a file moved into the folder as CREATE.
                | FileObserver.CREATE) {
            @Override
            public void onEvent(int event, String path) {
                if (name.equals(path)) {
                    reload();
                }
            }
        };
        fileObserver.startWatching();
    }

    private Map<String, LDValue> readFlags() {
        Map<String, LDValue> result = new HashMap<>();
        String json = null;
        try {
            File file = flagsFile();
            if (file != null) {
                if (file.isFile()) {
                    try (InputStream in = new FileInputStream(file)) {
                        json = readAll(in);
                    }
                }
            } else {
                try (InputStream in = application.getAssets().open(FLAGS_ASSET)) {
                    json = readAll(in);
                }
            }
        } catch (IOException e) {
            Log.d(TAG, "No feature flag settings: " + e.getMessage());
        }
        if (json != null) {
            try {
                LDValue all = LDValue.parse(json);
                for (String key : all.keys()) {
                    result.put(key, all.get(key));
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Unreadable feature flag settings", e);
            }
        }
        return result;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
