/*
 * Declares the two kinds of prompt: plain text and HTML.
 */
package com.mitevia.xsview.dialog

class PromptDialogBuilder {
    enum class Type {
        GENERAL, //普通提示
        HTML        //HTML提示
    }
}
