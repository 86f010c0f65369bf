package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the datafile-to-new-name mapping table of the import wizard, over its DatafileMappingTableDS; it shows from the first row on.
 */
public class DatafileMappingTableUI extends SimpleTableUIDataSource
{
	public DatafileMappingTableUI(DatafileMappingTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
