/*
 * Serves as the launch screen: seven buttons each pick a screen index from 1 to 7, which is passed
 * as the "name" extra to electroActivity. A tap first shows a policy dialog until the "locked"
 * preference records acceptance. It then runs a runtime permission check before starting the
 * activity. Permission state lives in two lists rebuilt on each check, and in per-permission
 * "isLast_" and "disabled_" preference flags that separate a plain denial from one the system will
 * no longer prompt for. When a system request is needed, navigation resumes in
 * onRequestPermissionsResult, which reuses the request code as the screen index.
 */
package bhakti.sagar.electro.drumpad;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import bhakti.sagar.R;

public class StartActivity extends Activity {
    private Button  btn1,btn2,btn3,btn4,btn5,btn6;
    private Button imageStart;
    SharedPreferences prefs;
    Dialog dialogprivecy;


    // Permission code start
    private final List<String> needPermission = new ArrayList<>();
    /**
     * Permissions flagged as permanently denied, which can then only be granted from the app's
     * settings page.
     */
    private final List<String> permissionDeniedAlways = new ArrayList<>();

    /**
     * Runtime permissions exist from API 23 (M) onward; below that every manifest permission
     * counts as granted.
     */
    public static boolean shouldAskPermission() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean shouldAskPermission(Context context, String permission) {
        if (shouldAskPermission()) {
            int permissionResult = ActivityCompat.checkSelfPermission(context, permission);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Classifies one permission for askablePermission, and the context must be an Activity because
     * of the cast. A denied permission with a rationale available is DENY. One with no rationale
     * but with the stored disabled_ flag is DISABLE, and any other denied one is ASK.
     */
    public static int checkPermission(Context context, String permission) {
        if (shouldAskPermission(context, permission)) {
            if (((Activity) context).shouldShowRequestPermissionRationale(permission)) {
                // Why need permission
                return DENY;
            } else {

                SharedPreferences alertPref = PreferenceManager.getDefaultSharedPreferences(context);
                // The flag is written in onRequestPermissionsResult; without it a never-asked
                // permission and a permanently denied one look the same here, since neither
                // reports a rationale.
                if (alertPref.getBoolean("disabled_" + permission, false)) {
                    return DISABLE;
                }
                return ASK;
            }
        } else {
            return PERMITTED;
        }
    }

    private void askablePermission() {

        // Clearing first keeps results of an earlier call out of this one.
        needPermission.clear();
        permissionDeniedAlways.clear();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO};

            // From API 33 the whole list is replaced, so storage write access is no longer asked
            // and audio reading goes through READ_MEDIA_AUDIO.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissionList = new String[] {
                        Manifest.permission.RECORD_AUDIO ,
                        Manifest.permission.READ_MEDIA_AUDIO
                };
            }

            for (String permission : permissionList) {
                int checking = checkPermission(this, permission);
                switch (checking) {
                    case ASK:
                    // ASK and DENY both lead to a system request; only DISABLE is routed to the
                    // settings alert.
                    case DENY: {
                        needPermission.add(permission);
                        break;
                    }
                    case DISABLE: {
                        permissionDeniedAlways.add(permission);
                        break;
                    }
                    default: {
                        break;
                    }
                }

            }
        }
    }

    /**
     * Return codes of checkPermission; they only need to be distinct from each other.
     */
    private static final int ASK = 112;
    private static final int DENY = 113;
    private static final int DISABLE = 114;
    private static final int PERMITTED = 111;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: a first denial leaves a rationale available, so isLast_ is stored. A later
        // denial with no rationale and isLast_ already set stores disabled_, which checkPermission
        // then reports as DISABLE.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                String permission = permissions[i];
                if (shouldShowRequestPermissionRationale(permission)) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean("isLast_" + permission, true).apply();
                } else {
                    if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isLast_" + permission, false)) {
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putBoolean("disabled_" + permission, true).apply();
                    }
                }
            }
        }

        // Re-checks every permission, not just those in this result. The activity starts only when
        // none is missing, with requestCode carrying the screen index that check passed as the
        // request code.
        askablePermission();
        if (needPermission.isEmpty() && permissionDeniedAlways.isEmpty()) {
            Intent i = new Intent(this, electroActivity.class);
            i.putExtra("name", requestCode);
            startActivity(i);
        }
    }

    /**
     * Returns true when navigation must stop here, because either the settings alert is shown or a
     * system request is made with position as its request code. Below API 23 both lists stay
     * empty, so it returns false.
     */
    private boolean check(final int position) {
        if (askPermission()) {
            if (!permissionDeniedAlways.isEmpty()) {
                showPermissionAlert();
                return true;
            } else if (!needPermission.isEmpty()) {
                ActivityCompat.requestPermissions(this, needPermission.toArray(new String[0]), position);
            }
            return true;
        }
        return false;
    }

    /**
     * Offers the app's system details page, where permanently denied permissions can still be
     * granted; a failure to open that page is ignored.
     */
    private void showPermissionAlert() {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

        alertBuilder.setTitle("Requires Permission!!")
                .setMessage("This App requires permissions that is only used for save your recording,Proceed to allow Permission from Settings.")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();

    }

    /**
     * Refreshes both lists and reports whether any permission is still missing.
     */
    private boolean askPermission() {
        askablePermission();
        return needPermission.size() > 0 || permissionDeniedAlways.size() > 0;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    // Permission code end

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any activity result is followed by a showAds call on the AddBunch instance.
        super.onActivityResult(requestCode, resultCode, data);
        AddBunch.getInstance().showAds(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
	super.onCreate(savedInstanceState);

        StartAppSDK.initParams(this, "201660958");
		setContentView(R.layout.start_activity);
        AddBunch.getInstance().init(this);
		prefs= PreferenceManager.getDefaultSharedPreferences(this);

	imageStart=(Button)findViewById(R.id.btn_start);
	btn1=(Button)findViewById(R.id.button1);
	btn2=(Button)findViewById(R.id.button2);
	btn3=(Button)findViewById(R.id.button3);
	btn4=(Button)findViewById(R.id.button4);
	btn5=(Button)findViewById(R.id.button5);
	btn6=(Button)findViewById(R.id.button6);

	imageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

			// The "locked" flag means the policy dialog was accepted; until then each button goes
			// through priPol with its own index.
			if(prefs.getBoolean("locked",false)) {
                intentSend(1);
			} else {
				priPol(1);
			}

		}
	});

	// button1 to button6 map to indices 2 to 7; the start button uses 1.
	btn1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(prefs.getBoolean("locked",false)) {
                intentSend(2);
			} else {
                priPol(2);
			}
        }
    });

	btn2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(prefs.getBoolean("locked",false)) {
                intentSend(3);
			} else {
                priPol(3);
			}
        }
    });

	btn3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(prefs.getBoolean("locked",false)) {
                intentSend(4);
			} else {
                priPol(4);
			}
        }
    });

	btn4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(prefs.getBoolean("locked",false)) {
                intentSend(5);
			} else {
                priPol(5);
			}
        }
    });

	btn5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(prefs.getBoolean("locked",false)) {
                intentSend(6);
			} else {
                priPol(6);
			}
        }
    });

	btn6.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(prefs.getBoolean("locked",false)) {
                intentSend(7);
			} else {
                priPol(7);
			}
        }
    });

	font();

    }

    /**
     * A true result from check means a permission dialog or alert took over. The activity start is
     * then left to onRequestPermissionsResult or to a later tap.
     */
    private void intentSend(int i){
        if(check(i)) return;
        Intent intent = new Intent(StartActivity.this, electroActivity.class);
        intent.putExtra("name", i);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back press does not close at once. Exit finishes, Cancel with its null listener just
        // dismisses, and Rate App opens the store page through a market: URI, ignoring any failure
        // to start it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(Utils.getDialogTheme(this));
        dialog.setTitle("Exit?");
        dialog.setMessage("If you love this app so please Rate it. Thanks");
        dialog.setPositiveButton("Rate App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        dialog.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.setNeutralButton("Cancel", null);
        dialog.create().show();
    }

	private void font(){
	
	// The font asset is loaded once and shared by all seven buttons.
	Typeface tb = Typeface.createFromAsset(getAssets(),
                "BRLNSB.TTF");
    btn1.setTypeface(tb);
    btn2.setTypeface(tb);
    btn3.setTypeface(tb);
    btn4.setTypeface(tb);
    btn5.setTypeface(tb);
	btn6.setTypeface(tb);
	imageStart.setTypeface(tb);
}

/**
 * Shows the policy page from a bundled HTML asset in a WebView. Back press can cancel the dialog,
 * but a touch outside it cannot.
 */
private void priPol(final int i){

    dialogprivecy = new Dialog(Utils.getDialogTheme(this));

        dialogprivecy.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogprivecy.setCanceledOnTouchOutside(false);

        dialogprivecy.setCancelable(true);

        dialogprivecy.setContentView(R.layout.privecy_pol);

        Button acseptBtn = (Button) dialogprivecy

                .findViewById(R.id.acsept_btn);

        Button declineBtn = (Button) dialogprivecy

                .findViewById(R.id.decline_btn);

		WebView wb=(WebView)dialogprivecy.findViewById(R.id.web);
		wb.getSettings().setJavaScriptEnabled(true);
		wb.setWebViewClient(new WebViewClient());
        wb.loadUrl("file:///android_asset/bhaktisagar.html");

		acseptBtn.setOnClickListener(new View.OnClickListener() {

		@Override

		public void onClick(View v) {

		// commit writes synchronously, so the flag is stored before intentSend runs, and later
		// taps skip this dialog.
		prefs.edit().putBoolean("locked", true).commit();
		dialogprivecy.dismiss();
            
          intentSend(i);
        }
        });

		declineBtn.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Declining stores nothing, so the dialog appears again on the next tap.
			dialogprivecy.dismiss();


            }
        });

		dialogprivecy.show();
	}

}
