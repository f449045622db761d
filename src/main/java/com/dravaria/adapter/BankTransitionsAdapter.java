/*
 * Renders wallet history rows in a RecyclerView. Each FinanceModel becomes one row whose main text
 * joins a date prefix, wording picked by financial type, status, redeem type, debit direction and
 * relatedToRequest, a coloured bold amount, and optional booking times and a pending marker. The
 * caller supplies the list, a flag telling whether all pages are loaded, a click listener and a
 * receiver-side flag that changes wording in several branches. While not everything is loaded,
 * getItemCount adds one position past the data, getItemViewType maps it to the load-more layout,
 * and onCreateViewHolder inflates the matching holder. Data rows are filled by MyViewHolder.bind,
 * which calls buildAmountSpan for the amount; setTransitions swaps the list and flag and refreshes
 * every row.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.customer.R;
import com.dravaria.databinding.ItemLoadMoreBinding;
import com.dravaria.databinding.ItemMyBankTransitionsBinding;
import com.dravaria.models.FinanceModel;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.StringHelper;

import java.util.List;

/**
 * Two view types share one adapter: data rows use MyViewHolder and the trailing footer uses
 * LoadMoreViewHolder, so holders are typed as the base RecyclerView.ViewHolder and checked with
 * instanceof before binding.
 */
public class BankTransitionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, read the string resources for amounts and to/from wording, and
     * resolve colours in buildAmountSpan.
     */
    private final Context context;
    /**
     * Holds the caller's list reference as given, not a copy; setTransitions replaces it. A null
     * list makes getItemCount report no rows.
     */
    private List<FinanceModel> transitions;
    /**
     * May be null; both click handlers in bind check it before calling.
     */
    private final BankTransitionsAdapterListener listener;
    /**
     * When false, one load-more footer row follows the data; changed only by the constructor and
     * setTransitions.
     */
    private boolean allLoaded;
    /**
     * Selects receiver-side wording in the payment, request and reverse/refund branches; fixed for
     * the adapter's lifetime.
     */
    private final boolean isReceiverView;

    /**
     * Receives the adapter position of a tapped data row; the footer row has no click handler, so
     * it never reaches this callback.
     */
    public interface BankTransitionsAdapterListener {
        void onItemClick(int position);
    }

    /**
     * Stores references only and triggers no refresh; the list is read when RecyclerView asks for
     * counts, view types and rows.
     */
    public BankTransitionsAdapter(Context mContext, boolean mAllLoaded, List<FinanceModel> mTransitions,
                                  BankTransitionsAdapterListener listener, boolean isReceiverSide) {
        transitions = mTransitions;
        context = mContext;
        this.listener = listener;
        allLoaded = mAllLoaded;
        isReceiverView = isReceiverSide;
    }

    /**
     * Holds the generated binding for item_my_bank_transitions and fills txt, txtDesc and
     * txtCancelBy for one FinanceModel.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMyBankTransitionsBinding binding;

        /**
         * Uses the binding's root as the item view so the holder and the binding refer to the same
         * inflated views.
         */
        public MyViewHolder(@NonNull ItemMyBankTransitionsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Rebuilds all row text on every call because holders are recycled; each handled branch
         * sets the visibility of txtDesc and txtCancelBy explicitly so a reused row does not keep
         * an earlier entry's reason or canceller line.
         */
        void bind(FinanceModel model) {
            // Listeners are reattached on every bind and read getAdapterPosition at click time
            // instead of capturing the bound position, so the reported index follows later moves;
            // it can be RecyclerView.NO_POSITION while the row is being removed, and that value is
            // passed on unchanged.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
            // txt gets the same handler, so a tap on the text reports the row just like a tap
            // elsewhere on it.
            binding.txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
            // amt is the credits_on_activity resource filled with the total parsed by
            // StringHelper.parseFloatSafe; the purchase and redeem branches use the raw total
            // string in the _usd resource instead.
            String currencyRaw = model.getTotal();
            String amt = context.getString(R.string.credits_on_activity, StringHelper.parseFloatSafe(currencyRaw));
            // The date prefix is reformatted via DateTimeHelper from the yyyy-MM-dd HH:mm:ss input
            // pattern to MM/dd/yy and always ends with ": ", so most sentences below read "<date>:
            // ...".
            String date = DateTimeHelper.formatDate(model.getCreatedAt(), "yyyy-MM-dd HH:mm:ss",
                    "MM/dd/yy") + ": ";
            // Booking times are formatted only when present; an empty booking time yields an empty
            // string, so a piece such as " on " + startTime then ends at " on " with nothing after
            // it.
            String startTime = model.getBookingStartTime().isEmpty() ? "" :
                    DateTimeHelper.formatDate(model.getBookingStartTime(), "yyyy-MM-dd HH:mm:ss",
                            "MM/dd/yy hh:mm a");
            String endTime = model.getBookingEndTime().isEmpty() ? "" :
                    DateTimeHelper.formatDate(model.getBookingEndTime(), "yyyy-MM-dd HH:mm:ss",
                            "MM/dd/yy hh:mm a");
            // Top-level dispatch on the financial type; labels match with String.equals, and a
            // type matching no case reaches default, which leaves the row's views untouched.
            switch (model.getFinancialType()) {
                // Wallet top-up with fixed wording, e.g. debit 0 and not pending gives "<date>:
                // Added", a space, the amount in seafoam bold, then " to wallet".
                case "purchase":
                    binding.txtDesc.setVisibility(View.GONE);
                    binding.txtCancelBy.setVisibility(View.GONE);
                    String total = context.getString(R.string._usd, model.getTotal());
                    String name = date + "Added";
                    // name always holds the date prefix plus a literal, so this check passes and
                    // charAt(0) has a character to read; only that first character is upper-cased
                    // and the rest is kept as built.
                    if (!StringHelper.isBlank(name)) {
                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                    }
                    // TextUtils.concat keeps the spans of the SpannableString from
                    // buildAmountSpan, so only the amount appears coloured and bold inside
                    // otherwise plain text.
                    binding.txt.setText(TextUtils.concat(name,
                            " ",
                            buildAmountSpan(total, model.getDebit()),
                            model.isPending() ? "\n(Pending)" : "",
                            " to wallet"));
                    break;
                // Cancellation charge: debit 1 reads "to @user" and any other debit value reads
                // "from @user"; the to/from words come from string resources lower-cased with the
                // default locale.
                case "charge":
                    binding.txtDesc.setVisibility(View.GONE);
                    binding.txtCancelBy.setVisibility(View.GONE);
                    name = date + "Cancellation charges ";
                    if (model.getDebit() == 1) {
                        name += context.getString(R.string.to).toLowerCase() + " ";
                    } else {
                        name += context.getString(R.string.from).toLowerCase() + " ";
                    }
                    // The counterpart's username is read through getOtherUser here and in most
                    // branches below, so those entries need that object set.
                    name += "@" + model.getOtherUser().getUsername();
                    if (!StringHelper.isBlank(name)) {
                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                    }
                    binding.txt.setText(TextUtils.concat(name,
                            " ",
                            buildAmountSpan(amt, model.getDebit()),
                            model.isPending() ? "\n(Pending)" : ""));
                    break;
                // Payments switch again on status; statuses other than active, charge, reverse and
                // refund set nothing, and the break after the inner switch keeps control from
                // falling into the tips case.
                case "payment": {
                    switch (model.getStatus()) {
                        case "active":
                            binding.txtDesc.setVisibility(View.GONE);
                            binding.txtCancelBy.setVisibility(View.GONE);
                            // Sender-side view: relatedToRequest 0 is a direct payment worded by
                            // debit direction; any other value is a reservation shown with start
                            // and end times.
                            if (!isReceiverView) {
                                if (model.getRelatedToRequest() == 0) {
                                    // Worked example: debit 1, isExtraTime false, pending true
                                    // gives "<date>: Sent to @user", a space, the amount in red
                                    // bold, " for Meet time on <start>", then a new line with
                                    // "(Pending)".
                                    if (model.getDebit() == 1) {
                                        name = date + "Sent ";
                                        name += context.getString(R.string.to).toLowerCase() + " ";
                                    } else {
                                        name = date + "Received ";
                                        name += context.getString(R.string.from).toLowerCase() + " ";
                                    }
                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() +
                                                name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name,
                                            " ",
                                            buildAmountSpan(amt, model.getDebit()),
                                            " for " + (model.isExtraTime() ? "MORE Meet time" : "Meet time") + " on " + startTime,
                                            model.isPending() ? "\n(Pending)" : ""));
                                } else {
                                    // Both debit directions start with the same literal and differ
                                    // only in to/from; that literal begins with a space, so it
                                    // follows the date's ": " directly.
                                    if (model.getDebit() == 1) {
                                        name = date + " Reserve Meet time ";
                                        name += context.getString(R.string.to).toLowerCase() + " ";
                                    } else {
                                        name = date + " Reserve Meet time ";
                                        name += context.getString(R.string.from).toLowerCase() + " ";
                                    }

                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    // Reservation rows show a range: " on <start>" followed by "
                                    // to <end>".
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " on " + startTime
                                            , " to " + endTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                }
                            } else {
                                // Receiver-side view: only relatedToRequest 1 takes the
                                // reservation wording; 0 and every other value fall to the
                                // direct-payment text in the else branch.
                                if (model.getRelatedToRequest() == 1) {
                                    name = date + "Received ";
                                    if (model.getDebit() == 1) {
                                        name += context.getString(R.string.to).toLowerCase() + " ";
                                    } else {
                                        name += context.getString(R.string.from).toLowerCase() + " ";
                                    }

                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() +
                                                name.subSequence(1, name.length());
                                    }
                                    // Start and end are joined into one piece here, giving " for
                                    // Reserve Meet time on <start> to <end>".
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " for Reserve Meet time on ", startTime + " to " + endTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                } else {
                                    // Same wording as the sender-side direct payment, so both
                                    // views show identical text for these entries.
                                    if (model.getDebit() == 1) {
                                        name = date + "Sent ";
                                        name += context.getString(R.string.to).toLowerCase() + " ";
                                    } else {
                                        name = date + "Received ";
                                        name += context.getString(R.string.from).toLowerCase() + " ";
                                    }
                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() +
                                                name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " "
                                            , buildAmountSpan(amt, model.getDebit())
                                            , " for " + (model.isExtraTime() ? "MORE Meet time" : "Meet time") + " on " + startTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                }
                            }
                            break;
                        // A charge under payment differs from the top-level charge case only by
                        // appending " on " and the start time.
                        case "charge":
                            binding.txtDesc.setVisibility(View.GONE);
                            binding.txtCancelBy.setVisibility(View.GONE);
                            name = date + "Cancellation charges ";
                            if (model.getDebit() == 1) {
                                name += context.getString(R.string.to).toLowerCase() + " ";
                            } else {
                                name += context.getString(R.string.from).toLowerCase() + " ";
                            }
                            name += "@" + model.getOtherUser().getUsername();
                            if (!StringHelper.isBlank(name)) {
                                name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                            }
                            binding.txt.setText(TextUtils.concat(name,
                                    " ",
                                    buildAmountSpan(amt, model.getDebit()),
                                    " on ",
                                    startTime,
                                    model.isPending() ? "\n(Pending)" : ""));
                            break;
                        // Reverse and refund share one body: reason and canceller lines appear
                        // only when their values are not blank, then the wording depends on the
                        // view side and relatedToRequest.
                        case "reverse":
                        case "refund":
                            // StringHelper.isBlank decides visibility; a reason is shown with a
                            // "Reason: " prefix and a canceller with "Cancel By: @".
                            if (StringHelper.isBlank(model.getReason())) {
                                binding.txtDesc.setVisibility(View.GONE);
                            } else {
                                binding.txtDesc.setVisibility(View.VISIBLE);
                                binding.txtDesc.setText("Reason: " + model.getReason());
                            }
                            if (StringHelper.isBlank(model.getCancelBy())) {
                                binding.txtCancelBy.setVisibility(View.GONE);
                            } else {
                                binding.txtCancelBy.setVisibility(View.VISIBLE);
                                binding.txtCancelBy.setText("Cancel By: @" + model.getCancelBy());
                            }
                            // Sender side: relatedToRequest 0 reads "Refund from @user" with the
                            // Meet time or MORE Meet time label; other values read "Refund for
                            // Reserve Meet time to/from @user" with only the start time.
                            if (!isReceiverView) {
                                if (model.getRelatedToRequest() == 0) {
                                    name = date + "Refund from @" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " for ", model.isExtraTime() ? "MORE Meet time" : "Meet time", " on ", startTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                } else {
                                    name = date + "Refund for Reserve Meet time ";
                                    if (model.getDebit() == 1) {
                                        name += context.getString(R.string.to).toLowerCase() + " ";
                                    } else {
                                        name += context.getString(R.string.from).toLowerCase() + " ";
                                    }

                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " on " + startTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                }
                            } else {
                                // Receiver side: both relatedToRequest branches build the same
                                // "Refund to @user" sentence ending " for Meet time on <start>",
                                // with MORE when isExtraTime is true.
                                if (model.getRelatedToRequest() == 0) {
                                    name = date + "Refund to ";
                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " for " + (model.isExtraTime() ? "MORE Meet time" : "Meet time") + " on "
                                            , startTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                } else {
                                    name = date + "Refund to ";
                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " for " + (model.isExtraTime() ? "MORE Meet time" : "Meet time") + " on "
                                            , startTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                }
                            }
                            break;
                    }
                    break;
                }
                // Tip rows reorder their pieces by direction: debit 1 gives "<date>: Tipped ", the
                // amount, a space, then the to resource and "@user"; any other value gives
                // "<date>: Tip from" plus the from resource, " @user", a space, then the amount.
                case "tips":
                    binding.txtDesc.setVisibility(View.GONE);
                    binding.txtCancelBy.setVisibility(View.GONE);
                    // Each comparison of this Long with the int literal 1 unboxes it to a numeric
                    // value.
                    Long debitVal = (model.getDebit());
                    // Both directions end with " for Meet time on <start>" and the optional
                    // pending line.
                    binding.txt.setText(TextUtils.concat(date,
                            (debitVal == 1) ? "Tipped " :
                                    "Tip " + context.getString(R.string.from),
                            (debitVal == 1) ? buildAmountSpan(amt, model.getDebit()) : " " + "@" + model.getOtherUser().getUsername(),
                            " ",
                            (debitVal == 1) ? (context.getString(R.string.to) + " " + "@" + model.getOtherUser().getUsername()) :
                                    buildAmountSpan(amt, model.getDebit()),
                            " for Meet time on ",
                            startTime,
                            model.isPending() ? "\n(Pending)" : ""
                    ));
                    break;
                // Recording rows carry no pending marker; the GONE calls here are overridden by
                // the reason and canceller checks that follow the text.
                case "recording":
                    binding.txtDesc.setVisibility(View.GONE);
                    binding.txtCancelBy.setVisibility(View.GONE);
                    // Pieces for debit 0: the date prefix, " ", "Received from", " ", "@user", "
                    // ", the seafoam amount, and " for total Record Meet on time " with the start
                    // time.
                    binding.txt.setText(TextUtils.concat(date,
                            " ",
                            model.getDebit() == 1 ? "Sent to" : "Received from",
                            " ",
                            "@" + model.getOtherUser().getUsername(),
                            " ",
                            buildAmountSpan(amt, model.getDebit()),
                            " for total Record Meet on time ",
                            startTime
                    ));
                    if (StringHelper.isBlank(model.getReason())) {
                        binding.txtDesc.setVisibility(View.GONE);
                    } else {
                        binding.txtDesc.setVisibility(View.VISIBLE);
                        binding.txtDesc.setText("Reason: " + model.getReason());
                    }
                    if (StringHelper.isBlank(model.getCancelBy())) {
                        binding.txtCancelBy.setVisibility(View.GONE);
                    } else {
                        binding.txtCancelBy.setVisibility(View.VISIBLE);
                        binding.txtCancelBy.setText("Cancel By: @" + model.getCancelBy());
                    }
                    break;
                case "request":
                    // A request-type entry with status "active" on the receiver side is labelled
                    // "Received" for any relatedToRequest value. Entries tied to a request also
                    // show the end time.
                    switch (model.getStatus()) {
                        case "active":
                            // Sender side words the active request as a reservation to/from @user
                            // with the start-to-end range.
                            binding.txtDesc.setVisibility(View.GONE);
                            binding.txtCancelBy.setVisibility(View.GONE);
                            if (!isReceiverView) {
                                name = date + "Reserve Meet time ";
                                if (model.getDebit() == 1) {
                                    name += context.getString(R.string.to).toLowerCase() + " ";
                                } else {
                                    name += context.getString(R.string.from).toLowerCase() + " ";
                                }
                                name += "@" + model.getOtherUser().getUsername();
                                if (!StringHelper.isBlank(name)) {
                                    name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                }
                                binding.txt.setText(TextUtils.concat(name
                                        , " ", buildAmountSpan(amt, model.getDebit())
                                        , " on " + startTime + " to " + endTime
                                        , model.isPending() ? "\n(Pending)" : ""
                                ));
                            } else {
                                name = date + "Received ";
                                if (model.getDebit() == 1) {
                                    name += context.getString(R.string.to).toLowerCase() + " ";
                                } else {
                                    name += context.getString(R.string.from).toLowerCase() + " ";
                                }
                                name += "@" + model.getOtherUser().getUsername();
                                if (!StringHelper.isBlank(name)) {
                                    name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                }
                                binding.txt.setText(TextUtils.concat(name
                                        , " ", buildAmountSpan(amt, model.getDebit())
                                        , " for Reserve Meet time on ", model.getRelatedToRequest() == 0 ? startTime : startTime + " to " + endTime
                                        , model.isPending() ? "\n(Pending)" : ""
                                ));
                            }
                            break;
                        // Request refund: the sender side reads as a reservation refund with the
                        // start time; the receiver side reads "Request refund from @user" with no
                        // booking time.
                        case "refund":
                            if (StringHelper.isBlank(model.getReason())) {
                                binding.txtDesc.setVisibility(View.GONE);
                            } else {
                                binding.txtDesc.setVisibility(View.VISIBLE);
                                binding.txtDesc.setText("Reason: " + model.getReason());
                            }
                            if (StringHelper.isBlank(model.getCancelBy())) {
                                binding.txtCancelBy.setVisibility(View.GONE);
                            } else {
                                binding.txtCancelBy.setVisibility(View.VISIBLE);
                                binding.txtCancelBy.setText("Cancel By: @" + model.getCancelBy());
                            }
                            if (!isReceiverView) {
                                name = date + "Refund for Reserve Meet time ";
                                if (model.getDebit() == 1) {
                                    name += context.getString(R.string.to).toLowerCase() + " ";
                                } else {
                                    name += context.getString(R.string.from).toLowerCase() + " ";
                                }

                                name += "@" + model.getOtherUser().getUsername();
                                if (!StringHelper.isBlank(name)) {
                                    name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                }
                                binding.txt.setText(TextUtils.concat(name
                                        , " ", buildAmountSpan(amt, model.getDebit())
                                        , " on " + startTime
                                        , model.isPending() ? "\n(Pending)" : ""
                                ));
                            } else {
                                name = date + "Request ";
                                name += "refund from ";
                                name += "@" + model.getOtherUser().getUsername();
                                if (!StringHelper.isBlank(name)) {
                                    name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                }
                                binding.txt.setText(TextUtils.concat(name
                                        , " ", buildAmountSpan(amt, model.getDebit())
                                        , model.isPending() ? "\n(Pending)" : ""
                                ));
                            }
                            break;
                        // Meet fee under a request: the date is formatted again here instead of
                        // reusing date, and ": Deducted " supplies the separator. The word is
                        // Deducted for every debit value; only the amount's colour follows debit.
                        // No pending line or canceller is shown.
                        case "fee":
                            if (StringHelper.isBlank(model.getReason())) {
                                binding.txtDesc.setVisibility(View.GONE);
                            } else {
                                binding.txtDesc.setVisibility(View.VISIBLE);
                                binding.txtDesc.setText("Reason: " + model.getReason());
                            }
                            binding.txtCancelBy.setVisibility(View.GONE);
                            name = DateTimeHelper.formatDate(model.getCreatedAt(), "yyyy-MM-dd HH:mm:ss",
                                    "MM/dd/yy");
                            binding.txt.setText(TextUtils.concat(name,
                                    ": Deducted ",
                                    buildAmountSpan(amt, model.getDebit()),
                                    " for Meet fee"
                            ));
                            break;
                        // Request reverse: the sender side matches the request refund sentence;
                        // the receiver side uses the refund-to wording for relatedToRequest 0 and
                        // "Request reverse to @user" without a booking time otherwise.
                        case "reverse":
                            if (StringHelper.isBlank(model.getReason())) {
                                binding.txtDesc.setVisibility(View.GONE);
                            } else {
                                binding.txtDesc.setVisibility(View.VISIBLE);
                                binding.txtDesc.setText("Reason: " + model.getReason());
                            }
                            if (StringHelper.isBlank(model.getCancelBy())) {
                                binding.txtCancelBy.setVisibility(View.GONE);
                            } else {
                                binding.txtCancelBy.setVisibility(View.VISIBLE);
                                binding.txtCancelBy.setText("Cancel By: @" + model.getCancelBy());
                            }
                            if (!isReceiverView) {
                                name = date + "Refund for Reserve Meet time ";
                                if (model.getDebit() == 1) {
                                    name += context.getString(R.string.to).toLowerCase() + " ";
                                } else {
                                    name += context.getString(R.string.from).toLowerCase() + " ";
                                }
                                name += "@" + model.getOtherUser().getUsername();
                                if (!StringHelper.isBlank(name)) {
                                    name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                }
                                binding.txt.setText(TextUtils.concat(name
                                        , " ", buildAmountSpan(amt, model.getDebit())
                                        , " on " + startTime
                                        , model.isPending() ? "\n(Pending)" : ""
                                ));
                            } else {
                                if (model.getRelatedToRequest() == 0) {
                                    name = date + "Refund to ";
                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , " for " + (model.isExtraTime() ? "MORE Meet time" : "Meet time") + " on "
                                            , startTime
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                } else {
                                    name = date + "Request ";
                                    name += "reverse to ";
                                    name += "@" + model.getOtherUser().getUsername();
                                    if (!StringHelper.isBlank(name)) {
                                        name = String.valueOf(name.charAt(0)).toUpperCase() + name.subSequence(1, name.length());
                                    }
                                    binding.txt.setText(TextUtils.concat(name
                                            , " ", buildAmountSpan(amt, model.getDebit())
                                            , model.isPending() ? "\n(Pending)" : ""
                                    ));
                                }
                            }
                            break;
                    }
                    break;
                // Withdrawal rows: the amount uses the raw total in the _usd resource, not the
                // credits format, and there is no pending line or canceller.
                case "redeem": {
                    if (StringHelper.isBlank(model.getReason())) {
                        binding.txtDesc.setVisibility(View.GONE);
                    } else {
                        binding.txtDesc.setVisibility(View.VISIBLE);
                        binding.txtDesc.setText("Reason: " + model.getReason());
                    }
                    binding.txtCancelBy.setVisibility(View.GONE);
                    String newAmt = context.getString(R.string._usd, model.getTotal());
                    // default shares the request body, so any redeem type other than process,
                    // accept or reject reads as a new withdrawal request; the later labels still
                    // match because a switch jumps straight to the matching case.
                    switch (model.getRedeemType()) {
                        case "request":
                        default:
                            binding.txt.setText(TextUtils.concat(date,
                                    " Requested ",
                                    buildAmountSpan(newAmt, model.getDebit()),
                                    " for withdrawal."));
                            break;
                        case "process":
                            binding.txt.setText(TextUtils.concat(date,
                                    " Processing ",
                                    buildAmountSpan(newAmt, model.getDebit()),
                                    " your withdrawal request."));
                            break;
                        case "accept":
                            binding.txt.setText(TextUtils.concat(date,
                                    " Withdraw approved ",
                                    buildAmountSpan(newAmt, model.getDebit()),
                                    " paid out."));
                            break;
                        case "reject":
                            binding.txt.setText(TextUtils.concat(date,
                                    " Withdraw declined ",
                                    buildAmountSpan(newAmt, model.getDebit()),
                                    " returned to balance."));
                            break;
                    }
                }
                // Ends the redeem case after its block; without it control would fall into the fee
                // case.
                break;
                // Top-level fee: a redeem type of "request" or the empty string gives the short
                // Meet fee sentence with no counterpart; any other redeem type uses the longer
                // default text with the username and start time.
                case "fee":
                    if (StringHelper.isBlank(model.getReason())) {
                        binding.txtDesc.setVisibility(View.GONE);
                    } else {
                        binding.txtDesc.setVisibility(View.VISIBLE);
                        binding.txtDesc.setText("Reason: " + model.getReason());
                    }
                    binding.txtCancelBy.setVisibility(View.GONE);
                    switch (model.getRedeemType()) {
                        case "request":
                        case "": {
                            // debit 0 reads " Refunded " and every other value " Deducted ";
                            // buildAmountSpan applies the same test, so refunds show seafoam and
                            // deductions red.
                            binding.txt.setText(TextUtils.concat(date,
                                    model.getDebit() == 0 ? " Refunded " : " Deducted ",
                                    buildAmountSpan(amt, model.getDebit()),
                                    " for Meet fee"));
                        }
                        break;
                        default: {
                            // Credits (debit == 0) read "Refunded from" and everything else reads
                            // "Deducted to". A space separates the username from the amount
                            // span.
                            binding.txt.setText(TextUtils.concat(date,
                                    model.getDebit() == 0 ? " Refunded" : " Deducted",
                                    model.getDebit() == 0 ? " from" : " to",
                                    " @" + model.getOtherUser().getUsername() + " ",
                                    buildAmountSpan(amt, model.getDebit()),
                                    model.isExtraTime() ? " for MORE" : " for",
                                    " Meet fees on ",
                                    startTime
                            ));
                        }
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wraps an already formatted amount in two spans covering the whole string: a foreground
     * colour, seafoam for debit 0 and red for any other value, then bold. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text added at either end from taking on the styling.
     */
    private SpannableString buildAmountSpan(String newAmt, long debit) {
        SpannableString spannableString = new SpannableString(newAmt);
        if (debit == 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.seafoam)),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } else {
            spannableString.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // Added after the colour span; both spans cover the full length, so the amount is coloured
        // and bold at once.
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * Only data holders are bound; the load-more footer has a static layout and is skipped. Here
     * position is below transitions.size(), because the footer is the only position equal to it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            FinanceModel model = transitions.get(position);
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(model);
        }
    }

    /**
     * View type codes: 0 for data rows and 1 for the footer; onCreateViewHolder treats any value
     * other than loadMoreType as a data row.
     */
    private final int itemType = 0;
    private final int loadMoreType = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the returned holder's
        // view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == loadMoreType) {
            ItemLoadMoreBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_load_more, parent, false);
            return new LoadMoreViewHolder(binding);
        } else {
            ItemMyBankTransitionsBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_my_bank_transitions, parent, false);
            return new MyViewHolder(binding);
        }
    }

    /**
     * Replaces the list reference and the footer flag, then notifyDataSetChanged rebinds every
     * visible row; rows missing from the new list disappear.
     */
    public void setTransitions(List<FinanceModel> mTransitions, boolean isAllLoaded) {
        transitions = mTransitions;
        allLoaded = isAllLoaded;
        notifyDataSetChanged();
    }

    // One extra row for the load-more footer until everything is loaded
    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even a footer, so RecyclerView never asks
        // getItemViewType for a position. Example: 20 items with allLoaded false give 21
        // positions, and position 20 is the footer.
        if (transitions == null || transitions.size() == 0) return 0;
        if (allLoaded) return transitions.size();
        return transitions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the extra row getItemCount adds, e.g. index 20 in
        // a 20-item list; with allLoaded true that position is never requested.
        if (position == transitions.size()) return loadMoreType;
        else return itemType;
    }

    /**
     * Holds the footer binding; no data is bound to it and it has no click handler.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public ItemLoadMoreBinding binding;

        LoadMoreViewHolder(ItemLoadMoreBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
