/*
 * Builds one edit statement for an automated-task object by comparing its current attributes with
 * its original ones and emitting a call only for each setting that differs. getEditSQLs checks the
 * overall switch, then three client flags, then every window row for each of those clients; client
 * picks the enable or disable template and fills it through doSubs. The fragments are joined in
 * that order into a single anonymous block, and one shared generator serves every caller.
 */
package oracle.sysman.emo.adm.instance.autotask;

import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Builds the DBMS_AUTO_TASK_ADMIN block that applies the changed settings of the automated
 * maintenance tasks: enabling or disabling them all, each client, and each client in each
 * window.
 */
public class AutoTaskSQLGenerator extends EMObjectSQLGenerator
{
  private static AutoTaskSQLGenerator s_instance = null;

  /**
   * Pairs the column key of a client in the attributes and window rows with the client name passed
   * to the package; getEditSQLs reads rows 0 to 2 by position, so this order must match its three
   * flag checks.
   */
  private static final String[][] CLIENTS = {
    { AutoTaskConstants.OPT, "auto optimizer stats collection" },
    { AutoTaskConstants.SEG, "auto space advisor" },
    { AutoTaskConstants.SQL, "sql tuning advisor" },
  };

  /**
   * Created lazily on first call; the class keeps no per-object state, so one generator can be
   * shared.
   */
  public static AutoTaskSQLGenerator getSQLGenerator()
  {
    if (s_instance == null)
      s_instance = new AutoTaskSQLGenerator();
    return s_instance;
  }

  /**
   * Treats null as "", so changed(null, "") is false and changed("TRUE", "FALSE") is true.
   */
  private static boolean changed(String a, String b)
  {
    return !(a == null ? "" : a).equals(b == null ? "" : b);
  }

  /**
   * A null window gives the client-wide call with one substitution; otherwise the window name has
   * its single quotes doubled because it goes into a string literal. Any value other than "TRUE",
   * null included, picks the disable template.
   */
  private static void client(StringBuffer sql, String on, String client, String window)
  {
    if (window == null)
      sql.append(doSubs(AutoTaskConstants.TRUE.equals(on) ? AutoTaskSQLList.enableClient : AutoTaskSQLList.disableClient,
                        new String[] { client }));
    else
      sql.append(doSubs(AutoTaskConstants.TRUE.equals(on) ? AutoTaskSQLList.enableClientWindow : AutoTaskSQLList.disableClientWindow,
                        new String[] { client, window.replace("'", "''") }));
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    AutoTaskAttributes cur = (AutoTaskAttributes) object.getCurrentAttributes();
    AutoTaskAttributes orig = (AutoTaskAttributes) object.getOriginalAttributes();
    StringBuffer sql = new StringBuffer();
    if (changed(cur.m_enabled, orig.m_enabled))
      sql.append(AutoTaskConstants.TRUE.equals(cur.m_enabled) ? AutoTaskSQLList.enable : AutoTaskSQLList.disable);
    if (changed(cur.m_optEnabled, orig.m_optEnabled))
      client(sql, cur.m_optEnabled, CLIENTS[0][1], null);
    if (changed(cur.m_segEnabled, orig.m_segEnabled))
      client(sql, cur.m_segEnabled, CLIENTS[1][1], null);
    if (changed(cur.m_sqlEnabled, orig.m_sqlEnabled))
      client(sql, cur.m_sqlEnabled, CLIENTS[2][1], null);
    // Starts at 1 to skip the heading row and compares rows by position only as far as both lists
    // reach, so a row present in just one list yields no SQL.
    for (int i = 1; i < cur.m_windowList.getLength() && i < orig.m_windowList.getLength(); i++)
    {
      DictionaryData c = (DictionaryData) cur.m_windowList.getActualItem(i);
      DictionaryData o = (DictionaryData) orig.m_windowList.getActualItem(i);
      String window = (String) c.selectValue(null, AutoTaskConstants.WINDOW);
      for (int k = 0; k < CLIENTS.length; k++)
      {
        String on = (String) c.selectValue(null, CLIENTS[k][0]);
        if (changed(on, (String) o.selectValue(null, CLIENTS[k][0])))
          client(sql, on, CLIENTS[k][1], window);
      }
    }
    // Returns null rather than an empty vector when nothing differs.
    if (sql.length() == 0)
      return null;
    Vector sqls = new Vector();
    sqls.addElement("BEGIN\n" + sql + "END;");
    return sqls;
  }
}
