/*
 * Shows the disclaimer layout with an ActivityClickListener bound to it, and gives the agree
 * button first focus on TV.
 */
package com.pribezo.herbalhealthcare.activity

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Bundle
import app.binding.DisclaimerBinding
import app.listeners.ActivityClickListener
import app.listeners.BaseAdActivity

/**
 * Activity to show application disclaimer screen.
 */

class DisclaimerActivity : BaseAdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DisclaimerBinding = DisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            binding.agreeButton.requestFocus()
        }
        // Pending bindings run at once, so the click listener is in place before the first frame.
        binding.clickListener = ActivityClickListener(this, 0)
        binding.executePendingBindings()
    }

}
