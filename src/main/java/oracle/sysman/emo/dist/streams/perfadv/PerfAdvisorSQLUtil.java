/*
 * Runs the database's Streams performance advisor
 * (DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE) and turns the DBA_STREAMS_TP_* views it
 * fills into UI beans: a flat component table, a tree of path and component DictionaryData nodes,
 * and per-component statistic and session tables. The public populate*Details entry points run the
 * advisor only while the shared initialized flag is false, then call private readers that group
 * statistic rows into beans in a Hashtable and copy them into table beans row by row. Link
 * building maps a database global name to an EM target through a repository query whose answers
 * are cached in a static map, and propagation links first resolve the propagation name over
 * database links. One instance serves every caller, so initialized, validationStatus and the
 * target cache are shared state.
 */
package oracle.sysman.emo.dist.streams.perfadv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.RAW;
import oracle.sysman.db.adm.dist.streams.StreamsOverviewController;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.SQLStatementManager;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Obtained only through getInstance, since the constructor is private; every public method works
 * on connections the caller passes in, and the only instance state is the validationStatus and
 * initialized flags.
 */
public class PerfAdvisorSQLUtil
{
    /**
     * Every message goes through an isDebugEnabled guard, so the concatenated strings are built
     * only when debug logging is on for "emo.streams".
     */
    private static final Category s_log = Category.getInstance("emo.streams");

    /**
     * Set once by getInstance and never reset, so every caller in the same class loader shares
     * this object and its two flags.
     */
    private static PerfAdvisorSQLUtil singleInstance = null;

    /**
     * Cache for getEMTargetNameAndType keyed by database global name. A hit needs a Vector of
     * exactly three entries; a lookup that found no target stores an empty Vector, which is never
     * taken as a hit, so that name is queried again on the next call. clearTargetMap empties the
     * cache; put only replaces entries.
     */
    private static Hashtable targetMap = new Hashtable(); // Format: (key- global_name, Value = Vector(EMName, EMType, EMGuid))

    /**
     * Last result stored by validate; it starts true, so getValidationStatus reports true until
     * the first validate call completes, and a validate call that throws leaves the previous value
     * in place.
     */
    private boolean validationStatus = true;

    /**
     * Set true by populatePerfAdvisorComponentsList after its advisor run, by populatePathList
     * whether or not it ran the advisor, and by runPerfAdvisorNow on success. The shown methods
     * never set it back to false, so once true the populate*Details methods skip the advisor for
     * every later caller until someone calls setInitialized(false).
     */
    private boolean initialized = false;

    /**
     * Passed as the second argument of every SQLCheckUtil.enquoteName call that turns a component
     * database name into a database link suffix.
     */
    private static final boolean enquoteCapital = false;

    // Metric GUIDs

    public final static String METRICGUID_LATENCY = "B92115D51F6633C3997191E0A9661EA7";
    /**
     * This and the next two GUID strings, with METRICGUID_LATENCY above, are turned into RAW binds
     * by getMetricKeyValue, which picks one by target type (oracle_database or rac_database) and
     * metric column (streams_latency or streams_throughput).
     */
    public final static String METRICGUID_LATENCY_RAC = "820B6CAA0CEDB9998A778C108BA59AD1";
    public final static String METRICGUID_THROUGHPUT = "DE353FCB071F2B695CBD6C2CD07A1165";
    public final static String METRICGUID_THROUGHPUT_RAC = "19BA912F1C438AD70D1A34BDCA3BCC68";
    public final static String DELIM = ",";

    /**
     * Method to initialize PerfAdvisorSQLUtil
     *
     * @returns PerfAdvisorSQLUtil
     */
    public static synchronized PerfAdvisorSQLUtil getInstance()
    {
        // The method is synchronized on the class, so two threads making the first call cannot
        // each build an instance; every later call returns the same object.
        if (null == singleInstance)
        {
            singleInstance = new PerfAdvisorSQLUtil();
        }
        return singleInstance;
    }

    /**
     * Method to validate if logged in user is a streams admin
     *
     * @returns boolean
     */
    public boolean validate(EMConnection emConn) throws SQLException
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:validate:IN. ");
        }
        // Stays false unless the query returns at least one row for the connection's user name.
        boolean isValid = false;
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {

            // Exact comparison of DBA_STREAMS_ADMINISTRATOR.username with the name reported by
            // emConn.getUserName(); the name is bound as a parameter, not concatenated into the
            // SQL text.
            pstmt = emConn.prepareStatement("select username from DBA_STREAMS_ADMINISTRATOR where username=?");
            String loggedInUser = emConn.getUserName();
            pstmt.setString(1, loggedInUser);

            resultSet = pstmt.executeQuery();
            // Any matching row makes the user valid; further rows only repeat the debug message
            // and leave isValid true.
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Current loggedin user is a streams admin: " + resultSet.getString(1));
                }
                isValid = true;
            }
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" loggedInUser: " + loggedInUser + " isValid: " + isValid);
            }
            // Reached only when the query succeeded, so the shared validationStatus reflects the
            // last validate that completed, and here it always agrees with the return value.
            setValidationStatus(isValid);

        } catch (SQLException sqlEx)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION IN PerfAdvisorSQLUtil:validate:: " + sqlEx.toString());
            }
            // The failure is logged at debug level and rethrown unchanged, so callers decide how
            // to report it; the finally block still releases the statement and cursor.
            throw sqlEx;
        } finally
        {
            JDBCUtil.close(pstmt, resultSet);
        }
        return isValid;
    }

    /**
     * Shared by all users of the singleton, so a value set here is what getValidationStatus
     * returns to any caller until the next set or validate.
     */
    public void setValidationStatus(boolean vs)
    {
        this.validationStatus = vs;
    }

    public boolean getValidationStatus()
    {
        return this.validationStatus;
    }

    /**
     * Method to populate PerfAdvisorComponentsList with streams components. Runs the performance advisor and
     * then loads the performance advisor views.
     *
     * @param emConnection
     * @param compsList
     * @throws SQLException
     */
    public void populatePerfAdvisorComponentsList(EMConnection emConnection, PerfAdvisorComponentsList compsList)
        throws SQLException
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateComponentsList::IN");
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try
        {

            //*********************  Run ADVISOR

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" Running Performance advisor. Start Time: " + System.currentTimeMillis());
            }

            // All three parameters are bound to NULL below, so the advisor analyses the whole
            // Streams topology rather than one component; the same PL/SQL block text is used by
            // populatePathList and runPerfAdvisorNow.
            pstmt = emConnection
                    .prepareStatement("BEGIN \n  DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE( \n     component_name\t=> ?,   \n    component_db      => ?,   \n    component_type    => ?);  \nEND; ");
            pstmt.setNull(1, Types.NULL);
            pstmt.setNull(2, Types.NULL);
            pstmt.setNull(3, Types.NULL);

            // executeUpdate runs the anonymous block and returns only when the advisor call
            // finishes; the start and end times logged around it measure that run.
            pstmt.executeUpdate();

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" Running Performance advisor completed. End Time: " + System.currentTimeMillis());
            }
            // Set only after the advisor call returned without error, so populate*Details calls
            // that follow skip their own run. populateComponentTable is called next because it
            // reads the newest advisor run id and must see this run's rows.
            setInitialized(true);

            //******************* DONE running ADVISOR

            //*********************  POPULATE COMPONENT LEVEL DATA
            populateComponentTable(emConnection, compsList);

            //******************* POPULATE COMPONENT LEVEL DATA  DONE 

        } catch (SQLException sqlEx)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION IN PerfAdvisorSQLUtil:populateComponentsList:: " + sqlEx.toString());
            }
            // Rethrown so callers see advisor failures and populateComponentTable failures alike;
            // when the advisor itself fails, initialized keeps its earlier value.
            throw sqlEx;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateComponentsList::OUT");
        }
    }

    public void populatePathList(EMConnection emConnection, EMConnection reposConnection, ComponentsList compsList, String srcDB, String destDB, String pathID, DictionaryData treeListRoot, String targetDB) throws SQLException
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePathList::IN");
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try
        {

//*********************  Run ADVISOR

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" Running Performance advisor. Start Time: " + System.currentTimeMillis());
            }
            // The advisor runs here only when StreamsOverviewController.ENABLE_REFRESH_THREAD
            // equals "no", compared exactly; for any other value the tree is built from whatever
            // advisor run the views already hold.
            if (StreamsOverviewController.ENABLE_REFRESH_THREAD.equals("no"))
            {
                pstmt = emConnection
                        .prepareStatement("BEGIN \n  DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE( \n     component_name\t=> ?,   \n    component_db      => ?,   \n    component_type    => ?);  \nEND; ");
                pstmt.setNull(1, Types.NULL);
                pstmt.setNull(2, Types.NULL);
                pstmt.setNull(3, Types.NULL);

                pstmt.executeUpdate();

                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Running Performance advisor completed. End Time: " + System.currentTimeMillis());
                }
            }
            // Set true on both branches, so after this method the populate*Details calls never
            // rerun the advisor even when this call did not run it.
            setInitialized(true);

            //******************* DONE running ADVISOR

            //*********************  POPULATE COMPONENT LEVEL DATA
            populatePathTable(emConnection, reposConnection, compsList, srcDB, destDB, pathID, treeListRoot, targetDB);

            // populatePathTable has already attached every path node that passed the filters under
            // treeListRoot's "nodes" list, so the root handed to compsList carries the whole tree.
            compsList.setPathTreeList(treeListRoot);

            //******************* POPULATE COMPONENT LEVEL DATA  DONE

        } catch (SQLException sqlEx)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION IN PerfAdvisorSQLUtil:populatePathList:: " + sqlEx.toString());
            }
            throw sqlEx;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePathList::OUT");
        }
    }

    private DictionaryData createPathNode(String parentName, String pathID, String expandKey, boolean disabled, boolean addURL, String dbName, EMConnection reposConn, String targetDB)
    {
        // Truncation is on for this overload; only createRootNode turns it off through the
        // nine-argument form.
        return createPathNode(parentName, pathID, expandKey, disabled, addURL, dbName, reposConn, targetDB, true);
    }

    private DictionaryData createPathNode(String parentName, String pathID, String expandKey, boolean disabled, boolean addURL, String dbName, EMConnection reposConn, String targetDB, boolean truncate)
    {

        DictionaryData data = new DictionaryData();
        String name = parentName;
        // Only the display "name" is cut; with truncate on, a 50-character path name shows its
        // first 35 characters while name_tip, text and uid keep all 50.
        if (truncate)
        {
            if (parentName != null && parentName.length() > 35)
            {
                name = parentName.substring(0, 35);
            }
        }
        // uid is the full name, so two paths with the same name get the same uid.
        data.put("name", name);
        data.put("name_tip", parentName);
        data.put("text", parentName);
        data.put("uid", parentName);

        //Path specific data
        data.put("type", "PATH");
        data.put("pathID", pathID);
        // name_url is set only when addURL is true: to the result of getPathUrl when a repository
        // connection is given, else to "". With addURL false the key is absent.
        if (addURL)
        {
            if (reposConn != null)
            {
                data.put("name_url", getPathUrl(parentName, pathID, dbName, reposConn, targetDB));
            } else
            {
                data.put("name_url", "");
            }
        }
        // The tree reads "expandable" only when present; populatePathTable passes "expanded" or
        // "collapsed", and a null key leaves the node without that entry.
        if (expandKey != null)
        {
            data.put("expandable", expandKey);
        }
        // Every path node gets its own empty child list, which addChildToParent later appends
        // component nodes to.
        data.put("nodes", new GenDataObjectList(false));
        data.put("disabled", new Boolean(disabled));

        System.out.println("createPathNode name:" + parentName);

        return data;
    }

    public DictionaryData createRootNode(String name, String expandKey, boolean disabled)
    {
        // Uses pathID "0", no URL and no truncation, then clears the "type" that createPathNode
        // set to "PATH" and adds blank component_dbname and status, so the root row shows empty
        // columns beside its name.
        DictionaryData rootNode = createPathNode(name, "0", expandKey, disabled, false, "", null, null, false);
        rootNode.put("component_dbname", "");
        rootNode.put("status", "");
        rootNode.put("type", "");
        return rootNode;
    }

    private void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
    {

        GenDataObjectList childList;
        // Nodes from createPathNode and createComponentNode (and so createRootNode) hold a
        // GenDataObjectList under "nodes", so this lookup returns the parent's own list and
        // addItem appends to it in place.
        childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");
        if (childList == null)
        {
            childList = new GenDataObjectList(false);
        }
        childList.addItem(childNode);
    }

    private DictionaryData createComponentNode(StreamsComponent streamsComp, String expandKey, boolean disabled, EMConnection reposConn, EMConnection emConnection)
    {

        DictionaryData data = new DictionaryData();
        String compName = streamsComp.getComponentName();
        String compType = streamsComp.getComponentType();
        String dbName = streamsComp.getComponentDB();
        String pathID = streamsComp.getPathID();

        // Same 35-character cut as createPathNode, with no option to turn it off; the full name
        // stays in name_tip, text and uid.
        String name = compName;
        if (compName != null && compName.length() > 35)
        {
            name = compName.substring(0, 35);
        }
        data.put("name", name);
        data.put("name_tip", compName);
        data.put("text", compName);
        data.put("uid", compName);

        //Component specific data
        data.put("type", compType);
        // Default icon for a null type or any type not matched below, such as PROPAGATION without
        // SENDER or RECEIVER.
        String typeIconUri = "/em/images/Transparent.gif";

        // Types are trimmed and matched without regard to case. For a capture, "type" is rebuilt
        // as the bean's capture type, a space and the component type, so capture type X gives "X
        // CAPTURE"; a null capture type gives "null CAPTURE" by string concatenation.
        if (compType != null && compType.trim().equalsIgnoreCase("CAPTURE"))
        {
            typeIconUri = "/em/images/database/dist/Capture_process.png";

            String fullCompType = streamsComp.getCaptureType() + " " + compType;

            data.put("type", fullCompType);

        } else if (compType != null && compType.trim().equalsIgnoreCase("PROPAGATION SENDER"))
        {
            typeIconUri = "/em/images/database/dist/Propagation_Sender.png";

        } else if (compType != null && compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
        {
            typeIconUri = "/em/images/database/dist/Propagation_Receiver.png";

        } else if (compType != null && compType.trim().equalsIgnoreCase("APPLY"))
        {
            typeIconUri = "/em/images/database/dist/Apply_Process.png";

        } else if (compType != null && compType.trim().equalsIgnoreCase("QUEUE"))
        {
            typeIconUri = "/em/images/database/dist/Queue.png";

        }
        data.put("typeIconUri", typeIconUri);

        data.put("pathID", pathID);
        data.put("component_dbname", dbName);
        data.put("status", "");

        // The component link is added only with a repository connection and only when
        // getComponentUrl returns non-blank text, which happens only when a target name, a target
        // type and a component or propagation name were all found.
        if (reposConn != null)
        {
            String nameUrl = getComponentUrl(compName, compType, dbName, reposConn, emConnection);
            if (nameUrl != null && !nameUrl.trim().equalsIgnoreCase(""))
            {
                data.put("name_url", nameUrl);
            }

        }
        if (expandKey != null)
        {
            data.put("expandable", expandKey);
        }
        data.put("nodes", new GenDataObjectList(false));
        data.put("disabled", new Boolean(disabled));

        //Set url for DB column link
        String url = "";
        if (reposConn != null)
        {
            String targetName = null;
            String targetType = null;
            // Always a three-element array; both entries used here are null when the database
            // global name is blank, no repository row matches, or the lookup failed.
            String[] targetAndTypeData = getEMTargetNameAndType(dbName, reposConn);

            targetName = targetAndTypeData[0];
            targetType = targetAndTypeData[1];

            // The database column link is built only when both target name and type are known; the
            // checks below also drop it when either is blank, by emptying baseURL.
            if (targetName != null && targetType != null)
            {
                String baseURL = "";
                Hashtable hash = new Hashtable();
                hash.put("event", "onComponentLevel");
                baseURL = "/em/console/database/dist/streams/streamsOverview";

                if (targetName != null && targetName.trim().equalsIgnoreCase(""))
                {
                    baseURL = "";
                } else
                {
                    hash.put("target", targetName);
                }
                if (targetType != null && targetType.trim().equalsIgnoreCase(""))
                {
                    baseURL = "";
                } else
                {
                    hash.put("type", targetType);
                }

                if (baseURL != null && !baseURL.trim().equalsIgnoreCase(""))
                {
                    // Parameters are event=onComponentLevel plus target and type, joined with the
                    // overview page path by URLUtil.getURL; the link is stored as
                    // component_dbnameUrl, and the local url goes only to the standard-output
                    // trace.
                    url = URLUtil.getURL(baseURL, hash);
                    data.put("component_dbnameUrl", url);
                }
            }
        }

        System.out.println("createComponentNode name: " + compName + " type: " + compType + " dburl " + url);

        return data;
    }

    public void populateCaptureDetails(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCaptureDetails::IN");
        }

        // Run the advisor only if it has not been run yet
        if (!isInitialized())
        {
            // Runs the advisor for just this capture (type code 1 in runPerfAdvisorNow) when name
            // and database are both non-blank, and for the whole topology otherwise; it sets
            // initialized, so the next detail call on any connection skips this step.
            runPerfAdvisorNow(emConn, compName, compDB, "CAPTURE");
        }

        // Component statistics first, then per-session statistics; both read the newest advisor
        // run id, which is the one just produced when the advisor ran above.
        populateCaptureComponentInfo(emConn, compDetails, compName, compDB, pathID);

        populateCaptureComponentSessionInfo(emConn, compDetails, compName, compDB, pathID);
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCaptureDetails::OUT");
        }
    }

    public void populatePropSenderDetails(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropSenderDetails::IN");
        }

        // Run the advisor only if it has not been run yet
        if (!isInitialized())
        {
            // The underscore spelling is what runPerfAdvisorNow maps to type code 2; the views and
            // the queries below spell the type with a space, "PROPAGATION SENDER".
            runPerfAdvisorNow(emConn, compName, compDB, "PROPAGATION_SENDER");
        }

        // Sender detail pages get both the component table and the session table; pathID narrows
        // only the component table.
        populatePropSenderComponentInfo(emConn, compDetails, compName, compDB, pathID);

        populatePropSenderComponentSessionInfo(emConn, compDetails, compName, compDB, pathID);

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropSenderDetails::OUT");
        }
    }

    public void populatePropReceiverDetails(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropReceiverDetails::IN");
        }

        // Run the advisor only if it has not been run yet
        if (!isInitialized())
        {
            // Maps to type code 3 in runPerfAdvisorNow; as with the sender, that method needs the
            // underscore spelling.
            runPerfAdvisorNow(emConn, compName, compDB, "PROPAGATION_RECEIVER");
        }

        // Receivers fill only the session table; the component table in compDetails is left as it
        // was.
        populatePropReceiverComponentSessionInfo(emConn, compDetails, compName, compDB, pathID);

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropReceiverDetails::OUT");
        }
    }

    public void populateCombinedPropSessionDetails(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCombinedPropSessionDetails::IN");
        }

        // Run the advisor only if it has not been run yet
        if (!isInitialized())
        {
            // A null type makes runPerfAdvisorNow bind NULL for all three parameters, so the whole
            // topology is analysed even when name and database are given.
            runPerfAdvisorNow(emConn, compName, compDB, null);
        }

        // The combined query takes no name, database or path filter, so compDetails receives
        // session rows for every propagation sender and receiver in the newest run.
        populateCombinedPropSessionInfo(emConn, compDetails, compName, compDB, pathID);

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCombinedPropSessionDetails::OUT");
        }
    }

    public void populateApplyDetails(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateApplyDetails::IN");
        }

        // Run the advisor only if it has not been run yet
        if (!isInitialized())
        {
            // Maps to type code 4 in runPerfAdvisorNow.
            runPerfAdvisorNow(emConn, compName, compDB, "APPLY");
        }

        // Same two-step order as capture: the component table, then the per-session table filtered
        // by name and database.
        populateApplyComponentInfo(emConn, compDetails, compName, compDB, pathID);

        populateApplyComponentSessionInfo(emConn, compDetails, compName, compDB, pathID);

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateApplyDetails::OUT");
        }
    }

    public void populateQueueDetails(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateQueueDetails::IN");
        }

        // Run the advisor only if it has not been run yet
        if (!isInitialized())
        {
            // Maps to type code 5 in runPerfAdvisorNow.
            runPerfAdvisorNow(emConn, compName, compDB, "QUEUE");
        }

        // Queues fill only the component table; the session table in compDetails is not touched.
        populateQueueComponentInfo(emConn, compDetails, compName, compDB, pathID);

        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateQueueDetails::OUT");
        }
    }

    /***************************************************************************
     * PRIVATE METHODS
     **************************************************************************/
    /**
     * Constructor made private
     */
    private PerfAdvisorSQLUtil()
    {
        // created to make constructor private
    }

    /**
     * Method to populate component table
     *
     * @param emConnection
     * @param compsList
     * @returns void
     */
    private void populateComponentTable(EMConnection emConnection, PerfAdvisorComponentsList compsList) throws SQLException
    {

        if (s_log.isDebugEnabled())
        {
            s_log.debug("PerfAdvisorSQLUtil:populateComponentTable : IN");
        }
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        // Deduplicates components. The main query pairs each component with every link it is
        // source or destination of, and with its own bottleneck row of the newest run on that
        // path if there is one, so one component can arrive more than once. The key
        // pathID:name:type:db keeps the first arrival,
        // including its bottleneck flag; e.g. a component that is the destination of one link and
        // the source of the next in path 3 gives a single row keyed "3:NAME:TYPE:DB".
        Hashtable compsListHash = new Hashtable();

        try
        {

            // Joins each component with every link it is the source or destination of, and
            // outer-joins the bottleneck rows of the newest run id taken from
            // DBA_STREAMS_TP_COMPONENT_STAT; ordering by path id keeps one path's rows together as
            // they arrive.
            stmt = emConnection
                    .prepareStatement("select c.component_name, c.component_type,  l.path_id, c.component_db, b.BOTTLENECK_IDENTIFIED from DBA_STREAMS_TP_COMPONENT c join DBA_STREAMS_TP_COMPONENT_LINK l on (c.component_id=l.SOURCE_COMPONENT_ID or c.component_id=l.destination_component_id) left outer join (select path_id, component_name, component_type, component_db, BOTTLENECK_IDENTIFIED from DBA_STREAMS_TP_PATH_BOTTLENECK where advisor_run_id = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)) b on (b.path_id=l.path_id and b.component_name=c.component_name and b.component_type=c.component_type and b.component_db=c.component_db) order by l.path_id");

            resultSet = stmt.executeQuery();
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Setting Component data to the bean. The list bean is " + compsList);
                }
                // Set the data to StreamsPathComponentsList from result set
                String name = resultSet.getString(1);
                String type = resultSet.getString(2);
                // getInt returns 0 for a SQL NULL path id, so such a row would be keyed under path
                // "0".
                String pathID = new Integer(resultSet.getInt(3)).toString();
                String db = resultSet.getString(4);
                // Null when the outer join found no bottleneck row for this component on this path
                // in the newest run; the null is stored on the bean as is.
                String isbottleneck = resultSet.getString(5);

                String key = pathID + ":" + name + ":" + type + ":" + db;
                boolean keyExists = compsListHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new StreamsComponent bean. key " + key);
                    }
                    StreamsComponent comp = new StreamsComponent();
                    comp.setComponentName(name);
                    comp.setComponentDB(db);
                    comp.setComponentType(type);
                    comp.setPathID(pathID);
                    comp.setIsBottleneck(isbottleneck);
                    PreparedStatement prepStmt = null;
                    ResultSet rs = null;
                    //Find latency and throughput
                    try
                    {
                        // One statistics query per new key, for the same component name, type and
                        // database. It reads only component-level rows (session id and serial both
                        // null) of the newest run and has no path filter, so a component on paths
                        // 1 and 2 gets the same latency and throughput in both rows.
                        prepStmt = emConnection
                                .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE,STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)   FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE  COMPONENT_TYPE=? AND COMPONENT_NAME=? AND COMPONENT_DB=? AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  STATISTIC_NAME IN ('LATENCY', 'CAPTURE RATE', 'SEND RATE', 'MESSAGE APPLY RATE', 'ENQUEUE RATE')  AND SESSION_ID IS NULL AND SESSION_SERIAL# IS NULL  ORDER BY COMPONENT_ID, COMPONENT_NAME, COMPONENT_TYPE, STATISTIC_NAME ");
                        prepStmt.setString(1, comp.getComponentType());
                        prepStmt.setString(2, comp.getComponentName());
                        prepStmt.setString(3, comp.getComponentDB());

                        rs = prepStmt.executeQuery();
                        while (rs.next())
                        {
                            String innerCompName = rs.getString(1);
                            String innerCompDB = rs.getString(2);
                            String innerCompType = rs.getString(3);
                            String statName = rs.getString(4);
                            // Names are trimmed and then compared exactly, case included, against
                            // the five names listed in the query.
                            statName = statName.trim();
                            String statValue = rs.getString(5);
                            if (s_log.isDebugEnabled())
                            {
                                s_log.debug(" +++++##### innerCompName: " + innerCompName + " innerCompDB: " + innerCompDB + " innerCompType: " + innerCompType + " statName: " + statName + " statValue: " + statValue);
                            }
                            // Throughput comes from CAPTURE RATE for capture, SEND RATE for
                            // propagation sender, MESSAGE APPLY RATE for apply and ENQUEUE RATE
                            // for queue; LATENCY fills latency for all but queues. A PROPAGATION
                            // RECEIVER or any other type leaves both unset.
                            if (innerCompType.equalsIgnoreCase("CAPTURE"))
                            {
                                if (statName.equals("CAPTURE RATE"))
                                {
                                    comp.setThroughput(statValue);
                                } else if (statName.equals("LATENCY"))
                                {
                                    comp.setLatency(statValue);
                                }
                            } else if (innerCompType.equalsIgnoreCase("PROPAGATION SENDER"))
                            {
                                if (statName.equals("SEND RATE"))
                                {
                                    comp.setThroughput(statValue);
                                } else if (statName.equals("LATENCY"))
                                {
                                    comp.setLatency(statValue);
                                }
                            } else if (innerCompType.equalsIgnoreCase("APPLY"))
                            {
                                if (statName.equals("MESSAGE APPLY RATE"))
                                {
                                    comp.setThroughput(statValue);
                                } else if (statName.equals("LATENCY"))
                                {
                                    comp.setLatency(statValue);
                                }
                            } else if (innerCompType.equalsIgnoreCase("QUEUE"))
                            {
                                // Queues only get a throughput; their LATENCY rows, if any, are
                                // passed over.
                                if (statName.equals("ENQUEUE RATE"))
                                {
                                    comp.setThroughput(statValue);
                                }
                            }
                        }
                    } catch (SQLException sqlEX)
                    {
                        if (s_log.isDebugEnabled())
                        {
                            s_log.debug(" EXCEPTION in PerfAdvisorSQLUtil:populateComponentTable: GET_COMP_LATENCY_THROUGHT: " + sqlEX.toString());
                        }
                        // Rethrown after the finally closes this inner statement and cursor; the
                        // outer catch rethrows again, so the whole build stops before any row is
                        // copied into compsList.
                        throw sqlEX;
                    } finally
                    {
                        JDBCUtil.close(prepStmt, rs);
                    }
                    //Find latency and throughput : END

                    compsListHash.put(key, comp);
                }
            }

            // Rows reach compsList only after every query above has succeeded. Their order follows
            // Hashtable key enumeration, not the path order of the main query.
            Enumeration e = compsListHash.keys();
            // Starts at -1 and is incremented before use, so the first row added by addARow is
            // written at index 0, the next at 1 and so on.
            int rowNum = -1;
            while (e.hasMoreElements())
            {
                StreamsComponent comp = (StreamsComponent) (compsListHash.get(e.nextElement()));
                rowNum++;
                compsList.addARow();

                compsList.putDataAt(rowNum, compsList.NAME, comp.getComponentName());
                compsList.putDataAt(rowNum, compsList.TYPE, comp.getComponentType());
                compsList.putDataAt(rowNum, compsList.STREAMS_PATH_ID, comp.getPathID());
                compsList.putDataAt(rowNum, compsList.COMPONENT_DB, comp.getComponentDB());
                compsList.putDataAt(rowNum, compsList.BOTTLENECK, comp.getIsBottleneck());
                compsList.putDataAt(rowNum, compsList.LATENCY, comp.getLatency());
                compsList.putDataAt(rowNum, compsList.THROUGHPUT, comp.getThroughput());
            }

        } catch (SQLException ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateComponentTable: " + ex.toString());
            }
            throw ex;
        } finally
        {

            JDBCUtil.close(stmt, resultSet);
        }

    }

    public int getPathCount(EMConnection emConnection)
    {
        // Default form: runs the advisor for the whole topology and counts every path with no
        // filter.
        return getPathCount(emConnection, true, null, null, null);

    }

    public int getPathCount(EMConnection emConnection, boolean runAdvisor, String srcDB, String destDB, String pID)
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("PerfAdvisorSQLUtil:getPathCount : IN");
        }
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        int pathCount = 0;
        try
        {
            // With runAdvisor true the whole topology is analysed and initialized is set; with
            // false the count reflects whatever advisor results the views already hold.
            if (runAdvisor)
            {
                runPerfAdvisorNow(emConnection, null, null, null);
            }

            // A null or blank filter becomes "%" before SearchKeyUtils.convertSearchKey converts
            // it, so leaving all three blank counts every path.
            if (srcDB == null || srcDB.trim().equals(""))
            {
                srcDB = "%";
            }
            if (destDB == null || destDB.trim().equals(""))
            {
                destDB = "%";
            }
            if (pID == null || pID.trim().equals(""))
            {
                pID = "%";
            }

            try
            {
                // The SQL text lives in PerfAdvisorSQLList.GET_STREAMS_PATH_COUNT with three bind
                // positions, filled in the order source database, destination database, path id.
                stmt = emConnection
                        .prepareStatement(PerfAdvisorSQLList.GET_STREAMS_PATH_COUNT);

                stmt.setString(1, SearchKeyUtils.convertSearchKey(srcDB));
                stmt.setString(2, SearchKeyUtils.convertSearchKey(destDB));
                stmt.setString(3, SearchKeyUtils.convertSearchKey(pID));
                resultSet = stmt.executeQuery();
                // If several rows come back, the last row's first column is the count returned.
                while (resultSet.next())
                {
                    pathCount = resultSet.getInt(1);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++$$$$$ Total Streams Path Count " + pathCount);
                    }
                }

            } catch (SQLException ex)
            {
                // A query failure is logged at debug level and swallowed here, and the outer catch
                // swallows any other exception, advisor failures included; the method then returns
                // whatever pathCount held, which is 0 unless a row was read.
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("EXCEPTION in getting total path count: " + ex.toString());
                }
            } finally
            {
                JDBCUtil.close(stmt, resultSet);
            }
            stmt = null;
            resultSet = null;

        } catch (Exception e)
        {
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("PerfAdvisorSQLUtil:getPathCount : IN");
        }
        // 0 is returned for no rows, a failed query and a failed advisor run alike, so callers
        // cannot tell these apart from an empty topology.
        return pathCount;
    }

    private void populatePathTable(EMConnection emConnection, EMConnection reposConnection, ComponentsList compsList, String srcDB, String destDB, String pID, DictionaryData treeListRoot, String targetDB) throws
            SQLException
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("PerfAdvisorSQLUtil:populatePathTable : IN");
        }
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try
        {

            // Path and component data come from StreamsStatusUtil's overall status for compsList's
            // target and type, not from SQL run in this method; the same status object later
            // supplies error paths, unavailable paths and alert flags.
            StreamsStatusInfo statusInfo = StreamsStatusUtil.getInstance().getOverallStatus(emConnection, reposConnection, compsList.getTarget(), compsList.getType(), emConnection.getDBVersion());
            // Paths are visited in Hashtable key order, so path nodes under the root are not
            // sorted by path id.
            Hashtable pathDetailsHash = statusInfo.getPathDetails();
            Enumeration e = pathDetailsHash.keys();
            DictionaryData pathNode = null;
            while (e.hasMoreElements())
            {

                PathDetails pDetails = (PathDetails) pathDetailsHash.get(e.nextElement());
                String sourceComponentDB = pDetails.getSourceComponentDB();
                String destComponentDB = pDetails.getDestComponentDB();
                String pathID = pDetails.getPathID();

                //filter by criteria srcDB, destDB, pID

                if (srcDB != null && !srcDB.trim().equalsIgnoreCase(""))
                {
                    // Filters are case-insensitive prefix matches on trimmed values, and a path
                    // that fails any supplied filter is skipped; for example pID "1" keeps paths
                    // "1", "12" and "105" but not "21".
                    if (!(sourceComponentDB.trim().toUpperCase()).startsWith(srcDB.trim().toUpperCase()))
                    {
                        continue;
                    }
                }
                if (destDB != null && !destDB.trim().equalsIgnoreCase(""))
                {
                    if (!(destComponentDB.trim().toUpperCase()).startsWith(destDB.trim().toUpperCase()))
                    {
                        continue;
                    }
                }

                if (pID != null && !pID.trim().equalsIgnoreCase(""))
                {
                    if (!(pathID.trim().toUpperCase()).startsWith(pID.trim().toUpperCase()))
                    {
                        continue;
                    }
                }


                // The choice uses the size of the whole path hash, before filtering: with 4 paths
                // each node starts "expanded", with 5 or more each starts "collapsed", even if the
                // filters leave one path.
                if (pathDetailsHash.size() < 5)
                {
                    // The node's link target is resolved from the path's source component
                    // database; the node is disabled and carries a URL in both branches.
                    pathNode = createPathNode(pDetails.getPathName(), pDetails.getPathID(), "expanded", true, true, pDetails.getSourceComponentDB(), reposConnection, targetDB);
                } else
                {
                    pathNode = createPathNode(pDetails.getPathName(), pDetails.getPathID(), "collapsed", true, true, pDetails.getSourceComponentDB(), reposConnection, targetDB);
                }
                String bottleneckIdentifiedInPath = pDetails.getBottleneckIdentifiedInPath();

                pathNode.put("bottleneck", bottleneckIdentifiedInPath);

                String bottleneckIconUri = "/em/images/Transparent.gif";

                // Only an exact "YES" after trimming, case included, raises the yellow flag; any
                // other value, null or "NO" keeps the transparent icon, while "bottleneck" above
                // still stores the raw value.
                if (bottleneckIdentifiedInPath != null && bottleneckIdentifiedInPath.trim().equals("YES"))
                {
                    bottleneckIconUri = "/em/images/yellowFlag.gif";
                }

                pathNode.put("bottleneckIconUri", bottleneckIconUri);

                //******* Populate components in the path ****//

                Vector streamsCompsVector = pDetails.getStreamsCompsVector();
                // Components are added in the Vector's order, so the tree shows them as the path
                // details list them.
                for (int index = 0; index < streamsCompsVector.size(); index++)
                {
                    StreamsComponent streamsComp = ((StreamsComponent) streamsCompsVector.get(index));
                    // Component rows are never expandable ("no") and are marked disabled; they get
                    // both the component link and the database column link when reposConnection is
                    // given.
                    DictionaryData compNode = createComponentNode(streamsComp, "no", true, reposConnection, emConnection);
                    String compType = streamsComp.getComponentType();
                    String compName = streamsComp.getComponentName();
                    // Throughput and latency shown on component rows come from the status data's
                    // StreamsComponent, not from the advisor queries of populateComponentTable.
                    compNode.put("throughput", streamsComp.getThroughput());
                    compNode.put("latency", streamsComp.getLatency());

                    // error message display
                    String compErrorMsg = streamsComp.getErrorMessage();
                    // Looked up by compsList from the component itself; the link is attached below
                    // only when non-blank.
                    String compErrorURL = compsList.getErrorUrlAt(streamsComp);

                    // A non-blank error message takes the place of the status text, but the status
                    // icon below is still chosen from the raw status.
                    if (compErrorMsg != null && !(compErrorMsg.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("status", compErrorMsg);

                    } else
                    {
                        compNode.put("status", streamsComp.getStatus());
                    }
                    // In getStatusIconURI an ERROR status on a capture or queue keeps the ok icon,
                    // while APPLY and "PROPAGATION" get the critical icon.
                    compNode.put("statusIconUri", getStatusIconURI(streamsComp.getStatus(), compType));
                    if (compErrorURL != null && !(compErrorURL.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("compErrorURL", compsList.getErrorUrlAt(streamsComp));
                    }

                    // component state display
                    if (streamsComp.getState() != null && !(streamsComp.getState().trim().equalsIgnoreCase("")))
                    {
                        compNode.put("state", streamsComp.getState());
                    }
                    // Get compAlertUri (for Property sheet) and compAlertUrl (for top table)
                    String compAlertUri = getCompAlertURI(statusInfo, streamsComp);
                    // compAlertUri is an image path for the property sheet from getCompAlertURI,
                    // compAlertUrl a link built by compsList for the top table; each is stored
                    // only when non-blank.
                    if (compAlertUri != null && !(compAlertUri.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("compAlertUri", compAlertUri);
                    }
                    String compAlertUrl = compsList.getComponentAlertURL(streamsComp, statusInfo);
                    if (compAlertUrl != null && !(compAlertUrl.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("compAlertUrl", compAlertUrl);
                    }

                    // Icons are looked up by the plain metric column names, links by the patterns
                    // "streams*_latency" and "streams*_throughput"; each of the four values is
                    // stored only when non-blank.
                    String latencyAlertIcon = compsList.getComponentAlertStatusIconForMetricCol(streamsComp, "streams_latency");
                    String latencyAlertUrl = compsList.getMetricUrlAt(streamsComp, "streams*_latency");
                    String throughputAlertIcon = compsList.getComponentAlertStatusIconForMetricCol(streamsComp, "streams_throughput");
                    String throughputAlertUrl = compsList.getMetricUrlAt(streamsComp, "streams*_throughput");

                    if (latencyAlertIcon != null && !(latencyAlertIcon.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("latencyAlertIcon", latencyAlertIcon);
                    }
                    if (latencyAlertUrl != null && !(latencyAlertUrl.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("latencyAlertUrl", latencyAlertUrl);
                    }
                    if (throughputAlertIcon != null && !(throughputAlertIcon.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("throughputAlertIcon", throughputAlertIcon);
                    }
                    if (throughputAlertUrl != null && !(throughputAlertUrl.trim().equalsIgnoreCase("")))
                    {
                        compNode.put("throughputAlertUrl", throughputAlertUrl);
                    }


                    //Check if the component is bottleneck
                    if ((streamsComp.getComponentName().trim()).equalsIgnoreCase(pDetails.getBottleneckCompName()) && compType.equalsIgnoreCase(pDetails.getBottleneckCompType()) && ((streamsComp.getComponentDB().trim()).equalsIgnoreCase(pDetails.getBottleneckCompDB())))
                    {
                        // Set when the trimmed name and trimmed database match the path's
                        // bottleneck and the type matches, all without regard to case; a null
                        // bottleneck name, type or database on the path never matches, since
                        // equalsIgnoreCase(null) is false.
                        compNode.put("bottleneckIconUri", "/em/images/yellowFlag.gif");
                    }

                    // The path row shows an apply component's throughput and latency; with several
                    // apply components on one path, the last one in the Vector wins.
                    if (compType.trim().equalsIgnoreCase("APPLY"))
                    {
                        pathNode.put("throughput", streamsComp.getThroughput());
                        pathNode.put("latency", streamsComp.getLatency());
                    }

                    //******* Components are added directly below the path node ****//

                    addChildToParent(pathNode, compNode);

                }
                //******* Populate pathNode with path status
                String pathStatus = "ENABLED";
                // The status starts at ENABLED and only the comma-separated name lists from
                // statusInfo, checked below against this path name, can change it.
                String currentPathName = pDetails.getPathName();

                // Tokens are trimmed and compared exactly with the trimmed path name; any match
                // marks the path DISABLED.
                String errorPaths = statusInfo.getErrorPaths();
                StringTokenizer st = new StringTokenizer(errorPaths, ",");

                //******* Find if path is disabled
                while (st.hasMoreTokens())
                {
                    String token = st.nextToken();
                    if (token != null && token.trim().equals(currentPathName.trim()))
                    {
                        pathStatus = "DISABLED";
                    }
                }

                //******* Find if path is unavailable if it is not disabled
                if (!(pathStatus.trim().equalsIgnoreCase("DISABLED")))
                {
                    // Checked only when the path is not DISABLED, so a path named in both lists
                    // stays DISABLED.
                    String unavailPaths = statusInfo.getUnavailPaths();
                    st = new StringTokenizer(unavailPaths, ",");
                    while (st.hasMoreTokens())
                    {
                        String token = st.nextToken();
                        if (token != null && token.trim().equals(currentPathName.trim()))
                        {
                            pathStatus = "UNAVAILABLE";
                        }
                    }

                }

                //******* Place correct icon for status

                String statusIconUri = "";
                // ENABLED gives the up icon, UNAVAILABLE the unavailable icon, and DISABLED, the
                // only other value pathStatus can hold, the down icon.
                if (pathStatus.trim().equals("ENABLED"))
                {
                    statusIconUri = "/em/images/up_active.gif";
                } else if (pathStatus.trim().equals("UNAVAILABLE"))
                {
                    statusIconUri = "/em/images/unavailableind_status.gif";
                } else
                {
                    statusIconUri = "/em/images/down_active.gif";
                }
                pathNode.put("status", pathStatus);
                pathNode.put("statusIconUri", statusIconUri);


                // The path node is attached only after all its components, so the node handed to
                // the tree is complete.
                addChildToParent(treeListRoot, pathNode);
            }

        } catch (SQLException ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populatePathTable: " + ex.toString());
            }
            throw ex;
        } finally
        {

            JDBCUtil.close(stmt, resultSet);
        }
    }

    private String getStatusIconURI(String compStatus, String componentType)
    {
        // This default survives only for status ERROR on a type other than APPLY or PROPAGATION,
        // since every other case assigns an icon.
        String statusIconUri = "/em/images/ok.gif";

        // Statuses are trimmed and matched without regard to case; the two-part enqueue/dequeue
        // text counts as up only when both halves are Enabled, and the three other combinations
        // count as down.
        if (compStatus != null && (compStatus.trim().equalsIgnoreCase("ENABLED") || compStatus.trim().equalsIgnoreCase("Enqueue Enabled, Dequeue Enabled")))
        {
            statusIconUri = "/em/images/up_active.gif";

        } else if (compStatus != null && (compStatus.trim().equalsIgnoreCase("DISABLED") || compStatus.trim().equalsIgnoreCase("ABORTED") || compStatus.trim().equalsIgnoreCase("Enqueue Enabled, Dequeue Disabled") || compStatus.trim().equalsIgnoreCase("Enqueue Disabled, Dequeue Enabled") || compStatus.trim().equalsIgnoreCase("Enqueue Disabled, Dequeue Disabled")))
        {
            statusIconUri = "/em/images/down_active.gif";
        } else if (compStatus != null && compStatus.trim().equalsIgnoreCase("ERROR"))
        {
            // "PROPAGATION" is matched exactly, so PROPAGATION SENDER or PROPAGATION RECEIVER with
            // status ERROR keeps the ok icon.
            if (componentType != null && (componentType.trim().equalsIgnoreCase("APPLY") || componentType.trim().equalsIgnoreCase("PROPAGATION")))
            {
                statusIconUri = "/em/images/criticalind_active.gif";
            }

        } else
        {
            // Null, blank and any status not listed above give the unavailable icon.
            statusIconUri = "/em/images/unavailableind_status.gif";
            if (compStatus != null && compStatus.trim().equalsIgnoreCase(""))
            {
                compStatus = "UNAVAILABLE";
            }
        }

        return statusIconUri;


    }

    private String getCompAlertURI(StreamsStatusInfo statusInfo, StreamsComponent streamsComp)
    {
        String compAlertUri = "";
        String compType = streamsComp.getComponentType();
        String compName = streamsComp.getComponentName();

        // compType must not be null here, since it is trimmed directly. Critical is checked before
        // warning in each branch, so a component flagged both ways shows the critical icon.
        if (compType.trim().equalsIgnoreCase("CAPTURE"))
        {
            if (statusInfo.isCriticalCapture(compName))
            {
                compAlertUri = "/em/images/criticalind_status.gif";
            } else if (statusInfo.isWarningCapture(compName))
            {
                compAlertUri = "/em/images/warning.gif";
            }
        } else if (compType.trim().equalsIgnoreCase("PROPAGATION") || compType.trim().equalsIgnoreCase("PROPAGATION SENDER") || compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
        {
            // Propagation alerts are keyed by the propagation name stored on the component, not by
            // the component name used for capture and apply.
            compName = streamsComp.getPropagationName();
            if (statusInfo.isCriticalPropagate(compName))
            {
                compAlertUri = "/em/images/criticalind_status.gif";
            } else if (statusInfo.isWarningPropagate(compName))
            {
                compAlertUri = "/em/images/warning.gif";
            }
        } else if (compType.trim().equalsIgnoreCase("APPLY"))
        {
            if (statusInfo.isCriticalApply(compName))
            {
                compAlertUri = "/em/images/criticalind_status.gif";
            } else if (statusInfo.isWarningApply(compName))
            {
                compAlertUri = "/em/images/warning.gif";
            }
        } else if (compType.trim().equalsIgnoreCase("QUEUE"))
        {
            // No alert icon for queues
        }

        // "" for queues, unknown types and components with no alert; populatePathTable stores
        // compAlertUri only when non-blank.
        return compAlertUri;
    }

    private void populateCaptureComponentInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCaptureComponentInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        Hashtable compStatsHash = new Hashtable();
        // "%" is the LIKE wildcard used by populateComponentInfoTableData, so a null or blank
        // name, database or path id matches every value.
        String pID = "%";
        String cName = "%";
        String cDB = "%";
        try
        {

            try
            {

                if (compName != null && !(compName.trim().equalsIgnoreCase("")))
                {
                    cName = compName;
                }

                if (compDB != null && !(compDB.trim().equalsIgnoreCase("")))
                {
                    cDB = compDB;
                }
                if (pathID != null && !(pathID.trim().equalsIgnoreCase("")))
                {
                    pID = pathID;
                }

                // The component type is bound to a LIKE as well; "CAPTURE" has no wildcard
                // characters, so it matches that type exactly.
                populateComponentInfoTableData(emConn, compDetails, compStatsHash, "CAPTURE", cName, cDB, pID);


                // Runs only after the hash holds every bean with its bottleneck value; compInfo
                // was emptied by the data step, so rows are written from index 0.
                populateComponentInfoTable(compDetails, compStatsHash);


            } catch (Exception ex)
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateCaptureComponentInfo: " + ex.toString());
                }
                // Logged at debug level and rethrown; the outer Throwable catch rethrows the same
                // object, so callers receive the original exception.
                throw ex;
            }
        } catch (Throwable e)
        {
            throw e;
        }

    }

    private void populateCaptureComponentSessionInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCaptureComponentSessionInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        Hashtable sessionStatsHash = new Hashtable();

        try
        {
            // A non-blank name selects that capture on the given database; otherwise every
            // capture's session rows of the newest run are read. pathID plays no part in the
            // session queries.
            if (compName != null && !(compName.trim().equalsIgnoreCase("")))
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Getting capture comps session details for comp:  " + compName);
                }
                // Reads only FLOW CONTROL, IDLE and EVENT-prefixed statistics of the newest
                // advisor run; rows come sorted by component name and sub-component type.
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='CAPTURE' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
                pstmt.setString(1, compName);
                pstmt.setString(2, compDB);
            } else
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" compName is NULL. Getting all comps session details... ");
                }
                // Same statistics without name or database filter, for every capture in the newest
                // run.
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='CAPTURE' AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
            }

            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" +++++##### Setting Component Session data to the bean....");
                }
                // Set the data to ComponentDetails
                String name = resultSet.getString(1);
                String db = resultSet.getString(2);
                String type = resultSet.getString(3);
                String subType = resultSet.getString(4);
                String sessionID = resultSet.getString(5);
                String sessionSerialNum = resultSet.getString(6);

                // One bean per component, database, type and sub-component type, so all statistic
                // rows of one sub-component fold into one bean; the session id and serial number
                // are taken from the first row of that key.
                String key = name + ":" + db + ":" + type + ":" + subType;
                boolean keyExists = sessionStatsHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new ComponentSessionStats bean. key " + key);
                    }
                    ComponentSessionStats compSessionStats = new ComponentSessionStats();
                    compSessionStats.setComponentName(name);
                    compSessionStats.setComponentDB(db);
                    compSessionStats.setComponentType(type);
                    compSessionStats.setSubComponentType(subType);
                    compSessionStats.setSessionID(sessionID);
                    compSessionStats.setSessionSerialNum(sessionSerialNum);

                    // The statistic name is trimmed and compared exactly, so IDLE and FLOW CONTROL
                    // must match in case and an event name must start with "EVENT".
                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);

                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);

                    } else if (statName.startsWith("EVENT"))
                    {
                        // Event rows fill slots in arrival order: the first sets slot 1 and count
                        // 1, the second slot 2 and count 2. The count stays 2 after the third, so
                        // each further event overwrites slot 3; with five events slot 3 ends
                        // holding the fifth.
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                    // Stored after the first statistic is applied; later rows for the same key
                    // fetch this bean and add to it.
                    sessionStatsHash.put(key, compSessionStats);
                } else
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key EXISTS :-) Getting ComponentSessionStats for key " + key);
                    }
                    // Same mapping as for a new bean; IDLE and FLOW CONTROL rows overwrite earlier
                    // values of the same name.
                    ComponentSessionStats compSessionStats = (ComponentSessionStats) sessionStatsHash.get(key);
                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                }

            }
            // Copies every grouped bean into compDetails' session table only after the result set
            // is fully read, so a failure while reading adds no rows.
            populateComponentSessionInfoTable(compDetails, sessionStatsHash);
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateCaptureComponentSessionInfo: " + ex.toString());
            }
            // The stack trace goes to standard error as well as the debug log, and the exception
            // is rethrown after the finally block closes the statement.
            ex.printStackTrace();
            throw ex;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populatePropSenderComponentInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropSenderComponentInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        // Filled by populateComponentInfoTableData with one bean per component, database and path
        // id, then copied into compDetails by populateComponentInfoTable.
        Hashtable compStatsHash = new Hashtable();
        String cName = "%";
        String cDB = "%";
        String pID = "%";

        try
        {
            if (compName != null && !(compName.trim().equalsIgnoreCase("")))
            {
                cName = compName;
            }

            if (compDB != null && !(compDB.trim().equalsIgnoreCase("")))
            {
                cDB = compDB;
            }
            if (pathID != null && !(pathID.trim().equalsIgnoreCase("")))
            {
                pID = pathID;
            }


            // Uses the view's spelling with a space; the underscore form is only for
            // runPerfAdvisorNow's type code.
            populateComponentInfoTableData(emConn, compDetails, compStatsHash, "PROPAGATION SENDER", cName, cDB, pID);

            // Same copy as for capture; the column meanings are listed at
            // populateComponentInfoTable.
            populateComponentInfoTable(compDetails, compStatsHash);

        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populatePropSenderComponentInfo: " + ex.toString());
            }
            throw ex;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populatePropSenderComponentSessionInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropSenderComponentSessionInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        Hashtable sessionStatsHash = new Hashtable();

        try
        {
            // Same named-or-all choice as the capture session reader, for PROPAGATION SENDER rows.
            if (compName != null && !(compName.trim().equalsIgnoreCase("")))
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Getting propsender comps session details for comp:  " + compName);
                }
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='PROPAGATION SENDER' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
                pstmt.setString(1, compName);
                pstmt.setString(2, compDB);
            } else
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" compName is NULL. Getting all comps session details... ");
                }
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='PROPAGATION SENDER' AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
            }

            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" +++++##### Setting Component Session data to the bean....");
                }
                // Set the data to ComponentDetails
                String name = resultSet.getString(1);
                String db = resultSet.getString(2);
                String type = resultSet.getString(3);
                String subType = resultSet.getString(4);
                String sessionID = resultSet.getString(5);
                String sessionSerialNum = resultSet.getString(6);

                // Same key and folding as populateCaptureComponentSessionInfo: one bean per
                // component, database, type and sub-component type, with session id and serial
                // from the first row.
                String key = name + ":" + db + ":" + type + ":" + subType;
                boolean keyExists = sessionStatsHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new ComponentSessionStats bean. key " + key);
                    }
                    ComponentSessionStats compSessionStats = new ComponentSessionStats();
                    compSessionStats.setComponentName(name);
                    compSessionStats.setComponentDB(db);
                    compSessionStats.setComponentType(type);
                    compSessionStats.setSubComponentType(subType);
                    compSessionStats.setSessionID(sessionID);
                    compSessionStats.setSessionSerialNum(sessionSerialNum);

                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        // Event slots behave as in the capture reader: after the first two events,
                        // slot 3 ends holding the last one.
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                    sessionStatsHash.put(key, compSessionStats);
                } else
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key EXISTS :-) Getting ComponentSessionStats for key " + key);
                    }
                    ComponentSessionStats compSessionStats = (ComponentSessionStats) sessionStatsHash.get(key);
                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                }

            }
            // Copies the grouped sender rows once the result set is exhausted; an exception while
            // reading skips the copy.
            populateComponentSessionInfoTable(compDetails, sessionStatsHash);
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populatePropSenderComponentSessionInfo: " + ex.toString());
            }
            throw ex;
        } finally
        {
            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populatePropReceiverComponentSessionInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populatePropReceiverComponentSessionInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        Hashtable sessionStatsHash = new Hashtable();

        try
        {
            // Same named-or-all choice for PROPAGATION RECEIVER rows.
            if (compName != null && !(compName.trim().equalsIgnoreCase("")))
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Getting prop receiver comps session details for comp:  " + compName);
                }
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='PROPAGATION RECEIVER' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
                pstmt.setString(1, compName);
                pstmt.setString(2, compDB);
            } else
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" compName is NULL. Getting all comps session details... ");
                }
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='PROPAGATION RECEIVER' AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
            }

            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" +++++##### Setting Component Session data to the bean....");
                }
                // Set the data to ComponentDetails
                String name = resultSet.getString(1);
                String db = resultSet.getString(2);
                String type = resultSet.getString(3);
                String subType = resultSet.getString(4);
                String sessionID = resultSet.getString(5);
                String sessionSerialNum = resultSet.getString(6);

                // Same grouping key, so each sub-component type of one receiver becomes one row.
                String key = name + ":" + db + ":" + type + ":" + subType;
                boolean keyExists = sessionStatsHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new ComponentSessionStats bean. key " + key);
                    }
                    ComponentSessionStats compSessionStats = new ComponentSessionStats();
                    compSessionStats.setComponentName(name);
                    compSessionStats.setComponentDB(db);
                    compSessionStats.setComponentType(type);
                    compSessionStats.setSubComponentType(subType);
                    compSessionStats.setSessionID(sessionID);
                    compSessionStats.setSessionSerialNum(sessionSerialNum);

                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                    sessionStatsHash.put(key, compSessionStats);
                } else
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key EXISTS :-) Getting ComponentSessionStats for key " + key);
                    }
                    ComponentSessionStats compSessionStats = (ComponentSessionStats) sessionStatsHash.get(key);
                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                }
            }
            // Appends to the session table; receivers have no component-table step, so this is the
            // only table their details page gets from this class.
            populateComponentSessionInfoTable(compDetails, sessionStatsHash);
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populatePropReceiverComponentSessionInfo: " + ex.toString());
            }
            throw ex;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populateCombinedPropSessionInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateCombinedPropSessionInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        Hashtable sessionStatsHash = new Hashtable();

        try
        {
            // Sender and receiver rows together, newest run only, with no name, database or path
            // filter, so the caller's compName, compDB and pathID do not narrow the result.
            pstmt = emConn
                    .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE (COMPONENT_TYPE='PROPAGATION RECEIVER' OR COMPONENT_TYPE='PROPAGATION SENDER') AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");

            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" +++++##### Setting Component Session data to the bean....");
                }
                // Set the data to ComponentDetails
                String name = resultSet.getString(1);
                String db = resultSet.getString(2);
                String type = resultSet.getString(3);
                String subType = resultSet.getString(4);
                String sessionID = resultSet.getString(5);
                String sessionSerialNum = resultSet.getString(6);

                // Type is part of the key, so a sender and a receiver sharing a name and database
                // stay in separate rows.
                String key = name + ":" + db + ":" + type + ":" + subType;
                boolean keyExists = sessionStatsHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new ComponentSessionStats bean. key " + key);
                    }
                    ComponentSessionStats compSessionStats = new ComponentSessionStats();
                    compSessionStats.setComponentName(name);
                    compSessionStats.setComponentDB(db);
                    compSessionStats.setComponentType(type);
                    compSessionStats.setSubComponentType(subType);
                    compSessionStats.setSessionID(sessionID);
                    compSessionStats.setSessionSerialNum(sessionSerialNum);

                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                    sessionStatsHash.put(key, compSessionStats);
                } else
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key EXISTS :-) Getting ComponentSessionStats for key " + key);
                    }
                    ComponentSessionStats compSessionStats = (ComponentSessionStats) sessionStatsHash.get(key);
                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                }

            }
            // Appends every sender and receiver sub-component row to the session table.
            populateComponentSessionInfoTable(compDetails, sessionStatsHash);
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateCombinedPropSessionInfo: " + ex.toString());
            }
            throw ex;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populateApplyComponentInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateApplyComponentInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        Hashtable compStatsHash = new Hashtable();
        String cName = "%";
        String cDB = "%";
        String pID = "%";
        try
        {

            try
            {

                if (compName != null && !(compName.trim().equalsIgnoreCase("")))
                {
                    cName = compName;
                }

                if (compDB != null && !(compDB.trim().equalsIgnoreCase("")))
                {
                    cDB = compDB;
                }
                if (pathID != null && !(pathID.trim().equalsIgnoreCase("")))
                {
                    pID = pathID;
                }

                // Same flow as capture with the APPLY type; pathID narrows the component table to
                // one path when given.
                populateComponentInfoTableData(emConn, compDetails, compStatsHash, "APPLY", cName, cDB, pID);

                populateComponentInfoTable(compDetails, compStatsHash);

            } catch (Exception ex)
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateApplyComponentInfo: " + ex.toString());
                }
                throw ex;
            }
        } catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Method to populate apply Component Session info
     *
     * @param emConn
     * @param compDetails
     * @param compName
     * @param compDB
     * @param pathID
     * @throws Exception
     */
    private void populateApplyComponentSessionInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateApplyComponentSessionInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        Hashtable sessionStatsHash = new Hashtable();

        try
        {
            if (compName != null && !(compName.trim().equalsIgnoreCase("")))
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Getting apply comp session details for :  " + compName);
                }
                // Same named-or-all choice as the other session readers, for APPLY rows.
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='APPLY' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
                pstmt.setString(1, compName);
                pstmt.setString(2, compDB);
            } else
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" compName is NULL. Getting all apply comps session details... ");
                }
                pstmt = emConn
                        .prepareStatement(" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='APPLY' AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
            }

            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" +++++##### Setting Component Session data to the bean....");
                }
                // Set the data to ComponentDetails
                String name = resultSet.getString(1);
                String db = resultSet.getString(2);
                String type = resultSet.getString(3);
                String subType = resultSet.getString(4);
                String sessionID = resultSet.getString(5);
                String sessionSerialNum = resultSet.getString(6);

                // Same grouping key, so each sub-component type of one apply gives one row.
                String key = name + ":" + db + ":" + type + ":" + subType;
                boolean keyExists = sessionStatsHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new ComponentSessionStats bean. key " + key);
                    }
                    ComponentSessionStats compSessionStats = new ComponentSessionStats();
                    compSessionStats.setComponentName(name);
                    compSessionStats.setComponentDB(db);
                    compSessionStats.setComponentType(type);
                    compSessionStats.setSubComponentType(subType);
                    compSessionStats.setSessionID(sessionID);
                    compSessionStats.setSessionSerialNum(sessionSerialNum);

                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                    sessionStatsHash.put(key, compSessionStats);
                } else
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key EXISTS :-) Getting ComponentSessionStats for key " + key);
                    }
                    ComponentSessionStats compSessionStats = (ComponentSessionStats) sessionStatsHash.get(key);
                    String statName = resultSet.getString(7);
                    statName = statName.trim();
                    String statValue = resultSet.getString(8);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }

                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    if (statName.equals("IDLE"))
                    {
                        compSessionStats.setIdleTime(statValue);
                    } else if (statName.equals("FLOW CONTROL"))
                    {
                        compSessionStats.setFlowcontrol(statValue);
                    } else if (statName.startsWith("EVENT"))
                    {
                        if (compSessionStats.getEventCount() == 0)
                        {
                            compSessionStats.setEvent1Name(statName);
                            compSessionStats.setEvent1Value(statValue);
                            compSessionStats.setEventCount(1);

                        } else if (compSessionStats.getEventCount() == 1)
                        {
                            compSessionStats.setEvent2Name(statName);
                            compSessionStats.setEvent2Value(statValue);
                            compSessionStats.setEventCount(2);

                        } else if (compSessionStats.getEventCount() == 2)
                        {
                            compSessionStats.setEvent3Name(statName);
                            compSessionStats.setEvent3Value(statValue);

                        }
                    }
                }
            }
            // Appends the apply session rows to compDetails' session table.
            populateComponentSessionInfoTable(compDetails, sessionStatsHash);
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateApplyComponentSessionInfo: " + ex.toString());
            }
            throw ex;
        } finally
        {
            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populateQueueComponentInfo(EMConnection emConn, ComponentDetails compDetails, String compName, String compDB, String pathID) throws Exception
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:populateQueueComponentInfo::IN");
            s_log.debug(" COMP DATA => compName: " + compName + " compDetails: " + compDetails + " compDB: " + compDB);
        }
        Hashtable compStatsHash = new Hashtable();
        String cName = "%";
        String cDB = "%";
        String pID = "%";
        try
        {

            try
            {

                if (compName != null && !(compName.trim().equalsIgnoreCase("")))
                {
                    cName = compName;
                }

                if (compDB != null && !(compDB.trim().equalsIgnoreCase("")))
                {
                    cDB = compDB;
                }
                if (pathID != null && !(pathID.trim().equalsIgnoreCase("")))
                {
                    pID = pathID;
                }
                // Same flow as capture with the QUEUE type; whichever statistic names the view
                // returns are mapped by setStatsDataToBean, and names it does not list are
                // ignored.
                populateComponentInfoTableData(emConn, compDetails, compStatsHash, "QUEUE", cName, cDB, pID);

                populateComponentInfoTable(compDetails, compStatsHash);

            } catch (Exception ex)
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateQueueComponentInfo: " + ex.toString());
                }
                throw ex;
            }
        } catch (Throwable e)
        {
            throw e;
        }
    }

    private void populateComponentSessionInfoTable(ComponentDetails compDetails, Hashtable sessionStatsHash) throws Exception
    {
        try
        {
            // The table bean comes from compDetails and rows are appended to it; unlike
            // populateComponentInfoTableData with its removeAllRows, nothing clears it here.
            ComponentSessionInfo compSessionInfo = compDetails.getComponentSessionInfo();

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" The compInfo bean is " + compSessionInfo);
                s_log.debug(" QUERY:  SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE, SUB_COMPONENT_TYPE, SESSION_ID, SESSION_SERIAL#, STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  FROM DBA_STREAMS_TP_COMPONENT_STAT  WHERE COMPONENT_TYPE='CAPTURE' AND COMPONENT_NAME=? AND COMPONENT_DB=? AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) AND  ( STATISTIC_NAME IN ('FLOW CONTROL', 'IDLE') OR STATISTIC_NAME LIKE 'EVENT%'  )  ORDER BY COMPONENT_NAME, SUB_COMPONENT_TYPE ");
                s_log.debug("sessionStatsHash.size(): " + sessionStatsHash.size());
            }
            // Starts at -1 and is incremented before each addARow, so the first bean is written at
            // index 0; rows follow Hashtable key order.
            int rowNum = -1;
            Enumeration e = sessionStatsHash.keys();
            while (e.hasMoreElements())
            {
                ComponentSessionStats compSessionStats = (ComponentSessionStats) sessionStatsHash.get(e.nextElement());
                rowNum++;
                compSessionInfo.addARow();

                if (s_log.isDebugEnabled())
                {
                    s_log.debug("+++++$$$$$ rowNum: " + rowNum);
                }

                // Column indexes used: 0 name, 1 database, 2 type, 3 sub-component type, 4 idle, 5
                // flow control, 6 to 8 the three event slots, 9 session id, 11 serial number;
                // index 10 is not written here.
                compSessionInfo.putDataAt(rowNum, 0, compSessionStats.getComponentName());
                compSessionInfo.putDataAt(rowNum, 1, compSessionStats.getComponentDB());
                compSessionInfo.putDataAt(rowNum, 2, compSessionStats.getComponentType());
                compSessionInfo.putDataAt(rowNum, 3, compSessionStats.getSubComponentType());
                compSessionInfo.putDataAt(rowNum, 9, compSessionStats.getSessionID());
                compSessionInfo.putDataAt(rowNum, 11, compSessionStats.getSessionSerialNum());
                compSessionInfo.putDataAt(rowNum, 4, compSessionStats.getIdleTime());
                compSessionInfo.putDataAt(rowNum, 5, compSessionStats.getFlowcontrol());

                String waitEvent = "";
                // Each event column holds "name:value", so name N with value 12.5 gives "N:12.5";
                // it is "" when both are null, and a single null shows as the text "null".
                if ((compSessionStats.getEvent1Name() != null) || (compSessionStats.getEvent1Value() != null))
                {
                    waitEvent = compSessionStats.getEvent1Name() + ":" + compSessionStats.getEvent1Value();

                }
                compSessionInfo.putDataAt(rowNum, 6, waitEvent);


                waitEvent = "";
                if ((compSessionStats.getEvent2Name() != null) || (compSessionStats.getEvent2Value() != null))
                {
                    waitEvent = compSessionStats.getEvent2Name() + ":" + compSessionStats.getEvent2Value();

                }
                compSessionInfo.putDataAt(rowNum, 7, waitEvent);


                waitEvent = "";
                if ((compSessionStats.getEvent3Name() != null) || (compSessionStats.getEvent3Value() != null))
                {
                    waitEvent = compSessionStats.getEvent3Name() + ":" + compSessionStats.getEvent3Value();

                }
                compSessionInfo.putDataAt(rowNum, 8, waitEvent);
            }
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateComponentSessionInfoTable: " + ex.toString());
            }
            ex.printStackTrace();
            throw ex;
        }
    }

    private void populateComponentInfoTableData(EMConnection emConn, ComponentDetails compDetails, Hashtable compStatsHash, String cType, String cName, String cDB, String pID) throws Exception
    {
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try
        {
            // Joins component statistics with the links the component is source or destination of,
            // so each statistic row appears once per path; DISTINCT folds a component that is at
            // both ends of links in one path. Only component-level rows (session id and serial
            // null) of the newest run are read.
            pstmt = emConn
                    .prepareStatement(" select distinct l.path_id, s.component_name, s.component_db, s.component_type, s.statistic_name, ROUND(s.statistic_value , 2)  from DBA_STREAMS_TP_COMPONENT_STAT s, DBA_STREAMS_TP_COMPONENT_LINK l  where s.component_type like ? and s.component_name like ? and s.component_db like ? and l.path_id like ? and  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT) and  s.SESSION_ID IS NULL AND  s.SESSION_SERIAL# IS NULL AND  (s.COMPONENT_ID = l.SOURCE_COMPONENT_ID or s.COMPONENT_ID = l.DESTINATION_COMPONENT_ID)  ORDER BY l.PATH_ID, s.COMPONENT_NAME, s.COMPONENT_TYPE, s.STATISTIC_NAME");

            // All four binds go to LIKE, so "%" matches everything and a "_" or "%" inside a real
            // name also acts as a wildcard.
            pstmt.setString(1, cType);
            pstmt.setString(2, cName);
            pstmt.setString(3, cDB);
            pstmt.setString(4, pID);

            resultSet = pstmt.executeQuery();
            int rowNum = -1;
            ComponentInfo compInfo = compDetails.getComponentInfo();
            // Clears the table before refilling, so repeated detail requests on the same
            // compDetails do not stack rows; populateComponentInfoTable relies on this to start at
            // index 0.
            compInfo.removeAllRows();

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" The compInfo bean is " + compInfo + " THIS SHOULD BE ZERO: rowCount: " + compInfo.getRowCount());
            }
            while (resultSet.next())
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" +++++##### Setting Component data to the bean....rowNum: " + rowNum);
                }
                // Set the data to ComponentDetails
                String pathID = resultSet.getString(1);
                String name = resultSet.getString(2);
                String db = resultSet.getString(3);
                String type = resultSet.getString(4);

                // The key leaves type out, which is enough because every caller passes a single
                // type; a component C on database D lying on paths 1 and 2 gives two beans,
                // "C:D:1" and "C:D:2", with the same statistics.
                String key = name + ":" + db + ":" + pathID;
                boolean keyExists = compStatsHash.containsKey(key);

                if (!keyExists)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key doest not exisits! Creating new ComponentStats bean. key " + key);
                    }
                    ComponentStats compStats = new ComponentStats();
                    compStats.setComponentName(name);
                    compStats.setComponentDB(db);
                    compStats.setComponentType(type);
                    compStats.setPathID(pathID);


                    // Column 5 is the statistic name, trimmed before setStatsDataToBean compares
                    // it; column 6 is the value rounded to two places by the query.
                    String statName = resultSet.getString(5);
                    statName = statName.trim();
                    String statValue = resultSet.getString(6);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }
                    // Each row sets at most one field; names setStatsDataToBean does not list
                    // leave the bean unchanged.
                    setStatsDataToBean(compStats, statName, statValue);

                    compStatsHash.put(key, compStats);
                } else
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" +++++##### Key EXISTS :-) Getting ComponentStats for key " + key);
                    }
                    // A later row for the same key adds its statistic to the bean made by the
                    // first row; a repeated name overwrites the earlier value.
                    ComponentStats compStats = (ComponentStats) compStatsHash.get(key);
                    String statName = resultSet.getString(5);
                    statName = statName.trim();
                    String statValue = resultSet.getString(6);
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" STATISCTIC NAME: " + statName + " STATISTIC VALUE: " + statValue);
                    }
                    // Set STATISTIC_NAME and STATISCTIC_VALUE
                    setStatsDataToBean(compStats, statName, statValue);

                }
            }
            //Add bottleneck to comStats
            Enumeration e = compStatsHash.keys();
            // Runs only after all statistic rows are grouped, because each bean's type, name,
            // database and path are the binds; this costs one query per bean.
            while (e.hasMoreElements())
            {
                ComponentStats compStats = (ComponentStats) compStatsHash.get(e.nextElement());
                PreparedStatement pstmt2 = null;
                ResultSet resultSet2 = null;


                try
                {
                    // The run id here is the newest in DBA_STREAMS_TP_PATH_BOTTLENECK, not in the
                    // component statistics view used above. The binds are this bean's own type,
                    // name, database and path, and the bean keeps the value of the last matching row.
                    pstmt2 = emConn
                            .prepareStatement(" select bottleneck_identified from DBA_STREAMS_TP_PATH_BOTTLENECK  where  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_PATH_BOTTLENECK) and  component_type = ? and component_name = ? and component_db = ? and path_id = ? ");

                    pstmt2.setString(1, compStats.getComponentType());
                    pstmt2.setString(2, compStats.getComponentName());
                    pstmt2.setString(3, compStats.getComponentDB());
                    pstmt2.setString(4, compStats.getPathID());

                    resultSet2 = pstmt2.executeQuery();
                    while (resultSet2.next())
                    {
                        if (s_log.isDebugEnabled())
                        {
                            s_log.debug(" +++++##### Setting BOTTLENECK data to the bean....");
                        }
                        // Set the data to ComponentDetails
                        String bn = resultSet2.getString(1);
                        // With several matching rows the last one read is kept; a bean with no
                        // matching row is left unchanged.
                        compStats.setBottleneck(bn);

                    }
                } catch (Exception ex)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug("EXCEPTION while computing bottleneck status in PerfAdvisorSQLUtil:populateCaptureComponentInfo: " + ex.toString());
                    }
                    // Rethrown to the outer catch, which rethrows again; the caller then skips
                    // populateComponentInfoTable, and compInfo stays empty because it was cleared
                    // above.
                    throw ex;
                } finally
                {
                    JDBCUtil.close(pstmt2, resultSet2);
                }
            }
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateCaptureComponentInfo: " + ex.toString());
            }
            throw ex;
        } finally
        {

            JDBCUtil.close(pstmt, resultSet);
        }
    }

    private void populateComponentInfoTable(ComponentDetails compDetails, Hashtable compStatsHash) throws Exception
    {
        try
        {
            // Same bean that populateComponentInfoTableData just cleared, so rows start at index
            // 0.
            ComponentInfo compInfo = compDetails.getComponentInfo();

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" The compInfo bean is " + compInfo);
                s_log.debug("compStatsHash.size(): " + compStatsHash.size());
            }
            int rowNum = -1;

            Enumeration e = compStatsHash.keys();
            while (e.hasMoreElements())
            {
                ComponentStats compStats = (ComponentStats) compStatsHash.get(e.nextElement());


                rowNum++;
                compInfo.addARow();

                if (s_log.isDebugEnabled())
                {
                    s_log.debug("+++++$$$$$ rowNum: " + rowNum);
                }

                // Column indexes: 0 name, 1 database, 2 path id, 3 latency, 4 bottleneck, 5
                // capture rate, 6 enqueue rate, 7 bytes sent, 8 send rate to apply, 9 type, 10
                // send rate, 11 bandwidth, 12 message apply rate, 13 transaction apply rate, 14
                // spill rate, 15 current queue size. Rows follow Hashtable key order.
                compInfo.putDataAt(rowNum, 0, compStats.getComponentName());
                compInfo.putDataAt(rowNum, 1, compStats.getComponentDB());
                compInfo.putDataAt(rowNum, 9, compStats.getComponentType());
                compInfo.putDataAt(rowNum, 2, compStats.getPathID());
                compInfo.putDataAt(rowNum, 4, compStats.getBottleneck());
                compInfo.putDataAt(rowNum, 3, compStats.getLatency());
                compInfo.putDataAt(rowNum, 5, compStats.getCaptureRate());
                compInfo.putDataAt(rowNum, 6, compStats.getEnqueueRate());
                compInfo.putDataAt(rowNum, 8, compStats.getSendRateToApply());
                compInfo.putDataAt(rowNum, 7, compStats.getBytesSend());
                compInfo.putDataAt(rowNum, 10, compStats.getSendRate());
                compInfo.putDataAt(rowNum, 11, compStats.getBandwidth());
                compInfo.putDataAt(rowNum, 12, compStats.getMessageApplyRate());
                compInfo.putDataAt(rowNum, 13, compStats.getTransactionApplyRate());
                compInfo.putDataAt(rowNum, 14, compStats.getSpillRate());
                compInfo.putDataAt(rowNum, 15, compStats.getCurrentQueueSize());

            }
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populateComponentInfoTable: " + ex.toString());
            }
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Method to set statistic data to bean
     *
     * @param compStats
     * @param statName
     * @param statValue
     * @returns none
     */
    private void setStatsDataToBean(ComponentStats compStats, String statName, String statValue)
    {
        // A null bean is ignored; statName must not be null, since equalsIgnoreCase is called on
        // it. Names match without regard to case and each maps to exactly one field, so "send
        // rate" sets SendRate while "SEND RATE TO APPLY" sets SendRateToApply.
        if (compStats != null)
        {
            if (statName.equalsIgnoreCase("LATENCY"))
            {
                compStats.setLatency(statValue);
            } else if (statName.equalsIgnoreCase("CAPTURE RATE"))
            {
                compStats.setCaptureRate(statValue);
            } else if (statName.equalsIgnoreCase("ENQUEUE RATE"))
            {
                compStats.setEnqueueRate(statValue);
            } else if (statName.equalsIgnoreCase("SEND RATE TO APPLY"))
            {
                compStats.setSendRateToApply(statValue);
            } else if (statName.equalsIgnoreCase("BYTES SENT VIA SQL*NET TO DBLINK"))
            {
                compStats.setBytesSend(statValue);
            } else if (statName.equalsIgnoreCase("SEND RATE"))
            {
                compStats.setSendRate(statValue);
            } else if (statName.equalsIgnoreCase("BANDWIDTH"))
            {
                compStats.setBandwidth(statValue);
            } else if (statName.equalsIgnoreCase("MESSAGE APPLY RATE"))
            {
                compStats.setMessageApplyRate(statValue);
            } else if (statName.equalsIgnoreCase("TRANSACTION APPLY RATE"))
            {
                compStats.setTransactionApplyRate(statValue);
            } else if (statName.equalsIgnoreCase("SPILL RATE"))
            {
                compStats.setSpillRate(statValue);
            } else if (statName.equalsIgnoreCase("CURRENT QUEUE SIZE"))
            {
                compStats.setCurrentQueueSize(statValue);
            }


        }
    }

    public static String stripDoubleQuotes(String quotedString)
    {
        // Null and "" both give "".
        if (quotedString == null || quotedString.equals(""))
        {
            return "";
        }
        int len = quotedString.length();
        // Drops the first and last character without checking that they are quotes: Q1 wrapped in
        // double quotes gives Q1, and ABC gives B.
        return quotedString.substring(1, len - 1);
    }

    /**
     * Populates path details; currently does nothing.
     *
     * @param emConn      - database connection
     * @param pathDetails - path details bean
     * @param pathID      - path id
     */
    public void populatePathDetails(EMConnection emConn, PathDetails pathDetails, String pathID)
    {
    }

    /**
     * Method to get component URL
     *
     * @param compName     name of streams component
     * @param compType     type of streams component
     * @param dbGlobalName global db name of the component
     * @param reposConn    db repository connection
     * @param emConnection em connection
     * @return String with component url
     */

    public String getComponentUrl(String compName, String compType, String dbGlobalName, EMConnection reposConn, EMConnection emConnection)
    {
        // Passing null for both target name and type makes the seven-argument form resolve the
        // target from dbGlobalName, or from the propagation source database for a receiver.
        return getComponentUrl(compName, compType, null, null, dbGlobalName, reposConn, emConnection);
    }    // End of getComponentUrl

    /**
     * Method to the get component URL
     *
     * @param compName     name of streams component
     * @param compType     type of streams component
     * @param targetName   EM target name
     * @param targetType   EM target type
     * @param dbGlobalName global db name of the component
     * @param reposConn    db repository connection
     * @param emConnection em connection
     * @return String with component target url
     */
    public String getComponentUrl(String compName, String compType, String targetName, String targetType, String dbGlobalName, EMConnection reposConn, EMConnection emConnection)
    {
        // Returned as "" whenever the component type is unknown or a target name, target type or
        // component name cannot be found; on an exception, the value url holds at that moment is
        // returned.
        String url = "";

        try
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("  +++++ $$$$$ PerfAdvisorSQLUtil: getComponentUrl()  $$$$$ +++++ ");
            }
            String baseURL = "";
            Hashtable hash = new Hashtable();
            StringBuffer propSourceDB = null;

            // compType must not be null, since it is trimmed directly; matching ignores case and
            // surrounding spaces.
            if (compType.trim().equalsIgnoreCase("CAPTURE"))
            {
                baseURL = "/em/console/database/dist/streams/capture";
                hash.put("event", "viewCaptureStats");
                hash.put("captureName", compName);
            } else if (compType.trim().equalsIgnoreCase("PROPAGATION SENDER") || compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
            {

                baseURL = "/em/console/database/dist/streams/propagate";
                hash.put("event", "viewStatsBuffQ");
                // Passed into the name lookup so a receiver can hand back the database its
                // propagation starts from; for a sender it stays empty.
                propSourceDB = new StringBuffer(); // filled with the source db by the propagation receiver lookup
                // For senders and receivers the component name is replaced by the propagation name
                // found over database links; an empty result makes the blank-name check below
                // empty the URL.
                String propName = getPropNameForPropSenderReceiver(compName, compType, dbGlobalName, emConnection, propSourceDB);
                compName = propName;

                if (s_log.isDebugEnabled())
                {
                    s_log.debug("  propName: " + propName);
                }
                hash.put("propagateName", compName);

            } else if (compType.trim().equalsIgnoreCase("PROPAGATION"))
            {

                baseURL = "/em/console/database/dist/streams/propagate";
                hash.put("event", "viewStatsBuffQ");
                hash.put("propagateName", compName);

            } else if (compType.trim().equalsIgnoreCase("APPLY"))
            {
                baseURL = "/em/console/database/dist/streams/apply";
                hash.put("event", "readerStats");
                hash.put("applyName", compName);

            } else if (compType.trim().equalsIgnoreCase("QUEUE"))
            {
                // queue name is given as schema.name
                String sname = null;
                String oname = null;

                // The queue name is split on every "." into schema and object, and surrounding
                // double quotes are removed by SearchKeyUtils; S and Q each in double quotes and
                // joined by a dot give sname S and oname Q.
                if (compName != null && !compName.trim().equals(""))
                {
                    compName = compName.trim();
                    StringTokenizer tokenizer = new StringTokenizer(compName, ".");
                    if (tokenizer.hasMoreTokens())
                    {
                        sname = tokenizer.nextToken();
                        if (SearchKeyUtils.isDoubleQuoted(sname))
                        {
                            sname = SearchKeyUtils.stripDoubleQuotes(sname);
                        }
                    }
                    if (tokenizer.hasMoreTokens())
                    {
                        oname = tokenizer.nextToken();
                        if (SearchKeyUtils.isDoubleQuoted(oname))
                        {
                            oname = SearchKeyUtils.stripDoubleQuotes(oname);
                        }

                    }

                }
                // compName becomes the object part; a name without a dot leaves oname null, so the
                // blank-name check below empties the URL.
                compName = oname;
                baseURL = "/console/database/dist/streams/queue";
                hash.put("event", "refreshStatistics");
                hash.put("pageName", "/database/dist/streams/queue/propagationStats");
                hash.put("objectType", "QUEUE");
                hash.put("otype", "schema");
                hash.put("qType", "NORMAL_QUEUE_ID");
                hash.put("sname", sname);
                hash.put("oname", oname);

            }
            // url holds the base path and is later emptied if any required part turns out blank;
            // an unknown component type leaves it "" from the start.
            url = baseURL;

            // With no target passed in, a receiver's target comes from its propagation source
            // database and every other type's from dbGlobalName; an empty source database yields
            // null target data and so an empty URL.
            if (targetName == null && targetType == null)
            {

                String[] targetAndTypeData = new String[3];

                if (s_log.isDebugEnabled())
                {
                    s_log.debug("  TYPE " + compType + " compName: " + compName + " dbGlobalName: " + dbGlobalName);
                }
                if (compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
                {
                    // receiver: look up the target of the propagation source db
                    targetAndTypeData = getEMTargetNameAndType(propSourceDB.toString(), reposConn);
                } else
                {
                    targetAndTypeData = getEMTargetNameAndType(dbGlobalName, reposConn);
                }
                targetName = targetAndTypeData[0];
                targetType = targetAndTypeData[1];

            } else if (compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
            {
                // Even when the caller supplies a target, a receiver's target is replaced by that
                // of its propagation source database.
                String[] targetAndTypeData = new String[3];
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(
                            "  TYPE " + compType + " compName: " + compName + " dbGlobalName: " + dbGlobalName + "propSourceDB: " + propSourceDB);
                }
                targetAndTypeData = getEMTargetNameAndType(propSourceDB.toString(), reposConn);

                targetName = targetAndTypeData[0];
                targetType = targetAndTypeData[1];
            }

            // Any null or blank target name, target type or component name empties url; the
            // parameters still go into hash but are then not used.
            if (targetName == null)
            {
                url = "";
            } else if (targetName != null && targetName.trim().equalsIgnoreCase(""))
            {
                url = "";
            } else
            {
                hash.put("target", targetName);
            }

            if (targetType == null)
            {
                url = "";
            } else if (targetType != null && targetType.trim().equalsIgnoreCase(""))
            {
                url = "";
            } else
            {
                hash.put("type", targetType);
            }

            if (compName == null || compName.trim().equalsIgnoreCase(""))
            {
                url = "";
            }

            // URLUtil.getURL combines the base path with the event, component and target
            // parameters collected in hash.
            if (url != null && !url.trim().equalsIgnoreCase(""))
            {
                url = URLUtil.getURL(url, hash);
            } else
            {
                url = "";
            }

            if (s_log.isDebugEnabled())
            {
                s_log.debug("ComponentsList: getComponentUrl()  URL " + url);
            }
        } catch (Exception e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION:: getUrlAt:  " + e.toString());
            }
            // The exception is printed and swallowed, so callers always receive a string, never an
            // exception.
            e.printStackTrace();
        }

        return url;

    }

    public String getPathUrl(String pathName, String pathID, String dbGlobalName, EMConnection reposConn, String targetDB)
    {
        String url = "";

        try
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("  +++++ $$$$$ PerfAdvisorSQLUtil: getPathUrl(): ");
            }
            String baseURL = "";
            Hashtable hash = new Hashtable();

            if (s_log.isDebugEnabled())
            {
                s_log.debug("  pathName: " + pathName + " dbGlobalName: " + dbGlobalName);
            }

            // Base path and page parameters are set only for a non-blank path name; a null pathID
            // is sent as "".
            if (pathName != null && !pathName.trim().equalsIgnoreCase(""))
            {
                baseURL = "/console/database/dist/streams/perfAdvisor";
                hash.put("event", "viewAllDetails");
                hash.put("previousPage", "manageRepPathLevel");

                if (pathID != null)
                {
                    hash.put("pathID", pathID);
                } else
                {
                    hash.put("pathID", "");
                }
            }
            url = baseURL;

            // Looked up even when targetDB is given, since the target type comes only from this
            // lookup.
            String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName, reposConn);
            String targetName = targetAndTypeData[0];
            String targetType = targetAndTypeData[1];

            // A caller-supplied targetDB wins over the looked-up name; with neither, no target
            // parameter is added and the URL is still built.
            if (targetDB != null)
            {
                hash.put("target", targetDB);
            }else if(targetName != null)
            {
                hash.put("target", targetName);
            }

            // Falls back to oracle_database when the lookup gave no type.
            if (targetType != null)
            {
                hash.put("type", targetType);

            } else
            {
                hash.put("type", "oracle_database");
            }

            url = URLUtil.getURL(url, hash);

            if (s_log.isDebugEnabled())
            {
                s_log.debug("PerfAdvisorSQLUtil: getPathUrl: URL " + url);
            }
        } catch (Exception e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION:: getPathUrl:  " + e.toString());
            }
            // As in getComponentUrl, errors are printed and swallowed and the url built so far is
            // returned.
            e.printStackTrace();
        }

        return url;

    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public void setInitialized(boolean initialized)
    {
        this.initialized = initialized;
    }

    public void runPerfAdvisorNow(EMConnection emConn, String compName, String compDB, String compType) throws SQLException
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" runPerfAdvisorNow:: Running Performance advisor. Start Time: " + System.currentTimeMillis());
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try
        {
            // The statement is prepared and executed through SQLStatementManager on emConn; it is
            // the same anonymous block as the other advisor calls.
            SQLStatementManager mgr = new SQLStatementManager(emConn);
            pstmt = mgr
                    .prepareStatement("BEGIN \n  DBMS_STREAMS_ADVISOR_ADM.ANALYZE_CURRENT_PERFORMANCE( \n     component_name\t=> ?,   \n    component_db      => ?,   \n    component_type    => ?);  \nEND; ");
            // A run limited to one component needs name, database and type all non-null and
            // non-blank; otherwise all three parameters are bound to NULL and the whole topology
            // is analysed.
            if (compName != null && compDB != null && compType != null && !compName.trim().equalsIgnoreCase("") && !compDB
                                                                                                                             .trim()
                                                                                                                             .equalsIgnoreCase(
                                                                                                                                     "") && !compType
                                                                                                                                                  .trim()
                                                                                                                                                  .equalsIgnoreCase(
                                                                                                                                                          ""))
            {

                pstmt.setString(1, compName);
                pstmt.setString(2, compDB);

                // Type codes: CAPTURE 1, PROPAGATION_SENDER 2, PROPAGATION_RECEIVER 3, APPLY 4,
                // QUEUE 5, matched without regard to case; the underscore forms are needed, so
                // "PROPAGATION SENDER" with a space falls to the default.
                if (compType != null && compType.equalsIgnoreCase("CAPTURE"))
                {
                    pstmt.setInt(3, 1);

                } else if (compType != null && compType.equalsIgnoreCase("PROPAGATION_SENDER"))
                {
                    pstmt.setInt(3, 2);

                } else if (compType != null && compType.equalsIgnoreCase("PROPAGATION_RECEIVER"))
                {
                    pstmt.setInt(3, 3);

                } else if (compType != null && compType.equalsIgnoreCase("APPLY"))
                {
                    pstmt.setInt(3, 4);

                } else if (compType != null && compType.equalsIgnoreCase("QUEUE"))
                {
                    pstmt.setInt(3, 5);
                } else
                {//Default to CAPTURE component type
                    // Any other non-blank type is bound as code 1.
                    pstmt.setInt(3, 1);
                }

            } else
            {

                pstmt.setNull(1, Types.NULL);
                pstmt.setNull(2, Types.NULL);
                pstmt.setNull(3, Types.NULL);
            }

            mgr.executeUpdate();

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" Running Performance advisor completed. End Time: " + System.currentTimeMillis());
            }
            // Reached only when the call succeeded; a failure leaves initialized unchanged and the
            // exception goes to the caller.
            setInitialized(true);

        } catch (SQLException sqlEX)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION in PerfAdvisorSQLUtil:runPerfAdvisorNow:" + sqlEX.toString());
            }
            throw sqlEX;
        } finally
        {
            JDBCUtil.close(pstmt, resultSet);
        }

    }

    /**
     * Clears the cached target map.
     */
    public static void clearTargetMap()
    {
        // targetMap is assigned once at class load and never replaced, so this empties the shared
        // cache and the next lookup for each name goes back to the repository.
        if (targetMap != null)
        {
            targetMap.clear();
        }
    }

    /**
     * Method to get EM Target Name, EM Target Type and EM Target GUID for a database global name.
     * Results are cached in targetMap. When both a rac_database and an oracle_database target exist
     * for the same global name, the rac_database target is returned first (ordered by type descending).
     * @param dbglobalName
     * @param reposConn
     * @return array of target name, target type and target guid
     */
    public static String[] getEMTargetNameAndType(String dbglobalName, EMConnection reposConn)
    {
        PreparedStatement prepStmt = null;
        ResultSet resultSet = null;
        // The result is always a three-element array of target name, target type and target GUID;
        // entries stay null when nothing is found.
        String[] dbTargetType = new String[3];
        try
        {

            // A null or blank name, or no repository connection, returns all nulls at once and
            // leaves the cache untouched.
            if ((dbglobalName == null || dbglobalName.trim().equals("") || reposConn == null))
            {
                return dbTargetType; //size 3
            }
            // A cached Vector counts only when it holds all three values; the empty Vector stored
            // for a name that was not found falls through to a new query.
            if (dbglobalName != null && targetMap != null && targetMap.size() > 0)
            {
                Vector target = (Vector) targetMap.get(dbglobalName);
                if (target != null && target.size() == 3)
                {
                    dbTargetType = new String[3];
                    dbTargetType[0] = (String) target.get(0);
                    dbTargetType[1] = (String) target.get(1);
                    dbTargetType[2] = (String) target.get(2);
                    return dbTargetType;
                }
            }

            // Joins EM targets with their configuration snapshots whose database global_name
            // equals the bound name, for target types rac_database and oracle_database only.
            prepStmt = reposConn
                    .prepareStatement(" select /*+CARDINALITY(dbi 2) */ tgt.target_name, tgt.target_type, tgt.target_guid  from mgmt_targets tgt,  mgmt_db_dbNInstanceInfo_ecm dbi,  mgmt_ecm_gen_snapshot snap  where  snap.target_type in ('rac_database', 'oracle_database')  and  dbi.global_name = ?  and dbi.ecm_snapshot_id = snap.snapshot_guid  and snap.target_name = tgt.target_name  and snap.target_type = tgt.target_type  order by tgt.target_type desc ");

            prepStmt.setString(1, dbglobalName);

            resultSet = prepStmt.executeQuery();

            // Only the first row is kept; further targets for the same global name are ignored.
            if (resultSet.next())
            {
                dbTargetType[0] = resultSet.getString(1); // set the EM target name
                dbTargetType[1] = resultSet.getString(2); // set the EM target type
                dbTargetType[2] = resultSet.getString(3); // set the EM target guid

                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" dbTargetType[0]: " + dbTargetType[0] + " dbTargetType[1]: " + dbTargetType[1]);
                }

            }
        } catch (Exception e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION thrown while populating EM target names:  " + e.toString());
            }
            // Any exception is printed and otherwise swallowed; the array keeps whatever was set,
            // all nulls when the query failed, and the result is still cached below.
            e.printStackTrace();
        } finally
        {
            JDBCUtil.close(prepStmt, resultSet);
        }

        // Every lookup that reaches this point is cached, found or not; a name that was not found
        // is stored as an empty Vector, which the check above never accepts, so it is queried
        // again.
        if (dbglobalName != null && targetMap != null && dbTargetType != null)
        {
            Vector newTarget = new Vector();
            // The three values go to Vector indexes 0, 1 and 2, the order the cache check reads
            // them back.
            if (dbTargetType[0] != null)
            {
                newTarget.add(0, dbTargetType[0]);
            }
            if (dbTargetType[1] != null)
            {
                newTarget.add(1, dbTargetType[1]);
            }
            if (dbTargetType[2] != null)
            {
                newTarget.add(2, dbTargetType[2]);
            }
            targetMap.put(dbglobalName, newTarget);
        }
        return dbTargetType;
    }

    /**
     * Method to get Metric key value
     * @param reposConn
     * @param metricColumn
     * @param target
     * @param type
     * @param processName
     * @param processType
     * @return composite key value
     */
    public String getMetricKeyValue(EMConnection reposConn, String metricColumn, String target, String type, String processName, String processType)
    {
        OraclePreparedStatement prepStmt = null;
        ResultSet resultSet = null;
        String keyValue = "";
        try
        {
            // The statement is cast to OraclePreparedStatement for setRAW. nvl on the two key-part
            // binds lets a NULL bind match any value, so a blank process name or type widens the
            // match.
            prepStmt = (OraclePreparedStatement) reposConn
                    .prepareStatement(" select b.composite_key  from mgmt_metrics_composite_keys b,   mgmt_current_metrics c  where  c.target_guid=(select target_guid from mgmt_targets where target_type=? and target_name=?)  and c.metric_guid  = ?  and  c.key_value =b.composite_key  and c.target_guid = b.target_guid  and b.KEY_PART1_VALUE = nvl(?, b.KEY_PART1_VALUE)  and b.KEY_PART2_VALUE = nvl(?, b.KEY_PART2_VALUE) ");
            prepStmt.setString(1, type);
            prepStmt.setString(2, target);

            // Each of the four pairings of oracle_database or rac_database with streams_latency or
            // streams_throughput picks its own GUID constant; type and metricColumn must not be
            // null, since both are trimmed.
            if (type.trim().equalsIgnoreCase("oracle_database") && metricColumn.trim().equalsIgnoreCase("streams_latency"))
            {
                prepStmt.setRAW(3, new RAW(METRICGUID_LATENCY));
            } else if (type.trim().equalsIgnoreCase("rac_database") && metricColumn.trim().equalsIgnoreCase("streams_latency"))
            {
                prepStmt.setRAW(3, new RAW(METRICGUID_LATENCY_RAC));
            } else if (type.trim().equalsIgnoreCase("oracle_database") && metricColumn.trim().equalsIgnoreCase("streams_throughput"))
            {
                prepStmt.setRAW(3, new RAW(METRICGUID_THROUGHPUT));
            } else if (type.trim().equalsIgnoreCase("rac_database") && metricColumn.trim().equalsIgnoreCase("streams_throughput"))
            {
                prepStmt.setRAW(3, new RAW(METRICGUID_THROUGHPUT_RAC));
            }

            // A blank process name binds NULL, so any key part 1 value matches.
            if (processName != null && !processName.trim().equals(""))
            {
                prepStmt.setString(4, processName);
            } else
            {
                prepStmt.setNull(4, Types.VARCHAR);
            }
            if (processType != null && !processType.trim().equals(""))
            {
                // The process type is lowercased before it is bound to key part 2.
                prepStmt.setString(5, processType.toLowerCase());
            } else
            {
                prepStmt.setNull(5, Types.VARCHAR);
            }

            resultSet = prepStmt.executeQuery();

            // Only the first composite key is returned; "" when no row matches.
            if (resultSet.next())
            {
                keyValue = resultSet.getString(1);
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" keyValue: " + keyValue);
                }
            }
        } catch (SQLException e)
        {
            // SQL errors are logged at debug level and swallowed, so "" also stands for a failed
            // lookup.
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION thrown while getMetricKeyValue:  " + e.toString());
            }
        } finally
        {
            JDBCUtil.close(prepStmt, resultSet);
        }
        return keyValue;
    }

    public int getComponentAlertStatus(EMConnection reposConn, String target, String type, String compName, String compType, String metricColumn)
    {

        PreparedStatement prepStmt = null;
        ResultSet resultSet = null;
        // 0 when there is no current alert row or the query fails; otherwise the violation_level
        // of the first matching row.
        int compAlertStatus = 0;

        try
        {
            // Matches current alerts of the streams_latency_throughput metric for one target,
            // metric column and component name and type pair, taking only violation levels 20 and
            // 25.
            prepStmt = reposConn.prepareStatement(" select metric_name, metric_column, violation_level, key_value, key_value2  from mgmt$alert_current  where target_name = ?  and   target_type = ?  and   metric_name  = 'streams_latency_throughput'  and   metric_column = ?  and   key_value = ? and key_value2 = ?  and   violation_level in ( 20, 25) ");

            prepStmt.setString(1, target);
            prepStmt.setString(2, type);
            prepStmt.setString(3, metricColumn);

            prepStmt.setString(4, compName);
            prepStmt.setString(5, compType);

            resultSet = prepStmt.executeQuery();

            if (resultSet.next())
            {
                compAlertStatus = resultSet.getInt(3);
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" compAlertStatus: " + compAlertStatus);
                }
            }
        } catch (SQLException e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION thrown while getComponentLatencyAlertStatus:  " + e.toString());
            }
        } finally
        {
            JDBCUtil.close(prepStmt, resultSet);
        }

        return compAlertStatus;
    }

    /**
     * Method for getting propagation name for propagation sender and receiver
     *
     * @param compName     - Component name
     * @param compType     - Component type
     * @param compDB       - Component database
     * @param emConnection - em Connection object
     * @param propSourceDB - receives the propagation source db for a propagation receiver
     * @return Propagation name as String
     */
    public String getPropNameForPropSenderReceiver(String compName, String compType, String compDB, EMConnection emConnection, StringBuffer propSourceDB)
    {
        String propagationName = "";
        try
        {
            // The version is read first because both name lookups choose how to parse compName
            // from it; it is "" when the version query failed.
            String propDBVer = getPropagationDBVersion(emConnection, compDB);
            // Only PROPAGATION SENDER and PROPAGATION RECEIVER, trimmed and in any case, are
            // looked up; other types return "".
            if (compType != null && compType.trim().equalsIgnoreCase("PROPAGATION SENDER"))
            {
                propagationName = getPropagationNameFromPropSender(emConnection, compName, compDB, propDBVer);
            } else if (compType != null && compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
            {
                propagationName = getPropagationNameFromPropReceiver(emConnection, compName, compDB, propDBVer, propSourceDB);
            }
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION:: GETTING version of  PROPAGATION comp db: " + ex.toString());
            }
        }
        // "" on any failure or unsupported version; getComponentUrl then leaves the link empty.
        return propagationName;
    }

    /**
     * Method for getting propagation's database version
     *
     * @param emConnection - EMConnection
     * @param compDB       - database link name of the component database
     * @return Propagation DatabaseVersion as String
     */
    private String getPropagationDBVersion(EMConnection emConnection, String compDB)
    {
        PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String propDBVersion = "";
        try
        {
            // The version query runs over the database link named by compDB, quoted by
            // SQLCheckUtil.enquoteName; the last row read wins.
            String verSQL = "select version from v$instance@" + SQLCheckUtil.enquoteName(compDB, enquoteCapital);
            prepStmt = emConnection.prepareStatement(verSQL);
            rs = prepStmt.executeQuery();
            while (rs.next())
            {
                propDBVersion = rs.getString(1);
            }
        } catch (SQLException sqlEX)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION:: GETTING version of  PROPAGATION SENDER comp db: " + sqlEX.toString());
            }
            // A failed query returns "", which both name lookups treat as a version that is
            // neither 9.x nor 10.x.
            return propDBVersion;
        } finally
        {
            JDBCUtil.close(prepStmt, rs);
        }

        return propDBVersion;
    }

    /**
     * Method for getting propagation name from propagation sender
     *
     * @param emConnection - EMConnection
     * @param compName     - Component Name
     * @param compDB       - Component DB
     * @param propDBVer    - Database version
     * @return Propagation name as String
     */
    private String getPropagationNameFromPropSender(EMConnection emConnection, String compName, String compDB, String propDBVer)
    {
        PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String propagationName = "";
        try
        {
            String srcQSchema = "";
            String s1 = "";
            String srcQName = "";
            String destQSchema = "";
            String destQName = "";
            String destDB = "";
            String compStatusStateSQL = "";

            // Parsing depends on the version prefix: 10.2 uses the short form, 10.1 and 9.x build
            // no query, and anything else, "" included, uses the "@" or plain form below.
            if (propDBVer.trim().startsWith("10.2"))
            {
                srcQSchema = "";
                s1 = "";
                srcQName = "";
                destQSchema = "";
                destQName = "";
                destDB = "";
                // StringTokenizer treats each character of the delimiter string as a delimiter:
                // double quote, comma, "=" and ">". For S and Q each in double quotes, joined by a
                // dot and followed by => and D in double quotes, the tokens are S, ".", Q, D, so
                // s1 takes the dot and destDB is D.
                StringTokenizer st = new StringTokenizer(compName, "\",=>");
                srcQSchema = st.nextToken();
                s1 = st.nextToken();
                srcQName = st.nextToken();
                destDB = st.nextToken();

                // Looks up the propagation at the component's database by source queue owner and
                // name only, so with several propagations from that queue the last row wins.
                compStatusStateSQL = " select p.propagation_name from dba_propagation@" + SQLCheckUtil.enquoteName(compDB,
                                                                                                                   enquoteCapital) + " p " + " where p.source_queue_owner=? and p.source_queue_name=? ";

                prepStmt = emConnection.prepareStatement(compStatusStateSQL);
                prepStmt.setString(1, srcQSchema);
                prepStmt.setString(2, srcQName);
            } else if (propDBVer.trim().startsWith("10.1") || propDBVer.trim().startsWith("9"))
            {
                // not supported for 9.x and 10.1

                compStatusStateSQL = "";
            } else
            {
                // get srcQSchema, srcQName, destQSchema, destQName, destDB from compName

                if (compName.indexOf("@") > 0)
                {
                    srcQSchema = "";
                    s1 = "";
                    srcQName = "";

                    destQSchema = "";
                    destQName = "";
                    destDB = "";

                    // Adds "@" to the delimiters. For quoted S.Q, then =>, then quoted DS.DQ
                    // followed by @D, the tokens are S, ".", Q, DS, ".", DQ, D, giving source
                    // queue S.Q, destination queue DS.DQ and destDB D.
                    StringTokenizer st = new StringTokenizer(compName, "\",@,=>");
                    srcQSchema = st.nextToken();
                    s1 = st.nextToken();
                    srcQName = st.nextToken();
                    destQSchema = st.nextToken();
                    s1 = st.nextToken();
                    destQName = st.nextToken();
                    destDB = st.nextToken();

                    // Joins dba_propagation with v$propagation_sender at the component's database;
                    // the sender's dblink must contain destDB, and both queue names must match.
                    compStatusStateSQL = " select p.propagation_name from dba_propagation@" + SQLCheckUtil
                                                                                                          .enquoteName(
                                                                                                                  compDB,
                                                                                                                  enquoteCapital) + " p, v$propagation_sender@" + SQLCheckUtil
                                                                                                                                                                                 .enquoteName(
                                                                                                                                                                                         compDB,
                                                                                                                                                                                         enquoteCapital) + " s " + " where p.propagation_name=s.propagation_name " + " and s.dblink like '%'||?||'%' " + " and p.source_queue_owner=? " + " and p.source_queue_name=? " + " and p.destination_queue_owner=? " + " and p.destination_queue_name=? ";

                    prepStmt = emConnection.prepareStatement(compStatusStateSQL);

                    // Bind order follows the SQL text: destination database first, then source
                    // owner and name, then destination owner and name.
                    prepStmt.setString(1, destDB);
                    prepStmt.setString(2, srcQSchema);
                    prepStmt.setString(3, srcQName);
                    prepStmt.setString(4, destQSchema);
                    prepStmt.setString(5, destQName);

                } else
                {
                    srcQSchema = "";
                    s1 = "";
                    srcQName = "";
                    destQSchema = "";
                    destQName = "";
                    destDB = "";

                    // Plain form without "@": the tokens are source schema, the dot, source queue
                    // name and destination database, as in the 10.2 branch.
                    StringTokenizer st = new StringTokenizer(compName, "\",=>");
                    srcQSchema = st.nextToken();
                    s1 = st.nextToken();
                    srcQName = st.nextToken();
                    destDB = st.nextToken();

                    // Same join as the "@" form, matching only on the dblink and the source queue.
                    compStatusStateSQL = " select p.propagation_name from dba_propagation@" + SQLCheckUtil.enquoteName(compDB,
                                                                                                                          enquoteCapital) + " p, v$propagation_sender@" + SQLCheckUtil
                                                                                                                                                                                                                .enquoteName(
                                                                                                                                                                                                                        compDB,
                                                                                                                                                                                                                        enquoteCapital) + " s " + " where p.propagation_name=s.propagation_name " + " and s.dblink like '%'||?||'%' " + " and p.source_queue_owner=? " + " and p.source_queue_name=? ";

                    prepStmt = emConnection.prepareStatement(compStatusStateSQL);

                    prepStmt.setString(1, destDB);
                    prepStmt.setString(2, srcQSchema);
                    prepStmt.setString(3, srcQName);

                }
            }

            if (s_log.isDebugEnabled())
            {
                s_log.debug(" +++++##### compName: " + compName + " compName: " + compDB);
            }

            // The query runs only when an SQL text was built; for 10.1 and 9.x nothing is executed
            // and "" is returned.
            if (compStatusStateSQL != null && !compStatusStateSQL.trim().equals("") && prepStmt != null)
            {

                rs = prepStmt.executeQuery();

                while (rs != null && rs.next())
                {
                    // With several matching rows, the last one read is the name returned.
                    propagationName = rs.getString(1);
                }
            }
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION:: getPropagationNameFromPropSender() " + ex.toString());
            }
            // Parse errors land here too: a compName with too few tokens makes nextToken throw
            // NoSuchElementException, and the method returns the "" it started with.
            return propagationName;
        } finally
        {
            JDBCUtil.close(prepStmt, rs);
        }
        return propagationName;
    }

    /**
     * Method for getting propagation name from propagation receiver
     *
     * @param emConnection - EMConnection
     * @param compName     - Component Name
     * @param compDB       - Component DB
     * @param propDBVer    - Database version
     * @param propSourceDB - Empty String Buffer, receives the propagation source db name
     * @return Propagation name as String
     */
    private String getPropagationNameFromPropReceiver(EMConnection emConnection, String compName, String compDB, String propDBVer, StringBuffer propSourceDB)
    {
        PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String propagationName = "";
        String compStatusStateSQL = "";
        try
        {
            String srcQSchema = "";
            String srcQName = "";
            String propSrcDB = "";


            String destQSchema = "";
            String destQName = "";
            String s1 = "";


            // Any version starting with "10" or "9" builds no query, so receivers on those
            // versions get "" and an empty source database.
            if (propDBVer.trim().startsWith("10") || propDBVer.trim().startsWith("9"))
            {
                // not supported for 9.x and 10.x

                compStatusStateSQL = "";

            } else
            {
                // get srcQSchema, srcQName, propSrcDB, destQSchema, destQName from compName
                if (compName.indexOf("@") > 0)
                {
                    srcQSchema = "";
                    srcQName = "";
                    propSrcDB = "";
                    destQSchema = "";
                    destQName = "";
                    s1 = "";

                    // For quoted S.Q followed by @SRC, then =>, then quoted DS.DQ, the tokens are
                    // S, ".", Q, SRC, DS, ".", DQ: source queue S.Q, source database SRC,
                    // destination queue DS.DQ.
                    StringTokenizer st = new StringTokenizer(compName, "\",@,=>");
                    srcQSchema = st.nextToken();
                    s1 = st.nextToken();
                    srcQName = st.nextToken();
                    propSrcDB = st.nextToken();
                    destQSchema = st.nextToken();
                    s1 = st.nextToken();
                    destQName = st.nextToken();

                    prepStmt = null;
                    rs = null;

                    // dba_propagation is read over the source database link and
                    // v$propagation_receiver over the component's link, joined by propagation name
                    // and filtered by both queue names.
                    compStatusStateSQL = " select p.propagation_name " + "  from dba_propagation@" + SQLCheckUtil.enquoteName(
                            propSrcDB,
                            enquoteCapital) + " p, v$propagation_receiver@" + SQLCheckUtil.enquoteName(
                            compDB,
                            enquoteCapital) + " r " + " where p.propagation_name=r.propagation_name " + " and p.source_queue_owner=? " + " and p.source_queue_name=? " + " and p.destination_queue_owner=? " + " and p.destination_queue_name=? ";

                    prepStmt = emConnection.prepareStatement(compStatusStateSQL);

                    prepStmt.setString(1, srcQSchema);
                    prepStmt.setString(2, srcQName);
                    prepStmt.setString(3, destQSchema);
                    prepStmt.setString(4, destQName);
                } else
                {
                    srcQSchema = "";
                    srcQName = "";
                    propSrcDB = "";
                    destQSchema = "";
                    destQName = "";
                    s1 = "";
                    // Without "@" the tokens are source database, destination schema, the dot and
                    // destination queue name; SRC followed by => and quoted DS.DQ gives SRC, DS,
                    // ".", DQ.
                    StringTokenizer st = new StringTokenizer(compName, "\",=>");

                    propSrcDB = st.nextToken();
                    destQSchema = st.nextToken();
                    s1 = st.nextToken();
                    destQName = st.nextToken();

                    // Matches the receiver's destination queue, joins to the propagation whose
                    // source and destination queues equal the receiver's, and requires that
                    // propagation's destination_dblink to equal compDB.
                    compStatusStateSQL = "   select p.propagation_name,status,state   " + " from  v$propagation_receiver@" + SQLCheckUtil.enquoteName(
                            compDB,
                            enquoteCapital) + " r , " + " dba_propagation@" + SQLCheckUtil.enquoteName(propSrcDB,
                                                                                                       enquoteCapital) + " p " + " where   " + " r.dst_queue_schema=? and " + " r.dst_queue_name = ? and " + " p.destination_queue_owner=r.DST_QUEUE_SCHEMA  and " + " p.destination_queue_name=r.DST_QUEUE_NAME  and " + " p.source_queue_owner = r.SRC_QUEUE_SCHEMA and " + " p.source_queue_name = r.SRC_QUEUE_NAME and " + " p.destination_dblink = ? ";

                    prepStmt = emConnection.prepareStatement(compStatusStateSQL);

                    prepStmt.setString(1, destQSchema);
                    prepStmt.setString(2, destQName);
                    prepStmt.setString(3, compDB);
                }

            }

            // Appended whether or not a query was built, so the buffer gets "" on unsupported
            // versions; an exception before this point leaves the buffer as the caller passed it.
            propSourceDB.append(propSrcDB); // hand the source db back to the caller
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" +++++##### compName: " + compName + " compName: " + compDB);
            }

            // The query runs only when built; the last matching row's name is returned.
            if (prepStmt != null && compStatusStateSQL != null && !compStatusStateSQL.trim().equals(""))
            {
                rs = prepStmt.executeQuery();
                while (rs != null && rs.next())
                {
                    propagationName = rs.getString(1);
                }

            }
        } catch (Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(" EXCEPTION:: getPropagationNameFromPropReceiver() " + ex.toString());
            }
            return propagationName;
        } finally
        {
            JDBCUtil.close(prepStmt, rs);
        }
        return propagationName;
    }

    /**
     * Method to get capture type
     *
     * @param emConn
     * @param capName
     * @returns String
     */
    public String getCaptureType(EMConnection emConn, String capName)
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:getCaptureType:IN. ");
        }
        PreparedStatement pstmt = null;
        ResultSet resultSet = null;
        String captureType = "";

        try
        {

            // capture_name is matched exactly against the bound name.
            pstmt = emConn.prepareStatement("select capture_type from dba_capture where capture_name = ?");
            pstmt.setString(1, capName);

            resultSet = pstmt.executeQuery();
            // With several rows, the last capture_type read is returned.
            while (resultSet.next())
            {
                captureType = resultSet.getString(1);
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Capture Type: " + captureType);
                }
            }


        } catch (SQLException sqlEx)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EXCEPTION IN PerfAdvisorSQLUtil:getCaptureType:: " + sqlEx.toString());
            }
        } finally
        {
            JDBCUtil.close(pstmt, resultSet);
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" PerfAdvisorSQLUtil:getCaptureType:OUT. ");
        }
        // "" when no capture matches or the query fails, since SQL errors are only logged here.
        return captureType;
    }
}
