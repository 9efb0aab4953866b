// Stand-in for materialsearchview (com.miguelcatalan.materialsearchview.MaterialSearchView, served by
// no registry here): a FrameLayout holding a one-line search field, hidden until the search opens.
// Shrunk names the app calls: A() showSearch, m() closeSearch, s() isSearchOpen. Typing reports each
// change to the query listener; the keyboard's search action submits a non-blank query, and the search
// closes when the listener leaves the submit unhandled. The menu item given to setMenuItem opens it.
package com.miguelcatalan.materialsearchview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

open class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean

        fun onQueryTextChange(newText: String): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()

        fun onSearchViewClosed()
    }

    private var queryTextListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private var searchOpen = false

    private val searchField = AppCompatEditText(context).apply {
        setSingleLine()
        inputType = InputType.TYPE_CLASS_TEXT
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setHint(android.R.string.search_go)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                queryTextListener?.onQueryTextChange(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        setOnEditorActionListener { _, _, _ ->
            submitQuery()
            true
        }
    }

    init {
        addView(searchField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryTextListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    fun setMenuItem(menuItem: MenuItem) {
        menuItem.setOnMenuItemClickListener {
            A()
            true
        }
    }

    fun s(): Boolean = searchOpen

    fun A() {
        if (searchOpen) return
        searchOpen = true
        searchField.setText(null)
        visibility = VISIBLE
        searchField.requestFocus()
        searchViewListener?.onSearchViewShown()
    }

    fun m() {
        if (!searchOpen) return
        searchOpen = false
        searchField.setText(null)
        searchField.clearFocus()
        hideKeyboard()
        visibility = GONE
        searchViewListener?.onSearchViewClosed()
    }

    private fun submitQuery() {
        val query = searchField.text?.toString().orEmpty()
        if (query.isBlank()) return
        if (queryTextListener?.onQueryTextSubmit(query) != true) {
            m()
        }
    }

    private fun hideKeyboard() {
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
    }
}
