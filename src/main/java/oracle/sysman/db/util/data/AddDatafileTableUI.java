package oracle.sysman.db.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the transportable tablespaces wizards' datafile table, over its
 * AddDatafileTableDS; it shows from the first row on.
 */
public class AddDatafileTableUI extends SimpleTableUIDataSource
{
	public AddDatafileTableUI(AddDatafileTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
