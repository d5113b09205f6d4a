/*
 * Binds a list of ShowDataEntity items to list rows that show each item's content as text, styled
 * by the colors and language passed to the constructor. getView builds each row, applies the color
 * and typeface rules, and attaches a tap handler that opens SmsDetail with the whole list and the
 * tapped index. getCount, getItem and getItemId all index into the same list, so that list sets
 * both the row count and the row order.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.prirovik.smsmessage.SmsDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewAllAdapter extends BaseAdapter {
	ViewHolder holder;
	LayoutInflater mLayoutInflator = null;
	Context mContext;
	Activity mActivity;
	ArrayList<ShowDataEntity> listentity;
	
	ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String, String>>();
	
	int backcolor,textcolor;
	String language;
	/**
	 * textcolor and backcolor are packed color ints where zero means "not set"; language must be
	 * non-null because getView calls equals on it.
	 */
	public ViewAllAdapter(Activity mActivity,
			ArrayList<ShowDataEntity> listentity, int textcolor, int backcolor, String language) {
		super();
		this.listentity = listentity;
		this.mActivity = mActivity;

		this.textcolor=textcolor;	
		this.backcolor=backcolor;	
		this.language =language;	

		mLayoutInflator = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
		// Every row is inflated anew; convertView is not reused.
		View vi = null;
		if (vi == null) {
			vi = mLayoutInflator.inflate(R.layout.row_item_new_layout, null);
			holder = new ViewHolder();
			holder.layout_cover =(RelativeLayout)vi.findViewById(R.id.layout_11_rowitemlayout);
			holder.textVsecitem = (TextView) vi
					.findViewById(R.id.textVsecitemnew);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
      Log.d("adppp", "AAA  +"+listentity.get(position).getContent());

		// A zero text color falls back to the red color resource, so passing 0 gives red text
		// rather than transparent text.
		if(textcolor == 0){
			holder.textVsecitem.setTextColor(mActivity.getResources().getColor(R.color.red));
		}else{
			holder.textVsecitem.setTextColor(textcolor);
		}
		// With a zero background the row keeps whatever background its layout defines.
		if(backcolor == 0){
			
		}else{
			holder.layout_cover.setBackgroundColor(backcolor);
		}
		// Any language other than the exact lowercase string "english" switches the row to a
		// typeface loaded from the assets folder, and that load repeats for every row built.
		if (!language.equals("english")) {
			Typeface Hindi = Typeface.createFromAsset(mActivity.getAssets(),
					"Kalimati.ttf");
			holder.textVsecitem.setTypeface(Hindi);
		}
		Log.d("Msg  ", "AA  " + listentity.get(position).getContent());
		holder.textVsecitem.setText("" + listentity.get(position).getContent());
		holder.layout_cover.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in =new Intent(mActivity,SmsDetail.class);
				 
				for (int i = 0; i < listentity.size(); i++) {
				  Log.d("valllviewadp " + i, "AA "
					+listentity.get(i).getContent());
				}
				 // The whole list travels with the intent, so ShowDataEntity must be Parcelable;
				 // "pos" tells the receiver which entry was tapped, so tapping the third row sends
				 // 2.
				 in.putParcelableArrayListExtra("sentitynew",
						listentity);
				in.putExtra("pos", position);
				mActivity.startActivity(in);
				
			}
		});
		return vi;
	}

	/**
	 * Holds the row views looked up in getView so they can be reached through the row's tag.
	 */
	private class ViewHolder {
		ImageView aimage;
		TextView a_textcatname, atextdesc;
		ImageView afavourite;
		TextView txt_edit;
		TextView txt_delete;
		TextView textVsecitem;
		RelativeLayout layout_cover;

	}
}
