/*
 * Wraps a context in the platform's light Material dialog theme for dialogs built elsewhere.
 */
package bhakti.sagar.electro.drumpad;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class Utils {
    public static ContextThemeWrapper getDialogTheme(Context context) {
        return new ContextThemeWrapper(context, android.R.style.Theme_Material_Light_Dialog);
    }
}
