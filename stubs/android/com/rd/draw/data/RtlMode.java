// Stand-in for the unserved romandanylyk PageIndicatorView library: whether the dots run right to left.
package com.rd.draw.data;

public enum RtlMode { On, Off, Auto }
