/*
 * Reads and creates one XML DB access control list addressed by its repository path. The
 * initializer runs INFO with the path that XDBResourceObject.path builds from the name, then
 * copies the first row's owner, dates and ACL document into XDBACLAttributes. The shared
 * SQLGenerator builds a PL/SQL block that creates a resource at that path holding the ACL text as
 * XMLType. Its drop statement deletes the resource at the path of the original attributes' name.
 */
package oracle.sysman.emo.xdb.acls;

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
import oracle.sysman.emo.xdb.res.XDBResourceObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * An access control list of the XML DB repository (the XDBACL objects; the name is the ACL
 * document's path): its owner, dates and document, read from RESOURCE_VIEW; created as a
 * resource holding the ACL document, and deleted with DBMS_XDB.
 */
public class XDBACLObject extends DBObject
{
  /**
   * The four columns come back in this order and are read by position as row[0] to row[3];
   * equals_path matches the single bound path.
   */
  static final String INFO =
    "SELECT extract(res, '/Resource/Owner/text()').getStringVal(), "
    + "TO_CHAR(extractValue(res, '/Resource/CreationDate'), 'YYYY-MM-DD HH24:MI:SS'), "
    + "TO_CHAR(extractValue(res, '/Resource/ModificationDate'), 'YYYY-MM-DD HH24:MI:SS'), "
    + "XDBURIType(any_path).getClob() FROM resource_view WHERE equals_path(res, ?) = 1";

  /** What is read of the ACL. */
  public static class XDBACLAttributes extends BaseAttributes
  {
    public String owner = "";
    public String created = "";
    public String modified = "";
    public String acl = "";

    public String getOwner() { return owner; }

    public String getCreated() { return created; }

    public String getModified() { return modified; }

    public String getAcl() { return acl; }
  }

  public XDBACLObject()
  {
    setCurrentAttributes(new XDBACLAttributes());
    setOriginalAttributes(new XDBACLAttributes());
  }

  public XDBACLAttributes getXDBACLAttributes()
  {
    return (XDBACLAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        XDBACLAttributes a = (XDBACLAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the ACL");
        try
        {
          // The name "acls/x" is bound as "/acls/x", while a name already starting with "/" is
          // bound unchanged.
          List rows = conn.executeQuery(INFO, new String[] { XDBResourceObject.path(a.name) }, 4);
          if (rows.isEmpty())
            throw new AdminObjectException("The ACL " + a.name + " was not found");
          String[] row = (String[])rows.get(0);
          a.owner = row[0];
          a.created = row[1];
          a.modified = row[2];
          // A null document becomes "" so getAcl never returns null, while owner and dates are
          // stored as returned.
          a.acl = (row[3] == null) ? "" : row[3];
        }
        catch (SQLException e)
        {
          // SQL errors are wrapped with their message and cause, so callers handle only
          // AdminObjectException.
          throw new AdminObjectException("Failed to read the ACL: " + e.getMessage(), e);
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
    /**
     * One instance is shared by every XDBACLObject through getSQLGenerator.
     */
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      XDBACLAttributes a = (XDBACLAttributes)object.getCurrentAttributes();
      // Both the path and the ACL text pass through prepForSQL before being placed inside single
      // quotes, and the text must parse as XML for XMLType.
      return "DECLARE\n created BOOLEAN;\nBEGIN\n created := DBMS_XDB.CREATERESOURCE('"
        + BeanUtils.prepForSQL(XDBResourceObject.path(a.name)) + "', XMLType('" + BeanUtils.prepForSQL(a.acl) + "'));\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // The original name, not the current one, gives the path, so edits to the name don't change
      // what is deleted.
      sqls.addElement(XDBResourceObject.deleteSQL(XDBResourceObject.path(object.getOriginalAttributes().name)));
      return sqls;
    }
  }
}
