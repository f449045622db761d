/*
 * Models one user's profile, account, social, scheduling and earnings data as it arrives in JSON,
 * with each field bound to its JSON key through Gson's SerializedName and Expose annotations. The
 * object can also move between Android components as a Parcelable. writeToParcel flattens every
 * field in a fixed sequence, the protected Parcel constructor reads them back in exactly that
 * sequence, and CREATOR connects the two. Most members are plain accessors. A few getters derive
 * values: they turn string or int flags into booleans, comma lists into lists, time strings into
 * Calendar objects, and name parts into a display name and initials.
 */
package com.dravaria.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class UserData implements Parcelable {
    /**
     * Starts as an empty string, so an object built through the no-argument constructor keeps a
     * non-null address when the JSON omits the key. Reading from a Parcel replaces it with
     * whatever was written there, which can be null.
     */
    @SerializedName("address")
    @Expose
    private String address = "";
    /**
     * Uses the same empty-string default as address.
     */
    @SerializedName("nationality")
    @Expose
    private String nationality = "";
    /**
     * Parceled as a single byte: 1 for true and 0 for false.
     */
    @SerializedName("isNewUser")
    @Expose
    private boolean isNewUser;
    @SerializedName("referral_link")
    @Expose
    private String referral_link;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("referral_code")
    @Expose
    private String referral_code;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("emailPayPal")
    @Expose
    private String emailPayPal;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("public_location")
    @Expose
    private String publicLocation;

    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("bio")
    @Expose
    private String bio;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;

    @SerializedName("amountFollowing")
    @Expose
    private int amountFollowing;

    @SerializedName("amountFollowers")
    @Expose
    private int amountFollowers;

    /**
     * Comma-separated list that getIndustries reads, where the single value "0" stands for no
     * entries.
     */
    @SerializedName("industry_category")
    @Expose
    private String industry_category;

    @SerializedName("tags")
    @Expose
    private String tags;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("wallet_time")
    @Expose
    private String walletTime;

    @SerializedName("bank")
    @Expose
    private int bank;

    @SerializedName("pending")
    @Expose
    private String pending;

    @SerializedName("earned")
    @Expose
    private String earned;

    @SerializedName("redeem")
    @Expose
    private String redeem;

    @SerializedName("requestPrice")
    @Expose
    private String requestPrice;

    @SerializedName("allowRequestPrice")
    @Expose
    private int allowRequestPrice;

    @SerializedName("muteNotification")
    @Expose
    private int muteNotification;

    @SerializedName("instagram_name")
    @Expose
    private String instagramName;

    @SerializedName("instagram_followers")
    @Expose
    private String instagramFollowers;

    @SerializedName("instagram_verified")
    @Expose
    private String instagramVerified;

    @SerializedName("twitter_name")
    @Expose
    private String twitterName;

    @SerializedName("twitter_followers")
    @Expose
    private String twitterFollowers;

    @SerializedName("twitter_verified")
    @Expose
    private String twitterVerified;

    @SerializedName("youtube_name")
    @Expose
    private String youtubeName;

    @SerializedName("youtube_subscriber")
    @Expose
    private String youtubeSubscriber;

    @SerializedName("youtube_verified")
    @Expose
    private String youtubeVerified;

    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Nested Parcelable that getCover and getBackground both return. Null is allowed, both from
     * JSON and through the Parcel.
     */
    @SerializedName("coverImage")
    @Expose
    private ImageModel cover = null;

    /**
     * Returned by both getProfileImage and getLogo.
     */
    @SerializedName("profileImage")
    @Expose
    private ImageModel profileImage = null;

    /**
     * Boxed so that an absent value stays null. The Parcel encodes it as 0 for null, 1 for true
     * and 2 for false.
     */
    @SerializedName("dev_mode")
    @Expose
    private Boolean devMode;

    /**
     * Three-state like devMode, with the same byte encoding in the Parcel.
     */
    @SerializedName("ask_to_seller")
    @Expose
    private Boolean askToSeller;

    /**
     * Holds a string flag. Only the exact value "1" counts as seller in getIsSeller, isSeller and
     * isBuyer.
     */
    @SerializedName("is_seller")
    @Expose
    private String isSeller;

    @SerializedName("seller_type")
    @Expose
    private String seller_type;

    /**
     * Kept as a string to match the JSON, while getFollow and setFollow expose it as an int.
     */
    @SerializedName("follow")
    @Expose
    private String follow;

    /**
     * Unlike the fields around it, this has no SerializedName or Expose annotation. It is set
     * through setBlocked and is still written to and read from the Parcel.
     */
    private boolean isBlocked;

    @SerializedName("minTimeSlot")
    @Expose
    private int minTimeSlot;

    @SerializedName("maxTimeSlot")
    @Expose
    private int maxTimeSlot;


    /**
     * Raw text in the pattern year-month-day hour:minute:second. getEndTime parses it into a
     * Calendar each time it is called.
     */
    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    /**
     * Stored as a primitive int, so getAvailability returns a boxed value that is never null.
     */
    @SerializedName("availability")
    @Expose
    private int availability;

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("charge")
    @Expose
    private String charge;

    @SerializedName("cancellationTime")
    @Expose
    private String cancellationTime;

    @SerializedName("cancellationPrice")
    @Expose
    private String cancellationPrice;

    @SerializedName("cancellationAllow")
    @Expose
    private int cancellationAllow;

    @SerializedName("is_phone_verified")
    @Expose
    private int isPhoneVerified;

    @SerializedName("meetCount")
    @Expose
    private String meetCount;

    /**
     * The empty-string default stops getIsSocial from calling equals on null for objects built by
     * the no-argument constructor. Only "1" reads as true.
     */
    @SerializedName("is_social")
    @Expose
    private String isSocial = "";


    @SerializedName("country")
    @Expose
    private String country = "";


    @SerializedName("has_username")
    @Expose
    private int hasUserName;

    /**
     * Integer flag; getIsCharity treats only 1 as true.
     */
    @SerializedName("is_charity")
    @Expose
    private int isCharity;

    /**
     * Mapped from the JSON key "percentage". getCharityPercentageConcated appends a percent sign
     * to it.
     */
    @SerializedName("percentage")
    @Expose
    private String charityPercentage;


    /**
     * Begins as an empty list, but setArrWork, or a Parcel holding a null list, can leave it null.
     */
    @SerializedName("work")
    @Expose
    private ArrayList<WorkModel> arrWork = new ArrayList<>();


    @SerializedName("education")
    @Expose
    private ArrayList<EducationModel> arrEducation = new ArrayList<>();
    @SerializedName("review_count")
    @Expose
    private int review_count;
    //Recording Settings
    @SerializedName("recordingFlag")
    @Expose
    private int recordingFlag;
    /**
     * getRecodingPriceIfEnabled reports this only when recordingFlag is non-zero, while
     * getRecordingPrice returns it regardless.
     */
    @SerializedName("recordingPrice")
    @Expose
    private float recordingPrice;

    /**
     * Joins first and last name with a single space and returns the result. If
     * StringHelper.isBlank judges the joined text blank, it returns username instead. For example,
     * "Ann" and "Lee" give "Ann Lee".
     */
    public String getFullName() {
        String name = StringHelper.isBlank(firstName + " " + lastName) ? username : firstName + " " + lastName;
        return name;
    }

    /**
     * Splits industry_category on commas into a new mutable list, so "3,7,12" becomes ["3", "7",
     * "12"], while the value "0" yields an empty list. Requires industry_category to be non-null,
     * since equals is called on it directly. Pieces are not trimmed, so "3, 7" keeps the leading
     * space in " 7".
     */
    public ArrayList<String> getIndustries() {
        return industry_category.equals("0") ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(industry_category.split(",")));
    }

    /**
     * Builds up to two uppercase letters from the first characters of the space-separated name
     * parts. It returns an empty string when the full name is blank.
     */
    public String getInitials() {
        if (StringHelper.isBlank(getFullName())) return "";
        // Splitting on a single space leaves empty pieces wherever the name has two spaces in a
        // row. The length check in the loop skips them.
        String[] str = getFullName().split(" ");
        StringBuilder intials = new StringBuilder();
        for (String c : str) {
            // Stops appending once two letters are collected, so "ann marie lee" gives "AM" and
            // the single word "ann" gives "A".
            if (c.length() > 0 && (intials.length() < 2)) {
                intials.append(c.charAt(0));
            }
        }
        // Upper-casing happens after the letters are collected, so the case of the stored name
        // does not matter.
        return intials.toString().toUpperCase();
    }

    /**
     * Returns null when recordingFlag is 0, and otherwise the boxed recordingPrice, so any
     * non-zero flag enables it. With flag 1 and price 4.5, the result is 4.5.
     */
    @Nullable
    public Float getRecodingPriceIfEnabled() {
        return recordingFlag == 0 ? null : recordingPrice;
    }

    /**
     * Overloaded with an Integer version; both write the same primitive field.
     */
    public void setAvailability(int availability) {
        this.availability = availability;
    }

    /**
     * Leaves every field at its initializer, which gives the empty-string defaults and empty work
     * and education lists. Gson can use this constructor when it builds objects from JSON.
     */
    public UserData() {
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor must mirror one for one. A
     * field added here must be read at the same position there; otherwise every later value is
     * read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createdAt);
        dest.writeString(this.referral_code);
        // Booleans are written as single bytes holding 0 or 1, and the reading side treats any
        // non-zero byte as true.
        dest.writeByte(this.isNewUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.referral_link);
        dest.writeInt(this.id);
        dest.writeString(this.email);
        dest.writeString(this.emailPayPal);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.dob);
        dest.writeString(this.location);
        dest.writeString(this.publicLocation);
        dest.writeString(this.address);
        dest.writeString(this.website);
        dest.writeString(this.nationality);
        dest.writeString(this.bio);
        dest.writeString(this.gender);
        dest.writeString(this.deviceToken);
        dest.writeInt(this.amountFollowing);
        dest.writeInt(this.amountFollowers);
        dest.writeString(this.industry_category);
        dest.writeString(this.tags);
        dest.writeString(this.wallet);
        dest.writeString(this.walletTime);
        dest.writeInt(this.bank);
        dest.writeString(this.pending);
        dest.writeString(this.earned);
        dest.writeString(this.redeem);
        dest.writeString(this.requestPrice);
        dest.writeInt(this.allowRequestPrice);
        dest.writeInt(this.muteNotification);
        dest.writeString(this.instagramName);
        dest.writeString(this.instagramFollowers);
        dest.writeString(this.instagramVerified);
        dest.writeString(this.twitterName);
        dest.writeString(this.twitterFollowers);
        dest.writeString(this.twitterVerified);
        dest.writeString(this.youtubeName);
        dest.writeString(this.youtubeSubscriber);
        dest.writeString(this.youtubeVerified);
        dest.writeString(this.reason);
        // writeParcelable records the class name with each image. A null image is written as a
        // null marker, which readParcelable turns back into null.
        dest.writeParcelable(this.cover, flags);
        dest.writeParcelable(this.profileImage, flags);
        // The three-way encoding keeps null distinct from false: null becomes 0, true becomes 1
        // and false becomes 2.
        dest.writeByte(this.devMode == null ? (byte) 0 : this.devMode ? (byte) 1 : (byte) 2);
        dest.writeByte(this.askToSeller == null ? (byte) 0 : this.askToSeller ? (byte) 1 : (byte) 2);
        dest.writeString(this.isSeller);
        dest.writeString(this.seller_type);
        dest.writeString(this.follow);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minTimeSlot);
        dest.writeInt(this.maxTimeSlot);
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
        dest.writeInt(this.availability);
        dest.writeInt(this.price);
        dest.writeString(this.charge);
        dest.writeString(this.cancellationTime);
        dest.writeString(this.cancellationPrice);
        dest.writeInt(this.cancellationAllow);
        dest.writeInt(this.isPhoneVerified);
        dest.writeString(this.meetCount);
        dest.writeString(this.isSocial);
        dest.writeString(this.country);
        dest.writeInt(this.hasUserName);
        dest.writeInt(this.isCharity);
        dest.writeString(this.charityPercentage);
        // writeTypedList stores the list size and then each element through its own writeToParcel.
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.arrWork);
        dest.writeTypedList(this.arrEducation);
        // The last three values come after the lists and are read back in the same trailing order.
        dest.writeInt(review_count);
        dest.writeInt(recordingFlag);
        dest.writeFloat(recordingPrice);
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setAvailability(Integer availability) {
        this.availability = availability;
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. It is
     * protected and is reached through CREATOR.
     */
    protected UserData(Parcel in) {
        this.createdAt = in.readString();
        this.referral_code = in.readString();
        // Any non-zero byte reads as true.
        this.isNewUser = in.readByte() != 0;
        this.referral_link = in.readString();
        this.id = in.readInt();
        this.email = in.readString();
        this.emailPayPal = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.username = in.readString();
        this.nickname = in.readString();
        this.phoneNumber = in.readString();
        this.dob = in.readString();
        this.location = in.readString();
        this.publicLocation = in.readString();
        this.address = in.readString();
        this.website = in.readString();
        this.nationality = in.readString();
        this.bio = in.readString();
        this.gender = in.readString();
        this.deviceToken = in.readString();
        this.amountFollowing = in.readInt();
        this.amountFollowers = in.readInt();
        this.industry_category = in.readString();
        this.tags = in.readString();
        this.wallet = in.readString();
        this.walletTime = in.readString();
        this.bank = in.readInt();
        this.pending = in.readString();
        this.earned = in.readString();
        this.redeem = in.readString();
        this.requestPrice = in.readString();
        this.allowRequestPrice = in.readInt();
        this.muteNotification = in.readInt();
        this.instagramName = in.readString();
        this.instagramFollowers = in.readString();
        this.instagramVerified = in.readString();
        this.twitterName = in.readString();
        this.twitterFollowers = in.readString();
        this.twitterVerified = in.readString();
        this.youtubeName = in.readString();
        this.youtubeSubscriber = in.readString();
        this.youtubeVerified = in.readString();
        this.reason = in.readString();
        // Passes ImageModel's class loader so the nested Parcelable class can be found while
        // reading.
        this.cover = in.readParcelable(ImageModel.class.getClassLoader());
        this.profileImage = in.readParcelable(ImageModel.class.getClassLoader());
        byte tmpDevMode = in.readByte();
        // Decodes the three-way byte: 0 restores null, 1 gives true, and 2 or any other non-zero
        // value gives false.
        this.devMode = tmpDevMode == 0 ? null : tmpDevMode == 1;
        byte tmpAskToSeller = in.readByte();
        this.askToSeller = tmpAskToSeller == 0 ? null : tmpAskToSeller == 1;
        this.isSeller = in.readString();
        this.seller_type = in.readString();
        this.follow = in.readString();
        this.isBlocked = in.readByte() != 0;
        this.minTimeSlot = in.readInt();
        this.maxTimeSlot = in.readInt();
        this.endTime = in.readString();
        this.startTime = in.readString();
        this.availability = in.readInt();
        this.price = in.readInt();
        this.charge = in.readString();
        this.cancellationTime = in.readString();
        this.cancellationPrice = in.readString();
        this.cancellationAllow = in.readInt();
        this.isPhoneVerified = in.readInt();
        this.meetCount = in.readString();
        this.isSocial = in.readString();
        this.country = in.readString();
        this.hasUserName = in.readInt();
        this.isCharity = in.readInt();
        this.charityPercentage = in.readString();
        // Rebuilds each list through its element type's CREATOR, matching writeTypedList on the
        // writing side.
        this.arrWork = in.createTypedArrayList(WorkModel.CREATOR);
        this.arrEducation = in.createTypedArrayList(EducationModel.CREATOR);
        this.review_count = in.readInt();
        this.recordingFlag = in.readInt();
        this.recordingPrice = in.readFloat();
    }

    /**
     * Required by the Parcelable contract. The framework looks up this static field to rebuild
     * UserData from a Parcel or to allocate arrays of it.
     */
    public static final Parcelable.Creator<UserData> CREATOR = new Parcelable.Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel source) {
            return new UserData(source);
        }

        @Override
        public UserData[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new UserData[size];
        }
    };

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }


    public int getAllowRequestPrice() {
        return allowRequestPrice;
    }

    public int getAmountFollowers() {
        return amountFollowers;
    }

    public int getAmountFollowing() {
        return amountFollowing;
    }

    public ArrayList<EducationModel> getArrEducation() {
        return arrEducation;
    }

    public ArrayList<WorkModel> getArrWork() {
        return arrWork;
    }

    public Boolean getAskToSeller() {
        return askToSeller;
    }

    public Integer getAvailability() {
        return availability;
    }

    /**
     * Alias of getCover; both return the same stored cover object.
     */
    public ImageModel getBackground() {
        return cover;
    }

    public int getBank() {
        return bank;
    }

    public String getBio() {
        return bio;
    }

    public int getCancellationAllow() {
        return cancellationAllow;
    }

    public String getCancellationPrice() {
        return cancellationPrice;
    }

    public String getCancellationTime() {
        return cancellationTime;
    }

    public String getCharge() {
        return charge;
    }

    public String getCharityPercentage() {
        return charityPercentage;
    }

    /**
     * Appends a percent sign to the raw text, so "10" gives "10%".
     */
    public String getCharityPercentageConcated() {
        return charityPercentage + "%";
    }

    public String getCountry() {
        return country;
    }

    public ImageModel getCover() {
        return cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getDevMode() {
        return devMode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDob() {
        return dob;
    }

    public String getEarned() {
        return earned;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailPayPal() {
        return emailPayPal;
    }

    /**
     * Parses endTime with DateTimeHelper in a 24-hour pattern with seconds, and creates a fresh
     * Calendar on every call.
     */
    public Calendar getEndTime() {
        return DateTimeHelper.toCalendar(endTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Converts the stored string to an int through StringHelper.parseIntSafe. setFollow does the
     * reverse, so setFollow(1) stores "1".
     */
    public int getFollow() {
        return StringHelper.parseIntSafe(follow);
    }

    public String getGender() {
        return gender;
    }

    public int getHasUserName() {
        return hasUserName;
    }

    public int getId() {
        return id;
    }

    public String getInstagramFollowers() {
        return instagramFollowers;
    }

    public String getInstagramName() {
        return instagramName;
    }

    public String getInstagramVerified() {
        return instagramVerified;
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other number gives false.
     */
    public boolean getIsCharity() {
        return isCharity == 1 ? true : false;
    }

    /**
     * Calls equals on the field directly, so it needs a non-null isSeller, unlike the isSeller
     * method further down.
     */
    public boolean getIsSeller() {
        return isSeller.equals("1") ? true : false;
    }

    /**
     * True only for the exact string "1"; the empty-string default reads as false.
     */
    public boolean getIsSocial() {
        return isSocial.equals("1") ? true : false;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Alias of getProfileImage.
     */
    public ImageModel getLogo() {
        return profileImage;
    }

    public int getMaxTimeSlot() {
        return maxTimeSlot;
    }

    public String getMeetCount() {
        return meetCount;
    }

    public int getMinTimeSlot() {
        return minTimeSlot;
    }

    public int getMuteNotification() {
        return muteNotification;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPending() {
        return pending;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPrice() {
        return price;
    }

    public ImageModel getProfileImage() {
        return profileImage;
    }

    public String getPublicLocation() {
        return publicLocation;
    }

    public String getReason() {
        return reason;
    }

    public int getRecordingFlag() {
        return recordingFlag;
    }

    /**
     * Setting 0 makes getRecodingPriceIfEnabled return null, whatever recordingPrice holds.
     */
    public void setRecordingFlag(int recordingFlag) {
        this.recordingFlag = recordingFlag;
    }

    public float getRecordingPrice() {
        return recordingPrice;
    }

    public void setRecordingPrice(float recordingPrice) {
        this.recordingPrice = recordingPrice;
    }

    public String getRedeem() {
        return redeem;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public String getReferral_link() {
        return referral_link;
    }

    public String getRequestPrice() {
        return requestPrice;
    }

    public String getSeller_type() {
        return seller_type;
    }

    /**
     * Parses startTime the same way getEndTime parses endTime.
     */
    public Calendar getStartTime() {
        return DateTimeHelper.toCalendar(startTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getTags() {
        return tags;
    }

    public String getTwitterFollowers() {
        return twitterFollowers;
    }

    public String getTwitterName() {
        return twitterName;
    }

    public String getTwitterVerified() {
        return twitterVerified;
    }

    public String getUsername() {
        return username;
    }

    public String getWallet() {
        return wallet;
    }

    public String getWalletTime() {
        return walletTime;
    }

    public String getWebsite() {
        return website;
    }

    public String getYoutubeName() {
        return youtubeName;
    }

    public String getYoutubeSubscriber() {
        return youtubeSubscriber;
    }

    public String getYoutubeVerified() {
        return youtubeVerified;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * Negation of getIsSeller: any value other than "1", such as "0" or "2", counts as buyer. Like
     * getIsSeller, it requires isSeller to be non-null.
     */
    public boolean isBuyer() {
        return isSeller.equals("1") ? false : true;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * Reads the int flag; only 1 counts as verified.
     */
    public boolean isPhoneVerified() {
        return isPhoneVerified == 1 ? true : false;
    }

    /** Null-safe check of the is_seller flag. */
    public boolean isSeller() {
        return isSeller != null && isSeller.equals("1");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowRequestPrice(int allowRequestPrice) {
        this.allowRequestPrice = allowRequestPrice;
    }

    public void setAmountFollowers(int amountFollowers) {
        this.amountFollowers = amountFollowers;
    }

    public void setAmountFollowing(int amountFollowing) {
        this.amountFollowing = amountFollowing;
    }

    /**
     * Stores the given list itself, so later changes made by the caller show up here. Null is
     * accepted and is parceled as a null list.
     */
    public void setArrEducation(ArrayList<EducationModel> arrEducation) {
        this.arrEducation = arrEducation;
    }

    public void setArrWork(ArrayList<WorkModel> arrWork) {
        this.arrWork = arrWork;
    }

    public void setAskToSeller(Boolean askToSeller) {
        this.askToSeller = askToSeller;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Sets isBlocked, which has no JSON key of its own.
     */
    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setCancellationAllow(int cancellationAllow) {
        this.cancellationAllow = cancellationAllow;
    }

    public void setCancellationPrice(String cancellationPrice) {
        this.cancellationPrice = cancellationPrice;
    }

    public void setCancellationTime(String cancellationTime) {
        this.cancellationTime = cancellationTime;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * Stores the text without a percent sign; getCharityPercentageConcated adds one.
     */
    public void setCharityPercentage(String charityPercentage) {
        this.charityPercentage = charityPercentage;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(ImageModel cover) {
        this.cover = cover;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDevMode(Boolean devMode) {
        this.devMode = devMode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEarned(String earned) {
        this.earned = earned;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailPayPal(String emailPayPal) {
        this.emailPayPal = emailPayPal;
    }

    /**
     * Accepts the raw text without checking it. It is parsed only when getEndTime is called, so a
     * value that does not match the pattern is accepted here.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Feeds getFullName and getInitials, which read the name fields again on each call.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Converts the int to its decimal string, so 2 becomes "2", matching the field's string type.
     */
    public void setFollow(int follow) {
        this.follow = follow + "";
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasUserName(int hasUserName) {
        this.hasUserName = hasUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstagramFollowers(String instagramFollowers) {
        this.instagramFollowers = instagramFollowers;
    }

    public void setInstagramName(String instagramName) {
        this.instagramName = instagramName;
    }

    public void setInstagramVerified(String instagramVerified) {
        this.instagramVerified = instagramVerified;
    }

    /**
     * Only "1" makes getIsSeller and isSeller true. Passing null makes getIsSeller and isBuyer
     * throw, while isSeller returns false.
     */
    public void setIsSeller(String isSeller) {
        this.isSeller = isSeller;
    }

    /**
     * Passing null replaces the empty-string default, after which getIsSocial throws when it calls
     * equals.
     */
    public void setIsSocial(String isSocial) {
        this.isSocial = isSocial;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMaxTimeSlot(int maxTimeSlot) {
        this.maxTimeSlot = maxTimeSlot;
    }

    public void setMeetCount(String meetCount) {
        this.meetCount = meetCount;
    }

    public void setMinTimeSlot(int minTimeSlot) {
        this.minTimeSlot = minTimeSlot;
    }

    public void setMuteNotification(int muteNotification) {
        this.muteNotification = muteNotification;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Takes the raw int; isPhoneVerified reports true only for 1.
     */
    public void setPhoneVerified(int phoneVerified) {
        isPhoneVerified = phoneVerified;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProfileImage(ImageModel profileImage) {
        this.profileImage = profileImage;
    }

    public void setPublicLocation(String publicLocation) {
        this.publicLocation = publicLocation;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public void setReferral_link(String referral_link) {
        this.referral_link = referral_link;
    }

    public void setRequestPrice(String requestPrice) {
        this.requestPrice = requestPrice;
    }

    public void setSeller_type(String seller_type) {
        this.seller_type = seller_type;
    }

    /**
     * Raw text that getStartTime parses later, on each call.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTwitterFollowers(String twitterFollowers) {
        this.twitterFollowers = twitterFollowers;
    }

    public void setTwitterName(String twitterName) {
        this.twitterName = twitterName;
    }

    public void setTwitterVerified(String twitterVerified) {
        this.twitterVerified = twitterVerified;
    }

    /**
     * Username is the fallback display name in getFullName when the joined first and last names
     * are blank.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setWalletTime(String walletTime) {
        this.walletTime = walletTime;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setYoutubeName(String youtubeName) {
        this.youtubeName = youtubeName;
    }

    public void setYoutubeSubscriber(String youtubeSubscriber) {
        this.youtubeSubscriber = youtubeSubscriber;
    }

    public void setYoutubeVerified(String youtubeVerified) {
        this.youtubeVerified = youtubeVerified;
    }

}
