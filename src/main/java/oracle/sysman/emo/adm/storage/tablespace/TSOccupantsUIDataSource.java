/*
 * Adapts TSOccupantsDataSource to a table UI. It fixes the column count at NUM_COLUMNS, assigns a
 * type code to each column, builds localized headers once and links each row to a move-occupant
 * event. Sort status is read from and written to the wrapped source's m_sortingStatus array, so
 * both objects share one sorting state.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class TSOccupantsUIDataSource extends SimpleTableUIDataSource
{
  TSOccupantsDataSource m_TSOccupantsDataSource;
  private boolean m_isView = false;
  /**
   * Prefix for the links built in getUrlAt; the tablespace console path is appended to it.
   */
  private String m_path = null;

  public TSOccupantsUIDataSource(TSOccupantsDataSource dataSource, String path)
  {
    super(dataSource);
    m_TSOccupantsDataSource = dataSource;
    m_path = path;
  }

  @Override
  public int getColumnCount()
  {
    return TSOccupantsDataSource.NUM_COLUMNS;
  }

  @Override
  public int getColumnType(int columnIndex)
  {
    switch(columnIndex)
    {
      case TSOccupantsDataSource.NAME_INDEX:
      return 0;
      case TSOccupantsDataSource.DESC_INDEX:
      return 0;
      case TSOccupantsDataSource.SCHEMA_INDEX:
      return 0;
      case TSOccupantsDataSource.USED_INDEX:
      return 1;
      case TSOccupantsDataSource.USED_PCT_INDEX:
      return 1;
      case TSOccupantsDataSource.MOVABLE_INDEX:
      return 100;
    }
    return 0;
  }

  @Override
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  @Override
  public String[] getColumnNames()
  {

    // Headers are built on the first call and cached in columnNames, so a later change of locale
    // does not rebuild them.
    if (columnNames == null)
    {
      ResourceBundle rb =
                ResourceBundle.getBundle(TablespaceMsg.class.getName(),
                    ((Tablespace)m_TSOccupantsDataSource.getOccupants().getParentAdminObject()).getLocale());
      // The schema header comes from DBObjectMsg and the others from TablespaceMsg, both in the
      // parent tablespace's locale.
      ResourceBundle dbRb =
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                         ((Tablespace)m_TSOccupantsDataSource.getOccupants().getParentAdminObject()).getLocale());
      columnNames = new String[getColumnCount()];
      columnNames[TSOccupantsDataSource.DESC_INDEX] = rb.getString("NAME");
      columnNames[TSOccupantsDataSource.SCHEMA_INDEX] = dbRb.getString("SCHEMA");
      columnNames[TSOccupantsDataSource.USED_INDEX] = rb.getString("SPACE_USED_MB");
      columnNames[TSOccupantsDataSource.USED_PCT_INDEX] = rb.getString("SPACE_USED_PCT");
      columnNames[TSOccupantsDataSource.MOVABLE_INDEX] = rb.getString("CHANGE_TABLESPACE");
    }
    return columnNames;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  @Override
  public Object getDataAt(int rowIndex, int columnIndex,
  int itemIndex)
  {
      return "";
  }


  public void setColumnSortingStatus(int columnIndex, int sortingStatus)
  {
    // Writes straight into the data source's array, so columnIndex must be 0 to 4 and the new
    // status is seen by that source at once.
    m_TSOccupantsDataSource.m_sortingStatus[columnIndex] = sortingStatus;
  }
  @Override
  public int getColumnSortingStatus(int columnIndex)
  {
    return m_TSOccupantsDataSource.m_sortingStatus[columnIndex];
  }

        @Override
        public String getUrlAt(int row, int column)
        {
          // The column is ignored, so every cell in a row links to the same moveOccupant event;
          // occIdx carries the row, e.g. row 3 gives occIdx "3".
          String path = m_path + "/console/database/storage/tablespace";
          HashMap params = new HashMap();
          params.put("pageName", "/database/storage/tablespace/occupantsPage");
          params.put("event", "moveOccupant");
          params.put("occIdx", String.valueOf(row));
          return URLUtil.getURL(path, params);
        }


private String [] columnNames = null;

}
