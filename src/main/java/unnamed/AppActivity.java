package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The root of every screen of the app: the splash and ad screens extend it directly, the others
 * through BaseActivity. Fragments take their host as an AppActivity.
 */
public abstract class AppActivity extends AppCompatActivity {
}
