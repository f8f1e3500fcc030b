/*
 * Settings screen that inflates its binding and sends all clicks to an ActivityClickListener
 * created with this activity and 2, applying the binding immediately.
 */
package com.pribezo.herbalhealthcare.activity

import android.os.Bundle
import app.binding.ActivitySettingsBinding
import app.listeners.ActivityClickListener
import app.listeners.BaseAdActivity

class SettingsActivity : BaseAdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivitySettingsBinding =
            ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            clickListener = ActivityClickListener(this@SettingsActivity,2)

            executePendingBindings()

        }

    }
}
