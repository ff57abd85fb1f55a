/*
 * Links an indicator view to its drawing and animation. It owns a DrawController holding the
 * IndicatorSettings, and an IndicatorAnimator that receives this controller as its update
 * listener. setRenderData hands values to the drawer and redraws the view.
 */
package app.indicator;

import app.indicator.animation.IndicatorAnimator;
import app.indicator.animation.controller.ValueController;
import app.indicator.animation.data.AnimationValue;
import app.indicator.draw.DrawController;
import app.indicator.draw.data.IndicatorSettings;

import com.rd.PageIndicatorView2;

public class IndicatorController implements ValueController.UpdateListener {

    public IndicatorHost view;
    public DrawController drawController;
    public IndicatorAnimator renderer;

    public interface IndicatorHost {
    }

    public IndicatorController(IndicatorHost view) {
        this.view = view;
        drawController = new DrawController();
        renderer = new IndicatorAnimator(getSettings(), this);
    }

    /**
     * The settings are created on first use, so callers and the animator built in the constructor
     * share one instance.
     */
    public IndicatorSettings getSettings() {
        if (drawController.data == null) {
            drawController.data = new IndicatorSettings();
        }
        return drawController.data;
    }

    public void setRenderData(AnimationValue renderData) {
        drawController.drawer.value = renderData;
        // The host must be a PageIndicatorView2, because it is cast to one to call invalidate.
        if (this.view != null) {
            ((PageIndicatorView2) this.view).invalidate();
        }
    }
}
