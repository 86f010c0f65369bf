package oracle.sysman.emo.adm.schema.mvlog;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A materialized view log: the table it logs, what each log row records (rowid, primary key,
 * sequence, new values, filter columns), parallelism and caching.
 */
public class MViewLogAttributes extends SchemaAttributes
{
  public String m_onTableName = "";
  public boolean m_bUseRowID = false;
  public boolean m_bUsePrimaryKey = true;
  public boolean m_bUseSequenceValue = false;
  public boolean m_bUseNewValue = false;
  public boolean m_bParallel = false;
  public boolean m_bDefaultDegree = true;
  public int m_degree = -1;
  public boolean m_bCache = false;
  public Vector m_filterColumns = new Vector();

  public Object clone()
  {
    MViewLogAttributes obj = (MViewLogAttributes)super.clone();
    obj.m_filterColumns = (Vector)m_filterColumns.clone();
    return obj;
  }
}
