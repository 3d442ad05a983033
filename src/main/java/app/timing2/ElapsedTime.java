/*
 * Holds an UNSET constant of 0 and a System.nanoTime start stamp, captured once when the class is
 * initialized.
 */
package app.timing2;

public abstract class ElapsedTime {
    public static final int UNSET = 0;
    public static final long startNanoTime = System.nanoTime();
}
