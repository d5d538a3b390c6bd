/*
 * Manages BaseDialogFragment instances in an activity's support fragment manager by tag: show puts
 * a dialog under a tag, dismiss closes whatever dialog holds that tag, and isShow reports whether
 * one is attached.
 */
package com.pridavo.xxlive.aui.welcome

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

object DialogFragmentUtils {

    @JvmStatic
    fun show(tag: String, activity: AppCompatActivity, dialogFragment: BaseDialogFragment, args: Bundle? = null) {
        val fragmentManager = activity.supportFragmentManager
        // Any dialog already under this tag is dismissed before the new one is shown, with state
        // loss allowed.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            (fragmentManager.findFragmentByTag(tag) as BaseDialogFragment).dismissAllowingStateLoss()
        }

        args?.let {
            dialogFragment.arguments = it
        }
        dialogFragment.show(fragmentManager, tag)
    }

    @JvmStatic
    fun dismiss(tag: String, activity: AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.findFragmentByTag(tag)?.let {
            (it as BaseDialogFragment).dismissAllowingStateLoss()
        }
    }

    @JvmStatic
    fun isShow(tag: String, activity: AppCompatActivity) : Boolean {
        val fragmentManager = activity.supportFragmentManager
        return fragmentManager.findFragmentByTag(tag) is BaseDialogFragment
    }
}
