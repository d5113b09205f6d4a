/*
 * Tests the adapters and preference helpers on their own. A bare FragmentActivity hosts them, and
 * each test builds an adapter directly, either with the four messages of category 15 or with its
 * own data, then reads back the views getView inflates. Clicks are checked through the Intents the
 * activity's shadow records.
 */
package com.prirovik.smsmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.adapter.ListAdapterDrawer;
import com.adapter.ListViewAdapter;
import com.adapter.ReceipieAdapter;
import com.adapter.StoryAdapter;
import com.adapter.ViewAllAdapter;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.entity.StoryEntity;
import com.utils.SettingPrefrenceValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** The public parts that no screen uses, each handed its data by a caller's activity. */
@RunWith(RobolectricTestRunner.class)
public class CallerPartsTest {
	FragmentActivity activity;
	ArrayList<ShowDataEntity> messages;

	@Before
	public void start() throws Exception {
		// A plain FragmentActivity gives the adapters a Context and records started activities
		// without any screen of the app running.
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		DatabaseHandler db = new DatabaseHandler(activity);
		// createdatabase must come first, since opendatabase opens the copied file and does not
		// create it.
		db.createdatabase();
		db.opendatabase();
		messages = db.getSmsMessage(15);
	}

	private TextView text(BaseAdapter adapter, int i, int id) {
		// A null convertView and parent make getView inflate a new row on every call, so each
		// check sees freshly bound views.
		return (TextView) adapter.getView(i, null, null).findViewById(id);
	}

	/** A given text and background colour, and the Kalimati font for a language other than english. */
	private void assertStyled(BaseAdapter adapter, String content) {
		View row = adapter.getView(0, null, null);
		TextView text = (TextView) row.findViewById(R.id.textVsecitemnew);
		assertEquals(content, text.getText().toString());
		assertEquals(Color.BLUE, text.getCurrentTextColor());
		assertEquals(Color.YELLOW, ((ColorDrawable) row.findViewById(R.id.layout_11_rowitemlayout).getBackground()).getColor());
		// Robolectric's shadow records the asset name the typeface was created from, and that name
		// is what is compared here.
		assertEquals("Kalimati.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void viewAllRowsAreRedByDefaultAndOpenTheReader() {
		// Passing 0 for both colours leaves the text in R.color.red, as the next assertion
		// expects.
		ViewAllAdapter adapter = new ViewAllAdapter(activity, messages, 0, 0, "english");
		TextView text = text(adapter, 2, R.id.textVsecitemnew);
		assertEquals("Exercise", text.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.red), text.getCurrentTextColor());
		// Clicks a fresh row for position 2. The reader it starts is then built from the recorded
		// Intent, so its counter reads 3/4, one-based over four messages.
		adapter.getView(2, null, null).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SmsDetail.class.getName(), intent.getComponent().getClassName());
		SmsDetail detail = Robolectric.buildActivity(SmsDetail.class, intent).setup().get();
		assertEquals("3/4", ((TextView) detail.findViewById(R.id.txt_counter)).getText().toString());
		assertEquals("Bina", ((TextView) detail.findViewById(R.id.txtauthordetail)).getText().toString());
	}

	@Test
	public void receipieRowsTakeTheGivenColoursAndFont() {
		assertStyled(new ReceipieAdapter(activity, messages, Color.BLUE, Color.YELLOW, "hindi"), "Diet plan");
	}

	@Test
	public void storyRowsTakeTheGivenColoursAndFont() {
		StoryEntity story = new StoryEntity();
		story.setContent("Once upon a time");
		ArrayList<StoryEntity> stories = new ArrayList<StoryEntity>();
		stories.add(story);
		assertStyled(new StoryAdapter(activity, stories, Color.BLUE, Color.YELLOW, "hindi"), "Once upon a time");
	}

	@Test
	public void drawerRowsShowTheCountInTheSavedFontStyle() {
		// With style 8 saved, drawer rows are expected to use Typeface.MONOSPACE.
		SettingPrefrenceValue.Setfontstyle(activity, 8);
		// The count 7 given to the constructor appears on the row as the text "7", and getCount
		// follows the two names in the array.
		ListAdapterDrawer adapter = new ListAdapterDrawer(activity, new String[]{"Home", "Favourites"}, 7);
		assertEquals(2, adapter.getCount());
		TextView name = text(adapter, 1, R.id.txttt);
		assertEquals("Favourites", name.getText().toString());
		assertSame(Typeface.MONOSPACE, name.getTypeface());
		assertEquals("7", text(adapter, 1, R.id.txtcount).getText().toString());
	}

	@Test
	public void listViewRowsShowTheirName() {
		ArrayList<HashMap<String, String>> maps = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("name", "Intro");
		map.put("id", "abc");
		maps.add(map);
		// Rows take their text from the "name" key of each map.
		ListViewAdapter adapter = new ListViewAdapter(activity, maps, 0, 0, 0);
		assertEquals("Intro", text(adapter, 0, R.id.text_name).getText().toString());
	}

	@Test
	public void languageAndUserNameComeFromTheDefaultPreferences() {
		// With nothing saved, the language is English and the user name is "Main".
		assertEquals(Locale.ENGLISH, SettingPrefrenceValue.GetLanguage(activity));
		assertEquals("Main", SettingPrefrenceValue.getUserName(activity));
		// commit writes synchronously, so the very next read sees the new values.
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putString("tts_language", "4").putString("prefUsername", "Asha").commit();
		assertEquals(Locale.FRANCE, SettingPrefrenceValue.GetLanguage(activity));
		assertEquals("Asha", SettingPrefrenceValue.getUserName(activity));
		// A code of "12" falls back to English, the same result as an unset value.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("tts_language", "12").commit();
		assertEquals(Locale.ENGLISH, SettingPrefrenceValue.GetLanguage(activity));
	}
}
