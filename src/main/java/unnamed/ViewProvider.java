/*
 * Looks up a view by id and reports whether the provider is attached.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {

    View getView(int id);

    boolean isAttached();
}
