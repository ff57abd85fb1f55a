/*
 * Drives the page indicator from ViewPager2 scrolling. On each scroll frame it works out the
 * selected dot and the dot being moved toward, and turns the offset into a progress from 0 to 1.
 * It stores both in the settings and steps the animation controller. When scrolling goes idle, it
 * restores the interactive setting.
 */
package app.indicator;

import android.util.Pair;

import androidx.viewpager2.widget.ViewPager2;

import app.indicator.animation.controller.AnimationController;
import app.indicator.animation.type.AnimationType;
import app.indicator.draw.data.IndicatorSettings;

import com.rd.PageIndicatorView2;

public class PageScrollListener extends ViewPager2.OnPageChangeCallback {

    public final PageIndicatorView2 indicator;

    public PageScrollListener(PageIndicatorView2 indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PageIndicatorView2 view = indicator;

        IndicatorSettings settings = view.controller.getSettings();
        AnimationType animationType = settings.getAnimationType();
        boolean interactiveAnimation = settings.interactiveAnimation;

        // Nothing animates until the view has a measured size, interactive animation is on, and
        // the animation type is not NONE.
        boolean drawFromParams = view.getMeasuredHeight() != 0 || view.getMeasuredWidth() != 0;
        boolean canPageScroll = drawFromParams && interactiveAnimation && animationType != AnimationType.NONE;

        if (canPageScroll) {

            boolean rtlEnabled = view.isRtl();
            int count = settings.count;
            int selectedPosition = settings.selectedPosition;

            // In right-to-left layouts, positions count from the far end: with four dots, page 1
            // maps to dot 2.
            int selected = rtlEnabled ? count - 1 - position : position;
            int selecting;

            if (selected < 0) {
                selected = 0;
            } else if (selected > count - 1) {
                selected = count - 1;
            }

            // Left to right, the stored selection follows the page upward at once, but moves
            // downward only when the page is two or more dots behind it.
            boolean selectedUpdated = selected > selectedPosition
                    || (rtlEnabled ? selected - 1 < selectedPosition : selected + 1 < selectedPosition);

            if (selectedUpdated) {
                settings.selectedPosition = selected;
                selectedPosition = selected;
            }

            // Example, left to right with four dots and dot 1 selected. Page 1 with offset 0.3
            // gives selecting 2 and progress 0.3. Page 0 with offset 0.7 gives selecting 0 and
            // progress 1 - 0.7 = 0.3.
            boolean isRightSwipe = (selectedPosition == selected) && (positionOffset != 0);

            if (isRightSwipe) {
                selecting = rtlEnabled ? selected - 1 : selected + 1;
            } else {
                selecting = selected;
                // A zero offset also ends up here, which gives progress 1, the last frame.
                positionOffset = 1 - positionOffset;
            }

            if (positionOffset > 1) {
                positionOffset = 1;
            } else if (positionOffset < 0) {
                positionOffset = 0;
            }

            Pair<Integer, Float> progress = new Pair<>(selecting, positionOffset);
            int progressPosition = progress.first;
            float progressValue = progress.second;

            IndicatorSettings currentSettings = view.controller.getSettings();
            if (currentSettings.interactiveAnimation) {
                int selPosition;
                int count2 = currentSettings.count;

                // An empty indicator or a negative target falls back to dot 0, and a target past
                // the end is cut to the last dot.
                if (count2 <= 0 || progressPosition < 0) {
                    selPosition = 0; // default position
                } else {
                    selPosition = progressPosition > count2 - 1 ? count2 - 1 : progressPosition;
                }

                float selectingProgress = progressValue;

                if (selectingProgress < 0) {
                    selectingProgress = 0;
                } else if (selectingProgress > 1) {
                    selectingProgress = 1;
                }

                // At full progress the move is committed, and the old selection is kept as
                // lastSelectedPosition.
                if (selectingProgress == 1) { // last frame
                    currentSettings.lastSelectedPosition = currentSettings.selectedPosition;
                    currentSettings.selectedPosition = selPosition;
                }

                currentSettings.selectingPosition = selPosition;
                AnimationController controller = view.controller.renderer.controller;
                if (controller != null) {
                    controller.interactive = true;
                    controller.progress = selectingProgress;
                    controller.animate();
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is ViewPager2.SCROLL_STATE_IDLE.
        if (state == 0) {
            indicator.controller.getSettings().interactiveAnimation = indicator.interactionEnabled;
        }
    }
}
