/*
 * Renders a chat notice whose text contains a ### marker. bindContentView replaces the marker with
 * the attachment's click phrase, makes that phrase open the jump URL through UrlRouter, and
 * colours it. Received and sent messages differ only in colours: received text gets a red phrase,
 * and sent text is white throughout. The text view is looked up in inflateContentView; if it is
 * null, the ?. calls skip silently.
 */
package com.elravia.lib.chat.nim.session.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.setClickableSpan
import com.elravia.lib.chat.R
import com.elravia.lib.chat.nim.extension.CanClickTextNoticeAttachment
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.garrolia.basekit.utils.UrlRouter

class MsgViewHolderCanClickTextNotice(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {
    private var includeClickTv: AppCompatTextView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_item_can_click_text
    }

    override fun inflateContentView() {
        includeClickTv = findViewById(R.id.nim_message_item_include_can_click_tv)
    }

    override fun bindContentView() {
        // Throws ClassCastException unless this holder is bound only to messages carrying a
        // CanClickTextNoticeAttachment.
        val attachment = message.attachment as CanClickTextNoticeAttachment
        val msg = attachment.msg
        msg?.let {
            // The raw msg is shown first, so with no click phrase or no ### marker the text stays
            // as sent, marker included.
            includeClickTv?.text = it
            val clickContent = attachment.clickContent
            clickContent?.let { content ->
                val start = it.indexOf("###")
                // Only the first marker's position is spanned, though replace swaps every marker.
                // For example, msg "Tap ### now" with phrase "here" gives start 4, text "Tap here
                // now", and a span over 4..8 that covers exactly the inserted phrase.
                if (start < 0) return@let
                val string = it.replace("###", content)
                if (isReceivedMessage) {
                    includeClickTv?.setClickableSpan(
                        string,
                        start = start,
                        end = start + content.length,
                        underline = false,
                        flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        textColor = getColorCompat(R.color.color_black_333333),
                        0,
                        0
                    ) { _, _ ->
                        val jumpUrl = attachment.jumpUrl
                        jumpUrl?.let { url ->
                            UrlRouter.openUrl(context, url)
                        }
                    }
                    // This content shadows the click phrase. The cast needs setClickableSpan to
                    // have left a SpannableString in the view, or it throws. The range uses
                    // clickContent, which is the same string as the phrase.
                    val content = includeClickTv?.text as SpannableString
                    content.setSpan(
                        ForegroundColorSpan(getColorCompat(R.color.c_ea3325)),
                        start,
                        start + clickContent.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Set again so the view shows the text with the added colour span.
                    includeClickTv?.text = content
                } else {
                    // For sent bubbles, the whole text, the clickable phrase and its foreground
                    // are all white.
                    includeClickTv?.setTextColor(getColorCompat(R.color.c_ffffff))
                    includeClickTv?.setClickableSpan(
                        string,
                        start = start,
                        end = start + content.length,
                        underline = false,
                        flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        textColor = getColorCompat(R.color.c_ffffff),
                        0,
                        0
                    ) { _, _ ->
                        val jumpUrl = attachment.jumpUrl
                        jumpUrl?.let { url ->
                            UrlRouter.openUrl(context, url)
                        }
                    }
                    val content = includeClickTv?.text as SpannableString
                    content.setSpan(
                        ForegroundColorSpan(getColorCompat(R.color.c_ffffff)),
                        start,
                        start + clickContent.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    includeClickTv?.text = content
                }
            }
        }
    }
}
