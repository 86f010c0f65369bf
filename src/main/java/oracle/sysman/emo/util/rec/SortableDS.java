/*
 * Adds column sorting to a table data source whose rows are a Vector supplied by a subclass.
 * initSort gives every column status 1 and picks one comparator per column from the column type.
 * sort reorders the row Vector in place, then records status 2 or 3 for the sorted column and 1
 * for all others.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

abstract class SortableDS extends SimpleTableUIDataSource
{
	// sorting status values: 1 = none, 2 = ascending, 3 = descending
	protected int sortingStatus[] = null;
	protected BaseComparator columnComparator[] = null;
	/**
	 * sort compares its arguments with these to choose between reversing and re-sorting; -1
	 * matches no column index.
	 */
	protected int sortedColumnIndex = -1;
	protected boolean sortedColumnAscending = true;
	
	protected DateFormat df=null;
	public void setDateFormat(DateFormat df){this.df=df;}
	/**
	 * Call setDateFormat before initSort, because each DateComparator receives the format when
	 * initSort creates it.
	 */
	public DateFormat getDateFormat(){if(df==null)df=DateFormat.getDateTimeInstance(); return df;}
	
	
	
	/** Resets the sorting status and builds a comparator for each column by its type */
	protected void initSort(){
		sortingStatus = new int[getColumnCount()]; 
		for (int i=0; i<sortingStatus.length; i++)
			sortingStatus[i] = 1;
		
		columnComparator = new BaseComparator[getColumnCount()];
		for (int columnIndex=0; columnIndex<columnComparator.length; columnIndex++){
			// column type 1 is numeric, 2 is date
			if (getColumnType(columnIndex) == 1)
				columnComparator[columnIndex] = new NumericComparator(columnIndex);
			else if (getColumnType(columnIndex) == 2)
				columnComparator[columnIndex] = new DateComparator(columnIndex,getDateFormat());
			else
				columnComparator[columnIndex] = new StringComparator(columnIndex);
		}
	}
	
	protected abstract Vector getRowsRef();
	
	@Override
	public int getColumnSortingStatus(int columnIndex){
		return sortingStatus[columnIndex];
	}
	@Override
	public void sort(int columnIndex, boolean ascending){
		
		//was it reverse-order?
		if (columnIndex == sortedColumnIndex){
			// For the same column and direction, nothing changes, including the status array.
			// Reversing assumes the rows are already sorted by this column.
			if ( sortedColumnAscending == ascending) 
				return;
	
			// just reverse
			Collections.reverse(getRowsRef());
		}
		else {
			//sort
			columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(getRowsRef(),columnComparator[columnIndex]);
		}
		
		//update 
		for (int i=0; i<sortingStatus.length; i++)
			sortingStatus[i] = 1;
		// Example: sort(3, false) sets status 3 for column 3 and 1 for every other column.
		sortingStatus[columnIndex] = (ascending ? 2 : 3);
	}
	
}
