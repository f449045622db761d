/*
 * Binds the root LinearLayout of item_simple and stores five variables, with pending work tracked
 * in a bit mask under the object's own lock. The constructor maps views through mapBindings,
 * clears the root's layout tag, links the root to this binding and calls invalidateAll, which sets
 * a flag and requests a rebind. executeBindings only clears the mask, so setting a variable never
 * changes a view. The setters store values without marking anything dirty or notifying listeners.
 */
package com.dalrirex.universal_adapter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrirex.universal_adapter.BR;

public class ItemSimpleBindingImpl extends ItemSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with no includes and no id-tagged views, so
        // bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has already been read during mapping, so it is cleared here, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 sets only bit 5, which is separate from bit 0 set by handleBindingChange; any
            // nonzero mask makes hasPendingBindings true.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and the object that changed there is cast to
        // ViewDataBinding.
        return localFieldId != 0 ? false : this.handleBindingChange((ViewDataBinding) object, fieldId);
    }

    private boolean handleBindingChange(ViewDataBinding object, int fieldId) {
        // Only a change to all fields sets bit 0 and reports the change as handled; a change to
        // one named field returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, while a known id given a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((String) variable);
        } else if (BR.position == variableId) {
            this.setPosition((String) variable);
        } else if (BR.listener == variableId) {
            this.setListener((String) variable);
        } else if (BR.binding == variableId) {
            this.setBinding((ViewDataBinding) variable);
        } else if (BR.message == variableId) {
            this.setMessage((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Like the other setters, this only stores the value; no flag is set and no rebind is
     * requested.
     */
    public void setBinding(@Nullable ViewDataBinding Binding) {
        this.binding = Binding;
    }

    public void setListener(@Nullable String Listener) {
        this.listener = Listener;
    }

    public void setMessage(@Nullable String Message) {
        this.message = Message;
    }

    public void setModel(@Nullable String Model) {
        this.model = Model;
    }

    public void setPosition(@Nullable String Position) {
        this.position = Position;
    }
}
