package com.pridavo.xxlive.aui.welcome

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * Base for the app's dialogs: a subclass names its layout and may set the width and whether a
 * touch outside or back closes it; setView and setListener run once the view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun bindLayoutId(): Int

    open fun width(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun cancelable(): Boolean = true

    open fun setView() {}

    open fun setListener() {}

    /**
     * The dialog's root view; throws when it is asked for before onCreateView or after the view
     * is gone.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(bindLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = cancelable()
        setView()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(width(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
