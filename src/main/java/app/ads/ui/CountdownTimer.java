/*
 * Writes the remaining time into a TextView on each tick as a string resource, a line break, then
 * HH:MM:SS, but only while the fragment is added.
 */
package app.ads.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welrinor.paint.guide.free.best.R;

public class CountdownTimer extends CountDownTimer {
    public final ContentFragment fragment;
    public final TextView textView;


    public CountdownTimer(ContentFragment contentFragment, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        fragment = contentFragment;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Skips updates when the fragment is not added; any exception, such as a
            // detached context, is swallowed.
            if (fragment.isAdded()) {
                // For example, 3,723,000 ms gives 1 h, 2 min and 3 s, shown as "01:02:03". Hours
                // do not wrap at 24, so 47 hours left shows as 47.
                long hours = millisUntilFinished / (60 * 60 * 1000);
                long minutes = (millisUntilFinished / (60 * 1000)) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                textView.setText(fragment.getResources().getString(R.string.availble) + "\n" + String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
        }catch (Exception ignored){}
    }

    @Override
    public void onFinish() {
    }
}
