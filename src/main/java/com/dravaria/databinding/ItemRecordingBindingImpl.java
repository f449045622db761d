/*
 * Binds a recording row from its variables. setVariable routes each BR id to a typed setter, and
 * only setModel marks the row dirty and schedules a pass. In that pass, executeBindings copies and
 * clears the flags under the lock, then pushes the model's values into the four tagged child
 * views. Taps on the root row go through onRowClicked.
 */
package com.dravaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravaria.BR;
import com.dravaria.extensions.ImageViewExtensionsKt;
import com.dravaria.listeners.ItemClickListener;
import com.dravaria.models.RecordingModel;

/**
 * Concrete binding of item_recording.xml: shows the recording's thumbnail, user name, date and
 * duration, and reports a tap on the row to the listener with the row's position.
 */
public class ItemRecordingBindingImpl extends ItemRecordingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set, so the row counts as pending until the first bind pass clears the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ItemRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The views carry the tags binding_1 to binding_4, which give their slots.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Set once on the root row. The lambda calls back into this binding, so the view holds a
        // reference to the binding for as long as the listener stays attached.
        this.mboundView0.setOnClickListener(v -> onRowClicked());
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1 so a full invalidate is kept apart from a model change.
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are compared with the BR constants one by one. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((RecordingModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.listener == variableId) {
            // The type argument cannot be checked at runtime, so a listener declared for another
            // item type is not caught by this cast.
            setListener((ItemClickListener<RecordingModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RecordingModel model) {
        this.model = model;
        synchronized (this) {
            // ORed in so a pending full invalidate (0x2) is kept. For example, setting a model
            // before the first pass leaves the flag at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The position and the listener are only read when the row is tapped, so setting them needs
     * no rebind.
     */
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    @Override
    public void setListener(@Nullable ItemClickListener<RecordingModel> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock. A setModel that arrives while the
            // views update then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordingModel model = this.model;
        String thumbUrl = null;
        String username = null;
        String date = null;
        String duration = null;
        // 0x1 is a new model, 0x2 a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all four values stay null and are still pushed. The texts are
            // then set to null and loadImage gets a null url, instead of the views keeping the
            // previous recording's values.
            if (model != null) {
                thumbUrl = model.getThumb_url();
                username = model.getUsername();
                date = model.getDate();
                duration = model.getDurationInMinutes(getRoot().getContext());
            }
            ImageViewExtensionsKt.loadImage(mboundView1, thumbUrl, null, null, null);
            TextViewBindingAdapter.setText(mboundView2, username);
            TextViewBindingAdapter.setText(mboundView3, date);
            TextViewBindingAdapter.setText(mboundView4, duration);
        }
    }

    private void onRowClicked() {
        ItemClickListener<RecordingModel> listener = this.listener;
        if (listener != null) {
            // safeUnbox turns a null position into 0, so a tap before setPosition reports position
            // 0. The model is passed as is and may be null.
            listener.onItemClick(safeUnbox(position), model);
        }
    }
}
