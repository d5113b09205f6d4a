/*
 * Shows the SMS messages of one category as a list that can be filtered by typing; the category
 * comes from the "position" and "name" extras of the starting intent. onCreate opens two
 * databases, then starts Loaddata. Loaddata shows a blocking progress dialog, reads the category's
 * messages off the UI thread and, in onPostExecute, builds the adapter over listentity.
 * listentitysecond keeps a full copy, and each keystroke refilters listentity from it and notifies
 * the adapter. The font dialogs save choices through SettingPrefrenceValue and refresh the list,
 * and onDestroy closes both databases.
 */
package com.prirovik.smsmessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.ListView;
import android.widget.TextView;

import com.adapter.SubCategoriesAdapter;
import com.database.DataBase;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.utils.SettingPrefrenceValue;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Class help showing to the various Subcategory
 */

public class SubCategoryActivity extends Activity implements TextWatcher {

    /**
     * Shown list, handed to the adapter in onPostExecute. Filtering clears and refills this same
     * instance instead of replacing it, so the adapter's list is the one that changes.
     */
    ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
    /**
     * Full, unfiltered result of the category query, filled once in getDatabyCategorywise and
     * never cleared, so every search starts again from all messages.
     */
    ArrayList<ShowDataEntity> listentitysecond = new ArrayList<ShowDataEntity>();
    /**
     * Category index from the intent extra "position" (0 if absent), used both for the query and
     * by the adapter.
     */
    int pos;
    ListView listsubcat;
    EditText edittext;
    ProgressDialog progress_dialog;
    DataBase db;
    String name;
    SubCategoriesAdapter adp;
    DatabaseHandler databaseHandler;
    /**
     * fontsize and fontsizeint are parallel: the dialog's checked index picks the size at the same
     * index, so "Medium" (3) maps to 17.
     */
    final String fontsize[] = {"Default", "Tiny", "Small", "Medium", "Large"};
    final int fontsizeint[] = {16, 12, 14, 17, 19};
    /**
     * Order matters: SettypeFace adds one to the saved index, so index 0 loads the first asset
     * font and index 9 ("Default") falls to its default case.
     */
    final String fontstyle[] = {"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace", "Default"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subcategories);

         Intent in=getIntent();
         pos=in.getIntExtra("position", 0);
         name=in.getStringExtra("name");

         TextView txtcountcat=(TextView)findViewById(R.id.txtcountcat);
         txtcountcat.setText("" +name);
        listsubcat = (ListView) findViewById(R.id.listsubcatbjhb);

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "MontserratLight.ttf");
        txtcountcat.setTypeface(typeface1);

        InitDatabase();
        InitDatabase1();

        new Loaddata().execute();
        InitAction();
    }

    private void ShowFontSizeDialog() {
        // The choice listener is null, so nothing is saved while the user moves the selection; the
        // checked item is read only when Ok is pressed.
        new AlertDialog.Builder(this).setTitle("Font Size").setSingleChoiceItems(fontsize, SettingPrefrenceValue.GettextSizeposition(this), null).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                // Both the position and the size value are stored: the position preselects the
                // dialog next time, the value is what GettextSize returns (plus two).
                SettingPrefrenceValue.SettextSizeposition(SubCategoryActivity.this, selectedPosition);

                SettingPrefrenceValue.SettextSize(SubCategoryActivity.this, fontsizeint[selectedPosition]);

                // Rebinds the visible rows after the setting changes; adp is set only once
                // Loaddata has finished.
                adp.notifyDataSetChanged();

            }
        }).show();
    }

    private void ShowFontStyleDialog() {

        new AlertDialog.Builder(this).setTitle("Font Style").setSingleChoiceItems(fontstyle, SettingPrefrenceValue.Getfontstyle(this), null).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();


                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                SettingPrefrenceValue.Setfontstyle(SubCategoryActivity.this, selectedPosition);

                adp.notifyDataSetChanged();

            }
        }).show();

    }

    private void InitAction() {
        edittext = (EditText) findViewById(R.id.edttxt_conslayout);

        // text disable editable
        edittext.setInputType(InputType.TYPE_NULL);

        edittext.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first touch makes the field editable, then the event is forwarded by hand;
                // returning true consumes it so it is not handled a second time.
                edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                edittext.onTouchEvent(event);


                return true;
            }
        });

        edittext.addTextChangedListener(this);
    }

    private void showProgDialog() {
        progress_dialog = null;
        // Holo light theme is only available from Honeycomb on; older devices get the plain
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            progress_dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        } else {
            progress_dialog = new ProgressDialog(this);
        }
        progress_dialog.setMessage("Loading..");
        // Not cancelable, so the dialog stays until onPostExecute hides it after the query.
        progress_dialog.setCancelable(false);
        progress_dialog.show();
    }

    public void getDatabyCategorywise() {
        // Replaces listentity with the query's list before the adapter exists, so that instance is
        // the one later given to the adapter.
        listentity= databaseHandler.getSmsMessage(pos);
               listentitysecond.addAll(listentity);
    }

    private void hideProgDialog() {
        if (progress_dialog != null && progress_dialog.isShowing())
            progress_dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Closes both database objects opened in onCreate.
        databaseHandler.close();
        db.close();
        super.onDestroy();
    }

    // database methods
    private void InitDatabase() {
        try {
            databaseHandler = new DatabaseHandler(this);
            databaseHandler.createdatabase();
        } catch (IOException e) {
            // A failure to create the database file becomes an Error, stopping the activity
            // instead of running without data.
            throw new Error("Unable to create database");
        }
        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    private void InitDatabase1() {
        try {
            db = new DataBase(this);
            db.createdatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        try {
            db.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * Runs the category query on a worker thread; the pre and post steps run on the UI thread, so
     * views are touched only there.
     */
    class Loaddata extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            getDatabyCategorywise();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            hideProgDialog();
            adp = new SubCategoriesAdapter(SubCategoryActivity.this, listentity, 0, 0, "english", pos, name);
            listsubcat.setAdapter(adp);
        }
    }


      /* Text change linister use for searching */

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // s holds the whole current text and count is how many characters were just inserted;
        // deletions give count 0.
        Log.d("HHHH", "H" + s + "  " + start + "  " + before + "  " + count);

        // Minimum description length is one more than the inserted count: typing one letter gives
        // 2, so descriptions shorter than 2 are dropped, while a deletion gives 1.
        int textlength = count+1;
        String textstring = String.valueOf(s);
        Log.d("textlength", "" + textlength);
        Log.d("textstring","" + textstring);

            // Clearing and refilling the same list the adapter holds is what makes
            // notifyDataSetChanged show the filtered result.
            listentity.clear();

            for (int i = 0; i < listentitysecond.size(); i++) {
                String name = listentitysecond.get(i).getDescription().toLowerCase();

                // Case-insensitive substring match on the description; an empty query matches
                // every description long enough to pass the length check.
                if (textlength <= name.length() && name.contains(edittext.getText().toString().toLowerCase())) {
                    listentity.add(listentitysecond.get(i));
                }
            }

        // If text changes before the adapter is created, adp is null and the exception is caught
        // and printed instead of ending the activity.
        try {
            adp.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
