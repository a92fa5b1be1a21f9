/*
 * Shows a short toast using the application context, so the caller needs no Context.
 */
package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.JlApp

object ToastUtils {
    fun showToast(text: CharSequence?) {
        Toast.makeText(JlApp.context, text, Toast.LENGTH_SHORT).show()
    }
}
