/*
 * Keeps a holder's list of MenuItem objects, with static helpers in ActionHolderDefaults that work
 * on any holder. createAction builds an item, stores the block as its click handler and adds it
 * through the holder's own addAction. addActionWithCallback appends straight to allActions
 * instead. The count and filter helpers only read allActions.
 */
package com.elravia.base.ui.widget.menu

/**
 * 操作持有者接口
 * 负责管理操作集合
 */
interface ActionHolder {
    /** 所有操作列表 */
    val allActions: ArrayList<MenuItem>

    /** 添加操作 */
    fun addAction(action: MenuItem)

    /** 移除操作 */
    fun removeAction(action: MenuItem)

    // ============ 默认实现 ============

    object ActionHolderDefaults {

        /**
         * 创建并添加操作
         */
        fun createAction(
            holder: ActionHolder,
            labelTag: String,
            block: (MenuItem) -> Unit
        ): MenuItem {
            val item = MenuItem(labelTag)
            item.setOnClick(block)
            holder.addAction(item)
            return item
        }

        /**
         * 添加操作
         */
        fun addActionWithCallback(
            holder: ActionHolder,
            action: MenuItem
        ) {
            // The listener calls holder.removeAction with the item it is given, so the item is
            // dropped from the holder whenever that listener is invoked.
            action.setOnShowListener { item ->
                holder.removeAction(item)
            }
            holder.allActions.add(action)
        }

        /**
         * 统计操作数量
         */
        fun countActions(holder: ActionHolder): Int {
            return holder.allActions.size
        }

        /**
         * 获取所有禁用操作
         */
        fun getEnabledActions(holder: ActionHolder): List<MenuItem> {
            // Keeps only items whose isEnabled is false; an empty holder gives an empty list.
            return holder.allActions.filter { !it.isEnabled }
        }
    }
}
