/*
 * Holds typed references to the views of a screen with three similar sections: work, endorsements
 * and education. Each section has a title, a RecyclerView, an add button, a save button, input
 * fields and layout helpers such as barriers. The abstract class only stores these references. A
 * concrete subclass finds each view in the inflated tree and passes it to the protected
 * constructor. After that, callers reach every view through a public final field instead of
 * looking it up by id.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserAboutBinding extends ViewDataBinding {
  /**
   * Barriers and guidelines are ConstraintLayout helpers with no content of their own; they are
   * exposed here like any other view that has an id.
   */
  @NonNull
  public final Barrier barrierEdu;

  @NonNull
  public final Barrier barrierEndo;

  @NonNull
  public final Barrier barrierWork;

  @NonNull
  public final ImageButton btnAddEdu;

  @NonNull
  public final ImageButton btnAddEndo;

  @NonNull
  public final ImageButton btnAddWork;

  @NonNull
  public final Button btnSaveEdu;

  @NonNull
  public final Button btnSaveEndo;

  @NonNull
  public final Button btnSaveWork;

  @NonNull
  public final Barrier eduBarrier;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Nothing in this binding reads or writes the text of the EditText fields, so callers must read
   * them directly.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCourse;

  @NonNull
  public final EditText etDateEducation;

  @NonNull
  public final EditText etDateWork;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etInstitute;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEndo;

  @NonNull
  public final LinearLayout llNewWork;

  /**
   * The binding gives the RecyclerViews no adapter or layout manager; the caller must attach both.
   */
  @NonNull
  public final RecyclerView recEducation;

  @NonNull
  public final RecyclerView recEndo;

  @NonNull
  public final RecyclerView recWork;

  @NonNull
  public final View separatorEdu;

  @NonNull
  public final View separatorEndo;

  /**
   * Filled from the view with id seperator_work_bottom; the field keeps that spelling.
   */
  @NonNull
  public final View seperatorWorkBottom;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtEndorsements;

  @NonNull
  public final TextView txtNoEducation;

  @NonNull
  public final TextView txtNoWork;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtSeeAllEdu;

  @NonNull
  public final TextView txtSeeAllEndo;

  @NonNull
  public final TextView txtWork;

  @NonNull
  public final Barrier workBarrier;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. Two arguments of
   * the same type in swapped places would still compile and wire the wrong view, for example the
   * Barrier pair barrierEdu and eduBarrier.
   */
  protected FragmentUserAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEdu, Barrier barrierEndo, Barrier barrierWork, ImageButton btnAddEdu,
      ImageButton btnAddEndo, ImageButton btnAddWork, Button btnSaveEdu, Button btnSaveEndo,
      Button btnSaveWork, Barrier eduBarrier, Guideline endGuideline, EditText etCompanyName,
      EditText etCourse, EditText etDateEducation, EditText etDateWork, EditText etDesignation,
      EditText etInstitute, LinearLayout llEducation, LinearLayout llEndo, LinearLayout llNewWork,
      RecyclerView recEducation, RecyclerView recEndo, RecyclerView recWork, View separatorEdu,
      View separatorEndo, View seperatorWorkBottom, Guideline startGuideline, TextView txtEducation,
      TextView txtEndorsements, TextView txtNoEducation, TextView txtNoWork, TextView txtSeeAll,
      TextView txtSeeAllEdu, TextView txtSeeAllEndo, TextView txtWork, Barrier workBarrier) {
    // ViewDataBinding keeps the root view and sizes its table of field listeners by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEdu = barrierEdu;
    this.barrierEndo = barrierEndo;
    this.barrierWork = barrierWork;
    this.btnAddEdu = btnAddEdu;
    this.btnAddEndo = btnAddEndo;
    this.btnAddWork = btnAddWork;
    this.btnSaveEdu = btnSaveEdu;
    this.btnSaveEndo = btnSaveEndo;
    this.btnSaveWork = btnSaveWork;
    this.eduBarrier = eduBarrier;
    this.endGuideline = endGuideline;
    this.etCompanyName = etCompanyName;
    this.etCourse = etCourse;
    this.etDateEducation = etDateEducation;
    this.etDateWork = etDateWork;
    this.etDesignation = etDesignation;
    this.etInstitute = etInstitute;
    this.llEducation = llEducation;
    this.llEndo = llEndo;
    this.llNewWork = llNewWork;
    this.recEducation = recEducation;
    this.recEndo = recEndo;
    this.recWork = recWork;
    this.separatorEdu = separatorEdu;
    this.separatorEndo = separatorEndo;
    this.seperatorWorkBottom = seperatorWorkBottom;
    this.startGuideline = startGuideline;
    this.txtEducation = txtEducation;
    this.txtEndorsements = txtEndorsements;
    this.txtNoEducation = txtNoEducation;
    this.txtNoWork = txtNoWork;
    this.txtSeeAll = txtSeeAll;
    this.txtSeeAllEdu = txtSeeAllEdu;
    this.txtSeeAllEndo = txtSeeAllEndo;
    this.txtWork = txtWork;
    this.workBarrier = workBarrier;
  }
}
