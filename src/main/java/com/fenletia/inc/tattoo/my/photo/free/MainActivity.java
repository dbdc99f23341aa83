/*
 * Shows a list of twenty image categories, each row built by CustomList from a label and a
 * thumbnail at the same index. Tapping a row starts MainActivityOne with that label and its list
 * position. onCreate also stores the display size in static fields and prepares a pulsing scale
 * animation. onBackPressed later uses both to build a non-cancelable exit dialog with four
 * animated app tiles, sized in proportion to the screen.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends ActionBarActivity  {

    public Uri imageUri;
    ActionBar actionBar;
    ListView list;
    /**
     * Set from the display metrics in onCreate and read when sizing the exit dialog; they stay 0
     * until onCreate runs, and as statics they are shared by every instance of this activity.
     */
    public static int screenWidth,screenHeight;
    private DisplayMetrics displayMatrics;
    private Dialog customDialog;
    private FrameLayout adds;
    private Boolean isInternetPresent = true;
    Typeface typeface;
    private Animation animation;
    private Uri mimageresizeuri;

    /**
     * Row labels, in the same order as imageId; the label at the tapped position is also sent to
     * the next screen.
     */
    String[] names = {"Bird", "Spider",
            "Tiger", "Heart Shape",
            "Scorpian", "zodiac Signs",
            "Fire Flames", "Fish",
            "Smile", "Wings",
            "Animal", "Butterfly",
            "Celtic", "Dragon",
            "Flower", "Japenese",
            "Musicnote", "Skull",
            "Star", "Tribal"
    };


    /**
     * Thumbnails parallel to names, twenty in all. The first ten use a category's _1 drawable; the
     * rest use a drawable named after the category itself.
     */
    Integer[] imageId = {R.drawable.brid_1, R.drawable.spider_1
            , R.drawable.tiger_1, R.drawable.heartshape_1,
            R.drawable.scorpian_1,
            R.drawable.zodiac_1, R.drawable.fireflames_1,
            R.drawable.fish_1, R.drawable.smile_1,
            R.drawable.wings_1, R.drawable.animal,
            R.drawable.butterfly, R.drawable.celtic, R.drawable.dragon,
            R.drawable.flower, R.drawable.japenese,
            R.drawable.musicnote, R.drawable.skull, R.drawable.star, R.drawable.tribal};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Shrinks to 90% of its size about the view centre over 300 ms, then grows back; with
        // infinite repeat in reverse mode, one full pulse takes 600 ms and never stops on its own.
        animation = new ScaleAnimation(1.00f, 0.90f, 1.00f, 0.90f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        typeface = Typeface.createFromAsset(getAssets(), "Paintdrp.ttf");
        displayMatrics = new DisplayMetrics();
        // Fills displayMatrics with the default display's size in pixels; the exit dialog derives
        // every size and margin from these two numbers.
        getWindowManager().getDefaultDisplay().getMetrics(displayMatrics);
        screenWidth = displayMatrics.widthPixels;
        screenHeight = displayMatrics.heightPixels;
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(R.string.category);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setLogo(R.drawable.icon);
        CustomList adapter = new
                CustomList(MainActivity.this, names, imageId);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);

        // Sends the tapped label under key data and the row index under pos; the index refers to
        // names, so it only means the same category while names keeps its order.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("data", "Helllo  " + names[position]);
                Intent in = new Intent(MainActivity.this, MainActivityOne.class);
                in.putExtra("data", names[position]);
                in.putExtra("pos", position);
                startActivity(in);
            }
        });

    }


    /**
     * The toolbar home button finishes this activity; every item, handled or not, returns true and
     * so counts as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){

            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Does not call super, so back never closes the activity directly. Each press instead builds
     * and shows a new exit dialog, and only that dialog's exit button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        try {

            Log.e("asdsad", "width " + screenWidth + " height " + screenHeight);
            customDialog = new Dialog(MainActivity.this);
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customDialog
                    .setContentView(R.layout.exit_layout);
            // Non-cancelable: back presses and outside taps leave the dialog open, so it closes
            // only through the cancel or exit button.
            customDialog.setCancelable(false);
            customDialog.show();

            RelativeLayout mainlayout = (RelativeLayout) customDialog
                    .findViewById(R.id.rootLayout);

            LinearLayout bglayout = (LinearLayout) customDialog
                    .findViewById(R.id.appsbg);

            ImageView cancelbtn = (ImageView) customDialog
                    .findViewById(R.id.cancel);
            ImageView exitbtn = (ImageView) customDialog
                    .findViewById(R.id.exit);

            ImageView app1 = (ImageView) customDialog.findViewById(R.id.app1);
            ImageView app2 = (ImageView) customDialog.findViewById(R.id.app2);
            ImageView app3 = (ImageView) customDialog.findViewById(R.id.app3);
            ImageView app4 = (ImageView) customDialog.findViewById(R.id.app4);


            TextView app1name = (TextView) customDialog.findViewById(R.id.app1name);
            TextView app2name = (TextView) customDialog.findViewById(R.id.app2name);
            TextView app3name = (TextView) customDialog.findViewById(R.id.app3name);
            TextView app4name = (TextView) customDialog.findViewById(R.id.app4name);

            app1name.setText("Fruit  Multislicer  3D");
            app2name.setText("Face  Changer");
            app3name.setText("Photo Editor");
            app4name.setText("Photo Wrap");

            app1name.setTypeface(typeface);
            app2name.setTypeface(typeface);
            app3name.setTypeface(typeface);
            app4name.setTypeface(typeface);


            // Sizes are scaled from a 480 by 800 reference, multiplying before dividing so integer
            // division loses less. On a 1080 by 1920 screen the root becomes 1080*450/480 = 1012
            // wide and 1920*750/800 = 1800 tall.
            FrameLayout.LayoutParams mainparams = new FrameLayout.LayoutParams(
                    (screenWidth * 450) / 480, (screenHeight * 750) / 800);
            mainlayout.setLayoutParams(mainparams);

            // The exit button is 300/480 wide and 115/800 tall at 450/800 down. The cancel button
            // uses the same width and left margin but is 125/800 tall at 550/800 down, so the two
            // buttons stack vertically.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    (screenWidth * 300) / 480, (screenHeight * 115) / 800);
            layoutParams.setMargins((screenWidth * 60) / 480,
                    (screenHeight * 450) / 800, 0, 0);

            exitbtn.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layout_params = new RelativeLayout.LayoutParams(
                    (screenWidth * 300) / 480, (screenHeight * 125) / 800);

            layout_params.setMargins((screenWidth * 60) / 480,
                    (screenHeight * 550) / 800, 0, 0);

            cancelbtn.setLayoutParams(layout_params);

            // Takes the full screen width, with a height of width/1.1 truncated to int: on a
            // 1080-pixel screen that is 981. Each side margin is width/50, which is 21 pixels
            // there.
            RelativeLayout.LayoutParams bglayout_params = new RelativeLayout.LayoutParams(
                    screenWidth, (int) (screenWidth / 1.1));

            bglayout_params.setMargins(screenWidth / 50, 0, screenWidth / 50, 0);

            bglayout.setLayoutParams(bglayout_params);


            // The tiles form a two-by-two grid of cells, each a third of the width and a fifth of
            // the height. Columns start at width/20 and width/20 + width/2; rows start at width/9
            // and width/5 + height/5. On a 1080 by 1920 screen that gives x 54 or 594 and y 120 or
            // 600.
            RelativeLayout.LayoutParams app1params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app1params.setMargins(screenWidth / 20, screenWidth / 9, 0, 0);

            app1.setLayoutParams(app1params);

            RelativeLayout.LayoutParams app2params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app2params.setMargins(screenWidth / 20 + screenWidth / 2, screenWidth / 9, 0, 0);

            app2.setLayoutParams(app2params);

            RelativeLayout.LayoutParams app3params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app3params.setMargins(screenWidth / 20, (screenWidth / 5) + screenHeight / 5, 0, 0);

            app3.setLayoutParams(app3params);

            RelativeLayout.LayoutParams app4params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app4params.setMargins(screenWidth / 20 + screenWidth / 2, (screenWidth / 5) + screenHeight / 5, 0, 0);

            app4.setLayoutParams(app4params);

            // The labels use columns at width/25 and width/25 + width/2, with tops at height/3.9
            // and height/1.9. On a 1080 by 1920 screen that gives x 43 or 583 and y 492 or 1010.
            RelativeLayout.LayoutParams app1name_params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app1name_params.setMargins(screenWidth / 25, (int) (screenHeight / 3.9), 0, 0);

            app1name.setLayoutParams(app1name_params);

            RelativeLayout.LayoutParams app2name_params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app2name_params.setMargins(screenWidth / 25 + screenWidth / 2, (int) (screenHeight / 3.9), 0, 0);

            app2name.setLayoutParams(app2name_params);

            RelativeLayout.LayoutParams app3name_params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app3name_params.setMargins(screenWidth / 25, (int) (screenHeight / 1.9), 0, 0);

            app3name.setLayoutParams(app3name_params);


            RelativeLayout.LayoutParams app4name_params = new RelativeLayout.LayoutParams(
                    screenWidth / 3, screenHeight / 5);
            app4name_params.setMargins(screenWidth / 25 + screenWidth / 2, (int) (screenHeight / 1.9), 0, 0);

            app4name.setLayoutParams(app4name_params);

            app1.setImageResource(R.drawable.multislicer);
            app2.setImageResource(R.drawable.facechanger);
            app3.setImageResource(R.drawable.photoeditor);
            app4.setImageResource(R.drawable.photowrap);

            // Only dismisses the dialog; the activity stays open, and a later back press builds a
            // fresh dialog.
            cancelbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        customDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            });


            // Dismisses the dialog before finishing, so its window is removed while the activity
            // is still alive.
            exitbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        customDialog.dismiss();
                        finish();

                    } catch (Exception e) {
                    }
                }
            });

            // Each tile opens its store listing through an ACTION_VIEW intent. The listener runs
            // on a later click, outside the surrounding try, so that try does not catch an
            // exception from startActivity.
            app1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.first"));
                    startActivity(intent);
                }
            });

            app2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.second"));
                    startActivity(intent);
                }
            });

            app3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.third"));
                    startActivity(intent);
                }
            });
            app4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.fourth"));
                    startActivity(intent);
                }
            });

            // All four tiles share one Animation object, so they pulse in step with each other.
            app1.startAnimation(animation);
            app2.startAnimation(animation);
            app3.startAnimation(animation);
            app4.startAnimation(animation);
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }
}
