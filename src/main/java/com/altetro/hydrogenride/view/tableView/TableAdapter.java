package com.altetro.hydrogenride.view.tableView;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * getItemViewType must return values from 0 to getViewTypeCount() minus one. Recycler sizes its
 * pool array from the count and indexes it by type. getView must also accept a null convertView,
 * which is what Recycler yields when no spare view of that type is held.
 */
public interface TableAdapter {
	/**
	 * At -1 this lies outside the 0-based type range. Passing it to Recycler would index out of
	 * bounds, so views of this type cannot be pooled there.
	 */
	static final int IGNORE_ITEM_VIEW_TYPE = -1;

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 * 
	 * @param observer
	 *            the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

	/**
	 * Returns the number of rows.
	 * 
	 * @return the number of rows.
	 */
	int getRowCount();

	/**
	 * Returns the number of columns.
	 * 
	 * @return the number of columns.
	 */
	int getColumnCount();

	/**
	 * 
	 * Returns the type of View that will be created by
	 * {@link #getView(int, int, View, ViewGroup)} of the specified column.
	 * 
	 * @param row
	 *            The row of the item that we want to get the type of view.
	 * @param column
	 *            The column of the item that we want to get the type of view.
	 * @return An integer representing the type of View previously created by
	 *         {@link #getView} and that can be re-used into
	 *         {@link #getView(int, int, View, ViewGroup) getView}.
	 */
	int getItemViewType(int row, int column);

	/**
	 * Returns the neumber of different types of views that this adapter will
	 * create.
	 * 
	 * @return the number of different types of views.
	 */
	int getViewTypeCount();

	/**
	 * Return the view for the specified row and column.
	 * 
	 * @param row
	 *            The row for which you want the view.
	 * @param column
	 *            The column for which you want the view.
	 * @param convertView
	 *            The view previously created for this row/column, which can be
	 *            reuse.
	 * @param parent
	 *            The parent this view will be attached to.
	 * 
	 * @return A view corresponding to the data at the specified row/column
	 *         position.
	 */
	View getView(int row, int column, View convertView, ViewGroup parent);

	/**
	 * Return the width of that column.
	 * 
	 * @param column
	 *            The column for which we wan't the width.
	 * @return the width of that column.
	 */
	int getWidth(int column);

	/**
	 * Return the height of that row.
	 * 
	 * @param row
	 *            The row for which we wan't the height.
	 * @return the height of that row.
	 */
	int getHeight(int row);
}
