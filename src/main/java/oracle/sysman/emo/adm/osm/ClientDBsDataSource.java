package oracle.sysman.emo.adm.osm;

import java.util.Locale;

/**
 * The database instances served by the ASM instance (V$ASM_CLIENT with the disk group each uses,
 * OSMSQLList.GetClientDBs): database, instance, disk group, and a status column ("NA").
 */
public class ClientDBsDataSource extends OSMObjectsDataSource
{
  public static final String[] columnIDs = { "DB_NAME", "INSTANCE_NAME", "DISKGROUP", "STATUS" };

  public static final int DB_NAME_INDEX = 0;
  public static final int INSTANCE_NAME_INDEX = 1;
  public static final int DISKGROUP_INDEX = 2;
  public static final int STATUS_INDEX = 3;

  public ClientDBsDataSource(Locale locale)
  {
    super(OSMSQLList.GetClientDBs, columnIDs, locale);
    setColumnComparators();
    initializeColumnSortStatus();
  }

  public int getColumnType(int columnIndex)
  {
    return TYPE_STRING;
  }
}
