/*
 * Wraps one AnimationController, built once from the indicator settings and the listener that
 * receives each animation value.
 */
package app.indicator.animation;

import app.indicator.animation.controller.AnimationController;
import app.indicator.animation.controller.ValueController;
import app.indicator.draw.data.IndicatorSettings;

/**
 * Holds the animation controller for one indicator.
 */
public class IndicatorAnimator {

    public AnimationController controller;

    public IndicatorAnimator(IndicatorSettings settings, ValueController.UpdateListener listener) {
        controller = new AnimationController(settings, listener);
    }
}
