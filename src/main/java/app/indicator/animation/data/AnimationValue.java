package app.indicator.animation.data;

/**
 * One frame of the colour animation. color belongs to the dot being left and fades from the
 * selected to the unselected colour; colorReverse belongs to the dot being selected and does the
 * opposite.
 */
public class AnimationValue {

    /**
     * Both colours are full ARGB ints as produced by ValueController.blend.
     */
    public int color;
    public int colorReverse;

    public AnimationValue(int color, int colorReverse) {
        this.color = color;
        this.colorReverse = colorReverse;
    }
}
