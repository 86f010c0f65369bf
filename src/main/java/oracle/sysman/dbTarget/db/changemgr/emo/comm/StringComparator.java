package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * Orders table rows by the text of a column, ignoring case.
 */
public class StringComparator extends ColumnComparator
{
	public StringComparator(int columnIndex)
	{
		super(columnIndex);
	}

	public int compareDataBy(String v1, String v2)
	{
		int c = v1.compareToIgnoreCase(v2);
		return ascending ? c : -c;
	}
}
