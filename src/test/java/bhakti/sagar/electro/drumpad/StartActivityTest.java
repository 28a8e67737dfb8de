/*
 * Robolectric tests for the start screen: launching it, the privacy dialog, the permission flow
 * that leads to the pad screen, and the exit dialog. launch starts whatever activity the manifest
 * names as launcher, acceptPrivacy stores the accepted flag beforehand, and tap presses a kit
 * button by its 1-based position. ElectroActivityTest reuses these helpers and PERMISSIONS to
 * reach the pad screen. Permission requests and alert clicks are recorded by the shadows, so tests
 * read them back and idle the main looper where a click handler is posted.
 */
package bhakti.sagar.electro.drumpad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import bhakti.sagar.R;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Order matters: the request is compared element by element with assertArrayEquals.
     */
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
    /**
     * Position 1 is btn_start and positions 2 to 7 are button1 to button6.
     */
    static final int[] BUTTONS = {R.id.btn_start, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6};

    /**
     * Starts the launcher activity that the packaged manifest names, as the system does.
     */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's main launcher activity; asSubclass throws ClassCastException if
        // that class is not an Activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void acceptPrivacy() {
        // commit writes synchronously, so the flag is stored before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("locked", true).commit();
    }

    static void tap(Activity activity, int position) {
        // Positions start at 1, so position 3 is BUTTONS[2], which is button2.
        activity.findViewById(BUTTONS[position - 1]).performClick();
    }

    @Test
    public void startScreenShowsSevenKitButtonsInTheAssetFont() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof StartActivity);
        int[] names = {R.string.name1, R.string.name2, R.string.name3, R.string.name4, R.string.name5,
                R.string.name6, R.string.name7};
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = (Button) activity.findViewById(BUTTONS[i]);
            assertEquals(activity.getString(names[i]), button.getText().toString());
            // Each of the seven buttons must use the font loaded from this asset file.
            assertEquals("BRLNSB.TTF", shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
        }
        // StartAppSDK.initParams logs under this tag, so an entry shows the SDK was set up at
        // launch.
        assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
    }

    @Test
    public void privacyDialogShowsThePolicyAndOnlyAcceptGoesOn() throws Exception {
        Activity activity = launch();
        // Without the stored flag, the tap opens the privacy dialog.
        tap(activity, 3);
        Dialog first = ShadowDialog.getLatestDialog();
        WebView web = (WebView) first.findViewById(R.id.web);
        assertEquals("file:///android_asset/bhaktisagar.html", shadowOf(web).getLastLoadedUrl());
        // Throws IOException if the asset is missing, so the page the WebView loads must exist.
        activity.getAssets().open("bhaktisagar.html").close();

        first.findViewById(R.id.decline_btn).performClick();
        assertFalse(first.isShowing());
        // Declining closes the dialog and requests no permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        tap(activity, 3);
        Dialog second = ShadowDialog.getLatestDialog();
        // A fresh dialog is built for each tap.
        assertNotSame(first, second);
        second.findViewById(R.id.acsept_btn).performClick();

        assertFalse(second.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("locked", false));
        // The permission request code is the tapped kit position.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void grantedPermissionsOpenThePadScreenWithThePosition() throws Exception {
        acceptPrivacy();
        Activity activity = launch();
        tap(activity, 5);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(5, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // The shadow records the permission request as a started activity, which has to be
        // consumed before the next intent is checked.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        // Both permissions granted: the handler must open the pad screen.
        activity.onRequestPermissionsResult(5, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(electroActivity.class.getName(), started.getComponent().getClassName());
        // The kit position travels to the pad screen in the "name" extra.
        assertEquals(5, started.getIntExtra("name", 0));
    }

    @Test
    public void permissionDeniedForGoodLeadsToTheSettingsAlert() throws Exception {
        acceptPrivacy();
        Activity activity = launch();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // A first denial still offers a rationale; the next one, without it, is "don't ask again".
        for (boolean rationale : new boolean[]{true, false}) {
            for (String permission : PERMISSIONS) {
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
            }
            tap(activity, 2);
            assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
            // Discards the permission request intent, so the check after the loop sees only what
            // the denials started.
            shadowOf(activity).getNextStartedActivity();
            activity.onRequestPermissionsResult(2, PERMISSIONS, denied);
        }
        // A denial on its own starts nothing and shows no alert.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After the denial with no rationale, the next tap shows the settings alert instead of
        // asking again.
        tap(activity, 2);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Requires Permission!!", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click handler, which is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page opens for this app's own package.
        assertEquals("package:bhakti.sagar", settings.getDataString());
    }

    @Test
    public void backAsksExitWithRateExitAndCancel() throws Exception {
        Activity activity = launch();
        // Back shows the exit dialog with Rate, Exit and Cancel.
        activity.onBackPressed();

        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit?", shadowOf(exit).getTitle().toString());
        assertEquals("Cancel", exit.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The positive button opens the store page and keeps the activity open.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=bhakti.sagar",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The negative button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
