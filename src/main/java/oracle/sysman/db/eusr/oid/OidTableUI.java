/*
 * Wraps an OidTable as a table UI data source, passing column names, types, URLs and images
 * through to the wrapped table, and lets package code set the first visible row for paging.
 */
package oracle.sysman.db.eusr.oid;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class OidTableUI  extends   SimpleTableUIDataSource
{

	 OidTableUI(OidTable table)
	{
		super(table);
		m_table = table;

	}

	public String[] getColumnNames()
	{
		return m_table.getColumnNames();
	}

	public int getColumnType(int col)
	{
		return m_table.getColumnType(col);
	}

	public String getUrlAt(int row, int col)
	{
		return m_table.getUrlAt(row,col);
	}

	public String getImageAt(int row,int col)
	{
		return m_table.getImageAt(row,col);
	}

	public OidTable getTable()
	{
		return m_table;
	}


	void setNavIndex(int index)
	{
		setIndexOfFirstVisibleRow(index);
	}

	protected OidTable m_table = null;

}
