/*
 * Builds a code-entry view from a row of boxed TextViews with one EditText stacked over them. The
 * attributes read in init set the box count, digit colour and digit size. Every change to the
 * EditText's text, whether typed, pasted or set through otp, is copied one character per box and
 * then reported to the OTPListener.
 */
package com.lanvania.app.core.presentation.utils.otp

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.dpToPx

/**
 * Code entry drawn as `length` boxes. The digits go into one EditText laid over the boxes, so the
 * code can be typed, pasted or set through otp; each box shows one digit of it.
 */
class OtpTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The number of boxes and also the longest code the EditText accepts.
     */
    private val length: Int
    private val boxes = LinearLayout(context)
    private val editText = EditText(context)
    private var otpListener: OTPListener? = null

    /**
     * Setting this goes through the EditText, so the length filter trims the value and the text
     * listener fires just as it does for typing.
     */
    var otp: String?
        get() = editText.text?.toString()
        set(value) = editText.setText(value)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        length = typedArray.getInt(R.styleable.OtpTextView_length, 4)
        val textColor = typedArray.getColor(R.styleable.OtpTextView_android_textColor, Color.BLACK)
        // getDimension returns pixels, which is why setTextSize uses the px unit; the 20sp default
        // is converted first, giving 40px where sp scales by 2.
        val textSize = typedArray.getDimension(
            R.styleable.OtpTextView_otp_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        )
        typedArray.recycle()

        repeat(length) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                background = GradientDrawable().apply {
                    cornerRadius = dpToPx(context, 8).toFloat()
                    setStroke(dpToPx(context, 1), Color.GRAY)
                }
            }
            // Each box is 48dp square with 4dp on each side, so four boxes take 224dp in a row.
            boxes.addView(box, LinearLayout.LayoutParams(dpToPx(context, 48), dpToPx(context, 48)).apply {
                marginStart = dpToPx(context, 4)
                marginEnd = dpToPx(context, 4)
            })
        }
        addView(boxes, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // The EditText itself stays invisible: no background, cursor or text colour of its own.
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(length))
            background = null
            isCursorVisible = false
            setTextColor(Color.TRANSPARENT)
            doAfterTextChanged { text ->
                val code = text?.toString().orEmpty()
                // getOrNull gives null past the end of the code, which blanks the boxes left over
                // after a deletion.
                for (index in 0 until length) {
                    (boxes.getChildAt(index) as TextView).text = code.getOrNull(index)?.toString()
                }
                otpListener?.onInteractionListener()
                // This runs on each change that leaves exactly length characters, not only the
                // first time the code fills up.
                if (code.length == length) otpListener?.onOTPComplete(code)
            }
        }
        // It is added after the boxes, so it covers the whole view and is drawn and touched on top
        // of them.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOtpListener(otpListener: OTPListener?) {
        this.otpListener = otpListener
    }
}
