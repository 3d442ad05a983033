/*
 * Holds seven file-persistence limits in final fields, each set once by the constructor, and gives
 * them value semantics. equals compares all seven fields, hashCode mixes the same seven, and
 * toString prints each as name=value in constructor parameter order.
 */
package persistence.file;

import android.support.v4.media.session.d_2;

import hashing.HashCombiner;

public final class FilePersistenceConfig {

	/**
	 * Compared first in equals and used as the seed of hashCode.
	 */
	public final long recentDelayMs;

	public final long maxBatchSize;

	/**
	 * The only int field; every other limit is a long.
	 */
	public final int maxItemsPerBatch;

	public final long maxItemSize;

	public final long oldFileThreshold;

	public final long maxDiskSpace;

	/**
	 * Added to the hash last, outside the HashCombiner chain.
	 */
	public final long cleanupFrequencyThreshold;

	/**
	 * Parameters run maxItemSize then maxItemsPerBatch, the reverse of the field declarations; two
	 * swapped int arguments would still compile, since int widens to long, so callers must follow
	 * this order.
	 */
	public FilePersistenceConfig(
			long recentDelayMs,
			long maxBatchSize,
			long maxItemSize,
			int maxItemsPerBatch,
			long oldFileThreshold,
			long maxDiskSpace,
			long cleanupFrequencyThreshold
	) {
		this.recentDelayMs = recentDelayMs;
		this.maxBatchSize = maxBatchSize;
		this.maxItemSize = maxItemSize;
		this.maxItemsPerBatch = maxItemsPerBatch;
		this.oldFileThreshold = oldFileThreshold;
		this.maxDiskSpace = maxDiskSpace;
		this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
	}

	@Override
	public final boolean equals(final Object other) {
		// The same reference is equal at once, without comparing fields.
		if (this == other) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false; the class is final, so no
		// subclass can break symmetry.
		if (!(other instanceof FilePersistenceConfig)) {
			return false;
		}
		FilePersistenceConfig filePersistenceConfig = (FilePersistenceConfig) other;
		// Fields are compared in constructor order, returning false at the first one that differs.
		if (recentDelayMs != filePersistenceConfig.recentDelayMs) {
			return false;
		}
		if (maxBatchSize != filePersistenceConfig.maxBatchSize) {
			return false;
		}
		if (maxItemSize != filePersistenceConfig.maxItemSize) {
			return false;
		}
		if (maxItemsPerBatch != filePersistenceConfig.maxItemsPerBatch) {
			return false;
		}
		if (oldFileThreshold != filePersistenceConfig.oldFileThreshold) {
			return false;
		}
		if (maxDiskSpace != filePersistenceConfig.maxDiskSpace) {
			return false;
		}
		// Reached only when the first six fields match, so this last comparison decides the
		// result.
		return cleanupFrequencyThreshold == filePersistenceConfig.cleanupFrequencyThreshold;
	}

	@Override
	public final int hashCode() {
		// Starts from Long.hashCode(recentDelayMs) * 31 and threads the running value through
		// HashCombiner with 31 for maxBatchSize, maxItemSize, maxItemsPerBatch, oldFileThreshold
		// and maxDiskSpace, then adds Long.hashCode(cleanupFrequencyThreshold). combineInt takes
		// maxItemsPerBatch first and 31 last, unlike the combineLong calls. It draws on the same
		// seven fields as equals, so equal configs get equal hashes.
		return Long.hashCode(cleanupFrequencyThreshold) + HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineInt(maxItemsPerBatch, HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(recentDelayMs) * 31, 31, maxBatchSize), 31, maxItemSize), 31), 31, oldFileThreshold), 31, maxDiskSpace);
	}

	@Override
	public final String toString() {
		// Labels and values are appended in constructor parameter order, each label after the
		// first starting with a comma and space.
		StringBuilder StringBuilder = new StringBuilder("FilePersistenceConfig(recentDelayMs=");
		StringBuilder.append(recentDelayMs);
		StringBuilder.append(", maxBatchSize=");
		StringBuilder.append(maxBatchSize);
		StringBuilder.append(", maxItemSize=");
		StringBuilder.append(maxItemSize);
		StringBuilder.append(", maxItemsPerBatch=");
		StringBuilder.append(maxItemsPerBatch);
		StringBuilder.append(", oldFileThreshold=");
		StringBuilder.append(oldFileThreshold);
		StringBuilder.append(", maxDiskSpace=");
		StringBuilder.append(maxDiskSpace);
		StringBuilder.append(", cleanupFrequencyThreshold=");
		// The builder, the last field and the closing parenthesis go to d_2.t, and its return
		// value is the resulting string.
		return d_2.t(StringBuilder, cleanupFrequencyThreshold, ")");
	}

}
