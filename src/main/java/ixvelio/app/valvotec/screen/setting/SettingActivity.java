// The settings screen is written under its own issue; this empty activity only lets the screens
// that open it compile.
package ixvelio.app.valvotec.screen.setting;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
}
