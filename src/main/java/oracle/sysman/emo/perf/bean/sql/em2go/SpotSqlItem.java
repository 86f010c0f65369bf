package oracle.sysman.emo.perf.bean.sql.em2go;

/**
 * A row of the top SQL table: a statement (SQL id and plan hash value) with its share of the
 * activity (samples and percentage) and its wait classes' samples.
 */
public class SpotSqlItem
{
  /** The SQL id, null or "0" for activity without a statement. */
  public String m_sqlId;
  /** The plan hash value. */
  public long m_sqlPlanHash;
  /** The command type. */
  public int m_sqlOpcode;
  /** The samples of the statement. */
  public int m_count;
  /** Its share of all samples, in percent. */
  public double m_percent;
  /** Its samples by wait state (see AshHelper), null when not known. */
  public double[] m_waitStateCounts;
  /** The statement's text, null until read. */
  public String m_sqlText;

  public SpotSqlItem()
  {
  }

  public SpotSqlItem(String sqlId, long sqlPlanHash, int count)
  {
    m_sqlId = sqlId;
    m_sqlPlanHash = sqlPlanHash;
    m_count = count;
  }

  public String toString()
  {
    return m_sqlId + "/" + m_sqlPlanHash + "=" + m_count;
  }
}
