/*
 * Backs a category list in which each row shows one CategoryEntity's name and count. Tapping a row
 * opens SubCategoryActivity for that category. The constructor loads the row typeface and the
 * inflater once. getView then indexes straight into the caller's list by position, both for the
 * row text and for the extras sent on click.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.entity.CategoryEntity;
import com.prirovik.smsmessage.R;
import com.prirovik.smsmessage.SubCategoryActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriesAdapter extends BaseAdapter {

	Context mContext;

	LayoutInflater mLayoutInflator = null;

	ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String, String>>();

	ArrayList<CategoryEntity> listentity;
	
	int textcolor,backcolor;
	
	Activity mActivity;
	
	String language;
	
	ViewHolder holder;
	
	Typeface typefaceregular;
	
	ArrayList<String> listcount;
	/**
	 * The list is held by reference, so later changes to it appear once the adapter is told to
	 * refresh. Each row reads it again by position.
	 */
	public CategoriesAdapter(Activity activity,ArrayList<CategoryEntity> catlistentity,int textcolor,int backcolor,String language,ArrayList<String> listcount) {

		this.listentity=catlistentity;
		this.mActivity = activity;
		this.textcolor=textcolor;
		this.backcolor=backcolor;
		this.language=language;
		this.listcount=listcount;
		
		// Loading the font once per adapter spares getView from reading the asset for every row it
		// builds.
		typefaceregular=Typeface.createFromAsset(activity.getAssets(), "MontserratLight.ttf");
		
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
			// The shared typeface is applied while the row's children are first looked up, before
			// any text is set.
			holder.textVsecitem.setTypeface(typefaceregular);
			holder.txtcountcat = (TextView) view.findViewById(R.id.txtcountcat);
			
			view.setTag(holder);

		} else {

			holder = (ViewHolder) view.getTag();

		}

		holder.textVsecitem.setText(""+listentity.get(position).getName());
		holder.txtcountcat.setText(listentity.get(position).getCount());
		
		holder.layout_cover.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent in=new Intent(mActivity,SubCategoryActivity.class);
				// The extra is the entity's index in its source data plus one, so a category
				// stored at index 0 is sent as position 1. SubCategoryActivity therefore receives
				// a 1-based value.
				in.putExtra("position",listentity.get(position).getPositionfromdata()+1);
				// Prefixing "" turns a null name into the text "null" instead of passing null as
				// the extra.
				in.putExtra("name",""+listentity.get(position).getName());
				mActivity.startActivity(in);
			}
		});

		return view;
	}


	/**
	 * Caches the row's child views so the click and bind code reach them without further lookups.
	 * Only layout_cover, textVsecitem and txtcountcat are assigned.
	 */
	private class ViewHolder {
		TextView a_textcatname,txt_delete,txt_edit,txtcountcat,textVsecitem;
		ImageView aimage,afavourite;
		RelativeLayout layout_cover;

	}


}
