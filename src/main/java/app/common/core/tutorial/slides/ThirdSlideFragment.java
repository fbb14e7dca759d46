package app.common.core.tutorial.slides;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrovo.softwareupdate.R;

/**
 * Tutorial slide: the status notification, which needs storage access. Its button asks for it with
 * the tutorial's storage request code; a grant schedules the status check.
 */
public class ThirdSlideFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_slide, container, false);
        ((TextView) view.findViewById(R.id.slide_text)).setText(R.string.tutorial_slide_third);
        View button = view.findViewById(R.id.slide_button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> requireActivity().requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1229));
        return view;
    }
}
