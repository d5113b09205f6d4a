/*
 * Lists ShowDataEntity messages for one subcategory and gives each row actions. These are: open
 * the detail screen, share, send as SMS, share through one fixed messaging package, copy, and
 * toggle favourite. The constructor opens the database through DatabaseHandler before any row is
 * bound, because the favourite button writes through it. The share, SMS, copy and package actions,
 * and the row text, use the description cut at its first "Read more". Favourite state lives both
 * in the entity's "0"/"1" flag and in the database. The click handler changes both together,
 * passing positiontable along with the id.
 */
package com.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.prirovik.smsmessage.R;
import com.prirovik.smsmessage.SmsDetail;
import com.utils.SettingPrefrenceValue;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoriesAdapter extends BaseAdapter {

	Context mContext;

	LayoutInflater mLayoutInflator = null;

	ArrayList<ShowDataEntity> listentity;
	
	int textcolor,backcolor,positiontable;
	
	Activity mActivity;
	
	String language,name;
	
	ViewHolder holder;
	
	Typeface typefaceregular,typeface1;
	
	/**
	 * pos is kept as positiontable and sent both to the database favourite calls and to SmsDetail.
	 * name is forwarded to SmsDetail as the "name" extra.
	 */
	public SubCategoriesAdapter(Activity activity,ArrayList<ShowDataEntity> catlistentity,int textcolor,int backcolor,String language,int pos,String name) {

		this.listentity=catlistentity;
		this.mActivity = activity;
		this.textcolor=textcolor;
		this.backcolor=backcolor;
		this.language=language;
		this.positiontable=pos;
		this.name=name;
		
		typefaceregular=Typeface.createFromAsset(mActivity.getAssets(), "AvenirNextLTPro-Regular.otf");
		// Both fonts are loaded once here; rows are drawn with typeface1.
		typeface1=Typeface.createFromAsset(activity.getAssets(), "MontserratLight.ttf");
		
		InitDatabase(mActivity);
		
		
		mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

	}
	
	/**
	 * Runs createdatabase and then opendatabase, in that order. An IOException from creation
	 * becomes an Error, and an SQLException from opening is rethrown. Either way the constructor
	 * fails before the adapter can be used.
	 */
	private void InitDatabase(Activity activity) {

		try {
			databaseHandler = new DatabaseHandler(activity);
			databaseHandler.createdatabase();
		}

		catch (IOException e) {
			throw new Error("Unable to create database");
		}

		try {

			databaseHandler.opendatabase();

		}

		catch (SQLException sqle) {
			throw sqle;

		}
	}
	DatabaseHandler databaseHandler;

	@Override
	public int getCount() {

		return listentity.size();
	}

	@Override
	public Object getItem(int position) {

		return listentity.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// rows are always inflated fresh, convertView is not reused
		View view = null;
		if (view == null) {

			view = mLayoutInflator.inflate(R.layout.sub_cat_item, null);

			holder=new ViewHolder();

			holder.layout_cover=(RelativeLayout)view.findViewById(R.id.subcat_layout_11_rowitemlayout);

			holder.textVsecitem = (TextView) view.findViewById(R.id.subcat_textVsecitemnew);

			holder.imgbtn_stsub_sms=(ImageButton) view.findViewById(R.id.imgbtn_stsub_sms);
			holder.imgbtn_stsub_fav=(ImageButton) view.findViewById(R.id.imgbtn_stsub_fav);
			holder.imgbtn_stsub_copy=(ImageButton)view.findViewById(R.id.imgbtn_stsub_copy);
			holder.imgbtn_stsub_whatsapp=(ImageButton)view.findViewById(R.id.imgbtn_stsub_whatsapp);
			holder.imgbtn_stsub_share=(ImageButton)view.findViewById(R.id.imgbtn_stsub_share);

			holder.textVsecitem.setTypeface(typeface1);

			view.setTag(holder);

		} else {

			holder = (ViewHolder) view.getTag();

		}
		// The favourite button's tag points at this row's holder. Its click handler can then reach
		// this row's views from the clicked View alone.
		holder.imgbtn_stsub_fav.setTag(holder);
		Log.d("adppp","AAA  +"+String.valueOf(listentity.get(position)));
		Log.d("Msg  ","AA  "+String.valueOf(listentity.get(position)));
		// Text size is read from settings on every bind, so a changed size shows as rows are
		// rebuilt.
		holder.textVsecitem.setTextSize(SettingPrefrenceValue.GettextSize(mActivity));
		// split takes a regex, and "Read more" contains no special characters, so it splits on
		// that literal phrase. [0] keeps the text before the phrase: "Hi there Read more..." shows
		// "Hi there ". A description without the phrase is shown whole.
		holder.textVsecitem.setText(""+listentity.get(position).getDescription().split("Read more")[0]);

		// getFavourite must not return null. "1" shows the pressed star, and any other value shows
		// the plain star.
		if(listentity.get(position).getFavourite().equals("1")){
			holder.imgbtn_stsub_fav.setImageResource(R.drawable.star_pressed);
		}else{
			holder.imgbtn_stsub_fav.setImageResource(R.drawable.star);
		}
		
		holder.layout_cover.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in=new Intent(mActivity,SmsDetail.class);

				for(int i=0;i<listentity.size();i++){
					Log.d("valllviewadp "+i,"AA "+String.valueOf(listentity.get(i)));
				}
				// The detail screen gets every entity as parcelables plus the tapped index, not a
				// single message. ShowDataEntity must be Parcelable for this call to compile.
				in.putParcelableArrayListExtra("sentitynew",listentity);
				in.putExtra("name",""+name);
				in.putExtra("pos",position);
				in.putExtra("positiontable",positiontable);
				mActivity.startActivity(in);

			}
		});

		holder.imgbtn_stsub_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				Intent intent = new Intent(Intent.ACTION_SEND);
        		intent.setType("text/plain");
        		// This flag asks that the launched activity be cleared from the task if the task
        		// is reset from the launcher.
        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        		intent.putExtra(Intent.EXTRA_SUBJECT, "");
        		intent.putExtra(Intent.EXTRA_TEXT, ""+listentity.get(position).getDescription().split("Read more")[0] );
        		mActivity.startActivity(Intent.createChooser(intent, "Share via"));


			}
		});

		holder.imgbtn_stsub_sms.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try
				{
					String smsBody = listentity.get(position).getDescription().split("Read more")[0];

					// ACTION_VIEW with the mms-sms type and an sms_body extra asks a messaging app
					// to open a compose screen prefilled with the trimmed text. A failure to start
					// it is only printed.
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);

					sendIntent.putExtra("sms_body", smsBody);
					sendIntent.setType("vnd.android-dir/mms-sms");

					mActivity.startActivity(sendIntent);
				}
				catch(Exception e){

					e.printStackTrace();
				}

			}
		});
		holder.imgbtn_stsub_whatsapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				

				PackageManager pm = mActivity.getPackageManager();
				try {
					Intent waIntent = new Intent(Intent.ACTION_SEND);
					waIntent.setType("text/plain");

					String text = listentity.get(position).getDescription().split("Read more")[0];

					// getPackageInfo throws NameNotFoundException when that package is absent,
					// which skips straight to the toast before any activity starts. Otherwise
					// setPackage limits the chooser to that one app.
					pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
					//Check if package exists or not. If not then code 
					//in catch block will be called
					waIntent.setPackage("com.whatsapp");

					waIntent.putExtra(Intent.EXTRA_TEXT, text);
					mActivity.startActivity(Intent.createChooser(waIntent, "Share with"));

				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(mActivity, "WhatsApp not Installed", Toast.LENGTH_LONG)
					.show();
				}
				
			}
		});
		
		holder.imgbtn_stsub_copy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				 // The trimmed text goes to the clipboard. The toast follows regardless, since
				 // copyToClipboard swallows its own errors.
				 copyToClipboard(""+listentity.get(position).getDescription().split("Read more")[0]);
				 Toast.makeText(mActivity, "Copy", Toast.LENGTH_LONG).show();
				
			}
		});

		holder.imgbtn_stsub_fav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The holder is taken from the clicked button's tag rather than the shared holder
				// field. That field points at whichever row was bound last, not necessarily this
				// one.
				ViewHolder rowHolder=(ViewHolder)v.getTag();

				// For example, a flag of "0" becomes "1", addfavvalue(id, positiontable) runs, and
				// the pressed star shows. A flag of "1" reverses each step through removefavvalue.
				// The entity is updated in memory, so rebinding shows the new state.
				if(listentity.get(position).getFavourite().equals("1")){
					listentity.get(position).setFavourite("0");
					rowHolder.imgbtn_stsub_fav.setImageResource(R.drawable.star);
					databaseHandler.removefavvalue(listentity.get(position).getId(),positiontable);
				}else{
					listentity.get(position).setFavourite("1");
					databaseHandler.addfavvalue(listentity.get(position).getId(),positiontable);
					rowHolder.imgbtn_stsub_fav.setImageResource(R.drawable.star_pressed);
				}

			}
		});
		return view;
	}

	@SuppressLint("NewApi") 
	public void copyToClipboard(final String text) {
	    try {
	        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
	            clipboard.setText(text);
	        } else {
	            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
	            ClipData clip = ClipData.newPlainText("Copy", text);
	            clipboard.setPrimaryClip(clip);
	        }
	    } catch (Exception e) {}
	}
	
	/**
	 * Caches the row's text, layout and five action buttons. The favourite button's tag also
	 * points back at this holder.
	 */
	private class ViewHolder {
		TextView a_textcatname,atextdesc,txt_delete,txt_edit,textVsecitem;
		ImageView aimage,afavourite;
		ImageButton imgbtn_stsub_sms,imgbtn_stsub_fav,imgbtn_stsub_copy,imgbtn_stsub_whatsapp,imgbtn_stsub_share;
		RelativeLayout layout_cover;

	}


}
