/*
 * Attribute id arrays for reading styled attributes; index i of the values read back matches
 * element i of the array passed in.
 */
package app.lifecycle4;

public abstract class ResourceStyleables {

    public static final int[] cardStyleables = {2130969039};

    public static final int[] dialogStyleables = {android.R.attr.name};

    public static final int[] dialogTitleStyleables = {android.R.attr.name};
}
