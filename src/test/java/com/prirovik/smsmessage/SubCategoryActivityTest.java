/*
 * Tests the message list of one category, opened on category 5 with three messages. It covers the
 * loading dialog, the description search, the tap into the reader and the per-row share, SMS,
 * messaging-app and copy buttons. It also checks the favourite star, whose value must survive
 * building the activity again.
 */
package com.prirovik.smsmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.entity.ShowDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {
	SubCategoryActivity activity;
	ListView list;

	/** Opens category 5 ("Love") as its row does, and waits until Loaddata has filled the list. */
	private void open() throws InterruptedException {
		// The Intent carries only extras, and the activity class comes from buildActivity's first
		// argument.
		Intent in = new Intent().putExtra("position", 5).putExtra("name", "Love");
		activity = Robolectric.buildActivity(SubCategoryActivity.class, in).setup().get();
		list = (ListView) activity.findViewById(R.id.listsubcatbjhb);
		// Each pass sleeps 10 ms so work on other threads can progress, then idles the main looper
		// to run what they posted. The loop ends once an adapter is set or after 500 passes, about
		// five seconds.
		for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private View row(int i) {
		return list.getAdapter().getView(i, null, list);
	}

	private int starOf(View row) {
		// Reads which drawable resource the row's star was created from.
		return shadowOf(((ImageButton) row.findViewById(R.id.imgbtn_stsub_fav)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void loadsTheCategoryBehindALoadingDialog() throws InterruptedException {
		Intent in = new Intent().putExtra("position", 5).putExtra("name", "Love");
		// create() alone stops before start and resume, catching the loading dialog while it is
		// still up.
		activity = Robolectric.buildActivity(SubCategoryActivity.class, in).create().get();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading..", shadowOf((ProgressDialog) loading).getMessage());
		// open() builds a second activity and waits for its list. The dialog checked next is the
		// latest one, which must be dismissed by then.
		open();
		assertEquals("Love", ((TextView) activity.findViewById(R.id.txtcountcat)).getText().toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, list.getAdapter().getCount());
		TextView text = (TextView) row(1).findViewById(R.id.subcat_textVsecitemnew);
		assertEquals("In a room full of people, my eyes will always search for you. ", text.getText().toString());
		// Rows use size 21 when no size is saved.
		assertEquals(21f, text.getTextSize(), 0.01f);
		assertEquals(R.drawable.star, starOf(row(1)));
	}

	@Test
	public void searchFiltersByDescriptionIgnoringCase() throws InterruptedException {
		open();
		EditText search = (EditText) activity.findViewById(R.id.edttxt_conslayout);
		// Two of the three descriptions contain "love" in some case, and clearing the box restores
		// all three.
		search.setText("LOVE");
		assertEquals(2, list.getAdapter().getCount());
		search.setText("");
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void tappingARowOpensTheReaderWithTheWholeList() throws InterruptedException {
		open();
		// The reader gets all three messages and the tapped index, not just the one row.
		row(2).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SmsDetail.class.getName(), intent.getComponent().getClassName());
		ArrayList<ShowDataEntity> sent = intent.getParcelableArrayListExtra("sentitynew");
		assertEquals(3, sent.size());
		assertEquals(2, intent.getIntExtra("pos", 0));
		assertEquals(5, intent.getIntExtra("positiontable", 0));
		assertEquals("Love", intent.getStringExtra("name"));
	}

	@Test
	public void shareAndSmsSendTheShownText() throws InterruptedException {
		open();
		row(1).findViewById(R.id.imgbtn_stsub_share).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("In a room full of people, my eyes will always search for you. ", share.getStringExtra(Intent.EXTRA_TEXT));
		// The SMS button starts an Intent of the mms-sms type that carries the text in sms_body,
		// without a chooser.
		row(0).findViewById(R.id.imgbtn_stsub_sms).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("You are the reason my heart smiles every single day.", sms.getStringExtra("sms_body"));
	}

	@Test
	public void whatsAppNeedsTheAppInstalled() throws InterruptedException {
		open();
		// Without the package the click only toasts. Once the shadow package manager has it, the
		// click starts a chooser whose target names that package.
		row(0).findViewById(R.id.imgbtn_stsub_whatsapp).performClick();
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		shadowOf(activity.getPackageManager()).installPackage(whatsapp);
		row(0).findViewById(R.id.imgbtn_stsub_whatsapp).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", sent.getPackage());
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() throws InterruptedException {
		open();
		row(0).findViewById(R.id.imgbtn_stsub_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("You are the reason my heart smiles every single day.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copy", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void starTogglesTheFavouriteAndTheDatabaseKeepsIt() throws InterruptedException {
		open();
		View row = row(1);
		// The star changes on the row view in place and in the adapter's item.
		row.findViewById(R.id.imgbtn_stsub_fav).performClick();
		assertEquals(R.drawable.star_pressed, starOf(row));
		assertEquals("1", ((ShowDataEntity) list.getAdapter().getItem(1)).getFavourite());
		// open() builds a new activity that reloads from the database, so the pressed star shows
		// the value was written. Row 0 confirms that only the clicked message changed.
		open();
		assertEquals(R.drawable.star_pressed, starOf(row(1)));
		assertEquals(R.drawable.star, starOf(row(0)));
		row = row(1);
		row.findViewById(R.id.imgbtn_stsub_fav).performClick();
		assertEquals(R.drawable.star, starOf(row));
		// After unstarring, a third load shows the favourite cleared again.
		open();
		assertEquals(R.drawable.star, starOf(row(1)));
	}
}
