/*
 * Builds and posts a status-bar notification each time the broadcast arrives, showing one of
 * eleven tip strings picked at random as both its short and its expanded text. onReceive stores
 * the Context in a field first because laodStatusBarMessages reads resources through it. Tapping
 * the notification opens MainActivity, and the notification then dismisses itself.
 */
package com.teldetra.forwa.electwizard;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import java.util.Random;

public class ShowStatusBarNotification extends BroadcastReceiver {
    /**
     * Set at the start of each onReceive and null before that, so laodStatusBarMessages throws if
     * called before any broadcast.
     */
    Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        long when = System.currentTimeMillis();
        // Get a reference to the NotificationManager:
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context,MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed and it is brought forward rather than stacked again.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts,
        // updating it in place instead of creating a new one each time.
        PendingIntent contentIntent = PendingIntent.getActivity(context,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        // One tip is drawn for both the short and the expanded text.
        String tipMessage = laodStatusBarMessages();
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.bulb2)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(tipMessage)
                .setWhen(when)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(tipMessage))
                .setSound(notificationSound)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);;
        // A fixed id makes each new tip replace the previous notification instead of adding
        // another.
        notificationManager.notify(MainActivity.myNotificationId, notification.build());
    }


    public String laodStatusBarMessages() {
        Random rand = new Random();
        // nextInt(11) returns 0 to 10, so tipNumber runs from 1 to 11 and every draw matches a
        // case; for example, 4 becomes tip 5, so the null starting value is never returned.
        int randomIndex = rand.nextInt(11);
        int tipNumber = randomIndex + 1;
        String tipMessage = null;
        switch (tipNumber) {
            case 1:
                tipMessage = context.getResources().getString(R.string.wizard_tip1);
                break;
            case 2:
                tipMessage = context.getResources().getString(R.string.wizard_tip2);
                break;
            case 3:
                tipMessage = context.getResources().getString(R.string.wizard_tip3);
                break;
            case 4:
                tipMessage = context.getResources().getString(R.string.wizard_tip4);
                break;
            case 5:
                tipMessage = context.getResources().getString(R.string.wizard_tip5);
                break;
            case 6:
                tipMessage = context.getResources().getString(R.string.wizard_tip6);
                break;
            case 7:
                tipMessage = context.getResources().getString(R.string.wizard_tip7);
                break;
            case 8:
                tipMessage = context.getResources().getString(R.string.wizard_tip8);
                break;
            case 9:
                tipMessage = context.getResources().getString(R.string.wizard_tip9);
                break;
            case 10:
                tipMessage = context.getResources().getString(R.string.wizard_tip10);
                break;
                case 11:
                tipMessage = context.getResources().getString(R.string.wizard_tip11);
                break;
        }
        return tipMessage;
    }

}
