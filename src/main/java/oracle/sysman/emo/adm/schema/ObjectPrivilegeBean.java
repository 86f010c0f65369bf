/*
 * Holds the privileges on one schema object as two row lists: the current rows that the page edits
 * and an original set cloned in the constructor. An initializer fills the rows of whichever
 * attribute set it is given from the dictionary query, and the edit methods change the current
 * rows and mark the object modified. privOptionsChanged compares the current rows with the
 * original ones, and the two revoke flags sit beside the rows.
 */
package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The privileges granted on one schema object (its schema, name and type), read from
 * dba_tab_privs and edited on the object privileges page: rows are added (granted) or removed
 * (revoked, optionally with CASCADE CONSTRAINTS or FORCE); ObjectPrivsSQLGenerator writes the
 * GRANT and REVOKE statements.
 */
public class ObjectPrivilegeBean extends SchemaObject
{
  /**
   * DECODE maps grantable 'YES' to 1 and any other value to 0, which the initializer reads back as
   * a boolean with getInt(4) == 1; the rows come out sorted by grantee, then privilege.
   */
  static final String INIT_PRIVS =
    "SELECT privilege, grantee, grantor, DECODE(grantable, 'YES', 1, 0) FROM sys.dba_tab_privs "
    + "WHERE owner = ? AND table_name = ? ORDER BY grantee, privilege";

  /**
   * Created on the first call to getPrivsDataSource and reused after that.
   */
  private ObjectPrivilegesDataSource m_dataSource = null;
  private boolean m_revokeCascade = false;
  private boolean m_revokeForce = false;

  public ObjectPrivilegeBean(String schema, String objectName, String objectType)
  {
    ObjectPrivilegesAttributes attrs = new ObjectPrivilegesAttributes();
    attrs.setSchemaName(schema);
    attrs.name = objectName;
    attrs.setOrigObjName(objectName);
    attrs.setObjectType((objectType == null) ? "" : objectType);
    setCurrentAttributes(attrs);
    // The original is a clone whose rows are cloned one by one, so later edits to the current rows
    // leave it unchanged.
    setOriginalAttributes((ObjectPrivilegesAttributes)attrs.clone());
    setEditing(true);
  }

  private ObjectPrivilegesAttributes current()
  {
    return (ObjectPrivilegesAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        ObjectPrivilegesAttributes attrs = (ObjectPrivilegesAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the object privileges");
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(INIT_PRIVS);
          stmt.setString(1, attrs.getSchemaName());
          stmt.setString(2, attrs.name);
          rs = stmt.executeQuery();
          // Clears the rows first, so running the initializer again replaces the rows instead of
          // appending duplicates.
          attrs.getRows().removeAllElements();
          while (rs.next())
            attrs.getRows().addElement(new OneObjPrivsRowAttributes(rs.getString(1), rs.getString(2),
                                                                    rs.getString(3), rs.getInt(4) == 1));
        }
        catch (SQLException e)
        {
          // Only the SQL message is kept in the wrapping exception.
          throw new AdminObjectException("Failed to read the object privileges: " + e.getMessage());
        }
        finally
        {
          // Runs after both success and failure, so the statement and result set are released
          // either way.
          JDBCUtil.close(stmt, rs);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return ObjectPrivsSQLGenerator.getInstance();
  }

  public String getObjectName() { return current().name; }
  /** The object's type as the page names it (TABLE, VIEW, ...). */
  public String getObjectType() { return current().getObjectType(); }

  public ObjectPrivilegesDataSource getPrivsDataSource()
  {
    if (m_dataSource == null)
      m_dataSource = new ObjectPrivilegesDataSource(this);
    return m_dataSource;
  }

  // the rows

  public Vector getPrivilegesList() { return current().getRows(); }

  public Vector getOrigPrivilegesList()
  {
    ObjectPrivilegesAttributes orig = (ObjectPrivilegesAttributes)getOriginalAttributes();
    return (orig == null) ? new Vector() : orig.getRows();
  }

  public int getNumRows() { return getPrivilegesList().size(); }

  public OneObjPrivsRowAttributes getRowAt(int index)
  {
    Vector rows = getPrivilegesList();
    // An index out of range gives null instead of throwing.
    return (index > -1 && index < rows.size()) ? (OneObjPrivsRowAttributes)rows.elementAt(index) : null;
  }

  public void removeRow(int index)
  {
    Vector rows = getPrivilegesList();
    if (index > -1 && index < rows.size())
    {
      rows.removeElementAt(index);
      setModified(true);
    }
  }

  /** Removes the rows at the indexes (Integer). */
  public void removeSelectedRows(Vector indexes)
  {
    // Works on a copy so the caller's vector is not reordered.
    Vector sorted = new Vector(indexes);
    // Removes from the highest index down, so each removal does not shift the rows still to go:
    // indexes {1,3} on [a,b,c,d,e] remove d, then b; ascending order would remove b, then e.
    Collections.sort(sorted, Collections.reverseOrder());
    for (int i = 0; i < sorted.size(); i++)
      removeRow(((Integer)sorted.elementAt(i)).intValue());
  }

  /** Puts new rows (privileges to grant) before the others; those already there are left out. */
  public void addRowsInFront(Vector rows)
  {
    Vector list = getPrivilegesList();
    int at = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      OneObjPrivsRowAttributes row = (OneObjPrivsRowAttributes)rows.elementAt(i);
      // Matches without the grant option, so a row for the same privilege and grantee is skipped
      // even if its option differs; at++ keeps new rows in their given order, so adding x,y gives
      // [x,y,...].
      if (current().contains(row, false) == -1)
        list.insertElementAt(row, at++);
    }
    // Marks the object modified only if at least one row was inserted.
    if (at > 0)
      setModified(true);
  }

  /** Rows were added, removed or changed since the privileges were read. */
  public boolean privOptionsChanged()
  {
    Vector curr = getPrivilegesList();
    Vector orig = getOrigPrivilegesList();
    // A different count means rows were added or removed.
    if (curr.size() != orig.size())
      return true;
    ObjectPrivilegesAttributes original = (ObjectPrivilegesAttributes)getOriginalAttributes();
    // With equal counts, each current row must match an original row including its grant option,
    // so flipping only grantable on one row returns true.
    for (int i = 0; i < curr.size(); i++)
      if (original.contains((OneObjPrivsRowAttributes)curr.elementAt(i)) == -1)
        return true;
    return false;
  }

  public boolean getRevokeCascadeOption() { return m_revokeCascade; }
  public void setRevokeCascadeOption(boolean cascade) { m_revokeCascade = cascade; }
  public boolean getRevokeForceOption() { return m_revokeForce; }
  public void setRevokeForceOption(boolean force) { m_revokeForce = force; }
}
