/*
 * Distinct int codes 101 to 107 name object kinds, and three strings serve as shared key names.
 */
package com.utils;

public class Constants {

    public final static int GOGGLES=101,  MOUSCTACHES=102,WIG=103,BEARED=104,MOUTH=105,CROWN=106,CAP=107;

    public final static String OBJECT_TYPE="object type";
    public static final String OBJECT_ID ="object id" ;
    public static final String CROPED_IMAGE_PATH ="croped image path" ;
}
