/*
 * Mutable holder of pager indicator settings exposed as public fields; the two getters replace a
 * null enum with a default and store it.
 */
package app.pager.indicator;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

public final class PagerIndicatorConfig
{
    public AnimationType animationType;
    public Orientation orientation;
    public RtlMode rtlMode;
    public int lastPosition = -1;
    public int count;
    public int selectedPosition, selectingPosition, lastSelectedPosition;
    public int unselectedColor, selectedColor;
    public int radius, padding, radiusScale;
    public int strokeWidth;

    public float scaleFactor;

    public boolean autoVisibility;
    public boolean fadeOnIdle;
    public boolean interactive;
    public boolean dynamicCount;

    public long animationDuration;
    public long idleDuration;

    public int gap;
    public int offset;
    /**
     * Defaults to 3 unless set.
     */
    public int maxVisibleCount = 3;

    public PagerIndicatorConfig()
    {
    }

    /**
     * Writes AnimationType.NONE into the field when it is null, so both this getter and later
     * direct reads see NONE.
     */
    public final AnimationType getAnimationType()
    {
        if (this.animationType == null)
        {
            this.animationType = AnimationType.NONE;
        }

        return animationType;
    }

    /**
     * Stores Orientation.HORIZONTAL when unset; the result is never null.
     */
    public final Orientation getOrientation()
    {
        if (this.orientation == null)
        {
            this.orientation = Orientation.HORIZONTAL;
        }

        return this.orientation;
    }
}
