/*
 * The static client field, guarded by the ServerEvents class lock, is the single shared state.
 * connect and disconnect swap it under that lock and close the previous client outside it. Each
 * Client starts its own ping timer in onOpen and stops it on close. When a client closes, onClose
 * clears the field only if that client is still the current one, and only then calls
 * disconnectCallback.
 */
package com.solvadex.services;

import android.util.Log;

import com.solvadex.feodals2.event.ServerEventNotification;
import com.solvadex.proto.MessengerProtocol;
import com.solvadex.util.VoidSolvadexCallbackA;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Push client: a WebSocket to the game's notification server carrying MessengerProtocol
 * messages in binary frames. After login it registers with the session's token and user id,
 * subscribes to every notification type, pings every PING_PERIOD ms and hands each
 * ServerNotification to ServerEventNotification.
 */
public class ServerEvents {
    private static final String TAG = "WebSocketClient.ServerEvents";
    public static final String HOST = "game-server.example";
    public static final int PORT = 8081;
    /**
     * 30 seconds between pings; the first ping goes out 30 seconds after the socket opens.
     */
    private static final long PING_PERIOD = 30000;

    /**
     * Receives the WebSocket close code only when the current client closes; a client replaced by
     * connect or dropped by disconnect never triggers it. May be null.
     */
    public static VoidSolvadexCallbackA<Integer> disconnectCallback;

    /**
     * Null before the first connect, after disconnect, and after the current client has closed.
     */
    private static Client client = null;

    /** Push server of game server <server>: the same host naming as PostWorker's wrapper.php. */
    public static URI getUri(int server) {
        String host = server == 0 ? HOST : "s" + server + "." + HOST;
        return URI.create("ws://" + host + ":" + PORT + "/");
    }

    public static void connect(int server, String token, int userId) {
        Client fresh = new Client(getUri(server), token, userId);
        Client old;
        synchronized (ServerEvents.class) {
            old = client;
            client = fresh;
        }
        // The new client is published before the old one closes, so the old one's onClose sees it
        // is no longer current and fires no callback.
        close(old);
        // WebSocketClient.connect returns at once; the handshake and onOpen run on the socket's
        // own thread.
        fresh.connect();
    }

    public static void disconnect() {
        Client old;
        synchronized (ServerEvents.class) {
            old = client;
            client = null;
        }
        // Clearing the field first means a requested disconnect never reaches disconnectCallback.
        close(old);
    }

    /** Closed outside the class's lock: the socket's own thread holds its lock while onClose takes the class's. */
    private static void close(Client old) {
        if (old != null) {
            old.stopPing();
            old.close();
        }
    }

    /**
     * This is still false right after connect while the handshake is under way.
     */
    public static synchronized boolean isConnected() {
        return client != null && client.isOpen();
    }

    private static class Client extends WebSocketClient {
        private final String token;
        private final int userId;
        private Timer pingTimer = null;

        Client(URI uri, String token, int userId) {
            super(uri);
            this.token = token;
            this.userId = userId;
        }

        private void sendMessage(MessengerProtocol.Client message) {
            // Frames are dropped silently while the socket is not open, for example a ping tick
            // that races a close.
            if (isOpen()) send(message.toByteArray());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            Log.d(TAG, "connected to " + getURI());
            // The user id goes both on the envelope and inside the register message. A null token
            // is sent as "" because protobuf setters reject null.
            MessengerProtocol.Client.Builder register = MessengerProtocol.Client.newBuilder()
                    .setUserId(userId)
                    .setRegister(MessengerProtocol.ClientRegister.newBuilder().setToken(token == null ? "" : token).setUserId(userId));
            // Every value of the enum is enabled, so a type added to the protocol is subscribed
            // without changes here.
            for (MessengerProtocol.NotificationType type : MessengerProtocol.NotificationType.values()) {
                register.addSubscriptionRequest(MessengerProtocol.ClientSubscription.newBuilder().setType(type).setEnable(true));
            }
            sendMessage(register.build());

            // A daemon timer, so it does not keep the process alive.
            pingTimer = new Timer("ServerEvents.ping", true);
            pingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendMessage(MessengerProtocol.Client.newBuilder().setUserId(userId).setPing(System.currentTimeMillis()).build());
                }
            }, PING_PERIOD, PING_PERIOD);
        }

        void stopPing() {
            if (pingTimer != null) {
                pingTimer.cancel();
                pingTimer = null;
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            // Copies only the unread bytes, from position to limit.
            byte[] data = new byte[bytes.remaining()];
            bytes.get(data);
            MessengerProtocol.Server message;
            try {
                message = MessengerProtocol.Server.parseFrom(data);
            } catch (Exception e) {
                // An unparsable frame is logged and dropped; the connection stays open.
                Log.e(TAG, "bad message: " + e);
                return;
            }
            if (message.hasServerInfo()) Log.d(TAG, "server info: " + message.getServerInfo());
            for (MessengerProtocol.ServerNotification note : message.getNotesList()) {
                // Notes are handed on in order, on the socket's thread.
                ServerEventNotification.raiseNotificationByType(note);
            }
        }

        @Override
        public void onMessage(String message) {
            Log.d(TAG, "text message ignored: " + message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.d(TAG, "closed " + code + " " + reason);
            // Also runs after close() has already stopped the timer; the null check makes the
            // second call do nothing.
            stopPing();
            boolean current;
            synchronized (ServerEvents.class) {
                current = client == this;
                if (current) client = null;
            }
            if (current && disconnectCallback != null) {
                disconnectCallback.execute(code);
            }
        }

        @Override
        public void onError(Exception ex) {
            Log.e(TAG, "error: " + ex);
        }
    }
}
