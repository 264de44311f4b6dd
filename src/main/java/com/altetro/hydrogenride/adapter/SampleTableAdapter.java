/*
 * Base for table adapters that draw each cell as a text view with the id android.R.id.text1.
 * Subclasses supply the cell string and the layout for each cell. getView inflates a layout only
 * when no view is recycled and keeps the text view's original colors in its tag. It then shows
 * "yes" as a blue dot, "no" as a grey dot and any other string as plain text in those original
 * colors.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altetro.hydrogenride.view.tableView.BaseTableAdapter;

public abstract class SampleTableAdapter extends BaseTableAdapter {
	
	private final Context context;
	private final LayoutInflater inflater;

	public SampleTableAdapter(Context c) {
		context = c;
		inflater = LayoutInflater.from(context);
	}
	
	public Context getContext() {
		return context;
	}
	
	public LayoutInflater getInflater() {
		return inflater;
	}

	public abstract String getCellString(int row, int column);

	public abstract int getLayoutResource(int row, int column);

	public abstract int getCellImage(int row, int column);
	
	@Override
	public View getView(int row, int column, View convertView, ViewGroup parent) {
		final View view;
		if (convertView == null) {
			// The layout returned for each cell must contain android.R.id.text1, or findViewById
			// returns null and the setTag call throws.
			view = inflater.inflate(getLayoutResource(row, column), parent, false);
			final TextView text = (TextView) view.findViewById(android.R.id.text1);
			// The original colors are saved once per view so that a reused cell can be restored
			// after it has shown a colored dot.
			text.setTag(text.getTextColors());
		} else {
			view = convertView;
		}
		
		final String cellString = getCellString(row, column);

		if("yes".equals(cellString)) {
			final TextView tv = (TextView) view.findViewById(android.R.id.text1);
			tv.setText("●");
			tv.setTextColor(Color.parseColor("#2A67FF"));
		} else if ("no".equals(cellString)) {
			final TextView tv = (TextView) view.findViewById(android.R.id.text1);
			tv.setText("●");
			tv.setTextColor(Color.parseColor("#D8D8D8"));
		} else {
			final TextView tv = (TextView) view.findViewById(android.R.id.text1);
			tv.setText(cellString);
			// The instanceof check also fails on a null tag, and then the text keeps whatever
			// color it already had.
			if (tv.getTag() instanceof ColorStateList) {
				tv.setTextColor((ColorStateList) tv.getTag());
			}
		}

		return view;
	}
	
	private void setImageView(View view, int color) {
		final ImageView img = (ImageView) view.findViewById(android.R.id.icon1);
		img.setImageResource(color);
	}

}
