/*
 * Shows the entries of a list passed in through the launching Intent one at a time, and lets the
 * user move between them, mark favourites, copy or share the text, and change font settings. The
 * index `pos` into `listentity` is the shared state. Prev/next buttons, a horizontal fling and a
 * tap in the jump-to grid dialog each change it and then redraw the counter, body text, author and
 * star. Favourite taps change the entity in memory and write through `DatabaseHandler`. The
 * overflow popup leads to rate, share-app, font style and font size actions, and the font choices
 * are saved through `SettingPrefrenceValue`. In `onCreate`, the database and popup are set up
 * before any listener that uses them.
 */
package com.prirovik.smsmessage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.CategoriesAdapter;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.utils.SettingPrefrenceValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Every change to `pos` repeats the same redraw steps, so the counter, text, author and star stay
 * in step with `listentity.get(pos)`.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SmsDetail extends Activity implements OnClickListener{
	TextView txtmoree, txtcountcat, txtauthordetail;
	private Animation animnext;
	private Animation animprevious;
	TextView txt_counter;
	ImageButton btn_st_share, btn_st_copy, imgbtn_st_fav;
	String name, fav;
	TextView txt_story_detail;
	ImageView imgexploresss;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	ImageButton butto_prev, butt_next;
	Dialog dialog;
	ArrayList<ShowDataEntity> listentity;
	/**
	 * Holds the indices "0" to "n-1" as strings, one per entry. The grid dialog turns each back
	 * into an int to build its one-based label.
	 */
	ArrayList<String> listprev = new ArrayList<String>();
	CategoriesAdapter adp;
	DatabaseHandler databaseHandler;
	/**
	 * Limits for `MyGestureDetector.onFling`. Horizontal travel must be more than 120 px, vertical
	 * drift no more than 250 px, and horizontal speed more than 200 px per second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	File filep;
	Typeface typefaceregular;
	int positiontable;
	RelativeLayout sms_main_cover,storymain_coversss;
	int pos, textcolor;
	PopupWindow pwMyPopWindow_second;

	/**
	 * Works in parallel with `fontsizeint`: a label and its text size share an index. For example,
	 * "Small" at index 2 maps to size 14.
	 */
	final String[] fontsize = {"Default", "Tiny", "Small","Medium", "Large"};
	final int[] fontsizeint = {16, 12, 14,17, 19};
	/**
	 * Only the chosen index is saved. `SettingPrefrenceValue.SettypeFace` turns the saved index
	 * into a Typeface.
	 */
	final String[] fontstyle = {"Adorable", "Aspire", "Astigma", "Boomerang","Calligrapher", "Kids", "San", "Serief", "Monospace","Default"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.storydetail);
		
		// Look up the AdView as a resource and load a request.
		txtmoree=(TextView)findViewById(R.id.txtmoree);
		txtauthordetail=(TextView)findViewById(R.id.txtauthordetail);
		AdView adView = (AdView) this.findViewById(R.id.adViewnn);
		AdRequest adRequestn = new AdRequest.Builder().build();

		// Under the "text" key, a stored value of 0 means no colour was chosen, and the text is
		// then drawn in white.
		SharedPreferences pref=getSharedPreferences("colors", MODE_PRIVATE);
		Intent in = getIntent();
		name = in.getStringExtra("name");
		txtcountcat = (TextView) findViewById(R.id.txt_story_header);
		txtcountcat.setText("" + name);
		// This must run before any favourite tap, since that handler calls `databaseHandler`. If
		// the database cannot be created, `onCreate` stops with an Error.
		InitDatabase();
		Typeface typeface1 = Typeface.createFromAsset(getAssets(),"MontserratLight.ttf");
		// The popup is built here so that the `txtmoree` click handler below can call `isShowing`
		// on it.
		iniPopupWindow_second();
		textcolor=pref.getInt("text", 0);
		txt_counter=(TextView)findViewById(R.id.txt_counter);
		typefaceregular=Typeface.createFromAsset(getAssets(),"AvenirNextLTPro-Regular.otf");
		txt_counter.setTypeface(typefaceregular);

		txtcountcat.setTypeface(typeface1);


		adView.loadAd(adRequestn);
		animnext = AnimationUtils.loadAnimation(this, R.anim.popup_sideon);
		animprevious = AnimationUtils.loadAnimation(this,R.anim.pop_sideoff);

		txt_story_detail = (TextView) findViewById(R.id.txt_story_detailnnn);
		txt_story_detail.setTypeface(typeface1);
		butto_prev = (ImageButton) findViewById(R.id.imgbutto_prev);
		butt_next = (ImageButton) findViewById(R.id.imgbutt_next);
		btn_st_share = (ImageButton) findViewById(R.id.imgbtn_st_share);
		btn_st_copy = (ImageButton) findViewById(R.id.imgbtn_st_copy);
		imgbtn_st_fav = (ImageButton) findViewById(R.id.imgbtn_st_fav);

		imgexploresss = (ImageView) findViewById(R.id.imgexploresss);
		sms_main_cover = (RelativeLayout) findViewById(R.id.sms_main_cover);
		storymain_coversss=(RelativeLayout) findViewById(R.id.storymain_coversss);
		// Needs `sms_main_cover` and `storymain_coversss` already found above, because it attaches
		// touch listeners to them.
		ApplyGesture();
		
		txtmoree.setOnClickListener(new OnClickListener() 
		{

			@Override 
			public void onClick(View v) 
			{ 
				if (pwMyPopWindow_second.isShowing()) {
					pwMyPopWindow_second.dismiss();
				} else {
					pwMyPopWindow_second.showAsDropDown(txtmoree);
				}
			}
        });

		// `pos` is the starting index into `listentity`. `positiontable` is passed unchanged to
		// every favourite database call.
		pos = in.getExtras().getInt("pos");
		positiontable=in.getExtras().getInt("positiontable");
		listentity=in.getParcelableArrayListExtra("sentitynew");
		// The counter is one-based: starting at index 0 of 10 entries shows "1/10".
		txt_counter.setText((pos + 1) + "/" + listentity .size());

		// A favourite is stored as the string "1". Any other value shows the plain star.
		fav = listentity.get(pos).getFavourite();
		if (fav.equals("1")) {
			imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
		}
		else
		{
			imgbtn_st_fav.setImageResource(R.drawable.star);
		}
		for (int i = 0; i < listentity .size(); i++) {
			Log.d("valll " + i, "AA " + listentity .get(i).getContent());
		}
		if(textcolor==0)
		{
			txt_story_detail.setTextColor(getResources().getColor(R.color.White));
		}
		else
		{
			txt_story_detail.setTextColor(textcolor);
		}
		txt_story_detail.setTextSize(SettingPrefrenceValue.GettextSize(this));

		for (int i = 0; i < listentity .size(); i++) {
			listprev.add("" + i);
		}
		// Only the text before the first "Read more" is shown. For example, "Be kind. Read more
		// here" shows "Be kind. ". Text without the marker is shown in full.
		txt_story_detail.setText("" +listentity.get(pos).getDescription().split("Read more")[0]);
		txtauthordetail.setText(""+listentity.get(pos).getAuthorname());

		// Shares the same trimmed text that is on screen, through a system chooser.
		// `FLAG_ACTIVITY_NEW_DOCUMENT` asks for the target to open as its own document task.
		btn_st_share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				intent.putExtra(Intent.EXTRA_SUBJECT, "");
				intent.putExtra(Intent.EXTRA_TEXT, ""
						+ listentity .get(pos).getDescription().split("Read more")[0]);
				startActivity(Intent.createChooser(intent, "Share via"));
			}
		});

		btn_st_copy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

                // `copyToClipboard` ignores every exception, so the "Copy" toast appears whether
                // or not the copy worked.
                copyToClipboard(""
                        + listentity.get(pos).getDescription().split("Read more")[0]);
                Toast.makeText(getApplicationContext(), "Copy",
                        Toast.LENGTH_LONG).show();
			}
		});

		// Does nothing at index 0. Otherwise it steps back one entry, plays the backward animation
		// and redraws the views the same way the fling handler does.
		butto_prev.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (pos > 0) {
					pos--;
					sms_main_cover.startAnimation(animprevious);
					txt_counter.setText((pos + 1) + "/"+ listentity .size());
					txt_story_detail.setText("" +listentity.get(pos).getDescription().split("Read more")[0]);
					txtauthordetail.setText(""+listentity.get(pos).getAuthorname());
					fav = listentity.get(pos).getFavourite();
					if (fav.equals("1")) {
						imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
					}
					else
					{
						imgbtn_st_fav.setImageResource(R.drawable.star);
					}
				}			}
		});

		// Stops at the last index, `size - 1`. Otherwise it steps forward with the forward
		// animation.
		butt_next.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (pos < listentity .size() - 1) {
					pos++;
					sms_main_cover.startAnimation(animnext);
					txt_counter.setText((pos + 1) + "/"	+ listentity .size());
					txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
					txtauthordetail.setText(""+listentity.get(pos).getAuthorname());
					fav = listentity.get(pos).getFavourite();
					if (fav.equals("1")) {
						imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
					}
					else
					{
						imgbtn_st_fav.setImageResource(R.drawable.star);
					}
				}
			}
		});

		imgexploresss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowSmsCounterDialog();
			}
		});

		// The in-memory flag is flipped first, so moving away and back to this entry shows the new
		// star. The change is then written to the database by entity id and `positiontable`.
		imgbtn_st_fav.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				fav = listentity.get(pos).getFavourite();
				if (fav.equals("1")) {
					listentity.get(pos).setFavourite("0");
					imgbtn_st_fav.setImageResource(R.drawable.star);
					databaseHandler.removefavvalue(listentity.get(pos).getId(),
							positiontable);
				} else {
					listentity.get(pos).setFavourite("1");
					databaseHandler.addfavvalue(listentity.get(pos).getId(),
							positiontable);
					imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
				}
			}
		});
	}

	/**
	 * A new Dialog is made on each call and kept in the `dialog` field. The grid items' click
	 * handlers dismiss it through that field.
	 */
	protected void ShowSmsCounterDialog() {
         dialog = new Dialog(SmsDetail.this);
		dialog.getWindow();
		dialog.setTitle("Go to Quote ");
		dialog.setContentView(R.layout.counter_dialog);
		dialog.setCancelable(true);
		dialog.show();
		GridView gridalldialog=(GridView)dialog.findViewById(R.id.gridalldialog);
		// This local adapter hides the `adp` field. The grid gets one cell per entry.
		CounterSmsAdapter adp = new CounterSmsAdapter(SmsDetail.this, listprev);
		gridalldialog.setAdapter(adp);
	}

	/**
	 * `getCount` and `getItem` read `listentity`, while labels come from `list`. The two have the
	 * same length because `onCreate` adds one index string for each entity.
	 */
	public class CounterSmsAdapter extends BaseAdapter {
		Activity mActivity;
		Context mContext;
		LayoutInflater mLayoutInflator = null;
		ArrayList<String> list;
		ViewHolder holder;

		/**
		 * The layout inflater comes from the activity passed in. `mContext` is not set here.
		 */
		public CounterSmsAdapter(SmsDetail smsDetail,
								 ArrayList<String> positions) {
			mActivity = smsDetail;
			list = positions;
			mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return listentity .size();
		}

		@Override
		public Object getItem(int position) {
			return listentity.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("deprecation")
		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Views are always inflated anew, convertView is not reused
			View view = null;


			if (view == null) {
				view = mLayoutInflator.inflate(R.layout.grid_count_item, null);
				holder = new ViewHolder();
				holder.layout_cover = (LinearLayout) view
						.findViewById(R.id.layoutgridcountcover);
				holder.textVsecitem = (TextView) view
						.findViewById(R.id.griditemtext);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			Log.d("adppp", "AAA  +" + list.get(position));
			// The stored index string is zero-based, so "4" is shown as 5.
			holder.textVsecitem.setText("" +(Integer.parseInt(list.get(position)) + 1));
			holder.layout_cover.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is closed first. `dialog` must still point to the dialog on
					// screen, and `ShowSmsCounterDialog` sets it each time it runs.
					dialog.dismiss();
					pos = position;
					txt_counter.setText((pos + 1) + "/" +listentity.size());
					txt_story_detail.setText(""+ listentity.get(pos).getDescription().split("Read more")[0]);
					txtauthordetail.setText(""+listentity.get(pos).getAuthorname());
					imgbtn_st_fav.setImageResource(listentity.get(pos).getFavourite().equals("1") ? R.drawable.star_pressed : R.drawable.star);
				}
			});

			return view;
		}

		/**
		 * Only `layout_cover` and `textVsecitem` are filled in `getView`. The other fields are
		 * never assigned.
		 */
		private class ViewHolder {
			LinearLayout layout_cover;
			TextView textVsecitem;
			TextView a_textcatname, atextdesc, txt_edit, txt_delete;
			ImageView afavourite, aimage;
		}
	}

	/**
	 * Before Honeycomb it uses the old `text.ClipboardManager` setText call. From Honeycomb on, it
	 * puts a plain-text ClipData labelled "Copy" on the clipboard. Any exception is caught and
	 * ignored.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public void copyToClipboard(String content) {
		try{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(content);
		} else {
			 // Gets a handle to the clipboard service.
	        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
	                getSystemService(Context.CLIPBOARD_SERVICE);
		
			android.content.ClipData clip = android.content.ClipData.newPlainText("Copy", content);
	        clipboard.setPrimaryClip(clip);
		}
	}catch(Exception e){}
	}

	/**
	 * Copies the app's SQLite file to the root of external storage, named after the current date
	 * and time in the device's locale format. The result is kept in `filep`, which `Send_Email_Db`
	 * attaches, so this must run first.
	 */
	protected void Backup() {
		try {
			File dbFile = new File("/data/data/com.sharper.diwalispecial/databases/sms.sqlite");
			FileInputStream fis = new FileInputStream(dbFile);
			// Name the copy on external storage after the current date and time
			String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
			filep = new File(Environment.getExternalStorageDirectory(),mydate + ".sqlite");
			OutputStream output = new FileOutputStream(filep);

			// Transfer bytes from the inputfile to theoutputfile
			byte[] buffer = new byte[1024];
			int length;
			// `read` returns -1 at end of file. The loop also stops on a zero-length read.
			while ((length = fis.read(buffer)) > 0) {
				output.write(buffer, 0, length);
			}
			// Close the streams
			output.flush();
			output.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a send Intent with the file in `filep` as an octet-stream attachment. It relies on
	 * `Backup` having set `filep`.
	 */
	protected void Send_Email_Db(int position) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
		i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
		i.putExtra(Intent.EXTRA_TEXT, "Some message text");
		i.setType("application/octet-stream");
		i.putExtra(android.content.Intent.EXTRA_STREAM,	Uri.fromFile(filep));
		startActivity(Intent.createChooser(i, "Send e-mail"));
	}

	/**
	 * Closes the handler opened in `InitDatabase`, before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		databaseHandler.close();
		super.onDestroy();
	}

	/**
	 * An IOException during creation becomes an Error. An SQLException from opening is thrown
	 * again unchanged. Either one stops `onCreate`.
	 */
	private void InitDatabase() {
		try {
			databaseHandler = new DatabaseHandler(SmsDetail.this);
			databaseHandler.createdatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}

		try {
			databaseHandler.opendatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	/**
	 * Both cover layouts forward raw touches to the same detector. Setting the empty click
	 * listener makes them clickable, so they accept ACTION_DOWN and go on to get the move and up
	 * events a fling needs. Without it, `SimpleOnGestureListener.onDown` returns false and the
	 * rest of the gesture would be lost.
	 */
	private void ApplyGesture() {
		gestureDetector = new GestureDetector(this, new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		storymain_coversss.setOnClickListener(this);
		storymain_coversss.setOnTouchListener(gestureListener);
		sms_main_cover.setOnClickListener(this);
		sms_main_cover.setOnTouchListener(gestureListener);
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Treats a fast, mostly horizontal swipe as page navigation. For example, a start x of 400 and
	 * an end x of 250 is 150 px leftward, which is over 120, so it shows the next entry. The
	 * reverse direction shows the previous one. A vertical drift over 250 rejects the swipe.
	 */
	class MyGestureDetector extends SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					if (pos < listentity.size() - 1) {
						pos++;
						sms_main_cover.startAnimation(animnext);
						txt_counter.setText((pos + 1) + "/"+ listentity .size());
						txt_story_detail.setText("" +listentity.get(pos).getDescription().split("Read more")[0]);
						txtauthordetail.setText(""+listentity.get(pos).getAuthorname());
						fav = listentity.get(pos).getFavourite();
						if (fav.equals("1")) {
							imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
						}
						else
						{
							imgbtn_st_fav.setImageResource(R.drawable.star);
						}
					}

				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					if (pos > 0) {
						pos--;
						sms_main_cover.startAnimation(animprevious);
						txt_counter.setText((pos + 1) + "/"
								+ listentity .size());
						txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
						txtauthordetail.setText(""+listentity.get(pos).getAuthorname());
						fav = listentity.get(pos).getFavourite();
						if (fav.equals("1")) {
							imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
						}
						else
						{
							imgbtn_st_fav.setImageResource(R.drawable.star);
						}
					}
				}
			} catch (Exception e) {
			}
			// Always returns false, and any exception above, such as from a null start event, is
			// caught and ignored.
			return false;
		}
	}
	
	
	/**
	 * Builds the overflow popup once. Each item closes the popup before acting. Being focusable
	 * and touchable outside lets a tap elsewhere close it.
	 */
	@SuppressWarnings("deprecation")
	private void iniPopupWindow_second() {
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.more_dialog,null);
		TextView txtmorerateus=(TextView)layout.findViewById(R.id.txtmorerateus);
		TextView txtmoreshare=(TextView)layout.findViewById(R.id.txtmoreshare);
		TextView txtmorefontstyle=(TextView)layout.findViewById(R.id.txtmorefontstyle);
		TextView txtmorefontsize=(TextView)layout.findViewById(R.id.txtmorefontsize);
		LinearLayout lnmaindialog=(LinearLayout)layout.findViewById(R.id.lnmaindialog);
		pwMyPopWindow_second = new PopupWindow(layout );
		pwMyPopWindow_second.setFocusable(true);
		
		// Opens the app's store page with ACTION_VIEW.
		txtmorerateus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pwMyPopWindow_second.dismiss();
				String url = "https://play.google.com/store/apps/details?id=com.sharper.quotes";
				Intent intentn = new Intent(Intent.ACTION_VIEW);
				intentn.setData(Uri.parse(url));
				startActivity(intentn);
			}
		});

		// Shares a fixed recommendation message through a system chooser.
		txtmoreshare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pwMyPopWindow_second.dismiss();
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				intent.putExtra(Intent.EXTRA_SUBJECT,"Quotes");
				intent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Quotes app \nIt is a best app for Quotes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.sharper.quotes");
				startActivity(Intent.createChooser(intent, "Share via"));
			}
		});

		txtmorefontstyle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
              pwMyPopWindow_second.dismiss();
              ShowFontStyleDialog();
			}
		});

		txtmorefontsize.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
              pwMyPopWindow_second.dismiss();
              ShowFontSizeDialog();
			}
		});

		// Measuring with UNSPECIFIED gives the natural content size before anything is shown. The
		// popup is then set to that width plus 40 px and that height plus 2 px.
		lnmaindialog.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		pwMyPopWindow_second.setWidth(lnmaindialog.getMeasuredWidth()+ (20 * 2));
		pwMyPopWindow_second.setHeight(lnmaindialog.getMeasuredHeight()+  2);
		// A background drawable is set together with outside-touchable so that outside taps can
		// close the popup.
		pwMyPopWindow_second.setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_bg));
		pwMyPopWindow_second.setOutsideTouchable(true);
	}
	/**
	 * The initially checked item is the saved size position. On Ok, both the position and its
	 * mapped size are saved and applied. For example, choosing "Large" (index 4) saves 19. The
	 * saved typeface is applied again as well.
	 */
	private void ShowFontSizeDialog() {
		new AlertDialog.Builder(this)
		.setTitle("Font Size")
		.setSingleChoiceItems(fontsize, SettingPrefrenceValue.GettextSizeposition(this), null)
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
				int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
				SettingPrefrenceValue.SettextSizeposition(SmsDetail.this, selectedPosition);
				SettingPrefrenceValue.SettextSize(SmsDetail.this, fontsizeint[selectedPosition]);
				txt_story_detail.setTypeface(SettingPrefrenceValue.SettypeFace(SmsDetail.this));
				txt_story_detail.setTextSize(SettingPrefrenceValue.GettextSize(SmsDetail.this));
			}
		})
		.show();
		
	}
	/**
	 * On Ok, only the checked index is saved. The typeface is then read back through
	 * `SettypeFace`, and the saved size is applied again.
	 */
	private void ShowFontStyleDialog() {
		new AlertDialog.Builder(this)
		.setTitle("Font Style")
		.setSingleChoiceItems(fontstyle, SettingPrefrenceValue.Getfontstyle(this), null)
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
				int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
				SettingPrefrenceValue.Setfontstyle(SmsDetail.this, selectedPosition);
				txt_story_detail.setTypeface(SettingPrefrenceValue.SettypeFace(SmsDetail.this));
				txt_story_detail.setTextSize(SettingPrefrenceValue.GettextSize(SmsDetail.this));
			}
		})
		.show();
		
	}
}
