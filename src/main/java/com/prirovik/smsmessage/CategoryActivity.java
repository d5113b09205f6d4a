/*
 * Shows a searchable list of categories, each with a message count read from the database.
 * onCreate opens the database and pairs the names from the categories string array with counts
 * from getSmsMessageCount. It fills two lists with the same entities: catlistentitysec stays
 * complete, while catlistentity is handed to CategoriesAdapter. Each edit in the search field
 * calls SearchFromAll, which rebuilds catlistentity from the full list and refreshes the adapter;
 * the database opened in onCreate is closed in onDestroy.
 */
package com.prirovik.smsmessage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.adapter.CategoriesAdapter;
import com.database.DatabaseHandler;
import com.entity.CategoryEntity;

import java.io.IOException;
import java.util.ArrayList;

public class CategoryActivity extends Activity implements TextWatcher{
	ListView catlist;
	ImageView imageView1dj;
    EditText edttxt_conslayoutcat;
	ProgressDialog progress_dialog;
	ArrayList<String> list=new ArrayList<String>();
	CategoriesAdapter adp;
	DatabaseHandler databaseHandler;
	/**
	 * fontsize and fontsizeint are parallel arrays: the same index pairs a label with a size, so
	 * "Tiny" at index 1 goes with 12.
	 */
	final String fontsize[]={"Default", "Tiny", "Small", "Medium", "Large"};
	final int fontsizeint[]={16,12,14,17,19};
	final String fontstyle[]={"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace","Default"};
	ArrayList<CategoryEntity> catlistentity =new ArrayList<CategoryEntity>();
	ArrayList<CategoryEntity> catlistentitysec =new ArrayList<CategoryEntity>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categories);
		TextView txtcountcat=(TextView)findViewById(R.id.txtcountcat);
		Typeface tpface1 = Typeface.createFromAsset(getAssets(),
				"AvenirNextLTPro-Regular.otf");
		Typeface tpface2 = Typeface.createFromAsset(getAssets(),
				"MontserratLight.ttf");
		txtcountcat.setTypeface(tpface2);
		catlist=(ListView)findViewById(R.id.catlist);
		imageView1dj=(ImageView)findViewById(R.id.imageView1dj);
		edttxt_conslayoutcat=(EditText)findViewById(R.id.edttxt_conslayoutcat);
		edttxt_conslayoutcat.setTypeface(tpface2);
		// Starting with TYPE_NULL keeps the soft keyboard closed when the screen appears; the
		// first touch switches to plain text input and forwards the event so the field still
		// handles that touch, and returning true marks it consumed.
		edttxt_conslayoutcat.setInputType(InputType.TYPE_NULL);
		edttxt_conslayoutcat.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				edttxt_conslayoutcat.setInputType(InputType.TYPE_CLASS_TEXT);
				edttxt_conslayoutcat.onTouchEvent(event);
				return true;
			}
		});
	
		edttxt_conslayoutcat.addTextChangedListener(this);
		imageView1dj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new  Intent(CategoryActivity.this, SettingsActivity.class));
			}
		});
		// The database must be open before getSmsMessageCount is called below, so InitDatabase
		// runs first.
		InitDatabase();
		String[] strarycat=getResources().getStringArray(R.array.categories);
		
	
		ArrayList<String> listnew =databaseHandler.getSmsMessageCount(1);
		
		
		// The loop needs at least 67 entries in both the string array and the count list, or get
		// throws IndexOutOfBoundsException. Each entity stores i as positionfromdata, so filtered
		// entries still carry their index in the full list.
		for (int i = 0; i < 67; i++) {
			CategoryEntity entity =new CategoryEntity();
			entity.setName(strarycat[i]);
			entity.setPositionfromdata(i);
			entity.setCount(""+listnew.get(i));
			catlistentity.add(entity);
			catlistentitysec.add(entity);
		}
		adp= new CategoriesAdapter(CategoryActivity.this, catlistentity,0,0,"english",listnew);
		catlist.setAdapter(adp);
	}
	private Intent getDefaultShareIntent(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT");
        intent.putExtra(Intent.EXTRA_TEXT, "Sample Content !!!");

        return intent;
    }
	
	
	@Override
	protected void onDestroy() {
		databaseHandler.close();
		super.onDestroy();
	}

	/**
	 * A failed create surfaces as an Error and a failed open rethrows the SQLException, so the
	 * activity cannot go on without a working database.
	 */
	private void InitDatabase() {
		try {
			databaseHandler =new  DatabaseHandler(this);
			databaseHandler.createdatabase();
		} catch (IOException mIOException) {
			throw new Error("Unable to create database");
		}

		try {
			databaseHandler.opendatabase();
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	 
	 
	
	
	private void showProgDialog()
	{
		
		progress_dialog = null;
		// The Holo light theme exists only from Honeycomb on, so older versions get the default
		// dialog.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			progress_dialog =new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
		}else {
			progress_dialog = new ProgressDialog(this);
		}
		progress_dialog.setMessage("Loading..");
		progress_dialog.setCancelable(false);
		progress_dialog.show();
	}
	private void hideProgDialog()
	{
		// The null and isShowing checks let this run even if the dialog was never shown or is
		// already gone.
		if (progress_dialog != null && progress_dialog.isShowing())
		{
			progress_dialog.dismiss();
		}
	}
	
	/**
	 * Shows the progress dialog before the background step and hides it afterwards; the background
	 * step only returns null.
	 */
	class Loaddata extends AsyncTask<String, String , String>{
         
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgDialog();
		}
		@Override
		protected String doInBackground(String... params) {
			
			return null;
		}
		/**
		 * After completing background task
		 * **/
		@Override
			protected void onPostExecute(String result)
			{
				super.onPostExecute(result);
				hideProgDialog();
				
			}
			
			}
	@Override
	public void afterTextChanged(Editable s) {
		
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		Log.d("HHHH", "H"+s+"  "+start+"  "+before+"  "+count);
		// Every keystroke triggers a full rescan; start, before and count are only logged.
		SearchFromAll();
	}
	private void SearchFromAll() {
		if(catlistentitysec!=null){
			int textlength = edttxt_conslayoutcat.getText().length();
			String textstring =edttxt_conslayoutcat.getText().toString();
			Log.d("textlength", ""+textlength);
			Log.d("textstring", ""+textstring);
		
				// Clearing and refilling in place keeps the same list object that was passed to
				// the adapter. Matching is a case-insensitive substring test: "LO" matches "Love"
				// because "love" contains "lo". Names shorter than the query are skipped, and an
				// empty query keeps every name.
				catlistentity.clear();
					for (int i = 0; i < catlistentitysec.size(); i++) {
						String name=catlistentitysec.get(i).getName();
						name =name.toLowerCase();
						if (textlength <= name.length()) {
							if (name.contains(edttxt_conslayoutcat.getText().toString()
									.toLowerCase())) {
								catlistentity.add(catlistentitysec.get(i));
							}
						}
					}
				try {
					adp.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
					
		}
	}
	
}
