/*
 * Reads an initialization parameter's value as of the last snapshot of an interval. It uses the
 * AWR query from release 10.1 and the Statspack query before it, through the data service
 * inherited from MetricDefinition.
 */
package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * An initialization parameter of an instance (definition PARAMETER_&lt;name&gt;): its value at the
 * last snapshot of an interval.
 */
public class ParameterMet extends MetricDefinition
{
  public ParameterMet(String name, String parameterName)
  {
    super(name);
    m_parameterName = parameterName;
  }

  /** The value, or null when the interval has no snapshot or the parameter no value. */
  public String getParameterData(Interval interval, long dbId, int instanceNumber)
    throws Exception
  {
    TimestampAndSnapIDSet[] snaps =
      getDataService().getTimestampAndSnapIDSets(dbId, instanceNumber, interval, false);
    // With no snapshot there is nothing to query, so null is returned.
    if (snaps.length == 0)
      return null;
    int snapId = snaps[snaps.length - 1].getSnapID();
    EMConnection conn = getDataService()._getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (conn.isVersionEqualOrHigher("10.1"))
      {
        stmt = conn.prepareStatement(DataGatherersSQLList.parameterSQL10i);
        // From 10.1 the parameter is bound by its number, resolved for this database, ahead of the
        // snapshot id; the older query takes the snapshot id first and the name second.
        stmt.setLong(1, ValueResolver.getValueResolver(conn).getParameterNumber(dbId, m_parameterName));
        stmt.setInt(2, snapId);
      }
      else
      {
        stmt = conn.prepareStatement(DataGatherersSQLList.getParameterSQLQuery(getDataService().getStatspackSchemaName()));
        stmt.setInt(1, snapId);
        stmt.setString(2, m_parameterName);
      }
      // Both queries take the database id and the instance number as parameters 3 and 4.
      stmt.setLong(3, dbId);
      stmt.setInt(4, instanceNumber);
      rs = stmt.executeQuery();
      // Only the first row's first column is used; no row gives null.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private final String m_parameterName;
}
