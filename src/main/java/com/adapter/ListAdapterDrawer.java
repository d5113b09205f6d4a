/*
 * Supplies drawer menu rows from a fixed String array. Each row shows one label in the typeface
 * from SettingPrefrenceValue, and every row shows the same count value. Row views are recycled
 * through convertView, with a ViewHolder kept in the view tag. A reused row therefore only has its
 * typeface and text reset.
 */
package com.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovik.smsmessage.R;
import com.utils.SettingPrefrenceValue;

public class ListAdapterDrawer extends BaseAdapter {
	private Activity activity;

	private LayoutInflater mLayoutInflater = null;

	Dialog dialog;

	int start, total;
	String[] list;
	boolean get = true;
	int i = 0;
	private String name, cat_id;
	/**
	 * The single count passed here is shown on every row; it is not a per-item value.
	 */
	public ListAdapterDrawer(Activity activity,String[] list,int count) {
		this.activity = activity;
		this.list=list;
		this.count=count;
		mLayoutInflater = (LayoutInflater) this.activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

	}
	int count;

	@Override
	public int getCount() {
		return list.length;
	}

	@Override
	public Object getItem(int position) {
		return list[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private ViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A null convertView means no recycled row is available, so one is inflated and its
		// children are cached in a new holder. Otherwise the holder stored in the tag is reused,
		// which avoids findViewById calls while scrolling.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.list_item, null);
			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.txttt);
			holder.txtcount = (TextView) convertView.findViewById(R.id.txtcount);
			holder.imgg = (ImageView) convertView.findViewById(R.id.imgleftsmallmenu);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final int i = start + position;

		// The typeface is requested again on every bind, so a recycled row also picks up the
		// current setting.
		holder.tvName.setTypeface(SettingPrefrenceValue.SettypeFace(activity));
		holder.tvName.setText(""+list[position]);
		// Concatenating with "" makes the int plain text. setText(int) would treat it as a string
		// resource id.
		holder.txtcount.setText(""+count);

		return convertView;
	}

	private class ViewHolder {
		public TextView tvName,txtcount;
		public ImageView imgg;

		public RelativeLayout lnCover;
	}

	

}
