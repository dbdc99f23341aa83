package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/** Test helper: taps the button of a screen by the word it shows, as a person would. */
class Screens {

    static void click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content)
                .findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
