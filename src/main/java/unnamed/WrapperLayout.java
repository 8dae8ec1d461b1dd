/*
 * Wraps a view in a FrameLayout that takes over the view's layout params, and saves and restores
 * only the wrapper's own state, not that of its children.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class WrapperLayout extends FrameLayout {
	public WrapperLayout(Context context) {
		super(context);
	}

	
	/**
	 * The wrapper takes the original params so it sits in the parent where the view would have;
	 * the view then fills the wrapper. The view must not already have a parent, because addView
	 * rejects a child that has one.
	 */
	static ViewGroup wrap(View view) {
		ViewGroup wrapper = new WrapperLayout(view.getContext());
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			wrapper.setLayoutParams(params);
		}
		view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		wrapper.addView(view);
		return wrapper;
	}

	@Override
	protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
		// Freezing only itself means children's state is not saved or restored through this
		// wrapper.
		dispatchFreezeSelfOnly(container);
	}

	@Override
	protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
		dispatchThawSelfOnly(container);
	}
}
