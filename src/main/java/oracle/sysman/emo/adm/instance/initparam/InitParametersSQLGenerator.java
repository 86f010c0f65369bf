package oracle.sysman.emo.adm.instance.initparam;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Builds the ALTER SYSTEM statements that apply the changes made to initialization parameters:
 * to the running instance (SCOPE=MEMORY, or SCOPE=BOTH when the change goes to the SPFILE too) or
 * to the SPFILE (SCOPE=SPFILE). A statement is built for each parameter whose value differs from
 * the one read, in list order; the parameter goes into the parameter list at the same index.
 * A change that needs a restart (of a static parameter, or any change written to the SPFILE only
 * before a restart) also puts the parameter into the list of such changes.
 */
public class InitParametersSQLGenerator extends EMObjectSQLGenerator
{
  private static InitParametersSQLGenerator s_instance = null;

  public static InitParametersSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new InitParametersSQLGenerator();
    return s_instance;
  }

  private static boolean same(String a, String b)
  {
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }

  /**
   * The value as ALTER SYSTEM takes it: each value of a quoted parameter in single quotes (a
   * multi-valued one split at commas), an empty value as ''; a value already quoted as it is.
   */
  static String sqlValue(OneInitParameterAttribute att)
  {
    String value = (att.value == null) ? "" : att.value.trim();
    if (value.length() == 0)
      return "''";
    if (!att.isQuoted || value.indexOf('\'') >= 0 || value.indexOf('"') >= 0)
      return value;
    if (!att.isMultiValue)
      return "'" + value + "'";
    StringBuffer sb = new StringBuffer();
    StringTokenizer st = new StringTokenizer(value, ",");
    while (st.hasMoreTokens())
    {
      if (sb.length() > 0)
        sb.append(", ");
      sb.append('\'').append(st.nextToken().trim()).append('\'');
    }
    return sb.toString();
  }

  private static String sidClause(String sid)
  {
    if (sid == null || sid.length() == 0)
      return "";
    return " SID='" + sid.replace("'", "''") + "'";
  }

  private static void add(Vector sqls, Vector params, String sql, OneInitParameterAttribute att)
  {
    if (sqls != null)
      sqls.addElement(sql);
    if (params != null)
      params.addElement(att);
  }

  /**
   * The changes to the running values. A static parameter can only be changed in the SPFILE, when
   * one is used and the change applies to both; otherwise it is only listed as needing a restart.
   */
  public void getApplyDynamicParamsSqls(Vector sqls, Vector params, Vector nonDynParams,
                                        InitParameters obj)
  {
    InitParametersAttributesList cur = obj.getAllParameterList();
    InitParametersAttributesList orig = obj.getOrigAllParameterList();
    boolean both = obj.getUseSPFile() && obj.getApplyToBothModes();
    for (int i = 0; cur != null && i < cur.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute) cur.elementAt(i);
      int o = (orig == null) ? -1 : orig.findParameter(att);
      if (o >= 0 && same(att.value, ((OneInitParameterAttribute) orig.elementAt(o)).value))
        continue;
      String set = "ALTER SYSTEM SET " + att.name + "=" + sqlValue(att);
      if (att.isDynamic <= 0)
      {
        if (nonDynParams != null)
          nonDynParams.addElement(att);
        if (both)
          add(sqls, params, set + " SCOPE=SPFILE" + sidClause(att.sid), att);
        continue;
      }
      String sql = set + (att.isDynamic == 2 ? " DEFERRED" : "") + (both ? " SCOPE=BOTH" : " SCOPE=MEMORY")
        + sidClause(att.sid);
      add(sqls, params, sql, att);
    }
  }

  /**
   * The changes to the SPFILE entries: a value changed, an entry added, or an entry that is no
   * longer specified. A dynamic parameter's change goes to the running instance too when it
   * applies to both.
   */
  public void getApplySPParamsSqls(Vector sqls, Vector params, Vector nonDynParams,
                                   InitParameters obj)
  {
    getSPChanges(sqls, params, nonDynParams, obj, obj.getApplyToBothModes());
  }

  /** The changes to the SPFILE entries, all written to the SPFILE only, before a restart. */
  public void getApplySPFileBeforeRestartSqls(Vector sqls, Vector params, Vector nonDynParams,
                                              InitParameters obj)
  {
    getSPChanges(sqls, params, nonDynParams, obj, false);
  }

  private void getSPChanges(Vector sqls, Vector params, Vector nonDynParams, InitParameters obj,
                            boolean both)
  {
    InitParametersAttributesList cur = obj.getAllSPParameterList();
    InitParametersAttributesList orig = obj.getOrigAllSPParameterList();
    for (int i = 0; cur != null && i < cur.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute) cur.elementAt(i);
      OneInitParameterAttribute old = (orig != null && i < orig.size()) ? (OneInitParameterAttribute) orig.elementAt(i) : null;
      if (att.editStatus != 1 && old != null && same(att.value, old.value) && att.isSpecified == old.isSpecified
          && same(att.sid, old.sid))
        continue;
      String sid = (att.sid == null || att.sid.length() == 0) ? "*" : att.sid;
      String sql;
      if (!att.isSpecified && att.editStatus != 1 && (att.value == null || att.value.length() == 0))
        sql = "ALTER SYSTEM RESET " + att.name + " SCOPE=SPFILE" + sidClause(sid);
      else
        sql = "ALTER SYSTEM SET " + att.name + "=" + sqlValue(att)
          + ((both && att.isDynamic > 0) ? " SCOPE=BOTH" : " SCOPE=SPFILE") + sidClause(sid);
      add(sqls, params, sql, att);
      if (nonDynParams != null && !(both && att.isDynamic > 0))
        nonDynParams.addElement(att);
    }
  }

  /**
   * All changes of the object: to the SPFILE entries when it edits the SPFILE, else to the running
   * values. Any of the lists may be null.
   */
  public void getChanges(InitParameters obj, Vector sqls, Vector params, Vector nonDynParams)
  {
    if (obj.getUseSPFile())
      getApplySPParamsSqls(sqls, params, nonDynParams, obj);
    else
      getApplyDynamicParamsSqls(sqls, params, nonDynParams, obj);
  }
}
