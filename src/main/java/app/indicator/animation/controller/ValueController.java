package app.indicator.animation.controller;

import app.indicator.animation.data.AnimationValue;

/**
 * Turns a progress between 0 and 1 into an AnimationValue and hands it to the listener.
 */
public class ValueController {

    public interface UpdateListener {
        void setRenderData(AnimationValue renderData);
    }

    public final UpdateListener listener;

    public ValueController(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * At progress 0 the leaving dot has the selected colour and the selecting dot the unselected
     * one; at progress 1 they have swapped.
     */
    public void color(int selectedColor, int unselectedColor, float progress) {
        // The two colours move in opposite directions, so at progress 0.5 both dots show the same
        // mix.
        AnimationValue value = new AnimationValue(
                blend(selectedColor, unselectedColor, progress),
                blend(unselectedColor, selectedColor, progress));
        listener.setRenderData(value);
    }

    /**
     * Mixes each ARGB channel linearly from the start colour to the end colour.
     */
    public static int blend(int from, int to, float progress) {
        int result = 0;
        // Shifts 0, 8, 16 and 24 take the blue, green, red and alpha bytes in turn.
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            // Example: a = 0, b = 255 and progress 0.5 give round(127.5) = 128. The mask below
            // keeps each channel inside its own byte.
            int channel = Math.round(a + (b - a) * progress);
            result |= (channel & 0xFF) << shift;
        }
        return result;
    }
}
