/*
 * Abstract row comparator holding a column index and sort direction, which subclasses read to
 * compare one column of two rows.
 */
package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Comparator;

// Base comparator
abstract class BaseComparator implements Comparator 
{
  	protected int columnIndex;
  	protected boolean ascending;

	public BaseComparator(int columnIndex, boolean ascending)
	{
  		this.columnIndex = columnIndex;
  		this.ascending = ascending;
	}
	// default is ascending
	public BaseComparator(int columnIndex) 
	{ 
		this(columnIndex, true); 
	}
	
	/**
	 * The sort code calls this before each new sort, so one instance serves both directions.
	 */
	public void setAscending(boolean value)
	{
		ascending = value;
	}
	
	abstract public int compare(Object o1, Object o2);
} // BaseComparator
