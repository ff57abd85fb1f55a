/*
 * Handles push messages and token refreshes, and reports both to ApiService together with a hashed
 * device id. onMessageReceived normalises the payload and cancels earlier notifications. It
 * reports receipt of any campaign, then builds a notification unless the message is silent or
 * GlobalActivity is in the foreground. buildNotification sets up the channel and the builder. The
 * tap intent carries the campaign id back into GlobalActivity.onCreate, which reports the click.
 */
package com.welrinor.paint.guide.free.best;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Pair;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import c.b.a.b_2;
import c.b.a.g_2;
import c.b.a.h_2;

import app.ads.ApiService;

import com.bumptech.glide.util.Executors;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.YandexMetrica;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class FirebaseMsgServices extends FirebaseMessagingService {
    // MD5 hex of build field lengths plus the Android id, used as the device id.
    public static String deviceId(ContentResolver contentResolver) {
        // The string starts with "35", then takes each Build field's length mod 10 as one digit;
        // for example, a BOARD of "msm8996" has length 7 and adds '7'.
        String deviceInfo = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        try {
            // If reading the Android id fails, the hash is built from the digit string alone.
            deviceInfo = deviceInfo + Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hash = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(deviceInfo.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                // Masking with 255 turns the signed byte into 0..255, so byte -1 gives "ff" and
                // byte 10 gives "a", which is padded to "0a"; the full hash is always 32 hex
                // characters.
                String hexString = Integer.toHexString(value & 255);
                while (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            hash = sb.toString();
            return hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return hash;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Collect the message's string extras as its data payload.
        if (remoteMessage.data == null) {
            Bundle bundle = remoteMessage.bundle;
            ArrayMap<String, String> data = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Skips keys used by the transport: "google." and "gcm." prefixes, "from",
                    // "message_type" and "collapse_key"; values that are not strings are dropped
                    // as well.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            // The map is stored back on the message, so later reads of data reuse it.
            remoteMessage.data = data;
        }
        Map<String, String> map = remoteMessage.data;
        // parseBoolean gives false for a missing key or any text other than "true" (in any case),
        // so messages are shown by default.
        boolean silent = Boolean.parseBoolean(map.get("silent"));
        ((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).cancelAll();
        final String campaignId = map.get("campaignId");
        if (campaignId != null) {
            ApiService apiService = ApiService.api;
            final ContentResolver contentResolver = getContentResolver();
            String locale = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
            // Reports receipt with the campaign id, device id, package name and a locale such as
            // "en_US"; the result is ignored either way.
            apiService.getReceiver(campaignId, deviceId(contentResolver), "com.welrinor.paint.guide.free.best", locale).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable th) {
                }
            });
        }
        // Silent messages, and messages arriving while the activity is in the foreground, post
        // nothing, but the receipt report has already been sent and existing notifications are
        // already cancelled.
        if (silent || GlobalActivity.resumed) {
            return;
        }
        YandexMetrica.reportEvent("received_message");
        String title = map.get("title");
        String body = map.get("body");
        String image = map.get("image");
        // The title may be null if the payload has none; body and image are optional too.
        Pair<NotificationCompat.Builder, NotificationManager> built = buildNotification(title);
        NotificationCompat.Builder builder = built.first;
        NotificationManager notificationManager = built.second;
        if (body != null) {
            builder.setContentText(body);
        }
        Bitmap bitmap;
        try {
            // Load the image synchronously through Glide.
            h_2 requestManager = b_2.with(getApplicationContext());
            g_2 request = new g_2<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(h_2.DECODE_TYPE_BITMAP);
            request.model = image;
            request.isModelSet = true;
            c.b.a.p.d_2 target = new c.b.a.p.d_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.into(target, target, Executors.directExecutor());
            bitmap = (Bitmap) target.get();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        // With an image, it serves both as the expanded big picture and as the large icon.
        if (bitmap != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigPicture(bitmap);
            builder.setStyle(style);
            builder.setLargeIcon(bitmap);
        }
        // Opening GlobalActivity with the campaign id makes its onCreate report a click.
        Intent intent = new Intent(this, GlobalActivity.class);
        if (campaignId != null) {
            intent.putExtra("campaignId", campaignId);
        }
        // These flags clear any existing task, so the tap starts a fresh activity stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A fixed request code of 0, so each new intent takes over the one before it; the update
        // flag puts the new campaign id into a pending intent that is still there.
        builder.setContentIntent(PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        // Uses a fixed notification id of 11, so each new message replaces the one currently
        // shown.
        notificationManager.notify(11, builder.build());
    }

    @Override
    public void onNewToken(String token) {
        ApiService apiService = ApiService.api;
        final ContentResolver contentResolver = getContentResolver();
        String locale = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        // The offset is in milliseconds and is sent as hours: UTC+3 is 10800000 ms, giving "3.0",
        // and UTC+5:30 gives "5.5".
        double offset = TimeZone.getTimeZone(Time.getCurrentTimezone()).getOffset(System.currentTimeMillis());
        // Registers the new token with the device id, package name, locale and hour offset; the
        // response is ignored.
        apiService.getFirebase(deviceId(contentResolver), "com.welrinor.paint.guide.free.best", locale, String.valueOf(offset / 3600000.0d), token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable th) {
            }
        });
    }

    /**
     * Returns the builder together with the manager, so the caller can add text and style before
     * calling notify.
     */
    public final Pair<NotificationCompat.Builder, NotificationManager> buildNotification(String title) {
        NotificationCompat.Builder builder;
        // The app name becomes the visible channel name.
        String appName = getBaseContext().getResources().getString(R.string.app_name);
        int sdkInt = Build.VERSION.SDK_INT;
        // High importance is used from API 24; older versions pass none.
        int importance = sdkInt >= Build.VERSION_CODES.N ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_NONE;
        NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Recreating "chat_notif" on every call is
        // allowed: a repeat call updates its name but keeps the importance it was first created
        // with.
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("chat_notif", appName, importance);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            // The vibration pattern alternates off and on durations in milliseconds, starting with
            // a 100 ms delay.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(getBaseContext(), "chat_notif");
            builder.setSmallIcon(R.drawable.ic_android_messages_grey600_48dp);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setLights(Color.RED, 300, 300);
            builder.setChannelId("chat_notif");
            builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            builder = new NotificationCompat.Builder(getBaseContext(), "chat_notif");
            builder.setSmallIcon(R.drawable.ic_android_messages_grey600_48dp);
            // Before channels, the builder priority alone decides how intrusive the notification
            // is, so the maximum is used.
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setLights(Color.RED, 300, 300);
            builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        }
        builder.setContentTitle(title);
        // Auto-cancel removes the notification once it is tapped.
        builder.setAutoCancel(true);
        // The lights default sets flag bit 1 and keeps the notification light on.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        // Pair is used only to return both objects; nothing has been posted yet.
        return new Pair<>(builder, notificationManager);
    }
}
