package com.fenletia.inc.tattoo.my.photo.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * This screen puts the chosen category's tattoos on the user's photo. Photo picks the photo from
 * the gallery, tapping a tattoo pastes it onto PhotoSortrView, and Done hands the finished picture
 * to ShareActivity as a file.
 */
public class MainActivityOne extends ActionBarActivity {

    private static final int PICK_PHOTO = 1;

    ActionBar actionBar;
    PhotoSortrView photoSortrView;

    /**
     * Entry i is the set of MainActivity.names[i], so the "pos" extra picks it.
     */
    Integer[][] sets = {Constant.brid, Constant.spider, Constant.tiger, Constant.heartshape,
            Constant.scorpian, Constant.zodiacsigns, Constant.fireflames, Constant.fish,
            Constant.smile, Constant.wings, Constant.animal, Constant.butterfly,
            Constant.celtic, Constant.dragon, Constant.flower, Constant.japenese,
            Constant.musicnote, Constant.skull, Constant.star, Constant.tribal};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_one);
        actionBar = getSupportActionBar();
        actionBar.setTitle(getIntent().getStringExtra("data"));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // A square whose side is the screen width, as ShareActivity sizes its frame, so the
        // picture is not stretched there.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        photoSortrView = (PhotoSortrView) findViewById(R.id.photoSortrView);
        photoSortrView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        MySinglton.getInstance().setPhotoSortrView(photoSortrView);

        LinearLayout tattoos = (LinearLayout) findViewById(R.id.tattoos);
        for (final Integer tattoo : sets[getIntent().getIntExtra("pos", 0)]) {
            ImageView image = new ImageView(this);
            image.setImageResource(tattoo);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSortrView.addImage(tattoo);
                }
            });
            tattoos.addView(image);
        }
    }

    // click listener of photo button
    public void photoClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the screen as it was.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                MyApplication application = (MyApplication) getApplication();
                application.setBitmap(BitmapFactory.decodeStream(in));
                photoSortrView.setBackgroundDrawable(
                        new BitmapDrawable(getResources(), application.getBitmap()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // click listener of done button: the view drawn into a JPEG goes on to ShareActivity
    public void doneClick(View v) {
        PhotoSortrView view = MySinglton.getInstance().getPhotoSortrView();
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        File file = new File(getCacheDir(), "tattoo.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Intent in = new Intent(MainActivityOne.this, ShareActivity.class);
            in.setData(Uri.fromFile(file));
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
