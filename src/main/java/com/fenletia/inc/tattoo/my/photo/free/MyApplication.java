/*
 * Creates the MySinglton instance at process start, before any activity runs, and holds one Bitmap
 * through setBitmap and getBitmap; getBitmap returns null until setBitmap has been called.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Application;
import android.graphics.Bitmap;

public class MyApplication extends Application  {

    PhotoSortrView photoSortrView;

    @Override
    public void onCreate() {
        super.onCreate();
       initSingletons();
    }


    protected void initSingletons()
    {
        MySinglton.initInstance();
    }


    Bitmap _pasteBackgroundBitmap;

    public  void setBitmap(Bitmap pasteBackgroundBitmap)
    {

        _pasteBackgroundBitmap=pasteBackgroundBitmap;
    }

    public Bitmap getBitmap()
    {

        return _pasteBackgroundBitmap;
    }

}
