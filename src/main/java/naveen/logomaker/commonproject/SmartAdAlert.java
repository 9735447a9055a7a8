/*
 * Shows a three-button confirmation dialog that reports the choice to a listener using fixed
 * codes.
 */
package naveen.logomaker.commonproject;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class SmartAdAlert {

    /**
     * Asks the message with Yes, No and Cancel, which call the listener with 1, 2 and 3.
     */
    public static void confirm(Activity activity, String message, DialogInterface.OnClickListener listener) {
        // The dialog's own button constant is dropped; the listener gets the dialog plus 1, 2 or
        // 3.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> listener.onClick(dialog, 1))
                .setNegativeButton("No", (dialog, which) -> listener.onClick(dialog, 2))
                .setNeutralButton("Cancel", (dialog, which) -> listener.onClick(dialog, 3))
                .show();
    }
}
