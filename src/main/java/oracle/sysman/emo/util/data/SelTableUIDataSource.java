package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the table of the objects chosen for export or import (users, tables, tablespaces), over its SelTableDataSource; it shows from the first row on.
 */
public class SelTableUIDataSource extends SimpleTableUIDataSource
{
	public SelTableUIDataSource(SelTableDataSource dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
