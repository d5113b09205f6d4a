/*
 * Shows each StoryEntity's content as a row of text, styled on every bind from the colours and
 * language given to the constructor. A text colour of 0 falls back to the red colour resource. A
 * background of 0 keeps the layout's own background. Any language other than "english" selects a
 * typeface read from assets. Rows index straight into the caller's list by position.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.entity.StoryEntity;
import com.prirovik.smsmessage.R;

import java.util.ArrayList;
import java.util.HashMap;

public class StoryAdapter extends BaseAdapter {

	Context mContext;

	LayoutInflater mLayoutInflator = null;

	ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String, String>>();

	ArrayList<StoryEntity> listentity;
	
	int textcolor,backcolor;
	
	Activity mActivity;
	
	String language;
	
	ViewHolder holder;
	
	
	/**
	 * The story list is held by reference. language must be non-null because getView compares it
	 * with equals.
	 */
	public StoryAdapter(Activity activity,ArrayList<StoryEntity> storylistentity,int textcolor,int backcolor,String language) {

		this.listentity=storylistentity;
		this.mActivity = activity;
		this.textcolor=textcolor;
		this.backcolor=backcolor;
		this.language=language;
		
		
		mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

	}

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

			view = mLayoutInflator.inflate(R.layout.row_item_new_layout, null);

			holder=new ViewHolder();

			holder.layout_cover=(RelativeLayout)view.findViewById(R.id.layout_11_rowitemlayout);

			holder.textVsecitem = (TextView) view.findViewById(R.id.textVsecitemnew);


			view.setTag(holder);

		} else {

			holder = (ViewHolder) view.getTag();

		}
		
		Log.d("adppp","AAA  +"+listentity.get(position).getContent());
		
		// Colour 0 stands for "none chosen". For example, a caller passing 0 gets R.color.red,
		// while a real ARGB value such as 0xFF000000 is applied as given.
		if(textcolor==0){
			holder.textVsecitem.setTextColor(mActivity.getResources().getColor(R.color.red));
		}else{
			holder.textVsecitem.setTextColor(textcolor);
		}

		// An unset background leaves the inflated layout's background untouched.
		if(backcolor==0){
		}else{
			holder.layout_cover.setBackgroundColor(backcolor);
		}
		
		// Only the exact lowercase "english" keeps the default font. Every other value, including
		// "English", loads the asset font for this row.
		if(!language.equals("english")){
			Typeface Hindi=Typeface.createFromAsset(mActivity.getAssets(), "Kalimati.ttf");
			holder.textVsecitem.setTypeface(Hindi);
		}
		Log.d("Msg  ","AA  "+listentity.get(position).getContent());
		// Concatenating with "" shows null content as the word "null".
		holder.textVsecitem.setText(""+listentity.get(position).getContent());


		return view;
	}


	/**
	 * Caches the row views; getView assigns only layout_cover and textVsecitem.
	 */
	private class ViewHolder {
		TextView a_textcatname,atextdesc,txt_delete,txt_edit,textVsecitem;
		ImageView aimage,afavourite;
		RelativeLayout layout_cover;

	}


}
