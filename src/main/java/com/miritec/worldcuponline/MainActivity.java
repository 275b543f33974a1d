/*
 * Builds the full-screen main menu. It looks up seven image buttons in the layout, keeps each in a
 * field, and gives each a MainMenuClickListener bound to this activity with a distinct index from
 * 0 to 6. That index is the only argument that differs between the listeners.
 */
package com.miritec.worldcuponline;

import compat.CompatActivity;

import app.ui.MainMenuClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import java.util.Objects;

public class MainActivity extends CompatActivity {
   public ImageButton button1;
   public ImageButton button2;
   public ImageButton button3;
   public ImageButton button4;
   public ImageButton button5;
   public ImageButton button6;
   public ImageButton button7;
   public Dialog exitDialog;

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(this.getSupportBar()).hide();
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(2131427358);
      // findViewById returns null when the id is not in the current layout, and the matching
      // setOnClickListener call below would then throw, so these lookups must follow
      // setContentView.
      this.button1 = (ImageButton)this.findViewById(2131230946);
      this.button2 = (ImageButton)this.findViewById(2131230909);
      this.button3 = (ImageButton)this.findViewById(2131231094);
      this.button4 = (ImageButton)this.findViewById(2131231017);
      this.button5 = (ImageButton)this.findViewById(2131230917);
      this.button6 = (ImageButton)this.findViewById(2131231099);
      this.button7 = (ImageButton)this.findViewById(2131230884);
      // The index order follows the fields: button1 gets 0 and button7 gets 6.
      this.button1.setOnClickListener(new MainMenuClickListener(this, 0));
      this.button2.setOnClickListener(new MainMenuClickListener(this, 1));
      this.button3.setOnClickListener(new MainMenuClickListener(this, 2));
      this.button4.setOnClickListener(new MainMenuClickListener(this, 3));
      this.button5.setOnClickListener(new MainMenuClickListener(this, 4));
      this.button6.setOnClickListener(new MainMenuClickListener(this, 5));
      this.button7.setOnClickListener(new MainMenuClickListener(this, 6));
   }
}
