/*
 * Runs the database work behind a streams rules screen: looking up tables, schemas, rules and rule
 * sets, creating global, schema, table, subset and message rules for capture, propagation and
 * apply processes, and editing, removing or transforming rules. Methods take an EMConnection,
 * prepare a statement (mostly from RulesSQLList), bind parameters and close what they opened.
 * Process rule creators first fetch the process queue, then pick a statement by stream type, rule
 * set type, dml/ddl flags and whether the server is release 10.1.0 or higher. Declarative
 * transformations are staged in three handler Vectors: one loaded from the database, two of
 * pending beans, which commitDecTransChangesToDB passes through applyChanges to per-type writers.
 */
package oracle.sysman.emo.dist.streams.rules;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.RulesMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Instances hold editing state: three transformation vectors and three parked strings.
 * getInstance() gives every caller one shared object, while getInstance(HttpSession) keeps one per
 * session, so that state is private to a caller only through the session form. Apart from the
 * declarative transformation methods, each method takes its connection as an argument and keeps
 * nothing between calls.
 */
public class RulesCommandHandler extends DBObjectCommandHandler
{
    /**
     * Shared log category; the debug messages in this class are each guarded by isDebugEnabled, so
     * their string concatenation is skipped when debug logging is off.
     */
    private static final Category s_log = Category.getInstance("emo.streams");
    // single shared instance
    private static RulesCommandHandler handler = null;

    /**
     * Declarative transformations loaded for one rule by populateDeclarativeTransListFromDB; that
     * method clears and refills this same Vector, so a reference taken earlier through
     * getDecTransListFromDB sees the new contents.
     */
    private Vector decTransListFromDB = new Vector();
    /**
     * Beans added through updateNewDecTransList, kept free of equals-duplicates; they are listed
     * after the loaded ones for display and committed first by commitDecTransChangesToDB.
     */
    private Vector newDecTransList = new Vector();
    /**
     * Beans added through updateNewDTListFromDB, also kept free of equals-duplicates; they are
     * committed after newDecTransList but are not part of the display list built by
     * refreshDecTransList.
     */
    private Vector newDTListFromDB = new Vector();
    /**
     * Plain holders for a rule name, condition and transformation function, reached only through
     * their getters and setters; no query method in this class reads them.
     */
    private String ruleName = null;
    private String ruleCondition = null;
    private String transformationFunction = null;


    // private constructor
    private RulesCommandHandler() {
    }

    // static method to create instance of Singleton class
    public static synchronized RulesCommandHandler getInstance() {
        // Created on the first call only; the method is synchronized on the class, so concurrent
        // first calls still yield a single instance. The per-session overload never sets or reads
        // this field.
        if (handler == null)
            handler = new RulesCommandHandler();

        return handler;
    }

    // the handler of one session: its transformation lists and parked rule values are its own
    public static synchronized RulesCommandHandler getInstance(HttpSession session) {
        // The session attribute is keyed by this class's fully qualified name, so each session
        // gets at most one handler, separate from the shared one returned by getInstance().
        RulesCommandHandler own = (RulesCommandHandler)session.getAttribute(RulesCommandHandler.class.getName());
        // This static method also locks the class, so two requests of the same session cannot both
        // find the attribute missing and each create a handler.
        if (own == null) {
            own = new RulesCommandHandler();
            session.setAttribute(RulesCommandHandler.class.getName(), own);
        }
        return own;
    }


    /**
     * Binds owner and tabName unchanged as the two parameters of RulesSQLList.searchTables, so any
     * pattern or case handling is up to the caller, and turns each row into a TableObject from its
     * first two columns; no rows gives an empty Vector. Query errors are logged at debug level and
     * rethrown, while errors on closing are only logged.
     */
    public Vector searchTables(EMConnection conn,
                               String owner, String tabName)
        throws SQLException
    {
        Vector data = new Vector();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = conn.prepareStatement(RulesSQLList.searchTables);
            stmt.setString(1, owner);
            stmt.setString(2, tabName);
            rset = stmt.executeQuery();
            while (rset.next())
                data.addElement(new TableObject(rset.getString(1), rset.getString(2)));
            // Closed here on success and again in the finally block; JDBC makes closing an already
            // closed result set or statement a no-op, so the second close does nothing.
            rset.close();
            stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception gettting tables : " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (stmt != null)
                stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing statement :  " + ex.toString());
        }
        }
        return data;
    }


    /**
     * Lists rules for the rules view, choosing one of several queries by showAll, the server
     * release (10.1.0 or higher versus older), whether an owner is given, and ruleType. Each row
     * becomes a nine-field Rule that also carries the number of transformations defined on that
     * rule.
     */
    public Vector searchViewRules(EMConnection conn, String ruleSetName, String owner, String ruleSetType,
                                  int ruleType, boolean showAll, String streamsType, String streamsName)
        throws SQLException
    {
        Vector rules = new Vector();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            // Normalises the rule set type filter: null, empty or "all" becomes the SQL wildcard
            // "%", anything else is upper-cased, so "positive" is bound as "POSITIVE".
            if (ruleSetType != null && !ruleSetType.equals("") && !ruleSetType.equals("all"))
                ruleSetType = ruleSetType.toUpperCase();
            else
                ruleSetType = "%";

            // A null streams type is bound as an empty string rather than null; any other value is
            // upper-cased first.
            if (streamsType != null)
                streamsType = streamsType.toUpperCase();
            else
                streamsType = "";

            // showAll ignores owner and ruleType and lists the rules of the named rule set.
            if (showAll) {
                // On 10.1.0 or higher the query filters by rule set name, rule set type, streams
                // type and streams name, bound in that order.
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    stmt = conn.prepareStatement(RulesSQLList.showAllRules);
                    stmt.setString(1, ruleSetName);
                    stmt.setString(2, ruleSetType);
                    stmt.setString(3, streamsType);
                    stmt.setString(4, streamsName);
                } else {
                    // Older servers use a query whose four placeholders all take the rule set
                    // name; the type and streams filters are not applied.
                    stmt = conn.prepareStatement(RulesSQLList.showAllRules_92);
                    stmt.setString(1, ruleSetName);
                    stmt.setString(2, ruleSetName);
                    stmt.setString(3, ruleSetName);
                    stmt.setString(4, ruleSetName);
                }
            } else {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    // With an owner, ruleType 0, 1 and 2 select the schema, global and table
                    // variant respectively; the owner is upper-cased and bound first, followed by
                    // the same four filters as the showAll query. ruleType is expected to be one
                    // of these three values.
                    if (owner != null && !owner.equals("")) {
                        if (ruleType == 0)
                            stmt = conn.prepareStatement(RulesSQLList.searchViewSchemaRule);
                        else if (ruleType == 1)
                            stmt = conn.prepareStatement(RulesSQLList.searchViewGlobalRule);
                        else if (ruleType == 2)
                            stmt = conn.prepareStatement(RulesSQLList.searchViewTableRule);
                        stmt.setString(1, owner.toUpperCase());
                        stmt.setString(2, ruleSetName);
                        stmt.setString(3, ruleSetType);
                        stmt.setString(4, streamsType);
                        stmt.setString(5, streamsName);
                    } else {
                        // Without an owner the WithoutOwner variants are used, with the same 0/1/2
                        // mapping and only the four filters, starting at parameter 1.
                        if (ruleType == 0)
                            stmt = conn.prepareStatement(RulesSQLList.searchSchemaRulesWithoutOwner);
                        else if (ruleType == 1)
                            stmt = conn.prepareStatement(RulesSQLList.searchGlobalRulesWithoutOwner);
                        else if (ruleType == 2)
                            stmt = conn.prepareStatement(RulesSQLList.searchTableRulesWithoutOwner);
                        stmt.setString(1, ruleSetName);
                        stmt.setString(2, ruleSetType);
                        stmt.setString(3, streamsType);
                        stmt.setString(4, streamsName);
                    }
                } else {
                    // Older servers: a missing owner becomes "%" and the query takes only the rule
                    // set name and the upper-cased owner; rule set type and streams filters are
                    // not bound.
                    if (owner == null || owner.equals(""))
                        owner = "%";

                    if (ruleType == 0)
                        stmt = conn.prepareStatement(RulesSQLList.searchSchemaRules_92);
                    else if (ruleType == 1)
                        stmt = conn.prepareStatement(RulesSQLList.searchGlobalRules_92);
                    else if (ruleType == 2)
                        stmt = conn.prepareStatement(RulesSQLList.searchTableRules_92);
                    stmt.setString(1, ruleSetName);
                    stmt.setString(2, owner.toUpperCase());
                }
            }
            // Every branch above has prepared and bound exactly one statement, which is run here.
            rset = stmt.executeQuery();

            // Columns are read by position: name, owner, rule type, streams type, schema, object,
            // context, rule set type and rule set name, so each SELECT used above must return them
            // in this order.
            while (rset.next()) {
                String name = rset.getString(1);
                String own  = rset.getString(2);
                String rType = rset.getString(3);
                String sType = rset.getString(4);
                String schema = rset.getString(5);
                String object = rset.getString(6);
                String context = rset.getString(7);
                String rst = rset.getString(8);
                // Reuses the ruleSetName parameter for the row's own rule set; the statement is
                // already bound, so this only changes the value stored in each Rule.
                ruleSetName = rset.getString(9);
                String temp = null;
                String trans="0";
                // Picks the object shown for the rule: the object name for a TABLE rule, the
                // schema for a SCHEMA rule, "N/A" for a GLOBAL rule, and null for any other
                // streams type.
                if (sType.equals("TABLE"))
                    temp = object;
                else if (sType.equals("SCHEMA"))
                    temp = schema;
                else if (sType.equals("GLOBAL"))
                    temp = "N/A";

                // Counts transformations for this rule with one extra query per row; the count is
                // kept as the string the database returns, for example "2", and stays "0" when the
                // rule name or owner is null.
                if(name!=null && own!=null)
                    {
                        PreparedStatement pstmt1 =conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
                        pstmt1.setString(1,name);
                        pstmt1.setString(2,own);
                        ResultSet rset1=pstmt1.executeQuery();
                        while( rset1.next())
                            {
                                trans=rset1.getString(1);
                            }
                        rset1.close();
                        pstmt1.close();
                    }


                // The nine-argument Rule takes the transformation count as its eighth argument and
                // the row's rule set name as its last.
                rules.add(new Rule(name,own, rType, sType, temp, context, rst,trans, ruleSetName));
            }
            rset.close();
            stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception gettting schemas : " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (stmt != null)
                stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing statement :  " + ex.toString());
        }
        }
        return rules;
    }



    /**
     * Binds searchString unchanged into RulesSQLList.searchSchemas and returns the first column of
     * every row as a String, in query order; no rows gives an empty Vector.
     */
    public Vector searchSchemas(EMConnection conn, String searchString)
        throws SQLException
    {
        Vector data = new Vector();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = conn.prepareStatement(RulesSQLList.searchSchemas);
            stmt.setString(1, searchString);
            rset = stmt.executeQuery();
            while (rset.next())
                data.addElement(rset.getString(1));
            rset.close();
            stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception gettting schemas : " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (stmt != null)
                stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing statement :  " + ex.toString());
        }
        }
        return data;
    }


    /**
     * Returns one Rule per rule matching the owner and name filters, carrying the full rule
     * condition read from a CLOB; the other three Rule fields are set to empty strings.
     */
    public Vector getRules(EMConnection conn, String owner, String ruleName)
        throws SQLException
    {
        Clob clobData = null;
        Reader clobStream = null;
        Vector rules = new Vector();
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        String nowOwner = owner;
        String nowRule = ruleName;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.searchRulesForOwnerWithPattern);
            // A null or empty name or owner is bound as "%" in place of the missing filter; the
            // caller's arguments themselves are left unchanged.
            if (ruleName == null || ruleName.equals(""))
                nowRule = "%";
            if (owner == null || owner.equals(""))
                nowOwner = "%";
            pstmt.setString(1, nowOwner);
            pstmt.setString(2, nowRule);
            rset = pstmt.executeQuery();
            while (rset.next()) {
             String name = rset.getString(1);
             String own = rset.getString(2);
                /*Retrieve ruleCondition as a CLOB */
                clobData = rset.getClob(3);
                // The condition is copied out through the CLOB's character stream into a
                // StringBuffer, so the whole text is kept whatever its length.
                clobStream = clobData.getCharacterStream();
                StringBuffer buff = new StringBuffer();
                int chars = 0;
                // Ten-character buffer: a 25-character condition is read as 10, 10 and 5
                // characters, after which read returns -1 and the loop ends.
                char [] buffer = new char [10 ];
                try
                    {
                        while ((chars = clobStream.read(buffer)) != -1)
                            buff.append(buffer, 0 , chars);
                        if (clobStream != null) {
                            clobStream.close();
                        }
                    } catch (IOException ioex) {
                        if (s_log.isDebugEnabled())
                            s_log.debug("Exception reading rule condition as a CLOB : " + ioex.toString());
                        // Read errors are wrapped in an SQLException carrying the IOException
                        // text, so callers only have to handle SQLException; the finally block
                        // closes the stream in either case.
                        throw new SQLException(ioex.toString());
                    } finally {
                        try {
                            clobStream.close();
                        } catch (IOException cex) {
                            if (s_log.isDebugEnabled())
                                s_log.debug("Exception closing CLOB stream : " + cex.toString());
                        }
                    }
                String temp = new String(buff);
                // Uses the six-argument Rule: name, owner and condition text, then three empty
                // strings.
                rules.add(new Rule(name, own, temp,"","",""));
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception getting Rules :: " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (pstmt != null)
                pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing the statement");
        }
        }
        return rules;
    }


    /**
     * Looks up tables in DBA_TABLES with LIKE filters; a null or empty owner or table name becomes
     * "%", and both values are upper-cased, so "hr" and "emp%" match owner HR and every table
     * starting with EMP.
     */
    public Vector getTables(EMConnection conn, String owner,
                            String table_name) throws SQLException {
        Vector vList = new Vector();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            pstmt = conn.prepareStatement("SELECT OWNER, TABLE_NAME FROM DBA_TABLES" +
                                          " WHERE OWNER LIKE ? AND TABLE_NAME LIKE ?");
            if (owner == null || owner.equals(""))
                owner = "%";
            if (table_name == null || table_name.equals(""))
                table_name = "%";
            pstmt.setString(1, owner.toUpperCase());
            pstmt.setString(2, table_name.toUpperCase());
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String o = rs.getString(1);
                String t = rs.getString(2);
                TableObject tObj = new TableObject(o, t);
                vList.addElement(tObj);
            }
            rs.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                if (rs != null)
                    rs.close();
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException ex) {
                // Unlike the other lookups, an error while closing is rethrown; if the try block
                // already failed, this later exception is the one the caller receives.
                throw ex;
            }
        }
        return vList;
    }


    /**
     * Runs the fixed RulesSQLList.getSchemas query with a plain Statement, since there is nothing
     * to bind, and returns the first column of each row.
     */
    public Vector getSchemas(EMConnection conn)
        throws SQLException
    {
        Vector data = new Vector();
        Statement stmt = null;
        ResultSet rset = null;
        try {
            stmt = conn.createStatement();
            rset = stmt.executeQuery(RulesSQLList.getSchemas);
            while (rset.next())
                data.addElement(rset.getString(1));
            rset.close();
            stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception gettting schemas : " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (stmt != null)
                stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing statement :  " + ex.toString());
        }
        }
        return data;
    }


    /**
     * Returns a two-element array for the named propagation: element 0 is column1.column2 and
     * element 1 is column3.column4@column5. For the row A, Q1, B, Q2, L1 the result is "A.Q1" and
     * "B.Q2@L1". With several rows the last one wins; with none both elements stay null.
     */
    public String[] getPropagationQueue(EMConnection conn, String streamName)
        throws SQLException
    {
        String [] queueNames = new String [2];
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.getPropagateQueueInfo);
            pstmt.setString(1, streamName);
            rset = pstmt.executeQuery();
            while (rset.next()) {
                queueNames[0] = rset.getString(1) + "." + rset.getString(2);
                queueNames[1] = rset.getString(3) + "." + rset.getString(4) + "@" +
                    rset.getString(5);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (pstmt != null)
                pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing the preparedStatement " + ex.toString());
        }
        }
        return queueNames;
    }


    /**
     * Joins the first two columns of the matching row with a dot, so A and Q1 give "A.Q1"; the
     * last row wins if there are several, and null is returned when there are none.
     */
    public String getCaptureQueue(EMConnection conn, String streamName)
        throws SQLException
    {
        String queueName = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.getCaptureQueueInfo);
            pstmt.setString(1, streamName);
            rset = pstmt.executeQuery();
            while (rset.next()) {
                queueName = rset.getString(1) + "." + rset.getString(2);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (pstmt != null)
                pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing the preparedStatement " + ex.toString());
        }
        }
        return queueName;
    }


    /**
     * Same shape as getCaptureQueue but runs RulesSQLList.getApplyQueueInfo: column1.column2 of
     * the last matching row, or null when nothing matches.
     */
    public String getApplyQueue(EMConnection conn, String streamName)
        throws SQLException
    {
        String queueName = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.getApplyQueueInfo);
            pstmt.setString(1, streamName);
            rset = pstmt.executeQuery();
            while (rset.next()) {
                queueName = rset.getString(1) + "." + rset.getString(2);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                if (rset != null)
            rset.close();
            if (pstmt != null)
                pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception closing the preparedStatement " + ex.toString());
        }
        }
        return queueName;
    }


    /**
     * Creates a global rule for a capture, apply or propagation process: it first looks up the
     * process queue, then picks a statement by stream type, server release, rule set type and the
     * dml and ddl flags, and returns the update count, or -1 when the stream type is none of the
     * three.
     */
    public int createGlobalRule(EMConnection conn, boolean dml, boolean ddl,
                                String streamName, String streamType,
                                String ruleSetType, String udc)
        throws SQLException
    {
        int result = -1;
        String queueName = null;
        String [] queues = null;
        PreparedStatement pstmt = null;
        try {
            // Stream type is compared ignoring case; capture and apply need one queue name,
            // propagation needs the pair from getPropagationQueue.
            if (streamType.equalsIgnoreCase("capture"))
                queueName = getCaptureQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("propagation"))
                queues = getPropagationQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("apply"))
                queueName = getApplyQueue(conn, streamName);

            // On 10.1.0 or higher there are eight statements, positive or negative times the four
            // dml/ddl combinations; the TT, TF, FT and FF suffixes follow (dml, ddl), so dml true
            // and ddl false picks the TF statement. Older servers only have positive variants and
            // ruleSetType is not consulted.
            if (streamType.equalsIgnoreCase("capture") ||
                streamType.equalsIgnoreCase("apply")) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    if (ruleSetType.equalsIgnoreCase("positive")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFF);
                        }
                    } else if (ruleSetType.equalsIgnoreCase("negative")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleFF);
                        }
                    }
                } else {
                    if (dml) {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTF_92);
                    } else {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFF_92);
                    }
                }
                // Binds stream type, stream name and queue name; both branches below bind the same
                // queue value. A fourth parameter, udc, is bound only on 10.1.0 or higher, where
                // the statements take it.
                pstmt.setString(1, streamType);
                pstmt.setString(2, streamName);
                if (streamType.equalsIgnoreCase("capture"))
                    pstmt.setString(3, queueName);
                else if (streamType.equalsIgnoreCase("apply"))
                    pstmt.setString(3, queueName);
                if (conn.isVersionEqualOrHigher("10.1.0"))
                    pstmt.setString(4, udc);
                // The update count of this single statement becomes the return value.
                result = pstmt.executeUpdate();
                pstmt.close();
            } else if (streamType.equalsIgnoreCase("propagation")) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    if (ruleSetType.equalsIgnoreCase("positive")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFF);
                        }
                    } else if (ruleSetType.equalsIgnoreCase("negative")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPFF);
                        }
                    }
                } else {
                    if (dml) {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTF_92);
                    } else {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFF_92);
                    }
                }
                pstmt.setString(1, streamName);
                pstmt.setString(2, queues[0]);
                pstmt.setString(3, queues[1]);
                if (conn.isVersionEqualOrHigher("10.1.0"))
                    pstmt.setString(4, udc);
                result = pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            throw ex;
        } finally {
            // Closes the statement if it is still open; a failure while closing propagates to the
            // caller as an SQLException.
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Creates one subset rule per entry of tables, each entry a String[] whose element 0 is bound
     * first and element 1 fifth. The same prepared statement is rebound and run for every entry,
     * and the return value is the update count of the last run, or -1 for an empty vector or an
     * unknown stream type.
     */
    public int createSubsetRule(EMConnection conn, String streamName,
                                String streamType, Vector tables)
        throws SQLException
    {
        int result = -1;
        String queueName = null;
        String [] queues = null;
        PreparedStatement pstmt = null;
        try {
            if (streamType.equalsIgnoreCase("capture"))
                queueName = getCaptureQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("propagation"))
                queues = getPropagationQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("apply"))
                queueName = getApplyQueue(conn, streamName);

            if (streamType.equalsIgnoreCase("capture") ||
                streamType.equalsIgnoreCase("apply")) {

                // Capture and apply share RulesSQLList.createSubsetRule, with stream type, stream
                // name and queue as parameters 2 to 4; there is no release or dml/ddl choice for
                // subset rules.
                pstmt = conn.prepareStatement(RulesSQLList.createSubsetRule);
                int size = tables.size();
                for (int i = 0; i < size; i++) {
                    String [] data = (String [])tables.elementAt(i);
                    pstmt.setString(1, data[0]);
                    pstmt.setString(2, streamType);
                    pstmt.setString(3, streamName);
                    if (streamType.equalsIgnoreCase("capture"))
                        pstmt.setString(4, queueName);
                    else if (streamType.equalsIgnoreCase("apply"))
                        pstmt.setString(4, queueName);
                    pstmt.setString(5, data[1]);

                    result = pstmt.executeUpdate();
                }
                pstmt.close();
            } else if (streamType.equalsIgnoreCase("propagation")) {
                // Propagation uses createSubsetPropRule, with the stream name and both propagation
                // queues as parameters 2 to 4.
                pstmt = conn.prepareStatement(RulesSQLList.createSubsetPropRule);
                int size = tables.size();
                for (int i = 0; i < size; i++) {
                    String [] data = (String [])tables.elementAt(i);
                    pstmt.setString(1, data[0]);
                    pstmt.setString(2, streamName);
                    pstmt.setString(3, queues[0]);
                    pstmt.setString(4, queues[1]);
                    pstmt.setString(5, data[1]);
                    result = pstmt.executeUpdate();
                }
                pstmt.close();
            }
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Creates a table rule for each table name in tables (Strings), choosing the statement as
     * createGlobalRule does; the statement is prepared once and run once per table, and the last
     * update count is returned, or -1 when nothing ran.
     */
    public int  createTableRule(EMConnection conn, boolean dml, boolean ddl, String streamName,
                                String streamType, String ruleSetType, String udc, Vector tables)
        throws SQLException
    {
        int result = -1;
        String queueName = null;
        String [] queues = null;
        PreparedStatement pstmt = null;
        try {
            if (streamType.equalsIgnoreCase("capture"))
                queueName = getCaptureQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("propagation"))
                queues = getPropagationQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("apply"))
                queueName = getApplyQueue(conn, streamName);

            if (streamType.equalsIgnoreCase("capture") ||
                streamType.equalsIgnoreCase("apply")) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    if (ruleSetType.equalsIgnoreCase("positive")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFF);
                        }
                    } else if (ruleSetType.equalsIgnoreCase("negative")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleFF);
                        }
                    }
                } else {
                    if (dml) {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTF_92);
                    } else {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFF_92);
                    }
                }
                // Parameter 1 is the table name; for three tables the statement runs three times
                // and only the third count is returned.
                int size = tables.size();
                for (int i = 0; i < size; i++) {

                    pstmt.setString(1, (String)tables.elementAt(i));
                    pstmt.setString(2, streamType);
                    pstmt.setString(3, streamName);
                    if (streamType.equalsIgnoreCase("capture"))
                        pstmt.setString(4, queueName);
                    else if (streamType.equalsIgnoreCase("apply"))
                        pstmt.setString(4, queueName);
                    if (conn.isVersionEqualOrHigher("10.1.0"))
                        pstmt.setString(5, udc);
                    result = pstmt.executeUpdate();
                }
                pstmt.close();
            } else if (streamType.equalsIgnoreCase("propagation")) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    if (ruleSetType.equalsIgnoreCase("positive")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFF);
                        }
                    } else if (ruleSetType.equalsIgnoreCase("negative")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPFF);
                        }
                    }
                } else {
                    if (dml) {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTF_92);
                    } else {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFF_92);
                    }
                }
                // Propagation binds table name, stream name, the two queues from
                // getPropagationQueue, and udc as parameter 5 on 10.1.0 or higher.
                int size = tables.size();
                for (int i = 0; i < size; i++) {
                    pstmt.setString(1, (String)tables.elementAt(i));
                    pstmt.setString(2, streamName);
                    pstmt.setString(3, queues[0]);
                    pstmt.setString(4, queues[1]);
                    if (conn.isVersionEqualOrHigher("10.1.0"))
                        pstmt.setString(5, udc);
                    result = pstmt.executeUpdate();
                }
                pstmt.close();
            }
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Creates a message rule on an apply process: the queue always comes from getApplyQueue, and
     * any ruleSetType other than "positive" (ignoring case) selects the negative statement.
     * Parameters are message type, rule text, stream name, the literal "apply" and the queue.
     */
    public int createMessageRule(EMConnection conn,  String streamName,
                                 String ruleSetType, String msgType, String ruleStr)
        throws SQLException
    {
        int result = -1;
        String queue = null;
        PreparedStatement pstmt = null;
        try {
            queue = getApplyQueue(conn, streamName);
            if (ruleSetType.equalsIgnoreCase("positive"))
                pstmt = conn.prepareStatement(RulesSQLList.createPositiveMsgRule);
            else
                pstmt = conn.prepareStatement(RulesSQLList.createNegativeMsgRule);

            pstmt.setString(1, msgType);
            pstmt.setString(2, ruleStr);
            pstmt.setString(3, streamName);
            pstmt.setString(4, "apply");
            pstmt.setString(5, queue);
            result = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Returns three strings for a rule: element 0 comes from column 1 on 10.1.0 or higher and from
     * a separate transformation query on older servers, element 1 is the rule condition read from
     * a CLOB, element 2 comes from the main query's third column. Elements that no row sets stay
     * null.
     */
    public String [] editRuleInfo(EMConnection conn, String owner, String name)
        throws SQLException
    {
        String [] ruleInfo = new String[3];
        PreparedStatement pstmt = null, pstmttrns_92=null;
        ResultSet rset = null,rsettrns_92=null;
        Clob clob = null;
        try {
            // Older servers also prepare editRuleTransformInfo_92; both statements take the rule
            // name then the owner.
            if (conn.isVersionEqualOrHigher("10.1.0"))
                pstmt = conn.prepareStatement(RulesSQLList.editRuleInfo);
            else
                {
                    pstmt = conn.prepareStatement(RulesSQLList.editRuleInfo_92);
                    pstmttrns_92= conn.prepareStatement(RulesSQLList.editRuleTransformInfo_92);

                }
            pstmt.setString(1, name);
            pstmt.setString(2, owner);
            rset = pstmt.executeQuery();

            if(!(conn.isVersionEqualOrHigher("10.1.0")))
                {
                    pstmttrns_92.setString(1, name);
                    pstmttrns_92.setString(2, owner);
                    rsettrns_92 = pstmttrns_92.executeQuery();

                }

            // If the query returns several rows each overwrites the previous values, so the last
            // row wins; on older servers the transformation result is advanced once per main row.
            while (rset.next()) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    ruleInfo[0] = rset.getString(1);
                    clob = rset.getClob(2);
                    ruleInfo[2] = rset.getString(3);
                } else {
                    // Older servers: when a transformation row exists, element 0 takes its first
                    // column and element 2 the main row's third column; otherwise element 0 is ""
                    // and element 2 keeps its earlier value. The condition CLOB is column 1 here
                    // rather than column 2.
                    if(rsettrns_92.next())
                        {
                            ruleInfo[0]= rsettrns_92.getString(1);
                            ruleInfo[2] = rset.getString(3);
                        }
                    else
                        ruleInfo[0]="";

                    clob = rset.getClob(1);

                }

            }
            // The CLOB is read once after the loop, so only the last row's condition is returned;
            // with no rows element 1 stays null. It is read in ten-character chunks as in
            // getRules.
            if (clob != null) {
                Reader clobStream = clob.getCharacterStream();
                StringBuffer buff = new StringBuffer();
                int nchars = 0;
                char [] buffer = new char [10 ];
                try {
                    while ((nchars = clobStream.read(buffer)) != -1)
                        buff.append(buffer, 0 , nchars);
                    clobStream.close();
                } catch (IOException iox) {
                    if (s_log.isDebugEnabled())
                        s_log.debug("Exception reading rule condition as a CLOB : " + iox.toString());
                    throw new SQLException(iox.toString());
                } finally {
                    try {
                        clobStream.close();
                    } catch (IOException cex) {
                        if (s_log.isDebugEnabled())
                            s_log.debug("Exception closing CLOB stream : " + cex.toString());
                    }
                }
                ruleInfo[1] = new String (buff);
            }
            rset.close();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            // The finally block closes all four objects; the main result set and statement are
            // closed before the transformation pair.
            if (rset != null)
                rset.close();
            if (pstmt != null)
                pstmt.close();

            if(rsettrns_92!=null)
                rsettrns_92.close();
            if(pstmttrns_92!=null)
                pstmttrns_92.close();
        }
        return ruleInfo;
    }


    /**
     * Removes the transformation from a rule and returns the update count. On 10.1.0 or higher the
     * rule name is the only parameter.
     */
    public int removeTransformation(EMConnection conn, String ruleName)
        throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        try {
            if (conn.isVersionEqualOrHigher("10.1.0")) {
                pstmt = conn.prepareStatement(RulesSQLList.removeTransformation);
                pstmt.setString(1, ruleName);
            } else {
                pstmt = conn.prepareStatement(RulesSQLList.removetransformation_92);
                String rn="";
                String own="";
                // Older servers: the name is split on double quotes, and when that gives exactly
                // three tokens they are joined without the quotes, so the quoted form "A"."R1"
                // yields the tokens A, dot and R1 and becomes A.R1; any other input is bound as
                // given. The second parameter always receives the name unchanged.
                StringTokenizer tk=new StringTokenizer(ruleName,"\"");
                if(tk.countTokens()==3)
                    pstmt.setString(1,tk.nextToken()+tk.nextToken()+tk.nextToken());
                else
                    pstmt.setString(1, ruleName);
                pstmt.setString(2, ruleName);
            }
            result =pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Attaches funcName as the transformation of ruleName and returns the update count. On 10.1.0
     * or higher the parameters are rule name then function name.
     */
    public int addTransformation(EMConnection conn, String funcName, String ruleName)
        throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        try {
            if (conn.isVersionEqualOrHigher("10.1.0")) {
                pstmt = conn.prepareStatement(RulesSQLList.addTransformation);
                pstmt.setString(1, ruleName);
                pstmt.setString(2, funcName);
            }
            else {
                pstmt = conn.prepareStatement(RulesSQLList.settransformation_92);
                String rn="";
                String own="";
                // Older servers: the quote-stripped name, using the same three-token rule as
                // removeTransformation, fills parameters 1 and 2, the function name parameter 3,
                // and the unchanged name parameter 4.
                StringTokenizer tk=new StringTokenizer(ruleName,"\"");
                if(tk.countTokens()==3)
                    {
                        String rulenamewq=tk.nextToken()+tk.nextToken()+tk.nextToken();
                        pstmt.setString(1, rulenamewq);
                        pstmt.setString(2, rulenamewq);
                    }

                else{
                    pstmt.setString(1, ruleName);
                    pstmt.setString(2, ruleName);

                }
                pstmt.setString(3, funcName);
                pstmt.setString(4, ruleName);

            }
            result = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Runs RulesSQLList.alterRule with the rule name and the new condition text and returns its
     * update count.
     */
    public int editRule(EMConnection conn, String ruleName, String condition)
        throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.alterRule);
            pstmt.setString(1, ruleName);
            pstmt.setString(2, condition);
            result = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Adds one rule to a rule set; the rule set is bound as owner and name joined by a dot, so
     * owner A and rule set RS give "A.RS".
     */
    public int addRule(EMConnection conn, String owner, String ruleSet, String ruleName)
        throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        try {
            String ruleSetInfo = owner + "." + ruleSet;
            pstmt = conn.prepareStatement(RulesSQLList.addRule);
            pstmt.setString(1, ruleName);
            pstmt.setString(2, ruleSetInfo);
            result = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Adds each rule name in the Vector to the same owner.ruleSet, reusing one prepared statement;
     * the count of the last call is returned, or -1 for an empty vector.
     */
    public int addRule(EMConnection conn, String owner, String ruleSet, Vector rules)
        throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.addRule);
            int size = rules.size();
            String ruleSetInfo = owner + "." + ruleSet;
            for (int i = 0; i < size; i++) {
                pstmt.setString(1, (String)rules.elementAt(i));
                pstmt.setString(2, ruleSetInfo);
                result = pstmt.executeUpdate();
            }
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Binds the rule name then the condition text into RulesSQLList.createUserRule and returns the
     * update count.
     */
    public int createUserRule(EMConnection conn, String ruleName, String condition)
        throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.createUserRule);
            pstmt.setString(1, ruleName);
            pstmt.setString(2, condition);
            result = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Message rule for a propagation: the two queue strings from getPropagationQueue become
     * parameters 4 and 5 after message type, rule text and stream name; any ruleSetType other than
     * "positive" picks the negative statement.
     */
    public int createMessagePropagationRule(EMConnection conn, String streamName,
                                            String ruleSetType, String msgType, String ruleStr)
        throws SQLException
    {
        int result = -1;
        String [] queues = null;
        PreparedStatement pstmt = null;
        try {
            queues = getPropagationQueue(conn, streamName);
            if (ruleSetType.equalsIgnoreCase("positive"))
                pstmt = conn.prepareStatement(RulesSQLList.createPositiveMP);
            else
                pstmt = conn.prepareStatement(RulesSQLList.createNegativeMP);

            pstmt.setString(1, msgType);
            pstmt.setString(2, ruleStr);
            pstmt.setString(3, streamName);
            pstmt.setString(4, queues[0]);
            pstmt.setString(5, queues[1]);
            result = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Creates a schema rule for each schema name in schemas; statement choice, binding order and
     * return value follow createTableRule, with the schema name in place of the table name.
     */
    public int createSchemaRule(EMConnection conn, boolean dml, boolean ddl, String streamName,
                                String streamType, String ruleSetType, String udc, Vector schemas)
        throws SQLException
    {
        int result = -1;
        String queueName = null;
        String [] queues = null;
        PreparedStatement pstmt = null;
        try {
            if (streamType.equalsIgnoreCase("capture"))
                queueName = getCaptureQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("propagation"))
                queues = getPropagationQueue(conn, streamName);
            else if (streamType.equalsIgnoreCase("apply"))
                queueName = getApplyQueue(conn, streamName);

            if (streamType.equalsIgnoreCase("capture")
                || streamType.equalsIgnoreCase("apply")) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    if (ruleSetType.equalsIgnoreCase("positive")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFF);
                        }
                    } else if (ruleSetType.equalsIgnoreCase("negative")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleFF);
                        }
                    }
                } else {
                    if (dml) {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTF_92);
                    } else {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFF_92);
                    }
                }
                // One run per schema with parameter 1 rebound each time; the count of the last run
                // is kept.
                int size = schemas.size();
                for (int i = 0; i < size; i++) {
                    pstmt.setString(1, (String)schemas.elementAt(i));
                    pstmt.setString(2, streamType);
                    pstmt.setString(3, streamName);
                    if (streamType.equalsIgnoreCase("capture"))
                        pstmt.setString(4, queueName);
                    else if (streamType.equalsIgnoreCase("apply"))
                        pstmt.setString(4, queueName);
                    if (conn.isVersionEqualOrHigher("10.1.0"))
                        pstmt.setString(5, udc);
                    result = pstmt.executeUpdate();
                }
                pstmt.close();
            } else if (streamType.equalsIgnoreCase("propagation")) {
                if (conn.isVersionEqualOrHigher("10.1.0")) {
                    if (ruleSetType.equalsIgnoreCase("positive")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFF);
                        }
                    } else if (ruleSetType.equalsIgnoreCase("negative")) {
                        if (dml) {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPTT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPTF);
                        } else {
                            if (ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPFT);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPFF);
                        }
                    }
                } else {
                    if (dml) {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTF_92);
                    } else {
                        if (ddl)
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFT_92);
                        else
                            pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFF_92);
                    }
                }
                int size = schemas.size();
                for (int i = 0; i < size; i++) {
                    pstmt.setString(1, (String)schemas.elementAt(i));
                    pstmt.setString(2, streamName);
                    pstmt.setString(3, queues[0]);
                    pstmt.setString(4, queues[1]);
                    if (conn.isVersionEqualOrHigher("10.1.0"))
                        pstmt.setString(5, udc);
                    result = pstmt.executeUpdate();
                }
                pstmt.close();
            }
        } catch (SQLException ex) {
            throw ex;
        } finally {
            if (pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Binds the rule name to RulesSQLList.deleteRule and returns the update count; a failure while
     * closing is only logged.
     */
    public int deleteRule(EMConnection conn, String ruleName)
        throws SQLException
    {
        int retValue = -1;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.deleteRule);
            pstmt.setString(1, ruleName);
            retValue = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("RulesCommandHandler.deleteRule => " + "Exception in deleting a rule : " + ex.toString());
            throw ex;
        } finally {
            try {
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException sq) {
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception closing statement : " + sq.toString());
            }
        }
        return retValue;
    }


    /**
     * Binding order is the rule name as parameter 1 and the rule set as parameter 2, the reverse
     * of the argument order.
     */
    public int removeRule(EMConnection conn, String ruleSet, String ruleName)
        throws SQLException
    {
        int retValue = -1;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(RulesSQLList.removeRule);
            pstmt.setString(1, ruleName);
            pstmt.setString(2, ruleSet);
            retValue = pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("RulesCommandHandler :: removeRule() , " + "Exception removing a rule : "  + ex.toString());
            throw ex;
        } finally {
            try {
                if (pstmt != null)
                    pstmt.close();
            } catch (SQLException sq) {
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception closing statement : " + sq.toString());
            }
        }
        return retValue;
    }


    /**
     * No delete SQL is generated for rules.
     * @param ctx Context object
     * @return always null
     * @throws DBObjectCommandException
     */
    @Override
    public String getDeleteSQL(AdminObjectContext ctx) throws DBObjectCommandException {
        return null;
    }


    /**
     * Lists every rule returned by RulesSQLList.getAllRules as a six-argument Rule with an empty
     * last field; the shown object follows the same TABLE, SCHEMA, GLOBAL mapping as
     * searchViewRules, and no transformation count is queried.
     */
    public Vector getAllRules(EMConnection conn) throws SQLException {
        Vector rules = new Vector();
        Statement stmt = null;
        ResultSet rset = null;
        try {
            stmt = conn.createStatement();
            rset = stmt.executeQuery(RulesSQLList.getAllRules);
            while (rset.next()) {
                String name = rset.getString(1);
                String owner  = rset.getString(2);
                String rType = rset.getString(3);
                String sType = rset.getString(4);
                String schema = rset.getString(5);
                String object = rset.getString(6);

                String temp = null;
                if (sType.equals("TABLE"))
                    temp = object;
                else if (sType.equals("SCHEMA"))
                    temp = schema;
                else if (sType.equals("GLOBAL"))
                    temp = "N/A";
                rules.add(new Rule(name, owner, rType, sType, temp, ""));
            }
            if (rset != null)
                rset.close();
            if (stmt != null)
                stmt.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception while getting all the rules from the database : " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (stmt != null)
                    stmt.close();
            } catch (SQLException sqe) {
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception closing the statement : " + sqe.toString());
            }
        }
        return rules;
    }


    /**
     * Returns a flat Vector in groups of three per rule set: its name, its owner, then a Vector of
     * its Rules. For a process with two rule sets the result holds six elements.
     */
    public Vector getRulesInRuleSet(String stype, String sname, String rtype, EMConnection conn)
        throws SQLException
    {
        if (s_log.isDebugEnabled()) {
            s_log.debug("RulesCommandHandler :: getRulesInRuleSet");
            s_log.debug("Rule type is " + rtype);
            s_log.debug("Stream type is " + stype);
            s_log.debug("Stream Name is " + sname);
        }
        Vector data = new Vector();
        Vector rules = new Vector();
        PreparedStatement pstmt = null;
        PreparedStatement pstmt1 = null;
        PreparedStatement pstmt2 = null;
        ResultSet rset = null;
        ResultSet rset1 = null;
        ResultSet rset2 = null;
        String query = null;
        String ruleSet = null;
        String owner = null;
        try {
            // A null rule type or stream type ends the call with an empty Vector before any query
            // runs.
            if (rtype == null) return new Vector();
            // Both types are lower-cased, so "Capture" and "POSITIVE" are accepted.
            rtype = rtype.toLowerCase();
            if (stype == null) return new Vector();
            stype = stype.toLowerCase();
            // For each stream type, "positive" and "negative" pick a single query; any other rule
            // type joins both with union, whose two placeholders are both bound to sname when
            // rtype is "all".
            if (stype.equals("capture")) {
                if (rtype.equals("positive"))
                    query = RulesSQLList.positiveSQLForCapture;
                else if (rtype.equals("negative"))
                    query = RulesSQLList.negativeSQLForCapture;
                else
                    query = RulesSQLList.positiveSQLForCapture + " union " +
                        RulesSQLList.negativeSQLForCapture;
            } else if (stype.equals("propagation")) {
                if (rtype.equals("positive"))
                    query = RulesSQLList.positiveSQLForPropagation;
                else if (rtype.equals("negative"))
                    query = RulesSQLList.negativeSQLForPropagation;
                else
                    query = RulesSQLList.positiveSQLForPropagation + " union " +
                        RulesSQLList.negativeSQLForPropagation;
            } else if (stype.equals("apply")) {
                if (rtype.equals("positive"))
                    query = RulesSQLList.positiveSQLForApply;
                else if (rtype.equals("negative"))
                    query = RulesSQLList.negativeSQLForApply;
                else
                    query = RulesSQLList.positiveSQLForApply + " union " +
                        RulesSQLList.negativeSQLForApply;
            }
            pstmt2  = conn.prepareStatement(query);
            pstmt2.setString(1, sname);
            if (rtype.equals("all"))
                pstmt2.setString(2, sname);
            rset2 = pstmt2.executeQuery();
            while (rset2.next()) {
                ruleSet = rset2.getString(1);
                owner = rset2.getString(2);
                // Rule sets that are null or shown as "N/A" are skipped entirely: no name, owner
                // or rule list is added for them.
                if (ruleSet == null || ruleSet.equals("N/A"))
                    continue;
                data.addElement(ruleSet);
                data.addElement(owner);


            // A fresh list per rule set, so each triple holds only that set's rules.
            rules = new Vector();
            // ruleInfo returns name, owner and context for each rule of this rule set.
            pstmt = conn.prepareStatement(RulesSQLList.ruleInfo);
            pstmt.setString(1, ruleSet);
            rset = pstmt.executeQuery();


                    while (rset.next()) {
                        String ruleName = rset.getString(1);
                        String ownerName = rset.getString(2);
                        String context = rset.getString(3);
                        String ruleType = null;
                        String srType = null;
                        String objName = null;
                        String schName = null;
                        String qry = null;
                        String ruleSetType = null;
                        String trans = "0";


                        // Per-rule detail query: one placeholder on 10.1.0 or higher, three on
                        // older servers, all taking the rule name.
                        if (conn.isVersionEqualOrHigher("10.1.0"))
                            qry = RulesSQLList.getRuleInfo;
                        else
                            qry = RulesSQLList.getRuleInfo_92;
                        pstmt1 = conn.prepareStatement(qry);
                        pstmt1.setString(1, ruleName);
                        if (!conn.isVersionEqualOrHigher("10.1.0")) {
                            pstmt1.setString(2, ruleName);
                            pstmt1.setString(3, ruleName);
                        }
                        rset1 = pstmt1.executeQuery();
                        // The streams type is compared with localized strings from RulesMsg in the
                        // default locale: a SCHEMA rule shows its schema name, a TABLE rule keeps
                        // the object name. With several rows the last one's values are kept.
                        ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), Locale.getDefault());
                        while (rset1.next()) {
                            ruleType = rset1.getString(1);
                            srType = rset1.getString(2);
                            objName = rset1.getString(3);
                            schName = rset1.getString(4);
                            ruleSetType = rset1.getString(5);
                            if (srType.equals(rb.getString("TABLE")))
                                continue;
                            else if (srType.equals(rb.getString("SCHEMA")))
                                objName = schName;
                        }
                        rset1.close();
                        pstmt1.close();


                        // Counts the rule's transformations as in searchViewRules; the count
                        // string stays "0" when name or owner is null.
                        if(ruleName!=null && ownerName!=null)
                            {

                                pstmt1= conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
                                pstmt1.setString(1,ruleName);
                                pstmt1.setString(2,ownerName);
                                rset1=pstmt1.executeQuery();
                                while(rset1.next())
                                    {

                                        trans = rset1.getString(1);


                                    }
                                rset1.close();
                                pstmt1.close();
                            }

                        // Same nine-argument Rule as searchViewRules, ending with this rule set's
                        // name.
                        rules.add(new Rule(ruleName, ownerName, ruleType, srType, objName, context,ruleSetType, trans,ruleSet));
                    }

                    // Closes this rule set's statements before the next row of the outer query
                    // reopens them.
                    if (rset != null)
                        rset.close();
                    if (pstmt != null)
                        pstmt.close();
                    if (rset1 != null)
                        rset1.close();

                    if (pstmt1 != null)
                        pstmt1.close();
                    // The rule list completes the triple started by the name and owner added
                    // above.
                    data.addElement(rules);


            }


            if (rset2 != null)
                rset2.close();
            if (pstmt2 != null)
                pstmt2.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("RulesCommandHandler : " + "getRulesInRuleSet()," +
                            " Exception getting rules in the rule set => " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset != null)
                    rset.close();
                if (rset1 != null)
                    rset1.close();
                if (pstmt != null)
                    pstmt.close();
                if (pstmt1 != null)
                    pstmt1.close();
                if (rset2 != null)
                    rset2.close();
                if (pstmt2 != null)
                    pstmt2.close();
            } catch (SQLException sq) {
                if (s_log.isDebugEnabled())
                    s_log.debug( " RulesCommandHandler :: getRulesInRuleset => " + sq.toString());
            }
        }
        return data;
    }


    /**
     * Same query selection as getRulesInRuleSet, but returns only alternating rule set name and
     * owner, for example RS1, A, RS2, A for two sets; null or "N/A" rule sets are left out.
     */
    public Vector getStreamsRuleSets(String stype, String sname, String rtype, EMConnection conn)
        throws SQLException
    {
        if (s_log.isDebugEnabled()) {
            s_log.debug("RulesCommandHandler :: getStreamsRuleSets");
            s_log.debug("Rule type is " + rtype);
            s_log.debug("Stream type is " + stype);
            s_log.debug("Stream Name is " + sname);
        }
        Vector data = new Vector();
        PreparedStatement pstmt2 = null;
        ResultSet rset2 = null;
        String query = null;
        String ruleSet = null;
        String owner = null;
        try {
            if (rtype == null) return new Vector();
            rtype = rtype.toLowerCase();
            if (stype == null) return new Vector();
            stype = stype.toLowerCase();
            if (stype.equals("capture")) {
                if (rtype.equals("positive"))
                    query = RulesSQLList.positiveSQLForCapture;
                else if (rtype.equals("negative"))
                    query = RulesSQLList.negativeSQLForCapture;
                else
                    query = RulesSQLList.positiveSQLForCapture + " union " + RulesSQLList.negativeSQLForCapture;
            } else if (stype.equals("propagation")) {
                if (rtype.equals("positive"))
                    query = RulesSQLList.positiveSQLForPropagation;
                else if (rtype.equals("negative"))
                    query = RulesSQLList.negativeSQLForPropagation;
                else
                    query = RulesSQLList.positiveSQLForPropagation + " union " +
                        RulesSQLList.negativeSQLForPropagation;
            } else if (stype.equals("apply")) {
                if (rtype.equals("positive"))
                    query = RulesSQLList.positiveSQLForApply;
                else if (rtype.equals("negative"))
                    query = RulesSQLList.negativeSQLForApply;
                else
                    query = RulesSQLList.positiveSQLForApply + " union " +
                        RulesSQLList.negativeSQLForApply;
            }
             pstmt2  = conn.prepareStatement(query);
             pstmt2.setString(1, sname);
             // The union queries carry a second placeholder, bound here with the same stream name.
             if (rtype.equals("all"))
                 pstmt2.setString(2, sname);
             rset2 = pstmt2.executeQuery();
             while (rset2.next()) {
                 ruleSet = rset2.getString(1);
                 owner = rset2.getString(2);
                 if (ruleSet == null || ruleSet.equals("N/A"))
                     continue;
                 data.addElement(ruleSet);
                 data.addElement(owner);
             }

            if (rset2 != null)
                rset2.close();
            if (pstmt2 != null)
                pstmt2.close();
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("RulesCommandHandler : " + "getStreamsRuleSets()," +
                            " Exception getting rules in the rule set => " + ex.toString());
            throw ex;
        } finally {
            try {
                if (rset2 != null)
                    rset2.close();
                if (pstmt2 != null)
                    pstmt2.close();
            } catch (SQLException sq) {
                if (s_log.isDebugEnabled())
                    s_log.debug( " RulesCommandHandler :: getStreamsRuleSets => " + sq.toString());
            }
        }
        return data;
    }


    /**
     * Returns true when RulesSQLList.checkFunction yields at least one row for the given name,
     * false when it yields none.
     */
    public boolean isValidFunction(String functionName,  EMConnection conn)
        throws SQLException
    {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        boolean isValidFunction = false;
        try {

            pstmt = conn.prepareStatement(RulesSQLList.checkFunction);
            pstmt.setString(1, functionName);
            rset = pstmt.executeQuery();
            if (rset.next())
                isValidFunction = true;
        } catch (SQLException ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("RulesCommandHandler : " + "isValidFunction()," +
                            " Exception  => " + ex.toString());
            throw ex;
        } finally {
            try {
                if (pstmt != null)
                    pstmt.close();
                if (rset != null)
                    rset.close();
            } catch (SQLException sq) {
                if (s_log.isDebugEnabled())
                    s_log.debug( " RulesCommandHandler :: getRulesInRuleset => " + sq.toString());
            }
        }
        return isValidFunction;
    }


    /**
     * populateDeclarativeTransListFromDB()
     * This method retrieves declarative transformation list from the database
     * and inserts into a vector
     *
     * Properties :
     * 1. It retrieves declarative transformations for the
     *    passed rule in the order returned by the query.
     * 2. It clears and refills the vector kept in this handler and returns it.
     */
    public Vector populateDeclarativeTransListFromDB(EMConnection emConnection, String ruleOwner,
                                                                  String ruleName, Locale locale)
        throws SQLException
    {

        if (s_log.isDebugEnabled()) {
            s_log.debug("RulesCommandHandler:populateDeclarativeTransList : IN: ruleOwner: " + ruleOwner + " ruleName: " + ruleName);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        // Works on the handler's own Vector: it is cleared before the query, so if the query fails
        // the list is left empty or partly filled.
        Vector dtListFromDB = getDecTransListFromDB();
        try {

            dtListFromDB.clear();

            pstmt = emConnection.prepareStatement(RulesSQLList.GET_DECLARATIVE_TRANSFORMATIONS);
            pstmt.setString(1, ruleOwner);
            pstmt.setString(2, ruleName);
            resultSet = pstmt.executeQuery();
            while ( resultSet.next() ) {
                if (s_log.isDebugEnabled()) { s_log.debug("Setting DeclarativeTransBean data ... "); }
                DeclarativeTransBean dtBean = new DeclarativeTransBean(ruleOwner, ruleName);
                dtBean.setIsNew(false); // set this as an old object for UI
                // Columns 1 to 14 map in order to type, step number, from and to schema, from and
                // to table, schema, table, from and to column, column, value, function and value
                // type.
                dtBean.setDeclarativeType(resultSet.getString(1));
                dtBean.setStepNumber(resultSet.getString(2));
                dtBean.setFromSchemaName(resultSet.getString(3));
                dtBean.setToSchemaName(resultSet.getString(4));
                dtBean.setFromTableName(resultSet.getString(5));
                dtBean.setToTableName(resultSet.getString(6));
                dtBean.setSchemaName(resultSet.getString(7));
                dtBean.setTableName(resultSet.getString(8));
                dtBean.setFromColumnName(resultSet.getString(9));
                dtBean.setToColumnName(resultSet.getString(10));
                dtBean.setColumnName(resultSet.getString(11));
                // DeclarativeType Specific
                dtBean.setColumnValue(resultSet.getString(12));
                dtBean.setColumnFunction(resultSet.getString(13));
                dtBean.setValueType(resultSet.getString(14));
                // For ADD_COLUMN
                if ((dtBean.getColumnFunction() != null) &&
                    (!dtBean.getColumnFunction().trim().equalsIgnoreCase(""))) {
                    // Marks the bean as function based; the apply methods test this field against
                    // "columnValue", so any other value sends the bean down the function or
                    // column-table path.
                    dtBean.setColumnValueFunction("columnFunction");
                }
                // Builds the bean's display text with the caller's locale after all fields are
                // set.
                dtBean.constructDescription(locale);
                dtListFromDB.addElement(dtBean);
            }

        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) { s_log.debug("SQLException in RulesCommandHandler:populateDeclarativeTransList  " + ex.toString()); }
            throw ex;
        }
        finally {
            // This will close if they are not null, so need not check for it in each place
            JDBCUtil.close(pstmt, resultSet);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:populateDeclarativeTransList : OUT: dtListFromDB.size(): " + dtListFromDB.size()); }
        return dtListFromDB;
    }


    /**
     * Getter and setter methods
     */
    public String getRuleName()
    {
        return ruleName;
    }
    public void setRuleName(String ruleName)
    {
        this.ruleName = ruleName;
    }
    public String getRuleCondition()
    {
        return ruleCondition;
    }
    public void setRuleCondition(String ruleCondition)
    {
        this.ruleCondition = ruleCondition;
    }
    public String getTransformationFunction()
    {
        return transformationFunction;
    }
    public void setTransformationFunction(String transformationFunction)
    {
        this.transformationFunction = transformationFunction;
    }

    public Vector getDecTransListFromDB()
    {
        return decTransListFromDB;
    }

    /**
     * Replaces the list reference; later calls to populateDeclarativeTransListFromDB and
     * resetAllDecTransList clear the Vector given here.
     */
    public void setDecTransListFromDB(Vector decTransListFromDB)
    {
        this.decTransListFromDB = decTransListFromDB;
    }

    public Vector getNewDecTransList()
    {
        return newDecTransList;
    }
    public void setNewDecTransList(Vector newDecTransList)
    {
        this.newDecTransList = newDecTransList;
    }
    public Vector getNewDTListFromDB()
    {
        return newDTListFromDB;
    }
    public void setNewDTListFromDB(Vector newDTListFromDB)
    {
        this.newDTListFromDB = newDTListFromDB;
    }

    public void updateNewDecTransList (DeclarativeTransBean dtBean)
    {
        Vector newDTList = getNewDecTransList();
        // Vector.contains uses equals, so a bean equal to one already listed is not added a second
        // time.
        if (!newDTList.contains(dtBean)) {
            newDTList.addElement(dtBean);
        }
    }

    public void updateNewDTListFromDB (DeclarativeTransBean dtBean)
    {
        Vector newDTListDB = getNewDTListFromDB();
        // Same equals-based duplicate check as updateNewDecTransList, on the list of loaded beans
        // to write back.
        if (!newDTListDB.contains(dtBean)) {
            newDTListDB.addElement(dtBean);
        }
    }

    /**
     * Builds a new list with the loaded transformations first and the newly added ones after, then
     * hands it to dtList.populate; beans in newDTListFromDB are not added here.
     */
    public void refreshDecTransList (DeclarativeTransList dtList)
    {
        if (s_log.isDebugEnabled()) { s_log.debug("##### RulesCommandHandler:refreshDecTransList : IN: dtList: " + dtList); }
        Vector dtListFromDB = getDecTransListFromDB();
        Vector newDTList = getNewDecTransList();
        Vector finalDTListForDisplay = new Vector();
        finalDTListForDisplay.clear();

        // Add the DB and new ones to display List
        finalDTListForDisplay.addAll(dtListFromDB);
        finalDTListForDisplay.addAll(newDTList);

        if (s_log.isDebugEnabled()) { s_log.debug("###### finalDTListForDisplay.size(): " + finalDTListForDisplay.size()); }
        dtList.populate(finalDTListForDisplay);
        if (s_log.isDebugEnabled()) { s_log.debug("###### RulesCommandHandler:refreshDecTransList : IN: POPULATING DTLIST UIXDATASOURCE COMPLETE"); }

    }

    /**
     * resetAllDecTransList()
     * Clear all the vectors
     */
    public void resetAllDecTransList()
    {
        // Clears the three vectors in place rather than replacing them, so references handed out
        // earlier become empty too.
        getDecTransListFromDB().clear();
        getNewDecTransList().clear();
        getNewDTListFromDB().clear();
    }

    public void commitDecTransChangesToDB(EMConnection emConnection) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:commitDecTransChangesToDB : IN: "); }

        try {
            Vector newDTList = getNewDecTransList();
            Vector newDTListDB = getNewDTListFromDB();

            if (s_log.isDebugEnabled()) { s_log.debug("newDTList.size(): " + newDTList.size() + " newDTListDB.size(): " + newDTListDB.size()); }
            // Commits newDecTransList first, then newDTListFromDB, through applyChanges; neither
            // list is cleared afterwards, and no commit or rollback is issued here.
            Vector finalDTListForCommit = new Vector();
            finalDTListForCommit.clear();

            // Master list for committing to database is a combination of newDTList and newDTListDB
            finalDTListForCommit.addAll(newDTList);
            finalDTListForCommit.addAll(newDTListDB);

            // A failing statement stops the run at that bean; statements for earlier beans have
            // already been executed on the connection.
            applyChanges(emConnection, finalDTListForCommit);

        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) { s_log.debug("SQLException in RulesCommandHandler:commitDecTransChangesToDB  " + ex.toString()); }
            throw ex;
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:commitDecTransChangesToDB : OUT: "); }
        return;
    }

    /*
     * This is the place where we apply digested changes to db in one go
     */
    private void applyChanges(EMConnection emConnection, Vector listToCommit) throws SQLException
    {

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyChanges : IN: "); }

        try {

            // Iterate through all the beans and apply the changes for it
            for (int rowNum =0; rowNum < listToCommit.size(); rowNum++) {
                DeclarativeTransBean dtBean = (DeclarativeTransBean)listToCommit.elementAt(rowNum);
                if (dtBean != null) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("+++++##### dtBean: " + dtBean + " TYPE: " + dtBean.getDeclarativeType() +
                                    " OPERATION: " + dtBean.getOperation());
                    }
                    // Dispatches on the trimmed type, ignoring case, to one of six writers; beans
                    // whose type matches none of them, and null entries, are passed over.
                    if (dtBean.getDeclarativeType().trim().equalsIgnoreCase("ADD COLUMN")) {
                        applyAddColumnChanges(emConnection, dtBean);
                    } else if (dtBean.getDeclarativeType().trim().equalsIgnoreCase("KEEP COLUMNS")) {
                        applyKeepColumnChanges(emConnection, dtBean);
                    } else if (dtBean.getDeclarativeType().trim().equalsIgnoreCase("DELETE COLUMN")) {
                        applyDeleteColumnChanges(emConnection, dtBean);
                    } else if (dtBean.getDeclarativeType().trim().equalsIgnoreCase("RENAME COLUMN")) {
                        applyRenameColumnChanges(emConnection, dtBean);
                    } else if (dtBean.getDeclarativeType().trim().equalsIgnoreCase("RENAME SCHEMA")) {
                        applyRenameSchemaChanges(emConnection, dtBean);
                    } else if (dtBean.getDeclarativeType().trim().equalsIgnoreCase("RENAME TABLE")) {
                        applyRenameTableChanges(emConnection, dtBean);
                    }
                }
            }
        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) { s_log.debug("SQLException in RulesCommandHandler:applyChanges  " + ex.toString()); }
            throw ex;
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyChanges : OUT: "); }
        return;
    }

    private void applyAddColumnChanges(EMConnection emConnection, DeclarativeTransBean dtBean) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyAddColumnChanges : IN: "); }

        PreparedStatement pstmt = null;

        try {
            // Builds the SQL text by placing seven strings into the template with doSubs, in this
            // order: qualified rule name, table, column, value or function, value type, step
            // number, operation.
            String[] bindings = new String[7];
            String sqlString = "";
            // isColVal stays true only when the bean's value/function field, trimmed, equals
            // "columnValue" in any case; anything else, such as the "columnFunction" set when
            // loading, selects the column function template.
            boolean isColVal = true;
            // For ADD_COLUMN
            if (!dtBean.getColumnValueFunction().trim().equalsIgnoreCase("columnValue")) {
                isColVal = false;
            }

            // Rule name qualifier
            String ruleName = BeanUtils.prepForSQL(dtBean.getRuleOwner()) + "." +
                BeanUtils.prepForSQL(dtBean.getRuleName());
            // Owner and rule name each pass through BeanUtils.prepForSQL and are joined with a
            // dot.
            bindings[0] = ruleName;

            String tableName = "";
            // A bean loaded from the database is written as schema.table; a new bean uses its
            // table name alone.
            if (!dtBean.isNew()) {
                tableName = BeanUtils.prepForSQL(dtBean.getSchemaName()) + "." + BeanUtils.prepForSQL(dtBean.getTableName());
            } else {
                tableName = BeanUtils.prepForSQL(dtBean.getTableName());
            }
            bindings[1] = tableName;

            bindings[2] = BeanUtils.prepForSQL(dtBean.getColumnName());
            if (isColVal) {
                // column_value is an expression (ANYDATA.ConvertNumber(5)), placed unquoted
                bindings[3] = dtBean.getColumnValue();
            } else {
                bindings[3] = BeanUtils.prepForSQL(dtBean.getColumnFunction()); // add_column with column function
            }
            bindings[4] = dtBean.getValueType();

            // Step number and operation go in as text, since doSubs only pastes strings into the
            // template.
            bindings[5] = dtBean.getStepNumber();

            bindings[6] = dtBean.getOperation();

            if (isColVal) {
                sqlString = doSubs(RulesSQLList.ADD_COLUMN_WITH_COLVAL, bindings);
            } else {
                sqlString = doSubs(RulesSQLList.ADD_COLUMN_WITH_COLFUNC, bindings);
            }

            if (s_log.isDebugEnabled()) {
                s_log.debug("sqlString: " + sqlString);
            }
            // The finished text has no placeholders left, so it is prepared and executed with no
            // bindings.
            pstmt = emConnection.prepareStatement(sqlString);
            int result = pstmt.executeUpdate();


            if (s_log.isDebugEnabled()) {
                s_log.debug("RulesCommandHandler:applyAddColumnChanges: SUCCESS => result: " + result);
            }

        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException in RulesCommandHandler:applyAddColumnChanges  " + ex.toString());
                s_log.debug("SQLException DETAILS:   " + ex.getMessage());
                s_log.debug("SQLException DETAILS:   " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
            throw ex;
        }
        finally {
            JDBCUtil.close(pstmt);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyAddColumnChanges : OUT: "); }
        return;
    }

    /**
     * Same pattern as applyAddColumnChanges with six strings: rule name, table, column, value
     * type, step number and operation; no column value or function is passed.
     */
    private void applyKeepColumnChanges(EMConnection emConnection, DeclarativeTransBean dtBean) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyKeepColumnChanges : IN: "); }

        PreparedStatement pstmt = null;

        try {
            String[] bindings = new String[6];
            String sqlString = "";
            boolean isColVal = true;
            // For KEEP_COLUMN
            if (!dtBean.getColumnValueFunction().trim().equalsIgnoreCase("columnValue")) {
                isColVal = false;
            }

            // Rule name qualifier
            String ruleName = BeanUtils.prepForSQL(dtBean.getRuleOwner()) + "." +
                BeanUtils.prepForSQL(dtBean.getRuleName());
            bindings[0] = ruleName;

            String tableName = "";
            if (!dtBean.isNew()) {
                tableName = BeanUtils.prepForSQL(dtBean.getSchemaName()) + "." + BeanUtils.prepForSQL(dtBean.getTableName());
            } else {
                tableName = BeanUtils.prepForSQL(dtBean.getTableName());
            }
            bindings[1] = tableName;

            bindings[2] = BeanUtils.prepForSQL(dtBean.getColumnName());

            bindings[3] = dtBean.getValueType();

            bindings[4] = dtBean.getStepNumber();

            bindings[5] = dtBean.getOperation();
            // The value/function field picks the column-list template when it equals
            // "columnValue", otherwise the column-table template.
            if (isColVal) {
                sqlString = doSubs(RulesSQLList.KEEP_COLUMNS_WITH_COL_LIST, bindings);
            } else {
                sqlString = doSubs(RulesSQLList.KEEP_COLUMNS_WITH_COL_TABLE, bindings);
            }

            if (s_log.isDebugEnabled()) {
                s_log.debug("sqlString: " + sqlString);
            }
            pstmt = emConnection.prepareStatement(sqlString);
            int result = pstmt.executeUpdate();


            if (s_log.isDebugEnabled()) {
                s_log.debug("RulesCommandHandler:applyKeepColumnChanges: SUCCESS => result: " + result);
            }

        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException in RulesCommandHandler:applyKeepColumnChanges  " + ex.toString());
                s_log.debug("SQLException DETAILS:   " + ex.getMessage());
                s_log.debug("SQLException DETAILS:   " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
            throw ex;
        }
        finally {
            JDBCUtil.close(pstmt);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyAddColumnChanges : OUT: "); }
        return;
    }

    /**
     * Unlike the add and keep writers, this one uses bind parameters: qualified rule name, table,
     * column, value type, step number and operation.
     */
    private void applyDeleteColumnChanges(EMConnection emConnection, DeclarativeTransBean dtBean) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyDeleteColumnChanges : IN: "); }

        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = emConnection.prepareStatement(RulesSQLList.DELETE_COLUMN);


                 // Rule name qualifier
            String ruleName = BeanUtils.prepForSQL(dtBean.getRuleOwner()) + "." +
                BeanUtils.prepForSQL(dtBean.getRuleName());
            pstmt.setString(1, ruleName);

            String tableName = "";
            // Loaded beans get schema.table with both parts through prepForSQL; a new bean's table
            // name is bound as it is, and the column name is bound without prepForSQL.
            if (!dtBean.isNew()) {
                tableName = BeanUtils.prepForSQL(dtBean.getSchemaName()) + "." +
                    BeanUtils.prepForSQL(dtBean.getTableName());
            } else {
                tableName = dtBean.getTableName();
            }
            pstmt.setString(2, tableName);

            pstmt.setString(3, dtBean.getColumnName());

            pstmt.setString(4, dtBean.getValueType());

            // The step number string is parsed as an int, so "3" binds 3; a non-numeric string
            // throws NumberFormatException, which this method does not catch.
            pstmt.setInt(5, new Integer(dtBean.getStepNumber()).intValue());

            pstmt.setString(6, dtBean.getOperation());

            int result = pstmt.executeUpdate();

            if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyDeleteColumnChanges : result: " + result); }
        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException in RulesCommandHandler:applyDeleteColumnChanges  " + ex.toString());
                s_log.debug("SQLException DETAILS:   " + ex.getMessage());
                s_log.debug("SQLException DETAILS:   " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
            throw ex;
        }
        finally {
            JDBCUtil.close(pstmt, resultSet);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyDeleteColumnChanges : OUT: "); }
        return;
    }

    /**
     * Binds qualified rule name, table, old and new column names, value type, step number and
     * operation, in that order.
     */
    private void applyRenameColumnChanges(EMConnection emConnection, DeclarativeTransBean dtBean) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameColumnChanges : IN: "); }

        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = emConnection.prepareStatement(RulesSQLList.RENAME_COLUMN);

                 // Rule name qualifier
            String ruleName = BeanUtils.prepForSQL(dtBean.getRuleOwner()) + "." +
                BeanUtils.prepForSQL(dtBean.getRuleName());
            pstmt.setString(1, ruleName);

            String tableName = "";
            if (!dtBean.isNew()) {
                tableName = BeanUtils.prepForSQL(dtBean.getSchemaName()) + "." +
                    BeanUtils.prepForSQL(dtBean.getTableName());
            } else {
                tableName = dtBean.getTableName();
            }
            pstmt.setString(2, tableName);

            pstmt.setString(3, dtBean.getFromColumnName());

            pstmt.setString(4, dtBean.getToColumnName());

            pstmt.setString(5, dtBean.getValueType());

            // Step number parsed to an int as in applyDeleteColumnChanges.
            pstmt.setInt(6, new Integer(dtBean.getStepNumber()).intValue());

            pstmt.setString(7, dtBean.getOperation());

            int result = pstmt.executeUpdate();

            if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameColumnChanges : result: " + result); }
        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException in RulesCommandHandler:applyRenameColumnChanges  " + ex.toString());
                s_log.debug("SQLException DETAILS:   " + ex.getMessage());
                s_log.debug("SQLException DETAILS:   " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
            throw ex;
        }
        finally {
            JDBCUtil.close(pstmt, resultSet);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameColumnChanges : OUT: "); }
        return;
    }

    /**
     * Rename schema takes no table: qualified rule name, old and new schema names as given, step
     * number as an int, and the operation.
     */
    private void applyRenameSchemaChanges(EMConnection emConnection, DeclarativeTransBean dtBean) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameSchemaChanges : IN: "); }

        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = emConnection.prepareStatement(RulesSQLList.RENAME_SCHEMA);

                 // Rule name qualifier
            String ruleName = BeanUtils.prepForSQL(dtBean.getRuleOwner()) + "." +
                BeanUtils.prepForSQL(dtBean.getRuleName());
            pstmt.setString(1, ruleName);

            pstmt.setString(2, dtBean.getFromSchemaName());

            pstmt.setString(3, dtBean.getToSchemaName());

            pstmt.setInt(4, new Integer(dtBean.getStepNumber()).intValue());

            pstmt.setString(5, dtBean.getOperation());

            int result = pstmt.executeUpdate();

            if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameSchemaChanges : result: " + result); }
        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException in RulesCommandHandler:applyRenameSchemaChanges  " + ex.toString());
                s_log.debug("SQLException DETAILS:   " + ex.getMessage());
                s_log.debug("SQLException DETAILS:   " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
            throw ex;
        }
        finally {
            JDBCUtil.close(pstmt, resultSet);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameSchemaChanges : OUT: "); }
        return;
    }

    private void applyRenameTableChanges(EMConnection emConnection, DeclarativeTransBean dtBean) throws SQLException
    {
        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameTableChanges : IN: "); }

        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = emConnection.prepareStatement(RulesSQLList.RENAME_TABLE);

                 // Rule name qualifier
            String ruleName = BeanUtils.prepForSQL(dtBean.getRuleOwner()) + "." +
                BeanUtils.prepForSQL(dtBean.getRuleName());
            pstmt.setString(1, ruleName);

            // For a loaded bean both the old and the new table are qualified with their own
            // schema, so schema S and table T give S.T; for a new bean the names are bound
            // unchanged.
            String fromTableName = "";
            if (!dtBean.isNew()) {
                fromTableName = BeanUtils.prepForSQL(dtBean.getFromSchemaName()) + "." +
                    BeanUtils.prepForSQL(dtBean.getFromTableName());
            } else {
                fromTableName = dtBean.getFromTableName();
            }
            pstmt.setString(2, fromTableName);

            String toTableName = "";
            if (!dtBean.isNew()) {
                toTableName = BeanUtils.prepForSQL(dtBean.getToSchemaName()) + "." +
                    BeanUtils.prepForSQL(dtBean.getToTableName());
            } else {
                toTableName = dtBean.getToTableName();
            }
            pstmt.setString(3, toTableName);

            // Step number again parsed to an int before binding.
            pstmt.setInt(4, new Integer(dtBean.getStepNumber()).intValue());

            pstmt.setString(5, dtBean.getOperation());

            int result = pstmt.executeUpdate();

            if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameTableChanges : result: " + result); }
        }
        catch (SQLException ex) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("SQLException in RulesCommandHandler:applyRenameTableChanges  " + ex.toString());
                s_log.debug("SQLException DETAILS:   " + ex.getMessage());
                s_log.debug("SQLException DETAILS:   " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
            throw ex;
        }
        finally {
            JDBCUtil.close(pstmt, resultSet);
        }

        if (s_log.isDebugEnabled()) { s_log.debug("RulesCommandHandler:applyRenameTableChanges : OUT: "); }
        return;
    }


    /**
     * doSubs -- replaces each "%s" in the statement with the next binding,
     * in order. Placeholders beyond the number of bindings are dropped.
     */
    @Override
    protected String doSubs(String sqlStatement, String[] bindings)
    {
        // A null bindings array returns the statement unchanged.
        if (bindings != null) {
            // define a SB
            StringBuffer newStr = new StringBuffer();
            String subString = new String("");
            int startPos = 0; // start posotion of substring to substitute
            // Scans left to right: "A %s B %s" with the single binding x becomes "A x B ", since
            // the second placeholder has no binding and is dropped.
            int subPos = sqlStatement.indexOf("%s", startPos); // start of substring sub.
            int whichSub = 0; // index of the binding to substitute next
            while (subPos != -1) {
                newStr.append(sqlStatement.substring(startPos, subPos));
                if (whichSub < bindings.length) {
                    newStr.append(bindings[whichSub]);
                }

                // Skips the two characters of the placeholder; whichSub counts every placeholder,
                // including ones that are dropped.
                startPos = subPos + 2;
                subPos = sqlStatement.indexOf("%s", startPos);
                whichSub++;
            }
            // add the rest of string if any
            newStr.append(sqlStatement.substring(startPos));
            sqlStatement = newStr.toString();

        }
        return sqlStatement;
    }


}
