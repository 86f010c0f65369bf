/*
 * Sorts RowWrapper rows by parsing one column's text as a date, using the default date-time format
 * when no DateFormat is given.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.Date;

class DateComparator extends BaseComparator {

	protected DateFormat df = null;

	/**
	 * Date comparator
	 * @param columnIndex
	 * @param df
	 */
	public DateComparator(int columnIndex, DateFormat df)
	{
		super(columnIndex);
		if (df == null)
		{
			this.df = DateFormat.getDateTimeInstance();
		} else this.df = df;
	}//end DateComparator()

	@Override
  public int compare(Object o1, Object o2) {

		String value1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
		String value2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);

		Date n1 = null, n2 = null;

		// Any parse exception leaves the date null instead of aborting the sort.
		try {
			n1 = df.parse(value1);
		} catch (Exception e) {}

		try {
			n2 = df.parse(value2);
		} catch (Exception e) {}

		if (ascending) {
			if (n1 != null && n2 != null) return n1.compareTo(n2);
			// Unparseable dates rank lowest: n1 null and n2 set gives -1, so they come first here
			// and last when descending.
			return n1 == null ? (n2 == null ? 0 : -1) : 1;
		} else {
			if (n2 != null && n1 != null) return n2.compareTo(n1);
			return n2 == null ? (n1 == null ? 0 : -1) : 1;
		}
	}//end compare

}//end DateComparator
