/*
 * Abstracts looking up fragments by tag, starting transactions and checking whether state is
 * saved; Callback signals completion.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentHost {
	public interface Callback {
		void onComplete();
	}

	public abstract Fragment getFragment(String tag);

	public abstract FragmentTransactionBase beginTransaction();

	public abstract boolean isStateSaved();
}
