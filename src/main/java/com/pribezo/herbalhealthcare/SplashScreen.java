/*
 * Shows the splash layout without an action bar, then after 700 ms on the main thread starts
 * MainActivity and finishes, so back from the list does not return here.
 */
package com.pribezo.herbalhealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

public class SplashScreen extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        getSupportActionBar().hide();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.v("splash", "send");
                startActivity(new Intent(SplashScreen.this,MainActivity.class));
                finish();
            }
        }, 700);

    }

}
