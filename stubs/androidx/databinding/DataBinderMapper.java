// Stand-in for the data-binding runtime: a module's table of layouts and their bindings; a
// library's table that holds no layouts of the app's is this class as it is.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Concrete here with null or zero answers; androidx's class is abstract.
 */
public class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
