package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the SQL statements (sql id and plan).
 */
public class SqlData extends DimensionData
{
  public SqlData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
