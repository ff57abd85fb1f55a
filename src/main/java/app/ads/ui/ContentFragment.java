/*
 * Shows one guide entry: an image, HTML text from a string resource, and a title in a toolbar that
 * becomes the activity's action bar. A locked entry hides its text for two days after the install
 * time stored under "date_install" and shows a live countdown instead. Construction arguments are
 * restored in onCreate, and the timer is cancelled when the view is destroyed.
 */
package app.ads.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.welrinor.paint.guide.free.best.R;

import java.util.Calendar;
import java.util.Date;

public class ContentFragment extends Fragment {

    public int imageRes;
    public int textRes;
    public boolean locked;
    public String title;
    public CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_content, null);


        // The host activity must be an AppCompatActivity, or these casts throw ClassCastException.
        // setHasOptionsMenu routes the toolbar's up arrow to onOptionsItemSelected.
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).getDelegate().setSupportActionBar(toolbar);
        setHasOptionsMenu(true);


        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);

        ImageView imageview = v.findViewById(R.id.image);
        TextView textView = v.findViewById(R.id.text);
        textView.setMovementMethod(new ScrollingMovementMethod());
        LinearLayout awaitLayout = v.findViewById(R.id.awaitContent);
        if (locked) {
            // check after install 2days?
            awaitLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            TextView timerView = v.findViewById(R.id.timer);

            Date currentDate = new Date();
            long dateInstall =
                    getContext().getSharedPreferences("GENERIC_PREFERENCES",
                            Context.MODE_PRIVATE).getLong("date_install", 0);
            // A stored value of 0 is the default when no install date is recorded, so the entry is
            // treated as unlocked.
            if (dateInstall == 0) {
                awaitLayout.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);

            } else {

                Calendar c = Calendar.getInstance();
                c.setTime(new Date(dateInstall));
                // The unlock moment is the install time plus two calendar days, with month ends
                // rolled over. For example, an install at 10:00 on the 30th of a 30-day month
                // unlocks at 10:00 on the 2nd.
                c.add(Calendar.DAY_OF_MONTH, 2);


                // start timer
                if (currentDate.before(c.getTime())) {
                    // The value is positive in this branch. For example, 36 hours left gives
                    // 129,600,000 ms.
                    long millisLeft = c.getTime().getTime() - currentDate.getTime();

                    // The timer ticks once a second and writes into timerView. The reference is
                    // kept so onDestroyView can stop it.
                    timer =
                            new CountdownTimer(this, millisLeft, 1000, timerView);
                    timer.start();


                } else {
                    awaitLayout.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            awaitLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }


        imageview.setImageResource(imageRes);
        Spanned text = null;
        // From API 24 the flags add a line break after each paragraph, heading, list, list item,
        // blockquote and div. Older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(getResources().getString(textRes),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
        } else {
            text = Html.fromHtml(getResources().getString(textRes));
        }

        textView.setText(text);


        return v;
    }

    @Override
    public void onDestroyView() {
        // Super call before cancelling so the view's teardown state is recorded even if cancel
        // throws.
        super.onDestroyView();
        // A timer exists only for a locked entry still inside its two days. Cancelling it stops
        // ticks from writing to a view that is gone.
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow pops this fragment off the parent's back stack. Any other item returns
        // false so others can handle it.
        switch (item.getItemId()) {
            case android.R.id.home:
                getParentFragmentManager().popBackStack();
                return true;
            default:
                return false;
        }


    }


    // The system re-creates the fragment through this constructor; onCreate takes the entry back
    // from the arguments.
    public ContentFragment() {
    }

    public ContentFragment(int imageRes, int textRes, String title, boolean locked) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.title = title;
        this.locked = locked;
        // The keys must match those read in onCreate, because onCreate overwrites the fields with
        // these saved values.
        Bundle args = new Bundle();
        args.putInt("imageRes", imageRes);
        args.putInt("textRes", textRes);
        args.putString("title", title);
        args.putBoolean("locked", locked);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException for a fragment built without arguments.
        imageRes = requireArguments().getInt("imageRes");
        textRes = requireArguments().getInt("textRes");
        title = requireArguments().getString("title");
        locked = requireArguments().getBoolean("locked");
    }
}
