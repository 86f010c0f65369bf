package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Timestamp;

/**
 * Orders table rows by the time in a column (a timestamp's text); a value that is no time comes
 * first.
 */
public class DateComparator extends ColumnComparator
{
	public DateComparator(int columnIndex)
	{
		super(columnIndex);
	}

	public int compareDataBy(String v1, String v2)
	{
		int c = Long.compare(time(v1), time(v2));
		return ascending ? c : -c;
	}

	private static long time(String v)
	{
		try
		{
			return Timestamp.valueOf(v.trim()).getTime();
		}
		catch (IllegalArgumentException e)
		{
			return Long.MIN_VALUE;
		}
	}
}
