/*
 * Starts MainActivity as soon as it is created, then finishes itself so that no screen of its own
 * stays behind.
 */
package inn.shiv.theme.suite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ab;

public class LauncherActivity extends ab {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MainActivity.class);
		super.startActivity(intent);
		finish();
	}
	
}
