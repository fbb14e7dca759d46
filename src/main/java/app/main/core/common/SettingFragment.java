/*
 * Builds the status settings screen in code, with one radio button per interval label. The checked
 * button is kept in step with the saved interval position.
 */
package app.main.core.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.common.core.util.AppPreferences;

import com.ralrovo.softwareupdate.R;

/**
 * Status settings: how often new statuses are looked for (R.array.status_intervals: off, then
 * interval positions 0 to 3).
 */
public class SettingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppPreferences preferences = new AppPreferences(requireContext());
        RadioGroup group = new RadioGroup(requireContext());
        String[] intervals = getResources().getStringArray(R.array.status_intervals);
        for (int i = 0; i < intervals.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            // Button i gets id i+1, so ids run from 1 to n. Saved position p maps to id p+2 and
            // back again: off (-1) is id 1, position 0 (3 hours) is id 2, and position 3 is id 5.
            button.setId(i + 1);
            button.setText(intervals[i]);
            group.addView(button);
        }
        group.check(preferences.getIntervalPosition() + 2);
        // Attached after the initial check, so restoring the saved choice writes nothing back.
        group.setOnCheckedChangeListener((g, checkedId) -> preferences.setIntervalPosition(checkedId - 2));
        return group;
    }
}
