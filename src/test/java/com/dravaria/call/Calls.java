package com.dravaria.call;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dravaria.AppTestSupport;
import com.dravaria.AppTestSupport.Account;
import com.dravaria.activity.IncomingCallActivity;
import com.dravaria.activity.VidCallActivity;
import com.dravaria.customer.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.SubscriberKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The two people of a call on the stand-in, and the device's and OpenTok's parts in it. */
final class Calls {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private Calls() {
    }

    /** A seller charging $2 a minute, available for the next three hours. */
    static Account seller() {
        Account seller = AppTestSupport.newAccount("host", true);
        seller.call("user/update", "is_phone_verified", "1");
        seller.call("user/seller-registration", "charge", "2");
        LocalDateTime now = LocalDateTime.now();
        seller.call("schedule/add", "booking_schedule", "[{\"startTime\":\"" + TIME.format(now) + "\",\"endTime\":\""
                + TIME.format(now.plusHours(3)) + "\",\"price\":\"2\"}]");
        return seller;
    }

    /** A person whose wallet holds the credits, as after a top-up. */
    static Account customer(int credits) {
        Account customer = AppTestSupport.newAccount("guest", true);
        customer.call("user/payment", "amount", "" + credits, "credits", "" + credits, "nonce", "paid");
        return customer;
    }

    /** Books the 15 minutes that start the given minutes from now, recorded if the seller offers it; returns the booking id. */
    static int book(Account customer, Account seller, int minutesAhead) {
        LocalDateTime start = LocalDateTime.now().withSecond(0).plusMinutes(minutesAhead);
        return customer.call("booking/add", "sellerId", "" + seller.id(), "startTime", TIME.format(start),
                "endTime", TIME.format(start.plusMinutes(15)), "recordingFlag", "1").getAsJsonObject("data").get("id").getAsInt();
    }

    /** The booking as a party sees it on the stand-in: among those it booked, or those on its own slots. */
    static JsonObject booking(Account party, int id) {
        for (String list : new String[] {"schedule/order-list", "schedule/list"}) {
            for (JsonElement b : party.call(list, "schedule_month", LocalDateTime.now().toLocalDate().toString())
                    .getAsJsonObject("data").getAsJsonArray("booking")) {
                if (b.getAsJsonObject().get("id").getAsInt() == id) {
                    return b.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no booking " + id);
    }

    static String status(Account party, int id) {
        return booking(party, id).get("status").getAsString();
    }

    /** Signs in with camera, microphone and notifications allowed, and the ringtone file on the device. */
    static Activity signIn(Account account) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        Uri ringtone = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.call);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ringtone),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        return AppTestSupport.signIn(account);
    }

    /** Rings the calls due within the minutes; returns the incoming-call screen the socket event opens. */
    static IncomingCallActivity ring(int minutesAhead) {
        AppTestSupport.BACKEND.startDueCalls(Duration.ofMinutes(minutesAhead));
        return AppTestSupport.open(IncomingCallActivity.class);
    }

    /** Rings, answers and returns the meeting screen, with the session connected. */
    static ActivityController<VidCallActivity> meet(int minutesAhead) {
        ring(minutesAhead).findViewById(R.id.btnAccept).performClick();
        ActivityController<VidCallActivity> call = AppTestSupport.openController(VidCallActivity.class);
        AppTestSupport.waitUntil(() -> field(call.get(), "publisher") != null);
        return call;
    }

    /** OpenTok's part when the other party's video arrives. */
    static void otherPartyJoins(VidCallActivity call) {
        try {
            Constructor<Stream> made = Stream.class.getDeclaredConstructor();
            made.setAccessible(true);
            ((Session.SessionListener) field(call, "sessionListener")).onStreamReceived((Session) field(call, "session"), made.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ((SubscriberKit.VideoListener) field(call, "subscriberListener")).onVideoDataReceived((SubscriberKit) field(call, "subscriber"));
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the device's clock run on. */
    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

}
