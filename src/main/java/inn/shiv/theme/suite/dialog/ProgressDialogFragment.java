/*
 * Builds a spinner progress dialog with a fixed message and stores it in a public field.
 */
package inn.shiv.theme.suite.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.x;

public final class ProgressDialogFragment extends x {
    public ProgressDialog progressDialog;

    @Override
    public final Dialog b() {
        this.progressDialog = new ProgressDialog(this.D);
        this.progressDialog.setMessage("Getting Icons Ready for Send");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Neither back nor an outside tap closes it; only code can dismiss it.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        return this.progressDialog;
    }
}
