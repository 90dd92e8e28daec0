/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its
 * chapters. A group's position picks its title from the list, and that title is the key into the
 * map for the group's children. Group rows show the title and child rows show the chapter's
 * display name, both through one helper that reuses or inflates a TextView layout. The list and
 * map are kept as the references passed in, so every title in the list must also be a key in the
 * map.
 */
package com.obbelio.class10englishsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obbelio.class10englishsolution.R;
import com.obbelio.class10englishsolution.model.Chapter;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<String> listDataHeader;
	private HashMap<String, List<Chapter>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<Chapter>> listDataChild) {
		this.context = context;
		this.listDataHeader = listDataHeader;
		this.listDataChild = listDataChild;
	}

	@Override
	public Chapter getChild(int groupPosition, int childPosition) {
		// Takes the header at groupPosition, then its chapter list; for example, group 1 child 8
		// is the ninth chapter under the second header, and a header missing from the map throws
		// NullPointerException.
		return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return row(R.layout.list_item, getChild(groupPosition, childPosition).getFileDisplayName(), convertView, parent);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return listDataChild.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return row(R.layout.list_group, getGroup(groupPosition), convertView, parent);
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so an id moves to another item whenever the lists are
		// reordered, which is why they are reported as unstable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(int layout, String text, View convertView, ViewGroup parent) {
		// Reuses the recycled view when one is given; the cast requires both list_group and
		// list_item to have a TextView as their root.
		TextView row = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(layout, parent, false));
		row.setText(text);
		return row;
	}
}
