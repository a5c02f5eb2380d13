/*
 * Extends ActionSourceBase with ActionSourceDefaults, whose every function passes its arguments
 * unchanged to the same-named function in ActionSourceBaseDefaults and returns that result. A
 * source is accepted wherever an ActionSourceBase is expected. So creating, adding, removing,
 * counting, filtering, clearing, refreshing, resetting and releasing actions all behave exactly as
 * the base helpers define them.
 */
package com.elravia.base.ui.widget.menu

/**
 * 操作源接口
 */
interface ActionSource : ActionSourceBase {

    // ============ 默认实现 ============

    object ActionSourceDefaults {

        /**
         * The returned MenuItem is the one the base helper created.
         */
        fun createAction(source: ActionSource, labelTag: String, block: (MenuItem) -> Unit): MenuItem {
            return ActionSourceBaseDefaults.createAction(source, labelTag, block)
        }

        fun addAction(source: ActionSource, action: MenuItem) {
            ActionSourceBaseDefaults.addAction(source, action)
        }

        fun clearActions(source: ActionSource) {
            ActionSourceBaseDefaults.clearActions(source)
        }

        fun refreshActions(source: ActionSource) {
            ActionSourceBaseDefaults.refreshActions(source)
        }

        fun countActions(source: ActionSource): Int {
            return ActionSourceBaseDefaults.countActions(source)
        }

        fun getEnabledActions(source: ActionSource): List<MenuItem> {
            return ActionSourceBaseDefaults.getEnabledActions(source)
        }

        fun removeAction(source: ActionSource, action: MenuItem) {
            ActionSourceBaseDefaults.removeAction(source, action)
        }

        /**
         * reset and release are separate calls on the base helpers, and nothing here orders or
         * combines them.
         */
        fun reset(source: ActionSource) {
            ActionSourceBaseDefaults.reset(source)
        }

        fun release(source: ActionSource) {
            ActionSourceBaseDefaults.release(source)
        }
    }
}
