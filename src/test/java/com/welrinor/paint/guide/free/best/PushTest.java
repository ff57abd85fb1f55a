/*
 * Checks the push service by handing it intents directly and waiting until it stops itself. It
 * inspects the posted notifications and the requests the recording backend received, via take().
 * Covered are the receipt, click and token reports with their device headers, the optional picture
 * fetched from a local MockWebServer, and the cases that post nothing. These are a silent push and
 * one that arrives while the activity is in front.
 */
package com.welrinor.paint.guide.free.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.format.Time;

import backend.Backend;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppRun {

    @Test
    public void aPushPostsItsNotificationWhoseTapOpensTheAppAndReportsTheClick() throws Exception {
        // An in-memory 8x6 PNG serves as the picture the second push downloads.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        deliver(message("Old tips", "Not tapped").putExtra("campaignId", "c41"));
        // Each push with a campaignId sends its own receipt, so the first one reports c41 before
        // the picture push is sent.
        assertEquals("id=c41", backend.take().query);
        // The image server is closed only after deliver() returns, and deliver() waits until the
        // service has stopped, so the download has finished by then.
        try (MockWebServer images = new MockWebServer()) {
            images.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            deliver(message("Fresh tips", "Try glazing today").putExtra("image", images.url("/picture.png").toString())
                    .putExtra("campaignId", "c42"));
        }
        Backend.Recorded receipt = backend.take();
        assertEquals("/api/v1/public/firebase/receiver", receipt.path);
        assertEquals("id=c42", receipt.query);
        assertReportsTheDevice(receipt);

        // Id 11 holds the most recent push's notification, which is why it shows the second push
        // and not the first.
        Notification notification = shadowOf(notifications()).getNotification(11);
        assertEquals("chat_notif", notification.getChannelId());
        assertEquals("Fresh tips", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try glazing today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(8, picture.getWidth());
        assertEquals(6, picture.getHeight());

        // The saved intent is what the notification's PendingIntent would start on a tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(GlobalActivity.class.getName(), tap.getComponent().getClassName());
        // Starting the activity from that intent is expected to send the click report, with the
        // same campaign id as the push.
        start(tap);
        Backend.Recorded click = backend.take();
        assertEquals("/api/v1/public/firebase/click", click.path);
        assertEquals("id=c42", click.query);
        assertReportsTheDevice(click);
    }

    @Test
    public void aPushWithoutItsImageStillPostsButASilentOneOrOneWhileTheAppIsInFrontOnlyClears() throws Exception {
        try (MockWebServer images = new MockWebServer()) {
            // A 404 for the picture must not stop the notification; it is posted without
            // EXTRA_PICTURE.
            images.enqueue(new MockResponse().setResponseCode(404));
            deliver(message("First", "No picture").putExtra("image", images.url("/missing.png").toString()));
        }
        Notification notification = shadowOf(notifications()).getNotification(11);
        assertEquals("First", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("No picture", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));

        // The silent push posts nothing and also removes the earlier notification, so the count
        // drops to 0.
        deliver(message("Second", "Silent").putExtra("silent", "true"));
        assertEquals(0, shadowOf(notifications()).size());

        deliver(message("Third", "Posted"));
        assertEquals(1, shadowOf(notifications()).size());
        // Once the activity is in front, the next push clears the notifications instead of posting
        // one.
        start();
        deliver(message("Fourth", "In front"));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheDeviceAppLocaleAndTimeZone() throws Exception {
        // The NEW_TOKEN action with a token extra makes the service register that token as the key
        // query parameter.
        deliver(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "token-1"));
        Backend.Recorded registration = backend.take();
        assertEquals("/api/v1/public/firebase/", registration.path);
        assertEquals("key=token-1", registration.query);
        assertReportsTheDevice(registration);
        // The offset is in milliseconds, and dividing by 3600000 gives hours as a double. For
        // example, +5:30 is 19800000 ms, giving "5.5", and UTC gives "0.0".
        double offset = TimeZone.getTimeZone(Time.getCurrentTimezone()).getOffset(System.currentTimeMillis());
        assertEquals(String.valueOf(offset / 3600000.0d), registration.header("X-Timezone"));
    }

    /**
     * Builds the messaging-event intent the service reads, with title and body as plain extras.
     */
    static Intent message(String title, String body) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", title).putExtra("body", body);
    }

    /** Hands the intent to the service, as delivery does, and waits until the service has stopped. */
    static void deliver(Intent intent) throws InterruptedException {
        // Creates the service with the intent and delivers it as start id 1 with no flags.
        ServiceController<FirebaseMsgServices> service = Robolectric.buildService(FirebaseMsgServices.class, intent)
                .create().startCommand(0, 1);
        // The service stops itself when its work is done. This polls every 50 ms and fails after
        // 200 tries, about ten seconds.
        for (int wait = 0; !shadowOf(service.get()).isStoppedBySelf(); wait++) {
            assertTrue(wait < 200);
            Thread.sleep(50);
        }
    }

    static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Every report must carry a 32-character lowercase hex device id equal to
     * FirebaseMsgServices.deviceId, the package name as app id, and the default locale as
     * language_country, such as en_US.
     */
    static void assertReportsTheDevice(Backend.Recorded request) {
        String deviceId = request.header("X-AndroidId");
        assertNotNull(deviceId);
        assertTrue(deviceId.matches("[0-9a-f]{32}"));
        assertEquals(FirebaseMsgServices.deviceId(app().getContentResolver()), deviceId);
        assertEquals("com.welrinor.paint.guide.free.best", request.header("X-AppId"));
        assertEquals(Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry(), request.header("X-Locale"));
    }
}
