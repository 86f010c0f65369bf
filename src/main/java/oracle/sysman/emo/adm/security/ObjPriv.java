package oracle.sysman.emo.adm.security;

/**
 * An object privilege of a grantee: the privilege on an object of a schema, and whether it is
 * held WITH GRANT OPTION. isOld marks a privilege read from the database.
 */
public class ObjPriv
{
  public boolean isOld;
  public boolean isSelected;
  public String privilege;
  public String schemaName;
  public String objectName;
  public boolean isGrantable;

  public ObjPriv()
  {
  }

  public ObjPriv(String privilege, String schemaName, String objectName, boolean isGrantable)
  {
    this.privilege = privilege;
    this.schemaName = schemaName;
    this.objectName = objectName;
    this.isGrantable = isGrantable;
  }
}
