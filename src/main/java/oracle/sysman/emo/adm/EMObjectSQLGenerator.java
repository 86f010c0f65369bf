package oracle.sysman.emo.adm;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * Builds the DDL that creates an administrable object, or applies the changes made to it, from
 * its current (and original) attributes. A generator gives either one statement (getCreateSQL,
 * getEditSQL) or a list of them (getCreateSQLs, getEditSQLs); a list not given by a subclass is
 * the one statement, and no statement (null) when there is none. Messages put into the SQL are in
 * the generator's locale.
 */
public abstract class EMObjectSQLGenerator
{
  private Locale m_locale = Locale.getDefault();

  /** The statement that creates the object; none by default. */
  public String getCreateSQL(BaseAdminObject object)
  {
    return null;
  }

  /** The statements that create the object, in order: the one create statement by default. */
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    return asVector(getCreateSQL(object));
  }

  /** The statement that applies the changes; none by default. */
  public String getEditSQL(BaseAdminObject object)
  {
    return null;
  }

  /** The statements that apply the changes, in order: the one edit statement by default. */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    return asVector(getEditSQL(object));
  }

  private static Vector asVector(String sql)
  {
    if (sql == null)
      return null;
    Vector sqls = new Vector(1);
    sqls.addElement(sql);
    return sqls;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Replaces each "%s", from left to right, with the next binding: "drop %s.%s" with
   * {"SCOTT","T1"} gives "drop SCOTT.T1". Placeholders beyond the bindings are removed; null
   * bindings leave the statement as it is.
   */
  public static String doSubs(String sqlStatement, String[] bindings)
  {
    if (bindings == null)
      return sqlStatement;
    StringBuffer newStr = new StringBuffer();
    int startPos = 0;
    int subPos = sqlStatement.indexOf("%s", startPos);
    int whichSub = 0;
    while (subPos != -1)
    {
      newStr.append(sqlStatement.substring(startPos, subPos));
      if (whichSub < bindings.length)
        newStr.append(bindings[whichSub]);
      startPos = subPos + 2;
      subPos = sqlStatement.indexOf("%s", startPos);
      whichSub++;
    }
    newStr.append(sqlStatement.substring(startPos));
    return newStr.toString();
  }
}
