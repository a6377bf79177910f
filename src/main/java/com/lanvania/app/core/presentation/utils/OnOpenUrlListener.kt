package com.lanvania.app.core.presentation.utils

/**
 * Tells an openUrl caller why no page was opened.
 */
interface OnOpenUrlListener {
    fun onInvalidLink()
    /**
     * A separate case from onInvalidLink, so callers can show a different message.
     */
    fun onActivityNotFound()
}
