/*
 * Each row on this settings screen launches an outside action: this app's store page, a developer
 * page, a share chooser with promotional text, or an email chooser for feedback. onCreate runs
 * InitUi before InitAction because the listeners are set on the fields InitUi fills, which would
 * still be null if the order were swapped.
 */
package com.prirovik.smsmessage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class SettingsActivity extends Activity {
  
	RelativeLayout reateusss,settingmainrel,rlshare,rltextsizeee,rlfeedbackkk;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingsss);
		InitUi();
		InitAction();
	}
	private void InitAction() {
		reateusss.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_VIEW on a web address lets the system pick an app that can open it, such
				// as a store app or a browser.
				Intent intentn = new Intent(Intent.ACTION_VIEW);
				intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.prirovik.smsmessage"));
				startActivity(intentn);
			}
		});
		settingmainrel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intentn = new Intent(Intent.ACTION_VIEW);
				intentn.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				startActivity(intentn);
			}
		});
		rlshare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				// This flag marks the launched activity to be cleared from the task when the task
				// is reset.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				String sAux = "Hi I have downloaded Sms app \nIt is very nice app for read and share sms.\nYou should also try\n https://play.google.com/store/apps/details?id=com.prirovik.smsmessage";
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "About Sms Message 10000+");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(intent, "Share via"));
			}
		});
		rltextsizeee.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
			}
		});
		rlfeedbackkk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent email = new Intent(Intent.ACTION_SEND); 
		        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@smsapp.example"});
		        email.putExtra(Intent.EXTRA_SUBJECT, "Sms 10000");
		        email.putExtra(Intent.EXTRA_TEXT, "");
		        // The message/rfc822 type narrows the chooser to apps that handle email, and
		        // EXTRA_EMAIL takes an array of recipient addresses.
		        email.setType("message/rfc822");
		        startActivity(Intent.createChooser(email, "Choose an Email client :"));
			}
		});
		
		
	}
	
	/**
	 * Every field looked up here is dereferenced in InitAction, so each id must exist in the
	 * settingsss layout.
	 */
	private void InitUi() {
		reateusss =(RelativeLayout)findViewById(R.id.reateusss);
		rlshare =(RelativeLayout)findViewById(R.id.rlshare);
		rltextsizeee =(RelativeLayout)findViewById(R.id.rltextsizeee);
		rlfeedbackkk =(RelativeLayout)findViewById(R.id.rlfeedbackkk);
		
		settingmainrel =(RelativeLayout)findViewById(R.id.settingmainrel);
	}
	
}
