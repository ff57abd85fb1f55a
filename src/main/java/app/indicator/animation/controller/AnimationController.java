package app.indicator.animation.controller;

import app.indicator.animation.type.AnimationType;
import app.indicator.draw.data.IndicatorSettings;

/**
 * Drives the animation for the settings' animation type. Only interactive animation is
 * supported: the caller sets progress and then calls animate() for each frame.
 */
public class AnimationController {

    public final IndicatorSettings settings;
    public final ValueController valueController;
    /**
     * Must be set to true by the caller; until then animate() does nothing.
     */
    public boolean interactive;
    public float progress;

    public AnimationController(IndicatorSettings settings, ValueController.UpdateListener listener) {
        this.settings = settings;
        this.valueController = new ValueController(listener);
    }

    /**
     * Makes the value for the current progress. Nothing happens when not interactive or when the
     * type is NONE.
     */
    public void animate() {
        if (!interactive) {
            return;
        }
        // Only COLOR produces a value; for NONE the listener is never called.
        if (settings.getAnimationType() == AnimationType.COLOR) {
            valueController.color(settings.selectedColor, settings.unselectedColor, progress);
        }
    }
}
