// Stand-in for JetpackMvvm (not served as a package): the view models' base class.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * A plain ViewModel here; JetpackMvvm's also carries loading-dialog events.
 */
open class BaseViewModel : ViewModel()
