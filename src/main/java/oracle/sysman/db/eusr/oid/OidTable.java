/*
 * Abstract base for the OID table data sources, adding column names, column types and cell URLs to
 * the two-dimensional data source; cells show no image unless a subclass overrides getImageAt.
 */
package oracle.sysman.db.eusr.oid;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public abstract class OidTable extends AbstractTwoDDataSource
{
	OidTable()
	{

	}

	 public abstract String[] getColumnNames();
	 public abstract int getColumnType(int col);
	 public abstract String getUrlAt(int row, int col);

	 public String getImageAt(int row, int col)
	 {
		 return null;
	 }

}
