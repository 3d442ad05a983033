/*
 * Closeable sink that takes a list of rows per writeRows call.
 */
package io;

import java.io.Closeable;
import java.util.ArrayList;

public interface RowWriter extends Closeable {
    void writeRows(ArrayList rows);
}
