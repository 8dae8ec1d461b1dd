/*
 * Abstract fragment transaction whose add, show and hide each return a transaction so calls can be
 * chained, with commit returning an int.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentTransactionBase {
    public abstract int commit();

    public abstract FragmentTransactionBase add(int container, Fragment fragment, String tag);

    public abstract FragmentTransactionBase show(Fragment fragment);

    public abstract FragmentTransactionBase hide(Fragment fragment);

}
