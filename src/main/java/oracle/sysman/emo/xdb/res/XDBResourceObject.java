package oracle.sysman.emo.xdb.res;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A resource of the XML DB repository (the XDBRESOURCE objects; the name is its path, or its
 * display name under the root folder): its owner, whether it is a folder (container), its dates
 * and its contents, read from RESOURCE_VIEW; created with DBMS_XDB as a folder or a resource
 * holding the contents, and deleted with DBMS_XDB.
 */
public class XDBResourceObject extends DBObject
{
  static final String INFO =
    "SELECT extract(res, '/Resource/Owner/text()').getStringVal(), "
    + "extract(res, '/Resource/@Container').getStringVal(), "
    + "TO_CHAR(extractValue(res, '/Resource/CreationDate'), 'YYYY-MM-DD HH24:MI:SS'), "
    + "TO_CHAR(extractValue(res, '/Resource/ModificationDate'), 'YYYY-MM-DD HH24:MI:SS'), "
    + "XDBURIType(any_path).getClob() FROM resource_view WHERE equals_path(res, ?) = 1";

  /** What is read of the resource. */
  public static class XDBResourceAttributes extends BaseAttributes
  {
    public String owner = "";
    public boolean container = false;
    public String created = "";
    public String modified = "";
    public String contents = "";

    public String getOwner() { return owner; }

    public boolean isContainer() { return container; }

    public String getCreated() { return created; }

    public String getModified() { return modified; }

    public String getContents() { return contents; }
  }

  public XDBResourceObject()
  {
    setCurrentAttributes(new XDBResourceAttributes());
    setOriginalAttributes(new XDBResourceAttributes());
  }

  public XDBResourceAttributes getXDBResourceAttributes()
  {
    return (XDBResourceAttributes)getCurrentAttributes();
  }

  /** The repository path of a resource: its name when it is a path, else the name under the root. */
  public static String path(String name)
  {
    return (name != null && name.startsWith("/")) ? name : "/" + name;
  }

  /** DBMS_XDB.DELETERESOURCE of the path. */
  public static String deleteSQL(String path)
  {
    return "BEGIN\n DBMS_XDB.DELETERESOURCE('" + BeanUtils.prepForSQL(path) + "');\nEND;";
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        XDBResourceAttributes a = (XDBResourceAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the XML DB resource");
        try
        {
          List rows = conn.executeQuery(INFO, new String[] { path(a.name) }, 5);
          if (rows.isEmpty())
            throw new AdminObjectException("The XML DB resource " + path(a.name) + " was not found");
          String[] row = (String[])rows.get(0);
          a.owner = row[0];
          a.container = "true".equalsIgnoreCase(row[1]);
          a.created = row[2];
          a.modified = row[3];
          a.contents = (row[4] == null) ? "" : row[4];
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the XML DB resource: " + e.getMessage(), e);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    /** A folder, or a resource holding the contents. */
    public String getCreateSQL(BaseAdminObject object)
    {
      XDBResourceAttributes a = (XDBResourceAttributes)object.getCurrentAttributes();
      String path = "'" + BeanUtils.prepForSQL(path(a.name)) + "'";
      if (a.container)
        return "DECLARE\n created BOOLEAN;\nBEGIN\n created := DBMS_XDB.CREATEFOLDER(" + path + ");\nEND;";
      return "DECLARE\n created BOOLEAN;\nBEGIN\n created := DBMS_XDB.CREATERESOURCE(" + path + ", '"
        + BeanUtils.prepForSQL(a.contents) + "');\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      sqls.addElement(deleteSQL(path(object.getOriginalAttributes().name)));
      return sqls;
    }
  }
}
