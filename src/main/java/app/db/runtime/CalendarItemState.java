/*
 * Reuses three untyped fields for four unrelated roles, each set up by one constructor: building a
 * Glide registry through get, editing a disk-cache entry through getFile and close, pairing
 * privacy settings with a scheduler and trigger, and tracking per-slot counts through
 * getChangedCounts. Each method casts the fields to the types its own constructor stored, so
 * calling it on an instance built by another constructor throws ClassCastException. isLocked is
 * shared: get uses it to refuse re-entry, and getChangedCounts returns null unless it is set and
 * then clears it.
 */
package app.db.runtime;

import android.os.Trace;

import app.api.errors.ApiErrorMappers;
import app.privacy.PrivacySettings;
import app.util.ConversionsKt;

import callbacks.Trigger;
import diskcache.CacheEntry;
import diskcache.DiskCache;
import providers.CacheHandle;
import scheduling.Scheduler;
import tracing.PlaceholderUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class CalendarItemState implements CacheHandle {
    public final Object state;
    public final Object flags;
    public final Object counts;
    public boolean isLocked;

    public CalendarItemState(com.bumptech.glide.c_2 cacheManager, List modelLoaders,
                             ApiErrorMappers responseToModelsMap) {
        this.state = cacheManager;
        this.flags = modelLoaders;
        this.counts = responseToModelsMap;
    }

    public CalendarItemState(DiskCache directory, CacheEntry entry) {
        this.counts = directory;
        this.state = entry;
        // A readable entry gets null flags; an entry that is not yet readable gets one
        // written-flag per value, and getFile sets the first one.
        this.flags = entry.readable ? null : new boolean[directory.valueCount];
    }

    public CalendarItemState(PrivacySettings publishState, Scheduler sync) {
        this.counts = new Trigger(this, 1);
        this.flags = publishState;
        this.state = sync;
    }

    /**
     * Sizes the count array, the previous-positive flags and the result codes to the same slot
     * count i, so getChangedCounts can index all three together.
     */
    public CalendarItemState(int i) {
        this.state = new long[i];
        this.flags = new boolean[i];
        this.counts = new int[i];
    }

    public final void close() throws IOException {
        // Ends this edit through the owning DiskCache, passing this editor and false as its flag.
        DiskCache.completeEdit((DiskCache) this.counts, this, false);
    }

    public final File getFile() {
        File file;
        // Locks on the owning cache so the editor check, flag write and directory creation run as
        // one step with respect to other code holding that lock.
        synchronized ((DiskCache) this.counts) {
            CacheEntry entry = (CacheEntry) this.state;
            // Only the editor currently recorded on the entry may obtain its file; any other
            // editor gets IllegalStateException.
            if (entry.editor != this) {
                throw new IllegalStateException();
            }
            // flags is non-null only when the entry was unreadable at construction, so this write
            // is guarded by the same readable test.
            if (!entry.readable) {
                ((boolean[]) this.flags)[0] = true;
            }
            file = entry.files[0];
            ((DiskCache) this.counts).directory.mkdirs();
        }
        return file;
    }

    // Per slot: 1 = became positive, 2 = dropped to zero, 0 = unchanged.
    public final int[] getChangedCounts() {
        synchronized (this) {
            if (!this.isLocked) {
                return null;
            }
            // Example: counts {3, 0} with previous flags {false, true} give codes {1, 2}, and the
            // flags become {true, false}.
            long[] jArr = (long[]) this.state;
            int length = jArr.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                boolean z = jArr[i] > 0;
                boolean[] zArr = (boolean[]) this.flags;
                if (z != zArr[i2]) {
                    ((int[]) this.counts)[i2] = z ? 1 : 2;
                } else {
                    ((int[]) this.counts)[i2] = 0;
                }
                zArr[i2] = z;
                i2++;
                i++;
            }
            // Clears the mark, so a second call with no new mark in between returns null.
            this.isLocked = false;
            // Returns a copy, so callers can't alter the code array that the next call overwrites.
            return (int[]) ((int[]) this.counts).clone();
        }
    }

    @Override // providers.CacheHandle
    public final Object get() {
        // isLocked is held true while the registry is built, so a nested get during building
        // throws instead of recursing.
        if (this.isLocked) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection(PlaceholderUtil.format("Glide registry"));
        this.isLocked = true;
        try {
            return ConversionsKt.buildGlideRegistry((com.bumptech.glide.c_2) this.state, (List) this.flags, (ApiErrorMappers) this.counts);
        } finally {
            this.isLocked = false;
            Trace.endSection();
        }
    }
}
