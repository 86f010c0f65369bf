/*
 * Abstract base for the admin tables. It adds column names, column types and per-cell URLs to the
 * two-dimensional data source, and cell images default to null.
 */
package oracle.sysman.db.eusr.usradm;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public abstract class EuserAdminTable extends AbstractTwoDDataSource
{
  EuserAdminTable() {}
  public abstract String[] getColumnNames () ;
  public abstract int getColumnType (int col);
  public abstract String getUrlAt (int row, int col);

  public String getImageAt (int row, int col) {return null;}
}
