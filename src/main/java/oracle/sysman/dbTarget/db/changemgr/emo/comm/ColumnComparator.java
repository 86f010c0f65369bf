/*
 * Orders rows by a string pulled from each one. compare takes the text either from the
 * DictionaryData entry named by key or from the column at columnIndex, then hands the pair to the
 * subclass's compareDataBy, which decides the order.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.Comparator;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;

public abstract class ColumnComparator implements Comparator
{
	protected int columnIndex;
	/**
	 * Only stored here for subclasses to read; compare itself does not use it.
	 */
	protected boolean ascending;
	protected String key;

	public ColumnComparator(int columnIndex, boolean ascending)
	{
    	this.columnIndex = columnIndex;
    	this.ascending = ascending;
   	}

	/**
	 * Defaults to ascending order.
	 */
	public ColumnComparator(int columnIndex)
	{
    	this(columnIndex, true);
   	}

	public void setAscending(boolean value)
	{
		ascending = value;
	}

    /**
     * A non-null key makes DictionaryData rows compare by that entry instead of by column index.
     */
    public void setKey(String key)
	{
        this.key = key;
    }

	public int compare(Object o1, Object o2)
	{
		String v1, v2;
		v1 = v2 = null;

		// A null or non-DictionaryData row always goes by column index, even when a key is set,
		// and its values are not replaced with empty strings.
		if (o1 == null || o2 == null || !(o1 instanceof DictionaryData) || !(o2 instanceof DictionaryData))
		{
			v1 = CMUIUtils.getSafeTextValueAt(o1, columnIndex);
			v2 = CMUIUtils.getSafeTextValueAt(o2, columnIndex);
		}
		else
		{
			// When not searched by key, it uses column index.
			if (key != null)
			{
				Object data1 = ((DictionaryData)o1).selectValue(null, key);
				Object data2 = ((DictionaryData)o2).selectValue(null, key);

				if (data1 != null) v1 = data1.toString();
				if (data2 != null) v2 = data2.toString();
			}
			else
			{
				v1 = CMUIUtils.getSafeTextValueAt(o1, columnIndex);
				v2 = CMUIUtils.getSafeTextValueAt(o2, columnIndex);
			}

			// Missing values become empty strings, so compareDataBy never receives null from this
			// branch.
			if (v1 == null) v1 = "";
			if (v2 == null) v2 = "";
		}

		return compareDataBy(v1, v2);
	}

	public abstract int compareDataBy(String v1, String v2);
}
