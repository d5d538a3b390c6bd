/*
 * Shows a non-cancelable consent dialog whose text links two highlighted titles to a web page. The
 * companion show stores a continuation callback and displays the dialog under a fixed tag through
 * DialogFragmentUtils. The agree button saves consent to shared preferences and runs the callback
 * only when the checkbox is ticked. The exit button finishes the host activity.
 */
package com.pridavo.xxlive.aui.welcome

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils
import com.pridavo.xxlive.R
import com.pridavo.xxlive.aui.home.SimpleWebActivity
import com.pridavo.xxlive.dialog.ToolUtil
import com.pridavo.xxlive.utils.ScreenUtil

/**
 * @Description 服务政策和隐私政策
 *
 */
class ServicesAndPrivacyTipsDialog: BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun show(activity: AppCompatActivity, next: () -> Unit) {
            val dialog = ServicesAndPrivacyTipsDialog()
            // The callback is set before the dialog is shown, so it is in place before the agree
            // button can run it.
            dialog.mNext = next
            DialogFragmentUtils.show("ServicesAndPrivacyTipsDialog", activity, dialog)
        }
    }

    private var mNext: (() -> Unit)? = null

    override fun bindLayoutId(): Int {
        return R.layout.dialog_services_and_privacy_tips
    }

    override fun width(): Int {
        // The width is the screen width minus 64dp, which ScreenUtil.dip2px converts to pixels.
        return ScreenUtils.getScreenWidth(requireActivity()) - ScreenUtil.dip2px(requireActivity(), 64F)
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun setView() {
        // Listeners are matched to keywords by position, so the first listener opens the terms
        // page and the second opens the privacy page.
        SpanUtils.setHighlightWithClick(requireView().findViewById(R.id.tvContent),
        "在您使用我行我宿之前，请您认真阅读并了解《服务条款》和《隐私政策》。\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                "2.基于您的明示授权，我们可能会获取您的位置(为您提供附店铺及优惠资讯等)、设备好信息(以保障您账号与交易安全)等信息，您有权拒绝或取消授权；\n" +
                "3.我们会采取业界先进的安全措施保护你的信息安全；",
        arrayOf(
            View.OnClickListener {
                toWeb("服务条款")
            },
            View.OnClickListener {
                toWeb("隐私政策")
            }
        ),
        "《服务条款》",
        "《隐私政策》"
        )
    }

    private fun toWeb(title: String) {
        val intent = Intent(requireActivity(), SimpleWebActivity::class.java)
        val bundle = Bundle()
        // Both titles load the same page, and only the title extra differs between them.
        bundle.putString("url", "http://privacy.example/H5/private.html")
        bundle.putString("title", title)
        intent.putExtras(bundle)
        requireActivity().startActivity(intent, bundle)
    }

    override fun setListener() {
        requireView().findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            // When the box is ticked, the flag is stored and the dialog is dismissed before mNext
            // runs. Otherwise a toast is shown and the dialog stays open.
            if (requireView().findViewById<CheckBox>(R.id.checkty).isChecked)
            {
                SharePreHelper.getInstance()
                    .put("is_agree_privacy", true)
                dismissAllowingStateLoss()
                mNext?.let { it() }
            }
            else
            {
                ToolUtil.showToast(requireActivity(), "请已阅读并同意服务条款和隐私政策", true)
            }
        }
        requireView().findViewById<TextView>(R.id.tvExit).setOnClickListener {
            // The dialog cannot be cancelled, so this button and agree are the ways it closes.
            requireActivity().finish()
        }
    }
}
