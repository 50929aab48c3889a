package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.wall.center.ui.enter.FirstActivity;

/** An entry point of the app (a launcher icon of its own): opens the app's first screen and closes. */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }
}
