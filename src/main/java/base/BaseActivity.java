/*
 * Gives screens one lazily built indeterminate wait dialog that every showProgress call reuses. It
 * is not shown once the activity is finishing, and hideProgress does nothing if the dialog was
 * never built or is already hidden.
 */
package base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovel.mygedictionaryfree.R;

/**
 * A screen that can show a wait message while work runs.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progress;

    public void showProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage(getString(R.string.msg_wait));
            progress.setIndeterminate(true);
        }
        if (!isFinishing()) progress.show();
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) progress.dismiss();
    }
}
