/*
 * Shows the splash layout only for the moment it takes to start MainActivity, then closes itself.
 */
package net.pt106.audiomemo.android.feature.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.pt106.audiomemo.android.R
import net.pt106.audiomemo.android.feature.ui.MainActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        startActivity(MainActivity.createIntent(this))
        // Finishing here keeps the splash off the back stack, so Back from MainActivity does not
        // return to it.
        finish()
    }
}
