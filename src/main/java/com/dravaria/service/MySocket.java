/*
 * Keeps one process-wide Socket.IO client for the signed-in user and turns server events into app
 * actions. getInstance creates the singleton or re-syncs it against login state and the connection
 * query held by AppController. The private constructor builds the socket, registers one listener
 * per event name and connects only when a user is logged in. Most call events are relayed as local
 * broadcasts, while start-call opens the incoming call screen and request-time fetches the
 * requesting user before broadcasting. Every listener also writes its arguments to the log under
 * one tag.
 */
package com.dravaria.service;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.activity.IncomingCallActivity;
import com.dravaria.application.AppController;
import com.dravaria.callers.Apis;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customView.BookedSlot;
import com.dravaria.models.UserData;
import com.dravaria.socket.BaseSocketModel;
import com.dravaria.utils.LogHelper;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.HashMap;

public class MySocket {

    /**
     * Shared instance. Only getInstance reads or assigns it, inside its synchronized block.
     */
    private static MySocket instance;
    /**
     * Built in the constructor and left null if the URL cannot be parsed. getInstance reaches it
     * to disconnect or reconnect.
     */
    private Socket socket;
    /**
     * Holds the query this socket was opened with, for getInstance to compare against the current
     * one.
     */
    private String query;

    private MySocket(final Context context) {
        try {
            if (Apis.getLoggedUser(context) == null) {
                if (socket != null)
                    socket.disconnect();
            }
            IO.Options opts = new IO.Options();
            // Reconnection is capped at five attempts. After that the client stays down until
            // getInstance calls connect again.
            opts.reconnection = true;
            opts.reconnectionAttempts = 5;
            // The connection query comes from AppController and is read only here; getInstance
            // makes a new socket when it changes (another user signed in).
            opts.query = query = AppController.getInstance().socketQuery;
            // IO.socket only builds the client, and nothing is opened until connect is called
            // below. A malformed socketUrl throws URISyntaxException before the assignment,
            // leaving socket null.
            socket = IO.socket(Apis.socketUrl, opts);
            // Logs the first argument on its own line, then every argument by index, between start
            // and end markers.
            socket.on("", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (args.length > 0)
                        LogHelper.log("MY_SOCKET_TEST", args[0].toString());
                    LogHelper.log("MY_SOCKET_TEST", " Unknown event recieve start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", " Unknown event recieve end");
                }
            });
            // The connect, reconnect, disconnect and error listeners only log their arguments and
            // trigger nothing else. The same holds for statusChange, pre-notice and
            // unread-activity below.
            socket.on("connect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "CONNECT start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "CONNECT end");
                }
            });
            socket.on("reconnect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "RECONNECT start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "RECONNECT end");
                }
            });
            socket.on("disconnect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "DISCONNECT start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "DISCONNECT end");
                }
            });
            socket.on("error", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "ERROR start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "ERROR end");
                }
            });
            /************************** Call events ********************************************/
            socket.on("statusChange", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "STATUS_CHANGE start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "STATUS_CHANGE end");
                }
            });
            socket.on("pre-notice", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "PRE_NOTICE start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "PRE_NOTICE end");
                }
            });
            socket.on("start-call", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The payload is parsed twice: args[0] becomes a BaseSocketModel envelope, and
                    // its data part becomes the booked slot.
                    BaseSocketModel baseSocketModel = new Gson().fromJson(args[0].toString(), BaseSocketModel.class);
                    BookedSlot bookedSlot = new Gson().fromJson(baseSocketModel.getData(), BookedSlot.class);

                    // Indexes the slot's users by id so the other party can be looked up by host
                    // or user id. For example, with a logged-in id of 7 and a hostId of 7, the
                    // entry under userId is chosen. A later entry with a duplicate id replaces an
                    // earlier one.
                    HashMap<Integer, UserData> userDataHashMap = new HashMap<>();
                    for (UserData d : bookedSlot.getUsers()
                    ) {
                        userDataHashMap.put(d.getId(), d);
                    }
                    // The other party is whichever side of the slot is not the logged-in user
                    if (Apis.getLoggedUser(context).getId() == bookedSlot.getHostId())
                        bookedSlot.setOtherUser(userDataHashMap.get(bookedSlot.getUserId()));
                    else
                        bookedSlot.setOtherUser(userDataHashMap.get(bookedSlot.getHostId()));
                    // The screen is opened before the event is logged, so the logging does not
                    // delay it.
                    showIncomingCall(bookedSlot);
                    LogHelper.log("MY_SOCKET_TEST", "START_CALL start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "START_CALL end");
                }
            });
            socket.on("end-call", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Sends the string form of the first argument under the shared ACTION_SOCKET
                    // action. The event name goes in ARG_CALL_EVENTS_KEY so a single receiver can
                    // tell end, cancel, decline and the other relayed events apart.
                    broadcastSocketEvent("end-call", args[0]);
                    LogHelper.log("MY_SOCKET_TEST", "END_CALL start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "END_CALL end");
                }
            });
            socket.on("cancel-call", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    broadcastSocketEvent("cancel-call", args[0]);
                    LogHelper.log("MY_SOCKET_TEST", "CANCEL_CALL start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "CANCEL_CALL end");
                }
            });
            socket.on("decline-call", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    broadcastSocketEvent("decline-call", args[0]);

                    LogHelper.log("MY_SOCKET_TEST", "DECLINE_CALL start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "DECLINE_CALL end");
                }
            });
            socket.on("deactivate-call", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    broadcastSocketEvent("deactivate-call", args[0]);
                    LogHelper.log("MY_SOCKET_TEST", "DEACTIVATE_CALL start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "DEACTIVATE_CALL end");
                }
            });
            socket.on("request-extended", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The three extension events relay the same way as the end, cancel, decline
                    // and deactivate events above.
                    broadcastSocketEvent("request-extended", args[0]);
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_EXTENDED start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_EXTENDED end");
                }
            });
            socket.on("accept-extended", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    broadcastSocketEvent("accept-extended", args[0]);
                    LogHelper.log("MY_SOCKET_TEST", "ACCEPT_EXTENDED start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "ACCEPT_EXTENDED end");
                }
            });
            socket.on("reject-extended", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    broadcastSocketEvent("reject-extended", args[0]);

                    LogHelper.log("MY_SOCKET_TEST", "REJECT_EXTENDED start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "REJECT_EXTENDED end");
                }
            });
            socket.on("request-time", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_TIME start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_TIME end");
                    // Unlike the relayed events, this one logs first and then hands the payload to
                    // handleRequestSchedule. It skips that call when no argument arrived.
                    if (args.length > 0)
                        handleRequestSchedule(args[0]);

                }
            });
            socket.on("request-time-accept", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Accepting or rejecting a time request only logs, and no broadcast goes out
                    // for either.
                    logTimeExtendUpdate();
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_TIME_ACCEPT start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_TIME_ACCEPT end");
                }
            });
            socket.on("request-time-reject", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    logTimeExtendUpdate();
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_TIME_REJECT start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "REQUEST_TIME_REJECT end");
                }
            });
            socket.on("change-schedule", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // change-schedule is broadcast under its own action name rather than
                    // ACTION_SOCKET, so only receivers registered for that name get it.
                    broadcastAction("change-schedule", args[0]);

                    LogHelper.log("MY_SOCKET_TEST", "CHANGE_SCHEDULE start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "CHANGE_SCHEDULE end");
                }
            });
            socket.on("unread-activity", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LogHelper.log("MY_SOCKET_TEST", "UNREAD_ACTIVITY start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "UNREAD_ACTIVITY end");
                }
            });
            socket.on("ping", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // ping and pong relay the whole argument array as the data object, not just
                    // its first element.
                    broadcastSocketEvent("ping", args);
                    LogHelper.log("MY_SOCKET_TEST", "PING start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "PING end");
                }
            });
            socket.on("pong", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    broadcastSocketEvent("pong", args);
                    LogHelper.log("MY_SOCKET_TEST", "PONG start");
                    for (int i = 0; i < args.length; i++) {
                        LogHelper.log("MY_SOCKET_TEST", "Arg[" + i + "] " + args[i]);
                    }
                    LogHelper.log("MY_SOCKET_TEST", "PONG end");
                }
            });

            // With no logged-in user, the socket keeps its listeners but stays idle until a later
            // getInstance call connects it.
            if (Apis.getLoggedUser(context) != null)
                socket.connect();
        } catch (URISyntaxException e) {
            // On a bad URL, construction still finishes, with socket null, which the null checks
            // in getInstance and disconnect allow for.
            e.printStackTrace();
        }
    }

    /**
     * Creates the singleton lazily under the class lock. On later calls it syncs the connection to
     * login state: disconnects when logged out, makes a new socket for a changed query and
     * reconnects when logged in but not connected.
     */
    public static MySocket getInstance(Context context) {

        synchronized (MySocket.class) {
            if (instance == null) {
                instance = new MySocket(context);
                LogHelper.log("MY_SOCKET_TEST", "Socket New Object created");
            } else {
                // When logged out, the socket is dropped but the instance is kept. A later login
                // with the same query then reaches the reconnect branch below.
                if (Apis.getLoggedUser(context) == null) {
                    LogHelper.log("MY_SOCKET_TEST", "Socket User object null");
                    if (instance.socket != null) {
                        instance.socket.disconnect();
                        LogHelper.log("MY_SOCKET_TEST", "Socket User object null disconnected");
                    }
                } else if (instance.socket != null && !AppController.getInstance().socketQuery.equals(instance.query)) {
                    instance.socket.disconnect();
                    instance = new MySocket(context);
                } else if (instance.socket != null && !instance.socket.connected()) {
                    instance.socket.connect();
                    LogHelper.log("MY_SOCKET_TEST", "Socket connect");
                } else {
                    LogHelper.log("MY_SOCKET_TEST", "Socket already connected");
                }
            }
        }
        return instance;
    }

    /**
     * Sends an in-process broadcast on the fixed ACTION_SOCKET action with the event name and
     * data.toString(). data must be non-null.
     */
    private void broadcastSocketEvent(String action, Object data) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppController.getInstance().getApplicationContext());
        Intent pIntent = new Intent("ACTION_SOCKET");
        pIntent.putExtra("ARG_CALL_EVENTS_KEY", action);
        pIntent.putExtra("ARG_CALL_EVENTS_DATA", data.toString());
        broadcastManager.sendBroadcast(pIntent);
    }

    /**
     * Uses the event name itself as the intent action and carries only the data string, so
     * receivers must register for that exact name.
     */
    private void broadcastAction(String action, Object data) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppController.getInstance().getApplicationContext());
        Intent pIntent = new Intent(action);
        pIntent.putExtra("ARG_CALL_EVENTS_DATA", data.toString());
        broadcastManager.sendBroadcast(pIntent);
    }

    /**
     * Parses the slot the same way start-call does, then asynchronously fetches the requesting
     * user's profile by the slot's user id. Only a successful fetch broadcasts request_schedule
     * with both the user and the slot, and errors are ignored.
     */
    private void handleRequestSchedule(Object data) {
        // MySocket keeps no context of its own, so the application context is taken from
        // AppController.
        final Context context = AppController.getInstance().getApplicationContext();
        BaseSocketModel baseSocketModel = new Gson().fromJson(data.toString(), BaseSocketModel.class);
        // Declared final so the anonymous listener can still read the slot when the fetch
        // completes.
        final BookedSlot slot = new Gson().fromJson(baseSocketModel.getData(), BookedSlot.class);
        UserCaller userCaller = new UserCaller(context, getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object successObj) {
                // successObj must be a BaseApiModel whose data holds the user JSON, or the cast
                // fails.
                BaseApiModel userSearchApiModel = (BaseApiModel) successObj;
                UserData userData = new Gson().fromJson(userSearchApiModel.getData(), UserData.class);
                Intent intent = new Intent();
                intent.setAction("request_schedule");
                // Both objects travel as intent extras, which the Intent extra overloads require
                // to be Serializable or Parcelable.
                intent.putExtra("ARG_USER_DATA", userData);
                intent.putExtra("ARG_BOOKING_SLOT", slot);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }

            @Override
            public void onComplete() {

            }
        });
        // getUserId is converted with toString, so the slot must carry a non-null user id.
        userCaller.fetchUserInfoById(slot.getUserId().toString());
    }

    /**
     * Opens IncomingCallActivity from the application context. For example, with an
     * activeBookingId of 12, a start-call for slot 12 shows nothing, while one for slot 13 opens
     * the screen.
     */
    private void showIncomingCall(final BookedSlot bookedSlot) {
        // Only show the incoming call screen when this slot is not already the active one
        if (!(bookedSlot.getSlotId() == AppController.getInstance().activeBookingId)) {
            IncomingCallActivity.start(AppController.getInstance().getApplicationContext(), bookedSlot);
        }

    }

    /**
     * Shared by the accept and reject listeners for time requests. It only logs.
     */
    private void logTimeExtendUpdate() {
        LogHelper.log("MY_SOCKET_TEST", "Update in time extend");
    }

    /**
     * Closes the socket only when it exists and is connected. The instance stays, so a later
     * getInstance while logged in with the same query reconnects it.
     */
    public void disconnect() {
        if (socket != null && socket.connected())
            socket.disconnect();
    }

}
