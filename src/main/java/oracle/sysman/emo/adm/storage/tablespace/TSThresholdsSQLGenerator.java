/*
 * Produces PL/SQL blocks that set a tablespace's space-used and free-space alerts through
 * DBMS_SERVER_ALERT.SET_THRESHOLD. getEditSQLs compares the current and original threshold
 * attributes and builds a block only for the side that changed. It returns null rather than an
 * empty vector when neither changed. Each block is made by filling the %s markers in a template
 * from a ParamList of operators, quoted values and the escaped tablespace name, and no create SQL
 * is produced.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.ParamList;

/**
 * TSThresholdsSQLGenerator - SQL generator for tablespace thresholds.

 **/
public class TSThresholdsSQLGenerator
  extends EMObjectSQLGenerator
{
    private static TSThresholdsSQLGenerator s_instance = null;

    // lazily created shared instance
    public static TSThresholdsSQLGenerator getInstance(){
        if ( s_instance == null)
        {
          s_instance = new TSThresholdsSQLGenerator();
        }
        return s_instance;
    }


    public String getCreateSQL(BaseAdminObject object){

        // Thresholds are set only through edit statements, so callers get null here.
        return null;
    }

    public Vector getEditSQLs(BaseAdminObject object){
        Vector stmts = new Vector();

        TSThresholds tsThresholds = (TSThresholds) object;

        if(spaceUsedChangesMade(tsThresholds))
        {
            String sql = getSpaceUsedThresholdsSQL(tsThresholds);
            // A builder returns null for an unknown option, so that side adds no statement.
            if ((sql != null) &&  (sql.trim()).length() > 0)
                stmts.addElement(sql);
        }

        if(freeSpaceChangesMade(tsThresholds))
        {
            String sql = getFreeSpaceThresholdsSQL(tsThresholds);
            if ((sql != null) &&  (sql.trim()).length() > 0)
                stmts.addElement(sql);
        }

        // Callers must handle null, since no changes gives null instead of an empty vector.
        if(stmts.size()>0){
            return stmts;
        }
        else
        {
            return null;
        }
    }

    /**
     * Fills four slots in this order: warning operator, warning value, critical operator, critical
     * value. Under defaults all four are NULL, under percent they are greater-or-equal with the
     * quoted percentages, and under disable they are the do-not-check operator with '0'. Any other
     * option returns null.
     */
    private String getSpaceUsedThresholdsSQL(TSThresholds tsThresholds)
    {
        ParamList subs = new ParamList();
        String optCurr = tsThresholds.getSpaceThresholdsTbspcOption();

        if (optCurr.equals ("defaults")) {
            subs.addItem("NULL");
            subs.addItem("NULL");
            subs.addItem("NULL");
            subs.addItem("NULL");
        }
        else if (optCurr.equals ("percent")) {
            subs.addItem(TSThresholds.OPERATOR_GE.toString());
            subs.addItem("'" + tsThresholds.getSpaceThresholdPercWarning() + "'");
            subs.addItem(TSThresholds.OPERATOR_GE.toString());
            subs.addItem("'" + tsThresholds.getSpaceThresholdPercCritical() + "'");
        }
        else if (optCurr.equals ("disable")) {
            subs.addItem(TSThresholds.OPERATOR_DO_NOT_CHECK.toString());
            subs.addItem("'0'");
            subs.addItem(TSThresholds.OPERATOR_DO_NOT_CHECK.toString());
            subs.addItem("'0'");
        }
        else
            return null;

        String tablespaceName = ((DBObject)tsThresholds.getParentAdminObject()).getName();
        subs.addItem(quoteLiteralText(tablespaceName));
        // The fifth marker sits inside quotes, which is why the name was escaped: a tablespace
        // named O'X ends up as 'O''X'.
        String stmt = "BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(9000,%s,%s,%s,%s,1,1,NULL,5,'%s'); END;";
        return doShowSQLText(stmt, subs);

    }

    /**
     * getFreeSpaceThresholdsSQL
     *
     * @param tsThresholds - TSThresholds
     * @return String
     */
    private String getFreeSpaceThresholdsSQL(TSThresholds tsThresholds)
    {
        ParamList subs = new ParamList();
        String optCurr = tsThresholds.getFreeSpaceTbspcOption();

        if (optCurr.equals("defaults")) {
            subs.addItem("NULL");
            subs.addItem("NULL");
            subs.addItem("NULL");
            subs.addItem("NULL");
        }
        else if (optCurr.equals("percent")) {
            // Free space uses less-or-equal with the current warning and critical values. Disable
            // keeps this same operator with '0', not the do-not-check operator used for space
            // used.
            subs.addItem(TSThresholds.OPERATOR_LE.toString());
            subs.addItem("'" + tsThresholds.getCurrFreeSpaceWarning() + "'");
            subs.addItem(TSThresholds.OPERATOR_LE.toString());
            subs.addItem("'" + tsThresholds.getCurrFreeSpaceCritical() + "'");
        }
        else if (optCurr.equals("disable")) {
            subs.addItem(TSThresholds.OPERATOR_LE.toString());
            subs.addItem("'0'");
            subs.addItem(TSThresholds.OPERATOR_LE.toString());
            subs.addItem("'0'");
        }
        else
            return null;

        String tablespaceName = ((DBObject)tsThresholds.getParentAdminObject()).getName();
        subs.addItem(quoteLiteralText(tablespaceName));

        String stmt = "BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(9001,%s,%s,%s,%s,1,1,NULL,5,'%s'); END;";
        return doShowSQLText(stmt, subs);
    }

    // doubles single quotes so the text stays inside a SQL string literal
    private static String quoteLiteralText(String text)
    {
        if (text == null)
            return text;
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            buf.append(c);
            // For example O'Brien becomes O''Brien, and null text is returned as is.
            if (c == '\'')
                buf.append(c);
        }
        return buf.toString();
    }


    /**
     * doShowSQLText
     * This is a basic string substitution routine.  Does NOT do multiple passes.
     * The target string may contain the text '%s' which will be replaced by the
     * text from the subs parameter, in the order the strings are found.
     * @param stmt - the target string containing %s's to be replaced
     * @param subs - the substitution strings
     * @return String
     */
    private String doShowSQLText(String stmt, ParamList subs)
    {
        // Replaces markers left to right in one pass, so inserted text is never rescanned. Markers
        // beyond the number of items are dropped: "a%sb%s" with the single item X gives "aXb".
        // With null or empty subs the template comes back unchanged, markers included.
        String sqlStatement = new String(stmt);

        if ((subs != null) && (subs.numParams() > 0)) {
            StringBuffer newStr = new StringBuffer();
            String subText = new String("");
            int startPos = 0;
            int subPos = sqlStatement.indexOf("%s", startPos);
            int whichSub = 0;
            while (subPos != -1) {
                newStr.append(sqlStatement.substring(startPos, subPos));
                if (whichSub < subs.numParams())
                    newStr.append(subs.getItem(whichSub));
                startPos = subPos + 2;
                subPos = sqlStatement.indexOf("%s", startPos);
                ++whichSub;
            }
            newStr.append(sqlStatement.substring(startPos));

            sqlStatement = newStr.toString();
        }
        return sqlStatement;
    }

    /**
     * Reports a change when the option strings differ. With equal options, only percent can still
     * count as a change, through either percentage, and equal defaults or disable options count as
     * unchanged. The current option must be non-null because equals is called on it.
     */
    private boolean spaceUsedChangesMade(TSThresholds obj)
    {
        boolean changesMade = true;
        String optCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceUsedOption;
        String optOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceUsedOption;

        if (optCurr.equals(optOrig)) {
            if (optCurr.equals ("percent")) {
                int percWarningOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdPercWarning;
                int percWarningCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdPercWarning;
                int percCriticalOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdPercCritical;
                int percCriticalCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdPercCritical;

                if (percWarningCurr == percWarningOrig &&
                    percCriticalCurr == percCriticalOrig) {
                    changesMade = false;
                }
            }
            else
                changesMade = false;
        }
        return changesMade;
    }

    /**
     * Same rule as spaceUsedChangesMade, applied to the free-space option and its warning and
     * critical values.
     */
    private boolean freeSpaceChangesMade(TSThresholds obj)
    {
        boolean changesMade = true;
        String optCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_freeSpaceOption;
        String optOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_freeSpaceOption;

        if (optCurr.equals(optOrig)) {

            if (optCurr.equals ("percent")) {
                int oWarn = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_freeSpaceWarning;
                int cWarn = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_freeSpaceWarning;
                int oCrit = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_freeSpaceCritical;
                int cCrit = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_freeSpaceCritical;

                if (cWarn == oWarn && cCrit == oCrit) {
                    changesMade = false;
                }
            }
            else
                changesMade = false;
        }

        return changesMade;
    }

}
