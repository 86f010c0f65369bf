package oracle.sysman.emo.util.rec;

/**
 * Compares the rows of a backup table by a numeric column (as DateComparator does by a date
 * column): a value that is not a number sorts first in ascending order and last in descending.
 */
class NumericComparator extends BaseComparator
{
	public NumericComparator(int columnIndex)
	{
		super(columnIndex);
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		Double n1 = toNumber(((RowWrapper) o1).getColumnDataAt(columnIndex));
		Double n2 = toNumber(((RowWrapper) o2).getColumnDataAt(columnIndex));

		if (ascending) {
			if (n1 != null && n2 != null) return n1.compareTo(n2);
			if (n1 == null && n2 == null) return 0;
			return n1 == null ? -1 : 1;
		} else {
			if (n2 != null && n1 != null) return n2.compareTo(n1);
			if (n1 == null && n2 == null) return 0;
			return n2 == null ? -1 : 1;
		}
	}

	private static Double toNumber(String value)
	{
		if (value == null)
			return null;
		try {
			return Double.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
