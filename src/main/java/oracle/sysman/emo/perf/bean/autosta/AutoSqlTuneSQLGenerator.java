/*
 * Builds the PL/SQL that applies edits to the automatic SQL tuning task parameters. getEditSQLs
 * compares the current attributes of an AutoSqlTune object with its original attributes. For each
 * changed field, it adds one setTaskParam call through getAttrSQL and wraps all those calls in one
 * anonymous block. There is no drop statement.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * This class will generate value modification sql statements for properties object.
 *
 */
public class AutoSqlTuneSQLGenerator extends DBObjectSQLGenerator
{
    public static AutoSqlTuneSQLGenerator getSQLGenerator()
    {
        return new AutoSqlTuneSQLGenerator();
    }

    /**
     * The name fills the first slot of setTaskParam, which the template already quotes. The value
     * fills the second slot unquoted, so the caller must pass a ready SQL literal such as
     * toNumberLiteral's output.
     */
    public String getAttrSQL(String attrName, String attrVal)
    {
        String [] bindings = new String[2];
        bindings[0] = attrName;
        bindings[1] = attrVal;
        return doSubs(AutoSqlTuneSQLList.setTaskParam, bindings);
    }

    /**
     * Overrides base-class method.
     *
     */
    public Vector getEditSQLs(BaseAdminObject object)
    {
        Vector stmts = new Vector();
        StringBuffer strbuf = new StringBuffer();

        AutoSqlTune obj = (AutoSqlTune) object;
        AutoSqlTuneAttributes current = (AutoSqlTuneAttributes)obj.getCurrentAttributes();
        AutoSqlTuneAttributes original = (AutoSqlTuneAttributes)obj.getOriginalAttributes();

        // Current fields must be non-null or equals throws; the initializer fills fields it reads
        // with empty strings rather than null.
        if (!current.m_localTimeLimit.equals(original.m_localTimeLimit))
        {
            strbuf.append(getAttrSQL("LOCAL_TIME_LIMIT", toNumberLiteral(current.m_localTimeLimit)));
        }

        if (!current.m_acceptProfile.equals(original.m_acceptProfile))
        {
            strbuf.append(getAttrSQL("ACCEPT_SQL_PROFILES" , toStringLiteral(current.m_acceptProfile)));
        }

        if (!current.m_maxProfileExec.equals(original.m_maxProfileExec))
        {
            strbuf.append(getAttrSQL("MAX_SQL_PROFILES_PER_EXEC", toNumberLiteral(current.m_maxProfileExec)));
        }

        if (!current.m_maxProfileAll.equals(original.m_maxProfileAll))
        {
            strbuf.append(getAttrSQL("MAX_AUTO_SQL_PROFILES", toNumberLiteral(current.m_maxProfileAll)));
        }

        // For example, if only the time limit changed, the result is a one-element vector holding
        // "BEGIN\n" + one call + "END;\n". If nothing changed, it returns null rather than an
        // empty vector.
        if (strbuf.length() > 0)
        {
            strbuf.insert(0, "BEGIN\n");
            strbuf.append("END;\n");
            stmts.addElement(strbuf.toString());
            return stmts;
        }

        return null;
    }

    /**
     * Overrides base-class method.
     *
     */
    public Vector getDropSQLs(DBObject object)
    {
        // This object has no drop statement.
        return null;
    }

    private static String toStringLiteral(String value)
    {
        String v = (value == null) ? "" : value;
        // Doubles embedded quotes, so O'K becomes 'O''K', and null becomes ''.
        return "'" + v.replace("'", "''") + "'";
    }

    private static String toNumberLiteral(String value)
    {
        // For example, "1200" becomes TO_NUMBER('1200'), so the number is converted by the
        // database rather than spliced into the SQL raw.
        return "TO_NUMBER(" + toStringLiteral(value) + ")";
    }

}
