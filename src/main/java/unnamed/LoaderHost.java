package unnamed;

import android.os.Bundle;

public abstract class LoaderHost {

	public interface LoaderCallbacks<D> {
		DataLoader<D> onCreateLoader(int id, Bundle args);

		void onLoadFinished(DataLoader<D> loader, D data);

		void onLoaderReset(DataLoader<D> loader);
	}

	/**
	 * The default is false; subclasses may override it.
	 */
	public boolean isRetaining() {
		return false;
	}

}
