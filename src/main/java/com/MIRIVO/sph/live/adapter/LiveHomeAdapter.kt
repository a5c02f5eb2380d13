package com.MIRIVO.sph.live.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The live home list: its sections (ads, lives now, lives later, anchors, replays) one after
 * another, with the size of each, so an item's place within its own section can be told.
 */
class LiveHomeAdapter : MultiTypeAdapter() {
    /**
     * Section sizes in list order. They are not derived from items, so callers must keep them in
     * step with each new list.
     */
    var advCount = 0
    var nowCount = 0
    var laterCount = 0
    var anchorCount = 0
    var replayCount = 0

    /** A new list shows at once. */
    override var items: List<Any>
        get() = super.items
        set(value) {
            super.items = value
            // Redraws the whole list without diffing, so every visible row binds again.
            notifyDataSetChanged()
        }
}
