/*
 * Robolectric tests for the pad screen and the recordings list, reached the way a user reaches
 * them. openKit goes through the launcher activity with privacy accepted and permissions granted,
 * taps a kit button and builds electroActivity from the intent that was started. Tests then read
 * the activity's fields by reflection and check the SoundPool, the MediaRecorder, toasts, started
 * intents and the ad log entries. Background AsyncTask work runs synchronously, so kit loading
 * finishes inside setup. Small helpers map pad numbers 1 to 12 onto views and drawables.
 */
package bhakti.sagar.electro.drumpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import bhakti.sagar.R;

@RunWith(RobolectricTestRunner.class)
public class ElectroActivityTest {

    /**
     * Four row layouts of three pads each give the twelve pads.
     */
    static final int[] LINES = {R.id.line1, R.id.line2, R.id.line3, R.id.line4};

    /**
     * Kept so a test can also deliver an activity result to the start screen.
     */
    private Activity start;

    /** A recorder whose stop fails, as a device's does when a recording is stopped right away. */
    @Implements(MediaRecorder.class)
    public static class ShadowEmptyRecording extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            throw new RuntimeException("stop failed.");
        }
    }

    @Before
    public void runTasksInline() {
        // Runs before each test, so any AsyncTask executes on the calling thread and its result is
        // ready as soon as the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Opens kit "position" as a user does: privacy accepted, permissions granted, kit button tapped.
     */
    private ActivityController<electroActivity> openKit(int position) throws Exception {
        // The stored flag skips the privacy dialog and the granted permissions skip the request,
        // so the tap leads straight to the pad screen.
        StartActivityTest.acceptPrivacy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartActivityTest.PERMISSIONS);
        start = StartActivityTest.launch();
        StartActivityTest.tap(start, position);
        // The intent the start screen launched carries the kit position; setup drives create,
        // start and resume.
        ActivityController<electroActivity> pads = Robolectric.buildActivity(electroActivity.class,
                shadowOf(start).getNextStartedActivity()).setup();
        // Runs main-thread work posted during setup, such as closing the loading dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return pads;
    }

    private static ImageButton pad(Activity activity, int number) {
        // Pad n sits in row (n-1)/3 at child (n-1)%3: pad 5 is line2, child 1, and pad 12 is
        // line4, child 2.
        LinearLayout line = (LinearLayout) activity.findViewById(LINES[(number - 1) / 3]);
        return (ImageButton) line.getChildAt((number - 1) % 3).findViewById(R.id.note);
    }

    private static void touch(View view, int action) {
        // Only the action matters here; times, coordinates and meta state are all zero.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static int drawableOf(ImageButton button) {
        // Returns the resource id the drawable was built from, so it can be compared with
        // R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static long adsShown() {
        // Each showAd call on StartAppAd writes one log line, so this counts the ads shown so far.
        return ShadowLog.getLogsForTag("StartAppAd").stream().filter(l -> l.msg.equals("showAd")).count();
    }

    private static File recordFolder() {
        // The same folder that MusicListActivity.loadFiles reads on Q and later.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ElectroPad/Audio");
    }

    @Test
    public void kitOpensItsTwelveSamplesOnFourRowsOfPadsBehindTheLoadingDialog() throws Exception {
        // Kit positions start at 1, so kit 7 uses sounds entry 6.
        electroActivity activity = openKit(7).get();

        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading sounds...Please wait...", shadowOf(loading).getMessage().toString());
        // Created during loading and already dismissed once setup and idle finish.
        assertFalse(loading.isShowing());

        SoundPool pool = ReflectionHelpers.getField(activity, "soundPool");
        Integer[] kit = electroActivity.sounds.get(6);
        for (int number = 1; number <= 12; number++) {
            LinearLayout line = (LinearLayout) activity.findViewById(LINES[(number - 1) / 3]);
            assertEquals(3, line.getChildCount());
            TextView label = (TextView) line.getChildAt((number - 1) % 3).findViewById(R.id.note_text);
            assertEquals("PAD:" + number, label.getText().toString());

            // Pad k of the row plays sample k of the kit: pad 4 is sample 3, pad 12 is sample 11.
            shadowOf(pool).notifyResourceLoaded(kit[number - 1], true);
            touch(pad(activity, number), MotionEvent.ACTION_DOWN);
            assertTrue("PAD:" + number, shadowOf(pool).wasResourcePlayed(kit[number - 1]));
        }
    }

    @Test
    public void padPlaysWhileTouchedOnceItsSampleLoaded() throws Exception {
        electroActivity activity = openKit(1).get();
        SoundPool pool = ReflectionHelpers.getField(activity, "soundPool");
        // Pad 5 plays sample index 4 of kit 1.
        int sample = electroActivity.sounds.get(0)[4];
        ImageButton pad = pad(activity, 5);

        touch(pad, MotionEvent.ACTION_DOWN);
        // A touch before the sample has loaded must play nothing.
        assertFalse(shadowOf(pool).wasResourcePlayed(sample));
        touch(pad, MotionEvent.ACTION_UP);

        shadowOf(pool).notifyResourceLoaded(sample, true);
        touch(pad, MotionEvent.ACTION_DOWN);
        assertTrue(shadowOf(pool).wasResourcePlayed(sample));
        assertEquals(R.drawable.pad_pressed_btn, drawableOf(pad));
        // While the pad is held its stream id is kept; releasing it sets the slot back to -1.
        assertTrue(activity.streamIds[4] != -1);

        touch(pad, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.pad_selector, drawableOf(pad));
        assertEquals(-1, activity.streamIds[4]);

        for (Integer[] samples : electroActivity.sounds) {
            for (int id : samples) {
                // Every raw sample of every kit must hold more than 1000 bytes, so an empty or
                // truncated sound file fails here.
                assertTrue(activity.getResources().openRawResourceFd(id).getLength() > 1000);
            }
        }
    }

    @Test
    public void recordButtonRecordsIntoTheAudioFolderUntilTappedAgain() throws Exception {
        // Recording checks this state first; the test further down sets it to unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        electroActivity activity = openKit(2).get();
        ImageButton record = (ImageButton) activity.findViewById(R.id.recording);

        record.performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "myRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        File output = new File(shadowOf(recorder).getOutputPath());
        assertEquals(recordFolder(), output.getParentFile());
        // For example ElectroPad1.mp3.
        assertTrue(output.getName().matches("ElectroPad\\d+\\.mp3"));
        assertTrue(recordFolder().isDirectory());
        assertEquals(R.drawable.record_active_btn, drawableOf(record));
        assertEquals("Start recording...", ShadowToast.getTextOfLatestToast());

        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertFalse(activity.flag);
        assertEquals(R.drawable.record_btn, drawableOf(record));
        assertEquals("Save your recording file...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowEmptyRecording.class)
    public void recordingStoppedRightAwayFreesTheMicrophoneAndCanRecordAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        electroActivity activity = openKit(2).get();
        ImageButton record = (ImageButton) activity.findViewById(R.id.recording);
        record.performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "myRecorder");

        // With stop throwing, the second tap must still release the recorder, clear flag and
        // restore the icon.
        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertFalse(activity.flag);
        assertEquals(R.drawable.record_btn, drawableOf(record));

        // A third tap must build a new recorder that reaches the recording state.
        record.performClick();
        MediaRecorder next = ReflectionHelpers.getField(activity, "myRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(next).getState());
    }

    @Test
    public void leavingThePadScreenStopsTheRecording() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<electroActivity> controller = openKit(3);
        controller.get().findViewById(R.id.recording).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(controller.get(), "myRecorder");

        // Pausing and then stopping the activity must release the recorder.
        controller.pause().stop();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertFalse(controller.get().flag);
    }

    @Test
    public void recordWithoutStorageSaysNoStorage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        electroActivity activity = openKit(4).get();
        activity.findViewById(R.id.recording).performClick();

        assertEquals("No Storage", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.flag);
    }

    @Test
    public void recordingsListPlaysPausesAndDeletesTheSavedFiles() throws Exception {
        electroActivity pads = openKit(1).get();
        File folder = recordFolder();
        // The files are created empty; addMediaInfo gives each a 1000 ms duration so the shadow
        // player can prepare and play it.
        folder.mkdirs();
        File first = new File(folder, "ElectroPad1.mp3");
        File second = new File(folder, "ElectroPad2.mp3");
        for (File file : new File[]{first, second}) {
            file.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }

        // The play button on the pad screen opens the recordings list.
        pads.findViewById(R.id.play).performClick();
        Intent intent = shadowOf(pads).getNextStartedActivity();
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class, intent).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.listView1);
        // With no layout pass, populateItems makes the ListView build its rows.
        shadowOf(listView).populateItems();
        assertEquals(2, listView.getChildCount());
        // Sorting by path puts ElectroPad1.mp3 at the top.
        assertEquals("ElectroPad1.mp3",
                ((TextView) listView.getChildAt(0).findViewById(R.id.tv_row_title)).getText().toString());

        listView.getChildAt(0).findViewById(R.id.ib_item_play).performClick();
        // Rows are rebound after notifyDataSetChanged, so the button is looked up again below.
        shadowOf(listView).populateItems();
        assertTrue(list.mMediaPlayer.isPlaying());
        ImageButton play = (ImageButton) listView.getChildAt(0).findViewById(R.id.ib_item_play);
        assertEquals(R.drawable.pause_selector, drawableOf(play));

        play.performClick();
        shadowOf(listView).populateItems();
        assertFalse(list.mMediaPlayer.isPlaying());
        play = (ImageButton) listView.getChildAt(0).findViewById(R.id.ib_item_play);
        assertEquals(R.drawable.play_list_selector, drawableOf(play));

        View noFile = list.findViewById(R.id.nofile);
        assertEquals(View.GONE, noFile.getVisibility());
        // Deletes the top row twice; the row count drops to 1, then 0.
        for (int left = 1; left >= 0; left--) {
            listView.getChildAt(0).findViewById(R.id.ib_item_delete).performClick();
            shadowOf(listView).populateItems();
            assertEquals(left, listView.getChildCount());
        }
        assertFalse(first.exists() || second.exists());
        // Deleting the file that was loaded released the player and set it to null.
        assertNull(list.mMediaPlayer);
        assertEquals(View.VISIBLE, noFile.getVisibility());

        list.findViewById(R.id.ib_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() throws Exception {
        electroActivity activity = openKit(1).get();
        activity.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The package name appears in the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=bhakti.sagar"));
    }

    @Test
    public void rateOpensTheStorePageAndDoesNothingWithoutAStore() throws Exception {
        electroActivity activity = openKit(1).get();
        activity.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=bhakti.sagar", rate.getDataString());

        // With this check on, starting an intent that no activity resolves throws, so the second
        // tap passes only if the activity handles that and starts nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsShowsAnAdOnlyWithANetwork() throws Exception {
        electroActivity activity = openKit(1).get();
        // openKit has already shown an ad, so counts are compared with this starting value.
        long before = adsShown();
        activity.findViewById(R.id.moreapp).performClick();
        assertEquals(before + 1, adsShown());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both mobile and wifi are reported disconnected, so the app sees no network.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        activity.findViewById(R.id.moreapp).performClick();
        assertEquals(before + 1, adsShown());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsShowAfterTheKitLoadsAndOnActivityResults() throws Exception {
        // The log starts empty in each test.
        assertEquals(0, adsShown());
        electroActivity activity = openKit(1).get();
        assertEquals(1, adsShown());

        // One result on the pad screen and one on the start screen, with any result code, each add
        // an ad: 1 + 2 = 3.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, null);
        shadowOf(start).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(3, adsShown());
    }
}
