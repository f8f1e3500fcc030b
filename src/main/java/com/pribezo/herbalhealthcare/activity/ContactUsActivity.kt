/*
 * Builds the contact form from a data-bound layout and wires its clicks to a ClickActionListener.
 * The subject and message fields each get an emoji filter followed by a length cap of 50 and 100
 * characters, and on TV the name field takes first focus. Pressing back hides the soft keyboard
 * before the default back handling runs.
 */
package com.pribezo.herbalhealthcare.activity

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.ContactUsBinding
import app.dialog.EmojiFilter
import app.listeners.BaseAdActivity
import app.ui.ClickActionListener

/**
 * Activity to show application contact screen.
 */
class ContactUsActivity : BaseAdActivity() {

    lateinit var binding: ContactUsBinding

    override fun onBackPressed() {
        val view: View = binding.edtMessage
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            binding.edtName.requestFocus()
        }
        binding.clickListener = ClickActionListener(2, this)

        // Filters run in array order, so the emoji filter sees the input first and the length cap
        // counts only what it passes on.
        val emojiFilter: InputFilter = EmojiFilter()
        binding.edtSubject.filters = arrayOf<InputFilter>(
            emojiFilter,
            InputFilter.LengthFilter(50)
        )

        val emojiFilter2: InputFilter = EmojiFilter()
        binding.edtMessage.filters = arrayOf<InputFilter>(
            emojiFilter2,
            InputFilter.LengthFilter(100)
        )
        binding.executePendingBindings()
        // Posted so the focus is cleared after the current main-thread work, which drops any focus
        // the subject field got while the layout was set up.
        binding.edtSubject.post { binding.edtSubject.clearFocus() }
    }

}
