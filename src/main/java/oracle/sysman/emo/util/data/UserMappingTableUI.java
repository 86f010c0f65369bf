package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the schema remapping table of the import wizard, over its UserMappingTableDS; it shows from the first row on.
 */
public class UserMappingTableUI extends SimpleTableUIDataSource
{
	public UserMappingTableUI(UserMappingTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
