/*
 * Builds the DDL for one synonym from its current and original SynonymAttributes. The nested
 * SQLGenerator is one shared instance, and create and edit both go through create(). They differ
 * only in OR REPLACE, so an edit remakes the synonym in place. Drop reads the original attributes,
 * so it names the synonym as it was read, even after its name or public flag is edited.
 */
package oracle.sysman.emo.adm.schema.synonym;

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
 * A synonym for an object (its destination). It is made by CREATE [PUBLIC] SYNONYM and changed by
 * making it again (CREATE OR REPLACE).
 */
public class Synonym extends SchemaObject
{
  public Synonym()
  {
    // Current and original start as separate objects. The setters below change only the current
    // one, and getDropSQLs reads the original one.
    setCurrentAttributes(new SynonymAttributes());
    setOriginalAttributes(new SynonymAttributes());
  }

  public String getDBObjectType()
  {
    return "SYNONYM";
  }

  private SynonymAttributes current()
  {
    return (SynonymAttributes)getCurrentAttributes();
  }

  public void setDestSchemaName(String schema)
  {
    current().m_synSchemaName = schema;
  }

  public String getDestSchemaName()
  {
    return current().m_synSchemaName;
  }

  public void setDestObjectName(String name)
  {
    current().m_synObjectName = name;
  }

  public String getDestObjectName()
  {
    return current().m_synObjectName;
  }

  public EMObjectInitializer getInitializer()
  {
    return DBSynonymInitializer.getInstance();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBSynonymXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String name(SynonymAttributes attr)
    {
      // By precedence the conditional yields either "PUBLIC SYNONYM " alone, or "SYNONYM " plus
      // the quoted owner and a dot; the quoted name is appended in both cases. For a private
      // synonym EMP in schema HR this gives SYNONYM, then the quoted HR, a dot and the quoted EMP.
      return (attr.m_isSynPublic ? "PUBLIC SYNONYM " : "SYNONYM " + BeanUtils.addQuotes(attr.getSchemaName()) + ".")
        + BeanUtils.addQuotes(attr.name);
    }

    private static String create(SynonymAttributes attr, boolean replace)
    {
      StringBuffer sql = new StringBuffer(replace ? "CREATE OR REPLACE " : "CREATE ");
      sql.append(name(attr)).append(" FOR ");
      // A null or empty destination schema leaves the destination object unqualified.
      if (attr.m_synSchemaName != null && attr.m_synSchemaName.length() > 0)
        sql.append(BeanUtils.addQuotes(attr.m_synSchemaName)).append(".");
      sql.append(BeanUtils.addQuotes(attr.m_synObjectName));
      // The link is added only for a remote destination with a non-empty link, and unlike the
      // names it is not passed through addQuotes.
      if (!attr.m_bLocalDatabase && attr.m_synDBLink != null && attr.m_synDBLink.length() > 0)
        sql.append("@").append(attr.m_synDBLink);
      return sql.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      return create((SynonymAttributes)object.getCurrentAttributes(), false);
    }

    public String getEditSQL(BaseAdminObject object)
    {
      return create((SynonymAttributes)object.getCurrentAttributes(), true);
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector stmts = new Vector();
      stmts.addElement("DROP " + name((SynonymAttributes)object.getOriginalAttributes()));
      return stmts;
    }
  }
}
