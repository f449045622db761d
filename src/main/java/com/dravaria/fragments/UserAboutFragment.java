/*
 * Shows a user's work history and education as two RecyclerView lists and lets the owner of the
 * profile add or delete entries through InfoCaller requests. onCreate reads the UserData argument
 * and asks for the options menu only when that user is the logged-in one, so only the owner gets
 * the edit button that drives toggleEditMode. toggleEditMode flips editMode, sets the visibility
 * of the add, save and see-all controls, then redraws both lists through updateWorkList and
 * updateEducationList. To add an entry, the date field opens a DateRangeBottomSheet and keeps the
 * chosen range as a model in the field's tag; the save listener checks the form, sends it, and on
 * success appends the parsed response to the shared list. Deletes remove the item at once and put
 * it back at its old index if the request reports an error or failure.
 */
package com.dravaria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.DateRangeBottomSheet;
import com.dravaria.adapter.EducationAdapter;
import com.dravaria.adapter.EndoresmentAdapter;
import com.dravaria.adapter.WorkAdapter;
import com.dravaria.callers.InfoCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentUserAboutBinding;
import com.dravaria.models.EducationModel;
import com.dravaria.models.EndrosmentModel;
import com.dravaria.models.UserData;
import com.dravaria.models.WorkModel;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.ViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Besides being a fragment, it is the listener the work, endorsement and education adapters call
 * back into, for example to delete a row.
 */
public class UserAboutFragment extends BaseFragment implements WorkAdapter.WorkAdapterListener,
        EndoresmentAdapter.EndoAdapterListener,
        EducationAdapter.EducationAdapterListener {

    /**
     * Key under which newInstance stores the UserData parcelable and onCreate reads it back.
     */
    private static final String ARG_USER_DATE = "ARG_USER_DATE";
    private FragmentUserAboutBinding binding;
    private UserData userData;
    /**
     * The backing list for the work adapter. refreshLists replaces it with whatever
     * userData.getArrWork() returns, while removeWork and SaveWork change it in place, so the
     * adapter must be given this same list for the row positions to line up.
     */
    private ArrayList<WorkModel> works = new ArrayList<>();
    private ArrayList<EndrosmentModel> endorsements = new ArrayList<>();
    private ArrayList<EducationModel> educations = new ArrayList<>();
    /**
     * Expanded flags start false and are set to true by the see-all links; they are passed to the
     * adapters and decide whether toggleEditMode brings a see-all link back.
     */
    private boolean worksExpanded = false;
    private boolean endorsementsExpanded = false;
    private boolean educationExpanded = false;
    /**
     * Flipped only by toggleEditMode; the update methods and the adapters read it to decide
     * whether to show the edit controls.
     */
    private boolean editMode = false;
    /**
     * Both adapters are created on the first update call; later calls hand them new data instead
     * of building new adapters.
     */
    private WorkAdapter workAdapter;
    private EducationAdapter educationAdapter;
    /**
     * Set only in onCreateOptionsMenu, which runs only when the options menu was requested, so it
     * stays null when viewing another user's profile.
     */
    private ImageButton editButton;

    /**
     * Passes the UserData through the arguments bundle so the framework can recreate the fragment
     * with the same data.
     */
    public static UserAboutFragment newInstance(UserData userData) {
        UserAboutFragment fragment = new UserAboutFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_USER_DATE, userData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entering edit mode shows the work and education add/save buttons and hides all three see-all
     * links. Leaving it hides every new-entry form and add/save button, and shows a see-all link
     * again only for a collapsed list with at least two entries; for example, three unexpanded
     * works bring txtSeeAll back, while one work leaves it hidden.
     */
    private void toggleEditMode() {
        editMode = !editMode;

        // Null-checked because the button exists only when the options menu was inflated.
        if (editButton != null) {
            editButton.setSelected(editMode);
        }

        if (editMode) {

            binding.btnAddWork.setVisibility(View.VISIBLE);
            binding.btnSaveWork.setVisibility(View.VISIBLE);
            binding.btnAddEdu.setVisibility(View.VISIBLE);
            binding.btnSaveEdu.setVisibility(View.VISIBLE);
            binding.txtSeeAll.setVisibility(View.GONE);
            binding.txtSeeAllEndo.setVisibility(View.GONE);
            binding.txtSeeAllEdu.setVisibility(View.GONE);

        } else {

            binding.llNewWork.setVisibility(View.GONE);
            binding.llEndo.setVisibility(View.GONE);
            binding.llEducation.setVisibility(View.GONE);
            binding.btnAddWork.setVisibility(View.GONE);
            binding.btnSaveWork.setVisibility(View.GONE);
            binding.btnAddEndo.setVisibility(View.GONE);
            binding.btnSaveEndo.setVisibility(View.GONE);
            binding.btnAddEdu.setVisibility(View.GONE);
            binding.btnSaveEdu.setVisibility(View.GONE);

            if (!worksExpanded && works.size() >= 2) {
                binding.txtSeeAll.setVisibility(View.VISIBLE);
            }

            if (!endorsementsExpanded && endorsements.size() >= 2) {

            }

            if (!educationExpanded && educations.size() >= 2) {
                binding.txtSeeAllEdu.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the visibility changes above, so the list methods get the final say; with no
        // works in edit mode, for example, updateWorkList hides the add/save buttons and then
        // shows them again next to the empty placeholder.
        updateWorkList(worksExpanded, editMode);
        updateEducationList(educationExpanded, editMode);
    }

    @Override
    public boolean hasMoreItems() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            userData = getArguments().getParcelable(ARG_USER_DATE);

            if (userData != null && userData.getId() == getLoggedInUser().getId()) {
                setHasOptionsMenu(true);
            }

        }

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_user_info, menu);

        MenuItem item = menu.findItem(R.id.action_edit);
        View view = item.getActionView();

        editButton = view.findViewById(R.id.btnEdit);
        editButton.setOnClickListener(new OnEditClicked());

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_about, container, false);
        return binding.getRoot();
    }

    @Override
    public void setListeners() {
        binding.txtSeeAll.setOnClickListener(new ExpandWorks());
        binding.btnSaveWork.setOnClickListener(new SaveWork());
        binding.btnAddWork.setOnClickListener(new AddNewWork());
        binding.txtSeeAllEndo.setOnClickListener(new ExpandEndo());
        binding.btnSaveEndo.setOnClickListener(new SaveEndo());
        binding.btnAddEndo.setOnClickListener(new AddNewEndo());
        binding.txtSeeAllEdu.setOnClickListener(new ExpandEducation());
        binding.btnSaveEdu.setOnClickListener(new SaveEducation());
        binding.btnAddEdu.setOnClickListener(new AddNewEducation());

        binding.etDateWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates a fresh bottom sheet on the child fragment manager and
                // attaches a listener for the chosen range.
                final DateRangeBottomSheet dateRangeBottomSheet = DateRangeBottomSheet.newInstance();
                dateRangeBottomSheet.show(getChildFragmentManager(), DateRangeBottomSheet.TAG);

                dateRangeBottomSheet.setListener(new DateRangeBottomSheet.DateRangeListener() {
                    @Override
                    public void onDateRangeSelected(DateRangeBottomSheet sheet, Calendar startDateCalendar, Calendar endDateCalendar, boolean isPresent) {

                        // dismissAllowingStateLoss lets the sheet close even after the host has
                        // saved its state, where a plain dismiss would throw.
                        sheet.dismissAllowingStateLoss();

                        // Both ends are kept in the yyyy-MM-dd HH:mm:ss form; this is what goes
                        // into the model and later to the server, while the field shows a copy
                        // converted to "MMMM dd,yyyy".
                        String startDate = DateTimeHelper.formatCalendar(startDateCalendar, "yyyy-MM-dd HH:mm:ss");
                        String endDate = DateTimeHelper.formatCalendar(endDateCalendar, "yyyy-MM-dd HH:mm:ss");

                        // When the range is open-ended, the field shows the "present" string in
                        // place of the end date, but the formatted endDate is still stored in the
                        // model below.
                        if (isPresent) {
                            binding.etDateWork.setText(DateTimeHelper.convertFormat(startDate, "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy") + " - " + getString(R.string.present));
                        } else {
                            binding.etDateWork.setText(DateTimeHelper.convertFormat(startDate, "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy") + " - " + DateTimeHelper.convertFormat(endDate, "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy"));
                        }

                        // This model carries only the dates and the present flag; designation and
                        // company are read from their text fields when saving.
                        WorkModel workModel = new WorkModel();

                        if (isPresent) {
                            // The present flag is stored as the integer 1 or 0, and SaveWork sends
                            // it on in that form.
                            workModel.setIsPresent(1);
                        } else {
                            workModel.setIsPresent(0);
                        }

                        workModel.setStartDate(startDate);
                        workModel.setEndDate(endDate);

                        // The view tag passes the picked range to SaveWork, whose validation
                        // rejects the form unless the tag holds a WorkModel.
                        binding.etDateWork.setTag(workModel);
                    }
                });
            }
        });

        // Same flow as the work date field, except that the tag holds an EducationModel that
        // SaveEducation checks for and reads.
        binding.etDateEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DateRangeBottomSheet dateRangeBottomSheet = DateRangeBottomSheet.newInstance();
                dateRangeBottomSheet.show(getChildFragmentManager(), DateRangeBottomSheet.TAG);

                dateRangeBottomSheet.setListener(new DateRangeBottomSheet.DateRangeListener() {
                    @Override
                    public void onDateRangeSelected(DateRangeBottomSheet sheet, Calendar startDateCalendar, Calendar endDateCalendar, boolean isPresent) {


                        // Closes the sheet even if the host's state was already saved.
                        sheet.dismissAllowingStateLoss();

                        String startDate = DateTimeHelper.formatCalendar(startDateCalendar, "yyyy-MM-dd HH:mm:ss");
                        String endDate = DateTimeHelper.formatCalendar(endDateCalendar, "yyyy-MM-dd HH:mm:ss");

                        if (isPresent) {
                            binding.etDateEducation.setText(DateTimeHelper.convertFormat(startDate, "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy") + " - " + getString(R.string.present));
                        } else {
                            binding.etDateEducation.setText(DateTimeHelper.convertFormat(startDate, "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy") + " - " + DateTimeHelper.convertFormat(endDate, "yyyy-MM-dd HH:mm:ss", "MMMM dd,yyyy"));
                        }

                        EducationModel educationModel = new EducationModel();

                        if (isPresent) {
                            // Stored as 1 or 0, and sent as the isPresent argument of
                            // addEducation.
                            educationModel.setIsPresent(1);
                        } else {
                            educationModel.setIsPresent(0);
                        }

                        educationModel.setStartDate(startDate);
                        educationModel.setEndDate(endDate);

                        binding.etDateEducation.setTag(educationModel);
                    }
                });
            }
        });
    }

    @Override
    public void clearErrors(View layoutToBeOmitted) {
        ViewHelper.clearError(binding.txtSeeAllEdu);
        ViewHelper.clearError(binding.txtSeeAll);
        ViewHelper.clearError(binding.txtSeeAllEndo);

    }

    /**
     * With no works it hides the form, see-all link and buttons and shows the empty placeholder;
     * outside edit mode it stops there, leaving the recycler and adapter untouched. In edit mode
     * it carries on so the add/save buttons reappear and the adapter receives the empty list.
     */
    private void updateWorkList(boolean expanded, boolean editMode) {
        if (works.isEmpty()) {
            binding.llNewWork.setVisibility(View.GONE);
            binding.txtSeeAll.setVisibility(View.GONE);
            binding.btnAddWork.setVisibility(View.GONE);
            binding.btnSaveWork.setVisibility(View.GONE);
            binding.txtNoWork.setVisibility(View.VISIBLE);
            if (!editMode) {
                return;
            }

        } else {
            binding.txtNoWork.setVisibility(View.GONE);
        }

        // Edit mode also shows the section header and bottom separator, and shows the add/save
        // buttons again after the empty case hid them.
        if (editMode) {
            binding.txtWork.setVisibility(View.VISIBLE);
            binding.seperatorWorkBottom.setVisibility(View.VISIBLE);
            binding.btnAddWork.setVisibility(View.VISIBLE);
            binding.btnSaveWork.setVisibility(View.VISIBLE);
        }

        // The layout manager is set only once, on the first call that gets this far.
        if (binding.recWork.getLayoutManager() == null)
            binding.recWork.setLayoutManager(new LinearLayoutManager(getContext()));

        // The constructor takes the list and the expanded flag but not editMode; the edit state
        // reaches the adapter only through later updateData calls.
        if (workAdapter == null) {
            workAdapter = new WorkAdapter(getContext(), works, expanded, this);
            binding.recWork.setAdapter(workAdapter);
        } else
            workAdapter.updateData(works, expanded, editMode);
    }

    @Override
    public void refreshLists() {

        if (userData != null) {
            works = userData.getArrWork();
            educations = userData.getArrEducation();

            updateWorkList(worksExpanded, editMode);
            updateEducationList(educationExpanded, editMode);
        }
    }

    /**
     * Same as updateWorkList for the education section: the empty case returns early outside edit
     * mode, and the adapter is created once and then given new data through setEducations.
     */
    private void updateEducationList(boolean expanded, boolean isEditMode) {
        if (educations.isEmpty()) {
            binding.llEducation.setVisibility(View.GONE);
            binding.txtSeeAllEdu.setVisibility(View.GONE);
            binding.btnAddEdu.setVisibility(View.GONE);
            binding.btnSaveEdu.setVisibility(View.GONE);
            binding.txtNoEducation.setVisibility(View.VISIBLE);
            if (!isEditMode) {
                return;
            }
        } else {
            binding.txtNoEducation.setVisibility(View.GONE);
        }

        if (isEditMode) {
            binding.txtEducation.setVisibility(View.VISIBLE);
            binding.separatorEdu.setVisibility(View.VISIBLE);
            binding.btnAddEdu.setVisibility(View.VISIBLE);
            binding.btnSaveEdu.setVisibility(View.VISIBLE);
        }

        if (binding.recEducation.getLayoutManager() == null)
            binding.recEducation.setLayoutManager(new LinearLayoutManager(getContext()));

        if (educationAdapter == null) {
            educationAdapter = new EducationAdapter(getContext(), educations, expanded, this);
            binding.recEducation.setAdapter(educationAdapter);
        } else
            educationAdapter.setEducations(educations, expanded, isEditMode);
    }

    @Override
    public void removeWork(final WorkModel workModel) {

        final int index = works.indexOf(workModel);

        works.remove(workModel);

        int position = index;

        RecyclerView.Adapter adapter = binding.recWork.getAdapter();
        Objects.requireNonNull(adapter).notifyItemRemoved(position);

        // onError shows a message and restores the row; onFailure restores it without a message.
        InfoCaller infoCaller = new InfoCaller(getContext(), getClass(), new BaseApiListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                showMessage(getString(R.string.failed_remove_work));
                works.add(index, workModel);
                RecyclerView.Adapter adapter = binding.recWork.getAdapter();
                Objects.requireNonNull(adapter).notifyItemInserted(index);
            }

            // The row was already removed before the request, so a successful delete needs nothing
            // more.
            @Override
            public void onSuccess(Object baseApiModel) {

            }

            @Override
            public void onFailure() {
                works.add(index, workModel);
                RecyclerView.Adapter adapter = binding.recWork.getAdapter();
                Objects.requireNonNull(adapter).notifyItemInserted(index);
            }
        });

        // The entry's id is sent as a string.
        infoCaller.deleteExperience(String.valueOf(workModel.getId()));
    }

    @Override
    public void onEducationClick(final EducationModel educationModel) {
        int index = educations.indexOf(educationModel);

        educations.remove(educationModel);

        int position = index;

        RecyclerView.Adapter adapter = binding.recEducation.getAdapter();
        Objects.requireNonNull(adapter).notifyItemRemoved(position);

        InfoCaller infoCaller = new InfoCaller(getContext(), getClass(), new BaseApiListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                showMessage(getString(R.string.failed_remove_education));
                educations.add(index, educationModel);
                RecyclerView.Adapter adapter = binding.recEducation.getAdapter();
                // Reinserting at the index taken before removal puts the entry back in its old
                // place.
                Objects.requireNonNull(adapter).notifyItemInserted(index);
            }

            @Override
            public void onSuccess(Object baseApiModel) {

            }

            @Override
            public void onFailure() {

                educations.add(index, educationModel);
                RecyclerView.Adapter adapter = binding.recEducation.getAdapter();
                Objects.requireNonNull(adapter).notifyItemInserted(index);
            }
        });

        // Sends the id of the removed education entry as a string.
        infoCaller.deleteEducation(String.valueOf(educationModel.getId()));
    }

    /**
     * Attached to the menu's btnEdit button; each click switches edit mode on or off.
     */
    private class OnEditClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            toggleEditMode();
        }
    }


    /**
     * Hides the link and redraws with expanded set to true, so the adapter shows every work entry;
     * the flag also keeps toggleEditMode from showing the link again.
     */
    private class ExpandWorks implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            binding.txtSeeAll.setVisibility(View.GONE);
            worksExpanded = true;
            updateWorkList(worksExpanded, editMode);
        }
    }

    private class ExpandEndo implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            binding.txtSeeAllEndo.setVisibility(View.GONE);
            endorsementsExpanded = true;
        }
    }

    /**
     * Same as ExpandWorks, for the education list.
     */
    private class ExpandEducation implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            binding.txtSeeAllEdu.setVisibility(View.GONE);
            educationExpanded = true;
            updateEducationList(educationExpanded, editMode);
        }
    }

    /**
     * Shows the new-work form; toggleEditMode hides it again when leaving edit mode, and so does a
     * successful save.
     */
    private class AddNewWork implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            binding.llNewWork.setVisibility(View.VISIBLE);
        }
    }

    private class AddNewEndo implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            binding.llEndo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the new-education form; it is hidden again on leaving edit mode or after a successful
     * save.
     */
    private class AddNewEducation implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            binding.llEducation.setVisibility(View.VISIBLE);
        }
    }

    private class SaveWork implements View.OnClickListener {
        /**
         * Checks run in order and stop at the first failure with a message. Text in the date field
         * is not enough on its own: the tag must also hold the WorkModel set by the date picker,
         * and both date checks show the same alert.
         */
        private boolean validateInput() {
            if (StringHelper.isBlank(binding.etDesignation.getText().toString())) {
                showMessage(getString(R.string.alert_empty_empty_designation));
                return false;
            } else if (StringHelper.isBlank(binding.etCompanyName.getText().toString())) {
                showMessage(getString(R.string.alert_empty_company_name));
                return false;
            } else if (StringHelper.isBlank(binding.etDateWork.getText().toString())) {
                showMessage(getString(R.string.alert_empty_work_dates));
                return false;
            } else if (!(binding.etDateWork.getTag() instanceof WorkModel)) {
                showMessage(getString(R.string.alert_empty_work_dates));
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void onClick(View v) {
            if (!validateInput()) {
                return;
            }

            // validateInput has already confirmed the tag is a WorkModel, so the cast cannot fail
            // here.
            WorkModel workModel = (WorkModel) binding.etDateWork.getTag();
            showProgress();
            // The inner class, not the fragment, is passed as the caller class.
            InfoCaller infoCaller = new InfoCaller(getContext(), SaveWork.this.getClass(), new BaseApiListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    hideProgress();
                    showMessage(getString(R.string.failed_add_work));
                }

                @Override
                public void onSuccess(Object baseApiModel) {
                    hideProgress();
                    // Toggling first takes the screen out of edit mode, since the save button is
                    // only shown in edit mode, which hides the forms and buttons. The new entry is
                    // then parsed from the response data, appended, and the list redrawn with the
                    // updated editMode.
                    toggleEditMode();

                    BaseApiModel response = (BaseApiModel) baseApiModel;

                    WorkModel workModel = new Gson().fromJson(response.getData(), WorkModel.class);
                    works.add(workModel);
                    updateWorkList(worksExpanded, editMode);

                    if (binding.llNewWork.getVisibility() == View.VISIBLE) {
                        binding.llNewWork.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure() {
                    // Only the progress indicator is cleared; the form and its inputs stay as they
                    // were.
                    hideProgress();
                }
            });

            // Arguments in order: designation, company, start, end, and the 1/0 present flag, all
            // taken from the form and the tagged WorkModel.
            infoCaller.addExperience(binding.etDesignation.getText().toString(), binding.etCompanyName.getText().toString(), workModel.getStartDate(), workModel.getEndDate(), workModel.getIsPresent());
        }
    }

    private class SaveEducation implements View.OnClickListener {
        /**
         * Same ordered checks as SaveWork: course, institute, date text, then an EducationModel
         * tag from the date picker.
         */
        private boolean validateInput() {
            if (StringHelper.isBlank(binding.etCourse.getText().toString())) {
                showMessage(getString(R.string.alert_empty_course));
                return false;
            } else if (StringHelper.isBlank(binding.etInstitute.getText().toString())) {
                showMessage(getString(R.string.alert_empty_institute_name));
                return false;
            } else if (StringHelper.isBlank(binding.etDateEducation.getText().toString())) {
                showMessage(getString(R.string.alert_empty_education_dates));
                return false;
            } else if (!(binding.etDateEducation.getTag() instanceof EducationModel)) {
                showMessage(getString(R.string.alert_empty_education_dates));
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void onClick(View v) {
            if (!validateInput()) {
                return;
            }

            // The tag has been checked to be an EducationModel before this cast.
            final EducationModel educationModel = (EducationModel) binding.etDateEducation.getTag();
            showProgress();
            InfoCaller infoCaller = new InfoCaller(getContext(), SaveEducation.this.getClass(), new BaseApiListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    hideProgress();
                    showMessage(getString(R.string.failed_add_education));
                }

                @Override
                public void onSuccess(Object baseApiModel) {
                    hideProgress();
                    // Leaves edit mode before appending the entry parsed from the response, then
                    // redraws the education list with the new editMode.
                    toggleEditMode();
                    BaseApiModel response = (BaseApiModel) baseApiModel;

                    EducationModel model = new Gson().fromJson(response.getData(), EducationModel.class);
                    educations.add(model);

                    updateEducationList(educationExpanded, editMode);

                    if (binding.llEducation.getVisibility() == View.VISIBLE) {
                        binding.llEducation.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure() {
                    hideProgress();
                }
            });

            // The institute comes before the course here, the reverse of the order in which
            // validateInput checks them.
            infoCaller.addEducation(binding.etInstitute.getText().toString(), binding.etCourse.getText().toString(), educationModel.getStartDate(), educationModel.getEndDate(), educationModel.getIsPresent());
        }
    }

    /**
     * Switches edit mode and hides the endorsement form if it is showing.
     */
    private class SaveEndo implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            toggleEditMode();
            if (binding.llEndo.getVisibility() == View.VISIBLE) {
                binding.llEndo.setVisibility(View.GONE);
            }
        }
    }
}
