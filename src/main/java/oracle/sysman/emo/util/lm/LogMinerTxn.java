/*
 * Collects one transaction's records in the order LogMinerBean adds them, and derives the values
 * the results show. The id is fixed at construction, and the other fields are set from the
 * transaction's first row. getType, getNumRecs and getTxnSummary scan the list on each call, so
 * they include records added later.
 */
package oracle.sysman.emo.util.lm;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A mined transaction: its id, user, SCNs and times, and its redo records in SCN order.
 */
public class LogMinerTxn
{
  private final String m_xid;
  private String m_user;
  private String m_startScn;
  private String m_commitScn;
  private Timestamp m_startTime;
  private Timestamp m_commitTime;
  private final ArrayList m_operations = new ArrayList();

  public LogMinerTxn(String xid)
  {
    m_xid = xid;
  }

  public String getXIDStr() { return m_xid; }

  public void setUser(String user) { m_user = user; }
  public String getUser() { return m_user; }

  public void setStartScn(String scn) { m_startScn = scn; }
  public String getStartScn() { return m_startScn; }
  public void setCommitScn(String scn) { m_commitScn = scn; }
  public String getCommitScn() { return m_commitScn; }
  public void setStartTime(Timestamp time) { m_startTime = time; }
  public Timestamp getStartTime() { return m_startTime; }
  public void setCommitTime(Timestamp time) { m_commitTime = time; }

  /** The commit time; the start time while no commit was mined. */
  public Timestamp getCommitTime()
  {
    if (m_commitTime != null)
      return m_commitTime;
    // With neither time set this returns Timestamp(0), so callers never get null.
    return (m_startTime != null) ? m_startTime : new Timestamp(0);
  }

  public void addOperation(LogMinerRec rec) { m_operations.add(rec); }
  public ArrayList getOperations() { return m_operations; }
  public int getNumRecs() { return m_operations.size(); }

  /** "DDL" when the transaction holds a DDL record, else "DML". */
  public String getType()
  {
    for (int i = 0; i < m_operations.size(); i++)
    {
      // The first DDL record decides; an empty list gives "DML".
      if ("DDL".equals(((LogMinerRec) m_operations.get(i)).getOper()))
        return "DDL";
    }
    return "DML";
  }

  /**
   * The tables the transaction changed with its updates, inserts, deletes and other records on
   * each, e.g. "SCOTT.EMP (2u 1i)", in the order they were first changed.
   */
  public String getTxnSummary(ResourceBundle rb)
  {
    Map tables = new LinkedHashMap();
    for (int i = 0; i < m_operations.size(); i++)
    {
      LogMinerRec rec = (LogMinerRec) m_operations.get(i);
      // Records without a table name are left out of the summary, though getNumRecs still counts
      // them.
      if (rec.getTableName() == null || rec.getTableName().length() == 0)
        continue;
      // A null owner gives the bare table name.
      String name = (rec.getTableOwner() == null ? "" : rec.getTableOwner() + ".") + rec.getTableName();
      int[] counts = (int[]) tables.get(name);
      if (counts == null)
      {
        // Slots 0 to 3 count updates, inserts, deletes and others; the letters array below must
        // keep that order.
        counts = new int[4];
        tables.put(name, counts);
      }
      String oper = rec.getOper();
      if ("UPDATE".equals(oper))
        counts[0]++;
      else if ("INSERT".equals(oper))
        counts[1]++;
      else if ("DELETE".equals(oper))
        counts[2]++;
      else
        counts[3]++;
    }

    String[] letters = { rb.getString("U_FORMAT"), rb.getString("I_FORMAT"), rb.getString("D_FORMAT"),
                         rb.getString("O_FORMAT") };
    StringBuffer sb = new StringBuffer();
    for (Iterator it = tables.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry) it.next();
      int[] counts = (int[]) entry.getValue();
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(entry.getKey()).append(" (");
      boolean first = true;
      for (int i = 0; i < counts.length; i++)
      {
        // Zero counts are left out. Each listed table has at least one record, so its parentheses
        // are never empty.
        if (counts[i] == 0)
          continue;
        if (!first)
          sb.append(' ');
        sb.append(counts[i]).append(letters[i]);
        first = false;
      }
      sb.append(')');
    }
    // Empty when no record names a table.
    return sb.toString();
  }
}
