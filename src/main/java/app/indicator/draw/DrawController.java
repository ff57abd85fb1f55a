package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.animation.data.AnimationValue;
import app.indicator.draw.data.IndicatorSettings;

/**
 * Draws the dots from the settings and the latest animation value.
 */
public class DrawController {

    public IndicatorSettings data;
    public Drawer drawer = new Drawer();

    /**
     * Width of the dots with padding between them and around them, or 0 without dots.
     */
    public int measureWidth() {
        if (data.count <= 0) {
            return 0;
        }
        // Example: 4 dots with radius 6 and padding 8 give 4 × 12 + 5 × 8 = 88.
        return data.count * data.radius * 2 + (data.count + 1) * data.padding;
    }

    /**
     * One dot diameter with padding above and below, or 0 without dots.
     */
    public int measureHeight() {
        if (data.count <= 0) {
            return 0;
        }
        // With radius 6 and padding 8 this is 12 + 16 = 28.
        return data.radius * 2 + data.padding * 2;
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas, data);
    }

    public static class Drawer {

        public AnimationValue value;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Drawer() {
            paint.setStyle(Paint.Style.FILL);
        }

        /**
         * One filled circle per dot, left to right. While a value is present and a dot is being
         * selected, the selected and selecting dots take the value's colours.
         */
        public void draw(Canvas canvas, IndicatorSettings settings) {
            int radius = settings.radius;
            // Centre-to-centre distance: one diameter plus one padding.
            int step = radius * 2 + settings.padding;
            float y = settings.padding + radius;
            // Equal selecting and selected positions mean no transition, so the plain selected
            // colour is drawn even while a value is present.
            boolean animating = value != null
                    && settings.selectingPosition != settings.selectedPosition;

            for (int position = 0; position < settings.count; position++) {
                int color = settings.unselectedColor;
                if (animating && position == settings.selectedPosition) {
                    color = value.color;
                } else if (animating && position == settings.selectingPosition) {
                    color = value.colorReverse;
                } else if (position == settings.selectedPosition) {
                    color = settings.selectedColor;
                }
                paint.setColor(color);
                // With radius 6 and padding 8, position 1 sits at 8 + 6 + 20 = 34.
                float x = settings.padding + radius + position * step;
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }
}
