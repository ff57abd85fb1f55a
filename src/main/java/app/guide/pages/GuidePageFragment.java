/*
 * Shows one guide page, made of an image and a text, both given as resource ids.
 */
package app.guide.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrinor.paint.guide.free.best.R;

public class GuidePageFragment extends Fragment {

    public int imageRes;
    public int textRes;

    /**
     * The system re-creates the page through this constructor; onCreate takes the ids back from
     * the arguments.
     */
    public GuidePageFragment() {
    }

    /**
     * The ids are stored in the fields and in the arguments Bundle. Only the arguments survive
     * re-creation, so onCreate reads them back from there.
     */
    public GuidePageFragment(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        Bundle args = new Bundle();
        args.putInt("imageRes", imageRes);
        args.putInt("textRes", textRes);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set, and getInt returns 0 for a missing key.
        imageRes = requireArguments().getInt("imageRes");
        textRes = requireArguments().getInt("textRes");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guid_image, null);

        ImageView iv = v.findViewById(R.id.image);
        iv.setImageResource(imageRes);

        TextView text = v.findViewById(R.id.guidText);
        // textRes must name a string resource, or getString throws.
        text.setText(getResources().getString(textRes));

        return v;
    }
}
