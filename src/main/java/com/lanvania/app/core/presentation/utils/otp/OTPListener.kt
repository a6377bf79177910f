package com.lanvania.app.core.presentation.utils.otp

/**
 * On the change that fills the last box, onInteractionListener is called before onOTPComplete.
 */
interface OTPListener {
    /**
     * Called on every change to the entered code.
     */
    fun onInteractionListener()

    /**
     * Called once every box holds a digit.
     */
    fun onOTPComplete(otp: String)
}
