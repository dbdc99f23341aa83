/*
 * Lets the user place one text label over a picture passed in by the launching intent, drag it,
 * resize it, recolor it and change its font. It then flattens picture and text into a square
 * bitmap that is saved as a JPEG on external storage or handed to a share chooser. The single
 * textView is reused throughout: each edit removes it from the frame and adds it back, so it is
 * drawn last, on top. Dragging is split between two listeners: the text's listener records the
 * grab offset and marks it selected, and the frame's listener moves the selected view by setting
 * its margins. Saving and sharing both pass through createImage, which stores the rendered frame
 * in Constant.final_bitmap before it is written to disk.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;

public class ShareActivity extends ActionBarActivity {

	/**
	 * The view being dragged. It is set when a touch lands on the text and cleared on lift, and
	 * the frame's move handler repositions only while it is non-null.
	 */
	private View selected_item = null;

	public static Drawable drawable;

	boolean flags;

	private Bitmap cs = null;
	/**
	 * Touch point inside the text view at ACTION_DOWN. Moves subtract it so the grabbed point
	 * stays under the finger.
	 */
	private int offset_x = 0;
	private int offset_y = 0;
	/**
	 * Colour chosen in the picker. Zero means none chosen yet, and new text is then drawn white.
	 */
	private int selected_color;
	private ImageView image;
	/**
	 * Display size in pixels, read once in onCreate. The width sets both sides of the square frame
	 * and of the saved bitmap.
	 */
	int mWidth;
	int mHeight;
	ActionBar actions;
	android.graphics.Point p;

	private TextView textView;
	private Typeface tyf;
	private String selectedText = "Enter Text";
	private String font_value;
	/**
	 * Size passed to setTextSize, derived from the seek bar as progress*2+1; for example, progress
	 * 20 gives 41. The starting 50 applies until the bar is first moved.
	 */
	private float font_size = 50;

	/**
	 * Set to 0 when a touch lands on the bare frame and to 1 when it lands on the text.
	 */
	private int flag = 0;
	private int x1;
	private int y1;
	private int position;

	private ArrayList<ImageView> imarr = new ArrayList<>();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		new IntertialAdd(this);
		textView = new TextView(this);
		framLayout = (FrameLayout) findViewById(R.id.imageView8);
		actions = getSupportActionBar();
		actions.setDisplayShowHomeEnabled(true);
		actions.setDisplayHomeAsUpEnabled(true);
		actions.setDisplayShowCustomEnabled(true);
		actions.setDisplayShowTitleEnabled(true);
		actions.setTitle(R.string.Addtext);

		// screen size
		Display display = getWindowManager().getDefaultDisplay();
		mWidth = display.getWidth();
		mHeight = display.getHeight();

		// Both sides are mWidth, so the frame is a full-width square, e.g. 1080x1080 on a display
		// 1080 pixels wide.
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
				mWidth, mWidth);
		imageParams.setMargins(10, 20, 10, 0);

		framLayout.setLayoutParams(imageParams);
		// seek bar
		seekBar = (SeekBar) findViewById(R.id.seekBarButtonId);
		// The bar starts at 20, but this is not applied to the text until the user moves it.
		seekBar.setProgress(20);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				try {
					// Resizes only when text has been entered. The text view is removed by the
					// index recorded at its last touch and added back, so it stays on top with the
					// new size.
					if (textView.length() > 0) {

						font_size = progress * 2 + 1;
						textView.setTextSize(font_size);
						framLayout.removeViewAt(viewIndex);

						framLayout.addView(textView);

						framLayout.invalidate();
						seekBar.setVerticalScrollbarPosition(progress);

					}

				} catch (Exception e) {

					e.printStackTrace();

				}
			}
		});

		AdView mAdView1 = (AdView) findViewById(R.id.adView);
		// Registers the emulator and one named device as test devices, then loads the banner.
		final AdRequest adRequest1 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)

				.addTestDevice("TEST_DEVICE_ID").build();
		mAdView1.loadAd(adRequest1);

		try {
			framLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:

						flag = 0;

						Log.d("framLayout Flag Value:: ", "" + flag);

						break;

					case MotionEvent.ACTION_MOVE:

						Log.d("event point(x,y)", "event point" + event.getX()
								+ "," + event.getY());
						Log.d("offsetpoint point(x,y)", "offset point"
								+ offset_x + "," + offset_y);
						// Finger position minus grab offset, capped at display size minus 100,
						// with 50 more taken off in the margins. Example: finger (400,300) and
						// offset (30,20) give x=370, y=280, so the margins are left 320 and top
						// 230.
						int x = (int) event.getX() - offset_x;
						int y = (int) event.getY() - offset_y;

						Log.d(x + " X", "" + y);

						int w = getWindowManager().getDefaultDisplay()
								.getWidth() - 100;
						int h = getWindowManager().getDefaultDisplay()
								.getHeight() - 100;
						if (x > w)
							x = w;
						if (y > h)
							y = h;

						FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
								new FrameLayout.MarginLayoutParams(
										FrameLayout.LayoutParams.WRAP_CONTENT,
										FrameLayout.LayoutParams.WRAP_CONTENT));
						lp.setMargins(x - 50, y - 50, 0, 0);

						// A drag that starts on the bare frame leaves selected_item null, so
						// nothing moves.
						if (selected_item != null) {
							selected_item.setLayoutParams(lp);
							v.invalidate();

						}

						break;

					case MotionEvent.ACTION_UP:
						// The frame holds the gesture, so the lift arrives here and lets go of the text.
						selected_item = null;

						break;

					default:

						break;

					}
					// Consuming every event keeps the frame receiving the rest of the gesture
					// after ACTION_DOWN.
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		setFinalPic();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		new IntertialAdd(ShareActivity.this);
	}

	// method to set final bitmap on the imageview
	// at the background
	private void setFinalPic() {
		try {
			// The picture is decoded straight from the data Uri's path, so it must point to a
			// local file. With no data, the frame keeps its layout background.
			fileUri = getIntent().getData();
			if (fileUri != null) {
				Bitmap finalBitmap = BitmapFactory
						.decodeFile(fileUri.getPath());
				Drawable imagebakground = new BitmapDrawable(getResources(),
						finalBitmap);
				// setBackground exists only from API 16; older versions use setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					framLayout.setBackground(imagebakground);
				} else {
					framLayout.setBackgroundDrawable(imagebakground);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	// click listner of color button
	public void colorClick(View v) {
		// length() counts the characters currently set, so the picker opens only after text has
		// been entered through textClick.
		if (textView.length() > 0) {
			colorpicker();
		} else {
			Toast.makeText(getApplicationContext(),
					"Please Enter Text First", Toast.LENGTH_SHORT).show();

		}
	}

	// color picker dialog
	public void colorpicker() {
		// Opens with blue preselected. On OK the colour is kept, so later text entries reuse it,
		// and the text is removed and added back to stay on top.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.BLUE,
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
					}

					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {

						selected_color = color;
						textView.setTextColor(selected_color);
						framLayout.removeView(textView);

						framLayout.addView(textView);

						framLayout.invalidate();

					}

				});

		dialog.show();
	}

	// click listner of font button
	public void fontClick(View v) {
		if (textView.length() > 0) {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.select_font);
			dialog.setTitle("Choose Text Font");
			ListView listView = (ListView) dialog.findViewById(R.id.listView1);
			// The tapped row's position indexes font_array in setFont, so the list order must
			// match that array.
			FontAdapter fonts = new FontAdapter(ShareActivity.this, textView
					.getText().toString());
			listView.setAdapter(fonts);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					dialog.dismiss();
					setFont(position);
				}
			});
			dialog.show();
		} else {
			Toast.makeText(getApplicationContext(),
					"Please Enter Text First", Toast.LENGTH_SHORT).show();
		}
	}

	// method to set font
	public void setFont(int item) {
		// item must be 0 to 9; each entry names a font file in the app's assets.
		tyf = Typeface.createFromAsset(getAssets(), font_array[item]);
		textView.setTypeface(tyf);
		framLayout.removeView(textView);
		framLayout.addView(textView);
		framLayout.invalidate();
	}

	// click listinet of text button
	public void textClick(View v) {
		final Dialog dialog = new Dialog(ShareActivity.this);
		Button goImageButton;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.enter_text);
		dialog.setTitle("Choose Text Font");
		final EditText editText = (EditText) dialog
				.findViewById(R.id.editTextId);
		Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		goImageButton = (Button) dialog.findViewById(R.id.goButtonId);
		goImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				selectedText = editText.getText().toString();
				// Emptying the frame before adding the text back keeps a single label on the
				// picture. An empty entry leaves the frame empty and clears the text, after which
				// the colour and font buttons show a toast instead.
				try {
					framLayout.removeAllViews();
					if (selectedText.length() > 0) {

						textView.setText(selectedText);
						textView.setTextSize(font_size);

						// A font and colour chosen earlier are reapplied, so retyping keeps the
						// style.
						if (tyf != null) {

							textView.setTypeface(tyf);
						}

						if (selected_color != 0) {
							textView.setTextColor(selected_color);
						} else {
							textView.setTextColor(Color.WHITE);
						}

						textView.setGravity(Gravity.CENTER);
						textView.setPadding(10, 10, 10, 10);

						textView.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
						// The drag listener is attached before the view is added to the frame.
						createDynamicTextView(textView);
						
						framLayout.addView(textView);

						framLayout.invalidate();

					} else {
						textView.setText("");

					}
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		});

		dialog.show();
	}

	// method to create dynamic textview
	private void createDynamicTextView(View s) {

		s.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				v.setPadding(5, 5, 5, 5);
				// The index is taken before any reordering; the seek bar handler uses it to remove
				// the view.
				viewIndex = framLayout.indexOfChild(v);
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					
					// Moving the view to the end of the child list draws it above everything else.
					framLayout.removeViewAt(viewIndex);
					framLayout.addView(v);
					
					flag = 1;
					Log.d("text Flag Value: ", "" + flag);
					selected_item = v;

					x1 = offset_x = (int) event.getX();
					y1 = offset_y = (int) event.getY();

					Log.d(y1 + " X1--", "" + x1);

					break;
				case MotionEvent.ACTION_UP:
					selected_item = null;
					Log.d("Action_UP:::", "selected_item = null");

					break;
				}
				v.invalidate();
				// Returning false leaves the event unconsumed, so the gesture can pass on to the
				// frame's listener, which performs the moves.
				return false;

			}

		});

	}

	FrameLayout framLayout;

	private int viewIndex = -1;

	private int[] location = new int[2];

	private Uri fileUri;

	SeekBar seekBar;

	int nowDone;

	private Paint paint;

	/**
	 * Asset font file names in the same order as the rows of the font list.
	 */
	String[] font_array = { "font1.ttf", "font2.ttf", "font3.ttf",
			"font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf",
			"font9.ttf", "font10.ttf" };

	public void save(View v) {

		// flags decides whether a success toast is shown: true here, false from share, which opens
		// a chooser instead.
		flags = true;

		saveImageToSdCard();
		new IntertialAdd(this);
		
	}

	private File saveImageToSdCard() {
		createImage();

		// Writes into a folder under the external storage root. The file is named from the current
		// time in milliseconds, so repeated saves do not overwrite each other.
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/Tatto Photo");

		if (myDir.exists())
			myDir.delete();
		myDir.mkdirs();
		String fname = "Image" + (new Date().getTime()) + ".jpg";

		File file = new File(myDir, fname);

		// try-with-resources closes the stream even on error. The JPEG uses quality 100. Any
		// failure shows a toast and returns null, which share checks.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			Constant.final_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			if (flags)
				Toast.makeText(getApplicationContext(),
						"Image Saved to:" + file, Toast.LENGTH_LONG).show();

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Image not saved",
					Toast.LENGTH_LONG).show();
			return null;
		}

		return file;

	}

	// draws the frame layout into a bitmap
	private void createImage() {

		// Same square size as the frame, so it draws at 1:1. ARGB_8888 takes 4 bytes per pixel,
		// e.g. 1080x1080 is about 4.7 MB.
		Bitmap cs = Bitmap
				.createBitmap(mWidth, mWidth, Bitmap.Config.ARGB_8888);

		Canvas comboImage = new Canvas(cs);

		// Renders the background picture and the text at its current margins.
		framLayout.draw(comboImage);
		
		Constant.final_bitmap = cs;

	}

	public void share(View v) {
		flags = false;
		File mainFile = saveImageToSdCard();
		if (mainFile == null)
			return;
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// The chooser is given a file Uri for the saved JPEG.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		final Uri uri = Uri.fromFile(mainFile);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(intent, "Share Photo"));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up finishes the activity, two items open store pages in a viewer, and share sends a text
		// invitation. Every item, known or not, is reported as handled.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case R.id.more:
			Intent open = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
			startActivity(open);
			break;

		case R.id.rate_us:
			open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
					+ getPackageName()));
			startActivity(open);
			break;

		case R.id.share:
			shareApp();
			break;

		default:
			break;
		}
		return true;
	}

	private void shareApp() {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The message ends with a store link built from this app's package name.
		String ShareSub = "Hey there i am using this beautiful andoroid app "
				+ getString(R.string.app_name)
				+ "\nIts really nice to have this app in my phone.\n\nYou can also download it from here \n\nhttps://play.google.com/store/apps/details?id="
				+ getPackageName();
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		shareIntent.putExtra(Intent.EXTRA_TEXT, ShareSub);
		startActivity(Intent.createChooser(shareIntent, "Share Via"));
	};

}
