package oracle.sysman.emo.adm.security;

/**
 * A column privilege of a grantee: the privilege (INSERT, UPDATE, REFERENCES) on a column of an
 * object of a schema, and whether it is held WITH GRANT OPTION. isOld marks one read from the
 * database.
 */
public class ColumnPriv
{
  public boolean isOld;
  public String privilege;
  public String schemaName;
  public String objectName;
  public String columnName;
  public boolean isGrantable;

  public ColumnPriv()
  {
  }

  public ColumnPriv(String privilege, String schemaName, String objectName, String columnName, boolean isGrantable)
  {
    this.privilege = privilege;
    this.schemaName = schemaName;
    this.objectName = objectName;
    this.columnName = columnName;
    this.isGrantable = isGrantable;
  }
}
