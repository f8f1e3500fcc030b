/*
 * Whoever opens the exit dialog supplies one of these, and each button calls one method.
 */
package app.dialog

/**
 * The two buttons of the exit dialog: retry, and cancel or exit.
 */
interface CustomAlertCallback {
    fun onRetry()

    fun onCancel()
}
