package oracle.sysman.emo.util.rec;

/**
 * Compares the rows of a backup table by a text column; a null value sorts first in ascending
 * order and last in descending.
 */
class StringComparator extends BaseComparator
{
	public StringComparator(int columnIndex)
	{
		super(columnIndex);
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		String s1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
		String s2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);

		int result;
		if (s1 == null || s2 == null)
			result = (s1 == null) ? (s2 == null ? 0 : -1) : 1;
		else
			result = s1.compareTo(s2);
		return ascending ? result : -result;
	}
}
