/*
 * Builds styled text in which given keywords are coloured with a fixed foreground colour.
 * setHighlightWithClick also makes each keyword clickable and installs the result on a TextView.
 * Each keyword is found by its first occurrence in the content. In the clickable variant, a
 * keyword's position in the vararg picks the listener at the same index in clickCallbacks.
 */
package com.pridavo.xxlive.aui.welcome

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

object SpanUtils {

    /**
     * 高亮关键字。
     *
     * @param content 需要显示的内容。
     * @param keywords 需要强调的关键字。
     */
    fun highlightKeywords(content: String, vararg keywords: String): CharSequence {
        // With no keywords, the plain content is returned without any spans.
        if (keywords.isNullOrEmpty()) {
            return content
        }
        val spannable = SpannableString(content)
        keywords.forEach {
            // Empty keywords are skipped. Only the first occurrence of a keyword is coloured, so a
            // keyword that appears twice is highlighted once.
            if (it.isNotEmpty()) {
                val contentIndex = content.indexOf(it)
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF7100")),
                    contentIndex,
                    contentIndex + it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * 高亮并设置可点击关键字。
     *
     * @param textView 需要高亮可点击关键字的 TextView 。
     * @param content 需要显示的内容。
     * @param clickCallbacks 点击回调
     * @param keywords 需要强调的关键字。
     */
    fun setHighlightWithClick(
        textView: TextView,
        content: String,
        clickCallbacks: Array<View.OnClickListener>,
        vararg keywords: String
    ) {
        if (keywords.isNullOrEmpty()) {
            textView.text = content
            return
        }
        val spannable = SpannableString(content)
        // i counts every keyword, including skipped empty ones, so listeners stay aligned with the
        // keyword list. For example, keywords ("A", "", "B") use clickCallbacks[0] and
        // clickCallbacks[2].
        keywords.forEachIndexed { i, keyword ->
            if (keyword.isNotEmpty()) {
                val contentIndex = content.indexOf(keyword)
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF7100")),
                    contentIndex,
                    contentIndex + keyword.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickCallbacks[i].onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // A transparent highlight colour hides the press background, and clearing
                        // the underline and shadow keeps the link looking like the coloured span
                        // under it.
                        textView.highlightColor = Color.TRANSPARENT
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, contentIndex, contentIndex + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // ClickableSpan only gets touches when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannable
    }
}
