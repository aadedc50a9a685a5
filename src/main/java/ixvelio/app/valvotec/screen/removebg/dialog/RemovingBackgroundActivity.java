// The background removal screen is written under its own issue; this empty activity only lets the screens
// that open it compile.
package ixvelio.app.valvotec.screen.removebg.dialog;

import androidx.appcompat.app.AppCompatActivity;

public class RemovingBackgroundActivity extends AppCompatActivity {
}
