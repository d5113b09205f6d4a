/*
 * Drives the launcher screen of 67 categories: the full list and its order, and a search box that
 * filters the same adapter in place by name. It also covers the per-row message counts, the tap
 * that opens a category and the settings screen's buttons, each checked through views or the
 * Intents Robolectric records.
 */
package com.prirovik.smsmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.entity.CategoryEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
	CategoryActivity activity;
	ListView list;
	EditText search;

	@Before
	public void start() {
		// setup runs create, start and resume, so the list and its adapter are ready.
		activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.catlist);
		search = (EditText) activity.findViewById(R.id.edttxt_conslayoutcat);
	}

	private View row(int i) {
		// Inflates a fresh row each time, so a row read after filtering reflects the filtered
		// data.
		return list.getAdapter().getView(i, null, list);
	}

	private String rowText(int i, int id) {
		return ((TextView) row(i).findViewById(id)).getText().toString();
	}

	@Test
	public void launcherListsTheSixtySevenCategories() {
		String[] names = activity.getResources().getStringArray(R.array.categories);
		ListAdapter adapter = list.getAdapter();
		assertEquals(67, adapter.getCount());
		for (int i = 0; i < 67; i++) {
			assertEquals(names[i], ((CategoryEntity) adapter.getItem(i)).getName());
		}
	}

	@Test
	public void eachRowShowsItsOwnCountAfterFiltering() {
		// After filtering, row 0 must show the count of its own category, "4" for Funny, not the
		// "2" that the unfiltered row 0 had.
		assertEquals("2", rowText(0, R.id.txtcountcat));
		search.setText("funny");
		assertEquals("Funny", rowText(0, R.id.textVsecitemnew));
		assertEquals("4", rowText(0, R.id.txtcountcat));
	}

	@Test
	public void searchFiltersByAnyPartOfTheNameIgnoringCase() {
		search.setText("DAY");
		// The adapter is fetched once and its count changes with each search, so filtering changes
		// this adapter's data rather than installing a new adapter.
		ListAdapter adapter = list.getAdapter();
		assertEquals(4, adapter.getCount());
		assertEquals("Birthday", ((CategoryEntity) adapter.getItem(0)).getName());
		// No match gives an empty list, and an empty query brings back all 67.
		search.setText("no such category");
		assertEquals(0, adapter.getCount());
		search.setText("");
		assertEquals(67, adapter.getCount());
	}

	@Test
	public void firstTouchSwitchesTheSearchBoxToText() {
		// The box starts with no input type, and one ACTION_DOWN is enough to make it a text
		// field.
		assertEquals(InputType.TYPE_NULL, search.getInputType());
		long now = SystemClock.uptimeMillis();
		search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(InputType.TYPE_CLASS_TEXT, search.getInputType());
	}

	@Test
	public void tappingAFilteredRowOpensItsCategory() {
		search.setText("love");
		row(0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
		// The extra is the category's index in the full list, 5, although the tapped row is row 0
		// of the filtered list.
		assertEquals(5, intent.getIntExtra("position", 0));
		assertEquals("Love", intent.getStringExtra("name"));
	}

	@Test
	public void settingsButtonOpensSettings() {
		activity.findViewById(R.id.imageView1dj).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void settingsRowsOpenStoreShareAndFeedback() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.findViewById(R.id.reateusss).performClick();
		Intent rate = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.prirovik.smsmessage", rate.getDataString());
		settings.findViewById(R.id.settingmainrel).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
		settings.findViewById(R.id.rlshare).performClick();
		// Share and feedback are wrapped in a chooser, so the real Intent is read from its
		// EXTRA_INTENT.
		Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		settings.findViewById(R.id.rlfeedbackkk).performClick();
		Intent email = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("feedback@smsapp.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// The text size row starts no activity at all.
		settings.findViewById(R.id.rltextsizeee).performClick();
		assertNull(shadowOf(settings).getNextStartedActivity());
	}
}
