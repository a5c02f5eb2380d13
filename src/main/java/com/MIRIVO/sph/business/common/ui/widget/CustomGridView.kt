package com.MIRIVO.sph.business.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.MIRIVO.sph.widget.NestGridView

/**
 * The label and item grids of the publish and user pages: a grid that takes the full height of its
 * rows inside a scrolling parent.
 */
class CustomGridView(context: Context, attrs: AttributeSet?) : NestGridView(context, attrs)
