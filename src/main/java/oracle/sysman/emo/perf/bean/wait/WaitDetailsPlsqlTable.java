/*
 * Builds the top PL/SQL table of a wait details page, keyed by the subprogram entered, which is
 * identified by an object id and a subprogram id. updatePlsqlMap passes every row's id pair to the
 * value resolver in one batch. getDisplayValueForKey then asks the resolver for one pair at a time
 * and falls back to "objectId.subprogramId" when no name comes back. The resulting key text is
 * also the sort key, and rows whose data carries no PL/SQL ids sort last.
 */
package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshPlsqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshPlsqlEventData;

/**
 * Top PL/SQL of the real-time wait details page: activity and the PL/SQL subprogram entered.
 */
public class WaitDetailsPlsqlTable extends WaitDetailsTable
{
  protected WaitDetailsPlsqlTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getHeader()
  {
    return getBundle().getString("TOP_PLSQL");
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("PLSQL_SUBPROGRAM");
  }

  protected String getDisplayValueForKey(int rowIndex)
  {
    AshData d = getAshData(rowIndex);
    // Both PL/SQL data types carry the same pair of ids, so each is read through its own cast.
    long objectId, subprogramId;
    if (d instanceof AshPlsqlEventData)
    {
      objectId = ((AshPlsqlEventData) d).getPlsqlObjectId();
      subprogramId = ((AshPlsqlEventData) d).getPlsqlSubprogramId();
    }
    else if (d instanceof AshPlsqlClassData)
    {
      objectId = ((AshPlsqlClassData) d).getPlsqlObjectId();
      subprogramId = ((AshPlsqlClassData) d).getPlsqlSubprogramId();
    }
    else
      return null;
    try
    {
      String name = _getValueResolver().getPlsqlSubprogram(objectId, subprogramId);
      // When no name is found, the ids join with a dot; object 1234 with subprogram 1 shows as
      // "1234.1".
      return (name != null) ? name : objectId + "." + subprogramId;
    }
    catch (Exception e)
    {
      // A failed lookup shows the same id text as a missing name, so a row with PL/SQL data never
      // shows blank.
      return objectId + "." + subprogramId;
    }
  }

  protected String getUrlForKey(int rowIndex)
  {
    return null;
  }

  /** Keys compare as their texts; rows without a key last. */
  protected int compareKeys(AshData obj1, AshData obj2, boolean ascending)
  {
    String k1 = _keyOf(obj1), k2 = _keyOf(obj2);
    if (k1 == null || k2 == null)
      return (k1 == k2) ? 0 : (k1 == null ? 1 : -1);
    return ascending ? k1.compareTo(k2) : k2.compareTo(k1);
  }

  private String _keyOf(AshData data)
  {
    // Matches by reference, so only the very objects the table holds find their row.
    for (int i = 0; i < getRowCount(); i++)
      if (getAshData(i) == data)
        return getDisplayValueForKey(i);
    return null;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
      m_columnNames = new String[] { getBundle().getString("ACTIVITY_PER"), getColumnNameForKey() };
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] { 103, 100 };
    return m_columnTypes;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }


  /** Looks up the names of the rows' PL/SQL subprograms in one go (names are then read per row). */
  protected void updatePlsqlMap()
  {
    int n = getRowCount();
    // The arrays have one slot per row, kept in row order. Rows holding other data types leave 0
    // in both of their slots.
    long[] objectIds = new long[n];
    long[] subprogramIds = new long[n];
    for (int i = 0; i < n; i++)
    {
      AshData d = getAshData(i);
      if (d instanceof AshPlsqlEventData)
      {
        objectIds[i] = ((AshPlsqlEventData) d).getPlsqlObjectId();
        subprogramIds[i] = ((AshPlsqlEventData) d).getPlsqlSubprogramId();
      }
      else if (d instanceof AshPlsqlClassData)
      {
        objectIds[i] = ((AshPlsqlClassData) d).getPlsqlObjectId();
        subprogramIds[i] = ((AshPlsqlClassData) d).getPlsqlSubprogramId();
      }
    }
    try
    {
      // If this batch fails, the error is dropped, and getDisplayValueForKey later shows each row
      // by its ids.
      _getValueResolver().updatePlsqlMap(objectIds, subprogramIds);
    }
    catch (Exception e)
    {
      // names not found are shown by their ids
    }
  }
}
