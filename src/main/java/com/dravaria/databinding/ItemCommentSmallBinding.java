/*
 * Exposes the single message view of a compact comment row as a final field, set once by the
 * subclass constructor and typed as LinkfyTextView.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravaria.LinkfyTextView;

public abstract class ItemCommentSmallBinding extends ViewDataBinding {

    @NonNull
    public final LinkfyTextView txtMessage;

    protected ItemCommentSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinkfyTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMessage = txtMessage;
    }

}
