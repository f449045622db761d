/*
 * Wraps one RecyclerView adapter whose rows are derived entirely from the current Resource.
 * submitResource replaces that Resource and redraws every row. The inner adapter derives its item
 * count and view type from the Resource's status, using each state's layout id as the view type so
 * that value can be inflated directly. Only content rows are inflated through data binding and
 * filled from the item list.
 */
package com.dalrirex.universal_adapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalrirex.universal_adapter.BR
import com.dalrirex.universal_adapter.utils.Resource
import com.dalrirex.universal_adapter.utils.Status

/**
 * A list driven by a Resource: loading rows while it loads, one content row per item on success,
 * a no-data row for an empty result and an error row on failure.
 */
class UniversalRecyclerAdapter<T> private constructor(
    private val context: Context,
    private val content: UniversalAdapterViewType.Content,
    private val loading: UniversalAdapterViewType.Loading,
    private val noData: UniversalAdapterViewType.NoData,
    private val error: UniversalAdapterViewType.Error
) {

    private var resource: Resource<List<T>> = Resource.loading()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Three loaded items give three rows. A success with null or empty data gives one no-data
        // row, and loading gives loading.count placeholder rows.
        override fun getItemCount(): Int = when (resource.status) {
            Status.LOADING -> loading.count
            Status.SUCCESS -> if (resource.data.isNullOrEmpty()) 1 else resource.data!!.size
            Status.ERROR -> 1
        }

        override fun getItemViewType(position: Int): Int = when (resource.status) {
            Status.LOADING -> loading.layoutId
            Status.SUCCESS -> if (resource.data.isNullOrEmpty()) noData.layoutId else content.layoutId
            Status.ERROR -> error.layoutId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            // The content layout id must differ from the other three layout ids, because any view
            // type equal to it gets a binding holder and is bound from the data list.
            return if (viewType == content.layoutId) {
                BindingHolder(DataBindingUtil.inflate(inflater, viewType, parent, false))
            } else {
                object : RecyclerView.ViewHolder(inflater.inflate(viewType, parent, false)) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BindingHolder) {
                // A binding holder exists only for the content view type, and only a success with
                // non-empty data produces that type, so data is non-null and position is in range
                // here.
                holder.binding.setVariable(BR.model, resource.data!![position])
                holder.binding.setVariable(BR.position, position)
                holder.binding.setVariable(BR.listener, content.listener)
                // Binds at once instead of on the next frame, so the row shows its values when it
                // is first laid out.
                holder.binding.executePendingBindings()
            }
        }
    }

    private class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    fun submitResource(resource: Resource<List<T>>) {
        this.resource = resource
        adapter.notifyDataSetChanged()
    }

    class Builder<T>(
        private val context: Context,
        private val content: UniversalAdapterViewType.Content,
        private val loading: UniversalAdapterViewType.Loading,
        private val noData: UniversalAdapterViewType.NoData,
        private val error: UniversalAdapterViewType.Error
    ) {
        fun build(): UniversalRecyclerAdapter<T> = UniversalRecyclerAdapter(context, content, loading, noData, error)
    }
}
