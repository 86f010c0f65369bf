package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The DDL of a PL/SQL object (package, package body, procedure, function): CREATE OR REPLACE with
 * its source (which begins after the object's name), ALTER ... COMPILE and DROP.
 */
public class PLSqlObjectSQLGenerator extends DBObjectSQLGenerator
{
  private static PLSqlObjectSQLGenerator s_instance = null;

  public static PLSqlObjectSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new PLSqlObjectSQLGenerator();
    return s_instance;
  }

  private static String name(PLSqlObjectAttributes attr)
  {
    return BeanUtils.addQuotes(attr.getSchemaName()) + "." + BeanUtils.addQuotes(attr.name);
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes)object.getCurrentAttributes();
    Vector stmts = new Vector();
    String source = (attr.sourceCode == null) ? "" : attr.sourceCode;
    stmts.addElement("CREATE OR REPLACE " + attr.plSqlObjectType + " " + name(attr) + " " + source);
    return stmts;
  }

  /** The object is made again when its source changed; nothing else can change. */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    if (PLSqlObjectAttributes.diff(object.getCurrentAttributes(), object.getOriginalAttributes()))
      return new Vector();
    return getCreateSQLs(object);
  }

  /** ALTER ... COMPILE (COMPILE BODY for a package body). */
  public Vector getCompileSQLs(PLSqlObject object)
  {
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes)object.getCurrentAttributes();
    Vector stmts = new Vector();
    if ("PACKAGE BODY".equals(attr.plSqlObjectType))
      stmts.addElement("ALTER PACKAGE " + name(attr) + " COMPILE BODY");
    else
      stmts.addElement("ALTER " + attr.plSqlObjectType + " " + name(attr) + " COMPILE");
    return stmts;
  }

  public Vector getDropSQLs(DBObject object)
  {
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes)object.getOriginalAttributes();
    Vector stmts = new Vector();
    stmts.addElement("DROP " + attr.plSqlObjectType + " " + name(attr));
    return stmts;
  }
}
