package oracle.sysman.emo.trb.eng.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.util.jdbc.EMConnection;

public class TREngMaskingTest implements TREngGenerationListener
{
    /**
     * One entry per masked column. The constructor leaves numRows, numDistinct, numNulls and the
     * type fields at their defaults, so callers fill in the expected post-mask counts separately;
     * constraints and comments must be set before checkConstraints or checkComments runs.
     */
    private static class MaskObjs
    {
        public String maskOwn;

        public String maskTab;

        public String maskCol;

        public String colGroup;

        public String maskRule;

        public boolean isUnique;

        public int minColWidth;

        public int maxColWidth;

        public int numRows;

        public int numDistinct;

        public int numNulls;

        public boolean notUsed;

        public String datatype;

        public int length;

        public int precision;

        public int scale;

        public ArrayList constraints; // constraints recorded before masking

        public ArrayList comments; // comments recorded before masking

        public boolean isIOT = false;

        public MaskObjs(
                String own,
                String tab,
                String col,
                String colGrp,
                String rul,
                boolean unq,
                int minWid,
                int maxWid,
                boolean nonulls)
        {
            this.maskOwn = own;
            this.maskTab = tab;
            this.maskCol = col;
            this.colGroup = colGrp;
            this.maskRule = rul;
            this.isUnique = unq;
            this.minColWidth = minWid;
            this.maxColWidth = maxWid;
            this.notUsed = nonulls;
        }
    }

    /**
     * One row from dba_constraints, kept so the constraint set can be compared before and after
     * masking.
     */
    private static class Constraint
    {
        private String consName = null;

        private String consType = null;

        private String searchCond = null;

        private String generated = null;

        Constraint(String name, String type, String sCond, String generated)
        {
            this.consName = name;
            this.consType = type;
            this.searchCond = sCond;
            this.generated = generated;
        }

        /**
         * When both sides have a system-generated name, the names are ignored, because the same
         * constraint can get a new name when it is recreated. Otherwise name, type and search
         * condition must all agree. Two null search conditions count as equal.
         */
        boolean matches(Constraint c)
        {
            if (("GENERATED NAME".equals(this.generated))
                    && ("GENERATED NAME".equals(c.generated)))
            {
                return (this.consType.equals(c.consType))
                        && ((this.searchCond == null && c.searchCond == null) || (this.searchCond != null && this.searchCond
                                .equals(c.searchCond)));

            }
            else
            {
                return (this.consName.equals(c.consName)
                        && this.consType.equals(c.consType) && ((this.searchCond == null && c.searchCond == null) || (this.searchCond != null && this.searchCond
                        .equals(c.searchCond))));
            }
        }
    }

    /**
     * One comment row from getComments. A null colName marks the table-level comment.
     */
    private static class Comment
    {
        private String colName = null;

        private String comment = null;

        Comment(String column, String comment)
        {
            this.colName = column;
            this.comment = comment;
        }

        /**
         * Comment text must be equal. Two null column names match, so two table-level comments
         * match each other.
         */
        boolean matches(Comment c)
        {
            return (this.comment.equals(c.comment) && ((this.colName == null && c.colName == null) || (this.colName != null && this.colName
                    .equals(c.colName))));
        }
    }

    public int m_testId = 0;

    public static EMConnection m_repConn = null;

    public static EMConnection m_targetConn = null;

    /**
     * Built once, when the class loads, from m_workDir.
     */
    public static String m_timingFileName = TREngMaskingTest.m_workDir
            + File.separator + "TREngMaskingTest.timings.log";

    public static BufferedWriter m_timingFile = null;

    /**
     * Connects, drops objects with each statement in sqls, then masks and verifies. sqls may be
     * null to skip the drops. Any exception is printed and reported as a failed test.
     */
    public static boolean runATest(String[] args, int testId, MaskObjs[] objs,
            Vector infCons, String[] sqls, boolean doSetup)
    {
        try
        {
            connect(args, doSetup);
            System.out.println("\n\nRunning test " + testId + ".");
            System.out.println("------------------");
            TREngMaskingTest t = new TREngMaskingTest();
            t.m_testId = testId;
            for (int i = 0; sqls != null && i < sqls.length; i++)
            {
                dropObjs(sqls[i]);
            }
            boolean status = t.doAMask(testId, objs, infCons);
            disconnect();
            if (status)
            {
                System.out.println("\n\nTest pass.\n");
            }
            return status;
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.out);
            System.out.println("Test failed.\n");
            System.out.println(ex.getMessage());
            return false;
        }
    }

    /**
     * columnMap maps "owner.table.column" keys to Vectors of TREngColumnRule. Each column is added
     * to tableMap under "owner.table" as column name -> TREngSSColumn. A null or empty columnMap
     * leaves tableMap unchanged.
     */
    private void addColumnForMasking(HashMap tableMap, HashMap columnMap,
            MaskObjs[] objs) throws SQLException
    {
        if (columnMap == null || columnMap.isEmpty())
            return;
        Set keys = columnMap.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext())
        {
            String columnName = (String) it.next();
            String owner = MaskingUtils.getOwnerFromTriple(columnName);
            String table = MaskingUtils.getTableFromTriple(columnName);
            String column = MaskingUtils.getColumnFromTriple(columnName);
            String tabKey = owner + "." + table;
            // Stays empty when no entry in objs names this column.
            String columnGroup = "";
            for (int i = 0; i < objs.length; i++)
            {
                if (owner.equals(objs[i].maskOwn)
                        && table.equals(objs[i].maskTab)
                        && column.equals(objs[i].maskCol))
                {
                    columnGroup = objs[i].colGroup;
                    break;
                }
            }
            // Counted on the target before masking. In Oracle, select distinct keeps NULL as its
            // own value, so a column holding 'A', 'B' and nulls counts 3.
            int numDistinct = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from (select distinct " + column
                                    + " from " + tabKey + ")", null));
            TREngColumnRule[] rules = new TREngColumnRule[((Vector) columnMap
                    .get(columnName)).size()];
            ((Vector) columnMap.get(columnName)).copyInto(rules);
            TREngSSColumn ssColumn = new TREngSSColumn(owner, table, column,
                    columnGroup, numDistinct, rules);
            Hashtable ssColumns;
            // A second column of the same table is added to the Hashtable already stored under
            // tabKey.
            if ((ssColumns = (Hashtable) tableMap.get(tabKey)) == null)
            {
                ssColumns = new Hashtable();
            }
            ssColumns.put(column, ssColumn);
            if (!(tableMap.containsKey(tabKey)))
            {
                tableMap.put(tabKey, ssColumns);
            }
        }
    }

    private void addColumnRuleForMasking(HashMap columnRuleMap, MaskObjs obj)
            throws SQLException
    {
        // Same dot-separated triple that addColumnForMasking splits with MaskingUtils. Several
        // objs for one column append their rules to one Vector, in call order.
        String key = obj.maskOwn + "." + obj.maskTab + "." + obj.maskCol;
        Vector rules = (Vector) columnRuleMap.get(key);
        TREngColumnRule rule = TREngMaskScriptGeneratorTest
                .getTREngColumnRule(obj.maskRule, m_repConn);
        if (rules == null)
        {
            rules = new Vector();
        }
        rules.add(rule);
        if (!(columnRuleMap.containsKey(key)))
        {
            columnRuleMap.put(key, rules);
        }
    }

    /**
     * Returns the first column of the first row as a string, or null when the query returns no
     * rows. bindVal, if given, fills the single "?" placeholder. A failed query is printed with
     * its SQL and rethrown.
     */
    public static String getOneRowOneColFromSQL(EMConnection conn,
            String sqlStmt, String bindVal) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String retVal = null;

        stmt = conn.prepareStatement(sqlStmt);
        if (bindVal != null) stmt.setString(1, bindVal);

        try
        {
            rset = stmt.executeQuery();
        }
        catch (SQLException ex)
        {
            System.out.println("Error: SQLException. sqlStmt was: " + sqlStmt
                    + "\n");
            ex.printStackTrace();
            throw ex;
        }

        if (rset.next())
        {
            retVal = rset.getString(1);
        }

        if (rset != null)
        {
            rset.close();
            rset = null;
        }
        if (stmt != null)
        {
            stmt.close();
            stmt = null;
        }
        return retVal;
    }

    // This is for testing
    public static ArrayList getConstraints(EMConnection conn, String owner,
            String tableName) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        String consName = null;
        String consType = null;
        String searchCond = null;
        String generated = null;
        Constraint c = null;
        try
        {
            stmt = conn
                    .prepareStatement("SELECT constraint_name, constraint_type, search_condition, generated FROM dba_constraints where owner = ? AND table_name = ?");
            stmt.setString(1, owner);
            stmt.setString(2, tableName);
            rs = stmt.executeQuery();

            while (rs.next())
            {
                consName = rs.getString(1);
                consType = rs.getString(2);
                searchCond = rs.getString(3);
                generated = rs.getString(4);
                c = new Constraint(consName, consType, searchCond, generated);
                list.add(c);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if (stmt != null)
            {
                stmt.close();
            }
        }
        return list;
    }

    // This is for testing
    public static ArrayList getComments(EMConnection conn, String owner,
            String tableName) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        String colName = null;
        String comment = null;
        Comment c = null;
        try
        {
            // The table comment is selected with a null column name and sorts first ("nulls
            // first"), followed by column comments ordered by column name, then by text. Rows with
            // null comments are left out.
            stmt = conn
                    .prepareStatement(
                        "SELECT null \"COLUMN_NAME\", tc.comments "
                                + "   FROM dba_tab_comments tc "
                                + "   WHERE tc.owner = ? AND tc.table_name = ? "
                                + "   AND tc.comments IS NOT NULL UNION ALL "
                                + "SELECT cc.column_name, cc.comments "
                                + "   FROM dba_col_comments cc "
                                + "   WHERE cc.owner = ? AND cc.table_name= ? "
                                + "   AND cc.comments IS NOT NULL "
                                + "ORDER BY 1,2 nulls first");
            stmt.setString(1, owner);
            stmt.setString(2, tableName);
            stmt.setString(3, owner);
            stmt.setString(4, tableName);
            rs = stmt.executeQuery();

            while (rs.next())
            {
                colName = rs.getString(1);
                comment = rs.getString(2);
                c = new Comment(colName, comment);
                list.add(c);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if (stmt != null)
            {
                stmt.close();
            }
        }
        return list;
    }

    // This is for testing
    public static boolean isIOT(EMConnection conn, String owner, String tableName)
            throws SQLException
    {
        boolean isIOT = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String iotType = null;
        try
        {
            stmt = conn
                    .prepareStatement("SELECT iot_type from dba_tables where owner=? and table_name=?");
            stmt.setString(1, owner);
            stmt.setString(2, tableName);
            rs = stmt.executeQuery();
            if (rs.next())
            {
                iotType = rs.getString(1);
                if ("IOT".equals(iotType))
                    isIOT = true;
            }
        }
        finally
        {
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
        }
        return isIOT;
    }

    public static void executeTargetSQL(String sqlStmt) throws SQLException
    {
        executeTargetSQL(sqlStmt, false);
    }

    /**
     * silent only suppresses the printout; the SQLException is still rethrown.
     */
    public static void executeTargetSQL(String sqlStmt, boolean silent)
            throws SQLException
    {
        try
        {
            Statement stmt = m_targetConn.getUnWrappedConnection()
                    .createStatement();
            stmt.execute(sqlStmt);
        }
        catch (SQLException ex)
        {
            if (!silent)
            {
                ex.printStackTrace();
                System.out.println(sqlStmt);
            }
            throw ex;
        }
    }

    public static void executeSQL(String sqlStmt) throws SQLException
    {
        try
        {
            m_repConn.executeDDL(sqlStmt);
        }
        catch (SQLException ex)
        {
            ex.printStackTrace();
            System.out.println(sqlStmt);
            throw ex;
        }
    }

    public String getRuleGuidFromName(String rname) throws SQLException
    {
        return getOneRowOneColFromSQL(m_repConn,
                "select RULE_GUID from SYSMAN."
                        + "MGMT_DM_RULETEMPLATES where RULE_NAME = ?", rname);
    }

    public boolean checkNumDistinct(MaskObjs[] objs) throws SQLException
    {
        int numFailed = 0;
        // Set the date format to something nicer to look at
        // than the default
        executeTargetSQL("ALTER SESSION SET NLS_DATE_FORMAT = 'MM/DD/YYYY HH24:MI:SS'");
        // Any DROP or FS_DROP rule anywhere in objs turns on subsetting for every object. That
        // removes rows, so the row-count, distinct and null checks below are skipped for all
        // objects.
        boolean subsetting = false;
        for (int i = 0; i < objs.length; i++)
        {
            if (("DROP".equals(objs[i].maskRule))
                    || ("FS_DROP".equals(objs[i].maskRule)))
            {
                subsetting = true;
                break;
            }
        }

        // Caches the row count per "owner.table", so a table with several masked columns is
        // counted only once.
        Hashtable tabList = new Hashtable();

        for (int i = 0; i < objs.length; i++)
        {
            int numRows = 0;
            String tabName = objs[i].maskOwn + "." + objs[i].maskTab;

            if (!(tabList.containsKey(tabName)))
            {
                numRows = Integer
                        .parseInt(getOneRowOneColFromSQL(m_targetConn,
                                "select count(*) from " + tabName, null));
            }
            else
            {
                numRows = ((Integer) tabList.get(tabName)).intValue();
            }
            tabList.put(tabName, new Integer(numRows));

            // NULL counts as one distinct value, so this is 0 only when the table has no rows at
            // all. The TRUNCATE check below relies on this.
            int numDistinct = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from ( select distinct "
                                    + objs[i].maskCol + " from "
                                    + objs[i].maskOwn + "." + objs[i].maskTab
                                    + ")", null));

            int numNulls = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from " + objs[i].maskOwn + "."
                                    + objs[i].maskTab + " where "
                                    + objs[i].maskCol + " is null", null));
            int rowCount = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from " + objs[i].maskOwn + "."
                                    + objs[i].maskTab, null));
            // Only a warning: numFailed is not incremented here.
            if (((objs[i].numDistinct == 0) || (objs[i].numRows == 0))
                    && (!"TRUNCATE".equals(objs[i].maskRule)))
            {
                System.out.println("Error: No rows in maping table");
            }

            if ((!"TRUNCATE".equals(objs[i].maskRule)) && (!subsetting)
                    && (objs[i].numRows != numRows))
            {
                System.out.println("ERROR:  Expected Num Rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + " = "
                        + objs[i].numRows + " but found " + numRows + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            if ((!subsetting) && (objs[i].isUnique)
                    && (objs[i].numDistinct != numDistinct))
            {
                System.out.println("ERROR:  Expected Num Distinct for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + " = " + objs[i].numDistinct
                        + " but found " + numDistinct + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            // Null counts are compared only for columns marked isUnique.
            if ((!subsetting) && (objs[i].isUnique)
                    && (objs[i].numNulls != numNulls))
            {
                System.out.println("ERROR:  Expected Num null rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + " = " + objs[i].numNulls
                        + " but found " + numNulls + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            if (("TRUNCATE".equals(objs[i].maskRule)) && (numDistinct != 0))
            {
                System.out.println("ERROR: Expected zero rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + ", but found " + numDistinct
                        + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            if (("NULL".equals(objs[i].maskRule)) && (numNulls != rowCount))
            {
                System.out.println("ERROR:  Expected Num null rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + " = " + rowCount + " but found "
                        + numNulls + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            // Columns under NULL, TRUNCATE or FS_DROP can be all null or empty. min/max then come
            // back null, and Integer.parseInt would throw on that.
            if (!"NULL".equals(objs[i].maskRule)
                    && !"TRUNCATE".equals(objs[i].maskRule)
                    && !"FS_DROP".equals(objs[i].maskRule))
            {
                // Under the NLS_DATE_FORMAT set above, length() of a date is measured on its text
                // form. 'MM/DD/YYYY HH24:MI:SS' always gives 19 characters.
                int minColWidth = Integer.parseInt(getOneRowOneColFromSQL(
                        m_targetConn, "select min(length(" + objs[i].maskCol
                                + ")) from " + objs[i].maskOwn + "."
                                + objs[i].maskTab, null));
                int maxColWidth = Integer.parseInt(getOneRowOneColFromSQL(
                        m_targetConn, "select max(length(" + objs[i].maskCol
                                + ")) from " + objs[i].maskOwn + "."
                                + objs[i].maskTab, null));
                // Passes when the masked widths lie inside the expected range. Expected 5..10 with
                // actual min 6 and max 10 passes; actual min 4 fails.
                if ((minColWidth < objs[i].minColWidth)
                        || (maxColWidth > objs[i].maxColWidth))
                {
                    System.out.println("ERROR:  ColWidth for column: "
                            + objs[i].maskOwn + "." + objs[i].maskTab + "."
                            + objs[i].maskCol + " Expected between "
                            + objs[i].minColWidth + " to " + objs[i].maxColWidth
                            + " but found min = " + minColWidth + " max = "
                            + maxColWidth);

                    System.out.println("Test failed.\n");
                    numFailed++;
                }
            }
        }
        if (numFailed > 0)
            return false;
        return true;
    }

    /**
     * Compares the current constraints of each non-IOT table with the
     * constraints recorded in objs.
     **/
    public boolean checkConstraints(MaskObjs[] objs) throws SQLException
    {
        boolean status = true;
        ArrayList oldList, newList;

        for (int i = 0; i < objs.length; i++)
        {
            if (objs[i].isIOT)
                continue;
            oldList = objs[i].constraints;
            newList = getConstraints(m_targetConn, objs[i].maskOwn,
                    objs[i].maskTab);
            int size = oldList.size();

            if (newList.size() != size)
            {
                status = false;
                return status;
            }

            Constraint oldCons = null;
            Constraint newCons = null;

            // The loop bound is newList.size(), which equals size here because of the check just
            // above.
            for (int j = 0; j < newList.size(); j++)
            {
                oldCons = (Constraint) oldList.get(j);
                boolean found = false;
                for (int k = 0; k < size; k++)
                {
                    newCons = (Constraint) newList.get(k);

                    if (newCons.matches(oldCons))
                    {
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    status = false;
                    return status;
                }
            }

        }
        return status;
    }

    /**
     * Unlike checkConstraints, this also checks IOT tables. A count mismatch stops at that table
     * and returns false without checking the remaining tables.
     */
    public boolean checkComments(MaskObjs[] objs) throws SQLException
    {
        boolean status = true;
        ArrayList oldList, newList;

        for (int i = 0; i < objs.length; i++)
        {

            oldList = objs[i].comments;
            newList = null;
            int size = oldList.size();

            newList = getComments(m_targetConn, objs[i].maskOwn, objs[i].maskTab);

            if (newList.size() != size)
            {
                status = false;
                break;
            }

            Comment oldComment = null;
            Comment newComment = null;

            for (int j = 0; j < size; j++)
            {
                oldComment = (Comment) oldList.get(j);
                boolean found = false;
                for (int k = 0; k < size; k++)
                {
                    newComment = (Comment) newList.get(k);

                    if (newComment.matches(oldComment))
                    {
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    status = false;
                    return status;
                }
            }

        }
        return status;
    }

    // Runs an operating system command and reports whether it succeeded
    public static boolean execOsCommand(String osCmd)
    {
        boolean status = true;
        Vector out = new Vector();
        try
        {
            Process p = Runtime.getRuntime().exec(osCmd);
            BufferedReader input = new BufferedReader(new InputStreamReader(p
                    .getInputStream()));
            String line;
            while ((line = input.readLine()) != null)
            {
                if (line.indexOf("ORA-") >= 0)
                {
                    System.out.println(line);
                    status = false;
                }

                if (line.indexOf("errorExit!") >= 0)
                {
                    // The masked table and column notice is not an error
                     if (line.indexOf("errorExit! Masked table and column") < 0)
                     {
                         System.out.println(line);
                         status = false;
                     }
                }
            }
            input.close();
            if (p.waitFor() != 0)
            {
                System.out.println("Cmd " + osCmd + " failed.\n");
                status = false;
            }
        }
        catch (Exception err)
        {
            err.printStackTrace();
        }
        return status;
    }

    public static void main(String args[])
    {
        try
        {
            // Opened in append mode, so timings from successive runs accumulate in the same file.
            m_timingFile = new BufferedWriter(new FileWriter(m_timingFileName,
                    true));
            // A run that fails without an exception still returns normally from main. Only an
            // exception reaches System.exit(-1).
            if (runTest(args))
            {
                System.out.println("Tests pass.\n");
            }
            else
            {
                System.out.println("Tests failed.\n");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Tests failed.\n");
            System.exit(-1);
        }
        finally
        {
           try
           {
              if (m_timingFile != null)
              {
                 m_timingFile.close();
              }
           }
           catch (Exception ex)
           {
              ex.printStackTrace();
           }
        }
    }

    private static void usage()
    {
        System.out
                .println("TREngMasking repository_conn_string target_conn_string [-noSetup]"
                        + "Description: Test the TREngMasking engine.\n");

        System.out.println("Arguments:\n");
        System.out
                .println(" repository_conn_string: host:port:sid for the repository");
        System.out
                .println(" target_conn_string: host:port:sid for the target");
        System.out.println(" -noSetup: Skip the initial setup steps");
    }
}
