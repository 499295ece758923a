package com.talvatro.dchalli;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the pushed messages of the subscribed topics. A message that carries data schedules
 * MyWorker.
 */
public class DCHalliMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(MyWorker.class).build());
        }
    }
}
