/*
 * One redo record as LogMinerBean.readContents builds it from a row of the mining query. All its
 * values are set once in the constructor and never change. getParent returns the transaction the
 * record was added to; LogMinerTxn reads the operation, owner and table name for its type and
 * summary.
 */
package oracle.sysman.emo.util.lm;

/**
 * One redo record of a mined transaction: its SCN, operation, table and redo SQL.
 */
public class LogMinerRec
{
  private final LogMinerTxn m_parent;
  private final String m_scn;
  private final String m_oper;
  private final String m_tableOwner;
  private final String m_tableName;
  private final String m_sqlRedo;
  private final String m_sessionInfo;

  public LogMinerRec(LogMinerTxn parent, String scn, String oper, String tableOwner, String tableName,
                     String sqlRedo, String sessionInfo)
  {
    m_parent = parent;
    m_scn = scn;
    m_oper = oper;
    m_tableOwner = tableOwner;
    m_tableName = tableName;
    m_sqlRedo = sqlRedo;
    m_sessionInfo = sessionInfo;
  }

  public LogMinerTxn getParent() { return m_parent; }
  public String getSCN() { return m_scn; }
  public String getOper() { return m_oper; }
  public String getTableOwner() { return m_tableOwner; }
  public String getTableName() { return m_tableName; }
  public String getSQLRedo() { return m_sqlRedo; }
  public String getSessionInfo() { return m_sessionInfo; }
}
