/*
 * Shows a bottom sheet that asks for a price, with an optional title and message and a prefilled
 * price field, and hands the typed text to a listener when OK is pressed. newInstance stores the
 * three strings in the arguments bundle, onCreate copies them into fields, and updateViews writes
 * them into the inflated binding. On OK, getListener picks a listener, which receives the fragment
 * itself and the raw text. If no listener is found, the sheet dismisses itself instead. After a
 * confirmed price the click handler does not dismiss, so closing is left to the listener.
 */
package com.dravaria.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.BottomSheet.BaseBottomSheet;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogReservePriceBinding;
import com.dravaria.utils.StringHelper;

public class ReservePriceDialogFragment extends BaseBottomSheet {

    /**
     * Set in onCreateView; updateViews and the OK handler both dereference it, so they can only
     * run once the view has been inflated.
     */
    private DialogReservePriceBinding binding;

    /**
     * title and message start empty, but onCreate replaces them with whatever the arguments hold,
     * which may be null. updateViews relies on StringHelper.isBlank to decide visibility.
     */
    private String title = "", message = "", defaultPrice;

    /**
     * The price arrives exactly as typed, neither trimmed nor parsed, so an empty field is
     * delivered as an empty string.
     */
    public interface ReservePriceDialogListener{
        void onPriceConfirmed(ReservePriceDialogFragment dialogFragment, String price);
    }

    /**
     * Kept so the anonymous click listener can pass the fragment; inside that inner class, a plain
     * this would refer to the OnClickListener.
     */
    private ReservePriceDialogFragment dialogFragment = this;

    private ReservePriceDialogListener listener;

    // Explicit listener first, then the target fragment, then the hosting activity
    private ReservePriceDialogListener getListener(){
        // Resolved on every click rather than cached, so a listener set, or a target or activity
        // attached, after the sheet opened is still found.
        ReservePriceDialogListener _listener = listener;
        if (_listener == null && getTargetFragment() != null && getTargetFragment() instanceof ReservePriceDialogListener){
            _listener = (ReservePriceDialogListener)getTargetFragment();
        }
        if (_listener == null && getActivity() != null && getActivity() instanceof ReservePriceDialogListener){
            _listener = (ReservePriceDialogListener)getActivity();
        }
        return _listener;
    }

    /**
     * Values travel in the arguments rather than in fields so that onCreate can read them back
     * when the system recreates the fragment.
     */
    public static ReservePriceDialogFragment newInstance(String title, String msg, String defaultPrice) {
        ReservePriceDialogFragment fragment = new ReservePriceDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", title);
        args.putString("ARG_MSG", msg);
        args.putString("ARG_DEFAULT_PRICE", defaultPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View view, Bundle savedInstanceState) {

    }

    @Override
    public void updateViews() {
        // A blank title uses GONE so the view takes no space. The else branch sets VISIBLE again,
        // so a later call with a non-blank title shows it.
        if (StringHelper.isBlank(title))
            binding.titleText.setVisibility(View.GONE);
        else{
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        }

        if (StringHelper.isBlank(message))
            binding.messageText.setVisibility(View.GONE);
        else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(message);
        }

        // A null defaultPrice leaves the field empty, because a TextView shows null text as empty.
        binding.priceEditText.setText(defaultPrice);
    }

    @Override
    public void setupListeners() {
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReservePriceDialogListener _listener =  getListener();
                if(_listener != null){
                    _listener.onPriceConfirmed(dialogFragment,
                            binding.priceEditText.getText().toString());
                }else{
                    // With no one to receive the price, the sheet just closes; the
                    // AllowingStateLoss variant avoids an exception when state has already been
                    // saved.
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public void setListener(ReservePriceDialogListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A DialogFragment style must be set before its dialog is created, which is why this call
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        Bundle args = getArguments();
        // Without arguments the fields keep their starting values: empty title and message, and a
        // null price.
        if (args != null) {
            title = args.getString("ARG_TITLE");
            message = args.getString("ARG_MSG");
            defaultPrice = args.getString("ARG_DEFAULT_PRICE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reserve_price, container, false);
        return binding.getRoot();
    }
}
