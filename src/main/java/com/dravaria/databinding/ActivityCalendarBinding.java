/*
 * Exposes the calendar screen's views to screen code as public final fields. These include the
 * month navigation, the calendar widgets, wallet and bank panels, a schedule list, a progress bar,
 * layout guides, and two nested bindings for the toolbar and week bar. A subclass builds the
 * binding and passes every reference through the constructor, which stores them after the base
 * class is set up.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {

    /**
     * A layout helper that positions other views; it shows no content.
     */
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Button btnActivity;
    @NonNull
    public final ImageView btnNextMonth;
    @NonNull
    public final ImageView btnPrevMonth;
    @NonNull
    public final Button btnReloadWallet;
    @NonNull
    public final Button btnSetSchedule;
    /**
     * Parent container for calendarView from the calendar library imported above.
     */
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    /**
     * A positioning guide only; it has no content of its own.
     */
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ConstraintLayout constActivity;
    @NonNull
    public final ConstraintLayout constWallet;
    /**
     * The container that holds the included toolbar, so the toolbar sits inside it rather than
     * directly under the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Nested binding for the toolbar. Its invalidation and execution are driven from this
     * binding's subclass.
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recSchedules;
    @NonNull
    public final View separatorReload;
    @NonNull
    public final View seperatorWalletBank;
    @NonNull
    public final TextView txtBank;
    @NonNull
    public final TextView txtBankAmount;
    @NonNull
    public final TextView txtCreditWallet;
    @NonNull
    public final TextView txtInfo;
    @NonNull
    public final TextView txtMonthName;
    @NonNull
    public final TextView txtWallet;
    /**
     * A separate binding for the week-bar layout, not a plain view, so that layout's own views are
     * reached through it.
     */
    @NonNull
    public final WeekBarBinding weekBar;

    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierBottom
        , Button btnActivity
        , ImageView btnNextMonth
        , ImageView btnPrevMonth
        , Button btnReloadWallet
        , Button btnSetSchedule
        , CalendarLayout calendarLayout
        , CalendarView calendarView
        , Guideline centerGuideline
        , ConstraintLayout constActivity
        , ConstraintLayout constWallet
        , ConstraintLayout contentLayout
        , LayoutToolbarBinding layoutToolbar
        , ProgressBar progressBar
        , RecyclerView recSchedules
        , View separatorReload
        , View seperatorWalletBank
        , TextView txtBank
        , TextView txtBankAmount
        , TextView txtCreditWallet
        , TextView txtInfo
        , TextView txtMonthName
        , TextView txtWallet
        , WeekBarBinding weekBar
    ) {
        // The local field count must match the number of observed fields the subclass handles in
        // onFieldChange. The view fields are assigned only after the base class is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.btnActivity = btnActivity;
        this.btnNextMonth = btnNextMonth;
        this.btnPrevMonth = btnPrevMonth;
        this.btnReloadWallet = btnReloadWallet;
        this.btnSetSchedule = btnSetSchedule;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.centerGuideline = centerGuideline;
        this.constActivity = constActivity;
        this.constWallet = constWallet;
        this.contentLayout = contentLayout;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.recSchedules = recSchedules;
        this.separatorReload = separatorReload;
        this.seperatorWalletBank = seperatorWalletBank;
        this.txtBank = txtBank;
        this.txtBankAmount = txtBankAmount;
        this.txtCreditWallet = txtCreditWallet;
        this.txtInfo = txtInfo;
        this.txtMonthName = txtMonthName;
        this.txtWallet = txtWallet;
        this.weekBar = weekBar;
    }

}
