// Stand-in for the unserved romandanylyk PageIndicatorView library: the direction the dots are laid out in.
package com.rd.draw.data;

public enum Orientation { HORIZONTAL, VERTICAL }
