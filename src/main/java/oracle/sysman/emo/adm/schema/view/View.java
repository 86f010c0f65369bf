/*
 * A view whose current and original attributes start as empty ViewAttributes; reading, XML reading
 * and SQL building go to shared singleton helpers. The nested generator builds a single CREATE
 * statement from the current attributes. Create uses plain CREATE VIEW, while edit uses CREATE OR
 * REPLACE VIEW, so an edit always re-sends the whole definition rather than altering parts. Drop
 * reads the original attributes instead.
 */
package oracle.sysman.emo.adm.schema.view;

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
 * A view. It is made (and changed) by CREATE OR REPLACE VIEW with its query.
 */
public class View extends SchemaObject
{
  public View()
  {
    setCurrentAttributes(new ViewAttributes());
    setOriginalAttributes(new ViewAttributes());
  }

  public String getDBObjectType()
  {
    return "VIEW";
  }

  public EMObjectInitializer getInitializer()
  {
    return DBViewInitializer.getInstance();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBViewXMLInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  /** CREATE [OR REPLACE] VIEW, with its column names or object type, its query and its restriction. */
  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    /**
     * Only one type clause is written, checked in order: XMLType (2) first, then an object type
     * (1) but only with a non-empty type name, else the column aliases. For example, using 1 with
     * an empty type name falls through to the aliases, and an object view never gets aliases.
     */
    private static String createView(View view, boolean replace)
    {
      ViewAttributes attr = (ViewAttributes)view.getCurrentAttributes();
      StringBuffer sql = new StringBuffer(replace ? "CREATE OR REPLACE VIEW " : "CREATE VIEW ");
      sql.append(BeanUtils.addQuotes(attr.getSchemaName())).append(".").append(BeanUtils.addQuotes(attr.name));
      if (attr.getDefineTypeUsing() == 2)
      {
        sql.append(" OF XMLTYPE");
        XmlTypeViewAttributes xml = attr.getXmlViewAttribs();
        // The XMLSCHEMA and ELEMENT parts are added only with a non-empty schema URL; both values
        // are wrapped in double quotes as given, and the identifier is always the default.
        if (xml.getSchemaURL() != null && xml.getSchemaURL().length() > 0)
          sql.append(" XMLSCHEMA \"").append(xml.getSchemaURL()).append("\" ELEMENT \"")
             .append(xml.getSchemaElement()).append("\"");
        sql.append(" WITH OBJECT ID DEFAULT");
      }
      else if (attr.getDefineTypeUsing() == 1 && attr.m_objectTypeName.length() > 0)
      {
        sql.append(" OF ").append(BeanUtils.addQuotes(attr.m_objectTypeSchema)).append(".")
           .append(BeanUtils.addQuotes(attr.m_objectTypeName)).append(" WITH OBJECT IDENTIFIER ");
        // The default identifier is used when flagged or when no attributes are listed; with two
        // listed attributes, say A and B, the clause becomes a parenthesized, comma-separated list
        // of both, each passed through BeanUtils.addQuotes.
        if (attr.m_bObjectIDDefault || attr.m_objectIDAttrList.isEmpty())
          sql.append("DEFAULT");
        else
        {
          sql.append("(");
          for (int i = 0; i < attr.m_objectIDAttrList.size(); i++)
            sql.append(i == 0 ? "" : ", ").append(BeanUtils.addQuotes((String)attr.m_objectIDAttrList.elementAt(i)));
          sql.append(")");
        }
      }
      else if (attr.m_aliases != null && attr.m_aliases.trim().length() > 0)
        sql.append(" (").append(attr.m_aliases.trim()).append(")");
      sql.append(" AS ").append(view.stripSemiColons(attr.m_queryText));
      // Nothing is added unless a restriction is set; read only wins over check option, and a
      // constraint name is written only with the check option and only when it is non-blank.
      if (attr.m_bRestriction)
      {
        if (attr.m_bReadOnly)
          sql.append(" WITH READ ONLY");
        else if (attr.m_bWithCheckOption)
        {
          sql.append(" WITH CHECK OPTION");
          if (attr.m_constraint != null && attr.m_constraint.trim().length() > 0)
            sql.append(" CONSTRAINT ").append(BeanUtils.addQuotes(attr.m_constraint.trim()));
        }
      }
      return sql.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      return createView((View)object, false);
    }

    public String getEditSQL(BaseAdminObject object)
    {
      return createView((View)object, true);
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector stmts = new Vector();
      // The original attributes are used so the drop names the view as it was read, even if the
      // schema or name was edited.
      ViewAttributes attr = (ViewAttributes)object.getOriginalAttributes();
      stmts.addElement("DROP VIEW " + BeanUtils.addQuotes(attr.getSchemaName()) + "." + BeanUtils.addQuotes(attr.name));
      return stmts;
    }
  }
}
