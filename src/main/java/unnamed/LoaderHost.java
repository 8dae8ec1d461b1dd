/*
 * Abstract host declaring the loader create, finish and reset callbacks; isRetaining reports false
 * unless a subclass overrides it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

public abstract class LoaderHost {

	public interface LoaderCallbacks<D> {
		Loader<D> onCreateLoader(int id, Bundle args);

		void onLoadFinished(Loader<D> loader, D data);

		void onLoaderReset(Loader<D> loader);
	}

	public boolean isRetaining() {
		return false;
	}

}
