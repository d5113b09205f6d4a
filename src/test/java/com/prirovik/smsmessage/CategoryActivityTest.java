package com.prirovik.smsmessage;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.entity.CategoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	@Test
	public void launcherListsTheSixtySevenCategories() {
		CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
		String[] names = activity.getResources().getStringArray(R.array.categories);
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.catlist)).getAdapter();
		assertEquals(67, adapter.getCount());
		for (int i = 0; i < 67; i++) {
			assertEquals(names[i], ((CategoryEntity) adapter.getItem(i)).getName());
		}
	}
}
