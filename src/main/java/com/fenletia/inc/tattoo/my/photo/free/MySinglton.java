package com.fenletia.inc.tattoo.my.photo.free;

public class MySinglton {

    public static MySinglton _mySingltonInstance;
    public PhotoSortrView photoSortrView;

    public PhotoSortrView getPhotoSortrView() {
        return photoSortrView;
    }

    public void setPhotoSortrView(PhotoSortrView photoSortrView) {
        this.photoSortrView = photoSortrView;
    }

    /**
     * This call creates the instance only when none exists yet, so calling it again does nothing.
     */
    public static void initInstance()
    {
       if(_mySingltonInstance==null) {
           _mySingltonInstance = new MySinglton();
       }
    }


    /**
     * This returns null if initInstance has not run.
     */
    public static MySinglton getInstance()
    {
        return _mySingltonInstance;
    }
    /**
     * The constructor is private, which leaves initInstance as the only place that creates an
     * instance.
     */
    private MySinglton()
    {


    }
}
