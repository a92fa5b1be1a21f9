package unnamed

object RouterNavigator {

    /**
     * Navigates to the route path as given, with no extras or result callback attached.
     */
    fun navigate(router: String) {
        AppRouter.getInstance().build(router)
            .navigation()
    }
}
