package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * Orders table rows by the number in a column; a value that is no number comes first.
 */
public class NumericComparator extends ColumnComparator
{
	public NumericComparator(int columnIndex)
	{
		super(columnIndex);
	}

	public int compareDataBy(String v1, String v2)
	{
		int c = Double.compare(number(v1), number(v2));
		return ascending ? c : -c;
	}

	private static double number(String v)
	{
		try
		{
			return Double.parseDouble(v.trim());
		}
		catch (NumberFormatException e)
		{
			return Double.NEGATIVE_INFINITY;
		}
	}
}
