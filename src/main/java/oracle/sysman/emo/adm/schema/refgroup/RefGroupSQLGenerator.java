package oracle.sysman.emo.adm.schema.refgroup;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class RefGroupSQLGenerator extends DBObjectSQLGenerator {

    static private RefGroupSQLGenerator s_instance = null;

/**
 * Creates and returns a new RefGroupSQLGenerator. The database version is
 * not used.
 * @param dbVersion The version of the database.
 * @return RefGroupSQLGenerator
 */
static public RefGroupSQLGenerator getSQLGenerator(String dbVersion)
{
    return new RefGroupSQLGenerator();
}

/**
 * Generates the create SQL statements for a refresh group from its current
 * attributes. After the first create statement is added, statements adding
 * the selected materialized views to the new refresh group are generated and
 * added to the vector. They are then returned.
 * @return A Vector of the create statements for a refresh group target based
 * on the "Current" attributes for the target bean.
 */
public Vector getCreateSQLs(BaseAdminObject obj)
{
    Vector sqls = new Vector();
    String createSQL = "";

    RefGroup bean = (RefGroup) obj;

    RefGroupAttributes current =
        (RefGroupAttributes) bean.getCurrentAttributes();

    String binding[] = new String[13];
    binding[0] = escapeQuotes(bean.getSchemaName());
    binding[1] = escapeQuotes(bean.getName());
    SimpleDateFormat sdf =
        new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss", Locale.US);
    String nextDate = sdf.format (current.m_calendar.getTime());
    String dateBinding = "";
    if (bean.getNextDate().compareToIgnoreCase("SYSDATE") == 0)
    {
        dateBinding = "SYSDATE";
    }
    else if (bean.getDate() == 3) // user expression
    {
        dateBinding = bean.getUserExpression();
    }
    else
    {
        dateBinding = "to_date('" + nextDate + "', '" + "MM-DD-YYYY HH24:MI:SS" +
            "')";
    }
    binding[2] = dateBinding;
    binding[3] = escapeQuotes(bean.getInterval());
    binding[4] = booleanToString (bean.getDestroy());
    binding[5] = "FALSE"; // Always use FALSE for lax
    // no option in form -- always use 0.
    binding[6] = "0"; // Always use 0 for job
    boolean bDefaultSeg = bean.getUseDefaultSeg();
    if (!bDefaultSeg)
        binding[7] = "'" + escapeQuotes(bean.getRbSegment()) + "'";
    else
        binding[7] = "NULL";

    binding[8] = booleanToString (bean.getDeferred());
    binding[9] = booleanToString (bean.getContinue());

    // these are always NULL -- do not care about them
    // in the form
    binding[10] = "NULL"; // Purge option
    binding[11] = "NULL"; // Parallelism
    binding[12] = "NULL"; // Heap_size

    createSQL = doSubs ("" +
                        " BEGIN\n" +
                        "   DBMS_REFRESH.MAKE(\n" +
                        "     name => '\"%s\".\"%s\"',\n" +
                        "     list => '',\n" +
                        "     next_date => %s,\n" +
                        "     interval => '%s',\n" +
                        "     implicit_destroy => %s,\n" +
                        "     lax => %s,\n" +
                        "     job => %s,\n" +
                        "     rollback_seg => %s,\n" +
                        "     push_deferred_rpc => %s,\n" +
                        "     refresh_after_errors => %s,\n" +
                        "     purge_option => %s,\n" +
                        "     parallelism => %s,\n" +
                        "     heap_size => %s);\n" +
                        "END; \n"
        , binding);

    sqls.add(createSQL);

    //Add the materialized views meant to be added at creation time,
    //to the new refresh group
    int addSize = bean.getAddedMViewSize();
    if (addSize != 0)
    {
        Vector addList = bean.getAddedMViewList();

        for (int n = 0; n < addSize; n++)
        {
            String addMVSQL = "";
            String schema = ((MViewInfo)addList.elementAt(n)).m_schema;
            String name = ((MViewInfo)addList.elementAt(n)).m_name;
            binding = new String[4];
            binding[0] = escapeQuotes(bean.getSchemaName());
            binding[1] = escapeQuotes(bean.getName());
            binding[2] = escapeQuotes(schema);
            binding[3] = escapeQuotes(name);

            addMVSQL = bean.doSubs("" +
                                   "BEGIN\n" +
                                   "   DBMS_REFRESH.ADD(\n" +
                                   "     name => '\"%s\".\"%s\"',\n" +
                                   "     list => '\"%s\".\"%s\"',\n" +
                                   "     lax => TRUE);\n" +
                                   "END; \n"
                , binding);

            sqls.add(addMVSQL);
        }
    }
    return sqls;
}


/**
 * Generates the edit SQL statements for a refresh group by
 * comparing the current and original attributes of the refresh group
 * object.  If they differ, the generated edit SQL statements are
 * added to a vector, which is then returned.
 * @param obj the refresh group bean.
 * @return A Vector of the edit statements for a refresh group target based
 * on the "Current" attributes and "Original" attributes for the target bean.
 */
public Vector getEditSQLs (BaseAdminObject obj)
{
    Vector sqls = new Vector();
    String editSQL = "";

    RefGroup bean = (RefGroup) obj;

    RefGroupAttributes current =
        (RefGroupAttributes) bean.getCurrentAttributes();

    boolean attrChanged = needToChange(bean);
    boolean mvChanged = mvListChanged(bean);

    if (attrChanged)
    {
        String binding[] = new String[11];
        binding[0] = escapeQuotes(bean.getSchemaName());
        binding[1] = escapeQuotes(bean.getName());

        SimpleDateFormat sdf =
            new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss", Locale.US);
        String nextDate = sdf.format (current.m_calendar.getTime());
        String dateBinding = "";
        if (bean.getNextDate().compareToIgnoreCase("SYSDATE") == 0)
        {
            dateBinding = "SYSDATE";
        }
        else if (bean.getDate() == 3) // user expression
        {
            String usrExpr = bean.getUserExpression();
            if (usrExpr == null || usrExpr.trim().equals(""))
            {
                dateBinding = "NULL";
            }
            else
                dateBinding = usrExpr;
        }
        else
        {
            dateBinding = "to_date('" + nextDate + "', '" +
                "MM-DD-YYYY HH24:MI:SS" + "')";

        }
        binding[2] = dateBinding;

        binding[4] = booleanToString (bean.getDestroy());

        boolean bDefaultSeg = bean.getUseDefaultSeg();
        if (!bDefaultSeg)
            binding[5] = "'" + escapeQuotes(bean.getRbSegment()) + "'";
        else
            binding[5] = "NULL";

        binding[6] = booleanToString (bean.getDeferred());
        binding[7] = booleanToString (bean.getContinue());

        // these are always NULL -- do not care about them
        // in the form
        binding[8] = "NULL"; // Purge option
        binding[9] = "NULL"; // Parallelism
        binding[10] = "NULL"; // Heap_size

        // The interval: NULL when empty, a TO_DATE expression as it is, any other quoted
        String interval = bean.getInterval();
        if (interval == null || interval.trim().equals(""))
            binding[3] = "NULL";
        else if (!interval.startsWith("TO_DATE") && !interval.startsWith("to_date"))
            binding[3] = "'" + escapeQuotes(interval) + "'";
        else
            binding[3] = interval;

        // Generate the CHANGE SQL
        String sql = "BEGIN\n" +
            "    DBMS_REFRESH.CHANGE(\n" +
            "     name => '\"%s\".\"%s\"',\n" +
            "     next_date => %s,\n" +
            "     interval => %s,\n" +
            "     implicit_destroy => %s,\n" +
            "     rollback_seg => %s,\n" +
            "     push_deferred_rpc => %s,\n" +
            "     refresh_after_errors => %s,\n" +
            "     purge_option => %s,\n" +
            "     parallelism => %s,\n" +
            "     heap_size => %s);\n" +
            "END; \n";

        editSQL = doSubs(sql, binding);

        sqls.add(editSQL);
    }

    if (mvChanged)
    {
        int addSize = bean.getAddedMViewSize();
        int removeSize = bean.getRemovedMViewSize();

        //Add the materialized views to the refresh group

        if (addSize != 0)
        {
            Vector addList = bean.getAddedMViewList();

            for (int n = 0; n < addSize; n++)
            {
                String addMVSQL = "";
                String schema = ((MViewInfo)addList.elementAt(n)).m_schema;
                String name = ((MViewInfo)addList.elementAt(n)).m_name;
                String binding[] = new String[4];
                binding[0] = escapeQuotes(bean.getSchemaName());
                binding[1] = escapeQuotes(bean.getName());
                binding[2] = escapeQuotes(schema);
                binding[3] = escapeQuotes(name);

                addMVSQL = bean.doSubs("" +
                                       "BEGIN\n" +
                                       "   DBMS_REFRESH.ADD(\n" +
                                       "     name => '\"%s\".\"%s\"',\n" +
                                       "     list => '\"%s\".\"%s\"',\n" +
                                       "     lax => TRUE);\n" +
                                       "END; \n"
                    , binding);

                sqls.add(addMVSQL);
            }
        }


        //Remove the materialized views from the refresh group

        if (removeSize != 0)
        {
            Vector removeList = bean.getRemovedMViewList();

            for (int n = 0; n < removeSize; n++)
            {
                String removeMVSQL = "";
                String schema = ((MViewInfo)removeList.elementAt(n)).m_schema;
                String name = ((MViewInfo)removeList.elementAt(n)).m_name;
                String binding[] = new String[4];
                binding[0] = escapeQuotes(bean.getSchemaName());
                binding[1] = escapeQuotes(bean.getName());
                binding[2] = escapeQuotes(schema);
                binding[3] = escapeQuotes(name);

                removeMVSQL = bean.doSubs("" +
                                          "BEGIN\n" +
                                          "   DBMS_REFRESH.SUBTRACT(\n" +
                                          "     name => '\"%s\".\"%s\"',\n" +
                                          "     list => '\"%s\".\"%s\"',\n" +
                                          "     lax => TRUE);\n" +
                                          "END; \n"
                    , binding);

                sqls.add(removeMVSQL);
            }
        }
    }

    return sqls;
}

/**
 * Refresh groups have no drop SQL.
 * @param obj the current object
 * @return null, since there is no drop
 */
public Vector getDropSQLs (DBObject obj)
{
    return null; // There is no drop
}

public String getDeleteSQL(BaseAdminObject obj)
{
    RefGroup bean = (RefGroup) obj;

    String binding[] = new String[13];
    binding[0] = escapeQuotes(bean.getSchemaName());
    binding[1] = escapeQuotes(bean.getName());
    return doSubs("" +
                  "BEGIN\n" +
                  "   DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"');\n" +
                  "END; \n"
        , binding);
}
private String booleanToString (boolean v)
{
    return v ? "TRUE" : "FALSE";
}

/**
 * Doubles single quotes so the value can stand inside a SQL string literal.
 */
private static String escapeQuotes (String v)
{
    return v == null ? null : v.replace("'", "''");
}

/**
 * Determine if this refresh group object needs to be changed by doing
 * comparisions of the current and original attributes.
 * @param bean the current refresh group bean.
 * @return boolean, true if this refresh group object needs to be changed,
 * otherwise, returns false.
 */
private boolean needToChange(RefGroup bean)
{
    RefGroupAttributes current =
        (RefGroupAttributes)bean.getCurrentAttributes();
    RefGroupAttributes original =
        (RefGroupAttributes)bean.getOriginalAttributes();

    if (current.m_implicit_destroy != original.m_implicit_destroy)
        return true;

    if (current.m_dateType != original.m_dateType)
        return true;

    // both use a user expression: only the expression decides
    if (current.m_dateType == 3 &&
        current.m_dateType == original.m_dateType)
    {
        if (!Objects.equals(current.m_user_expression, original.m_user_expression))
            return true;
    }
    else
    {
        // get the calendar of the current and original
        // and compare the two date strings
        SimpleDateFormat sdf =
            new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss", Locale.US);
        String currentDate = sdf.format (current.m_calendar.getTime());
        String originalDate = sdf.format (original.m_calendar.getTime());
        if (!currentDate.equals(originalDate))
            return true;
    }

    if (!current.m_interval.equals(original.m_interval))
        return true;

    if (current.m_push_deferred_rpc != original.m_push_deferred_rpc)
        return true;

    if (current.m_refresh_after_errors != original.m_refresh_after_errors)
        return true;

    if (current.m_bUseDefaultRbs != original.m_bUseDefaultRbs)
        return true;

    if (!current.m_bUseDefaultRbs &&
        !(current.m_rollback_seg.equals(original.m_rollback_seg)))
        return true;

    // do NOT compare the purge option, parallelism, or the heap_size,
    // since they can NEVER change from the UI

    return false;
}

/**
 * Compares the list of materialized views in the current and original
 * attributes.
 * @param bean the refresh group bean.
 * @return boolean, true if the list of mv's changed, otherwise, returns
 * false.
 */
private boolean mvListChanged(RefGroup bean)
{
    RefGroupAttributes current =
        (RefGroupAttributes)bean.getCurrentAttributes();
    RefGroupAttributes original =
        (RefGroupAttributes)bean.getOriginalAttributes();

    Vector currList = current.m_mvList;
    Vector origList = original.m_mvList;
    MViewInfo oldMV;
    MViewInfo newMV;

    if (currList.size() != origList.size())
        return true;

    int size = currList.size();
    for (int i = 0; i < size; i++) {
        oldMV = (MViewInfo) origList.elementAt(i);
        newMV = (MViewInfo) currList.elementAt(i);
        if (!oldMV.equals(newMV)) {
            return true;
        }
    }

    return false;
}

/**
 * Returns the shared generator instance.
 */
public static RefGroupSQLGenerator getInstance()
{
    if (s_instance == null)
        s_instance = new RefGroupSQLGenerator();

    return s_instance;

}


}
