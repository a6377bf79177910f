package com.lanvania.app.core.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * Tells its OnTypingModified listener when typing starts and, once the text has not changed for
 * TYPING_DELAY ms, that it stopped.
 */
class DelayedTypingEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface OnTypingModified {
        fun onIsTypingModified(view: EditText, isTyping: Boolean)
    }

    /**
     * Changes made before a listener is set still move isTyping, so a later listener can get false
     * without ever having got true.
     */
    private var onTypingModified: OnTypingModified? = null
    private var isTyping = false

    /**
     * Runs on the UI thread TYPING_DELAY ms after the last change, and resetting isTyping here
     * lets the next change report true again.
     */
    private val typingStopped = Runnable {
        isTyping = false
        onTypingModified?.onIsTypingModified(this, false)
    }

    init {
        doAfterTextChanged {
            if (!isTyping) {
                isTyping = true
                onTypingModified?.onIsTypingModified(this, true)
            }
            // Each change restarts the pause.
            removeCallbacks(typingStopped)
            // Typing at 0, 300 and 500 ms reports true at 0 and false at 1100 ms.
            postDelayed(typingStopped, TYPING_DELAY)
        }
    }

    fun setOnTypingModified(onTypingModified: OnTypingModified) {
        this.onTypingModified = onTypingModified
    }

    companion object {
        private const val TYPING_DELAY = 600L
    }
}
