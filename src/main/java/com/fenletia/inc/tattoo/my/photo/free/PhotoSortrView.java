package com.fenletia.inc.tattoo.my.photo.free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * This view shows the user's photo, as its background, with the pasted tattoos drawn on it. One
 * finger drags the tattoo under it, and two fingers pinch-scale that tattoo.
 */
public class PhotoSortrView extends View {

    static class Tattoo {
        Drawable drawable;
        float x, y, scale = 1;

        // The tattoo is centred on (x, y) at its own size times scale.
        Rect bounds() {
            int halfWidth = (int) (drawable.getIntrinsicWidth() * scale / 2);
            int halfHeight = (int) (drawable.getIntrinsicHeight() * scale / 2);
            return new Rect((int) x - halfWidth, (int) y - halfHeight, (int) x + halfWidth,
                    (int) y + halfHeight);
        }
    }

    ArrayList<Tattoo> tattoos = new ArrayList<>();
    private Tattoo selected;
    private float lastX, lastY, lastSpan;

    public PhotoSortrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pastes the drawable in the middle of the view, on top of the tattoos already there.
     */
    public void addImage(int resId) {
        Tattoo tattoo = new Tattoo();
        tattoo.drawable = getResources().getDrawable(resId);
        tattoo.x = getWidth() / 2f;
        tattoo.y = getHeight() / 2f;
        tattoos.add(tattoo);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Tattoo tattoo : tattoos) {
            tattoo.drawable.setBounds(tattoo.bounds());
            tattoo.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The last tattoo is drawn on top, so it is the first one looked for.
                selected = null;
                for (int i = tattoos.size() - 1; i >= 0 && selected == null; i--) {
                    if (tattoos.get(i).bounds().contains((int) event.getX(), (int) event.getY())) {
                        selected = tattoos.get(i);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) {
                    break;
                }
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    selected.scale *= span / lastSpan;
                    lastSpan = span;
                } else {
                    selected.x += event.getX() - lastX;
                    selected.y += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
        }
        return true;
    }

    private float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
