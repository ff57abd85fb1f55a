package app.indicator.draw.data;

import app.indicator.animation.type.AnimationType;

/**
 * State shared by the scroll listener, the animation and the drawer. Sizes are in pixels; the
 * view replaces the defaults with dp-based values.
 */
public class IndicatorSettings {

    public int count;
    public int selectedPosition;
    /**
     * Equal to selectedPosition when no transition is under way; the drawer animates only while
     * the two differ.
     */
    public int selectingPosition;
    public int lastSelectedPosition;

    // The scroll listener moves the dots only while this is true.
    public boolean interactiveAnimation = true;
    public AnimationType animationType = AnimationType.COLOR;

    /**
     * Pixel defaults; PageIndicatorView2 overwrites radius and padding with density-scaled values.
     */
    public int radius = 6;
    public int padding = 8;
    public int selectedColor = 0xFF1565C0;
    public int unselectedColor = 0xFFBDBDBD;

    public AnimationType getAnimationType() {
        return animationType;
    }
}
