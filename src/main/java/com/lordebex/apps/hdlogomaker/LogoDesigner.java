/*
 * Runs a logo editor screen in which the user stacks movable stickers on a RelativeLayout, sets
 * its background color, clears it and saves a snapshot of it as a JPEG. Image stickers come from
 * the Logos activity through onActivityResult. Text comes from a dialog with text, color and font
 * tabs. Choices are kept in static fields of Util (LOGOINDEX, COLOR, LOGOTEXT, typeface, FONTPOS),
 * which is how the dialogs, the result handler and the rendering code pass data to each other.
 * When the device is online, several actions run only from the StartApp ad callbacks once the ad
 * is hidden or fails to display. On Android M and later, saving goes through a runtime permission
 * request and may finish in onRequestPermissionsResult.
 */
package com.lordebex.apps.hdlogomaker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lordebex.apps.hdlogomaker.colorpicker.ColorPicker;
import com.lordebex.apps.hdlogomaker.horizontallistview.CustomArrayAdapter;
import com.lordebex.apps.hdlogomaker.horizontallistview.HorizontalListView;
import com.lordebex.apps.hdlogomaker.logotabs.Logos;
import com.lordebex.apps.hdlogomaker.stickerview.StickerImageView;
import com.lordebex.apps.hdlogomaker.stickerview.StickerTextView;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every toolbar button and the three tab buttons of the text dialog send their clicks to this
 * activity's onClick, which tells them apart by view id.
 */
public class LogoDesigner extends Activity implements View.OnClickListener {
	RelativeLayout logoArea;
	/**
	 * The first five views are bound in initializeView. The last five belong to the text dialog
	 * and are reassigned each time addText builds one, so the tab cases in onClick act on the most
	 * recent dialog.
	 */
	ImageView logoBtn, addtextBtn, colorPickerBtn, resetBtn,
			saveBtn, tickBtn, crossBtn, textColorBtn,
			writeTextBtn, setFontBtn;
	ViewFlipper viewFlipper;
	Typeface customFont;
	/**
	 * Appended directly to a root path in saveLogo, so the leading slash is needed to form a
	 * separate path segment.
	 */
	private static String newFolder = "/pictures/Logo Maker";
	/**
	 * Static, so it is read once when the class loads; saveLogo uses it only when isSdPresent
	 * reports the storage as mounted.
	 */
	private static String extStorageDirectory = Environment
			.getExternalStorageDirectory().toString();
	/**
	 * Banner created in adsCollection and placed inside the layout's adLayout container.
	 */
	private AdView adview;
	/**
	 * Created and loaded in adsCollection, then replaced by a new instance on each call to
	 * showInterstitial.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Created in initAds before any click can arrive, because three onClick cases call showAd on
	 * it.
	 */
	private StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests made
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this, getString(R.string.accountID),
				getString(R.string.appID));
		setContentView(R.layout.logo_designer);
		// adsCollection and initializeView both call findViewById, so they must run after
		// setContentView; initAds must run before the user can click.
		adsCollection();
		initAds();
		initializeView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	/**
	 * Binds the main toolbar. All five buttons share this activity as listener, so onClick sees
	 * them only by id.
	 */
	private void initializeView() {
		logoBtn = (ImageView) findViewById(R.id.logoBtn);
		addtextBtn = (ImageView) findViewById(R.id.addtextBtn);
		colorPickerBtn = (ImageView) findViewById(R.id.colorPickerBtn);
		resetBtn = (ImageView) findViewById(R.id.resetBtn);
		saveBtn = (ImageView) findViewById(R.id.saveBtn);
		logoArea = (RelativeLayout) findViewById(R.id.logoArea);

		logoBtn.setOnClickListener(this);
		addtextBtn.setOnClickListener(this);
		colorPickerBtn.setOnClickListener(this);
		resetBtn.setOnClickListener(this);
		saveBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Dialog tab ids are handled here as well because addText registers this activity as their
		// listener; those cases use fields that exist only after addText has run.
		switch (view.getId()) {
          case R.id.addtextBtn:
			  // Online, the text dialog opens once the interstitial is hidden, or at once if the ad
			  // is not displayed.
			  if(isOnline()){
				  startAppAd.showAd(new AdDisplayListener() {
					  @Override
					  public void adHidden(Ad ad) {
						  addText();
					  }

					  @Override
					  public void adDisplayed(Ad ad) {
					  }

					  @Override
					  public void adClicked(Ad ad) {
					  }

					  @Override
					  public void adNotDisplayed(Ad ad) {
						  adHidden(ad);
					  }
				  });
				  // This break skips the direct call below, so the dialog opens only once, from
				  // the ad's callbacks.
				  break;
			  }
			  addText();
	          break;
          case R.id.colorPickerBtn:
			  colorPicker();
			  break;
		  case R.id.logoBtn:
			  // Uses the same ad gating as the text button. Request code 1 here must match the
			  // check in onActivityResult.
			  if(isOnline()){
				  startAppAd.showAd(new AdDisplayListener() {
					  @Override
					  public void adHidden(Ad ad) {
						  Intent logoIntent = new Intent(getApplicationContext(),Logos.class);
						  startActivityForResult(logoIntent, 1);
					  }

					  @Override
					  public void adDisplayed(Ad ad) {
					  }

					  @Override
					  public void adClicked(Ad ad) {
					  }

					  @Override
					  public void adNotDisplayed(Ad ad) {
						  adHidden(ad);
					  }
				  });
				  break;
			  }
			  // Offline path: the picker opens at once with the same request code.
			  Intent logoIntent = new Intent(getApplicationContext(),Logos.class);
			  startActivityForResult(logoIntent, 1);
			  break;
		  case R.id.resetBtn:
			  yesNo();
			  break;
		  case R.id.saveBtn:
			  // From M onward, getPermission either saves at once or leaves the save to
			  // onRequestPermissionsResult, and that path shows no interstitial. Below M the save
			  // runs directly, followed by an interstitial.
			  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				  getPermission();
			  }else{
				  try {
					  saveLogo();
				  } catch (IOException e) {
					  // An IOException from saveLogo is only printed, so the user sees no message
					  // for it.
					  e.printStackTrace();
				  }
				  showInterstitial();
			  }
			  break;
		  case R.id.setFontBtn:
			  // Online, the font tab opens only after the StartApp ad is hidden or fails to show.
			  if(isOnline()){
			  startAppAd.showAd(new AdDisplayListener() {
				  @Override
				  public void adHidden(Ad ad) {
					  // Child 2 of the flipper is the font tab. The three button images are set
					  // together so that only the selected tab shows its _press image.
					  viewFlipper.setDisplayedChild(2);
					  writeTextBtn.setImageResource(R.drawable.text_btn_2);
					  textColorBtn.setImageResource(R.drawable.colors_btn_2);
					  setFontBtn.setImageResource(R.drawable.fonts_btn_2_press);
				  }

				  @Override
				  public void adDisplayed(Ad ad) {
				  }

				  @Override
				  public void adClicked(Ad ad) {
				  }

				  @Override
				  public void adNotDisplayed(Ad ad) {
					  adHidden(ad);
				  }
			  });
			  break;
			  }
			  viewFlipper.setDisplayedChild(2);
			  writeTextBtn.setImageResource(R.drawable.text_btn_2);
			  textColorBtn.setImageResource(R.drawable.colors_btn_2);
			  setFontBtn.setImageResource(R.drawable.fonts_btn_2_press);
			  break;
		  case R.id.textColorBtn:
			  // Child 1 is the color tab.
			  viewFlipper.setDisplayedChild(1);
			  writeTextBtn.setImageResource(R.drawable.text_btn_2);
			  textColorBtn.setImageResource(R.drawable.colors_btn_2_press);
			  setFontBtn.setImageResource(R.drawable.fonts_btn_2);
			  break;
		  case R.id.writeTextBtn:
			  // Child 0 is the text entry tab, which the flipper shows when addText first opens
			  // it.
			  viewFlipper.setDisplayedChild(0);
			  writeTextBtn.setImageResource(R.drawable.text_btn_2_press);
			  textColorBtn.setImageResource(R.drawable.colors_btn_2);
			  setFontBtn.setImageResource(R.drawable.fonts_btn_2);
			  break;
          default:
          	break;
          
		}
	}

	/**
	 * Reads the asset path from Util.LOGOINDEX, which onActivityResult sets just before calling
	 * this, decodes it and adds it to logoArea as a new sticker on top of the earlier ones.
	 */
	private void setLogo() {
		InputStream is = null;
		try {
			is = getAssets().open(Util.LOGOINDEX);
		} catch (IOException e) {
			// If opening fails the stack trace is printed, is stays null and decoding still goes
			// ahead.
			e.printStackTrace();
		}
	    Bitmap bitmap = BitmapFactory.decodeStream(is);
		try {
			// The null check covers the case where opening the asset failed.
			if (is != null) is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		StickerImageView iv_sticker = new StickerImageView(getApplicationContext());
		iv_sticker.setImageBitmap(bitmap);
		iv_sticker.bringToFront();
		logoArea.addView(iv_sticker);									
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	// The decision rests on the request code together with the data and its LOGOINDEX extra;
	// resultCode is not compared.
	if (requestCode == 1 ){
		if (data != null) {
			// The shared field is overwritten even when the extra is missing; in that case it
			// becomes null and no sticker is added.
			Util.LOGOINDEX = data.getStringExtra("LOGOINDEX");
			if (Util.LOGOINDEX != null) {
				setLogo();
			}
		}
	}
}

	/**
	 * Builds a new text dialog on each call. fontsThumbNails and fontFace are parallel arrays of
	 * 35 entries each, so position pos in the thumbnail list selects fontFace[pos]. Adding a font
	 * means adding to both arrays in the same order.
	 */
	private void addText() {
		final Integer[] fontsThumbNails = {
		R.drawable.font_1,
		R.drawable.font_2,
		R.drawable.font_3,
		R.drawable.font_4,
		R.drawable.font_5,
		R.drawable.font_6,
		R.drawable.font_7,
		R.drawable.font_8,
		R.drawable.font_9,
		R.drawable.font_10,
		R.drawable.font_11,
		R.drawable.font_12,
		R.drawable.font_13,
		R.drawable.font_14,
		R.drawable.font_15,
		R.drawable.font_16,
		R.drawable.font_17,
		R.drawable.font_18,
		R.drawable.font_19,
		R.drawable.font_20,
		R.drawable.font_21,
		R.drawable.font_22,
		R.drawable.font_23,
				R.drawable.font_24,
				R.drawable.font_25,
				R.drawable.font_26,
				R.drawable.font_27,
				R.drawable.font_28,
				R.drawable.font_29,
				R.drawable.font_30,
				R.drawable.font_31,
				R.drawable.font_32,
				R.drawable.font_33,
				R.drawable.font_34,
				R.drawable.font_35 };

		// Paths are relative to the assets folder and mix .ttf and .otf files, as
		// Typeface.createFromAsset accepts both.
		final String[] fontFace = { "fonts/font_1.ttf",
		"fonts/font_2.ttf",
		"fonts/font_3.otf",
		"fonts/font_4.ttf",
		"fonts/font_5.ttf",
		"fonts/font_6.ttf",
		"fonts/font_7.ttf",
		"fonts/font_8.ttf",
		"fonts/font_9.ttf",
		"fonts/font_10.ttf",
		"fonts/font_11.ttf",
		"fonts/font_12.ttf",
		"fonts/font_13.ttf",
		"fonts/font_14.ttf",
		"fonts/font_15.ttf",
		"fonts/font_16.ttf",
		"fonts/font_17.ttf",
		"fonts/font_18.ttf",
		"fonts/font_19.otf",
		"fonts/font_20.ttf",
		"fonts/font_21.ttf",
		"fonts/font_22.ttf",
		"fonts/font_23.otf",
				"fonts/font_24.ttf",
				"fonts/font_25.ttf",
				"fonts/font_26.ttf",
				"fonts/font_27.ttf",
				"fonts/font_28.ttf",
				"fonts/font_29.ttf",
				"fonts/font_30.otf",
				"fonts/font_31.ttf",
				"fonts/font_32.ttf",
				"fonts/font_33.ttf",
				"fonts/font_34.ttf",
				"fonts/font_35.ttf"
		};
		final Dialog dialoge = new Dialog(LogoDesigner.this);
		dialoge.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialoge.setContentView(R.layout.addtext_dialoge);
		// The transparent window background lets the dialog layout's own shape show without the
		// default frame.
		dialoge.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touching outside does not close the dialog; only the cross button or a successful tick
		// does.
		dialoge.setCanceledOnTouchOutside(false);

		final TextView previewTextview = (TextView) dialoge
				.findViewById(R.id.previewTextview);
		final EditText editText = (EditText) dialoge
				.findViewById(R.id.editText);
		crossBtn = (ImageView) dialoge.findViewById(R.id.crossBtn);
		tickBtn = (ImageView) dialoge.findViewById(R.id.tickBtn);
		final ColorPicker colorPicker = (ColorPicker) dialoge
				.findViewById(R.id.colorPicker);
		// The flipper and the tab buttons are stored in activity fields so that onClick can switch
		// tabs.
		viewFlipper = (ViewFlipper) dialoge.findViewById(R.id.viewFlipper);
		writeTextBtn = (ImageView) dialoge.findViewById(R.id.writeTextBtn);
		writeTextBtn.setImageResource(R.drawable.text_btn_2_press);
		textColorBtn = (ImageView) dialoge.findViewById(R.id.textColorBtn);
		setFontBtn = (ImageView) dialoge.findViewById(R.id.setFontBtn);
		LinearLayout layout = (LinearLayout) dialoge
				.findViewById(R.id.hlv_wrapper);
		HorizontalListView hlv = (HorizontalListView) dialoge
				.findViewById(R.id.hlv);

		writeTextBtn.setOnClickListener(this);
		textColorBtn.setOnClickListener(this);
		setFontBtn.setOnClickListener(this);

		/* Changing text according to user input */
		TextWatcher inputTextWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The preview is replaced with the whole current text after every edit, so it
				// always matches the field.
				previewTextview.setText(s.toString());
			}
		};

		editText.addTextChangedListener(inputTextWatcher);

		/* Setting color from colorpicker to text */
		colorPicker.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Returning false lets the picker's own touch handling run after this listener, so
				// dragging on it keeps working.
				previewTextview.setTextColor(colorPicker.getColor());
				return false;
			}
		});

		/* Setting font according to user choice */
		hlv.setAdapter(new CustomArrayAdapter(getApplicationContext(),fontsThumbNails));
		hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,long id) {
				// A Typeface is created from the asset on each tap. Its path is also stored in
				// Util.FONTPOS, which convertToBitmap reads to load the same font again.
				customFont = Typeface.createFromAsset(getAssets(),fontFace[pos]);
				previewTextview.setTypeface(customFont);
				Util.typeface = customFont;
				Util.FONTPOS = fontFace[pos];
			}
		});

		crossBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialoge.dismiss();
			}
		});
		tickBtn.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View view) {
				// toString never returns null, so in practice the check is for emptiness. Empty
				// input shows a toast and leaves the dialog open.
				String edtStr = editText.getText().toString();
				if (edtStr != null && !edtStr.isEmpty()) {
					// The color and text go to Util. The sticker itself is given only the text in
					// this code.
					Util.COLOR = colorPicker.getColor();
					Util.LOGOTEXT = editText.getText().toString();
					StickerTextView tv_sticker = new StickerTextView(getApplicationContext());
					tv_sticker.setText(Util.LOGOTEXT);
					logoArea.addView(tv_sticker);
					dialoge.dismiss();
				}else{
					Toast.makeText(getApplicationContext(), "Enter some text",Toast.LENGTH_LONG).show();
				}
			}
		});
		dialoge.show();
	}

	/**
	 * Draws the text into a bitmap just large enough to hold it and adds it as an image sticker.
	 * The font comes from Util.FONTPOS, not from fontPos; if no font has been chosen, the default
	 * typeface is used.
	 */
	private void convertToBitmap(String cardText, int color, String fontPos) {
		Util.LOGOTEXT = cardText;
		Paint paint = new Paint();
		if(Util.FONTPOS != null){
			paint.setTypeface(Typeface.createFromAsset(getAssets(),Util.FONTPOS));
		}
		paint.setTextSize(50);
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.LEFT);
		// drawText places y on the baseline, so moving down by the ascent keeps the tops of the
		// glyphs inside the bitmap. For example, an ascent of -46.4 gives a baseline of 46.4.
		float baseline = -paint.ascent(); // ascent() is negative
		int width = (int) (paint.measureText(Util.LOGOTEXT) + 0.5f); // round
		// With that baseline and a descent of 12.2, the height is (int)(46.4 + 12.2 + 0.5) = 59.
		// Adding 0.5 before truncating rounds to the nearest pixel, in the same way as the width
		// above it.
		int height = (int) (baseline + paint.descent() + 0.5f);
		Bitmap image = Bitmap
				.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		canvas.drawText(Util.LOGOTEXT, 0, baseline, paint);
		StickerImageView stickerImageView = new StickerImageView(getApplicationContext());
		stickerImageView.setImageBitmap(image);
		stickerImageView.bringToFront();
		logoArea.addView(stickerImageView);									
	}

	/**
	 * Tints a copy of the bitmap with the given color.
	 * 
	 * @param sourceBitmap
	 *            bitmap to change the color
	 * 
	 * @param color
	 *            color to apply
	 * 
	 * @return copy of the source bitmap drawn in the given color
	 */
	public Bitmap changeImageColor(Bitmap sourceBitmap, int		color) {		
		// The bitmap is a mutable copy of the source at full size; the filter below is applied to
		// this result, not to sourceBitmap.
		Bitmap resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint p = new Paint();
		
		// With SRC_IN, the filter color replaces each pixel's color but keeps its alpha. Opaque
		// pixels become solid color, transparent ones stay clear, and a pixel with alpha 128
		// becomes the color at alpha 128.
		ColorFilter filter = new PorterDuffColorFilter(color,PorterDuff.Mode.SRC_IN);
		p.setColorFilter(filter);
		Canvas canvas = new Canvas(resultBitmap);
		canvas.drawBitmap(resultBitmap, 0, 0, p);
		return resultBitmap;
	}

	/******************** Save logo area as JPEG ********************/

	private void saveLogo() throws IOException {
			// Uses external storage when it is mounted and the app's files directory otherwise;
			// the folder is created if it is absent in either case.
			String _location;
			if (isSdPresent()) {
				File folder = new File(extStorageDirectory + newFolder);
				if (!folder.exists()) {
					folder.mkdirs();
				}
				_location = extStorageDirectory+newFolder;
			} else {
				try {
					File myNewFolder = new File(getFilesDir() + newFolder);
					if (!myNewFolder.exists()) {
						// mkdirs also creates the missing "pictures" parent.
						myNewFolder.mkdirs();
					}
				} catch (Exception e1) {
					Toast.makeText(getApplicationContext(),"Desire folder in sd card not found",
							Toast.LENGTH_LONG).show();
					e1.printStackTrace();
				}
				_location = getFilesDir() + newFolder;
			}

			Calendar currentDate = Calendar.getInstance();
			// The pattern is year, abbreviated month name, day, hour without zero padding, minutes
			// and seconds, so saves made in the same second share a name.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMMddHmmss");
			String dateNow = formatter.format(currentDate.getTime());
			// The name is the timestamp followed by ".9.JPEG" inside the chosen folder.
			File file = new File(_location + "/" + dateNow + ".9" + ".JPEG");
			try {
				FileOutputStream fos = new FileOutputStream(file);
				// The drawing cache is enabled only around the capture. The bitmap, with the
				// background and every sticker, is built from the cache before the cache is turned
				// off again.
				logoArea.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(logoArea.getDrawingCache());
				logoArea.setDrawingCacheEnabled(false);
				// JPEG at quality 100; JPEG has no alpha channel, so the saved image holds no
				// transparency.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.close();
				Toast.makeText(getApplicationContext(), "Successfully saved",Toast.LENGTH_LONG).show();
			} catch (FileNotFoundException e) {
				Toast.makeText(getApplicationContext(), e.toString() + "Error",Toast.LENGTH_LONG).show();
			}
		}

	/**
	 * MEDIA_MOUNTED is the state in which external storage can be read and written.
	 */
	private boolean isSdPresent() {
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}

	/* Color picker to set background of Logo Area */
	private void colorPicker() {
		// Builds a new dialog on each call. Confirm copies the picker color into Util.COLOR and
		// the logo background; cancel closes without changes.
		final Dialog dialoge = new Dialog(LogoDesigner.this);
		dialoge.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialoge.setContentView(R.layout.colorpicker_dialoge);
		ImageView cancelBtn = (ImageView) dialoge.findViewById(R.id.cancelBtn);
		ImageView confirmBtn = (ImageView) dialoge
				.findViewById(R.id.confirmBtn);
		final ColorPicker colorPicker = (ColorPicker) dialoge
				.findViewById(R.id.colorPicker);
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialoge.dismiss();
			}
		});
		confirmBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Util.COLOR = colorPicker.getColor();
				logoArea.setBackgroundColor(Util.COLOR);
				dialoge.dismiss();
			}
		});
		dialoge.setCanceledOnTouchOutside(false);
		dialoge.show();
	}

	/**
	 * Asks for confirmation before clearing. The dialog cannot be cancelled with back, so one of
	 * the two buttons must be chosen.
	 */
	private void yesNo() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(LogoDesigner.this);
		dialog.setTitle("Remove changes");
		dialog.setMessage("Are you sure you want to remove changes?");
		dialog.setCancelable(false);
		dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			@Override
			public void onClick(DialogInterface dialoge, int which) {
				dialoge.cancel();
				// Restores a white background and removes every child view, which drops all image
				// and text stickers.
				logoArea.setBackgroundColor(Color.WHITE);
				logoArea.removeAllViews();
			}
		});
		dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		Dialog dialoge = dialog.create();
		dialoge.show();
	}

	/**
	 * Prepares the interstitial, reloading a fresh one each time one is closed, and adds a banner
	 * to adLayout. The banner container is shown only when isOnline returns true, though the load
	 * request is sent in either case.
	 */
	private void adsCollection() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		// request for new ad
		requestNewInterstitial();
		// load the next ad once this one is closed
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.AddRelativeLayout);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		// Add the AdView to the view hierarchy:
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
		if (isOnline()) {
			adContainer.setVisibility(View.VISIBLE);
		} else {
			adContainer.setVisibility(View.GONE);
		}
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// load ad
		interstitialAd.loadAd(adRequest);
	}

	/* check internet connection */
	public boolean isOnline() {
		// A network that is connected or still connecting counts as online; no active network
		// means offline. This result decides whether clicks wait for a StartApp ad.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
	/********** get permissions **********/

	private void getPermission() {
		// Collects only the storage permissions that are not yet granted. If both are missing,
		// params holds two entries and one request asks for both.
		String[] params = null;
		String writeExternalStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		String readExternalStorage = Manifest.permission.READ_EXTERNAL_STORAGE;

		int hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(this, writeExternalStorage);
		int hasReadExternalStoragePermission = ActivityCompat.checkSelfPermission(this, readExternalStorage);

		List<String> permissions = new ArrayList<String>();


		if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED)
			permissions.add(writeExternalStorage);
		if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED)
			permissions.add(readExternalStorage);


		if (!permissions.isEmpty()) {
			 params = permissions.toArray(new String[permissions.size()]);
		}
		// params stays null when nothing is missing, so the else branch saves at once.
		if (params != null && params.length > 0) {
			// Request code 100 identifies this request; onRequestPermissionsResult saves once
			// every permission asked for is granted.
			ActivityCompat.requestPermissions(LogoDesigner.this, params, 100);
		} else {
			try {
				saveLogo();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results for other request codes are ignored, and so is an empty result, which Android
		// delivers when a request is interrupted.
		if (requestCode != 100 || grantResults.length == 0) return;
		for (int result : grantResults) {
			// A single denied permission ends the method without saving and without a message.
			if (result != PackageManager.PERMISSION_GRANTED) return;
		}
		try {
			saveLogo();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates and loads a new interstitial that replaces the field, then shows it as soon as it
	 * finishes loading. A load failure is ignored silently.
	 */
	public void showInterstitial() {
		// load a new interstitial ad and show it as soon as it is loaded
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}

			@Override
			public void onAdOpened() {}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}

	/**
	 * Calls onResume on the StartApp ad right after creating it in onCreate; onResume then calls
	 * it again on each later resume.
	 */
	private void initAds(){
		startAppAd = new StartAppAd(this);
		startAppAd.onResume();
	}

	@Override
	public void onBackPressed() {
		// The back press goes to StartApp before the activity handles it and finishes.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the lifecycle to StartApp, which relies on matching resume and pause calls.
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
}
