/*
 * Describes a database link as a schema object, read by DBDbLinkInitializer or
 * DBDbLinkXmlInitializer and turned into SQL by the nested SQLGenerator, one shared instance.
 * Create SQL comes from the current attributes, drop SQL from the original ones, so an edit drops
 * the link as it was, then makes it as it now is.
 */
package oracle.sysman.emo.adm.schema.dblink;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * A database link, made by CREATE [PUBLIC] DATABASE LINK; a link is changed by making it again.
 */
public class DbLink extends SchemaObject
{
  public DbLink()
  {
    // Both start empty, so getDropSQLs has original attributes before any read fills them.
    setCurrentAttributes(new DbLinkAttributes());
    setOriginalAttributes(new DbLinkAttributes());
  }

  public String getDBObjectType()
  {
    return "DATABASE_LINK";
  }

  public EMObjectInitializer getInitializer()
  {
    return DBDbLinkInitializer.getInstance();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBDbLinkXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String link(DbLinkAttributes attr)
    {
      // A public link and a private one named X give "PUBLIC DATABASE LINK X" and "DATABASE LINK
      // X".
      return (attr.m_isPublic ? "PUBLIC DATABASE LINK " : "DATABASE LINK ") + attr.name;
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      DbLinkAttributes attr = (DbLinkAttributes)object.getCurrentAttributes();
      StringBuffer sql = new StringBuffer("CREATE ").append(link(attr));
      // m_linkUserName picks the CONNECT clause: "currentUser" or "fixedUser"; any other value,
      // null included, adds none.
      if ("currentUser".equals(attr.m_linkUserName))
        sql.append(" CONNECT TO CURRENT_USER");
      else if ("fixedUser".equals(attr.m_linkUserName))
        sql.append(" CONNECT TO ").append(BeanUtils.addQuotes(attr.m_fixedUserUsername))
           .append(" IDENTIFIED BY ").append(BeanUtils.addQuotes(attr.m_fixedUserPassword));
      // With no service name the USING clause is left out; a service "svc" on a public link X for
      // the current user gives "CREATE PUBLIC DATABASE LINK X CONNECT TO CURRENT_USER USING
      // 'svc'".
      if (attr.m_linkServiceName != null && attr.m_linkServiceName.length() > 0)
        sql.append(" USING '").append(BeanUtils.prepForSQL(attr.m_linkServiceName)).append("'");
      return sql.toString();
    }

    /** A link is changed by dropping it and making it again. */
    public Vector getEditSQLs(BaseAdminObject object)
    {
      // The drop comes first and names the original link, so a renamed link loses its old name.
      Vector stmts = getDropSQLs((DBObject)object);
      stmts.addElement(getCreateSQL(object));
      return stmts;
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector stmts = new Vector();
      stmts.addElement("DROP " + link((DbLinkAttributes)object.getOriginalAttributes()));
      return stmts;
    }
  }
}
