/*
 * Connects the update-profile screen's inflated view tree to the typed fields of
 * ActivityUpdateProfileInfoBinding and passes rebind work on to an included toolbar binding. The
 * public constructor has ViewDataBinding.mapBindings walk the root into a 22-slot array, guided by
 * the static include table and the id-to-slot map. The private constructor then casts those slots
 * into the base-class fields. A single long, dirtyFlags, guarded by synchronized(this), records
 * what is stale: bit 0x1 for a toolbar change and 2 for a full invalidation. Since setVariable
 * stores nothing, executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public class ActivityUpdateProfileInfoBindingImpl extends ActivityUpdateProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // Slot 0 is the root and slot 1 the included toolbar, so the views mapped below take slots
        // 2 to 21, 22 slots in all.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts( 22 );
        // The toolbar include sits directly inside the view in slot 0 and is inflated from
        // layout_toolbar into slot 1.
        includedLayouts.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {
                R.layout.layout_toolbar
            });
        // mapBindings uses this map to place views found by id; for example, R.id.etBio lands in
        // slot 18, and the private constructor later casts that slot to EditText.
        viewIndexById =
            new android.util.SparseIntArray();
        viewIndexById.put(
            R.id.txtTitle,
            2);
        viewIndexById.put(
            R.id.imgCover,
            3);
        viewIndexById.put(
            R.id.overlayCover,
            4);
        viewIndexById.put(
            R.id.txtCoverInfo,
            5);
        viewIndexById.put(
            R.id.cardDP,
            6);
        viewIndexById.put(
            R.id.imgDp,
            7);
        viewIndexById.put(
            R.id.overlayDP,
            8);
        viewIndexById.put(
            R.id.txtDpInfo,
            9);
        viewIndexById.put(
            R.id.etFirstName,
            10);
        viewIndexById.put(
            R.id.etLastName,
            11);
        viewIndexById.put(
            R.id.etUsername,
            12);
        viewIndexById.put(
            R.id.separatorUserName,
            13);
        viewIndexById.put(
            R.id.etWebsite,
            14);
        viewIndexById.put(
            R.id.separatorWebsite,
            15);
        viewIndexById.put(
            R.id.etLocation,
            16);
        viewIndexById.put(
            R.id.sepYourLocation,
            17);
        viewIndexById.put(
            R.id.etBio,
            18);
        viewIndexById.put(
            R.id.txtCounterBio,
            19);
        viewIndexById.put(
            R.id.separatorBio,
            20);
        viewIndexById.put(
            R.id.btnUpdate,
            21);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor replaces it
     * with 2.
     */
    private long dirtyFlags = -1L;
    /**
     * The root view from slot 0, kept so its layout tag can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityUpdateProfileInfoBindingImpl( @Nullable
                                                 final DataBindingComponent bindingComponent, @NonNull
                                                 final View root) {
        // The array created here has 22 entries, so it must cover every slot number used in both
        // static tables, the highest being 21.
        this(bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent,
                root,
                22,
                includedLayouts,
                viewIndexById));
    }

    /**
     * The arguments must follow the parameter order of the base constructor, not slot order. For
     * example, btnUpdate in slot 21 comes first. The value 1 is the local field count, for the
     * single observed toolbar.
     */
    private ActivityUpdateProfileInfoBindingImpl( final DataBindingComponent bindingComponent,
                                                  final View root,
                                                  final Object[] bindings) {
        super(bindingComponent,
            root,
            1
            ,(android.widget.Button) bindings[
            21]
        ,(androidx.cardview.widget.CardView) bindings[
            6]
        ,(android.widget.EditText) bindings[
            18]
        ,(android.widget.EditText) bindings[
            10]
        ,(android.widget.EditText) bindings[
            11]
        ,(android.widget.EditText) bindings[
            16]
        ,(android.widget.EditText) bindings[
            12]
        ,(android.widget.EditText) bindings[
            14]
        ,(com.dravaria.databinding.LayoutToolbarBinding) bindings[
            1]
        ,(android.widget.ImageView) bindings[
            3]
        ,(de.hdodenhof.circleimageview.CircleImageView) bindings[
            7]
        ,(android.view.View) bindings[
            4]
        ,(de.hdodenhof.circleimageview.CircleImageView) bindings[
            8]
        ,(android.view.View) bindings[
            17]
        ,(android.view.View) bindings[
            20]
        ,(android.view.View) bindings[
            13]
        ,(android.view.View) bindings[
            15]
        ,(android.widget.TextView) bindings[
            19]
        ,(android.widget.TextView) bindings[
            5]
        ,(android.widget.TextView) bindings[
            9]
        ,(android.widget.TextView) bindings[
            2]
        );
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding; layoutToolbar is already assigned by super at this point.
        this.setContainedBinding(  layoutToolbar  );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[
            0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on root so it can be looked up from the view.
        this.rootLayout.setTag(
            null);
        this.setRootTag(root);
        // Runs after every field is set, because invalidateAll calls into layoutToolbar.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the toolbar is asked after the
        // lock is released, so either one being dirty returns true.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        if(this.layoutToolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-invalidation bit, separate from the 0x1 toolbar bit; assigning it
                // rather than OR-ing replaces any bits set earlier.
                this.dirtyFlags = 2;
            }
      this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Gives the toolbar the same owner, so both bindings observe against one lifecycle.
            this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                         final Object object,
                         final int fieldId) {
        // Local field 0 is the only observed object, the toolbar binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutToolbar(
                    (com.dravaria.databinding.LayoutToolbarBinding) object,
                    fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(
        final com.dravaria.databinding.LayoutToolbarBinding LayoutToolbar, final int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true tells the base class the change needs a
        // rebind; every other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId,
                     @Nullable final Object variable) {
        // No variable is kept: every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the toolbar runs, so a change that arrives during that call
        // sets a fresh bit instead of being wiped.
        synchronized(this) {
                dirtyFlags = 0;
            }
        executeBindingsOn(layoutToolbar);
    }
}
