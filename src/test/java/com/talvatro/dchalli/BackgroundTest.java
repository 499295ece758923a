/*
 * Drives two background paths under Robolectric. The first signs in as a member and checks that
 * the messaging helper ends up holding three topic names in a fixed order. The second installs a
 * test WorkManager whose SynchronousExecutor runs queued work on the calling thread. It then feeds
 * two messages to the messaging service and checks that only the one carrying data enqueues
 * MyWorker. Because work runs at enqueue time, its state can be read right after each
 * onMessageReceived call, with no waiting.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The topics are subscribed, and a pushed message with data runs MyWorker.
 */
public class BackgroundTest extends AppTest {

    @Test
    public void topicsFromTheDatabaseAreSubscribed() throws Exception {
        homeAs("uid_ravi", "Ravi Shankar");
        // List equality checks order as well as content, so the topics must be collected in
        // exactly this sequence.
        assertEquals(Arrays.asList("news", "events", "jobs"), FireBaseHelper.getInstance().mTopics);
    }

    @Test
    public void messageWithDataRunsMyWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test instance must be set up before the service is created, so the
        // WorkManager.getInstance calls below return it rather than a default one.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        DCHalliMessagingService service = Robolectric.setupService(DCHalliMessagingService.class);

        // A message built with only a destination has an empty data map, and it must enqueue
        // nothing for the MyWorker tag.
        service.onMessageReceived(new RemoteMessage.Builder(Constants.general_topics[2]).build());
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get().isEmpty());

        // One data pair is enough to enqueue the worker; WorkManager tags each request with its
        // worker's class name, which is what the lookup below queries.
        service.onMessageReceived(new RemoteMessage.Builder(Constants.general_topics[2]).addData("New Job Posted", "Driver").build());
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
        // work.get(0) relies on this being the only MyWorker request so far, since the first
        // message enqueued none.
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }
}
