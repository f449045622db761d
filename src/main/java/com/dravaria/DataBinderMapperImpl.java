/*
 * Routes a layout resource id and an inflated root view to the generated binding class for that
 * layout, and answers the reverse and auxiliary lookups a data binding mapper is asked for. A
 * static SparseIntArray turns each known layout id into a dense local number from 1 to 142.
 * getDataBinder switches on that number, checks the root view's tag against the one exact string
 * expected for that layout, and then either constructs the binding or throws. getLayoutId goes the
 * other way, from a tag string back to a layout id, through a HashMap that is loaded only when
 * first needed; convertBrIdToString reads a six-entry table of variable names, and
 * collectDependencies lists two further mappers. The three tables must stay in step: each layout
 * needs one number entry, one switch case and one tag entry, or the lookups yield null or 0 for
 * it.
 */
package com.dravaria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaria.databinding.ActivityAddAmountBindingImpl;
import com.dravaria.databinding.ActivityAddScheduleBindingImpl;
import com.dravaria.databinding.ActivityBillingInfoBindingImpl;
import com.dravaria.databinding.ActivityBlockListBindingImpl;
import com.dravaria.databinding.ActivityBuyCreditBindingImpl;
import com.dravaria.databinding.ActivityCalendarBindingImpl;
import com.dravaria.databinding.ActivityCancellationPolicyBindingImpl;
import com.dravaria.databinding.ActivityChangePasswordBindingImpl;
import com.dravaria.databinding.ActivityCharityInfoBindingImpl;
import com.dravaria.databinding.ActivityContactInfoBindingImpl;
import com.dravaria.databinding.ActivityCreateUsernameBindingImpl;
import com.dravaria.databinding.ActivityDashboardBindingImpl;
import com.dravaria.databinding.ActivityDeepLinkBindingImpl;
import com.dravaria.databinding.ActivityFollowersListBindingImpl;
import com.dravaria.databinding.ActivityIncomingCallBindingImpl;
import com.dravaria.databinding.ActivityIncompleteProfileInfoBindingImpl;
import com.dravaria.databinding.ActivityIndustryUserSearchBindingImpl;
import com.dravaria.databinding.ActivityInfoBindingImpl;
import com.dravaria.databinding.ActivityInstagramLoginBindingImpl;
import com.dravaria.databinding.ActivityLikedListBindingImpl;
import com.dravaria.databinding.ActivityLoginBindingImpl;
import com.dravaria.databinding.ActivityMeetRecordingsBindingImpl;
import com.dravaria.databinding.ActivityMeetingRequestsBindingImpl;
import com.dravaria.databinding.ActivityMyBankBindingImpl;
import com.dravaria.databinding.ActivityMyRefferalsBindingImpl;
import com.dravaria.databinding.ActivityNewPostBindingImpl;
import com.dravaria.databinding.ActivityNicheSearchTagsBindingImpl;
import com.dravaria.databinding.ActivityPartnerProgramBindingImpl;
import com.dravaria.databinding.ActivityPayPalLoginBindingImpl;
import com.dravaria.databinding.ActivityPhoneVerifyBindingImpl;
import com.dravaria.databinding.ActivityPostDetailsBindingImpl;
import com.dravaria.databinding.ActivityPostLocationBindingImpl;
import com.dravaria.databinding.ActivityPrivacyBindingImpl;
import com.dravaria.databinding.ActivityProfileBindingImpl;
import com.dravaria.databinding.ActivityPublishPostBindingImpl;
import com.dravaria.databinding.ActivityPurchaseBindingImpl;
import com.dravaria.databinding.ActivityRecordMettingSettingBindingImpl;
import com.dravaria.databinding.ActivityRecordingPlayerBindingImpl;
import com.dravaria.databinding.ActivityRecoverPasswordBindingImpl;
import com.dravaria.databinding.ActivityReferAFriendBindingImpl;
import com.dravaria.databinding.ActivityReportReasonListBindingImpl;
import com.dravaria.databinding.ActivityRequestMeetBindingImpl;
import com.dravaria.databinding.ActivitySelectIndustryBindingImpl;
import com.dravaria.databinding.ActivitySellerApplyBindingImpl;
import com.dravaria.databinding.ActivitySellerRegistrationBindingImpl;
import com.dravaria.databinding.ActivitySetTimeAvailabiltyBindingImpl;
import com.dravaria.databinding.ActivitySetUsernameBindingImpl;
import com.dravaria.databinding.ActivitySettingsBindingImpl;
import com.dravaria.databinding.ActivityShareReferralBindingImpl;
import com.dravaria.databinding.ActivitySignUpBindingImpl;
import com.dravaria.databinding.ActivitySplashBindingImpl;
import com.dravaria.databinding.ActivityTagsSearchBindingImpl;
import com.dravaria.databinding.ActivityTestingBindingImpl;
import com.dravaria.databinding.ActivityUpdateProfileInfoBindingImpl;
import com.dravaria.databinding.ActivityVideoCallingBindingImpl;
import com.dravaria.databinding.ActivityVideoTrimmerBindingImpl;
import com.dravaria.databinding.ActivityViewReviewsBindingImpl;
import com.dravaria.databinding.BottomPostAvailShareBindingImpl;
import com.dravaria.databinding.BottomSheetAddAmountBindingImpl;
import com.dravaria.databinding.BottomSheetIncompleteRegisterBindingImpl;
import com.dravaria.databinding.BottomSheetInstallProBindingImpl;
import com.dravaria.databinding.BottomSheetPostOptionsBindingImpl;
import com.dravaria.databinding.BottomSheetPrivacyOptionsBindingImpl;
import com.dravaria.databinding.BottomSheetProfileOptionsBindingImpl;
import com.dravaria.databinding.BottomSheetReportBindingImpl;
import com.dravaria.databinding.BottomSheetTermsNConditionsBindingImpl;
import com.dravaria.databinding.BottomsheetAddTimeBindingImpl;
import com.dravaria.databinding.BottomsheetDateRangePickerBindingImpl;
import com.dravaria.databinding.BottomsheetRequestMinBindingImpl;
import com.dravaria.databinding.CustomActionRequestsPendingBindingImpl;
import com.dravaria.databinding.DialogAddSocialLinkBindingImpl;
import com.dravaria.databinding.DialogCancelAvailabilityBindingImpl;
import com.dravaria.databinding.DialogConfirmBindingImpl;
import com.dravaria.databinding.DialogConfirmBookingBindingImpl;
import com.dravaria.databinding.DialogConfirmInfoBindingImpl;
import com.dravaria.databinding.DialogContactUsBindingImpl;
import com.dravaria.databinding.DialogInfoBindingImpl;
import com.dravaria.databinding.DialogLoaderBindingImpl;
import com.dravaria.databinding.DialogReasonDescribeBindingImpl;
import com.dravaria.databinding.DialogRequestScheduleBindingImpl;
import com.dravaria.databinding.DialogReservePriceBindingImpl;
import com.dravaria.databinding.DialogUserReviewBindingImpl;
import com.dravaria.databinding.DialogUserTipBindingImpl;
import com.dravaria.databinding.FragmentCustomerMyBankBindingImpl;
import com.dravaria.databinding.FragmentGetRewardsDialogBindingImpl;
import com.dravaria.databinding.FragmentHomeBindingImpl;
import com.dravaria.databinding.FragmentLibraryPostBindingImpl;
import com.dravaria.databinding.FragmentMyProfileBindingImpl;
import com.dravaria.databinding.FragmentNotificationBindingImpl;
import com.dravaria.databinding.FragmentPhotoPostBindingImpl;
import com.dravaria.databinding.FragmentPostViewBindingImpl;
import com.dravaria.databinding.FragmentSearchBindingImpl;
import com.dravaria.databinding.FragmentSellerBankBindingImpl;
import com.dravaria.databinding.FragmentSocialLinksBindingImpl;
import com.dravaria.databinding.FragmentTextPostBindingImpl;
import com.dravaria.databinding.FragmentUserAboutBindingImpl;
import com.dravaria.databinding.FragmentVideoPostBindingImpl;
import com.dravaria.databinding.ItemAlbumListBindingImpl;
import com.dravaria.databinding.ItemAmountBindingImpl;
import com.dravaria.databinding.ItemBlockListBindingImpl;
import com.dravaria.databinding.ItemChannelProgramBindingImpl;
import com.dravaria.databinding.ItemCommentBindingImpl;
import com.dravaria.databinding.ItemCommentSmallBindingImpl;
import com.dravaria.databinding.ItemCreditPurchaseBindingImpl;
import com.dravaria.databinding.ItemEndoresmentBindingImpl;
import com.dravaria.databinding.ItemFollowerListBindingImpl;
import com.dravaria.databinding.ItemHomeReferFriendsBindingImpl;
import com.dravaria.databinding.ItemImageAddBindingImpl;
import com.dravaria.databinding.ItemImageBindingImpl;
import com.dravaria.databinding.ItemIndustryPickerBindingImpl;
import com.dravaria.databinding.ItemIndustryProfileBindingImpl;
import com.dravaria.databinding.ItemIndustrySelectBindingImpl;
import com.dravaria.databinding.ItemLibraryBindingImpl;
import com.dravaria.databinding.ItemLoadMoreBindingImpl;
import com.dravaria.databinding.ItemLocationListBindingImpl;
import com.dravaria.databinding.ItemMeetingRequestBindingImpl;
import com.dravaria.databinding.ItemMentionConnectionBindingImpl;
import com.dravaria.databinding.ItemMyBankTransitionsBindingImpl;
import com.dravaria.databinding.ItemMyRefferalBindingImpl;
import com.dravaria.databinding.ItemNotificationBindingImpl;
import com.dravaria.databinding.ItemPostBindingImpl;
import com.dravaria.databinding.ItemPostShimmerBindingImpl;
import com.dravaria.databinding.ItemPrivacySettingsBindingImpl;
import com.dravaria.databinding.ItemRecordingBindingImpl;
import com.dravaria.databinding.ItemReferralEntryBindingImpl;
import com.dravaria.databinding.ItemReportReasonListBindingImpl;
import com.dravaria.databinding.ItemReviewsBindingImpl;
import com.dravaria.databinding.ItemScheduleBindingImpl;
import com.dravaria.databinding.ItemSearchIndustryBindingImpl;
import com.dravaria.databinding.ItemSearchIndustryHeaderBindingImpl;
import com.dravaria.databinding.ItemSearchNicheBindingImpl;
import com.dravaria.databinding.ItemSearchPeopleBindingImpl;
import com.dravaria.databinding.ItemSearchTagsBindingImpl;
import com.dravaria.databinding.ItemSettingsBindingImpl;
import com.dravaria.databinding.ItemSocialMediaLinkBindingImpl;
import com.dravaria.databinding.ItemWorkBindingImpl;
import com.dravaria.databinding.LayoutIndustryPickerBindingImpl;
import com.dravaria.databinding.LayoutLoadingBindingImpl;
import com.dravaria.databinding.LayoutNoDataBindingImpl;
import com.dravaria.databinding.LayoutNoDataFoundBindingImpl;
import com.dravaria.databinding.LayoutToolbarBindingImpl;
import com.dravaria.databinding.RecurringAvabilityBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. The top-level table and the two nested tables are static and are only
 * read once their static blocks have run, so every instance of this mapper gives the same answers
 * for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local numbers 1 to 142; the capacity of 142 matches the
   * number of puts below, so the array does not regrow while the static block fills it.
   * SparseIntArray.get returns 0 for a missing key, which is why numbering starts at 1: the value
   * 0 is kept free to mean that the layout is not in this table.
   */
  private static final SparseIntArray layoutIdToLocalId = new SparseIntArray(142);

  static {
    // First of 142 entries, numbered in ascending order of layout name. For example,
    // activity_add_amount gets 1, so getDataBinder for R.layout.activity_add_amount lands on case
    // 1. A new layout needs an unused number here and a case with that label below. Reusing a
    // number would send two layouts to one case, where the tag of one of them would always fail
    // the check.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_add_amount, 1);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_add_schedule, 2);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_billing_info, 3);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_block_list, 4);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_buy_credit, 5);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_calendar, 6);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_cancellation_policy, 7);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_change_password, 8);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_charity_info, 9);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_contact_info, 10);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_create_username, 11);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_dashboard, 12);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_deep_link, 13);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_followers_list, 14);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_incoming_call, 15);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_incomplete_profile_info, 16);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_industry_user_search, 17);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_info, 18);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_instagram_login, 19);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_liked_list, 20);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_login, 21);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_meet_recordings, 22);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_meeting_requests, 23);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_my_bank, 24);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_my_refferals, 25);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_new_post, 26);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_niche_search_tags, 27);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_partner_program, 28);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_pay_pal_login, 29);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_phone_verify, 30);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_post_details, 31);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_post_location, 32);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_privacy, 33);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_profile, 34);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_publish_post, 35);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_purchase, 36);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_record_metting_setting, 37);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_recording_player, 38);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_recover_password, 39);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_refer_a_friend, 40);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_report_reason_list, 41);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_request_meet, 42);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_select_industry, 43);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_seller_apply, 44);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_seller_registration, 45);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_set_time_availabilty, 46);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_set_username, 47);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_settings, 48);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_share_referral, 49);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_sign_up, 50);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_splash, 51);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_tags_search, 52);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_testing, 53);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_update_profile_info, 54);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_video_calling, 55);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_video_trimmer, 56);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.activity_view_reviews, 57);
    // Numbers 58 to 70 go to the sheet-style and custom-action layouts. The order of the put calls
    // does not change lookups: SparseIntArray keeps its keys sorted by resource id and
    // binary-searches them, so with 142 keys a get needs at most eight comparisons.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_post_avail_share, 58);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_add_amount, 59);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_incomplete_register, 60);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_install_pro, 61);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_post_options, 62);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_privacy_options, 63);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_profile_options, 64);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_report, 65);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottom_sheet_terms_n_conditions, 66);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottomsheet_add_time, 67);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottomsheet_date_range_picker, 68);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.bottomsheet_request_min, 69);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.custom_action_requests_pending, 70);
    // Dialog layouts take 71 to 83. dialog_confirm, dialog_confirm_booking and dialog_confirm_info
    // share a prefix but are distinct resource ids, so they land on 73, 74 and 75 without one key
    // overwriting another; a put with a key already present would replace the earlier number.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_add_social_link, 71);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_cancel_availability, 72);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_confirm, 73);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_confirm_booking, 74);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_confirm_info, 75);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_contact_us, 76);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_info, 77);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_loader, 78);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_reason_describe, 79);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_request_schedule, 80);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_reserve_price, 81);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_user_review, 82);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.dialog_user_tip, 83);
    // Fragment layouts take 84 to 97, fourteen entries. Like every value in this table, these
    // numbers are read only by the two getDataBinder methods and never leave this class.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_customer_my_bank, 84);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_get_rewards_dialog, 85);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_home, 86);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_library_post, 87);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_my_profile, 88);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_notification, 89);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_photo_post, 90);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_post_view, 91);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_search, 92);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_seller_bank, 93);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_social_links, 94);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_text_post, 95);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_user_about, 96);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.fragment_video_post, 97);
    // Item layouts take 98 to 136, thirty-nine entries and the largest group. item_image gets 108
    // and item_image_add gets 109 because the shorter name sorts first. The numbers carry no
    // meaning beyond matching the case labels in the switch.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_album_list, 98);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_amount, 99);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_block_list, 100);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_channel_program, 101);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_comment, 102);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_comment_small, 103);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_credit_purchase, 104);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_endoresment, 105);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_follower_list, 106);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_home_refer_friends, 107);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_image, 108);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_image_add, 109);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_industry_picker, 110);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_industry_profile, 111);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_industry_select, 112);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_library, 113);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_load_more, 114);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_location_list, 115);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_meeting_request, 116);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_mention_connection, 117);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_my_bank_transitions, 118);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_my_refferal, 119);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_notification, 120);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_post, 121);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_post_shimmer, 122);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_privacy_settings, 123);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_recording, 124);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_referral_entry, 125);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_report_reason_list, 126);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_reviews, 127);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_schedule, 128);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_search_industry, 129);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_search_industry_header, 130);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_search_niche, 131);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_search_people, 132);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_search_tags, 133);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_settings, 134);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_social_media_link, 135);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.item_work, 136);
    // The layout_ entries take 137 to 141. layout_no_data (139) and layout_no_data_found (140) are
    // separate keys even though one name is a prefix of the other.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.layout_industry_picker, 137);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.layout_loading, 138);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.layout_no_data, 139);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.layout_no_data_found, 140);
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.layout_toolbar, 141);
    // The last number, 142, equals the entry count because numbering starts at 1 with no gaps. The
    // same 142 is the capacity given to this array and to the tag map below; keeping those sizes
    // in step with the count avoids regrowth as the tables fill.
    layoutIdToLocalId.put(com.dravaria.customer.R.layout.recurring_avability_bottom_sheet, 142);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id picks the case, and the
   * view's tag must then equal the one string expected for that layout; the component is passed
   * unchanged to the binding's constructor. The result is a new binding object on each successful
   * call, null when the layout id is not in the table, or an exception when the tag is absent or
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // Returns 0 for any layout id not put into the table. For example, R.layout.item_post yields
    // 121, while an unlisted id yields 0 and the method skips straight to returning null without
    // reading the tag.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    // Only positive numbers are valid local ids, so this test separates known layouts from the 0
    // default. Negative values cannot occur, since only 1 to 142 are ever stored.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is typed Object, so a
      // non-String tag is possible; such a tag fails every equals test below and ends in that
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // Checked before the switch, so a known layout with an untagged root fails here with one
      // shared message. An unlisted layout never reaches this check, so an untagged view of an
      // unlisted layout yields null rather than an exception.
      if(tag == null) {
        // A plain RuntimeException, thrown before any per-layout check runs, which is why its
        // message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 142 either returns or throws, so for any number in the table control
      // never leaves the switch normally. Each case has its own braces, which keeps its statements
      // local to that case.
      switch(localizedLayoutId) {
        // Worked trace: with layoutId R.layout.activity_add_amount the lookup gives 1. A root
        // tagged "layout/activity_add_amount_0" yields an ActivityAddAmountBindingImpl; any other
        // tag falls through to the throw below.
        case  1: {
          // The string literal is the receiver of equals, so the comparison is false, not a
          // NullPointerException, for any non-matching argument. This is also why a non-String tag
          // simply fails.
          if ("layout/activity_add_amount_0".equals(tag)) {
            return new ActivityAddAmountBindingImpl(component, view);
          }
          // A wrong tag raises IllegalArgumentException while a missing tag raises plain
          // RuntimeException, so catching IllegalArgumentException alone handles only wrong tags.
          // The message appends the received tag through string concatenation, which uses its
          // toString.
          throw new IllegalArgumentException("The tag for activity_add_amount is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_schedule_0".equals(tag)) {
            return new ActivityAddScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_billing_info_0".equals(tag)) {
            return new ActivityBillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_block_list_0".equals(tag)) {
            return new ActivityBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_buy_credit_0".equals(tag)) {
            return new ActivityBuyCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_credit is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_cancellation_policy_0".equals(tag)) {
            return new ActivityCancellationPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_policy is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_charity_info_0".equals(tag)) {
            return new ActivityCharityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charity_info is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_create_username_0".equals(tag)) {
            return new ActivityCreateUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_username is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_deep_link_0".equals(tag)) {
            return new ActivityDeepLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_followers_list_0".equals(tag)) {
            return new ActivityFollowersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_followers_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_incoming_call_0".equals(tag)) {
            return new ActivityIncomingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_incomplete_profile_info_0".equals(tag)) {
            return new ActivityIncompleteProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incomplete_profile_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_industry_user_search_0".equals(tag)) {
            return new ActivityIndustryUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_user_search is invalid. Received: " + tag);
        }
        // Matching is on the whole string. A root tagged "layout/activity_charity_info_0" does not
        // satisfy this case even though that name contains activity_info; the tag is accepted only
        // under case 9.
        case  18: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_instagram_login_0".equals(tag)) {
            return new ActivityInstagramLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instagram_login is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_liked_list_0".equals(tag)) {
            return new ActivityLikedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liked_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Cases 22 and 23 expect tags that differ only after "meet". A recordings root passed with
        // the requests layout id, or the reverse, is rejected, because the layout id and not the
        // tag decides which case runs.
        case  22: {
          if ("layout/activity_meet_recordings_0".equals(tag)) {
            return new ActivityMeetRecordingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_recordings is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_meeting_requests_0".equals(tag)) {
            return new ActivityMeetingRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_requests is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_my_bank_0".equals(tag)) {
            return new ActivityMyBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_my_refferals_0".equals(tag)) {
            return new ActivityMyRefferalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_refferals is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_new_post_0".equals(tag)) {
            return new ActivityNewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_niche_search_tags_0".equals(tag)) {
            return new ActivityNicheSearchTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_niche_search_tags is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_partner_program_0".equals(tag)) {
            return new ActivityPartnerProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_program is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_pay_pal_login_0".equals(tag)) {
            return new ActivityPayPalLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_pal_login is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_phone_verify_0".equals(tag)) {
            return new ActivityPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_post_details_0".equals(tag)) {
            return new ActivityPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_post_location_0".equals(tag)) {
            return new ActivityPostLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_location is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_publish_post_0".equals(tag)) {
            return new ActivityPublishPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_record_metting_setting_0".equals(tag)) {
            return new ActivityRecordMettingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_metting_setting is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_recording_player_0".equals(tag)) {
            return new ActivityRecordingPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_player is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_recover_password_0".equals(tag)) {
            return new ActivityRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_refer_a_friend_0".equals(tag)) {
            return new ActivityReferAFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_a_friend is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_report_reason_list_0".equals(tag)) {
            return new ActivityReportReasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_reason_list is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_request_meet_0".equals(tag)) {
            return new ActivityRequestMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_meet is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_select_industry_0".equals(tag)) {
            return new ActivitySelectIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_industry is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_seller_apply_0".equals(tag)) {
            return new ActivitySellerApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_apply is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_seller_registration_0".equals(tag)) {
            return new ActivitySellerRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_registration is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_set_time_availabilty_0".equals(tag)) {
            return new ActivitySetTimeAvailabiltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_time_availabilty is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_set_username_0".equals(tag)) {
            return new ActivitySetUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_username is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_share_referral_0".equals(tag)) {
            return new ActivityShareReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_referral is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_tags_search_0".equals(tag)) {
            return new ActivityTagsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tags_search is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_testing_0".equals(tag)) {
            return new ActivityTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_update_profile_info_0".equals(tag)) {
            return new ActivityUpdateProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile_info is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_video_calling_0".equals(tag)) {
            return new ActivityVideoCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_calling is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_video_trimmer_0".equals(tag)) {
            return new ActivityVideoTrimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trimmer is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_view_reviews_0".equals(tag)) {
            return new ActivityViewReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_reviews is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/bottom_post_avail_share_0".equals(tag)) {
            return new BottomPostAvailShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_post_avail_share is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/bottom_sheet_add_amount_0".equals(tag)) {
            return new BottomSheetAddAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_amount is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/bottom_sheet_incomplete_register_0".equals(tag)) {
            return new BottomSheetIncompleteRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_incomplete_register is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/bottom_sheet_install_pro_0".equals(tag)) {
            return new BottomSheetInstallProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_install_pro is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/bottom_sheet_post_options_0".equals(tag)) {
            return new BottomSheetPostOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_post_options is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/bottom_sheet_privacy_options_0".equals(tag)) {
            return new BottomSheetPrivacyOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_privacy_options is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/bottom_sheet_profile_options_0".equals(tag)) {
            return new BottomSheetProfileOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profile_options is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/bottom_sheet_report_0".equals(tag)) {
            return new BottomSheetReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_report is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/bottom_sheet_terms_n_conditions_0".equals(tag)) {
            return new BottomSheetTermsNConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terms_n_conditions is invalid. Received: " + tag);
        }
        // The expected tag here starts "layout/bottomsheet_" with no underscore after "bottom",
        // unlike cases 59 to 66. A root tagged with the underscored spelling would be rejected
        // even if the rest of the name matched.
        case  67: {
          if ("layout/bottomsheet_add_time_0".equals(tag)) {
            return new BottomsheetAddTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_time is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/bottomsheet_date_range_picker_0".equals(tag)) {
            return new BottomsheetDateRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_date_range_picker is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/bottomsheet_request_min_0".equals(tag)) {
            return new BottomsheetRequestMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_request_min is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/custom_action_requests_pending_0".equals(tag)) {
            return new CustomActionRequestsPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_action_requests_pending is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/dialog_add_social_link_0".equals(tag)) {
            return new DialogAddSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_social_link is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dialog_cancel_availability_0".equals(tag)) {
            return new DialogCancelAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_availability is invalid. Received: " + tag);
        }
        // Worked trace of a rejection: calling with R.layout.dialog_confirm and a root tagged
        // "layout/dialog_confirm_booking_0" selects case 73. equals returns false, and the
        // exception names dialog_confirm while reporting the booking tag as received.
        case  73: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/dialog_confirm_booking_0".equals(tag)) {
            return new DialogConfirmBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_booking is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/dialog_confirm_info_0".equals(tag)) {
            return new DialogConfirmInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_info is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new DialogContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new DialogLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/dialog_reason_describe_0".equals(tag)) {
            return new DialogReasonDescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reason_describe is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/dialog_request_schedule_0".equals(tag)) {
            return new DialogRequestScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_schedule is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/dialog_reserve_price_0".equals(tag)) {
            return new DialogReservePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_price is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_user_review_0".equals(tag)) {
            return new DialogUserReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_review is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_user_tip_0".equals(tag)) {
            return new DialogUserTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_tip is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_customer_my_bank_0".equals(tag)) {
            return new FragmentCustomerMyBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_my_bank is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_get_rewards_dialog_0".equals(tag)) {
            return new FragmentGetRewardsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_rewards_dialog is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_library_post_0".equals(tag)) {
            return new FragmentLibraryPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_post is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_photo_post_0".equals(tag)) {
            return new FragmentPhotoPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_post is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_post_view_0".equals(tag)) {
            return new FragmentPostViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_view is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_seller_bank_0".equals(tag)) {
            return new FragmentSellerBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_bank is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_social_links_0".equals(tag)) {
            return new FragmentSocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_links is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_text_post_0".equals(tag)) {
            return new FragmentTextPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_post is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_user_about_0".equals(tag)) {
            return new FragmentUserAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_about is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_video_post_0".equals(tag)) {
            return new FragmentVideoPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_post is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/item_album_list_0".equals(tag)) {
            return new ItemAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/item_amount_0".equals(tag)) {
            return new ItemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/item_block_list_0".equals(tag)) {
            return new ItemBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_list is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/item_channel_program_0".equals(tag)) {
            return new ItemChannelProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_program is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        // Case 102 expects "layout/item_comment_0" and this case expects
        // "layout/item_comment_small_0". Neither accepts the other's tag, because equals compares
        // the full strings rather than prefixes.
        case  103: {
          if ("layout/item_comment_small_0".equals(tag)) {
            return new ItemCommentSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_small is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_credit_purchase_0".equals(tag)) {
            return new ItemCreditPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_purchase is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/item_endoresment_0".equals(tag)) {
            return new ItemEndoresmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_endoresment is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/item_follower_list_0".equals(tag)) {
            return new ItemFollowerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follower_list is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_home_refer_friends_0".equals(tag)) {
            return new ItemHomeReferFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_refer_friends is invalid. Received: " + tag);
        }
        // Number 108 follows the name order set in the static table, and item_image_add is the
        // next case at 109. A root tagged for one of them is accepted only when the layout id of
        // that same layout is passed.
        case  108: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/item_image_add_0".equals(tag)) {
            return new ItemImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_industry_picker_0".equals(tag)) {
            return new ItemIndustryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_picker is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_industry_profile_0".equals(tag)) {
            return new ItemIndustryProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_profile is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/item_industry_select_0".equals(tag)) {
            return new ItemIndustrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_select is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/item_library_0".equals(tag)) {
            return new ItemLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/item_location_list_0".equals(tag)) {
            return new ItemLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/item_meeting_request_0".equals(tag)) {
            return new ItemMeetingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_request is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/item_mention_connection_0".equals(tag)) {
            return new ItemMentionConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mention_connection is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/item_my_bank_transitions_0".equals(tag)) {
            return new ItemMyBankTransitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bank_transitions is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/item_my_refferal_0".equals(tag)) {
            return new ItemMyRefferalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_refferal is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // Cases 121 and 122 show the same prefix rule: "layout/item_post_0" satisfies only this
        // case, and the shimmer tag satisfies only case 122.
        case  121: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_post_shimmer_0".equals(tag)) {
            return new ItemPostShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_shimmer is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/item_privacy_settings_0".equals(tag)) {
            return new ItemPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_settings is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/item_recording_0".equals(tag)) {
            return new ItemRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recording is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/item_referral_entry_0".equals(tag)) {
            return new ItemReferralEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_entry is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/item_report_reason_list_0".equals(tag)) {
            return new ItemReportReasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_reason_list is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/item_reviews_0".equals(tag)) {
            return new ItemReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reviews is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/item_search_industry_0".equals(tag)) {
            return new ItemSearchIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_industry is invalid. Received: " + tag);
        }
        // The header layout's tag extends case 129's name with "_header". Because matching is
        // exact, each of the two layouts accepts only its own tag.
        case  130: {
          if ("layout/item_search_industry_header_0".equals(tag)) {
            return new ItemSearchIndustryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_industry_header is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_search_niche_0".equals(tag)) {
            return new ItemSearchNicheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_niche is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/item_search_people_0".equals(tag)) {
            return new ItemSearchPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_people is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_search_tags_0".equals(tag)) {
            return new ItemSearchTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tags is invalid. Received: " + tag);
        }
        // Shares the "settings" part of its name with case 48 but starts with "item_". A root
        // tagged "layout/activity_settings_0" passed with this layout id ends in the
        // IllegalArgumentException below.
        case  134: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_social_media_link_0".equals(tag)) {
            return new ItemSocialMediaLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_media_link is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_work_0".equals(tag)) {
            return new ItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/layout_industry_picker_0".equals(tag)) {
            return new LayoutIndustryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_industry_picker is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        // Case 139 expects "layout/layout_no_data_0", whose name is a prefix of this layout's
        // name. Each case still accepts only its own complete tag.
        case  140: {
          if ("layout/layout_no_data_found_0".equals(tag)) {
            return new LayoutNoDataFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_found is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // Highest label. A number above 142 could only come from a table entry with no matching
        // case; it would leave the switch and reach the null below instead of throwing.
        case  142: {
          if ("layout/recurring_avability_bottom_sheet_0".equals(tag)) {
            return new RecurringAvabilityBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recurring_avability_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is, when the layout id is not in the table. Callers
    // then get null instead of an exception and no tag is examined.
    return null;
  }

  /**
   * Handles the form where a layout is supplied as several root views. The null-or-empty check and
   * the first view's tag check both run, but no branch builds a binding from the array. The result
   * is therefore null whenever nothing is thrown, both for an unlisted layout id and for a listed
   * one whose first view has any non-null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes first so that views[0] below is never read from a null or empty array; both
    // cases return null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form, giving 0 for any unlisted layout id.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags on views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same type and message as the single-view check, so an untagged first view of a listed
        // layout fails the same way in both forms.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check: given the exact tag string a root carries, returns the layout
   * resource id, or 0 when the string is unknown. For example, "layout/item_post_0" gives
   * R.layout.item_post, while "layout/item_post" without the suffix gives 0. The first call loads
   * InnerLayoutIdLookup, because a nested class's static block runs on first use of its field.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get returns null for an unknown string and also for a null argument, since no null
    // key is ever put into this map.
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException. 0 is
    // never a generated resource id, so callers can read it as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name by reading InnerBrLookup. Ids 0 to 5 return the six
   * names put there, and any other id returns null because SparseArray.get gives null for a
   * missing key. For example, 4 gives "model" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, so the name table is built only if a name is ever
    // requested.
    return InnerBrLookup.variableNames.get(localId);
  }

  /**
   * Builds a fresh list on each call, so a caller that modifies the result does not affect later
   * calls. The data binding library's base-adapters mapper comes first, followed by the mapper of
   * a second module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper supplied with the data binding library's base adapters package; a new instance is
    // created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a separate module in its own package, also created anew on every call rather
    // than cached.
    result.add(new com.dalrirex.universal_adapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialised on first access
   * to variableNames, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the six names put below. The keys 0 to 5 are added in ascending order, so
     * each put appends at the end of the sorted key array.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(6);

    static {
      // Id 0 is the catch-all "_all" entry. The named variables follow at 1 to 5 in alphabetical
      // order.
      variableNames.put(0, "_all");
      variableNames.put(1, "binding");
      variableNames.put(2, "listener");
      variableNames.put(3, "message");
      variableNames.put(4, "model");
      // Highest id. Any lookup of 6 or above, or of a negative id, returns null from
      // convertBrIdToString.
      variableNames.put(5, "position");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is loaded on the first getLayoutId call rather than with
   * the outer class, so code that only builds bindings never fills these 142 entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 142 is rounded up to a table of 256 buckets. With the default load factor
     * of 0.75 that allows 192 entries before a resize, so the 142 puts below never trigger one.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(142);

    static {
      // Each key is the string the matching switch case compares against. For example,
      // "layout/activity_add_amount_0" maps to R.layout.activity_add_amount, whose local number is
      // 1, so a tag accepted by case 1 maps back here to the layout id that selected it.
      tagToLayoutId.put("layout/activity_add_amount_0", com.dravaria.customer.R.layout.activity_add_amount);
      tagToLayoutId.put("layout/activity_add_schedule_0", com.dravaria.customer.R.layout.activity_add_schedule);
      tagToLayoutId.put("layout/activity_billing_info_0", com.dravaria.customer.R.layout.activity_billing_info);
      tagToLayoutId.put("layout/activity_block_list_0", com.dravaria.customer.R.layout.activity_block_list);
      tagToLayoutId.put("layout/activity_buy_credit_0", com.dravaria.customer.R.layout.activity_buy_credit);
      tagToLayoutId.put("layout/activity_calendar_0", com.dravaria.customer.R.layout.activity_calendar);
      tagToLayoutId.put("layout/activity_cancellation_policy_0", com.dravaria.customer.R.layout.activity_cancellation_policy);
      tagToLayoutId.put("layout/activity_change_password_0", com.dravaria.customer.R.layout.activity_change_password);
      tagToLayoutId.put("layout/activity_charity_info_0", com.dravaria.customer.R.layout.activity_charity_info);
      tagToLayoutId.put("layout/activity_contact_info_0", com.dravaria.customer.R.layout.activity_contact_info);
      tagToLayoutId.put("layout/activity_create_username_0", com.dravaria.customer.R.layout.activity_create_username);
      tagToLayoutId.put("layout/activity_dashboard_0", com.dravaria.customer.R.layout.activity_dashboard);
      tagToLayoutId.put("layout/activity_deep_link_0", com.dravaria.customer.R.layout.activity_deep_link);
      tagToLayoutId.put("layout/activity_followers_list_0", com.dravaria.customer.R.layout.activity_followers_list);
      tagToLayoutId.put("layout/activity_incoming_call_0", com.dravaria.customer.R.layout.activity_incoming_call);
      tagToLayoutId.put("layout/activity_incomplete_profile_info_0", com.dravaria.customer.R.layout.activity_incomplete_profile_info);
      tagToLayoutId.put("layout/activity_industry_user_search_0", com.dravaria.customer.R.layout.activity_industry_user_search);
      tagToLayoutId.put("layout/activity_info_0", com.dravaria.customer.R.layout.activity_info);
      tagToLayoutId.put("layout/activity_instagram_login_0", com.dravaria.customer.R.layout.activity_instagram_login);
      tagToLayoutId.put("layout/activity_liked_list_0", com.dravaria.customer.R.layout.activity_liked_list);
      tagToLayoutId.put("layout/activity_login_0", com.dravaria.customer.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_meet_recordings_0", com.dravaria.customer.R.layout.activity_meet_recordings);
      tagToLayoutId.put("layout/activity_meeting_requests_0", com.dravaria.customer.R.layout.activity_meeting_requests);
      tagToLayoutId.put("layout/activity_my_bank_0", com.dravaria.customer.R.layout.activity_my_bank);
      tagToLayoutId.put("layout/activity_my_refferals_0", com.dravaria.customer.R.layout.activity_my_refferals);
      tagToLayoutId.put("layout/activity_new_post_0", com.dravaria.customer.R.layout.activity_new_post);
      tagToLayoutId.put("layout/activity_niche_search_tags_0", com.dravaria.customer.R.layout.activity_niche_search_tags);
      tagToLayoutId.put("layout/activity_partner_program_0", com.dravaria.customer.R.layout.activity_partner_program);
      tagToLayoutId.put("layout/activity_pay_pal_login_0", com.dravaria.customer.R.layout.activity_pay_pal_login);
      tagToLayoutId.put("layout/activity_phone_verify_0", com.dravaria.customer.R.layout.activity_phone_verify);
      tagToLayoutId.put("layout/activity_post_details_0", com.dravaria.customer.R.layout.activity_post_details);
      tagToLayoutId.put("layout/activity_post_location_0", com.dravaria.customer.R.layout.activity_post_location);
      tagToLayoutId.put("layout/activity_privacy_0", com.dravaria.customer.R.layout.activity_privacy);
      tagToLayoutId.put("layout/activity_profile_0", com.dravaria.customer.R.layout.activity_profile);
      tagToLayoutId.put("layout/activity_publish_post_0", com.dravaria.customer.R.layout.activity_publish_post);
      tagToLayoutId.put("layout/activity_purchase_0", com.dravaria.customer.R.layout.activity_purchase);
      tagToLayoutId.put("layout/activity_record_metting_setting_0", com.dravaria.customer.R.layout.activity_record_metting_setting);
      tagToLayoutId.put("layout/activity_recording_player_0", com.dravaria.customer.R.layout.activity_recording_player);
      tagToLayoutId.put("layout/activity_recover_password_0", com.dravaria.customer.R.layout.activity_recover_password);
      tagToLayoutId.put("layout/activity_refer_a_friend_0", com.dravaria.customer.R.layout.activity_refer_a_friend);
      tagToLayoutId.put("layout/activity_report_reason_list_0", com.dravaria.customer.R.layout.activity_report_reason_list);
      tagToLayoutId.put("layout/activity_request_meet_0", com.dravaria.customer.R.layout.activity_request_meet);
      tagToLayoutId.put("layout/activity_select_industry_0", com.dravaria.customer.R.layout.activity_select_industry);
      tagToLayoutId.put("layout/activity_seller_apply_0", com.dravaria.customer.R.layout.activity_seller_apply);
      tagToLayoutId.put("layout/activity_seller_registration_0", com.dravaria.customer.R.layout.activity_seller_registration);
      tagToLayoutId.put("layout/activity_set_time_availabilty_0", com.dravaria.customer.R.layout.activity_set_time_availabilty);
      tagToLayoutId.put("layout/activity_set_username_0", com.dravaria.customer.R.layout.activity_set_username);
      tagToLayoutId.put("layout/activity_settings_0", com.dravaria.customer.R.layout.activity_settings);
      tagToLayoutId.put("layout/activity_share_referral_0", com.dravaria.customer.R.layout.activity_share_referral);
      tagToLayoutId.put("layout/activity_sign_up_0", com.dravaria.customer.R.layout.activity_sign_up);
      tagToLayoutId.put("layout/activity_splash_0", com.dravaria.customer.R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_tags_search_0", com.dravaria.customer.R.layout.activity_tags_search);
      tagToLayoutId.put("layout/activity_testing_0", com.dravaria.customer.R.layout.activity_testing);
      tagToLayoutId.put("layout/activity_update_profile_info_0", com.dravaria.customer.R.layout.activity_update_profile_info);
      tagToLayoutId.put("layout/activity_video_calling_0", com.dravaria.customer.R.layout.activity_video_calling);
      tagToLayoutId.put("layout/activity_video_trimmer_0", com.dravaria.customer.R.layout.activity_video_trimmer);
      tagToLayoutId.put("layout/activity_view_reviews_0", com.dravaria.customer.R.layout.activity_view_reviews);
      // Keys for the sheet-style layouts. "layout/bottom_sheet_report_0" and
      // "layout/bottomsheet_add_time_0" differ in the underscore after "bottom", and a lookup with
      // the wrong spelling returns 0 rather than a near match, because HashMap compares whole
      // strings by hashCode and equals.
      tagToLayoutId.put("layout/bottom_post_avail_share_0", com.dravaria.customer.R.layout.bottom_post_avail_share);
      tagToLayoutId.put("layout/bottom_sheet_add_amount_0", com.dravaria.customer.R.layout.bottom_sheet_add_amount);
      tagToLayoutId.put("layout/bottom_sheet_incomplete_register_0", com.dravaria.customer.R.layout.bottom_sheet_incomplete_register);
      tagToLayoutId.put("layout/bottom_sheet_install_pro_0", com.dravaria.customer.R.layout.bottom_sheet_install_pro);
      tagToLayoutId.put("layout/bottom_sheet_post_options_0", com.dravaria.customer.R.layout.bottom_sheet_post_options);
      tagToLayoutId.put("layout/bottom_sheet_privacy_options_0", com.dravaria.customer.R.layout.bottom_sheet_privacy_options);
      tagToLayoutId.put("layout/bottom_sheet_profile_options_0", com.dravaria.customer.R.layout.bottom_sheet_profile_options);
      tagToLayoutId.put("layout/bottom_sheet_report_0", com.dravaria.customer.R.layout.bottom_sheet_report);
      tagToLayoutId.put("layout/bottom_sheet_terms_n_conditions_0", com.dravaria.customer.R.layout.bottom_sheet_terms_n_conditions);
      tagToLayoutId.put("layout/bottomsheet_add_time_0", com.dravaria.customer.R.layout.bottomsheet_add_time);
      tagToLayoutId.put("layout/bottomsheet_date_range_picker_0", com.dravaria.customer.R.layout.bottomsheet_date_range_picker);
      tagToLayoutId.put("layout/bottomsheet_request_min_0", com.dravaria.customer.R.layout.bottomsheet_request_min);
      tagToLayoutId.put("layout/custom_action_requests_pending_0", com.dravaria.customer.R.layout.custom_action_requests_pending);
      tagToLayoutId.put("layout/dialog_add_social_link_0", com.dravaria.customer.R.layout.dialog_add_social_link);
      tagToLayoutId.put("layout/dialog_cancel_availability_0", com.dravaria.customer.R.layout.dialog_cancel_availability);
      // getLayoutId("layout/dialog_confirm_0") returns R.layout.dialog_confirm. The longer booking
      // and info tags have their own entries on the next two lines, so none of the three shadows
      // another.
      tagToLayoutId.put("layout/dialog_confirm_0", com.dravaria.customer.R.layout.dialog_confirm);
      tagToLayoutId.put("layout/dialog_confirm_booking_0", com.dravaria.customer.R.layout.dialog_confirm_booking);
      tagToLayoutId.put("layout/dialog_confirm_info_0", com.dravaria.customer.R.layout.dialog_confirm_info);
      tagToLayoutId.put("layout/dialog_contact_us_0", com.dravaria.customer.R.layout.dialog_contact_us);
      tagToLayoutId.put("layout/dialog_info_0", com.dravaria.customer.R.layout.dialog_info);
      tagToLayoutId.put("layout/dialog_loader_0", com.dravaria.customer.R.layout.dialog_loader);
      tagToLayoutId.put("layout/dialog_reason_describe_0", com.dravaria.customer.R.layout.dialog_reason_describe);
      tagToLayoutId.put("layout/dialog_request_schedule_0", com.dravaria.customer.R.layout.dialog_request_schedule);
      tagToLayoutId.put("layout/dialog_reserve_price_0", com.dravaria.customer.R.layout.dialog_reserve_price);
      tagToLayoutId.put("layout/dialog_user_review_0", com.dravaria.customer.R.layout.dialog_user_review);
      tagToLayoutId.put("layout/dialog_user_tip_0", com.dravaria.customer.R.layout.dialog_user_tip);
      // Fragment keys. Insertion order has no effect on lookups, since HashMap does not keep or
      // use it.
      tagToLayoutId.put("layout/fragment_customer_my_bank_0", com.dravaria.customer.R.layout.fragment_customer_my_bank);
      tagToLayoutId.put("layout/fragment_get_rewards_dialog_0", com.dravaria.customer.R.layout.fragment_get_rewards_dialog);
      tagToLayoutId.put("layout/fragment_home_0", com.dravaria.customer.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_library_post_0", com.dravaria.customer.R.layout.fragment_library_post);
      tagToLayoutId.put("layout/fragment_my_profile_0", com.dravaria.customer.R.layout.fragment_my_profile);
      tagToLayoutId.put("layout/fragment_notification_0", com.dravaria.customer.R.layout.fragment_notification);
      tagToLayoutId.put("layout/fragment_photo_post_0", com.dravaria.customer.R.layout.fragment_photo_post);
      tagToLayoutId.put("layout/fragment_post_view_0", com.dravaria.customer.R.layout.fragment_post_view);
      tagToLayoutId.put("layout/fragment_search_0", com.dravaria.customer.R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_seller_bank_0", com.dravaria.customer.R.layout.fragment_seller_bank);
      tagToLayoutId.put("layout/fragment_social_links_0", com.dravaria.customer.R.layout.fragment_social_links);
      tagToLayoutId.put("layout/fragment_text_post_0", com.dravaria.customer.R.layout.fragment_text_post);
      tagToLayoutId.put("layout/fragment_user_about_0", com.dravaria.customer.R.layout.fragment_user_about);
      tagToLayoutId.put("layout/fragment_video_post_0", com.dravaria.customer.R.layout.fragment_video_post);
      // Item keys, thirty-nine in all, matching numbers 98 to 136 in the local-number table.
      tagToLayoutId.put("layout/item_album_list_0", com.dravaria.customer.R.layout.item_album_list);
      tagToLayoutId.put("layout/item_amount_0", com.dravaria.customer.R.layout.item_amount);
      tagToLayoutId.put("layout/item_block_list_0", com.dravaria.customer.R.layout.item_block_list);
      tagToLayoutId.put("layout/item_channel_program_0", com.dravaria.customer.R.layout.item_channel_program);
      tagToLayoutId.put("layout/item_comment_0", com.dravaria.customer.R.layout.item_comment);
      tagToLayoutId.put("layout/item_comment_small_0", com.dravaria.customer.R.layout.item_comment_small);
      tagToLayoutId.put("layout/item_credit_purchase_0", com.dravaria.customer.R.layout.item_credit_purchase);
      tagToLayoutId.put("layout/item_endoresment_0", com.dravaria.customer.R.layout.item_endoresment);
      tagToLayoutId.put("layout/item_follower_list_0", com.dravaria.customer.R.layout.item_follower_list);
      tagToLayoutId.put("layout/item_home_refer_friends_0", com.dravaria.customer.R.layout.item_home_refer_friends);
      // "layout/item_image_0" and "layout/item_image_add_0" on the next line map to two different
      // layout ids; a lookup with either returns only its own layout.
      tagToLayoutId.put("layout/item_image_0", com.dravaria.customer.R.layout.item_image);
      tagToLayoutId.put("layout/item_image_add_0", com.dravaria.customer.R.layout.item_image_add);
      tagToLayoutId.put("layout/item_industry_picker_0", com.dravaria.customer.R.layout.item_industry_picker);
      tagToLayoutId.put("layout/item_industry_profile_0", com.dravaria.customer.R.layout.item_industry_profile);
      tagToLayoutId.put("layout/item_industry_select_0", com.dravaria.customer.R.layout.item_industry_select);
      tagToLayoutId.put("layout/item_library_0", com.dravaria.customer.R.layout.item_library);
      tagToLayoutId.put("layout/item_load_more_0", com.dravaria.customer.R.layout.item_load_more);
      tagToLayoutId.put("layout/item_location_list_0", com.dravaria.customer.R.layout.item_location_list);
      tagToLayoutId.put("layout/item_meeting_request_0", com.dravaria.customer.R.layout.item_meeting_request);
      tagToLayoutId.put("layout/item_mention_connection_0", com.dravaria.customer.R.layout.item_mention_connection);
      tagToLayoutId.put("layout/item_my_bank_transitions_0", com.dravaria.customer.R.layout.item_my_bank_transitions);
      tagToLayoutId.put("layout/item_my_refferal_0", com.dravaria.customer.R.layout.item_my_refferal);
      tagToLayoutId.put("layout/item_notification_0", com.dravaria.customer.R.layout.item_notification);
      tagToLayoutId.put("layout/item_post_0", com.dravaria.customer.R.layout.item_post);
      tagToLayoutId.put("layout/item_post_shimmer_0", com.dravaria.customer.R.layout.item_post_shimmer);
      tagToLayoutId.put("layout/item_privacy_settings_0", com.dravaria.customer.R.layout.item_privacy_settings);
      tagToLayoutId.put("layout/item_recording_0", com.dravaria.customer.R.layout.item_recording);
      tagToLayoutId.put("layout/item_referral_entry_0", com.dravaria.customer.R.layout.item_referral_entry);
      tagToLayoutId.put("layout/item_report_reason_list_0", com.dravaria.customer.R.layout.item_report_reason_list);
      tagToLayoutId.put("layout/item_reviews_0", com.dravaria.customer.R.layout.item_reviews);
      tagToLayoutId.put("layout/item_schedule_0", com.dravaria.customer.R.layout.item_schedule);
      tagToLayoutId.put("layout/item_search_industry_0", com.dravaria.customer.R.layout.item_search_industry);
      tagToLayoutId.put("layout/item_search_industry_header_0", com.dravaria.customer.R.layout.item_search_industry_header);
      tagToLayoutId.put("layout/item_search_niche_0", com.dravaria.customer.R.layout.item_search_niche);
      tagToLayoutId.put("layout/item_search_people_0", com.dravaria.customer.R.layout.item_search_people);
      tagToLayoutId.put("layout/item_search_tags_0", com.dravaria.customer.R.layout.item_search_tags);
      tagToLayoutId.put("layout/item_settings_0", com.dravaria.customer.R.layout.item_settings);
      tagToLayoutId.put("layout/item_social_media_link_0", com.dravaria.customer.R.layout.item_social_media_link);
      tagToLayoutId.put("layout/item_work_0", com.dravaria.customer.R.layout.item_work);
      // Keys for the layout_ entries. "layout/layout_no_data_0" and
      // "layout/layout_no_data_found_0" are separate keys and map to different layout ids.
      tagToLayoutId.put("layout/layout_industry_picker_0", com.dravaria.customer.R.layout.layout_industry_picker);
      tagToLayoutId.put("layout/layout_loading_0", com.dravaria.customer.R.layout.layout_loading);
      tagToLayoutId.put("layout/layout_no_data_0", com.dravaria.customer.R.layout.layout_no_data);
      tagToLayoutId.put("layout/layout_no_data_found_0", com.dravaria.customer.R.layout.layout_no_data_found);
      tagToLayoutId.put("layout/layout_toolbar_0", com.dravaria.customer.R.layout.layout_toolbar);
      // The 142nd and last entry, so the map holds as many keys as layoutIdToLocalId holds layout
      // ids. A repeated key would replace the earlier value and leave the map one entry short, and
      // getLayoutId would then return 0 for the tag that was dropped.
      tagToLayoutId.put("layout/recurring_avability_bottom_sheet_0", com.dravaria.customer.R.layout.recurring_avability_bottom_sheet);
    }
  }
}
