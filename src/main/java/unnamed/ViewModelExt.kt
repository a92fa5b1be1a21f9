/*
 * Gives any BaseViewModel a fresh UiState; each call makes a new one.
 */
package unnamed

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun BaseViewModel.createUiState():UiState = UiState()
