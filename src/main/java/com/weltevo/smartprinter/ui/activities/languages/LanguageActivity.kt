package com.weltevo.smartprinter.ui.activities.languages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiViewAdapter
import app.callbacks2.CallbackDispatcher
import app.config.LookupTables
import app.config.PreferenceStore
import base.BaseActivity
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import com.weltevo.smartprinter.ui.activities.onboarding.OnboardingActivity
import locale.Language

/**
 * Language choice: opened by the splash on the first run and from the home settings row. The list comes
 * from LookupTables.languages; a tap selects a row (CallbackDispatcher kind 9 records its position in
 * `adapter` and its code in `languageCode`); Done stores the code and `isLanguageOpenFirstTime`, then
 * goes on to onboarding (first run) or the home screen.
 */
class LanguageActivity : BaseActivity() {

    /** Position of the selected language in LookupTables.languages. */
    var adapter: Int = -1
    var languageCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        @Suppress("UNCHECKED_CAST")
        val languages = LookupTables.languages as ArrayList<Language>
        val savedCode = PreferenceStore.sharedPreferences.getString(KEY_LANGUAGE_CODE, DEFAULT_CODE)
        adapter = languages.indexOfFirst { it.code == savedCode }
        languageCode = if (adapter >= 0) languages[adapter].code else null

        val listAdapter = MultiViewAdapter(VIEW_TYPE_LANGUAGE, languages, CallbackDispatcher(9, this))
        listAdapter.selectedIndex = adapter
        val list = findViewById<RecyclerView>(R.id.languageRecyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = listAdapter

        findViewById<View>(R.id.languageDoneButton).setOnClickListener { saveAndContinue() }
    }

    fun saveAndContinue() {
        val editor = PreferenceStore.preferencesEditor
        languageCode?.let { editor.putString(KEY_LANGUAGE_CODE, it) }
        editor.putBoolean("isLanguageOpenFirstTime", true).apply()
        val next = if (PreferenceStore.sharedPreferences.getBoolean("isAppOpenFirstTime", false)) {
            MainActivity::class.java
        } else {
            OnboardingActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        const val KEY_LANGUAGE_CODE = "languageCode"
        const val DEFAULT_CODE = "en"
        /** MultiViewAdapter shows Language rows for any view type other than 0 to 3. */
        const val VIEW_TYPE_LANGUAGE = 4
    }
}
