package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the tablespace remapping table of the import wizard, over its TablespaceMappingTableDS; it shows from the first row on.
 */
public class TablespaceMappingTableUI extends SimpleTableUIDataSource
{
	public TablespaceMappingTableUI(TablespaceMappingTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
