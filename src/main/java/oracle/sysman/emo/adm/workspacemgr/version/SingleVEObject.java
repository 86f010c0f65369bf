package oracle.sysman.emo.adm.workspacemgr.version;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.adm.workspacemgr.ResultSetMappedObject;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;

/**
 * One table or topology found by the version enabled objects search (a row of
 * VersionEnabledObjectSQLList's queries: TABLE_NAME, OWNER, VERSIONED 'TRUE'/'FALSE', and for the
 * RIC set query IOT). Two objects are the same when owner and name are.
 */
public class SingleVEObject implements Cloneable, ResultSetMappedObject
{
  private String name = "";
  private String owner = "";
  private boolean versioned;
  private String iot = "";

  public SingleVEObject()
  {
  }

  public SingleVEObject(String owner, String name, boolean versioned)
  {
    this.owner = owner;
    this.name = name;
    this.versioned = versioned;
  }

  public void mapFromResultSet(ResultSet rs) throws SQLException
  {
    if (rs == null)
      return;
    name = WorkspaceUtils.formatStringValue(rs.getString("TABLE_NAME"));
    owner = WorkspaceUtils.formatStringValue(rs.getString("OWNER"));
    versioned = "TRUE".equalsIgnoreCase(WorkspaceUtils.formatStringValue(rs.getString("VERSIONED")));
    iot = "";
    int cols = rs.getMetaData().getColumnCount();
    for (int i = 1; i <= cols; i++)
      if ("IOT".equalsIgnoreCase(rs.getMetaData().getColumnLabel(i)))
        iot = WorkspaceUtils.formatStringValue(rs.getString(i));
  }

  /** OWNER.NAME, as DBMS_WM takes table and topology names. */
  public String getFullyQualifiedName()
  {
    return owner + "." + name;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getTableName()
  {
    return name;
  }

  public String getOwner()
  {
    return owner;
  }

  public void setOwner(String owner)
  {
    this.owner = owner;
  }

  public boolean isVersioned()
  {
    return versioned;
  }

  public void setVersioned(boolean versioned)
  {
    this.versioned = versioned;
  }

  /** The index-organized table type of a RIC set table ("FALSE" for an ordinary table). */
  public String getIot()
  {
    return iot;
  }

  public void setIot(String iot)
  {
    this.iot = iot;
  }

  public Object clone()
  {
    SingleVEObject inst = new SingleVEObject(owner, name, versioned);
    inst.iot = iot;
    return inst;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof SingleVEObject))
      return false;
    SingleVEObject other = (SingleVEObject) o;
    return getFullyQualifiedName().equalsIgnoreCase(other.getFullyQualifiedName());
  }

  public int hashCode()
  {
    return getFullyQualifiedName().toUpperCase().hashCode();
  }

  public String toString()
  {
    return "SingleVEObject[" + getFullyQualifiedName() + ", versioned = " + versioned + "]";
  }
}
