package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLayoutFragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself. The value setupViews returns is ignored.
		View v = inflater.inflate(getLayoutId(), container, false);
		setupViews(v);
		return v;
	}

	/**
	 * @return Resource id of the layout for this class
	 */
	public abstract int getLayoutId();

	/**
	 * Initialize the views
	 * @param view the inflated layout
	 */
	public abstract View setupViews(View view);
}
