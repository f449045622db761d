package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the edit profile screen: the toolbar include, cover and profile images with
 * their overlays, the fields and update.
 */
public abstract class ActivityUpdateProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.EditText editText1;
    @NonNull
    public final android.widget.EditText editText2;
    @NonNull
    public final android.widget.EditText editText3;
    @NonNull
    public final android.widget.EditText editText4;
    @NonNull
    public final android.widget.EditText editText5;
    @NonNull
    public final android.widget.EditText editText6;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView1;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView2;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;

    protected ActivityUpdateProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.cardview.widget.CardView cardView
        , android.widget.EditText editText1
        , android.widget.EditText editText2
        , android.widget.EditText editText3
        , android.widget.EditText editText4
        , android.widget.EditText editText5
        , android.widget.EditText editText6
        , LayoutToolbarBinding layoutToolbar
        , android.widget.ImageView imageView
        , de.hdodenhof.circleimageview.CircleImageView circleImageView1
        , android.view.View view1
        , de.hdodenhof.circleimageview.CircleImageView circleImageView2
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.layoutToolbar = layoutToolbar;
        this.imageView = imageView;
        this.circleImageView1 = circleImageView1;
        this.view1 = view1;
        this.circleImageView2 = circleImageView2;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
