/*
 * Tests the message reader. Each test opens it with the four messages of category 15, read fresh
 * from the database. It then drives the buttons, flings, the go-to grid, the overflow popup and
 * its choice dialogs. Each test checks the shown counter, author, star and text, plus what lands
 * in the database, preferences, clipboard and started Intents.
 */
package com.prirovik.smsmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdView;
import com.utils.SettingPrefrenceValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsDetailTest {
	DatabaseHandler db;
	SmsDetail activity;

	/** Opens the reader on message pos of category 15 ("Funny", four messages) as a message row does. */
	private void open(int pos) {
		// These extras match what a message row sends: the whole list, the category name, the
		// index to open and the category number.
		Intent in = new Intent(RuntimeEnvironment.getApplication(), SmsDetail.class)
				.putParcelableArrayListExtra("sentitynew", db.getSmsMessage(15))
				.putExtra("name", "Funny").putExtra("pos", pos).putExtra("positiontable", 15);
		// The list is read at call time, so favourites set just before open appear on the star.
		activity = Robolectric.buildActivity(SmsDetail.class, in).setup().get();
	}

	@Before
	public void database() throws Exception {
		// The application context lets the handle outlive each reader activity and check what the
		// reader wrote.
		db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.createdatabase();
		db.opendatabase();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int star() {
		// Compares the resource the star's drawable came from, R.drawable.star or
		// R.drawable.star_pressed, rather than pixels.
		return shadowOf(((ImageButton) activity.findViewById(R.id.imgbtn_st_fav)).getDrawable()).getCreatedFromResId();
	}

	private void assertShows(String counter, String author) {
		assertEquals(counter, text(R.id.txt_counter));
		assertEquals(author, text(R.id.txtauthordetail));
	}

	private void fling(float fromX, float toX) {
		// A quick three-event swipe along y = 100 over 20 ms. In the tests below, 400 to 100 moves
		// to the next message and 100 to 400 moves back.
		View cover = activity.findViewById(R.id.sms_main_cover);
		long t = SystemClock.uptimeMillis();
		cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		cover.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		cover.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void showsTheMessageItWasOpenedOn() {
		// Message 2 of 4 is marked favourite before the reader opens, so its star must start
		// pressed.
		db.addfavvalue(db.getSmsMessage(15).get(1).getId(), 15);
		open(1);
		assertEquals("Funny", text(R.id.txt_story_header));
		assertShows("2/4", "Chris");
		assertEquals("Dear alarm clock, we need to talk about your attitude every morning.", text(R.id.txt_story_detailnnn));
		assertEquals(R.drawable.star_pressed, star());
		// 21 is the text size when nothing is saved.
		assertEquals(21f, ((TextView) activity.findViewById(R.id.txt_story_detailnnn)).getTextSize(), 0.01f);
		assertTrue(activity.findViewById(R.id.adViewnn) instanceof AdView);
	}

	@Test
	public void nextAndPrevMoveOneAndStopAtTheEnds() {
		open(0);
		// At the first message prev keeps 1/4, and at the last message next keeps 4/4.
		activity.findViewById(R.id.imgbutto_prev).performClick();
		assertShows("1/4", "Sanjay");
		activity.findViewById(R.id.imgbutt_next).performClick();
		assertShows("2/4", "Chris");
		// Reopening builds a new activity, starting at index 3.
		open(3);
		activity.findViewById(R.id.imgbutt_next).performClick();
		assertShows("4/4", "Tariq");
	}

	@Test
	public void flingMovesWithItsAuthorAndStar() {
		db.addfavvalue(db.getSmsMessage(15).get(1).getId(), 15);
		open(0);
		fling(400, 100);
		assertShows("2/4", "Chris");
		assertEquals(R.drawable.star_pressed, star());
		// Moving back to message 1, which is not a favourite, must unpress the star.
		fling(100, 400);
		assertShows("1/4", "Sanjay");
		assertEquals(R.drawable.star, star());
	}

	@Test
	public void goToJumpsWithItsAuthorAndStar() {
		db.addfavvalue(db.getSmsMessage(15).get(2).getId(), 15);
		open(0);
		activity.findViewById(R.id.imgexploresss).performClick();
		// dialog is read straight from the activity. The grid labels its cells one-based, so index
		// 2 reads "3" and jumps to 3/4.
		GridView grid = (GridView) activity.dialog.findViewById(R.id.gridalldialog);
		View cell = grid.getAdapter().getView(2, null, grid);
		assertEquals("3", ((TextView) cell.findViewById(R.id.griditemtext)).getText().toString());
		cell.performClick();
		assertShows("3/4", "Bina");
		assertEquals(R.drawable.star_pressed, star());
	}

	@Test
	public void shareAndCopySendTheText() {
		open(0);
		activity.findViewById(R.id.imgbtn_st_share).performClick();
		// The share goes through a chooser, so the target Intent with the message text sits in its
		// EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("My diet plan: eat healthy in the morning, forget about it by lunch.", share.getStringExtra(Intent.EXTRA_TEXT));
		activity.findViewById(R.id.imgbtn_st_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy must put the same text on the clipboard and show a Copy toast.
		assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copy", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void starTogglesTheFavouriteInTheDatabase() {
		open(2);
		activity.findViewById(R.id.imgbtn_st_fav).performClick();
		assertEquals(R.drawable.star_pressed, star());
		// Each check re-queries the database, so it proves the click was written and not just
		// drawn.
		assertEquals("1", db.getSmsMessage(15).get(2).getFavourite());
		activity.findViewById(R.id.imgbtn_st_fav).performClick();
		assertEquals(R.drawable.star, star());
		assertEquals("0", db.getSmsMessage(15).get(2).getFavourite());
	}

	private View more(int id) {
		// Opens the overflow popup before every lookup and checks it is showing, so each returned
		// view belongs to a visible popup.
		activity.findViewById(R.id.txtmoree).performClick();
		assertTrue(activity.pwMyPopWindow_second.isShowing());
		return activity.pwMyPopWindow_second.getContentView().findViewById(id);
	}

	private void choose(int item) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checks the item in the dialog's list and presses the positive button. It then idles the
		// main looper so work posted by the click runs before the assertions.
		dialog.getListView().setItemChecked(item, true);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void morePopupRatesAndShares() {
		open(0);
		more(R.id.txtmorerateus).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		more(R.id.txtmoreshare).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
	}

	@Test
	public void fontStyleAndSizeAreSavedAndApplied() {
		open(0);
		TextView story = (TextView) activity.findViewById(R.id.txt_story_detailnnn);
		more(R.id.txtmorefontstyle).performClick();
		// Style 5 is saved and applied at once as the KGTrueColors font, and size position 2 gives
		// 16 pixels.
		choose(5);
		assertEquals(5, SettingPrefrenceValue.Getfontstyle(activity));
		assertEquals("KGTrueColors.TTF", shadowOf(story.getTypeface()).getFontDescription().getFamilyName());
		more(R.id.txtmorefontsize).performClick();
		choose(2);
		assertEquals(2, SettingPrefrenceValue.GettextSizeposition(activity));
		assertEquals(16f, story.getTextSize(), 0.01f);
	}

	@Test
	public void typefaceFollowsTheSavedStyle() {
		Context context = RuntimeEnvironment.getApplication();
		// With no style saved the helper returns Typeface.DEFAULT, so an unset style differs from
		// style 0, which loads a font asset.
		assertSame(Typeface.DEFAULT, SettingPrefrenceValue.SettypeFace(context));
		SettingPrefrenceValue.Setfontstyle(context, 6);
		assertSame(Typeface.SANS_SERIF, SettingPrefrenceValue.SettypeFace(context));
		SettingPrefrenceValue.Setfontstyle(context, 0);
		assertEquals("adorable.TTF", shadowOf(SettingPrefrenceValue.SettypeFace(context)).getFontDescription().getFamilyName());
	}

	@Test
	public void messageSurvivesAParcel() {
		ShowDataEntity entity = db.getSmsMessage(15).get(1);
		Parcel parcel = Parcel.obtain();
		entity.writeToParcel(parcel, 0);
		// Rewinds the parcel, since reading from the end position would find no data.
		parcel.setDataPosition(0);
		ShowDataEntity copy = ShowDataEntity.CREATOR.createFromParcel(parcel);
		assertEquals(entity.getId(), copy.getId());
		assertEquals(entity.getContent(), copy.getContent());
		assertEquals(entity.getDescription(), copy.getDescription());
		assertEquals(entity.getAuthorname(), copy.getAuthorname());
		assertEquals(entity.getFavourite(), copy.getFavourite());
	}
}
