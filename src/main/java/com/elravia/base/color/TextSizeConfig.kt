package com.elravia.base.color

/**
 * The text sizes of the built views, in sp.
 */
object TextSizeConfig {
    /**
     * One shared set: 10, 14, 16 and 18sp.
     */
    val sizes = TextSizeSet()

    class TextSizeSet {
        fun tiny() = 10
        fun normal() = 14
        fun title() = 16
        fun big() = 18
    }
}
