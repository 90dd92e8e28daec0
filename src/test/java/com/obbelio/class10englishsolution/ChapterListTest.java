/*
 * Robolectric tests of the two chapter lists. The first checks each list activity's group and
 * child counts, taps a child, checks that PDFFullScreenActivity was started, and builds that
 * activity from the started intent to read the title it ends with. The second collects the file
 * paths from each list's adapter and from the public fields of BookDataClass and DataClass,
 * compares them, and opens each path as an asset.
 */
package com.obbelio.class10englishsolution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.obbelio.class10englishsolution.model.Chapter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

	private static ExpandableListView list(Class<? extends Activity> activity) {
		return Robolectric.setupActivity(activity).findViewById(R.id.expListView);
	}

	/** Taps a chapter, opens the reader with the intent it starts and returns the reader's title. */
	private static String open(ExpandableListView list, int group, int child) {
		list.expandGroup(group);
		// Packs group and child into an expandable position, then turns it into a flat row index
		// that counts the visible group headers, so the group has to be expanded first or the
		// child has no row.
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
		Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(PDFFullScreenActivity.class.getName(), reader.getComponent().getClassName());
		// Building the reader from the captured intent runs its whole lifecycle, so any title it
		// sets while loading the document is in place when it is read.
		return Robolectric.buildActivity(PDFFullScreenActivity.class, reader).setup().get().getTitle().toString();
	}

	@Test
	public void eachListShowsItsBooksAndOpensATappedChapterInTheReader() {
		ExpandableListView books = list(BookActivity.class);
		assertEquals(2, books.getExpandableListAdapter().getGroupCount());
		assertEquals(11, books.getExpandableListAdapter().getChildrenCount(0));
		assertEquals(10, books.getExpandableListAdapter().getChildrenCount(1));
		// Child positions are zero-based: child 2 of group 0 is the third entry, here Chapter 3.
		assertEquals("Chapter 3 Two Stories About Flying 1 / 1", open(books, 0, 2));
		assertEquals("Chapter 9 Bholi 1 / 1", open(books, 1, 8));

		ExpandableListView solutions = list(SolutionActivity.class);
		assertEquals(2, solutions.getExpandableListAdapter().getGroupCount());
		assertEquals(22, solutions.getExpandableListAdapter().getChildrenCount(0));
		assertEquals(10, solutions.getExpandableListAdapter().getChildrenCount(1));
		assertEquals("Poem 1 Dust of Snow 1 / 1", open(solutions, 0, 1));
		assertEquals("Chapter 10 The Book That Saved the Earth 1 / 1", open(solutions, 1, 9));
	}

	@Test
	public void theDataClassesHoldTheListsPathsAndEachOpensAsAnAsset() throws Exception {
		assertEquals(paths(BookActivity.class), paths(BookDataClass.class));
		assertEquals(paths(SolutionActivity.class), paths(DataClass.class));
		Set<String> all = paths(BookActivity.class);
		all.addAll(paths(SolutionActivity.class));
		// The child counts above add to 53 (11 + 10 + 22 + 10), and 53 distinct paths means no
		// path appears twice within or across the lists.
		assertEquals(53, all.size());
		for (String path : all) {
			// Opening fails with an exception when a path has no asset behind it, which fails the
			// test.
			RuntimeEnvironment.getApplication().getAssets().open(path).close();
		}
	}

	@SuppressWarnings("unchecked")
	private static Set<String> paths(Class<?> source) throws IllegalAccessException {
		Set<String> paths = new HashSet<>();
		// Activities are read through their adapter; any other class is read as its public fields,
		// each of which must be a static String, since get(null) throws NullPointerException for
		// an instance field.
		if (Activity.class.isAssignableFrom(source)) {
			ExpandableListAdapter adapter = list((Class<? extends Activity>) source).getExpandableListAdapter();
			for (int group = 0; group < adapter.getGroupCount(); group++) {
				for (int child = 0; child < adapter.getChildrenCount(group); child++) {
					paths.add(((Chapter) adapter.getChild(group, child)).getFilePath());
				}
			}
		} else {
			for (Field field : source.getFields()) {
				paths.add((String) field.get(null));
			}
		}
		return paths;
	}
}
