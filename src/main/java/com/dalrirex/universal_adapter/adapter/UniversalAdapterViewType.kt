package com.dalrirex.universal_adapter.adapter

import androidx.annotation.LayoutRes

/**
 * The rows a UniversalRecyclerAdapter shows for each state of its data.
 */
sealed class UniversalAdapterViewType(@LayoutRes val layoutId: Int) {

    /**
     * One row per item, bound through the layout's model, position and listener variables.
     */
    class Content(@LayoutRes layoutId: Int, val listener: Any?) : UniversalAdapterViewType(layoutId)

    class Loading(@LayoutRes layoutId: Int, val count: Int) : UniversalAdapterViewType(layoutId)

    class NoData(@LayoutRes layoutId: Int) : UniversalAdapterViewType(layoutId)

    class Error(@LayoutRes layoutId: Int) : UniversalAdapterViewType(layoutId)
}
