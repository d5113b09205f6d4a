/*
 * Shows each ShowDataEntity's content text in a row, applying the caller's text colour, background
 * colour and language on every bind. A colour value of 0 means "not set". In that case the text
 * falls back to the red colour resource, and the background is left as the layout defines it. Any
 * language string other than "english" switches the text to a typeface loaded from assets.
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

import com.entity.ShowDataEntity;
import com.prirovik.smsmessage.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ReceipieAdapter extends BaseAdapter {

	Context mContext;

	LayoutInflater mLayoutInflator = null;

	ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String, String>>();

	ArrayList<ShowDataEntity> listentity;
	
	int textcolor,backcolor;
	
	Activity mActivity;
	
	String language;
	
	ViewHolder holder;
	
	
	/**
	 * language must not be null, because getView calls equals on it for every row.
	 */
	public ReceipieAdapter(Activity activity,ArrayList<ShowDataEntity> catlistentity,int textcolor,int backcolor,String language) {

		this.listentity=catlistentity;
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
		
		// 0 is the int for fully transparent black, so it doubles as the unset marker. A caller
		// passing 0 gets red text, not transparent text.
		if(textcolor==0){
			holder.textVsecitem.setTextColor(mActivity.getResources().getColor(R.color.red));
		}else{
			holder.textVsecitem.setTextColor(textcolor);
		}

		// With backcolor 0 the layout's own background stays; any other value replaces it.
		if(backcolor==0){
		}else{
			holder.layout_cover.setBackgroundColor(backcolor);
		}
		
		// The check is case-sensitive, so "English" also gets the asset font. The font is read
		// from assets on each bind of such a row.
		if(!language.equals("english")){
			Typeface Hindi=Typeface.createFromAsset(mActivity.getAssets(), "Kalimati.ttf");
			holder.textVsecitem.setTypeface(Hindi);
		}
		
		Log.d("Msg  ","AA  "+listentity.get(position).getContent());
		// Prefixing "" turns null content into the text "null" rather than an empty row.
		holder.textVsecitem.setText(""+listentity.get(position).getContent());


		return view;
	}


	/**
	 * Only layout_cover and textVsecitem are filled in; getView uses just these two.
	 */
	private class ViewHolder {
		TextView a_textcatname,atextdesc,txt_delete,txt_edit,textVsecitem;
		ImageView aimage,afavourite;
		RelativeLayout layout_cover;

	}


}
