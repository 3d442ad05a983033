package persistence.sink;

import io.RowWriter;

import java.util.ArrayList;

/**
 * A {@link RowWriter} that does nothing.
 */
public final class NoOpBatchSink implements RowWriter {
	/**
	 * Does nothing with the provided rows.
	 */
	@Override
	public final void writeRows(final ArrayList iterator) {
	}

	/**
	 * Does nothing on close.
	 */
	@Override
	public final void close() {
	}
}
