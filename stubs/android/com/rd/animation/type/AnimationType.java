// Stand-in for the unserved romandanylyk PageIndicatorView library: how the selected dot moves between pages.
package com.rd.animation.type;

public enum AnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
