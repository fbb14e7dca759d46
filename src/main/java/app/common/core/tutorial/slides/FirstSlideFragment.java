/*
 * Tutorial page that inflates the shared slide layout and fills its text with the update-check
 * description; the slide button keeps whatever visibility the layout gives it.
 */
package app.common.core.tutorial.slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrovo.softwareupdate.R;

/**
 * Tutorial slide: the app's update check.
 */
public class FirstSlideFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here: the fragment manager adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.tutorial_slide, container, false);
        ((TextView) view.findViewById(R.id.slide_text)).setText(R.string.tutorial_slide_first);
        return view;
    }
}
