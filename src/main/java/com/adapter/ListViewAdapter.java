/*
 * Binds a list of string maps to rows that show each map's "name" value. Row views are recycled
 * through convertView, with a ViewHolder stored in the view tag. getCount follows the list size.
 * getItem and getItemId return fixed values (null and 0), so callers cannot reach a row's map
 * through the adapter.
 */
package com.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovik.smsmessage.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {

	private static final String LOG_TAG = "InterstitialSample";
	ArrayList<HashMap<String, String>> listhash;
	Activity activity;

	private static final String AD_UNIT_ID = "INSERT_YOUR_AD_UNIT_ID_HERE";
	LayoutInflater layoutinflater;
	int i;
	int textcolor,backcolor;
	/**
	 * The list is held by reference and read by position on every getView call. Its size must
	 * match what the list view last saw through getCount.
	 */
	public ListViewAdapter(Activity activity,
			ArrayList<HashMap<String, String>> listhash,int i,int textcolor,int backcolor) {

		this.listhash = listhash;
		this.activity = activity;
		this.textcolor=textcolor;
		this.backcolor=backcolor;
		this.i=i;
		
		layoutinflater = LayoutInflater.from(activity);

	}

	@Override
	public int getCount() {
		return listhash.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private ViewHolder holder;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// When no recycled view is offered, a row is inflated and its children are looked up once.
		// Later binds reuse the holder from the tag.
		if (convertView == null) {
			convertView = layoutinflater.inflate(R.layout.list_item_all, null);
			holder = new ViewHolder();

			holder.tvname = (TextView) convertView.findViewById(R.id.text_name);
			
			holder.lncover = (RelativeLayout) convertView
					.findViewById(R.id.lncover);

			holder.image_n = (ImageView) convertView.findViewById(R.id.image_n);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each map needs a "name" key. A missing key yields null, which TextView shows as empty
		// text.
		holder.tvname.setText(listhash.get(position).get("name"));
		String url="http://img.youtube.com/vi/"+listhash.get(position).get("id")+"/default.jpg";
		Log.d("url","A "+url);
		
		holder.lncover.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				
				
				
			}
		});

		return convertView;
	}

	/**
	 * Holds the row's views between binds so recycled rows skip the lookups.
	 */
	private class ViewHolder {
		public TextView tvname;
		public ImageView image_n;
		public RelativeLayout lncover;
	}
}
