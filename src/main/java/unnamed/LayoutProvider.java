/*
 * Declares a single method that returns a ViewGroup layout.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
