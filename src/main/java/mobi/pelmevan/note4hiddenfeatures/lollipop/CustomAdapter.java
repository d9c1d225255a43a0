/*
 * ArrayAdapter that builds each menu row from three parallel arrays: titles go to the superclass,
 * so getCount and getItem come from opt, while icons and descriptions are read by the same
 * position here. imgid and des must therefore be at least as long as opt, or getView throws
 * ArrayIndexOutOfBoundsException.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.pelmevan.note4hiddenfeatures.R;

/**
 * List rows of the menu screens: row i shows the icon imgid[i], the title opt[i] and the
 * description des[i].
 */
public class CustomAdapter extends ArrayAdapter<String> {

	Activity context;
	Integer[] imgid;
	String[] des;

	public CustomAdapter(Activity context, String[] opt, Integer[] imgid, String[] des) {
		// The layout id is passed, but getView below does its own inflating and binding.
		super(context, R.layout.list_row, opt);
		this.context = context;
		this.imgid = imgid;
		this.des = des;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused as is and every field is overwritten, so no value from its old
		// position stays; attachToRoot is false because the ListView adds the row itself.
		if (view == null)
			view = context.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		((ImageView) view.findViewById(R.id.icon)).setImageResource(imgid[position]);
		((TextView) view.findViewById(R.id.title)).setText(getItem(position));
		((TextView) view.findViewById(R.id.description)).setText(des[position]);
		return view;
	}
}
