package oracle.sysman.emo.adm.schema.java.javasource;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectAttributes;

/**
 * A Java source, defined by its source (dba_source) and made again from it by CREATE OR REPLACE
 * AND COMPILE JAVA SOURCE.
 */
public class JavaSource extends ObjectType
{
  public JavaSource()
  {
    super("JAVA SOURCE");
  }

  public String getDBObjectType()
  {
    return "JAVA_SOURCE";
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends SourceSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      PLSqlObjectAttributes attr = (PLSqlObjectAttributes)object.getCurrentAttributes();
      return JavaSource.getCreateSQL(attr.getSchemaName(), attr.name, attr.getSourceCode());
    }
  }

  /** The statement that makes the Java source of the schema and name from its text; null without a text. */
  public static String getCreateSQL(String schema, String name, String source)
  {
    if (source == null || source.trim().length() == 0)
      return null;
    return "CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED \"" + schema.replace("\"", "\"\"")
      + "\".\"" + name.replace("\"", "\"\"") + "\" AS " + source;
  }
}
