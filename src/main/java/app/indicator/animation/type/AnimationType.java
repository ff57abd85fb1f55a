package app.indicator.animation.type;

/**
 * How the dots change while the pager scrolls. NONE draws the selection without any animation.
 */
public enum AnimationType {
    /**
     * AnimationController.animate() produces no value for this type.
     */
    NONE,
    COLOR
}
