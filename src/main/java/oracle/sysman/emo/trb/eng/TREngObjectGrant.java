package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

/**
 * TREngObjectGrant is one object privilege on a table that is dropped and re-created: who granted
 * it to whom, with or without grant option, on the whole table or on some of its columns. The
 * table's work item gives the grants back after the table is re-created; a grant made by another
 * user than the owner runs as that user (a PROCESS GRANT step).
 */
public class TREngObjectGrant
{
  private TREngTableWorkItem m_table;
  private String             m_grantor;
  private String             m_grantee;
  private String             m_privilege;
  private boolean            m_grantable;
  private Vector             m_columns = null;

  public TREngObjectGrant(TREngTableWorkItem table, String grantor, String grantee,
                          String privilege, boolean grantable)
  {
    m_table = table;
    m_grantor = grantor;
    m_grantee = grantee;
    m_privilege = privilege;
    m_grantable = grantable;
  }

  /**
   * Narrows the grant to a column (column privileges such as UPDATE (SAL)).
   */
  public void addColumn(String column)
  {
    if (m_columns == null)
      m_columns = new Vector();
    m_columns.addElement(column);
  }

  public String getGrantor()    { return m_grantor; }
  public String getGrantee()    { return m_grantee; }
  public String getPrivilege()  { return m_privilege; }
  public boolean isGrantable()  { return m_grantable; }

  /**
   * @return true when the grantor is the table's owner, so the grant runs as the script's user.
   */
  boolean isOwnerGrant()
  {
    return m_grantor == null || m_grantor.equals(m_table.getSchema());
  }

  /**
   * The GRANT statement, e.g. GRANT UPDATE ("SAL", "COMM") ON "SCOTT"."EMP" TO "HR" WITH GRANT
   * OPTION.
   */
  String getGrantSQL()
  {
    StringBuffer sql = new StringBuffer(100);
    sql.append("GRANT ").append(m_privilege);
    if (m_columns != null && m_columns.size() > 0)
    {
      sql.append(" (");
      Enumeration e = m_columns.elements();
      boolean first = true;
      while (e.hasMoreElements())
      {
        if (!first)
          sql.append(", ");
        sql.append("\"").append((String) e.nextElement()).append("\"");
        first = false;
      }
      sql.append(")");
    }
    sql.append(" ON ").append(m_table.getQuotedObjName());
    sql.append(" TO \"").append(m_grantee).append("\"");
    if (m_grantable)
      sql.append(" WITH GRANT OPTION");
    return sql.toString();
  }
}
