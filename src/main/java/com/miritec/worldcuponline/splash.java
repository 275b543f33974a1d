/*
 * Shows a full-screen splash layout, then after a 3000 ms delay runs ActivityRunnable with this
 * activity and index 7. The no-argument Handler binds to the calling thread's looper, which here
 * is the main thread.
 */
package com.miritec.worldcuponline;

import compat.CompatActivity;

import tasks.ActivityRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

public class splash extends CompatActivity {
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(this.getSupportBar()).hide();
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(2131427443);
      (new Handler()).postDelayed(new ActivityRunnable(this, 7), 3000L);
   }
}
