/*
 * Opens the ARouter route for a path string, passing no extras.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

object RouterNavigator {

    fun navigate(router: String) {
        ARouter.getInstance().build(router)
            .navigation()
    }
}
