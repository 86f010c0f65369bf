package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.XmlInitHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.job.CaptureBaselineJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;
import org.w3c.dom.Node;

/**
 * Compares the two sides of a comparison, each a database or a baseline version. It writes one
 * repository row per object and per init parameter for the current comparison version; grant and
 * comment differences are folded into those object rows. States written: 1 left only, 2 right
 * only, 3 same, 4 different, and 5 for a type that is not CM-comparable or when a DDL is missing
 * or cannot be diffed.
 * Findings passed to compareLoopFinding: 1 left only, 2 right only, 3 both, 4 end of both
 * sequences. On a recompare, only rows that differ from the previous version are rewritten.
 */
public class CMCompareProcessor extends CMComparison
{
    /** -- statistics info -- */
    private int m_sameddl_count = 0;
    /**
     * Incremented in addNewComparisonObject when hashes match only after the DDL has been
     * regenerated, or when the two regenerated DDL strings are equal.
     */
    private int m_2nd_sameddl_count = 0;
    /**
     * Incremented when two objects from the same source database are judged the same by their
     * last-DDL timestamps alone, without fetching any DDL.
     */
    private int m_sametimestamp_count = 0;
    /**
     * Incremented when the two DDL texts differ but diffObjects still reports the objects as the
     * same (state 3).
     */
    private int m_difddl_sameobj_count = 0;
    /**
     * Wall-clock start of the schema-object source setup in doComparison, in milliseconds.
     */
    private long blS=0;
    /**
     * Wall-clock time just before the schema-object walk starts, after any temporary baseline
     * capture has been joined.
     */
    private long blE=0;
    /**
     * Number of diffObjects calls that completed without an exception.
     */
    private int m_total = 0;
    /**
     * Number of those completed diffObjects calls that found a difference.
     */
    private int m_diff = 0;
    /**
     * Milliseconds spent fetching DDL for both sides in addNewComparisonObject, added only when
     * the objects still need a semantic diff.
     */
    long m_totalFetchTime;
    /**
     * Milliseconds spent running the stylesheet over both documents in diffObjects.
     */
    long m_totalPreprocessTime;
    /**
     * Milliseconds spent in the differ itself in diffObjects.
     */
    long m_totalDiffTime;

    /**
     * Whether both comparison sides come from the same source database.
     * It is set in getInfo().
     */
    private boolean m_sameSourceDB = false;

    /** -- prepared statements -- */
    private OracleCallableStatement m_addToCompStmt = null;
    /**
     * Prepared only on a recompare, so removeObjFromComparison may only be reached on a version
     * that is not the first.
     */
    private OracleCallableStatement m_removeFromCompStmt = null;
    /**
     * Prepared in compareInitParams and used by every updateOrAddInitParam call during that walk.
     */
    private OracleCallableStatement m_addInitParamStmt = null;
    /**
     * Prepared only on a recompare; removeParamFromComparison relies on it.
     */
    private OracleCallableStatement m_removeInitParamStmt = null;
    /**
     * Statement behind the current left source result set, stored by the source-query helpers so
     * that doComparison can close it once the walk ends.
     */
    private PreparedStatement m_leftStmt = null;
    /**
     * Right-side counterpart of m_leftStmt.
     */
    private PreparedStatement m_rightStmt = null;
    /**
     * Call that returns the previous comparison version's rows as a cursor (OUT parameter 3); its
     * cursor is stored in the inherited m_compRS.
     */
    private OracleCallableStatement m_compStmt = null;
    /**
     * Previous version's init parameters, ordered and advanced one row at a time by
     * initParamsCompCMO.
     */
    private ResultSet m_compParams = null;
    /**
     * Left source result set kept so the callbacks can read column 5 of the current row: the
     * stored hash for a baseline side, or the extra column of the database queries for a database
     * side.
     */
    private ResultSet m_leftDBRS = null;
    /**
     * Right-side counterpart of m_leftDBRS.
     */
    private ResultSet m_rightDBRS = null;

    /** -- data structures for CM -- */
    private StringBuffer m_grantsDiffXML = null;
    /**
     * First-version map from the type:schema:name key to the baseline hash. Matched entries are
     * removed as the database is read, so whatever is left afterwards exists only in the baseline.
     */
    private HashMap m_blStrValueHashMap = null;
    /**
     * Recompare map from the type:schema:name key to a CompareRecord built from the previous
     * version, updated while the database is read and then finished by processLeftovers.
     */
    private HashMap m_blCRValueHashMap = null;

    /**  -- data structures for tracking temporary baseline information -- */
    private RAW m_leftTempBLID = null;
    /**
     * Set when a database side was captured into a temporary baseline. getOneObjDDL and diffGrants
     * then read that side from version 1 of the temporary baseline instead of the live database.
     */
    private RAW m_rightTempBLID = null;

    /** -- local constants -- */
    private static final int NEITHER_STATIC = 0;
    private static final int LEFT_STATIC    = 1;
    private static final int RIGHT_STATIC   = 2;
    private static final int BOTH_STATIC    = 3;
    /**
     * Which sides are static baselines. doProcess derives it from both source types, and
     * doComparison raises it to RIGHT_STATIC when it swaps the result sets for a static right
     * side.
     */
    private int m_staticSide = NEITHER_STATIC;
    /**
     * Values held by m_leftSourceType and m_rightSourceType; 0 means not yet resolved by
     * doProcess.
     */
    private static final int STATIC_BL      = 1;
    private static final int DYNAMIC_BL     = 2;
    private static final int DATABASE       = 3;

    /**
     * Source type of each side: STATIC_BL, DYNAMIC_BL or DATABASE.
     */
    private int m_leftSourceType = 0;
    /**
     * Same meaning as m_leftSourceType, for the right side.
     */
    private int m_rightSourceType = 0;

    /**
     * Match result states 1 and 2 written to the repository.
     */
    public static final int LEFT_ONLY = 1;
    public static final int RIGHT_ONLY = 2;

    /**
     * Returned by getAddNewVersionCallSQL for the superclass to create a new comparison version;
     * the comparison GUID is bound as a hex string.
     */
    private static final String s_addComparisonVersion =
        "begin ? := mgmt_cm.add_comparison_version(hextoraw(?)); end;";

    /**
     * Stores the baseline versions that relative references resolved to, so a later recompare can
     * compare against them.
     */
    private static final String s_writeCompVersions =
        "update mgmt_cm_comparison_versions set left_version = ?, right_version = ? "+
        "where comparison_guid = hextoraw(?) and comparison_version = ?";

    /**
     * Written in doProcess's finally block, so a status row is recorded on success, on failure and
     * on an exception.
     */
    private static final String s_writeCompStatus =
        "update mgmt_cm_comparison_versions set version_status = ?, left_version = ?, right_version = ? "+
        "where comparison_guid = hextoraw(?) and comparison_version = ?";

    /**
     * Read by getComparisonInfo; the column order here is the one that method reads back by
     * position.
     */
    private static final String s_getCompInfoSQL =
        "SELECT left_type, left_id, left_version, right_type, right_id, right_version, comparison_owner "+
        "FROM mgmt_cm_comparisons WHERE comparison_guid = hextoraw(?)";

    /**
     * Used by getPrevComparisonBLVersion to find which baseline version each side used last time.
     */
    private static final String s_getPrevCompBLVersions =
        "select left_version, right_version from mgmt_cm_comparison_versions "+
        "where comparison_guid = hextoraw(?) and comparison_version = ?";

    /**
     * ON COMMIT PRESERVE ROWS keeps the rows across the commits made during a comparison. The
     * unique constraint on the pair is what makes a repeated insert in initSchemaMapGTT fail.
     */
    private static final String s_createSMGTTSql =
        "CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SCHEMAMAP_GTT (LEFT_SCHEMA VARCHAR2(30) NOT NULL, "+
        "RIGHT_SCHEMA VARCHAR2(30) NOT NULL, CONSTRAINT MGMT$CM_SCHEMAMAP_GTT_UC UNIQUE "+
        "(LEFT_SCHEMA, RIGHT_SCHEMA)) ON COMMIT PRESERVE ROWS";

    /**
     * cleanupSchemaMapGTT truncates before dropping, since the rows are kept for the session.
     */
    private static final String s_truncateSchemaMapGTTSql =
        "TRUNCATE TABLE MGMT$CM_SCHEMAMAP_GTT";

    private static final String s_dropSchemaMapGTTSql =
        "DROP TABLE MGMT$CM_SCHEMAMAP_GTT";

    private static final String s_getSchemaMapEntriesSQL =
        "SELECT left_schema, right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?)";

    /**
     * Returned by getSetDateSQL for the superclass.
     */
    private static final String s_setCompareDate =
        "begin mgmt_cm.set_compare_date(hextoraw(?), ?, ?); end;";

    /**
     * Bound once per schema-map entry in initSchemaMapGTT: left schema, then right schema.
     */
    private static final String s_insertSMEntryToGTTSQL =
        "INSERT INTO mgmt$cm_schemamap_gtt (left_schema, right_schema) VALUES (?, ?)";

    /**
     * Parameters: comparison GUID, version, OUT cursor and a mode. doComparison passes 1 in object
     * mode and 2 otherwise; the non-schema paths pass 4.
     */
    private static final String s_getCompVersionObjsSQL =
        "BEGIN MGMT_CM.GET_COMPARISON_VERSION_OBJECTS( hextoraw(?), ?, ?, ?); end;";

    /**
     * Returns true if left is static
     * @return true if left is a static baseline
     */
    private boolean leftStatic()
    {
        return m_leftSourceType == STATIC_BL;
    }

    /**
     * Returns true if right is static
     * @return true if right is a static baseline
     */
    private boolean rightStatic()
    {
        return m_rightSourceType == STATIC_BL;
    }

    /**
     * Returns true if left is dynamic
     * @return true if left is not a static baseline
     */
    private boolean leftDynamic()
    {
        // Anything other than STATIC_BL counts as dynamic, so a live database side is also
        // dynamic.
        return !leftStatic();
    }

    /**
     * Returns true if right is dynamic
     * @return true if right is not a static baseline
     */
    private boolean rightDynamic()
    {
        return !rightStatic();
    }

    /**
     * Returns true if left is a baseline
     * @return true if left is a baseline
     */
    private boolean leftBL()
    {
        // STATIC_BL and DYNAMIC_BL both count as baselines, as does the unresolved value 0.
        return m_leftSourceType != DATABASE;
    }

    /**
     * Returns true if right is a baseline
     * @return true if right is a baseline
     */
    private boolean rightBL()
    {
        return m_rightSourceType != DATABASE;
    }

    /**
     * Returns true if left is a database (non-baseline)
     * @return true if left is a database
     */
    private boolean leftDB()
    {
        return !leftBL();
    }

    /**
     * Returns true if right is a database (non-baseline)
     * @return true if right is a database
     */
    private boolean rightDB()
    {
        return !rightBL();
    }

    /**
     * Stores the two source connections after the superclass constructor has stored the repository
     * connection and the rest.
     */
    public CMCompareProcessor(String comparisonID, String execID,
        Connection reposConn, Connection leftConn, Connection rightConn,
        ServletContext servletContext, Locale locale)
    {
        super(comparisonID, execID, reposConn, servletContext, locale);

        setLeftConnection(leftConn);
        setRightConnection(rightConn);
    }

    /**
     * The superclass runs this call to add the new comparison version.
     */
    protected String getAddNewVersionCallSQL()
    {
        return s_addComparisonVersion;
    }


    /**
    * Creates an instance of the CM Compare Processor for the given comparison.
    */

    public CMCompareProcessor(RAW comparisonID, Connection reposConn,
        Connection leftConn, Connection rightConn)
    {
        // Constructor by comparison RAW ID; it passes no execution ID, servlet context or locale
        // to the superclass.
        super(comparisonID, reposConn);

        setLeftConnection(leftConn);
        setRightConnection(rightConn);
    }

    /**
    * Wraps "process" with synchronized block for temp baseline capture, if
    * necessary. In other words, only avoid parallel capture of temp baseline
    * on a memory-constrained system.
    */
    public void process() throws SQLException, Exception
    {
        // Returns without doing any work when checkRequiredMemory reports too little memory.
        if(!checkRequiredMemory()) return;
        // When memory does not allow parallel processing, the run holds s_processLock, so runs
        // that share that lock go one at a time.
        if (!checkRequiredMemoryForParallelProcessing())
        {
            synchronized(s_processLock)
            {
                doProcess();
            }
        }
        else
        {
            doProcess();
        }
    }

    /**
     * Main comparison process method
     */
    private void doProcess() throws SQLException, Exception
    {
        OracleCallableStatement call = null;
        boolean committed = false;
        Connection repConn = getReposConnection();

        boolean exceptionThrown = false;

        /*
         * Capture any relative baselines needed, resolve the source type of
         * each side, record the versions used and run the comparison.
         */
        try
        {
            // The superclass step runs first; a failure it records ends the run here, with the
            // finally block below writing status BAD.
            super.process();
            if (true == hasFailed())
                return;
            // Work committed here is kept; a later failure rolls back only what follows.
            repConn.commit();
            // After this commit, committed stays true, so a later rollback in finally is triggered
            // only by hasFailed or an exception.
            committed = true;

            /* Job for relative baseline on left, if needed */
            ChangeMgrJob leftRelativeBLJob = null;

            /* Job for relative baseline on right, if needed */
            ChangeMgrJob rightRelativeBLJob = null;

            /*
             * Capture a new version of a relative baseline first, if the
             * comparison asks for it.
             */
            if ( getLeftType().equals("B") &&
                getLeftVersion() == 0 && getCaptureLeftFirst() )
            {
                // A relative baseline reference (version 0) whose comparison asks for capture
                // first gets a fresh version captured before anything is compared.
                leftRelativeBLJob = new CaptureBaselineJob();
                createRelativeBL(getLeftID(),false, true, leftRelativeBLJob);
                if (hasFailed()) return;
            }
            if ( getRightType().equals("B") &&
                getRightVersion() == 0 && getCaptureRightFirst())
            {
                rightRelativeBLJob = new CaptureBaselineJob();
                createRelativeBL(getRightID(), true, true, rightRelativeBLJob);
                if (hasFailed()) return;
            }

            // Waits for the left relative capture thread. An interrupt is ignored, so the job's
            // own failure state decides what happens next.
            if (null != getLeftRelativeBLThread())
            {
                try
                {
                    getLeftRelativeBLThread().join();
                } catch (InterruptedException ie)
                {
                }

                // Failure code 18 is recorded with the job's message. The job's exception is
                // rethrown if it kept one; otherwise the run simply returns.
                if(null != leftRelativeBLJob && leftRelativeBLJob.hasFailed())
                {
                    String fm = leftRelativeBLJob.getFailureMessage();
                    fail(18,
                        "Left relative baseline creation failed: " +
                        (fm == null ? "No message" : fm));
                    Exception blEx = leftRelativeBLJob.getFailureException();
                    if (null != blEx) throw blEx;
                    return;
                }
                // Clears the thread reference and closes the capture's connections once it has
                // succeeded.
                setLeftRelativeBLThread(null);
                JDBCUtil.close(getLeftRelativeBLConn());
                JDBCUtil.close(getLeftRelativeSrcConn());
            }

            // Same join-and-check sequence as for the left side, for the right relative capture.
            if (null != getRightRelativeBLThread())
            {
                try
                {
                    getRightRelativeBLThread().join();
                } catch (InterruptedException ie)
                {
                }

                if(null != rightRelativeBLJob && rightRelativeBLJob.hasFailed())
                {
                    String fm = rightRelativeBLJob.getFailureMessage();
                    fail(18,
                        "Right relative baseline creation failed: " +
                        (fm == null ? "No message" : ("\n  " + fm)));
                    Exception blEx = rightRelativeBLJob.getFailureException();
                    if (null != blEx) throw blEx;
                    return;
                }
                setRightRelativeBLThread(null);
                JDBCUtil.close(getRightRelativeBLConn());
                JDBCUtil.close(getRightRelativeSrcConn());
            }

            /* Verify comparison sides */
            boolean BLsExist = true;
            // Messages for each missing baseline version are appended here, so both sides can be
            // reported together.
            String BLsStatusMsg = "";

            /* Left Side */

            if(true == getLeftType().equals("B"))
            {
                // A baseline side starts as static; a relative version of 0 or less makes it
                // dynamic and is resolved to a concrete version number.
                m_leftSourceType = STATIC_BL;
                /* Check left */
                if(getLeftVersion() <= 0)
                {
                    m_leftSourceType = DYNAMIC_BL;
                    setLeftVersion(resolveRelativeVersion(getLeftID(),getLeftVersion()));
                }

                // Per the messages chosen below, status 3 means the version was deleted and 2
                // means it was never captured; any other status lets the comparison go on.
                int blStatus = getBLVersionStatus(getLeftID(), getLeftVersion());

                if (blStatus == 3 || blStatus == 2)
                {
                    //
                    // There's no left baseline version to work with.
                    // Set a message to be displayed to the user.
                    //
                    BLsExist = false;
                    // A null name means the baseline itself no longer exists, which gets its own
                    // message without a version.
                    String blName = getBaselineName(getLeftID());
                    if(null != blName)
                    {
                        String blV = blName + "[" + getLeftVersion() + "]";
                        if (blStatus==3)
                        {
                            String s = getMsgs().getString("LEFT_BL_V_DELETED");
                            s = MessageFormat.format(s, (Object[]) new String[] { blV });
                            BLsStatusMsg += s;
                        }
                        else
                        {
                            String s = getMsgs().getString("LEFT_BL_V_NOT_CAPTURED");
                            s = MessageFormat.format(s, (Object[]) new String[] { blV });
                            BLsStatusMsg += s;
                        }
                    }
                    else
                    {
                        String s = getMsgs().getString("LEFT_BL_DELETED");
                        BLsStatusMsg += s;
                    }
                }
                else
                {
                    /* Check if left version is part of previous comp */
                    if (leftDynamic() && getPrevComparisonBLVersion(false) ==
                        getLeftVersion())
                    {
                        // The resolved version is the one the previous comparison version already
                        // used, so this side has not moved and is treated as static for the
                        // recompare.
                        m_leftSourceType = STATIC_BL;
                    }

                    // The database version of the baseline's source is kept for later DDL and diff
                    // handling.
                    m_leftDBVersion = getBaselineDBVersion(getLeftID(),
                        getLeftVersion());
                }
            }
            else
            {   /* database */
                // A live database side takes its version from the connection.
                m_leftSourceType = DATABASE;
                m_leftDBVersion =
                    ((EMConnection) getLeftConnection()).getDBVersion();
            }

            /* Right Side */

            if(true == getRightType().equals("B"))
            {
                /* Check right */
                m_rightSourceType = STATIC_BL;
                // Right side follows the same resolution as the left: 0 or less is relative and
                // becomes DYNAMIC_BL.
                if(getRightVersion() <= 0)
                {
                    m_rightSourceType = DYNAMIC_BL;
                    setRightVersion(resolveRelativeVersion(getRightID(),getRightVersion()));
                }

                // Same status codes as on the left: 3 deleted, 2 not captured.
                int blStatus = getBLVersionStatus(getRightID(), getRightVersion());

                //
                // If there's no right baseline version to work with,
                // set a message to be displayed to the user.
                //
                if (blStatus == 3 || blStatus == 2)
                {
                    BLsExist = false;
                    String blName = getBaselineName(getRightID());
                    if(null != blName)
                    {
                        String blV = blName + "[" + getRightVersion() + "]";
                        if (blStatus==3)
                        {
                            String s = getMsgs().getString("RIGHT_BL_V_DELETED");
                            s = MessageFormat.format(s, (Object[]) new String[] { blV });
                            BLsStatusMsg += s;
                        }
                        else
                        {
                            String s = getMsgs().getString("RIGHT_BL_V_NOT_CAPTURED");
                            s = MessageFormat.format(s, (Object[]) new String[] { blV });
                            BLsStatusMsg += s;
                        }
                    }
                    else
                    {
                        String s = getMsgs().getString("RIGHT_BL_DELETED");
                        BLsStatusMsg += s;
                    }
                }
                else
                {
                    /* Check if right version is part of previous comp */
                    if (rightDynamic() && getPrevComparisonBLVersion(true) ==
                        getRightVersion())
                    {
                        // The right version is unchanged since the previous comparison, so it is
                        // treated as static.
                        m_rightSourceType = STATIC_BL;
                    }

                    m_rightDBVersion = getBaselineDBVersion(getRightID(),
                        getRightVersion());
                }
            }
            else
            {   /* database */
                // A live database right side takes its version from the connection.
                m_rightSourceType = DATABASE;
                m_rightDBVersion =
                    ((EMConnection) getRightConnection()).getDBVersion();
            }

            // Computed after the static downgrades above, so a relative baseline that has not
            // moved counts as static here.
            boolean twoBaselinesRecompare = !isFirstVersion() && leftStatic() && rightStatic();

            if(BLsExist == false)
            {
                // A baseline version is missing. Unless this is a recompare
                // of two static baselines, the comparison fails.
                if(!twoBaselinesRecompare)
                {
                    // Failure code 1 carries every collected message plus the cannot-compare text.
                    String s = getMsgs().getString("CANNOT_COMPARE");
                    BLsStatusMsg += s;
                    addProgressMessage(BLsStatusMsg);
                    fail(1, BLsStatusMsg);
                    return;
                }
                else
                {
                    // A recompare of two static baselines keeps the previous version's results. It
                    // returns without failing, and because committed is already true, finally
                    // writes status OK.
                    String msg = getMsgs().getString("BL_TO_BL_COMP_BV_CORRUPT");
                    addProgressMessage(msg);
                    return;
                }
            }

            /**
             * Record the baseline versions used for this comparison version.
             */
            PreparedStatement cvStmt = null;
            try
            {
                // The resolved versions are written and committed before the comparison, so they
                // stay even if the comparison later rolls back.
                cvStmt = repConn.prepareStatement(s_writeCompVersions);
                cvStmt.setInt(1, getLeftVersion());
                cvStmt.setInt(2, getRightVersion());
                cvStmt.setString(3, getCMObjectID());
                cvStmt.setInt(4, getVersion());
                cvStmt.execute();
                repConn.commit();
            }
            finally
            {
                JDBCUtil.close(cvStmt);
            }

            // Example: a dynamic left and a static right give RIGHT_STATIC; a static left and a
            // dynamic right give LEFT_STATIC.
            if(true == leftDynamic())
            {
                if(true == rightStatic())
                    m_staticSide = RIGHT_STATIC;
                else
                    m_staticSide = NEITHER_STATIC;
            }
            else
            {
                if(true == rightStatic())
                    m_staticSide = BOTH_STATIC;
                else
                    m_staticSide = LEFT_STATIC;
            }

            // Only a progress message here; doComparison itself returns at once for this case.
            if (twoBaselinesRecompare)
            {
                String msg = getMsgs().getString("BL_TO_BL_COMP");
                addProgressMessage(msg);
            }

            // The schema map must be loaded before doComparison, which reads it through
            // hasSchemaMap and getSchemaMapHashMap.
            initSchemaMapHashMap();

            // Prepares the stylesheet processor that diffObjects uses for every semantic diff.
            setDiffXSLProcessor();

            doComparison();

            if (!hasFailed())
            {
                // Results are committed only when no failure was recorded during the comparison.
                repConn.commit();
                committed = true;
            }
        }
        catch (SQLException e)
        {
            // Marks the exception so finally rolls back and records BAD before the exception
            // propagates.
            exceptionThrown = true;

            throw e;
        }
        catch (Exception e)
        {
            exceptionThrown = true;

            throw e;
        }
        finally
        {
            // Rolls back any uncommitted comparison rows. Work committed earlier, such as the
            // recorded versions, is not affected.
            if (!committed || hasFailed() || exceptionThrown)
                JDBCUtil.forceTransactionRollback(repConn);

            JDBCUtil.close(call);

            // Set the comparison execution status.
            String compStatus = "OK";
            // Example: a run that recorded a failure after the first commit still gets BAD,
            // because hasFailed is true.
            if (!committed || hasFailed() || exceptionThrown)
                compStatus = "BAD";

            PreparedStatement csStmt = null;
            try
            {
                // Written and committed on its own after any rollback, so the status row survives.
                csStmt = repConn.prepareStatement(s_writeCompStatus);
                csStmt.setString(1, compStatus);
                csStmt.setInt(2, getLeftVersion());
                csStmt.setInt(3, getRightVersion());
                csStmt.setString(4, getCMObjectID());
                csStmt.setInt(5, getVersion());
                csStmt.execute();
                repConn.commit();
            }
            finally
            {
                JDBCUtil.close(csStmt);
            }

            /* Cleanup Global Temporary Tables, if used */
            if ( getObjectMode() )
            {
                // Global temporary tables are dropped only on the side connections that exist, and
                // the schema-map table only when a map was used.
                if ( null != getLeftConnection() )
                {
                    cleanupObjsGTT((EMConnection) getLeftConnection());
                    if (hasSchemaMap())
                        cleanupSchemaMapGTT((EMConnection) getLeftConnection());
                }
                if ( null != getRightConnection() )
                {
                    cleanupObjsGTT((EMConnection) getRightConnection());
                    if (hasSchemaMap())
                        cleanupSchemaMapGTT((EMConnection)getRightConnection());
                }
            }

            /* Close any relative baseline connections still open. */
            if (getLeftRelativeBLConn()!=null && !getLeftRelativeBLConn().isClosed())
                JDBCUtil.close(getLeftRelativeBLConn());
            if (getRightRelativeBLConn()!=null && !getRightRelativeBLConn().isClosed())
                JDBCUtil.close(getRightRelativeBLConn());
            if (getLeftRelativeSrcConn()!=null && !getLeftRelativeSrcConn().isClosed())
                JDBCUtil.close(getLeftRelativeSrcConn());
            if (getRightRelativeSrcConn()!=null && !getRightRelativeSrcConn().isClosed())
                JDBCUtil.close(getRightRelativeSrcConn());
        }
    }

    /**
     * Handles one database object reported during the hash-map comparison of non-schema types. On
     * a first version it checks the object's hash against m_blStrValueHashMap; on a recompare it
     * checks it against the CompareRecord in m_blCRValueHashMap. It writes a row when the object
     * is new or changed and removes the entry, so processLeftovers sees only objects the database
     * did not report.
     */
    void reportParseResult(int flag, int type, String schema, String name,
        Timestamp lastDDL, String hashKey, String rowXML, String addnlInfo)
        throws SQLException
    {

        /**
         * Special case: PUBLIC reported as type 17 is recorded as type 16.
         */
        if ((type == 17) &&
            (name.equals("PUBLIC")))
            type = 16;

        /**
         * Schema Map: look up the reverse schema mapping and recompute the
         * hash key from the DDL generated for the mapped schema.
         */
        if ((flag == 5)&&(getSchemaMapRevHashMap()!=null))
        {
            // Reverse lookup from the reported schema to its mapped schema; schemas that are not
            // in the map keep their reported name and hash.
            String mappedSchema =
                (String)getSchemaMapRevHashMap().get(schema);

            // Only proceed if found in map:
            if (mappedSchema != null)
            {
                // The object is renamed to the mapped schema, and its DDL is regenerated from the
                // row XML with the original schema replaced, so its hash can match the other
                // side's naming.
                String origSchema = schema;
                schema = mappedSchema;
                CMDBObjID cmo = new CMDBObjID(this, type, mappedSchema, name);
                try
                {
                    Reader r = new StringReader(rowXML);
                    String ddl = getDDLFromXMLReader(cmo, origSchema, r,
                        true, null);
                    // If the DDL or the hash fails, the stack trace is printed and the hash
                    // reported by the caller is kept.
                    hashKey = CMIOUtils.getEncodedKey(ddl);
                }
                catch(Throwable t)
                {
                    System.out.println("Caught Throwable while trying to get hash key: ");
                    t.printStackTrace();
                }
            }
        }

        // Built after any renaming, so the key matches the baseline keys, which use the same
        // type:schema:name form.
        String objNameKey = getTypeNameKey(type,schema,name);
        // initialize hash key vars
        String leftHashKey = null;
        String rightHashKey = null;
        String grantsKey = null;

        // for setting which side's DB-only state
        int blOnlyState;
        // Result states for an object on only one side, chosen by which side is the live database.
        int dbOnlyState;
        boolean dbOnLeft;
        // Only a database left with a baseline right puts the database on the left. Example: a
        // baseline left with a database right gives dbOnlyState 2 and blOnlyState 1.
        if (leftDB() && rightBL())
        {
            leftHashKey = hashKey;
            blOnlyState = 2;
            dbOnlyState = 1;
            dbOnLeft = true;
        }
        else
        {
            rightHashKey = hashKey;
            blOnlyState = 1;
            dbOnlyState = 2;
            dbOnLeft = false;
        }

        // -1 is only a starting value; every branch below assigns a state before it is written.
        int state = -1;
        if (isFirstVersion())
        {
            // A null result means the baseline has no object of this type, schema and name.
            String blHashKey = (String)m_blStrValueHashMap.get(
                                   objNameKey);
            // set BL side hash key to compare string
            if (rightDB())
                leftHashKey = blHashKey;
            else
                rightHashKey = blHashKey;

            // Equal hashes mean state 3 with no DDL work; unequal hashes go to the semantic
            // compare, which may still return 3.
            if(blHashKey != null)  // both sides
            {
                // compare hash
                if(blHashKey.equals(hashKey))
                    state = 3;
                else
                // hashes don't match
                state = doNonMtimeObjCompare(type, schema, name, rowXML,
                    dbOnLeft);

                /* Check grants if needed */
                if (getGrantMode() &&
                    (type == 17 ||
                     type == 16))
                {
                    // For the types 17 and 16 a non-null grants difference forces state 4 and
                    // stores its digest as the grants hash.
                    String diffString = diffGrants(name);
                    if (diffString != null)
                    {
                        try
                        {
                            grantsKey = CMIOUtils.getEncodedKey(diffString);
                            m_differ.setGrantDiffsXML(diffString);
                            state = 4;
                        }
                        catch (NoSuchAlgorithmException e)
                        {
                            if (s_log.isDebugEnabled())
                                s_log.debug("Caught NoSuchAlgorithmException\n");
                        }
                    }
                }
            }
            else // DB Only
                state = dbOnlyState;

            // removePrev 2 is passed on first-version writes; recompare writes pass 1.
            addNonMtimeObj(type, schema, name, state, leftHashKey,
                rightHashKey, grantsKey, 2);
            // Removing the matched entry leaves only baseline-only objects for processLeftovers.
            m_blStrValueHashMap.remove(objNameKey);
            // Resets the differ so grant or diff XML from this object cannot reach the next row.
            m_differ.init();
        }
        else // not first version
        {
            // Record prepared from the previous version, or from the lockstep baseline walk in
            // compareLoopFindingNSBLtoComp.
            CompareRecord compRec =
                (CompareRecord) m_blCRValueHashMap.get(objNameKey);

            // Not known from before, so the object is now on the database side only and is written
            // at once.
            if(compRec == null) // not in the previous comparison
            {
                state = dbOnlyState;
                addNonMtimeObj(type, schema, name, state, leftHashKey,
                    rightHashKey, grantsKey, 2);
            }
            else
            {
                // The state the record holds, taken from the previous version or from the baseline
                // walk.
                int compState = compRec.getState();
                String blHashKey = null;

                /* if Baseline only, DB and BL values can't match */
                if ( compState != blOnlyState )
                {
                    // check for a difference in hash keys
                    String dbKeyFromComp = dbOnLeft ? compRec.getLeftHash() :
                        compRec.getRightHash();

                    // A missing or different stored database hash marks the record modified, so it
                    // is written again.
                    if(dbKeyFromComp == null)
                        compRec.setModified(true);
                    else if(!dbKeyFromComp.equals(hashKey))
                        compRec.setModified(true);
                }

                // The baseline side still has the object, so the state follows from the baseline
                // hash. Example: stored baseline hash X and database hash X give state 3.
                if ( compState != dbOnlyState ) // Baseline side still exists
                {
                    // The stored baseline hash is read from the baseline side's column; a
                    // baseline-only or both-sides record carries it.
                    blHashKey = rightBL() ? compRec.getRightHash() :
                        compRec.getLeftHash();

                    if(blHashKey.equals(hashKey))
                        state = 3;
                    else
                        state = 4;

                    // A baseline-only record that now matches a database object changes state and
                    // must be rewritten.
                    if ( state != compState && compState == blOnlyState )
                        compRec.setModified(true);
                }
                else /* DB-only object in comparison */
                {
                    state = dbOnlyState;
                }

                // Set when the grants difference appeared, disappeared or changed digest since the
                // previous version.
                boolean grantsDiffChanged = false;

                /* Check grants if needed */
                if ( getGrantMode() && ( state == 3 ||
                    state == 4 || state == 5 )
                    && (type == 17 ||
                        type == 16) )
                {
                    // A null diff string means the grants are the same on both sides.
                    String diffString = diffGrants(name);
                    if (diffString != null)   /* Diff string present */
                    {
                        m_differ.setGrantDiffsXML(diffString);
                        try
                        {
                            grantsKey = CMIOUtils.getEncodedKey(diffString);
                            if (!grantsKey.equals(compRec.getGrantsHash()))
                                grantsDiffChanged = true;
                            state = 4;
                        }
                        catch (NoSuchAlgorithmException e)
                        {
                            if (s_log.isDebugEnabled())
                                s_log.debug("Caught " +
                                "NoSuchAlgorithmException\n");
                        }
                    }
                    else /* No Diff String */
                    {
                        // Grants used to differ but are now the same, so the row must be rewritten
                        // without a grants hash.
                        if ( compRec.getGrantsHash() != null )
                        {
                            grantsDiffChanged = true;
                        }
                    }
                } /* End grants code */

                // The DDL diff is redone only for a changed record that is different or whose
                // grants changed, so unchanged objects cost no DDL work.
                if ((compRec.getModified() || grantsDiffChanged) &&
                    (state == 4 || grantsDiffChanged) )
                {
                    int objState = doNonMtimeObjCompare(type, schema, name,
                        rowXML, dbOnLeft);
                    // When a grants difference was found, state stays 4 whatever the object diff
                    // says.
                    if ( null == grantsKey ) /* Not doing grants result */
                        state = objState;
                }

                // Save the hash(es)
                if ( rightBL() )
                    rightHashKey = blHashKey;
                else
                    leftHashKey = blHashKey;

                // Unchanged records are not rewritten, so their previous-version rows stand as
                // they are.
                if ( compRec.getModified() || grantsDiffChanged )
                {
                    addNonMtimeObj(type, schema, name, state, leftHashKey,
                        rightHashKey, grantsKey, 1);
                }
                // Removed whether or not it was written, so processLeftovers treats it as matched.
                m_blCRValueHashMap.remove(objNameKey);
                m_differ.init();
            }
        }
    }

    /**
     * Generates DDL from the database object's XML and compares it with the stored baseline
     * object. It returns 5 for types that XmlInitHandler does not mark as comparable.
     */
    private int doNonMtimeObjCompare(int type, String schema, String name,
        String dbXML, boolean blOnRight)
        throws SQLException
    {
        // 5 is the result for types that cannot be compared.
        int compValue = 5;

        if (XmlInitHandler.isCMComparable(type))
        {
            String dbDDL = null;

            DocumentHolder dh = new DocumentHolder();
            Reader r = new StringReader(dbXML);

            // errors while generating the DDL are ignored here
            try
            {
                // Any failure leaves dbDDL null, which diffObjects reports as state 5.
                dbDDL = generateDDL(0, type, r, 0, dh);
            }
            catch(Throwable t)
            {
            }

            // The document parsed while generating the DDL is reused for the diff.
            XMLDocument dbDoc = dh.theDocument;

           // compare the document to the baseline XML document
           compValue = doNonMtimeObjCompare(type, schema, name, blOnRight,
               dbDoc, dbDDL, dh.getUnmappedDDL());
        }

        return compValue;
    }

    /**
     * Fetches the baseline side's DDL and document and orders the two documents by comparison side
     * before diffing. The right DDL is the unmapped form, so the differ sees the right side's real
     * schema names.
     */
    private int doNonMtimeObjCompare(int type, String schema, String name,
        boolean blOnRight, XMLDocument dbDoc, String dbDDL,
        String unmappedDbDDL)
        throws SQLException
    {
        int compValue = 5;

        if ( XmlInitHandler.isCMComparable(type) )
        {
            // Builds the object's identity from type, schema and name for the baseline fetch.
            CMDBObjID cmo = new CMDBObjID(this, type, schema, name);
            DocumentHolder dh = new DocumentHolder();
            // blOnRight selects the side the baseline object is read from.
            String blDDL = getOneObjDDL(cmo, blOnRight, dh);
            XMLDocument blDoc = dh.theDocument;

           // compare the DB document to the BL document
           XMLDocument leftDoc;
           XMLDocument rightDoc;
           String leftDDL;
           String rightDDL;
           // Database on the left: the baseline's unmapped DDL goes on the right.
           if ( blOnRight )
           {
               leftDoc = dbDoc;
               rightDoc = blDoc;
               leftDDL = dbDDL;
               rightDDL = dh.getUnmappedDDL();
           }
           else
           {
               leftDoc = blDoc;
               rightDoc = dbDoc;
               leftDDL = blDDL;
               // Database on the right: its unmapped DDL is used when one was produced, otherwise
               // the DDL as generated.
               rightDDL = (unmappedDbDDL == null) ? dbDDL : unmappedDbDDL;
           }

           //compare
           compValue = diffObjects(cmo, leftDoc, rightDoc, leftDDL, rightDDL);
       }

       return compValue;
    }

    /**
     * Writes or replaces one hash-compared object row through add_obj_to_comparison. Parameter 1
     * returns a BLOB for the diff XML, and the timestamp parameters are always null because these
     * types are matched by hash. removePrev is passed through as given: 2 on first-version writes
     * and 1 on recompare rewrites.
     */
    private void addNonMtimeObj(int type, String schema, String name,
        int state, String leftHashKey, String rightHashKey, String grantsKey,
        int removePrev)
        throws SQLException
    {
        // Clears the values from the previous row, since one statement is reused for every row of
        // the run.
        m_addToCompStmt.clearParameters();
        m_addToCompStmt.registerOutParameter(1, OracleTypes.BLOB);
        m_addToCompStmt.setString(2, getCMObjectID());
        m_addToCompStmt.setInt(3, type);

        if (schema == null)
            {m_addToCompStmt.setNull(4, java.sql.Types.VARCHAR);}
        else
            {m_addToCompStmt.setString(4, schema);}

        m_addToCompStmt.setString(5, name);
        m_addToCompStmt.setInt(6, state);
        // Parameters 7 and 8 are the left side's timestamp and hash; 9 and 10 the right side's.
        m_addToCompStmt.setNull(7, java.sql.Types.VARCHAR); //TIMESTAMP1
        if (null != leftHashKey)
            {m_addToCompStmt.setString(8, leftHashKey);} //HASH1
        else
            {m_addToCompStmt.setNull(8, java.sql.Types.VARCHAR); }
        m_addToCompStmt.setNull(9, java.sql.Types.VARCHAR); //TIMESTAMP2
        if (null != rightHashKey)
            {m_addToCompStmt.setString(10, rightHashKey);} //HASH2
        else
            {m_addToCompStmt.setNull(10, java.sql.Types.VARCHAR); }
        m_addToCompStmt.setInt(11, getVersion());
        // Parameter 12 is the removePrev value passed by the caller.
        m_addToCompStmt.setInt(12, removePrev);

        if ( null != grantsKey )
            {m_addToCompStmt.setString(13, grantsKey);}
        else
            {m_addToCompStmt.setNull(13, java.sql.Types.VARCHAR); }

        // These rows carry no comments digest.
        m_addToCompStmt.setNull(14, java.sql.Types.VARCHAR); //COMMENTS_HASH

        // The row is written before the diff XML, which goes into the BLOB this call returns.
        m_addToCompStmt.execute();

        // Only a comparable object found different has diff XML to store.
        if ( state == 4 &&
             XmlInitHandler.isCMComparable(type) )
        {
           // write the diff XML into the returned BLOB
           try
           {
               // The diff XML is stored deflated. Failures are printed and leave the row without
               // XML.
               BufferedOutputStream os =
                   new BufferedOutputStream(new DeflaterOutputStream(
                   ((BLOB)m_addToCompStmt.getBlob(1)).setBinaryStream(0)));
               m_differ.writeDiffXML(1, os);
               os.flush();
               os.close();
           }
           catch(Throwable t)
           {
               t.printStackTrace();
           }
           // Resets the differ so its documents and XML do not carry over to the next object.
           m_differ.init();
        }
    }

    /**
     * Compare the two sides, using saved comparison information for
     * recompares where possible.
     */
    private void doComparison() throws SQLException, Exception
    {
        // Kept in locals so the finally block can close whatever was opened if an exception
        // occurs.
        ResultSet leftRS = null;
        ResultSet rightRS = null;

        /**
         * A recompare of two static baselines has nothing new to compare.
         */
        if(!isFirstVersion() && leftStatic() && rightStatic())
        {
            // The previous version's rows stand unchanged for this case, so no statements are
            // prepared.
            return;
        }

        // IDs of temporary baselines captured for database sides; finally removes them even after
        // a failure.
        RAW leftTempBL = null;
        RAW rightTempBL = null;

        ChangeMgrJob leftTempBLJob = null;
        ChangeMgrJob rightTempBLJob = null;

        try
        {
            // Shared by every write in this run; closed in finally.
            m_addToCompStmt = (OracleCallableStatement)
                getReposConnection().prepareCall(s_addObjToComparisonSQL);

            /**
             * Used to remove objects from previous versions that are no
             * longer part of the comparison.
             */
            if(!isFirstVersion())
            {
                // Only recompares delete rows of objects that have gone from the comparison.
                m_removeFromCompStmt = (OracleCallableStatement)
                    getReposConnection().prepareCall(s_removeObjFromComparisonSQL);
            }

            /**
             * Schema-based handling, if there's a schema list or a schema map.
             */
            if((!getObjectMode() && getSchemaList()!=null)||(hasSchemaMap())||
               (getObjectMode() && scopeSpecHasSchemaObjs()))
            {
                // Decides whether temporary baseline capture may run on another thread.
                boolean canParallelCapture = checkRequiredMemoryForParallelProcessing();

                // Start time of the schema-object source setup.
                blS = System.currentTimeMillis();

                // A database left on a first version is read live only when both sides come from
                // the same database and the right is a baseline. Otherwise its objects are first
                // captured into a temporary baseline.
                if(true == leftDB())
                {
                    if ( true == isFirstVersion() )
                    {
                       if ( m_sameSourceDB && rightDB() == false )
                       {
                          leftRS = getDBSourceRS(getLeftConnection(), false);
                          m_leftDBRS = leftRS;
                       }
                       else
                       {
                          leftTempBLJob = new CaptureBaselineJob();
                          // The result set for a temporary baseline is opened later, after the
                          // capture has been joined.
                          leftTempBL = createTempBL(getLeftID(), getLeftConnection(), 1, false, canParallelCapture, leftTempBLJob);
                          m_leftTempBLID = leftTempBL;
                       }
                    }
                    else
                    {
                       // On a recompare the database is always read live, so its current state is
                       // compared with the stored rows.
                       leftRS = getDBSourceRS(getLeftConnection(), false);
                       m_leftDBRS = leftRS;
                    }
                }
                else if((false == isFirstVersion()) && (false == leftDynamic()))
                {
                    // A static left baseline is not read again: its values come from the previous
                    // comparison's cursor.
                    leftRS = null;
                }
                else
                {
                    // On a recompare the result set is also kept in m_leftDBRS for the callbacks;
                    // on a first version the comments are loaded when commentable types are in
                    // scope.
                    leftRS = getBLSourceRS(getLeftID(), getLeftVersion(), false);
                    if ( false == isFirstVersion() )
                        m_leftDBRS = leftRS;
                    else if ( hasCommentableTypes(getTypemask()) ||
                       (getObjectMode() && scopeSpecHasSchemaObjs()) )
                        getCommentsRSFromBL(getLeftID(), getLeftVersion(), false);
                }

                if(true == rightDB())
                {
                    if ( true == isFirstVersion() )
                    {
                       // Right-side mirror of the left database choice: read live only when it
                       // shares the source database with a baseline left.
                       if ( m_sameSourceDB && leftDB() == false )
                       {
                          rightRS = getDBSourceRS(getRightConnection(), true);
                          m_rightDBRS = rightRS;
                       }
                       else
                       {
                          rightTempBLJob = new CaptureBaselineJob();
                          rightTempBL = createTempBL(getRightID(), getRightConnection(), 1, true, canParallelCapture, rightTempBLJob);
                          m_rightTempBLID = rightTempBL;
                       }
                    }
                    else
                    {
                        // A database right on a recompare is read live.
                        rightRS = getDBSourceRS(getRightConnection(), true);
                        m_rightDBRS = rightRS;
                    }
                }
                else if((false == isFirstVersion() && (false == rightDynamic())))
                {
                    // The walk takes the previous comparison (a null result set, filled by
                    // initCompCMO) as its first sequence and the dynamic side as its second, so
                    // the dynamic left result set is moved into the second position.
                    rightRS = leftRS;
                    leftRS = null;
                    // When the left was already static, both sides are now static and only a log
                    // entry is made.
                    if(m_staticSide == NEITHER_STATIC)
                    {
                        m_staticSide = RIGHT_STATIC;
                    }
                    else
                    {
                        if (s_log.isDebugEnabled())
                            s_log.info("Both sides of non-initial comparison are static baseline versions");
                    }
                }
                else
                {
                    // A dynamic right baseline is read through the mapped query, so its objects
                    // are reported under the left schema names.
                    rightRS = getBLSourceRS(getRightID(), getRightVersion(), true);
                    if ( false == isFirstVersion() )
                        m_rightDBRS = rightRS;
                    else if ( hasCommentableTypes(getTypemask()) ||
                        (getObjectMode() && scopeSpecHasSchemaObjs()) )
                        getCommentsRSFromBL(getRightID(), getRightVersion(), true);
                }

                // Opens the previous version's rows for the merge performed in the recompare
                // callbacks.
                if ( !isFirstVersion() )
                {
                    m_compStmt = (OracleCallableStatement) getReposConnection().prepareCall(s_getCompVersionObjsSQL);
                    m_compStmt.setString(1,getCMObjectID());
                    m_compStmt.setInt(2,getPreviousVersion());
                    // Object mode and schema mode ask for different row sets through the mode
                    // argument.
                    m_compStmt.setInt(4, getObjectMode() ? 1 : 2);
                    m_compStmt.registerOutParameter(3,OracleTypes.CURSOR);
                    m_compStmt.execute();
                    m_compRS = (OracleResultSet) m_compStmt.getCursor(3);

                    // With both sides dynamic, the first previous-version row is loaded now for
                    // the merge in compareLoopFindingNeitherStatic.
                    if ( true == leftDynamic() && true == rightDynamic() )
                        initCompCMO();
                }

                // Waits for the left temporary baseline, either by joining its thread or, when
                // capture ran without parallel processing, by checking the job it ran in.
                if ( null != getLeftTempBLThread() || !canParallelCapture && leftTempBLJob != null) /* Synchronize with temp BL capture */
                {
                    if ( null != getLeftTempBLThread() ) /* Join with thread */
                    {
                        try { getLeftTempBLThread().join(); }
                        catch(InterruptedException ie) { }
                    }

                    /* See if temp BL capture failed */
                    if ( null != leftTempBLJob && leftTempBLJob.hasFailed() )
                    {
                        // A failed capture records code 18 and rethrows the job's exception if it
                        // kept one.
                        String fm = leftTempBLJob.getFailureMessage();
                        fail(18,
                            "Left temporary baseline "
                            + "creation failed: "
                            + (fm == null ? "No message" : fm));

                        Exception blEx = leftTempBLJob.getFailureException();
                        if (null != blEx)
                           throw blEx;
                        return;
                    }

                    // The captured temporary baseline always has version 1.
                    leftRS = getBLSourceRS(leftTempBL, 1, false);

                    /* Set left temp BL ready: remove temp BL thread */
                    setLeftTempBLThread(null);

                    // Comments for the temporary baseline are loaded for the first-version
                    // comparison.
                    if ( hasCommentableTypes(getTypemask()) )
                        getCommentsRSFromBL(leftTempBL, 1, false);
                }
                // Same synchronization for the right temporary baseline.
                if ( null != getRightTempBLThread() || !canParallelCapture && rightTempBLJob != null) /* Synchronize with temp BL capture */
                {
                    if ( null != getRightTempBLThread() ) /* Join with thread */
                    {
                        try { getRightTempBLThread().join(); }
                        catch(InterruptedException ie) { }
                    }

                    /* See if temp BL capture failed */
                    if ( null != rightTempBLJob && rightTempBLJob.hasFailed() )
                    {
                        String fm = rightTempBLJob.getFailureMessage();
                        fail(18,
                            "Right temporary baseline "
                            + "creation failed: "
                            + (fm == null ? "No message" : ("\n  " + fm)));

                        Exception blEx = rightTempBLJob.getFailureException();
                        if(null != blEx)
                            throw blEx;

                        return;
                    }

                    /* Set right temp BL ready: remove temp BL thread */
                    rightRS = getBLSourceRS(rightTempBL, 1, true);
                    // Clearing the thread marks the right temporary baseline as ready.
                    setRightTempBLThread(null);

                    if ( hasCommentableTypes(getTypemask()) )
                        getCommentsRSFromBL(rightTempBL, 1, true);
                }

                // End of source setup, including any wait for temporary baselines.
                blE = System.currentTimeMillis();
                // Context 1 routes the callbacks to the schema-object handling.
                compareObjSequences(leftRS, rightRS, new Integer(1));

                // Closed now and set to null, so the finally block finds nothing left to close for
                // the left side.
                JDBCUtil.close(leftRS);
                leftRS = null;
                m_leftDBRS = null;
                JDBCUtil.close(m_leftStmt);

                JDBCUtil.close(rightRS);
                rightRS = null;
                m_rightDBRS = null;
                JDBCUtil.close(m_rightStmt);

                JDBCUtil.close(m_compRS);
                JDBCUtil.close(m_compStmt);

                // Releases comment result sets and statements before the non-schema pass opens its
                // own.
                closeCommentStmtsEtc();
            }

            // Handle non schema mode, including non-mtime type objects
            if (!getObjectMode() &&
                (getNonSchemaTypeList()!=null || typemaskHasNonMtimeTypes()))
            {
                // Baseline IDs and versions actually read for the non-schema pass on each side.
                RAW leftNSBL = null;
                RAW rightNSBL = null;

                int leftVersion = getLeftVersion();
                int rightVersion = getRightVersion();

                // First version: each side is either a baseline walked in step with the other, or
                // the live database probed against a map of the other side.
                if (isFirstVersion())
                {
                    // A temporary baseline from the schema pass is reused. When both sides are
                    // databases and none exists, one is captured now for the left, synchronously.
                    if (leftDB())
                    {
                        // no temp BL was created yet
                        if ((leftTempBL == null) && rightDB() && (rightTempBL == null))
                        {
                            leftTempBL = createTempBL(getLeftID(), getLeftConnection(), 4, false, false, null);
                            m_leftTempBLID = leftTempBL;
                        }
                        // Without a temporary baseline the left stays live and leftRS stays null,
                        // which chooses the hash-map path below.
                        if (leftTempBL != null)
                        {
                            leftNSBL = leftTempBL;
                            leftVersion = 1;
                            leftRS = getBLNonSchemaNonMtimeSourceRS(leftNSBL, leftVersion, false);
                        }
                    }
                    else
                    {
                        // A baseline left is read with the scoped non-schema query.
                        leftNSBL = getLeftID();
                        leftRS = getScopedBLNSNonMTimeSourceRS(leftNSBL, leftVersion, false);
                    }

                    // A baseline right uses the scoped query; a database right is read from its
                    // temporary baseline when one exists.
                    if (rightBL())
                    {
                        rightNSBL = getRightID();
                        rightRS = getScopedBLNSNonMTimeSourceRS(rightNSBL, rightVersion, true);
                    }
                    else if (rightTempBL != null)
                    {
                        // use a temp BL
                        rightNSBL = rightTempBL;
                        rightVersion = 1;
                        rightRS = getBLNonSchemaNonMtimeSourceRS(rightNSBL, rightVersion, true);
                    }
                    // Context 2 routes the callbacks to the non-schema handling.
                    if ((leftRS != null) && (rightRS != null))
                    {
                        // Both sides are baselines: walk them in parallel.
                        compareObjSequences(leftRS, rightRS, new Integer(2));
                    }
                    else  // compare the baseline we have to what is currently
                    {     // in the database.

                        // Step 1: load the baseline rows into a hash table.
                        Connection dbConn = null;
                        m_blStrValueHashMap = new HashMap();
                        // The side whose result set is null is the live database. Example: a
                        // database right with no temporary baseline gives dbOnRight true, and the
                        // left baseline fills the map.
                        boolean dbOnRight = (rightRS == null);
                        if (dbOnRight)
                        {
                            populateHashMap(leftRS);
                            dbConn = getRightConnection();
                        }
                        else
                        {
                            populateHashMap(rightRS);
                            dbConn = getLeftConnection();
                        }

                        // Step 2: go directly to the database and ask about each
                        //         type, but remove matches as we go.
                        compareDBToHashMap(dbConn, 4, dbOnRight);
                    }
                }
                else if (leftDynamic() || rightDynamic())
                {
                    // A recompare with at least one dynamic side: either a baseline is merged with
                    // the previous version and then probed with the database, or two baselines are
                    // walked in step.
                    Connection dbConn = null;
                    boolean dbOnRight = false;
                    ResultSet baselineRS = null;

                    // Set only when both sides are baselines and no database has to be probed.
                    boolean lockstep = false;

                    if (leftDB() && rightDB())
                    {
                        // Capture a non-schema temporary baseline for the
                        // left side and compare the right database to it.
                        leftTempBL = createTempBL(getLeftID(), getLeftConnection(), 4, false, false, null);
                        // The left database's current non-schema objects are captured into a
                        // temporary baseline, which is then merged with the previous version
                        // before the right database is probed.
                        m_leftTempBLID = leftTempBL;
                        leftNSBL = leftTempBL;
                        leftVersion = 1;
                        leftRS = getBLNonSchemaNonMtimeSourceRS(leftNSBL, leftVersion, false);
                        dbConn = getRightConnection();
                        dbOnRight = true;
                        baselineRS = leftRS;
                    }
                    else
                    {
                        // At least one side is a baseline here.
                        if (rightBL() && rightDynamic())
                        {
                            // Only dynamic baselines are read again; a static baseline leaves its
                            // result set null and takes its values from the previous version.
                            rightNSBL = getRightID();
                            rightVersion = getRightVersion();

                            rightRS = getScopedBLNSNonMTimeSourceRS(rightNSBL, rightVersion, true);
                        }
                        if (leftBL() && leftDynamic())
                        {
                            leftNSBL = getLeftID();
                            leftVersion = getLeftVersion();

                            leftRS = getScopedBLNSNonMTimeSourceRS(leftNSBL, leftVersion, false);
                        }
                        // either compare against the database side or walk in parallel
                        if (leftDB())
                        {
                            // A null baselineRS here (static right) makes populateHashMapFromComp
                            // copy the previous version's rows unchanged.
                            baselineRS = rightRS;
                            dbConn = getLeftConnection();
                            dbOnRight = false;
                        }
                        else if (rightDB())
                        {
                            baselineRS = leftRS;
                            dbConn = getRightConnection();
                            dbOnRight = true;
                        }
                        else
                        {
                            // Both sides are baselines, at least one of them dynamic.
                            lockstep = true;
                        }
                    }
                    // The hash-map path: the previous version fills m_blCRValueHashMap, the
                    // database is probed, and processLeftovers settles what remains.
                    if (!lockstep)
                    {
                        // populate the hashmap from the previous comparison
                        populateHashMapFromComp(baselineRS, dbOnRight);
                        compareDBToHashMap(dbConn, 4, dbOnRight);
                    }
                    else // do a parallel recompare
                    {
                        m_compStmt = (OracleCallableStatement) getReposConnection().prepareCall(s_getCompVersionObjsSQL);
                        m_compStmt.setString(1,getCMObjectID());
                        m_compStmt.setInt(2,getPreviousVersion());
                        // Mode 4 returns the non-schema rows of the previous version.
                        m_compStmt.setInt(4, 4);
                        m_compStmt.registerOutParameter(3,OracleTypes.CURSOR);
                        m_compStmt.execute();
                        m_compRS = (OracleResultSet) m_compStmt.getCursor(3);


                        // Both sides dynamic: the merge cursor must be primed before the walk.
                        if ( true == leftDynamic() && true == rightDynamic() )
                            initCompCMO();

                        // Stored so the callbacks can read column 5, which holds each baseline
                        // row's hash.
                        m_leftDBRS = leftRS;
                        m_rightDBRS = rightRS;

                        // With a static right, the dynamic left is moved to the second position so
                        // the previous comparison is the first sequence, as in the schema pass.
                        if ((leftRS != null) && (rightRS == null))
                        {
                            rightRS = leftRS;
                            leftRS = null;
                        }
                        compareObjSequences(leftRS, rightRS, new Integer(2));
                    }
                }
                // Releases comment resources from the non-schema pass.
                closeCommentStmtsEtc();
            }

            // Init parameters are compared last, after all objects.
            if (getIncludeInitParams())
            {
                compareInitParams();
            }
        }
        finally
        {
            // Temporary baselines are removed and their connections closed on every path,
            // including failures and early returns.
            removeTempBL(leftTempBL, getLeftTempBLConn());
            JDBCUtil.close(getLeftTempBLConn());
            removeTempBL(rightTempBL, getRightTempBLConn());
            JDBCUtil.close(getRightTempBLConn());

            /**
             * If exception is encountered during doComparison, use finally
             * to close these objects.
             */
            JDBCUtil.close(leftRS);
            JDBCUtil.close(rightRS);
            JDBCUtil.close(m_leftStmt);
            JDBCUtil.close(m_rightStmt);
            JDBCUtil.close(m_addToCompStmt);
            JDBCUtil.close(m_compRS);
            JDBCUtil.close(m_compStmt);
            JDBCUtil.close(m_removeFromCompStmt);

            closeCommentStmtsEtc();
        }
    }

    /**
     * Loads baseline rows into m_blStrValueHashMap: columns 1 to 3 (type, schema, name) form the
     * key and column 5 is the hash. A later row with the same key replaces the earlier one.
     */
    private void populateHashMap(ResultSet rs) throws SQLException
    {
        m_blStrValueHashMap = new HashMap();

        while (rs.next())
        {
            // Uses the same key form as reportParseResult and processLeftovers.
            String mapKey = getTypeNameKey(
                rs.getInt(1), rs.getString(2),
                rs.getString(3));

            String mapValue = rs.getString(5);
            m_blStrValueHashMap.put(mapKey, mapValue);
        }
    }

    /**
     * Builds m_blCRValueHashMap from the previous comparison version. With no baseline result set
     * it copies each stored row; otherwise it walks the baseline and the stored rows in step so
     * compareLoopFindingNSBLtoComp can build each record.
     */
    private void populateHashMapFromComp(ResultSet blRS, boolean dbOnRight)
        throws SQLException
    {
        m_blCRValueHashMap = new HashMap();

        int prevV = getPreviousVersion();
        Connection repConn = getReposConnection();
        OracleCallableStatement call = null;
        ResultSet rs = null;

        try
        {
            // Mode 4 asks for the non-schema rows of the previous version.
            call = (OracleCallableStatement)
                repConn.prepareCall(s_getCompVersionObjsSQL);
            call.setString(1, getCMObjectID());
            call.setInt(2, prevV);
            call.setInt(4, 4);
            call.registerOutParameter(3, OracleTypes.CURSOR);
            call.execute();
            rs = call.getCursor(3);

            // No baseline to merge (the baseline side is static), so the stored rows are taken as
            // they are.
            if (blRS == null)
            {
                while(rs.next())
                {
                    String mapKey = getTypeNameKey(rs.getInt(1),rs.getString(2),rs.getString(3));

                    // Columns: 4 state, 7 left hash, 8 right hash, 9 grants hash, 10 comments
                    // hash.
                    int state = rs.getInt(4);
                    String leftHash = rs.getString(7);
                    String rightHash = rs.getString(8);
                    String grantsHash = rs.getString(9);
                    String commentsHash = rs.getString(10);

                    CompareRecord compRec = new CompareRecord(state, leftHash,
                          rightHash, grantsHash, commentsHash);

                    m_blCRValueHashMap.put(mapKey, compRec);
                }
            }
            else
            {   // Do a recompare in parallel.
                // The callbacks read the stored row through m_compRS, so it must point at this
                // cursor during the walk.
                m_compRS = (OracleResultSet) rs;
                // Context 11 when the baseline is on the left (database on the right), 12 when it
                // is on the right.
                int blSide = dbOnRight ? 11 : 12;
                compareObjSequences(blRS, rs, new Integer(blSide));
            }
        }
        finally
        {
            // Closes this cursor and call when done, including the cursor the walk used through
            // m_compRS.
            JDBCUtil.close(rs);
            JDBCUtil.close(call);
        }
    }

    /**
     * Fetches each selected type's definitions from the database through the metadata handler so
     * they can be checked against the map built before. Each type is one bit of the typemask;
     * after the loop, processLeftovers writes everything not matched.
     */
    private void compareDBToHashMap(Connection dbConn, int mode,
       boolean dbOnRight)
       throws SQLException
    {
        // Narrowed by mode: 3 and 4 each keep only a fixed set of type bits.
        int typemask = getTypemask();
        if (mode == 3)
        {
            typemask &= 0x7c000;
        }
        else if (mode == 4)
        {
            int modNSmask = 1039360;
            typemask &= modNSmask;
        }

        try
        {
            /* for each type, OPEN and FETCH */
            for(int t = 0; t <= 19; t++)
            {
                // Example: bit 12 set in the mask sends type 12 to compareDBMVLogsToHashMap
                // instead of the generic fetch.
                if((typemask & (1<<t)) != 0)
                {
                    // materialized view logs are handled separately
                    if (t == 12)
                        {compareDBMVLogsToHashMap(dbConn, dbOnRight);continue;}

                    // A new handler and handle are opened for each type.
                    CMMDCommandHandler mdHandler = new CMMDCommandHandler(dbConn);
                    String tName = intTypeToMDAPIType(t);
                    mdHandler.openNewHandleForType(tName);
                    mdHandler.setCount();
                    mdHandler.setNLSDateFormat();

                    // Schema types are filtered by schema; others are fetched without a schema
                    // filter.
                    boolean schemaType = false;
                    int smode = 3;

                    if (SpecListDescriptors.isSchemaType(t))
                    {   // apply schema filter:
                        schemaType = true;

                        // The value passed to fetchAndParseDefs: 5 when the database is the right
                        // side, 0 when it is the left.
                        smode = dbOnRight ? 5 : 0;
                        String schemaExpr = null;
                        // Without include-all mode only the listed schemas are fetched; with
                        // include-all and a list, the listed schemas are excluded; otherwise every
                        // schema matches.
                        if (!getIncludeAllMode())
                        {
                            String schemaList = dbOnRight ? getRightSchemasList()
                               : getLeftSchemasList();
                            schemaExpr = "IN "+schemaList;
                        }
                        else if (getSchemaList()!=null)
                        {
                            schemaExpr = "NOT IN "+getSchemaList();
                        }
                        else
                        {
                            schemaExpr = "LIKE '%'";
                        }
                        mdHandler.setSchemaFilter(schemaExpr);
                        // Name patterns apply to types 11 and 10, each through its own metadata
                        // column.
                        if ((t == 11)&&(patternsUsed()))
                        {
                            String patternFilter = getPatternClause("ku$.mview.vname");
                            mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
                        }
                        else if ((t == 10)&&(patternsUsed()))
                        {
                            String patternFilter = getPatternClause("ku$.name");
                            mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
                        }
                    }

                    // PUBLIC and _NEXT_USER are excluded here for type 17; PUBLIC is handled
                    // through type 16 and fetchPublic.
                    if (t == 17)  // exclude PUBLIC and _NEXT_USER
                    {
                        mdHandler.setFilter("NAME_EXPR",
                            "NOT IN ('PUBLIC', '_NEXT_USER')");
                    }

                    long handle = mdHandler.getHandle();
                    fetchAndParseDefs(dbConn, handle, schemaType, tName, smode);

                    // Type 16 is also read through fetchPublic.
                    if (t == 16) /* PUBLIC */
                        {fetchPublic(dbConn, 3);}
                }
            } /* end for types */
        }
        catch(SQLException e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            // Runs even when a fetch throws, before the exception propagates.
            closeClobStmts();
        }
        // Reached only when every type was fetched without an exception.
        processLeftovers();
    }

    //
    // Special case for MVLogs: fetched per mapped schema
    private void compareDBMVLogsToHashMap(Connection dbConn, boolean dbOnRight)
        throws SQLException
    {
        // Same database-side value as in compareDBToHashMap.
        int smode = dbOnRight ? 5 : 0;

        // One handler is used for all schemas; the date format is set once before the loop.
        CMMDCommandHandler mdHandler = new CMMDCommandHandler(dbConn);
        mdHandler.setNLSDateFormat();
        String tName = intTypeToMDAPIType(12);

        String patternFilter = null;

        if (patternsUsed())
        {
            // Name patterns are applied to the log's master table.
            patternFilter = getPatternClause("ku$.mviewlog.master");
        }

        // Logs are fetched once per mapped schema, so nothing is fetched for this type when no
        // schema map is loaded.
        if ( getSchemaMapHashMap() != null )
        {
            // A database on the right uses the mapped right schema names (the map's values); a
            // database on the left uses the keys.
            Collection schemas = dbOnRight ? getSchemaMapHashMap().values() :
                getSchemaMapHashMap().keySet();

            Iterator schemaIter = schemas.iterator();

            while (schemaIter.hasNext())
            {
                String schema = (String) schemaIter.next();

                // A fresh handle for each schema, filtered on the schema of the log's master
                // object.
                mdHandler.openNewHandleForType(tName);
                if (schema != null)
                    mdHandler.setFilter("BASE_OBJECT_SCHEMA", schema);

                if (patternFilter != null)
                    mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
                mdHandler.setCount();

                long handle = mdHandler.getHandle();
                fetchAndParseDefs(dbConn, handle, true, tName, smode);
            }
        }
    }

    /**
     * Writes the map entries that the database pass did not match. On a first version these exist
     * only in the baseline. On a recompare each leftover CompareRecord becomes a removal, a state
     * change to baseline-only, or a rewrite when it is marked modified.
     */
    private void processLeftovers() throws SQLException
    {
        // Entries still in the map after the database pass:
        // first version: objects only in the baseline;
        // recompare: previous comparison entries not matched in the database.
        int dbOnlySide  = 2;
        // Defaults assume a database on the right; a database left with a baseline right swaps
        // them.
        int blOnlySide = 1;
        // Same side rule as reportParseResult, so states agree between the two methods.
        if (leftDB() && rightBL())
        {
            dbOnlySide  = 1;
            blOnlySide = 2;
        }

        // The map the first version or the recompare filled.
        Set compEntries = isFirstVersion() ? m_blStrValueHashMap.entrySet() : m_blCRValueHashMap.entrySet();
        Iterator compIter = compEntries.iterator();

        while (compIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) compIter.next();
            if (isFirstVersion())
            {
                String typeNameKey = (String) entry.getKey();

                // Key layout type:schema:name. Example: "T::N" gives colonPos1 1 and colonPos2 2,
                // so the schema is null; "T:S:N" gives the schema S.
                int colonPos1 = typeNameKey.indexOf(':');
                int colonPos2 = typeNameKey.lastIndexOf(':');
                String typeName = typeNameKey.substring(0, colonPos1);
                int type = MDAPITypeToIntType(typeName);

                String objSchema = null;
                if (colonPos2 > (colonPos1+1))
                {
                    objSchema = typeNameKey.substring(colonPos1+1, colonPos2);
                }
                String objName = typeNameKey.substring(colonPos2+1);
                String hashKey = (String) entry.getValue();

                // The hash goes on the baseline side's column and the database side stays null.
                String leftHash = (blOnlySide == 1) ? hashKey : null;
                String rightHash = (blOnlySide == 2) ? hashKey : null;

                // Written as baseline-only with removePrev 2, as for any first-version row.
                addNonMtimeObj(type, objSchema, objName, blOnlySide, leftHash,
                    rightHash, null, 2);
                continue;
            }

            // Recompare leftovers were not reported by the database in this run.
            CompareRecord compRec = (CompareRecord) entry.getValue();
            boolean remove = false;
            boolean add = false;

            // The object existed only on the database side before and is not there now, so its row
            // is deleted.
            if ( compRec.getState() == dbOnlySide )
                remove = true;
            else if ( compRec.getState() != blOnlySide )
            {
                // It was on both sides before, so it is now baseline-only and the database side's
                // hash is cleared.
                compRec.setState(blOnlySide);
                if ( blOnlySide == 1 )
                    compRec.setRightHash(null);
                else
                    compRec.setLeftHash(null);

                add = true;
            }
            else if ( compRec.getModified() == true )
            {
                // Still baseline-only; rewritten only when the baseline walk changed it.
                add = true;
            }

            // The key is split only for entries that need a repository call.
            if ( remove || add )
            {
                String typeNameKey = (String) entry.getKey();
                int colonPos1 = typeNameKey.indexOf(':');
                int colonPos2 = typeNameKey.lastIndexOf(':');

                String objSchema = null;
                if (colonPos2 > (colonPos1+1))
                {
                    objSchema = typeNameKey.substring(colonPos1+1, colonPos2);
                }
                String typeName = typeNameKey.substring(0, colonPos1);
                int type = MDAPITypeToIntType(typeName);
                String objName = typeNameKey.substring(colonPos2+1);

                // Requires m_removeFromCompStmt, which exists only on recompares, the only path
                // that reaches this branch.
                if ( remove )
                {
                    removeObjFromComparison(type, objSchema, objName);
                }
                else
                {
                    addNonMtimeObj(type, objSchema, objName, compRec.getState(),
                        compRec.getLeftHash(), compRec.getRightHash(), null, 1);
                }
            }
        }
    }

    //comparecallback method .
    protected void initObjID(int side, ResultSet rs, CMDBObjID cmo,
        Object context)
        throws SQLException
    {
        // Fills cmo from the current row of the sequence being walked, or from the previous
        // comparison when that side has no result set. The Integer context says what the rows are.
        int cInt = ((Integer) context).intValue();

        // Context 10 rows are the combined grants from diffGrants: type, grantee, privilege and,
        // in column 4, either a byte quota or a flag.
        if ( cInt == 10 )
        {
            if ( true == rs.next() )
            {
                // A default record type, replaced for grant types 5, 8, 9 and 7 below.
                cmo.setRType(2);
                cmo.setType(rs.getInt(1));
                cmo.setGrantee(rs.getString(2));
                cmo.setPrivilege(rs.getString(3));
                // The record type is set per grant type; later code uses getType for its
                // decisions.
                if (cmo.getType() == 5)
                    cmo.setRType(3);
                else if (cmo.getType() == 8)
                    cmo.setRType(5);
                else if (cmo.getType() == 9)
                   cmo.setRType(6);

                // Type 7 keeps column 4 as the maximum bytes shown by getQuota; the other types
                // keep it as the flag bits read in addGrantDiffRecord.
                if (cmo.getType() == 7)
                {
                    cmo.setMaxbytes(rs.getLong(4));
                    cmo.setRType(4);
                }
                else
                {
                    cmo.setFlag(rs.getInt(4));
                }
                // An invalid record marks that side as exhausted for the walk.
                cmo.setValid(true);
            }
            else
                cmo.setValid(false);
        }
        else if(cInt == 3 )
        {
            // Object grant rows are read like ordinary rows, then typed as 3 so getGrantTag and
            // getGrantName treat them as object privileges.
            super.initObjID(side, rs, cmo, context);
            cmo.setType(3);     /* object grants */
        }
        else if((cInt == 11)||(cInt == 12))
        {
            // In the lockstep walk of a baseline with the previous comparison, side 1 is the
            // baseline read as a non-schema row and side 2 is the stored comparison.
            if (side == 1)
                super.initObjID(side, rs, cmo, new Integer(2));
            else
                initCompCMO(cmo);
        }
        else
        {
            // A side without a result set is filled from the previous comparison.
            if ( rs != null )
                super.initObjID(side, rs, cmo, context);
            else
                initCompCMO(cmo);
        }
    }

    // compareloopfinding method
    protected void compareLoopFinding(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, Object context)
        throws SQLException
    {
        // Receives each finding of the walk: 1 and 2 for a one-sided object, 3 for both, 4 at the
        // end. Grants, init parameters, first versions and the kinds of recompare each go to their
        // own handler.
        int cInt = ((Integer) context).intValue();

        // Grant records are handled before the context is looked at, because grant walks run
        // inside other comparisons.
        if (finding != 4) {
            // The present side decides whether this is a grant record.
            CMDBObjID cmo = (cmo1 != null) ? cmo1 : cmo2;
            if (cmo.isGrant() ) {
                compareGrant(finding, cmo1, cmo2, context);
                return;
            }
        }
        else
        {
           // nothing to do at the end of a grants comparison
           if ( cInt == 10 || cInt == 3 )
              return;
        }

        // Context 13 is the init-parameter walk started by compareInitParams.
        if(  cInt == 13 )
        {
            compareOneInitParam(finding, cmo1, cmo2, context);
            return;
        }

        // If it's the first comparison then just add the objects.
        if(isFirstVersion())
        {
            // A first version has nothing to merge with, so every object found is written; the end
            // finding needs no work.
            if(finding != 4)
            {
                // Master tables are passed only for database sides; baselines hold the needed DDL
                // already.
                String leftMasterTable = null;
                String rightMasterTable = null;
                // Column 5 of the database source queries holds the master table for materialized
                // view log rows and null otherwise.
                if ( leftDB() && (m_leftDBRS != null) &&
                     (finding == 3 ||
                      finding == 1) )
                {
                    leftMasterTable = m_leftDBRS.getString(5);
                }
                if ( rightDB() && (m_rightDBRS != null) &&
                     (finding == 3 ||
                      finding == 2) )
                {
                    rightMasterTable = m_rightDBRS.getString(5);
                }
                // removePrev 2 on the first version.
                addNewComparisonObject(finding, cmo1, cmo2,
                    2, leftMasterTable,
                    rightMasterTable);
            }
        }
        else
        {
            // Contexts 11 and 12 build the recompare map; otherwise the merge depends on whether
            // either side is static.
            if(cInt == 11 || cInt == 12)
                compareLoopFindingNSBLtoComp(finding, cmo1, cmo2, cInt);
            else if ( leftDynamic() && rightDynamic() )
                compareLoopFindingNeitherStatic(finding, cmo1, cmo2, context);
            else if(finding != 4)
                compareLoopFindingOneSideStatic(finding, cmo1, cmo2, context);
        }
    }

    /**
     * Three-way merge of both dynamic sides with the previous version, whose current row is
     * m_compCMO read from m_compRS in the same sort order. Previous rows sorting before the
     * current finding are deleted, a matching row is rewritten only if its side changed, and a
     * finding not in the previous version is added.
     */
    private void compareLoopFindingNeitherStatic(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, Object context)
        throws SQLException
    {

        // The present side's object; for finding 3 both sides share the same identity.
        CMDBObjID findingCMO = null;
        if(finding == 2)
            findingCMO = cmo2;
        else
            findingCMO = cmo1;

        /**
         * Remove any objects that are no longer in the comparison.
         */
        while ( ( m_compCMO.getValid() == true ) && ( finding == 4 ||
             m_compCMO.compareTo(findingCMO) < 0 ) )
        {
            // A previous row sorting before the current finding no longer exists on either side,
            // so it is deleted; at the end (finding 4) every remaining previous row is deleted.
            // Example: previous rows A and B with finding C delete both.
            removeObjFromComparison(m_compCMO);
            initCompCMO();
        }

        // Nothing is added at the end of the walk.
        if ( finding != 4 )
        {
            // The finding is the same object as the current previous-version row.
            if ( ( m_compCMO.getValid() == true ) && ( m_compCMO.equals(findingCMO) ) )
            {
                // Only update if one of the sides objects has changed.
                boolean changed = true;
                // Set when the comments were already compared here, so addNewComparisonObject can
                // reuse the differ's result instead of comparing again.
                boolean commentsCompared = false;

                // Column 4 of the previous row is its state.
                int compState = m_compRS.getInt(4);
                if ( ( compState == 1 && finding == 1 )
                    || ( compState == 2 && finding == 2 ) )
                {
                    // One-sided on the same side as before: mtime types compare the stored
                    // last-DDL timestamp, others compare the DDL hash.
                    if ( !isNonMTimeNonSchemaType(findingCMO.getType()) )
                    {
                        // Columns 5 and 6 hold the left and right timestamps.
                        Timestamp compTS = compState == 1 ? m_compRS.getTimestamp(5) : m_compRS.getTimestamp(6);
                        if( findingCMO.sameDelta(compTS) )
                            changed = false;
                    }
                    else
                    {
                        // For a database side column 5 is the master table; for a baseline side it
                        // is the stored hash.
                        String masterTable = null;
                        String dbHashKey = null;

                        if (finding == 1)
                        {
                            if (leftDB())
                            {
                                masterTable = m_leftDBRS.getString(5);
                            }
                            else
                            {
                                dbHashKey = m_leftDBRS.getString(5);
                            }
                        }
                        else /* RIGHT */
                        {
                            if (rightDB())
                            {
                                masterTable = m_rightDBRS.getString(5);
                            }
                            else
                            {
                                dbHashKey = m_rightDBRS.getString(5);
                            }
                        }

                        /*
                         * If DB-based comp, compute hash from DDL. If BL-based
                         * then we have prestored hashkey.
                         */
                        if ( null == dbHashKey )
                        {
                            // A database side has no stored hash, so it is computed from freshly
                            // fetched DDL.
                            dbHashKey = getHashKey(findingCMO,
                                compState == 2, null, masterTable);
                        }

                        // Columns 7 and 8 hold the left and right hashes stored last time.
                        String compHashKey = compState == 1 ? m_compRS.getString(7) : m_compRS.getString(8);

                        // A changed hash is put on the object with no timestamp, so the row is
                        // written with the new hash.
                        if(dbHashKey.equals(compHashKey))
                            changed = false;
                        else
                        {
                            findingCMO.setHashKey(dbHashKey);
                            findingCMO.setTimestamp(null);
                        }
                    }
                }
                else if( ( compState == 3 || compState == 4 || compState == 5 )
                    && finding == 3 )
                {
                    // Both before and both now: for mtime types, unchanged timestamps on both
                    // sides mean no change.
                    if ( !isNonMTimeNonSchemaType(cmo1.getType()) )
                    {
                        // Stored timestamps from the previous row, compared with the current ones.
                        Timestamp leftCompTS = m_compRS.getTimestamp(5);
                        Timestamp rightCompTS = m_compRS.getTimestamp(6);
                        if ( cmo1.sameDelta(leftCompTS) )
                            if ( cmo2.sameDelta(rightCompTS) )
                                changed = false;
                    }
                    //
                    // Compute the hash for both objects and compare to the
                    // values stored with the previous comparison.
                    //
                    if ( changed )
                    {
                        // Hashes are computed only when the timestamps leave the question open.
                        String leftCompHV = m_compRS.getString(7);
                        String rightCompHV = m_compRS.getString(8);
                        String leftHash = null;
                        String leftDDL = null;
                        XMLDocument leftDoc = null;

                        // Keeps the DDL and document of a database side so the semantic compare
                        // below can reuse them.
                        DocumentHolder dh = new DocumentHolder();
                        if ( leftDB() )
                        {
                            // A database side's hash comes from its DDL, fetched with the master
                            // table from column 5.
                            String leftMT = m_leftDBRS.getString(5);
                            leftHash = getHashKey(cmo1, false, dh, leftMT);
                            leftDDL = dh.theDDL;
                            leftDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                            leftHash = m_leftDBRS.getString(5);

                        String rightHash = null;
                        String rightDDL = null;
                        XMLDocument rightDoc = null;

                        if ( rightDB() )
                        {
                            String rightMT = m_rightDBRS.getString(5);
                            // The right DDL is fetched for cmo1's identity, with getOneObjDDL
                            // mapping the schema for the right side.
                            rightHash = getHashKey(cmo1, true, dh, rightMT);
                            rightDDL = dh.theDDL;
                            rightDoc = dh.theDocument;
                            dh.clear();
                        }
                        else
                            rightHash = m_rightDBRS.getString(5);

                        // Both hashes are set on the objects so any row written below stores them.
                        cmo1.setHashKey(leftHash);
                        cmo2.setHashKey(rightHash);

                       /*
                        * If both hashes equal the previously stored ones,
                        * only the comments can have changed.
                        */
                        if( (leftCompHV != null) && leftCompHV.equals(leftHash) &&
                            (rightCompHV != null) && rightCompHV.equals(rightHash))
                        {
                            // With both definitions unchanged, only a change in the comments
                            // digest makes the row be rewritten.
                            changed = false;

                            // The comments diff is computed here and handed to the differ, so
                            // addNewComparisonObject does not compare them again.
                            String commentsDiff = compareCommentsForObject(cmo1);
                            String commentsHash = null;
                            if (commentsDiff != null)
                            {
                                try
                                {
                                    commentsHash =
                                        CMIOUtils.getEncodedKey(commentsDiff);
                                }
                                catch (NoSuchAlgorithmException nsae)
                                {
                                    if (s_log.isDebugEnabled())
                                        s_log.debug("Caught NoSuchAlgorithmException\n");
                                }
                            }

                            // Tells addNewComparisonObject to take the comments diff from the
                            // differ.
                            commentsCompared = true;

                            m_differ.setCommentDiffsXML(commentsDiff);
                            // Column 10 is the comments digest stored last time; a digest that
                            // appeared, disappeared or changed counts as a change.
                            String compCommentsHash = m_compRS.getString(10);

                            if ((commentsHash != null) &&
                                (!commentsHash.equals(compCommentsHash)))
                            {
                                changed = true;
                            }
                            else if ((compCommentsHash != null) &&
                              (!compCommentsHash.equals(commentsHash)))
                            {
                                changed = true;
                            }
                        }
                        else if ( isNonMTimeNonSchemaType(cmo1.getType()) )
                        {
                            // Do the semantic non-mtime comparison
                            int state;

                            // Hash-compared types get a semantic diff. Documents not fetched above
                            // are fetched here without a master table.
                            if (leftDoc == null)
                            {
                                getHashKey(cmo1, false, dh, null);
                                leftDDL = dh.theDDL;
                                leftDoc = dh.theDocument;
                                dh.clear();
                            }
                            if (rightDoc == null)
                            {
                                getHashKey(cmo1, true, dh, null);
                                rightDDL = dh.getUnmappedDDL();
                                rightDoc = dh.theDocument;
                            }
                            // The state comes straight from the diff and is written here with
                            // removePrev 1.
                            state = diffObjects(cmo1, leftDoc, rightDoc,
                                leftDDL, rightDDL);
                            addNonMtimeObj(cmo1.getType(), cmo1.getSchema(),
                                cmo1.getName(), state, cmo1.getHashKey(),
                                cmo2.getHashKey(), null, 1);
                            // The row is already written, so the generic write below is skipped.
                            changed = false;
                        }
                    }
                }

                // For a hash-compared object that was on both sides and is now on one, its current
                // hash is set so the one-sided row stores it.
                if (isNonMTimeNonSchemaType(findingCMO.getType()))
                {
                    // Example: previous state 3 with finding 1 means the right side has lost the
                    // object.
                    if ( (compState == 3 || compState == 4 ||
                          compState == 5)
                        && (finding == 1 || finding == 2))
                    {
                        // A baseline side supplies its stored hash from column 5; a database side
                        // needs its DDL fetched with the master table.
                        String hashKey = null;
                        String masterTable = null;

                        if (finding == 1)
                        {
                            if (leftDB())
                            {
                                masterTable = m_leftDBRS.getString(5);
                            }
                            else
                            {
                                hashKey = m_leftDBRS.getString(5);
                            }
                        }
                        else /* RIGHT */
                        {
                            if (rightDB())
                            {
                                masterTable = m_rightDBRS.getString(5);
                            }
                            else
                            {
                                hashKey = m_rightDBRS.getString(5);
                            }
                        }
                        if (hashKey == null)
                        {
                             hashKey = getHashKey(findingCMO, finding == 2, null, masterTable);
                        }
                        // A null timestamp makes the write rely on the hash.
                        findingCMO.setHashKey(hashKey);
                        findingCMO.setTimestamp(null);
                    }
                }


                // Rewritten with removePrev 1; the commentsCompared flag lets the write reuse the
                // comments diff.
                if(changed)
                    addNewComparisonObject(finding, cmo1, cmo2,
                        1, commentsCompared);

                // The previous row has been consumed, so the next one is loaded.
                initCompCMO();
            }
            else
            {
                // Not part of the previous comparison: add it.

                if(!isNonMTimeNonSchemaType(findingCMO.getType()))
                {
                    // New mtime objects are written with removePrev 2 by the generic path.
                    addNewComparisonObject(finding, cmo1, cmo2, 2);
                }
                else
                 {
                     // New hash-compared objects get their hashes, and for finding 3 a semantic
                     // diff.
                     DocumentHolder dh = new DocumentHolder();
                     String leftHash = null;
                     String leftDDL = null;
                     XMLDocument leftDoc = null;
                     // Finding 1 ends with state 1, finding 2 with state 2; finding 3 passes
                     // through both and then takes the diff's result.
                     int state = 3;

                     // A baseline left seen alone uses its stored hash; otherwise the DDL is
                     // fetched, so the document is also ready for a diff.
                     if ((finding == 1) || (finding == 3))
                     {
                         // A one-sided baseline needs no DDL, only its stored hash from column 5.
                         if (!leftDB() && (finding != 3))
                         {
                             leftHash = m_leftDBRS.getString(5);
                         }
                         else
                         {
                             String leftMT = leftDB() ? m_leftDBRS.getString(5) : null;
                             leftHash = getHashKey(cmo1, false, dh, leftMT);
                             leftDDL = dh.theDDL;
                             leftDoc = dh.theDocument;
                             dh.clear();
                         }
                         cmo1.setHashKey(leftHash);
                         // Overwritten by the right-side block or the diff when both sides are
                         // present.
                         state = 1;
                     }
                     String rightHash = null;
                     String rightDDL = null;
                     XMLDocument rightDoc = null;

                     // The right side follows the same rule, with its unmapped DDL kept for the
                     // diff.
                     if ((finding == 2) || (finding == 3))
                     {
                         if (!rightDB() && (finding != 3))
                         {
                              rightHash = m_rightDBRS.getString(5);
                          }
                          else
                          {
                              String rightMT = rightDB() ? m_rightDBRS.getString(5) : null;
                              rightHash = getHashKey(cmo2, true, dh, rightMT);
                              rightDDL = dh.getUnmappedDDL();
                              rightDoc = dh.theDocument;
                          }
                          cmo2.setHashKey(rightHash);
                          state = 2;
                      }
                      // Example: two different documents give 4; a missing DDL on either side
                      // gives 5.
                      if (finding == 3)
                      {
                          state = diffObjects(cmo1, leftDoc, rightDoc, leftDDL, rightDDL);
                      }
                      // Written with removePrev 2 as an object new to this version.
                      addNonMtimeObj(findingCMO.getType(), findingCMO.getSchema(),
                          findingCMO.getName(), state, leftHash, rightHash, null, 2);
                 }

            }
        }

        // Resets the differ after every finding.
        m_differ.init();
    }

    /**
     * Recompare with one static side. The first sequence is the previous comparison (m_compRS) and
     * the second is the dynamic side, so finding 1 is an object only in the previous rows, 2 is
     * new on the dynamic side, and 3 is in both. Each finding is mapped back to the real left and
     * right before it is written.
     */
    private void compareLoopFindingOneSideStatic(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, Object context)
        throws SQLException
    {
        // Finding 1: the dynamic side no longer has the object.
        if( finding == 1 )
        {
            // State stored for the object in the previous version.
            int compState = m_compRS.getInt(4);

            // A one-sided previous row is deleted if it was on the dynamic side; one on the static
            // side stays as it is.
            if ( compState != 3 && compState != 4 && compState != 5 )
            {
                // Only on the dynamic side before: no longer exists
                if ( ( leftStatic() && compState == 2 ) || ( rightStatic() && compState == 1 ) )
                    removeObjFromComparison(cmo1);
            }
            else
            {
                // Baseline object exists now: record it as one-sided
                if(!isNonMTimeNonSchemaType(cmo1.getType()))
                {
                    // The static side's stored timestamp is restored so the baseline-only row
                    // keeps it.
                    Timestamp blObjTimestamp = leftStatic() ? m_compRS.getTimestamp(5) : m_compRS.getTimestamp(6);
                    cmo1.setTimestamp(blObjTimestamp);
                }
                else
                {
                    // Hash-compared types take back the static side's stored hash instead of a
                    // timestamp.
                    String blObjHashKey = leftStatic() ? m_compRS.getString(7) : m_compRS.getString(8);
                    cmo1.setHashKey( blObjHashKey );
                    cmo1.setTimestamp(null);
                }

                // Example: with a static left the row is written as finding 1 with cmo1 on the
                // left; otherwise as finding 2 on the right.
                int adjustedFinding = 2;
                CMDBObjID leftCMO = null;
                CMDBObjID rightCMO = cmo1;
                if ( leftStatic() )
                {
                    adjustedFinding = 1;
                    leftCMO = cmo1;
                    rightCMO = null;
                }

                // Rewritten with removePrev 1, replacing the previous both-sides row.
                addNewComparisonObject(adjustedFinding, leftCMO, rightCMO, 1);
            }
        }
        else if( finding == 2 )
        {
            // A new hash-compared object on the dynamic side gets its hash from fresh DDL.
            if(isNonMTimeNonSchemaType(cmo2.getType()))
            {
                // A master table is read only when the dynamic side is a database.
                String masterTable = null;
                if ((leftStatic() && rightDB()) || (rightStatic() && leftDB()))
                {
                    masterTable = leftStatic() ? m_rightDBRS.getString(5) : m_leftDBRS.getString(5);
                }
                // leftStatic() doubles as the rightSide flag: with a static left, the dynamic side
                // is the right.
                String hashV = getHashKey(cmo2, leftStatic(), null, masterTable);

                cmo2.setHashKey(hashV);
                cmo2.setTimestamp(null);
            }
            // Example: with a static right the new object is written as left-only.
            int adjustedFinding = 1;
            CMDBObjID leftCMO = cmo2;
            CMDBObjID rightCMO = null;
            if ( leftStatic() )
            {
                adjustedFinding = 2;
                leftCMO = null;
                rightCMO = cmo2;
            }

            // Written with removePrev 2 as new to this version.
            addNewComparisonObject(adjustedFinding, leftCMO, rightCMO, 2);
        }
        else
        {
            // Finding 3: the object is in the previous rows and on the dynamic side.
            int compState = m_compRS.getInt(4);
            // cmo1 here holds the static side; its stored timestamp or hash is taken from the
            // previous row.
            if (!isNonMTimeNonSchemaType(cmo1.getType()))
            {
                Timestamp blObjTimestamp = leftStatic() ? m_compRS.getTimestamp(5) : m_compRS.getTimestamp(6);
                cmo1.setTimestamp(blObjTimestamp);
            }
            // Columns 7 and 8 hold the left and right hashes stored last time.
            String blObjHashKey = leftStatic() ? m_compRS.getString(7) : m_compRS.getString(8);
            cmo1.setHashKey( blObjHashKey);


            // Previously only on the static side, so the object has appeared on the dynamic side.
            if ( ( leftStatic() &&  compState == 1 ) || ( rightStatic() && compState == 2 ) )
            {
                // Mtime types are written as a both-sides row, with the objects in their real left
                // and right positions, and compared inside addNewComparisonObject.
                if (!isNonMTimeNonSchemaType(cmo1.getType()))     /* timestamp comparison */
                {
                    CMDBObjID leftCMO = cmo2;
                    CMDBObjID rightCMO = cmo1;
                    if ( leftStatic() )
                    {
                        leftCMO = cmo1;
                        rightCMO = cmo2;
                    }
                    addNewComparisonObject(finding, leftCMO, rightCMO, 1);
                }
                else    /* non-mtime semantic comparison */
                {
                    // Hash-compared types need the dynamic side's document and DDL kept for the
                    // semantic compare.
                    DocumentHolder dh = new DocumentHolder();
                    String masterTable = null;
                    if ((leftStatic() && rightDB()) || (rightStatic() && leftDB()))
                    {
                        masterTable = leftStatic() ? m_rightDBRS.getString(5) : m_leftDBRS.getString(5);
                    }
                    // The dynamic side's hash is computed from its DDL.
                    String dbHashKey = getHashKey(cmo2, leftStatic(), dh, masterTable );
                    cmo2.setHashKey(dbHashKey);

                    XMLDocument dbXml = dh.theDocument;
                    String dbDDL = dh.theDDL;

                    // A row is written only when the two hashes differ.
                    if(cmo1.sameDelta(dbHashKey) == false)
                    {
                        // Change
                        int state = doNonMtimeObjCompare(cmo2.getType(),
                            cmo2.getSchema(), cmo2.getName(), !leftStatic(),
                            dbXml, dbDDL, dh.getUnmappedDDL());
                        // Hashes are put back in their real left and right positions.
                        String leftHash = leftStatic() ? cmo1.getHashKey() : cmo2.getHashKey();
                        String rightHash = leftStatic() ? cmo2.getHashKey() : cmo1.getHashKey();

                        addNonMtimeObj(cmo2.getType(),
                            cmo2.getSchema(), cmo2.getName(), state, leftHash, rightHash, null, 1);
                    }
                }
            }
            else if ( ( compState == 3 || compState == 4 ||
                compState == 5 ) )
            {
                // Stored hash of the dynamic side from the previous version.
                String prevDbHashKey;
                // Both before: mtime types are checked by the dynamic side's timestamp first.
                if (!isNonMTimeNonSchemaType(cmo2.getType()))     /* timestamp comparison */
                {
                    // See if Timestamp entry changed.
                    Timestamp dbObjTimestamp = leftStatic() ? m_compRS.getTimestamp(6) : m_compRS.getTimestamp(5);
                   // check for change
                   if ( false == cmo2.sameDelta(dbObjTimestamp) )
                   {
                       // Columns 8 and 7: the dynamic side's previous hash is on the side opposite
                       // the static one.
                       prevDbHashKey = leftStatic() ? m_compRS.getString(8) : m_compRS.getString(7);
                       String dbHashKey = null;

                       // A database dynamic side gets a freshly computed hash; a baseline dynamic
                       // side uses the hash stored in column 5.
                       if ((leftStatic() && rightDB()) || (rightStatic() && leftDB()))
                       {
                           dbHashKey = getHashKey(cmo2, leftStatic(), null, null);
                       }
                       else
                       {
                           dbHashKey = leftStatic() ? m_rightDBRS.getString(5) : m_leftDBRS.getString(5);
                       }

                       // The new hash is kept so a rewritten row stores it.
                       cmo2.setHashKey( dbHashKey );

                       // See if the Hashkey matches
                       boolean changed = false;
                       boolean commentsCompared = false;

                       // A different hash always counts as a change; an equal hash leaves the
                       // comments to decide.
                       if ( cmo2.sameDelta(prevDbHashKey) == false)
                       {
                               changed = true;
                       }
                       else
                       {
                           /*
                            * The hash keys match; the comments may still have
                            * changed, so compare them and check the stored
                            * comments hash.
                            */
                           String commentsDiff = compareCommentsForObject(cmo1);
                           String commentsHash = null;

                           if (commentsDiff != null)
                           {
                               try
                               {
                                   commentsHash =
                                       CMIOUtils.getEncodedKey(commentsDiff);
                               }
                               catch (NoSuchAlgorithmException nsae)
                               {
                                   if (s_log.isDebugEnabled())
                                       s_log.debug("Caught NoSuchAlgorithmException\n");
                               }
                           }

                           // Tells addNewComparisonObject to reuse the comments diff set on the
                           // differ.
                           commentsCompared = true;

                           m_differ.setCommentDiffsXML(commentsDiff);
                           // Column 10 is the stored comments digest; any difference from the
                           // current digest forces a rewrite.
                           String compCommentsHash = m_compRS.getString(10);

                           if ((commentsHash != null) &&
                               (!commentsHash.equals(compCommentsHash)))
                           {
                               changed = true;
                           }
                           else if ((compCommentsHash != null) &&
                              (!compCommentsHash.equals(commentsHash)))
                           {
                               changed = true;
                          }
                       }

                       // Only changed rows are rewritten, with the objects in their real
                       // positions.
                       if ( changed )
                       {
                           CMDBObjID leftCMO = cmo2;
                           CMDBObjID rightCMO = cmo1;
                           if ( leftStatic() )
                           {
                               leftCMO = cmo1;
                               rightCMO = cmo2;
                           }
                           addNewComparisonObject(finding, leftCMO, rightCMO,
                               1, commentsCompared);

                       }
                    }
                }
                else /* non-mtime semantic comparison */
                {
                    // Starts at 5 and is replaced by the grants result or the semantic compare.
                    int state = 5;
                    // Set when grants or the hash changed since the previous version.
                    boolean updateNeeded = false;

                    /* Check grants if needed */
                    String grantsKey = null;
                    // Grants are checked for types 17 and 16 only.
                    if ( getGrantMode() &&
                        (cmo2.getType() == 17 ||
                         cmo2.getType() == 16) )
                    {
                        String diffString = diffGrants(cmo2.getName());
                        // Column 9 is the stored grants digest.
                        String compGrantsKey = m_compRS.getString(9);

                        if (diffString != null)   /* Diff string present */
                        {
                            m_differ.setGrantDiffsXML(diffString);
                            try
                            {
                                grantsKey = CMIOUtils.getEncodedKey(diffString);
                                if (!grantsKey.equals(compGrantsKey))
                                    updateNeeded = true;
                                state = 4;
                            }
                            catch (NoSuchAlgorithmException e)
                            {
                                if (s_log.isDebugEnabled())
                                    s_log.debug("Caught " +
                                    "NoSuchAlgorithmException\n");
                            }
                        }
                        else /* No Diff String */
                        {
                            // Grants that used to differ now match, so the row is rewritten with
                            // an empty grants diff.
                            if(null != compGrantsKey)
                            {
                                m_differ.setGrantDiffsXML(null);
                                updateNeeded = true;
                            }
                        }
                    } /* End grants code */

                    // The dynamic side's stored hash, compared with its current hash below.
                    prevDbHashKey = leftStatic() ? m_compRS.getString(8) : m_compRS.getString(7);
                    String dbHashKey = null;
                    DocumentHolder dh = null;

                    // A database dynamic side needs DDL generated, which the holder keeps for the
                    // semantic compare.
                    if ((leftStatic() && rightDB()) || (rightStatic() && leftDB()))
                    {
                        String masterTable = leftStatic() ? m_rightDBRS.getString(5) : m_leftDBRS.getString(5);

                       /*
                        * Keep the generated DDL and document so they can be
                        * reused for the semantic compare.
                        */
                        dh = new DocumentHolder();
                        dbHashKey = getHashKey(cmo2, leftStatic(), dh, masterTable);
                    }
                    else
                    {
                        // A baseline dynamic side supplies its stored hash.
                        dbHashKey = leftStatic() ? m_rightDBRS.getString(5) : m_leftDBRS.getString(5);
                    }

                    cmo2.setHashKey(dbHashKey);

                    // A changed hash or a grants update makes the object be diffed again.
                    if((cmo2.sameDelta(prevDbHashKey) == false) || (updateNeeded == true))
                    {
                        // Change
                        updateNeeded = true;

                        // The document is fetched now if the hash came from a stored baseline
                        // value.
                        if ( dh == null )
                        {
                            dh = new DocumentHolder();
                            getHashKey(cmo2, leftStatic(), dh, null);
                        }

                        // !leftStatic() tells the compare that the static baseline is on the
                        // right.
                        int objState = doNonMtimeObjCompare(cmo2.getType(),
                             cmo2.getSchema(), cmo2.getName(), !leftStatic(),
                             dh.theDocument, dh.theDDL, dh.getUnmappedDDL());

                        // A grants difference keeps state 4 whatever the object diff says.
                        if ( state != 4 )
                            state = objState;

                    }

                    // Written with removePrev 1 and the new grants digest.
                    if ( updateNeeded == true )
                    {
                        String leftHash = leftStatic() ? cmo1.getHashKey() : cmo2.getHashKey();
                        String rightHash = leftStatic() ? cmo2.getHashKey() : cmo1.getHashKey();

                        addNonMtimeObj(cmo2.getType(), cmo2.getSchema(),
                            cmo2.getName(), state, leftHash, rightHash, grantsKey, 1);
                    }
                }
            }
        }
        // Resets the differ after every finding.
        m_differ.init();
    }

    /**
     * Lockstep walk of a non-schema baseline (sequence 1) with the previous comparison version
     * (sequence 2) that fills m_blCRValueHashMap. The records are then checked against the
     * database in reportParseResult. blSide 11 puts the baseline on the left, 12 on the right.
     */
    private void compareLoopFindingNSBLtoComp(int finding, CMDBObjID blCmo,
        CMDBObjID compCmo, int blSide)
        throws SQLException
    {
        // Key in the same type:schema:name form as the other maps.
        String nameKey = null;

        // The end of the walk needs no work.
        if (finding != 4)
        {
            CMDBObjID cmo = (finding == 2) ? compCmo : blCmo;
            nameKey = getTypeNameKey(cmo.getType(),cmo.getSchema(),cmo.getName());
        }
        else
           return;

        // -1 stays only for an unknown finding, which the switch leaves unset.
        int state = -1; // no-value
        String blHash = null;
        String dbHash = null;
        String grantsHash = null;
        String commentsHash = null;
        boolean modified = false;

        // which sides the baseline hash key and the database hash key
        // come from
        int blOnly = 1;
        // For blSide 12 the roles and hash columns swap: the baseline hash is in column 8 and the
        // database hash in column 7.
        int dbOnly = 2;
        int blHashIndex = 7;
        int dbHashIndex = 8;
        if (blSide==12)
        {
            blOnly = 2;
            dbOnly = 1;
            blHashIndex = 8;
            dbHashIndex = 7;
        }

        // Every record is provisional: the database pass that follows decides each object's final
        // state.
        switch (finding){
        // In the baseline but not in the previous version: a new baseline-only record, marked
        // modified so it is written.
        case 1:
            state = blOnly;
            blHash = blCmo.getHashKey();
            modified = true;
            break;
        // Only in the previous version: the baseline has lost it, so it is assumed database-only
        // until the database is read.
        case 2:
            state = dbOnly;
            // Modified only when the stored state was not already database-only.
            int oldState = m_compRS.getInt(4);
            modified = (state != oldState);
            dbHash = m_compRS.getString(dbHashIndex);
            break;
        // In both: the new state depends on the stored state and on whether the baseline hash
        // changed.
        case 3:
            oldState = m_compRS.getInt(4);
            blHash = blCmo.getHashKey();
            // Still baseline-only; modified only if the baseline hash changed.
            if (oldState == blOnly)
            {
                state = blOnly;
                String oldBlHash = m_compRS.getString(blHashIndex);
                modified = !oldBlHash.equals(blHash);
            }
            else if (oldState == dbOnly)
            {
                // The object was only in the database and now the baseline has it too, so it is
                // marked different until reportParseResult compares the hashes.
                state = 4;
                modified = true;

                dbHash = m_compRS.getString(dbHashIndex);
            }
            else // in baseline and database
            {
                // Both before: the stored state is kept when the baseline hash is unchanged.
                // Example: stored state 3 and an equal hash keep 3 unmodified.
                String oldBlHash = m_compRS.getString(blHashIndex);
                if (oldBlHash.equals(blHash))
                {
                    state = oldState;
                }
                else
                {
                    state = 4;
                    modified = true;
                }
                dbHash = m_compRS.getString(dbHashIndex);
            }
            break;
        default:
            break;
        }
        // The grants and comments hashes are carried over from the stored record, if there is one.
        if (finding != 1)
        {
            // A row from the previous version carries its grants and comments digests forward.
            grantsHash = m_compRS.getString(9);
            commentsHash = m_compRS.getString(10);
        }
        // Hashes are placed on the real left and right sides according to blSide.
        String leftHash = blHash;
        String rightHash = dbHash;
        if (blSide == 12)
        {
            leftHash = dbHash;
            rightHash = blHash;
        }
        // Replaces any earlier record with the same key.
        CompareRecord compRec = new CompareRecord(
            state, leftHash, rightHash, grantsHash, commentsHash);

        compRec.setModified(modified);
        m_blCRValueHashMap.put(nameKey, compRec);
    }

    /**
     * Appends a grant difference for one-sided grants, or for grants on both sides whose options
     * differ.
     */
    private void compareGrant(int finding, CMDBObjID g1, CMDBObjID g2,
        Object context)
    {
        switch(finding)
        {
            case 1:
            case 2:
            {
                addGrantDiffRecord(finding, g1, g2);
                break;
            }
            case 3:
            {
                // sameDelta decides whether the two grants' options match; only a mismatch is
                // recorded.
                if(g1.sameDelta(g2) == false)
                    addGrantDiffRecord(finding, g1, g2);
                break;
            }
            default:
                break;
        } // End switch
    }

    /**
     * Appends one grant element to m_grantsDiffXML, starting the root element on first use.
     * One-sided grants carry DIFF 1 or 2 with the grant name; two-sided grants carry the name as
     * an attribute with a child for each option that differs.
     */
    private void addGrantDiffRecord(int finding, CMDBObjID g1, CMDBObjID g2)
    {
        // diffGrants resets the buffer to null first, so each grantee's XML starts fresh.
        if (m_grantsDiffXML == null)  // initialize it
           m_grantsDiffXML = new StringBuffer("<GRANTS>");
        // The present grant's type picks the element tag.
        int grantType = (g1 != null) ? g1.getType() : g2.getType();
        String tag = getGrantTag(grantType);
        m_grantsDiffXML.append("<").append(tag);
        switch (finding)
        {
            case 1:
            {
                // Example: a left-only system privilege appends a SYSPRIV element with DIFF="1"
                // holding the privilege name.
                m_grantsDiffXML.append(" ").append("DIFF").append("=\"1\">").
                    append(getGrantName(g1));
                break;
            }
            case 2:
            {
                m_grantsDiffXML.append(" ").append("DIFF").append("=\"2\">").
                    append(getGrantName(g2));
                break;
            }
            case 3:
            {
                // Both sides: the name goes in an attribute, and the element holds only the option
                // differences.
                m_grantsDiffXML.append(" ").append("NAME").append("=\"").
                    append(getGrantName(g1)).append("\">");
                // Flag bit 1 is the grant or admin option; bit 2 is the type's second option
                // (hierarchy, default or initial).
                boolean leftAdmin = (g1.getFlag() & 1) == 1;
                boolean rightAdmin = (g2.getFlag() & 1) == 1;
                // Example: left flag 3 and right flag 1 on an object privilege produce HIERARCHY
                // YES with an UPDATE to NO.
                boolean leftOther = (g1.getFlag() & 2) == 2;
                boolean rightOther = (g2.getFlag() & 2) == 2;
                switch (grantType)
                {
                    case 3: /* obj priv */
                    {
                        genYesNoDiff(leftAdmin, rightAdmin, "GRANT_OPTION");
                        genYesNoDiff(leftOther, rightOther, "HIERARCHY");
                        break;
                    }
                    case 4: /* sys priv */
                        genYesNoDiff(leftAdmin, rightAdmin, "ADMIN_OPTION");
                        break;
                    case 5: /* role */
                        genYesNoDiff(leftAdmin, rightAdmin, "ADMIN_OPTION");
                        genYesNoDiff(leftOther, rightOther, "DEFAULT");
                        break;
                    case 7: /* user quota */
                    {
                        // Quota element: the left size as text, with an UPDATE processing
                        // instruction holding the right size.
                        long leftQuotaSize = g1.getMaxbytes();
                        String leftQ = getQuota(leftQuotaSize);
                        long rightQuotaSize = g2.getMaxbytes();
                        String rightQ = getQuota(rightQuotaSize);
                        // Written for every two-sided quota grant, even when both sizes are the
                        // same.
                        m_grantsDiffXML.append("<").append("MAX_SIZE").append(
                            ">").append(leftQ).append("<?").append("UPDATE").
                            append(" ").append(rightQ).append("?></").append(
                            "MAX_SIZE").append(">");
                        break;
                    }
                    case 9: /* consumer group */
                        genYesNoDiff(leftAdmin, rightAdmin, "ADMIN_OPTION");
                        genYesNoDiff(leftOther, rightOther, "INITIAL");
                        break;
                    default:
                        break;
                } // end switch criterion
                break;
            }
            default:
                break;
        } // End finding
        // Closes the grant element opened above.
        m_grantsDiffXML.append("</").append(tag).append(">");
    }

    /**
     * Object privileges are named "privilege ON schema.name" with an optional column, for example
     * SELECT ON S.T(C); other grants use the privilege alone.
     */
    private static String getGrantName(CMDBObjID g)
    {
        String name = null;

        if (g.getType() == 3)
        {
            StringBuffer sb = new StringBuffer(g.getPrivilege()).
                append(" ON ").append(g.getSchema()).append(".").
                append(g.getName());

            if(g.getColName() != null)
                sb.append("(").append(g.getColName()).append(")");

            name = new String(sb);
        }
        else
        {
            name = g.getPrivilege();
        }

        return name;
    }

    /**
     * Maps the grant type to the element name used in the grants XML; other types give null.
     */
    private static String getGrantTag(int grantType)
    {
        String tag = null;

        switch (grantType)
        {
            case 3: /* obj priv */
                tag = "OBJPRIV";
                break;
            case 4: /* sys priv */
                tag = "SYSPRIV";
                break;
            case 5: /* role */
                tag = "ROLE";
                break;
            case 7: /* user quota */
                tag = "USERQUOTA";
                break;
            case 8: /* proxy user */
                tag = "PROXY_USER";
                break;
            case 9: /* consumer group */
                tag = "CONSUMER_GROUP";
                break;
            default:
                break;
        }

        return tag;
    }

    /**
     * Writes an option element only when the two sides differ. Example: left true and right false
     * give YES with an UPDATE to NO.
     */
    private void genYesNoDiff(boolean left, boolean right, String attribute)
    {
        if ( left ^ right )
        {
            m_grantsDiffXML.append("<").append(attribute).append(">").
                append(left ? "YES" : "NO").append("<?").append("UPDATE").
                append(" ").append(right ? "YES" : "NO").append("?></").
                append(attribute).append(">");
        }
    }

    /**
     * Formats a quota in bytes: -1 is UNLIMITED, 0 is "0 K", anything else is whole kilobytes by
     * integer division, so 1536 gives "1 K".
     */
    private static String getQuota(long maxSize)
    {
        String quota = null;

        if(maxSize == -1)
            quota = "UNLIMITED";
        else if(maxSize == 0)
            quota = "0 K";
        else
        {
            long dispQ = maxSize / 1024;
            quota = dispQ + " K";
        }

        return quota;
    }

    /**
     * Compares init parameters of both sides in one walk with context 13. A baseline side is read
     * from the repository for its version and a database side from the live connection. On a
     * recompare the previous version's parameters are merged in through m_compParams.
     */
    private void compareInitParams()
        throws SQLException
    {
        OracleCallableStatement leftStmt = null;
        ResultSet leftParams = null;
        OracleCallableStatement rightStmt = null;
        ResultSet rightParams = null;

        OracleCallableStatement compStmt = null;

        try
        {
            // Baseline parameters come back as a cursor in OUT parameter 3.
            if (leftBL())
            {
                leftStmt = (OracleCallableStatement)
                    getReposConnection().prepareCall(s_getBLInitParams);
                leftStmt.setRAW(1, getLeftID());
                leftStmt.setInt(2, getLeftVersion());
                leftStmt.registerOutParameter(3,OracleTypes.CURSOR);
                leftStmt.execute();
                leftParams = leftStmt.getCursor(3);
            }
            else
            {
                // Live parameters use a fetch size of 300 to cut round trips.
                leftStmt = (OracleCallableStatement) getLeftConnection().
                    prepareCall(getInitParamsSQL());
                leftStmt.setFetchSize(300);
                leftParams = leftStmt.executeQuery();
            }

            if (rightBL())
            {
                rightStmt = (OracleCallableStatement)
                    getReposConnection().prepareCall(s_getBLInitParams);
                rightStmt.setRAW(1, getRightID());
                rightStmt.setInt(2, getRightVersion());
                rightStmt.registerOutParameter(3,OracleTypes.CURSOR);
                rightStmt.execute();

                rightParams = rightStmt.getCursor(3);
            }
            else
            {
                rightStmt = (OracleCallableStatement) getRightConnection().
                    prepareCall(getInitParamsSQL());
                rightStmt.setFetchSize(300);
                rightParams = rightStmt.executeQuery();
            }

            // Shared by every updateOrAddInitParam call in this walk.
            m_addInitParamStmt = (OracleCallableStatement)
                getReposConnection().prepareCall(s_addInitParamToComp);

            /**
             * On a recompare, parameters from the previous version that are
             * no longer present are removed.
             */
            if(!isFirstVersion())
            {
                // Only recompares delete parameters that are gone.
                m_removeInitParamStmt = (OracleCallableStatement)
                    getReposConnection().prepareCall(s_removeInitParamFromComp);

                compStmt = (OracleCallableStatement)
                    getReposConnection().prepareCall(s_getCompInitParams);

                compStmt.setString(1,getCMObjectID());
                compStmt.setInt(2,getPreviousVersion());
                compStmt.registerOutParameter(3,OracleTypes.CURSOR);
                compStmt.execute();
                m_compParams = compStmt.getCursor(3);

                // Loads the first previous-version parameter for the merge.
                initParamsCompCMO();
            }

            compareObjSequences(leftParams, rightParams, new Integer(13));
        }
        finally
        {
            // Closes statements and cursors on every path, including m_compParams.
            JDBCUtil.close(leftStmt, leftParams);
            JDBCUtil.close(rightStmt, rightParams);
            JDBCUtil.close(compStmt, m_compParams);
            JDBCUtil.close(m_addInitParamStmt);
            JDBCUtil.close(m_removeInitParamStmt);
        }
    }

    /**
     * Handles one init-parameter finding: a first version writes it; a recompare merges with the
     * previous version's parameters, deleting ones that sort earlier and rewriting a matching one
     * only when its values changed.
     */
    private void compareOneInitParam(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, Object context)
        throws SQLException
    {
        // Values are null for a side that lacks the parameter.
        String lValue = (cmo1 == null) ? null : cmo1.getParamValue();
        String rValue = (cmo2 == null) ? null : cmo2.getParamValue();
        // The present side gives the name used for merging.
        CMDBObjID cmo = (cmo1 == null)? cmo2 : cmo1;
        // The end finding of a first version writes nothing.
        if (isFirstVersion() && finding != 4)
        {
            String pName = cmo.getName();
            updateOrAddInitParam(pName, finding, lValue, rValue);
        }
        else // non-first version
        {
            // Previous parameters sorting before this one are gone from both sides; at the end all
            // that remain are deleted.
            while (m_compCMO.getValid()
                && (finding == 4 || m_compCMO.compareTo(cmo) < 0))
            {
                removeParamFromComparison(m_compCMO.getName());
                initParamsCompCMO();
            }
            if (finding != 4)
            {
                // Same parameter as the current previous-version row.
                if ((m_compCMO.getValid()) && m_compCMO.equals(cmo))
                {
                    // potentially changed
                    String pName = m_compCMO.getName();
                    // Columns: 2 state, 3 left value, 4 right value.
                    int state = m_compParams.getInt(2);
                    String lCompValue = m_compParams.getString(3);
                    String rCompValue = m_compParams.getString(4);
                    boolean changed = true;

                    // Unchanged only when the finding matches the stored state and every present
                    // value equals its stored value.
                    if ((state == 1) && finding == 1)
                    {
                        if (cmo1.sameDelta(lCompValue))
                        {
                           changed = false;
                        }
                    }
                    else if ((state == 2) && finding == 2)
                    {
                        if (cmo2.sameDelta(rCompValue))
                        {
                           changed = false;
                        }
                    }
                    else if (((state == 3) || (state == 4))
                        && finding == 3)
                    {
                        if (cmo1.sameDelta(lCompValue) && cmo2.sameDelta(rCompValue))
                        {
                            changed = false;
                        }
                    }
                    // Changed parameters are rewritten; the previous row is consumed either way.
                    if (changed)
                    {
                       updateOrAddInitParam(pName,finding, lValue,rValue);
                    }
                    // advance the previous comparison list
                    initParamsCompCMO();
                }
                else
                {
                    // not part of the previous comparison
                    String pName = (cmo1 == null) ? cmo2.getName() : cmo1.getName();
                    // Not in the previous version, so it is added.
                    updateOrAddInitParam(pName, finding, lValue, rValue);
                }
            }
        }
    }

    /**
     * Derives the state from the finding and the values and writes the parameter row for this
     * version. Example: finding 3 with "100" and "200" gives 4; one null value gives 4; two null
     * values give 3.
     */
    private void updateOrAddInitParam(String pName, int finding, String lValue, String rValue)
        throws SQLException
    {
        // Starts at 3, so an unknown finding or two null values give state 3.
        int state = 3;
        switch (finding)
        {
            case 1:
               state = 1;
               break;
            case 2:
               state = 2;
               break;
            case 3:
               if (lValue != null && rValue != null)
               {
                  // compareTo is an exact, case-sensitive comparison of the two strings.
                  if (lValue.compareTo(rValue) == 0)
                  {
                     state = 3;
                  }
                  else
                  {
                     state = 4;
                  }
               }
               else if (lValue != null || rValue != null)
               {
                  state = 4;
               }
               break;
            default:
               break;
        }

        // Cleared because the statement is reused for every parameter.
        m_addInitParamStmt.clearParameters();
        m_addInitParamStmt.setString(1,getCMObjectID());
        m_addInitParamStmt.setString(2, pName);
        m_addInitParamStmt.setInt(3,state);
        m_addInitParamStmt.setString(4, lValue);
        m_addInitParamStmt.setString(5, rValue);
        m_addInitParamStmt.setInt(6,getVersion());
        m_addInitParamStmt.execute();
    }

    /**
     * Deletes a parameter from this comparison version; requires m_removeInitParamStmt, which
     * exists only on recompares.
     */
    private void removeParamFromComparison(String pName)
        throws SQLException
    {
        m_removeInitParamStmt.clearParameters();
        m_removeInitParamStmt.setString(1,getCMObjectID());
        m_removeInitParamStmt.setString(2,pName);
        m_removeInitParamStmt.setInt(3,getVersion());
        m_removeInitParamStmt.execute();
    }

    private void initParamsCompCMO()
        throws SQLException
    {
        initParamsCompCMO(m_compCMO);
    }

    /**
     * Loads the next previous-version parameter into theCMO, taking the name from column 1, or
     * marks it invalid when the cursor is exhausted.
     */
    private void initParamsCompCMO(CMDBObjID theCMO)
        throws SQLException
    {
        if(true == m_compParams.next())
        {
            // Record type 7 marks the record as an init parameter.
            theCMO.setRType(7);
            theCMO.setName(m_compParams.getString(1));
            theCMO.setValid(true);
        }
        else
            theCMO.setValid(false);
    }

    /**
     * Asks the repository whether the scope specification includes schema types; any count above 0
     * is true.
     */
    private boolean scopeSpecHasSchemaObjs() throws SQLException
    {
        boolean hso = false;
        Connection repConn = getReposConnection();
        OracleCallableStatement call = null;
        try
        {
            call = (OracleCallableStatement) repConn.prepareCall(s_ssHasSObjs);
            call.registerOutParameter(1, Types.INTEGER);
            call.setRAW(2, getScopeSpecID());
            call.execute();
            int i = call.getInt(1);
            hso = i > 0;
        }
        finally
        {
            JDBCUtil.close(call);
        }
        return hso;
    }

    /**
     * Same check for non-schema types.
     */
    private boolean scopeSpecHasNonschemaObjs() throws SQLException
    {
	boolean hnso = false;
	Connection repConn = getReposConnection();
	OracleCallableStatement call = null;
	try
	{
	    call = (OracleCallableStatement)
		repConn.prepareCall(s_ssHasNSObjs);
	    call.registerOutParameter(1, Types.INTEGER);
	    call.setRAW(2, getScopeSpecID());
	    call.execute();
	    int i = call.getInt(1);
	    hnso = i > 0;
	}
	finally { 
	    JDBCUtil.close(call);
	}
	return hnso;
    }

    /**
     * True when the typemask has any bit of the fixed mask of hash-compared types.
     */
    private boolean typemaskHasNonMtimeTypes()
    {
        int typemask = getTypemask();
        return (typemask & 0x81c00) > 0;
    }

    /**
     * Tests the type's bit in the same mask; for example type 10 gives 1<<10, which is in 0x81c00.
     */
    private boolean isNonMTimeType(int type)
    {
        return  (0x81c00 & (1 << type)) > 0;
    }

    /**
     * Tests a wider mask that includes every bit of the mask above, so every type it accepts here
     * is also accepted there.
     */
    private boolean isNonMTimeNonSchemaType(int type)
    {
        return  (0xfdc00 & (1 << type)) > 0;
    }

    /**
     * Short form: no master tables, comments not yet compared.
     */
    private void addNewComparisonObject(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, int removePrev)
        throws SQLException
    {
        addNewComparisonObject(finding, cmo1, cmo2, removePrev, null, null,
                               false);
    }

    /**
     * Passes on whether the comments were already compared, without master tables.
     */
    private void addNewComparisonObject(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, int removePrev, boolean commentsCompared)
        throws SQLException
    {
        addNewComparisonObject(finding, cmo1, cmo2, removePrev, null, null,
                               commentsCompared);
    }

    /**
     * Passes master tables, with comments not yet compared.
     */
    private void addNewComparisonObject(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, int removePrev, String leftMasterTable,
        String rightMasterTable)
        throws SQLException
    {
        addNewComparisonObject(finding, cmo1, cmo2, removePrev, leftMasterTable,
             rightMasterTable, false);
    }

    /**
     * Writes one object row for a finding and, when a difference is found, stores its deflated
     * diff XML in the returned BLOB. One-sided findings store that side's timestamp and hash.
     * Both-sided findings go through quick checks first (equal hashes, equal timestamps from the
     * same database), then regenerated DDL hashes, then a text compare, then the semantic diff;
     * comments and grants can raise the state to 4.
     */
    private void addNewComparisonObject(int finding, CMDBObjID cmo1,
        CMDBObjID cmo2, int removePrev, String leftMasterTable,
        String rightMasterTable, boolean commentsCompared)
        throws SQLException
    {
        // Cleared because one statement serves every row in the run.
        m_addToCompStmt.clearParameters();

        m_addToCompStmt.registerOutParameter(1, OracleTypes.BLOB);
        m_addToCompStmt.setString(2, getCMObjectID());
        // Defaults for finding 2; finding 1 replaces them and falls through.
        CMDBObjID cm = cmo2;
        int state = 2;

        // Set when diff XML must be written to the BLOB after the row.
        boolean hasDiff = false;
        String commentsDiff = null;
        String leftDDL = null;
        String rightDDL = null;

        // Case 1 has no break: it falls into case 2 with cm set to cmo1 and state 1.
        switch (finding)
        {
        case 1:
            cm = cmo1;
            state = 1;
        case 2:
        {
            m_addToCompStmt.setInt(3, cm.getType());
            if (cm.getSchema() == null)
                {m_addToCompStmt.setNull(4, java.sql.Types.VARCHAR);}
            else
                {m_addToCompStmt.setString(4, cm.getSchema());}
            m_addToCompStmt.setString(5, cm.getName());
            m_addToCompStmt.setInt(6, state);
            // Left-only rows use parameters 7 and 8 and set 9 and 10 to null; right-only rows do
            // the reverse.
            if(finding == 1)
            {
                // Hash-compared types store no timestamp.
                if(!isNonMTimeType(cm.getType()))
                    m_addToCompStmt.setTimestamp(7, cm.getTimestamp());
                else
                    m_addToCompStmt.setNull(7, Types.TIMESTAMP);

                // Consumes the comments for this object on a first version, keeping the comments
                // reader in step with the objects.
                m_addToCompStmt.setString(8, cm.getHashKey());
                m_addToCompStmt.setNull(9, Types.TIMESTAMP);
                m_addToCompStmt.setNull(10, Types.VARCHAR);

                // comments (if comparable type) require consuming
                if (isFirstVersion())
                    consumeCommentsForObject(cm, 1);

            }
            else
            {
                // Right-only rows store the right timestamp and hash.
                if(!isNonMTimeType(cm.getType()))
                    m_addToCompStmt.setTimestamp(9, cm.getTimestamp());
                else
                    m_addToCompStmt.setNull(9, Types.TIMESTAMP);

                // The left parameters are set to null.
                m_addToCompStmt.setString(10, cm.getHashKey());
                m_addToCompStmt.setNull(7, Types.TIMESTAMP);
                m_addToCompStmt.setNull(8, Types.VARCHAR);

                // comments (if comparable type) require consuming
                if (isFirstVersion())
                    consumeCommentsForObject(cm, 2);
            }
            // Parameter 11 is this comparison version.
            m_addToCompStmt.setInt(11, getVersion());
            break;
        }
        // Both sides: the identity is taken from cmo1; cmo2 has the same identity after schema
        // mapping.
        case 3:
        {
            m_addToCompStmt.setInt(3, cmo1.getType());
            if (cmo1.getSchema() == null)
                {m_addToCompStmt.setNull(4, java.sql.Types.VARCHAR);}
            else
                {m_addToCompStmt.setString(4, cmo1.getSchema());}
            m_addToCompStmt.setString(5, cmo1.getName());

            // Assumed different until a check below proves the objects the same.
            int bothState = 4;

            // Quick check for hash keys
            if ((cmo1.getHashKey() != null) && cmo1.getHashKey().equals(cmo2.getHashKey()))
            {
                // Same definition; the comments may still differ.
                if (!commentsCompared)
                {
                    // Equal hashes: the comments decide between 3 and 4, either compared here or
                    // taken from the differ if the caller compared them.
                    commentsDiff = compareCommentsForObject(cmo1);
                }
                else
                {
                    commentsDiff = m_differ.getCommentDiffsXML();
                }

                // No comments difference: the objects are the same.
                if (commentsDiff == null)
                {
                    bothState = 3;
                    m_sameddl_count++;
                }
                else
                    bothState = 4;
            }
            else // hashes are null or differ
            {
                // Quick timestamp check when both sides come from the same
                // database and the schema is not mapped.
                if (m_sameSourceDB && !isNonMTimeType(cmo1.getType())
                    && (cmo1.getTimestamp() != null) && cmo1.sameDelta(cmo2))
                {
                    // Same database and equal timestamps still need an unmapped schema; a schema
                    // mapped to a different name is not taken as the same object.
                    String rightSchema = (String)
                       getSchemaMapHashMap().get(cmo1.getSchema());
                    if ((rightSchema == null) ||
                        (rightSchema.equals(cmo1.getSchema())))
                    {
                        // Equal timestamps from one database are taken as the same without
                        // fetching DDL.
                        bothState = 3;

                        // comments (if comparable type) require consuming
                        if (isFirstVersion())
                           consumeCommentsForObject(cmo1, 3);
                        m_sametimestamp_count++;

                        // copy a hash key that only one side has
                        if ((cmo1.getHashKey() != null) && (cmo2.getHashKey() == null))
                        {
                            // Copies a hash from one side to the other, so both stored hashes are
                            // filled for later recompares.
                            cmo2.setHashKey(cmo1.getHashKey());
                        }
                        else if ((cmo1.getHashKey() == null) && (cmo2.getHashKey() != null))
                        {
                            cmo1.setHashKey(cmo2.getHashKey());
                        }
                    }
                }
                // Still different: the DDL of both sides is fetched, hashed and compared.
                if (bothState == 4)
                {
                    long s = System.currentTimeMillis();
                    DocumentHolder dh = new DocumentHolder();
                    // The left document is taken from the holder before the right fetch reuses it.
                    leftDDL = getOneObjDDL(cmo1, false, dh, leftMasterTable);
                    XMLDocument leftDoc = dh.theDocument;
                    // A missing left hash is computed from the fetched DDL; failures are printed.
                    if (cmo1.getHashKey() == null)
                    {
                        try
                        {
                            String leftHash = CMIOUtils.getEncodedKey(leftDDL);
                            cmo1.setHashKey(leftHash);
                        }
                        catch(Throwable t)
                        {
                            System.out.println("Caught exception while getting hash key:");
                            t.printStackTrace();
                        }
                    }

                    // Right DDL with the schema mapped back to the left name, plus its unmapped
                    // form for the semantic diff.
                    rightDDL = getOneObjDDL(cmo2, true, dh, rightMasterTable);
                    String unmappedRightDDL = dh.getUnmappedDDL();

                    // On a first version with a database right, the hash is recomputed from the
                    // mapped DDL when the schema is mapped to another name or no hash exists, so
                    // it can equal a left hash.
                    if ( isFirstVersion()
                         && rightDB()
                         && ((cmo2.getSchema() != null &&
                              !cmo2.getSchema().equals(getSchemaMapHashMap().get(cmo2.getSchema())))
                              || cmo2.getHashKey() == null))
                    {
                        String newRightHash = null;
                        try
                        {
                            newRightHash = CMIOUtils.getEncodedKey(rightDDL);
                        }
                        catch(Throwable t)
                        {
                            System.out.println("Caught exception while getting hash key:");
                            t.printStackTrace();
                        }
                        cmo2.setHashKey(newRightHash);
                    }


                    // hash keys of the generated DDL match
                    if (cmo1.getHashKey() != null && cmo1.getHashKey().equals(cmo2.getHashKey()))
                    {
                        // Hashes of the regenerated DDL match, so the objects are the same.
                        bothState = 3;
                        m_2nd_sameddl_count++;
                    }

                    if(bothState == 4)
                    {
                        // The right document is in the holder after the right fetch.
                        XMLDocument rightDoc = dh.theDocument;
                        long e = System.currentTimeMillis();
                        m_totalFetchTime += (e-s);

                        // Types that XmlInitHandler does not mark as comparable keep state 4
                        // unless their DDL text is equal.
                        boolean canCompare = XmlInitHandler.isCMComparable(cmo1.getType());

                        // Equal DDL text means the same object without running the stylesheets.
                        if ((leftDDL != null) && leftDDL.equals(rightDDL))
                        {
                            bothState = 3;
                            m_2nd_sameddl_count++;
                        }
                        else if(canCompare)
                        {
                            // diffObjects returns 3 or 4, or 5 when a DDL is missing or the diff fails.
                            bothState = diffObjects(cmo1, leftDoc, rightDoc, leftDDL, unmappedRightDDL);
                            if(bothState == 4)
                                hasDiff = true;
                            else if (bothState == 3)
                                m_difddl_sameobj_count++;
                        }
                    }

                    // Any comments difference makes the state 4, even when the definitions match.
                    if (!commentsCompared)
                    {
                        commentsDiff = compareCommentsForObject(cmo1);
                    }
                    else
                    {
                        commentsDiff = m_differ.getCommentDiffsXML();
                    }

                    if(commentsDiff != null)
                    {
                        bothState = 4;
                    }
                }
            }
            // Timestamps are stored only for mtime types; hash-compared non-schema types store
            // null.
            if(!isNonMTimeNonSchemaType(cmo2.getType()))
            {
                m_addToCompStmt.setTimestamp(7, cmo1.getTimestamp());
                m_addToCompStmt.setTimestamp(9, cmo2.getTimestamp());
            }
            else
            {
                m_addToCompStmt.setNull(7, Types.TIMESTAMP);
                m_addToCompStmt.setNull(9, Types.TIMESTAMP);
            }

            // Both hashes are stored for the next recompare.
            m_addToCompStmt.setString(8, cmo1.getHashKey());
            m_addToCompStmt.setString(10, cmo2.getHashKey());
            m_addToCompStmt.setInt(11, getVersion());

            /**
             * Check grants
             */
            if ( getGrantMode() && (cmo1.getType() ==
                17 ||
                cmo1.getType() == 16) )
            {
                // Grants are checked for types 17 and 16; a difference forces 4 and marks diff XML
                // to write.
                String diffString = diffGrants(cmo1.getName());
                if (diffString != null)  // Different
                {
                    m_differ.setGrantDiffsXML(diffString);
                    bothState = 4;
                    hasDiff = true;
                }
            }

            // The state is bound last, after comments and grants have had their say.
            m_addToCompStmt.setInt(6, bothState);
            break; /* End BOTH */
        }
        default:
            break;
        }  // End switch

        // Parameter 12 is the caller's removePrev; parameter 13 (the grants digest) is null on
        // this path.
        m_addToCompStmt.setInt(12, removePrev);
        // No grants digest is stored on this path, even when grants differ.
        m_addToCompStmt.setNull(13, java.sql.Types.VARCHAR);

        // only the digest of the comments diff is stored
        if(commentsDiff != null)
        {
            // Only the digest of the comments diff goes in the row; the comments XML itself goes
            // into the BLOB.
            m_differ.setCommentDiffsXML(commentsDiff);
            String commentsHash = null;
            try
            {
                commentsHash = CMIOUtils.getEncodedKey(commentsDiff);
            }
            catch (NoSuchAlgorithmException nsae)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Caught NoSuchAlgorithmException\n");
            }
            // A failed digest leaves commentsHash null, which is bound as given.
            m_addToCompStmt.setString(14, commentsHash);
            hasDiff = true;

        }
        else
            m_addToCompStmt.setNull(14, java.sql.Types.VARCHAR);

        // The row is written before the BLOB is filled.
        m_addToCompStmt.execute();

        // Before writing, both DDLs are made available to the differ, fetching any that were not
        // fetched already.
        if (hasDiff)
        {
           boolean setDDLs = false;
           // A DDL is fetched only if neither the differ nor this call has it already.
           if ((m_differ.getDDL1() == null) && (leftDDL == null))
           {
             leftDDL = getOneObjDDL(cmo1, false, null, leftMasterTable);
             setDDLs = true;
           }
           if ((m_differ.getDDL2() == null) && (rightDDL == null))
           {
              rightDDL = getOneObjDDL(cmo2, true, null, rightMasterTable);
              setDDLs = true;
           }
           if (setDDLs)
           {
              // setDDLs passes both DDLs even when only one had to be fetched.
              m_differ.setDDLs(leftDDL, rightDDL);
           }

           // write the diff XML if it exists
           try
           {
               // Deflated into the BLOB returned by the call; failures are printed and the row
               // stays without XML.
               BufferedOutputStream os =
                   new BufferedOutputStream(new DeflaterOutputStream(
                   ((BLOB)m_addToCompStmt.getBlob(1)).setBinaryStream(0)));
               m_differ.writeDiffXML(1, os);
               os.flush();
               os.close();
           }
           catch(Throwable t)
           {
               t.printStackTrace();
           }
           // Resets the differ for the next object.
           m_differ.init();
        }
    }

    /**
     * Returns 3 for same, 4 for different, or 5 when either DDL is missing. Both documents go
     * through the type's cached stylesheet before diffing. Any exception is printed and gives 5.
     */
    private int diffObjects(CMDBObjID cmo, XMLDocument leftDoc,
        XMLDocument rightDoc, String leftDDL, String rightDDL)
    {
        // Either DDL missing means the objects cannot be diffed.
        if(leftDDL == null || rightDDL == null)
            return 5;

        boolean diff = false;
        try
        {
            // preprocess both documents with the type's stylesheet, then diff
            CMXSLParameter[] xslParams = buildDiffXSLTParameters(cmo);

            // The stylesheet is cached by object type and built with this object's parameters.
            m_cmsst = m_cmsstCache.getCMXSLStylesheet(m_cmxslProcessor,
                xslParams, cmo.getType());

            long start = System.currentTimeMillis();
            // Both documents go through the same stylesheet before the differ sees them.
            Node cmxml1 =
                m_cmxslProcessor.processXSL(m_cmsst, leftDoc);
            Node cmxml2 =
                m_cmxslProcessor.processXSL(m_cmsst, rightDoc);
            long end = System.currentTimeMillis();
            m_totalPreprocessTime += (end - start);

            start = System.currentTimeMillis();
            // The DDLs are passed to the differ with the documents.
            m_differ.setDocuments(cmxml1, cmxml2);
            if ((leftDDL != null) && (rightDDL != null))
            {
               m_differ.setDDLs(leftDDL, rightDDL);
            }
            // True means the processed documents differ.
            diff = m_differ.diff();
            end = System.currentTimeMillis();
            if(diff)
                m_diff++;
            m_total++;
            m_totalDiffTime += (end - start);
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            // Any failure, including in the stylesheet, counts as state 5.
            return 5;
        }

        return diff ? 4 : 3;
    }

    /**
     * Compares the grants of one grantee on both sides and returns the grants XML, or null when
     * nothing differs. Each side is read from its baseline version, from version 1 of its
     * temporary baseline, or live. Two walks run: combined grants (context 10), then object grants
     * (context 3), both appending to m_grantsDiffXML through compareGrant.
     */
    private String diffGrants(String grantee)
        throws SQLException
    {
        PreparedStatement leftStmt = null;
        PreparedStatement rightStmt = null;
        ResultSet leftGrants = null;
        ResultSet rightGrants = null;

        // Reset, so only differences found for this grantee are returned.
        m_grantsDiffXML = null;

        // -1 stays only for a live side, where no version is used.
        int leftV = -1;
        int rightV = -1;
        try
        {
            RAW leftBlID = null;
            // A baseline side uses its own version; a database side with a temporary baseline uses
            // version 1 of that baseline.
            if (getLeftType().equals("B"))
            {
               leftBlID = getLeftID();
               leftV = getLeftVersion();
            }
            else if (m_leftTempBLID != null)
            {
               leftBlID = m_leftTempBLID;
               leftV = 1;
            }
            if (leftBlID != null)
            {
               leftStmt = getBaselineComboGrantsStmt(grantee, leftBlID, leftV);
            }
            else
            {
               leftStmt = getDatabaseComboGrantsStmt(grantee, getLeftConnection());
            }
            // The left query runs before the right side is chosen.
            leftGrants = leftStmt.executeQuery();
            RAW rightBlID = null;
            if (getRightType().equals("B"))
            {
               rightBlID = getRightID();
               rightV = getRightVersion();
            }
            else if (m_rightTempBLID != null)
            {
               rightBlID = m_rightTempBLID;
               rightV = 1;
            }
            if (rightBlID != null)
            {
               rightStmt = getBaselineComboGrantsStmt(grantee, rightBlID, rightV);
            }
            else
            {
               rightStmt = getDatabaseComboGrantsStmt(grantee,
                   getRightConnection());
            }
            rightGrants = rightStmt.executeQuery();
            // Context 10: initObjID reads type, grantee, privilege and flag or quota from each
            // row.
            compareObjSequences(leftGrants, rightGrants,
                                new Integer(10));
            // The first pair is closed before the object-grant statements reuse the variables.
            JDBCUtil.close(leftStmt, leftGrants);
            JDBCUtil.close(rightStmt, rightGrants);
            if ( leftBlID != null )
               leftStmt = getBaselineObjGrantsStmt(grantee, leftBlID, leftV);
            else
               leftStmt = getDatabaseObjGrantsStmt(grantee, getLeftConnection());

            if ( rightBlID != null )
               rightStmt = getBaselineObjGrantsStmt(grantee, rightBlID, rightV);
            else
               rightStmt = getDatabaseObjGrantsStmt(grantee, getRightConnection());
            leftGrants = leftStmt.executeQuery();
            rightGrants = rightStmt.executeQuery();
            // Context 3: object-grant rows are read like objects and typed as 3.
            compareObjSequences(leftGrants, rightGrants,
                                new Integer(3));
        }
        catch(SQLException se)
        {
            throw se;
        }
        finally
        {
            JDBCUtil.close(leftStmt, leftGrants);
            JDBCUtil.close(rightStmt, rightGrants);
        }
        // Appended only if a difference started the XML. Example: one left-only role gives a
        // GRANTS root holding one ROLE element.
        if ( m_grantsDiffXML != null )
        {
            m_grantsDiffXML.append("</GRANTS>");
            return new String(m_grantsDiffXML);
        }
        return null;
    }

    /**
     * Deletes the object row for this comparison version by type, schema and name.
     */
    private void removeObjFromComparison(CMDBObjID theCMO)
        throws SQLException
    {
        removeObjFromComparison(theCMO.getType(),
            theCMO.getSchema(), theCMO.getName());
    }

    private void removeObjFromComparison(int type, String schema, String name)
        throws SQLException
    {
        // Cleared because the statement is reused; it exists only on recompares.
        m_removeFromCompStmt.clearParameters();

        m_removeFromCompStmt.setString(1,getCMObjectID());
        m_removeFromCompStmt.setInt(2,type);

        if (schema == null)
            {m_removeFromCompStmt.setNull(3, java.sql.Types.VARCHAR);}
        else
            {m_removeFromCompStmt.setString(3, schema);}

        m_removeFromCompStmt.setString(4,name);
        m_removeFromCompStmt.setInt(5,getVersion());

        m_removeFromCompStmt.execute();
    }

    /**
     * Opens the live object list for one database side, ordered by type, schema and name, and
     * stores the statement in m_leftStmt or m_rightStmt for closing. With a schema map the map
     * table is filled first, and the right side reports its objects under the mapped left schema
     * names.
     */
    private ResultSet getDBSourceRS(Connection conn, boolean rightSide)
        throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        /* If there is a schema map, init the schema map GTT */
        if (hasSchemaMap())
        {
           // The queries join the schema-map table, so it must be filled before they run.
           initSchemaMapGTT((EMConnection) conn);
        }

        try
        {
            if ( getObjectMode() )
            {
               // Object mode joins the table of scope-spec names filled by initObjsGTT.
               initObjsGTT((EMConnection) conn);
               // Only the right side with a schema map needs its names translated back to left
               // schemas.
               if ( rightSide && hasSchemaMap() )
               {
                  stmt = conn.prepareStatement(s_mappedObjectModeSQL);
               }
               else
               {
                  stmt = conn.prepareStatement(s_mappedLeftObjModeSQL);
               }
            }
            else if (!rightSide || !hasSchemaMap())
            {
               // Left side, or no schema map: objects keep their owner.
               stmt = conn.prepareStatement(getLeftMappedObjsSQL(conn));
            }
            else
            {
               // Right side with a schema map: objects are reported under the mapped left schema
               // names.
               stmt = conn.prepareStatement(getMappedObjsSQL(conn));
            }

            rs = stmt.executeQuery();
        }
        catch (Throwable e)
        {
            throw e;
        }

        // The statement must stay open while the result set is read, so it is kept for closing
        // later.
        if (rightSide)
        {
            m_rightStmt = stmt;
        }
        else
        {
            m_leftStmt = stmt;
        }

        return rs;
    }

    /**
     * Opens one baseline version's schema objects from the repository, using the object-mode or
     * schema-mode query, and stores the statement for closing later. The binds below follow the
     * order of that query's placeholders exactly.
     */
    private ResultSet getBLSourceRS(RAW blID, int blVersion, boolean rightSide)
        throws SQLException
    {
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        int i;

        try
        {
            String objsSql = null;
            // Mode 1 uses the object-mode query; any other mode uses the schema-mode query.
            if (getMode() == 1)
            {
               // Eight binds, in order: comparison ID, scope spec, comparison ID twice, baseline
               // ID, the version twice, scope spec.
               objsSql = getBLObjsObjectMode(rightSide); i = 1;
               stmt = (OracleCallableStatement)
                   getReposConnection().prepareCall(objsSql);
               stmt.setString(i++,getCMObjectID());
               stmt.setRAW(i++,getScopeSpecID());
               stmt.setString(i++,getCMObjectID());
               stmt.setString(i++,getCMObjectID());
               stmt.setRAW(i++,blID);
               stmt.setInt(i++,blVersion);
               stmt.setInt(i++,blVersion);
               stmt.setRAW(i++,getScopeSpecID());
            }
            else
            {
               objsSql = getBLObjsSchemaMode(rightSide); i = 1;
               stmt = (OracleCallableStatement)
                   getReposConnection().prepareCall(objsSql);
               // Public synonyms are included unless PUBLIC is in scope
               // together with the public synonym type.
               int incPubSyns = 0;
               // 1 when public synonyms are wanted and either PUBLIC is not in scope or bit 0x10
               // of the typemask, the synonym type in the decode of getMappedObjsSQL, is clear.
               if ((getIncludePublicSynonyms() && (!includesPublic() || ((getTypemask() & 0x10) == 0))))
                   incPubSyns = 1;
               // 2 chooses the include-all branch of the schema list in the query; 1 chooses the
               // scope-spec names.
               int incMode = getIncludeAllMode() ? 2 : 1;

               // The right-side query has an extra first placeholder for the PUBLIC schema test.
               if (rightSide)
                   stmt.setInt(i++, incPubSyns);

               // Binds for the schema list: map owner, include mode and baseline for the
               // include-all branch.
               stmt.setString(i++,getCMObjectID());
               stmt.setInt(i++, incMode);
               stmt.setRAW(i++,blID);

               stmt.setString(i++,getCMObjectID());
               stmt.setString(i++,getCMObjectID());
               stmt.setRAW(i++,getScopeSpecID());
               stmt.setInt(i++, incMode);
               stmt.setRAW(i++,getScopeSpecID());

               // Binds for the main WHERE clause: baseline, the version twice for the range, and
               // scope spec.
               stmt.setString(i++,getCMObjectID());
               stmt.setString(i++,getCMObjectID());
               stmt.setRAW(i++,blID);
               stmt.setInt(i++,blVersion);
               stmt.setInt(i++,blVersion);
               stmt.setRAW(i++,getScopeSpecID());

               // public synonyms
               stmt.setInt(i++, incPubSyns);
               stmt.setRAW(i++,blID);
               stmt.setRAW(i++,getScopeSpecID());
               stmt.setInt(i++,blVersion);
               stmt.setInt(i++,blVersion);

            }
            rs = stmt.executeQuery();
        }
        catch (Throwable e)
        {
            throw e;
        }
        // Kept so doComparison can close it after the walk.
        if (rightSide)
            m_rightStmt = stmt;
        else
            m_leftStmt = stmt;

        return rs;
    }

    /**
     * Comments that are the same on both sides are not stored.
     */
    protected boolean storeIdenticalComments()
    {
        return false;
    }

    /**
     * Appends one comment difference as XML. whichSides 1 is left only (INSERT), 2 right only
     * (DELETE), 3 both with different text (UPDATE, DIFF="4"). A column comment is wrapped in
     * COLUMN_COMMENT with a column list item and a COMMENT child. Example, object comment with
     * whichSides 3: OBJECT_COMMENT DIFF="4" holding CDATA a and an UPDATE instruction with b.
     */
    protected void addCommentDiff(StringBuffer sb, int whichSides, String column, String leftComment,
        String rightComment, boolean twoObjects)
    {
        // The element is chosen by whether a column is given.
        sb.append("<").append((column == null) ? "OBJECT_COMMENT" : "COLUMN_COMMENT");

        // Column comments first write the column item, with its own DIFF marker.
        if (column != null)
        {
            switch (whichSides)
            {
                case 1:
                {
                    sb.append(" ").append("DIFF").append("=\"1\">").
                       append("<").append("COL_LIST_ITEM").append(" ").
                       append("DIFF").append("=\"1\">").
                       append(column).
                       append("<?").append("INSERT").append(" ?>");
                    break;
                }
                case 2:
                {
                    sb.append(" ").append("DIFF").append("=\"2\">").
                       append("<").append("COL_LIST_ITEM").append(" ").
                       append("DIFF").append("=\"2\">").
                       append(column).
                       append("<?").append("DELETE").append(" ?>");
                    break;
                }
                case 3:
                {
                    sb.append(" ").append("DIFF").append("=\"4\">").
                       append("<").append("COL_LIST_ITEM").append(">").
                       append(column);
                    break;
                }
                default:
                    break;
            }
             
            // Closes the column item and opens the COMMENT element that the text goes in.
            sb.append("</").append("COL_LIST_ITEM").append(">").
               append("<").append("COMMENT");
        }

        // The comment text is wrapped in CDATA; the right text in the UPDATE instruction is
        // appended as it is.
        switch (whichSides)
        {
            case 1:
            {
                sb.append(" ").append("DIFF").append("=\"1\">").
                   append("<![CDATA[").append(leftComment).append("]]>").
                   append("<?").append("INSERT").append(" ?>");
                break;
            }
            case 2:
            {
                sb.append(" ").append("DIFF").append("=\"2\">").
                   append("<![CDATA[").append(rightComment).append("]]>").
                   append("<?").append("DELETE").append(" ?>");
                break;
            }
            case 3:
            {
                sb.append(" ").append("DIFF").append("=\"4\">").
                   append("<![CDATA[").append(leftComment).append("]]>").
                   append("<?").append("UPDATE").append(" ").append(rightComment).append("?>");
                break;
            }
            default:
                break;
        }

        // Closes the elements opened above.
        if (column != null)
        {
            sb.append("</").append("COMMENT").append(">").
               append("</").append("COLUMN_COMMENT").append(">");
        }
        else
            sb.append("</").append("OBJECT_COMMENT").append(">");
    }

    /**
     * Opens a baseline version's non-schema objects without scope filtering: rows with no schema
     * or of types 10, 11, 12 and 19, present in that version. Used for temporary baselines, which
     * are captured for this comparison.
     */
    private ResultSet getBLNonSchemaNonMtimeSourceRS(RAW blID, int blVersion, boolean rightSide)
        throws SQLException
    {
        String sql = s_getBLNonSchemaNonMtimeObjectsSQL;

        OracleCallableStatement stmt = (OracleCallableStatement)
            getReposConnection().prepareCall(sql);

        // The version is bound twice, once for each end of the first and last version range.
        int arg = 1;
        stmt.setRAW(arg++,blID);
        stmt.setInt(arg++,blVersion);
        stmt.setInt(arg++,blVersion);

        ResultSet rs = null;

        try
        {
            rs = stmt.executeQuery();
        }
        catch (SQLException e)
        {
            System.out.println(sql);
            throw e;
        }

        // Kept for closing after the walk.
        if (rightSide)
            m_rightStmt = stmt;
        else
            m_leftStmt = stmt;

        return rs;
    }

    /**
     * Opens a baseline version's non-schema objects limited by the scope specification and schema
     * map. The right side uses the mapped query, which reports objects under left schema names.
     * The 19 binds follow the placeholders of the chosen query in order.
     */
    private ResultSet getScopedBLNSNonMTimeSourceRS(RAW blID, int blVersion,
        boolean rightSide)
        throws SQLException
    {
        // The pattern clause covers materialized view logs only when patterns are used and bit
        // 0x1000 of the typemask is set.
        boolean MVLogs = patternsUsed() && ((getTypemask() & 0x1000) != 0);
        String sql = rightSide ? getScopedMappedBLNonSchemaNonMtimeObjectsSQL(MVLogs) : getScopedBLNonSchemaNonMtimeObjectsSQL(MVLogs);

        OracleCallableStatement stmt =
            (OracleCallableStatement) getReposConnection().prepareCall(sql);

        // First branch: objects with no schema whose type is in the scope.
        int arg = 1;
        stmt.setRAW(arg++,blID);
        stmt.setRAW(arg++,getScopeSpecID());
        stmt.setInt(arg++,blVersion);
        stmt.setInt(arg++,blVersion);

        // Schema-map branch of the schema list.
        stmt.setString(arg++, getCMObjectID());
        stmt.setRAW(arg++,getScopeSpecID());
        stmt.setRAW(arg++,blID);

        // Include-all branch, which excludes mapped and explicitly named schemas.
        stmt.setString(arg++, getCMObjectID());
        stmt.setString(arg++, getCMObjectID());
        stmt.setRAW(arg++,getScopeSpecID());

        // Branch for the schemas the scope names explicitly.
        stmt.setRAW(arg++, getScopeSpecID());
        stmt.setString(arg++, getCMObjectID());
        stmt.setString(arg++, getCMObjectID());
        stmt.setRAW(arg++,blID);

        // Outer WHERE: scope spec, then the version range.
        stmt.setRAW(arg++,getScopeSpecID());
        stmt.setInt(arg++,blVersion);
        stmt.setInt(arg++,blVersion);

        ResultSet rs = null;

        try
        {
            rs = stmt.executeQuery();
        }
        catch (SQLException e)
        {   // for debug-
            System.out.println(sql);
            throw e;
        }

        // Kept for closing after the walk.
        if (rightSide)
            m_rightStmt = stmt;
        else
            m_leftStmt = stmt;

        return rs;
    }

    private ResultSet getDBNonSchemaSourceRS(Connection conn)
        throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = conn.prepareStatement(getNonSchemaObjsSQL());
            rs = stmt.executeQuery();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return rs;
    }

    /**
     * Fetches DDL without a master table.
     */
    private String getOneObjDDL(CMDBObjID cmo, boolean rightSide, DocumentHolder dh)
        throws SQLException
    {
        return getOneObjDDL(cmo, rightSide, dh, null);
    }

    /**
     * Returns one object's DDL, or null if it cannot be produced. A right-side object's schema is
     * mapped first. A live database side is read through the metadata package, and a baseline or
     * temporary baseline is read from the repository as inflated XML. The XML then becomes DDL,
     * optionally filling dh with the document.
     */
    private String getOneObjDDL(CMDBObjID cmo, boolean rightSide, DocumentHolder dh, String masterTbl)
        throws SQLException
    {
        Reader r = null;
        CLOB xmlClob = null;
        String theDDL = null;

        // If schema mapped.
        String srcType = rightSide ? getRightType() : getLeftType();
        // Only the right side maps the schema; the left uses it as given.
        String schema = rightSide ? getMappedSchema(cmo.getSchema()) : cmo.getSchema();

        // Live only when the side is a database with no temporary baseline; otherwise the stored
        // XML is read.
        if (!srcType.equals("B") && !(rightSide && m_rightTempBLID != null) && !(!rightSide && m_leftTempBLID != null))
        {
            Connection srcConn = rightSide ? getRightConnection() : getLeftConnection();
            OracleCallableStatement call = null;
            try
            {
                int objType = cmo.getType();
                // On 9.0 databases types 5 and 6 are fetched as PACKAGE with the body or the
                // specification filtered out.
                if ((objType == 5 || objType == 6) &&
                    (((EMConnection) srcConn).getDBVersion()).startsWith("9.0"))
                {
                    // On 9.0 databases fetch type PACKAGE and filter out
                    // the part that is not wanted.
                    String adjustedTName = "PACKAGE";

                    // Type 5 drops the body, so only the specification is returned; type 6 keeps
                    // only the body.
                    if (objType == 5)
                    {
                        call = (OracleCallableStatement)
                            srcConn.prepareCall("declare l_clob clob:=null; l_handle NUMBER; begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); " +
                            "l_handle := dbms_metadata.open(?); " +
                            "dbms_metadata.set_filter( l_handle, 'NAME', ?); " +
                            "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); " +
                            "dbms_metadata.set_filter( l_handle, 'BODY', FALSE ); " +
                            "dbms_metadata.fetch_clob(l_handle, l_clob); " +
                            "? := l_clob; dbms_metadata.close( l_handle ); end; ");
                    }
                    else
                    {
                        call = (OracleCallableStatement)
                            srcConn.prepareCall("declare l_clob clob:=null; l_handle NUMBER; begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); " +
                            "l_handle := dbms_metadata.open(?); " +
                            "dbms_metadata.set_filter( l_handle, 'NAME', ?); " +
                            "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); " +
                            "dbms_metadata.set_filter( l_handle, 'SPECIFICATION', FALSE ); " +
                            "dbms_metadata.fetch_clob(l_handle, l_clob); " +
                            "? := l_clob; dbms_metadata.close( l_handle ); end; ");
                    }
                    // Both 9.0 variants bind PACKAGE as the metadata type and the object's name.
                    call.setString(1, adjustedTName);
                    call.setString(2, cmo.getName());
                }
                else if (objType != 12)
                {
                    call = (OracleCallableStatement)
                        srcConn.prepareCall("declare l_clob clob:=null; l_handle NUMBER; begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); " +
                        "l_handle := dbms_metadata.open(?); " +
                        "dbms_metadata.set_filter( l_handle, 'NAME', ?); " +
                        "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); " +
                        "dbms_metadata.fetch_clob(l_handle, l_clob); " +
                        "? := l_clob; dbms_metadata.close( l_handle ); end; ");
                    call.setString(1, intTypeToMDAPIType(objType));
                    call.setString(2, cmo.getName());
                }
                else
                {
                    // Type 12 is found through its base object: the master table names it, not the
                    // object's own name.
                    call = (OracleCallableStatement)
                        srcConn.prepareCall("declare l_clob clob:=null; l_handle NUMBER; begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); " +
                        "l_handle := dbms_metadata.open(?); " +
                        "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_NAME', ?); " +
                        "dbms_metadata.set_filter( l_handle, 'BASE_OBJECT_SCHEMA', ?); " +
                        "dbms_metadata.fetch_clob(l_handle, l_clob); " +
                        "? := l_clob; dbms_metadata.close( l_handle ); end; ");
                    call.setString(1, intTypeToMDAPIType(objType));
                    call.setString(2, masterTbl);
                }
                // The mapped schema is bound for all variants.
                call.setString(3, schema);
                call.registerOutParameter(4,OracleTypes.CLOB);

                call.execute();
                // The CLOB is temporary and is freed after the DDL is produced.
                xmlClob = call.getCLOB(4);
                r = xmlClob.getCharacterStream();
            }
            catch(Throwable t)
            {
                // A failed fetch leaves the reader null, so the DDL step fails and null is
                // returned.
                if (s_log.isDebugEnabled())
                    s_log.debug(" >>> unable to fetchXML");
            }
            finally
            {
                JDBCUtil.close(call);
            }
        }
        else
        {
            RAW blID = null;
            int blVersion = -1;

            // A baseline side uses its own version; a temporary baseline is read at version 1.
            if (srcType.equals("B"))
            {
                blID = rightSide ? getRightID() : getLeftID();
                blVersion = rightSide ? getRightVersion() : getLeftVersion();
            }
            else
            {
                blID = rightSide ? m_rightTempBLID : m_leftTempBLID;
                blVersion = 1;
            }

            OracleCallableStatement call = null;

            try
            {
                BLOB xmlBlob = null;
                Connection repConn = getReposConnection();
                // The repository returns the stored definition as a BLOB in OUT parameter 1.
                call = (OracleCallableStatement)
                    repConn.prepareCall(s_getBLObjDef);
                call.registerOutParameter(1,OracleTypes.BLOB);
                call.setRAW(2,blID);
                call.setInt(3,blVersion);
                call.setInt(4,cmo.getType());
                call.setString(5, schema);
                call.setString(6,cmo.getName());
                call.execute();
                xmlBlob = call.getBLOB(1);
                // Definitions are stored deflated, as the diff XML is, and are inflated on read.
                InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());

                try
                {
                    // UTF-8 is used, falling back to the platform default only if that encoding is
                    // unsupported.
                    r = new InputStreamReader(is, "UTF-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    r = new InputStreamReader(is);
                }
            }
            finally
            {
                JDBCUtil.close(call);
            }

        }
        try
        {
            // Failures are printed and logged, and leave the DDL null.
            theDDL = getDDLFromXMLReader(cmo, schema, r, rightSide, dh);
        }
        catch(Throwable t)
        {
            System.out.println("Caught Throwable while trying to get DDL:");
            t.printStackTrace();
            if (s_log.isDebugEnabled())
                s_log.debug(" Caught Throwable while generating DDL: " + t);
        }
        // Frees the temporary CLOB from a live fetch.
        freeTempClob(xmlClob);      /* Free if clob */

        return(theDDL);
    }

    /**
     * Generates DDL from the object XML. For a right-side object whose mapped schema differs from
     * its own, it keeps the unmapped DDL in dh and replaces the first quoted occurrence of the
     * mapped name with the object's own schema, so both sides' DDL can be compared. Example:
     * mapped schema B in "B"."T" becomes "A"."T" for an object of schema A.
     */
    private String getDDLFromXMLReader(CMDBObjID cmo, String schema, Reader r,
        boolean rightSide, DocumentHolder dh)
        throws Throwable
    {
        // The document parsed on the way is stored in dh when one is given.
        String theDDL = generateDDL(0, cmo.getType(),
            r, 0, dh);

        if((rightSide) && (schema != null) && (!schema.equals(cmo.getSchema())))
        {
            // Keep the unmapped DDL and replace the mapped schema name
            // with the left schema name.
            if ( dh != null )
                dh.theUnmappedDDL = theDDL;

            int snPos = theDDL.indexOf(schema);

            // Replaced only when the first occurrence is right after a double quote, so an
            // unquoted first match is left alone.
            if(snPos > 0 && theDDL.charAt(snPos - 1) == '"')
            {
                StringBuffer sb = new StringBuffer(theDDL.substring(0, snPos)).
                    append(cmo.getSchema()).
                    append(theDDL.substring(snPos + schema.length()));
                theDDL = new String(sb);
            }
        }

        return theDDL;
    }

    /**
     * Hashes an object's DDL. DDL already held in dh is reused; otherwise it is fetched and kept
     * in dh for the caller's diff. A failed hash is printed and returns null.
     */
    private String getHashKey( CMDBObjID cmo, boolean rightSide,
        DocumentHolder dh, String masterTbl)
            throws SQLException
    {
        String ddl = null;

        if ( dh != null )
        {
            // Reusing the held DDL avoids a second fetch when the caller already generated it.
            if ( dh.theDDL != null ) /* DDL already generated */
                ddl = dh.theDDL;
            else
            {
                ddl = getOneObjDDL(cmo, rightSide, dh, masterTbl);
                dh.theDDL = ddl;
            }
        }
        else
            ddl = getOneObjDDL(cmo, rightSide, null, masterTbl);

        String hashV = null;

        // generate the hash value
        try
        {
            // The digest used for every stored hash in this class.
            hashV = CMIOUtils.getEncodedKey(ddl);
        }
        catch(Throwable t)
        {
            System.out.println("Caught exception getting hash value: ");
            t.printStackTrace();
        }

        return hashV;
    }

    /**
     * The superclass calls this to load the comparison's definition.
     */
    protected void getInfo()
        throws SQLException
    {
        getComparisonInfo();
    }

    /**
     * Reads both sides' type, ID and version and the owner, then sets m_sameSourceDB when both
     * sides resolve to the same source database ID. A baseline resolves to the database it was
     * captured from.
     */
    private void getComparisonInfo()
        throws SQLException
    {
        PreparedStatement stmt = null;
        OracleResultSet rs = null;

        try
        {
            stmt = getReposConnection().prepareStatement(s_getCompInfoSQL);
            stmt.setString(1,getCMObjectID());
            rs = (OracleResultSet) stmt.executeQuery();

            // With no row, the sides keep their earlier values and only a debug entry is made.
            if(true == rs.next())
            {
                setLeftType(rs.getString(1));
                setLeftID(rs.getRAW(2));
                setLeftVersion(rs.getInt(3));
                setRightType(rs.getString(4));
                setRightID(rs.getRAW(5));
                setRightVersion(rs.getInt(6));
                setOwner(rs.getString(7));
            }
            else
            {
                if (s_log.isDebugEnabled())
                    s_log.info("getComparisonInfo: No info found");
            }

            // Get the source DB IDs
            RAW leftSrcID = getLeftID();
            // A baseline is replaced by the ID of its source database for the comparison.
            if (getLeftType().equals("B"))
                leftSrcID = getBLSourceDatabaseID(getLeftID());

            RAW rightSrcID = getRightID();
            if (getRightType().equals("B"))
                rightSrcID = getBLSourceDatabaseID(getRightID());

            // Example: a database and a baseline captured from that same database give true,
            // enabling the timestamp shortcut in addNewComparisonObject.
            if (leftSrcID.equals(rightSrcID))
                m_sameSourceDB = true;
        }
        finally
        {
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Asks the repository for the database ID that the baseline was captured from.
     */
    private RAW getBLSourceDatabaseID(RAW blID)
        throws SQLException
    {
        Connection repConn = getReposConnection();
        OracleCallableStatement call = null;
        RAW dbID = null;

        try
        {
            call = (OracleCallableStatement) repConn.prepareCall(s_getBLSrcID);
            call.registerOutParameter(1, OracleTypes.RAW);
            call.setRAW(2, blID);
            call.execute();
            dbID = call.getRAW(1);
        }
        finally
        {
            JDBCUtil.close(call);
        }

        return dbID;
    }

    /**
     * Returns the baseline version one side used in the previous comparison version, or 0 if there
     * is no such row.
     */
    private int getPrevComparisonBLVersion(boolean rightSide)
        throws SQLException
    {
        int prevVersion = 0;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;

        try
        {
            stmt = getReposConnection().prepareStatement(s_getPrevCompBLVersions);
            stmt.setString(1,getCMObjectID());
            stmt.setInt(2, getPreviousVersion());
            rs = (OracleResultSet) stmt.executeQuery();

            // Column 1 is the left version and column 2 the right.
            if(true == rs.next())
                prevVersion = rs.getInt(rightSide ? 2: 1);
        }
        finally
        {
            JDBCUtil.close(stmt,rs);
        }

        return prevVersion;
    }

    /**
     * The superclass runs this to find the previous execution ID.
     */
    protected String getGetPrevExecIdSQL()
    {
        return s_getPrevExecIdSQL;
    }

    protected String getGetPrevVersionSQL()
    {
        return s_getPrevVersion;
    }

    protected String getSetDateSQL()
    {
        return s_setCompareDate;
    }

    /**
     * Creates the schema-map table on a side's connection and fills it with every schema-map
     * entry. An existing table is accepted, and the first duplicate entry is taken to mean the
     * rows are already there.
     */
    private void initSchemaMapGTT(EMConnection conn)
        throws SQLException
    {
        // Create the GTT
        try
        {
            // Creating the table is DDL on the side's connection; the table lives for that
            // session.
            conn.executeDDL(s_createSMGTTSql);
        }
        // The table may already exist; any other error is propagated.
        catch (SQLException e)
        {
            // Every other error is logged and rethrown.
            if (e.getErrorCode() != 955)
            {
                if (s_log.isDebugEnabled())
                    s_log.info("init (MGMT$CM_SCHEMAMAP_GTT): " + e.getMessage());

                throw e;
            }
        }

        getReposConnection();
        PreparedStatement insertStmt = null;

        try
        {
            insertStmt = conn.prepareStatement(s_insertSMEntryToGTTSQL);
            // Each left-to-right entry becomes one row.
            Set smEntries = getSchemaMapHashMap().entrySet();
            Iterator smIter = smEntries.iterator();

            while (smIter.hasNext())
            {
                Map.Entry smEntry = (Map.Entry) smIter.next();
                String leftSchema = (String) smEntry.getKey();
                String rightSchema = (String) smEntry.getValue();

                insertStmt.clearParameters();
                insertStmt.setString(1, leftSchema);
                insertStmt.setString(2, rightSchema);

                try
                {
                    insertStmt.execute();
                }
                catch (SQLException e)
                {
                    // The first duplicate stops the loop, so the remaining entries are not
                    // inserted.
                    if (e.getErrorCode() == 1)
                    {
                       // entries are already present
                       return;
                    }
                    else
                    {
                       throw e;
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(insertStmt);
        }
    }

    /**
     * Truncates and drops the schema-map table. Errors are logged (except code 14452) and never
     * thrown, so cleanup in doProcess's finally block cannot mask the comparison's outcome.
     */
    private void cleanupSchemaMapGTT(EMConnection conn)
        throws SQLException
    {
        try
        {
            // Truncation comes first because the rows are kept for the session.
            conn.executeDDL(s_truncateSchemaMapGTTSql);
            conn.executeDDL(s_dropSchemaMapGTTSql);
        }
        catch (SQLException e)
        {
            if(e.getErrorCode() != 14452 && s_log.isDebugEnabled())
                s_log.info("cleanupObjsGTT: " + e.getMessage());
        }
    }

    /**
     * The superclass runs this to get the comparison's scope specification.
     */
    protected String getSSIDCall()
    {
        return s_getSSIDCall;
    }

    /**
     * Builds the right-side live object query for a schema map. Objects owned by a mapped right
     * schema are reported under the left schema name, with the object type decoded to its number
     * and sorted by type, schema and name. On databases of 10.0 or later, indexes get their own
     * branch and recycle-bin objects are excluded.
     */
    private String getMappedObjsSQL(Connection conn)
    {
        // Before 10.0 indexes are decoded in the main query; on 10.0 or later the separate index
        // branch takes over.
        String decodeIndex = ", 'INDEX', 1";
        String omitIndex = " ";
        String getIndexes = " ";
        String excludeRecycle = " ";
        String patternClause = " ";
        String pubSynSelect = " ";

        // Name patterns apply to every branch through the same clause.
        if ( patternsUsed() )
        {
           patternClause = " AND "+getPatternClause("object_name")+" ";
        }

        // On 10.0 or later objects in the recycle bin are filtered out.
        if (((EMConnection)conn).isVersionEqualOrHigher("10.0"))
        {
            decodeIndex = " ";
            omitIndex = "AND d.object_type != 'INDEX' ";
            // Indexes get the latest last-DDL time of all objects with the same owner and name
            // whose type starts with INDEX.
            excludeRecycle = "AND d.object_id NOT IN "+
               "(SELECT obj# FROM sys.recyclebin$) ";
            // Indexes are selected in a separate query.
            getIndexes = "UNION SELECT 1, sm.left_schema, d.object_name, "+
                " (SELECT max(o2.last_ddl_time) FROM dba_objects o2 "+
                " WHERE d.owner = o2.owner AND d.object_name = o2.object_name "+
                " AND o2.object_type like 'INDEX%'), null FROM dba_objects d, mgmt$cm_schemamap_gtt sm, sys.ind$ i "+
                "WHERE d.owner = sm.right_schema "+
		"AND d.object_type = 'INDEX' "+
                "AND d.object_type IN "+getTypeList()+" "+
                "AND d.generated='N' "+
                " AND d.object_id = i.obj# AND bitand(i.property, 8208) != 8208 "+
                excludeRecycle+patternClause;
        }

        // Public synonyms pointing into a mapped right schema are added with the same condition as
        // incPubSyns in getBLSourceRS.
        if (getIncludePublicSynonyms() && (!includesPublic() || ((getTypemask() & 0x10) == 0)))
               pubSynSelect = ""+
               " UNION ALL "+
               "SELECT 4"+
               ", o.owner, o.object_name, o.last_ddl_time, null FROM dba_objects o, dba_synonyms s, mgmt$cm_schemamap_gtt sm "+
               "WHERE o.owner = 'PUBLIC' AND o.owner = s.owner AND s.table_owner = sm.right_schema AND o.object_name = s.synonym_name "+
                patternClause;

        // Tables are selected in their own branch with the latest last-DDL time of their
        // TABLE-like objects. Column 5 is null in every branch.
        return
            "SELECT * FROM (SELECT decode (d.object_type "+
                decodeIndex+", 'VIEW', 2"+
                ", 'TRIGGER', 3"+
                ", 'SYNONYM', 4"+
                ", 'PACKAGE', 5"+
                ", 'PACKAGE BODY', 6"+
                ", 'PROCEDURE', 7"+
                ", 'FUNCTION', 8"+
                ", 'SEQUENCE', 9"+
                ", 'CLUSTER', 13, -1), "+
                "sm.left_schema, d.object_name, d.last_ddl_time, null "+
                "FROM dba_objects d, mgmt$cm_schemamap_gtt sm "+
                "WHERE d.owner = sm.right_schema "+
                "AND d.object_type IN "+getTypeList()+
		" AND d.object_type != 'DATABASE LINK' "+
		"AND d.object_type != 'MATERIALIZED VIEW' "+
                "AND d.object_type != 'TYPE' "+
                "AND d.object_type != 'TYPE BODY' "+
                "AND d.object_type != 'TABLE' "+
                " AND d.generated='N' "+omitIndex+
                excludeRecycle+patternClause+
            "UNION "+
            "SELECT 0, sm.left_schema, d.object_name, "+
                " (SELECT max(o2.last_ddl_time) FROM dba_objects o2 "+
                " WHERE d.owner = o2.owner AND d.object_name = o2.object_name "+
                " AND o2.object_type like 'TABLE%'), null "+
                "FROM dba_objects d, mgmt$cm_schemamap_gtt sm, sys.tab$ t "+
                "WHERE d.owner = sm.right_schema "+
                "AND d.object_type = 'TABLE' "+
                "AND d.object_type IN "+getTypeList()+
                " AND d.object_id = t.obj# AND bitand(t.property, 512+8192) = 0 "+
                " AND bitand(t.flags, 536870912) = 0 "+
                " AND bitand(t.property, 512+8192+131072) = 0 "+
                  excludeRecycle+patternClause+getIndexes+pubSynSelect+
                ") ORDER BY 1 ASC, 2 ASC, 3 ASC";
    }

    /**
     * Left-side counterpart of getMappedObjsSQL: objects owned by a mapped left schema keep their
     * owner name, with the same branches, filters and sort order.
     */
    private String getLeftMappedObjsSQL(Connection conn)
        throws SQLException
    {
        String decodeIndex = ", 'INDEX', 1";
        String omitIndex = " ";
        String getIndexes = " ";
        String excludeRecycle = " ";
        String patternClause = " ";
        String pubSynSelect = " ";

        if ( patternsUsed() )
        {
           patternClause = " AND "+getPatternClause("object_name")+" ";
        }

        if (((EMConnection)conn).isVersionEqualOrHigher("10.0"))
        {
            decodeIndex = " ";
            omitIndex = "AND d.object_type != 'INDEX' ";
            excludeRecycle = "AND object_id NOT IN "+
               "(SELECT obj# FROM sys.recyclebin$) "
;
            // Indexes are selected in a separate query.
            getIndexes = "UNION SELECT 1, d.owner, d.object_name, "+
                " (SELECT max(o2.last_ddl_time) FROM dba_objects o2 "+
                " WHERE d.owner = o2.owner AND d.object_name = o2.object_name "+
                " AND o2.object_type like 'INDEX%'), null FROM dba_objects d, mgmt$cm_schemamap_gtt sm, sys.ind$ i "+
                "WHERE d.owner = sm.left_schema "+
		"AND d.object_type = 'INDEX' "+
                "AND d.object_type IN "+getTypeList()+" "+
                "AND d.generated='N' "+
                " AND d.object_id = i.obj# AND bitand(i.property, 8208) != 8208 "+
                excludeRecycle+patternClause;
        }

                // Public synonyms pointing into a mapped left schema.
                if (getIncludePublicSynonyms() && (!includesPublic() || ((getTypemask() & 0x10) == 0)))
                   pubSynSelect = ""+
                   " UNION ALL "+
                   "SELECT 4"+
                   ", o.owner, o.object_name, o.last_ddl_time, null FROM dba_objects o, dba_synonyms s, mgmt$cm_schemamap_gtt sm "+
                   "WHERE o.owner = 'PUBLIC' AND o.owner = s.owner AND s.table_owner = sm.left_schema AND o.object_name = s.synonym_name "+
                    patternClause;

        // The same decode and branches as the right-side query, keyed on the left schema.
        return
            "SELECT * FROM (SELECT decode (d.object_type "+
                decodeIndex+", 'VIEW', 2"+
                ", 'TRIGGER', 3"+
                ", 'SYNONYM', 4"+
                ", 'PACKAGE', 5"+
                ", 'PACKAGE BODY', 6"+
                ", 'PROCEDURE', 7"+
                ", 'FUNCTION', 8"+
                ", 'SEQUENCE', 9"+
                ", 'CLUSTER', 13, -1), "+
                "d.owner, d.object_name, d.last_ddl_time, null "+
                "FROM dba_objects d, mgmt$cm_schemamap_gtt sm  "+
                "WHERE d.owner = sm.left_schema "+
                " AND d.object_type IN "+getTypeList()+
		" AND d.object_type != 'DATABASE LINK' "+
		"AND d.object_type != 'MATERIALIZED VIEW' "+
                "AND d.object_type != 'TYPE' "+
                "AND d.object_type != 'TYPE BODY' "+
                "AND d.object_type != 'TABLE' "+
                " AND d.generated='N' "+omitIndex+
                excludeRecycle+patternClause+
            "UNION "+
            "SELECT 0, d.owner, d.object_name, "+
                " (SELECT max(o2.last_ddl_time) FROM dba_objects o2 "+
                " WHERE d.owner = o2.owner AND d.object_name = o2.object_name "+
                " AND o2.object_type like 'TABLE%'), null "+
                "FROM dba_objects d, mgmt$cm_schemamap_gtt sm, sys.tab$ t  "+
                "WHERE d.owner = sm.left_schema "+
                "AND d.object_type = 'TABLE' "+
                "AND d.object_type IN "+getTypeList()+
                " AND d.object_id = t.obj# AND bitand(t.property, 512+8192) = 0 "+
                " AND bitand(t.flags, 536870912) = 0 "+
                " AND bitand(t.property, 512+8192+131072) = 0 "+
                  excludeRecycle+patternClause+getIndexes+pubSynSelect+
                ") ORDER BY 1 ASC, 2 ASC, 3 ASC";
    }

    /**
     * The superclass runs this to record the job execution ID.
     */
    protected String getSetJobExecIdSQL()
    {
        return s_setComparisonExecutionID;
    }

    /**
     * Object-mode right-side live query: only objects named in the scope-spec names table, owned
     * by the mapped right schema and reported under the left one. Materialized view logs are added
     * with their master table in column 5.
     */
    private static final String s_mappedObjectModeSQL =
        "SELECT * FROM ( SELECT decode (d.object_type , "+
        "'TABLE', 0, 'INDEX', 1, 'VIEW', 2, 'TRIGGER', 3, 'SYNONYM', 4, "+
        "'PACKAGE', 5, 'PACKAGE BODY', 6, 'PROCEDURE', 7, 'FUNCTION', 8, "+
        "'SEQUENCE', 9, 'DATABASE LINK', 10, 'MATERIALIZED VIEW', 11, "+
        "'CLUSTER', 13, 'TYPE', 19, -1), sm.left_schema, d.object_name, d.last_ddl_time, null "+
        " FROM dba_objects d, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm "+
        " WHERE d.object_name = t1.name "+
        " AND d.owner = sm.right_schema "+
        " AND t1.schema = sm.left_schema "+
        " AND d.object_type = t1.object_type "+
        "UNION SELECT 12, sm.left_schema, l.log_table, null, l.master "+
        "  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm "+
        "  WHERE l.log_owner = sm.right_schema "+
        " AND t1.schema = sm.left_schema "+
        "    AND l.log_table = t1.name "+
        "    AND t1.object_type = '"+intTypeToObjType(12)+"') "+
        " ORDER BY 1 ASC, 2 ASC, 3 ASC";

    /**
     * Object-mode left-side live query, keyed on the left schema with owners kept.
     */
    private static String s_mappedLeftObjModeSQL =
        "SELECT * FROM (  SELECT decode (d.object_type , "+
        "'TABLE', 0, 'INDEX', 1, 'VIEW', 2, 'TRIGGER', 3, 'SYNONYM', 4, "+
        "'PACKAGE', 5, 'PACKAGE BODY', 6, 'PROCEDURE', 7, 'FUNCTION', 8, "+
        "'SEQUENCE', 9, 'DATABASE LINK', 10, 'MATERIALIZED VIEW', 11, "+
        "'CLUSTER', 13, 'TYPE', 19, -1), d.owner, d.object_name, d.last_ddl_time, null "+
        " FROM dba_objects d, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm "+
        " WHERE d.object_name = t1.name "+
        " AND d.owner = sm.left_schema "+
        " AND t1.schema = sm.left_schema "+
        " AND d.object_type = t1.object_type "+
        "UNION SELECT 12, l.log_owner, l.log_table, null, l.master "+
        "  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm "+
        "  WHERE l.log_owner = sm.left_schema "+
        " AND t1.schema = sm.left_schema "+
        "    AND l.log_table = t1.name "+
        "    AND t1.object_type = '"+intTypeToObjType(12)+"') "+
        " ORDER BY 1 ASC, 2 ASC, 3 ASC";

    /**
     * Builds the object-mode baseline query: baseline objects named in the scope specification and
     * present in the version range. The schema list is the schema map plus scope-spec schemas that
     * are not mapped.
     */
    private String getBLObjsObjectMode(boolean rightSide)
    {
        String patternClause = " ";
        String sql = null;
        if ( patternsUsed() )
        {
           patternClause = " AND "+getPatternClause("object_name")+" ";
        }
        // The right side matches on the right schema and reports the left schema in its place.
        if (rightSide)
        {
          // Right side objects are reported under the mapped left schema.
          sql =
              "SELECT bo.object_type, vsm.left_schema, bo.object_name, "+
              "  bo.last_ddl_time, bo.hash_value FROM mgmt_cm_baseline_objects bo, "+
              "  mgmt_cm_scopespec_names ssn, "+
              "  (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_schema_maps "+
              "  WHERE owner_id = hextoraw(?) "+
              "  UNION ALL "+
              "  SELECT DISTINCT schema \"LEFT_SCHEMA\", schema \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_scopespec_names "+
              "  WHERE ss_guid = ? "+
              "    AND schema IS NOT NULL "+
              "    AND schema NOT IN ( "+
              "      SELECT left_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT right_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) ) ) vsm "+
              " WHERE bo.baseline_guid = ? "+
              "  AND bo.object_schema is not null "+
              "  AND bo.first_version <= ? "+
              "  AND bo.last_version >= ? "+
              "  AND ssn.ss_guid = ? "+
              "  AND bo.object_type = ssn.match_types "+
              "  AND bo.object_schema = vsm.right_schema "+
              "  AND vsm.left_schema = ssn.schema "+
              "  AND bo.object_name = ssn.name "+
              patternClause+" "+
              "ORDER BY bo.object_type ASC, vsm.left_schema ASC, bo.object_name ASC";
        }
        else
        {

          // The left side matches on the left schema and keeps each object's own schema.
          sql =
              "SELECT bo.object_type, bo.object_schema, bo.object_name, "+
              "  bo.last_ddl_time, bo.hash_value FROM mgmt_cm_baseline_objects bo, "+
              "  mgmt_cm_scopespec_names ssn, "+
              "  (SELECT left_schema \"LEFT_SCHEMA\" "+
              "  FROM mgmt_cm_schema_maps "+
              "  WHERE owner_id = hextoraw(?) "+
              "  UNION ALL "+
              "  SELECT DISTINCT schema \"LEFT_SCHEMA\" "+
              "  FROM mgmt_cm_scopespec_names "+
              "  WHERE ss_guid = ? "+
              "  AND schema IS NOT NULL "+
              "  AND schema NOT IN ( "+
              "    SELECT left_schema FROM mgmt_cm_schema_maps "+
              "    WHERE owner_id = hextoraw(?) "+
              "    UNION ALL "+
              "    SELECT right_schema FROM mgmt_cm_schema_maps "+
              "    WHERE owner_id = hextoraw(?) ) ) vsm "+
              " WHERE bo.baseline_guid = ? "+
              "  AND bo.object_schema is not null "+
              "  AND bo.first_version <= ? "+
              "  AND bo.last_version >= ? "+
              "  AND ssn.ss_guid = ? "+
              "  AND bo.object_type = ssn.match_types "+
              "  AND bo.object_schema = vsm.left_schema "+
              "  AND vsm.left_schema = ssn.schema "+
              "  AND bo.object_name = ssn.name "+
              patternClause+" "+
              "ORDER BY bo.object_type ASC, bo.object_schema ASC, bo.object_name ASC";
        }

        return sql;
    }

    /**
     * Builds the schema-mode baseline query. The schema list joins the schema map with either
     * every unmapped, unexcluded schema of the baseline (include mode 2) or the schemas the scope
     * names (mode 1). Object types are filtered by the scope's bitmask, and public synonyms that
     * point into a listed schema are added when the first bind is 1.
     */
    private String getBLObjsSchemaMode(boolean rightSide)
    {
        String patternClause = " ";
        String sql = null;

        if ( patternsUsed() )
        {
           patternClause = " AND "+getPatternClause("object_name")+" ";
        }
        // The right side reports mapped schemas under their left name; PUBLIC synonyms keep PUBLIC
        // when the first bind is 1.
        if (rightSide)
        {
          // Right side objects are reported under the mapped left schema.
          sql =
              "SELECT bo.object_type, "+
              "  CASE WHEN ?=1 AND bo.object_type=4 "+
              "        AND bo.object_schema='PUBLIC' "+
              "       THEN bo.object_schema ELSE vsm.left_schema END, "+
              "  bo.object_name, bo.last_ddl_time, bo.hash_value "+
              "FROM mgmt_cm_baseline_objects bo, "+
              "   mgmt_cm_scopespecs ss, "+
              "  (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_schema_maps "+
              "  WHERE owner_id = hextoraw(?) "+
              "    UNION ALL "+
              "  SELECT DISTINCT object_schema \"LEFT_SCHEMA\", object_schema \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_baseline_objects "+
              "  WHERE ? = 2 "+
              "    AND baseline_guid = ? "+
              "    AND object_schema NOT IN ( "+
              "      SELECT left_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT right_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT name FROM mgmt_cm_scopespec_names "+
              "      WHERE ss_guid = ? "+
              "        AND match_types = -2) "+
              "  UNION "+
              "  SELECT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_scopespec_names "+
              "  WHERE ? = 1 "+
              "    AND ss_guid = ? "+
              "    AND name NOT IN ( "+
              "      SELECT left_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT right_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) ) ) vsm "+
              "WHERE bo.baseline_guid = ? "+
              "  AND bo.object_schema is not null "+
              "  AND bo.object_type != 10 "+
              "  AND bo.object_type != 12 "+
              "  AND bo.object_type != 11 "+
              "  AND bo.object_type != 19 "+
              "  AND bo.first_version <= ? "+
              "  AND bo.last_version >= ? "+
              "  AND bo.object_schema = vsm.right_schema "+
              "  AND ss.ss_guid = ? "+
              "  AND bitand(power(2, bo.object_type), ss.object_types) > 0 "+
              patternClause+
              "  OR (? = 1 "+
              "      AND bo.baseline_guid = ? "+
              "      AND ss.ss_guid = ? "+
              "      AND bo.object_type = 4 "+
              "      AND bo.first_version <= ? "+
              "      AND bo.last_version >= ? "+
              "      AND bo.object_schema = 'PUBLIC' "+
              "      AND bo.addnl_info = vsm.right_schema "+
              patternClause+") "+
              "ORDER BY bo.object_type ASC, 2 ASC, bo.object_name ASC";
        }
        else
        {

          // The left-side query keeps each object's own schema and has no leading public-synonym
          // bind.
          sql =
              "SELECT bo.object_type, bo.object_schema, bo.object_name, "+
              "  bo.last_ddl_time, bo.hash_value FROM mgmt_cm_baseline_objects bo, "+
              "  mgmt_cm_scopespecs ss, "+
              "  (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_schema_maps "+
              "  WHERE owner_id = hextoraw(?) "+
              "  UNION ALL "+
              "  SELECT DISTINCT object_schema \"LEFT_SCHEMA\", object_schema \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_baseline_objects "+
              "  WHERE ? =  2 "+
              "    AND baseline_guid = ? "+
              "    AND object_schema NOT IN ( "+
              "      SELECT left_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT right_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT name FROM mgmt_cm_scopespec_names "+
              "      WHERE ss_guid = ? "+
              "        AND match_types =  -2) "+
              "  UNION "+
              "  SELECT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" "+
              "  FROM mgmt_cm_scopespec_names "+
              "  WHERE ? =  1 "+
              "    AND ss_guid = ? "+
              "    AND name NOT IN ( "+
              "      SELECT left_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) "+
              "      UNION ALL "+
              "      SELECT right_schema FROM mgmt_cm_schema_maps "+
              "      WHERE owner_id = hextoraw(?) ) ) vsm "+
              "WHERE bo.baseline_guid = ? "+
              "  AND bo.object_schema is not null "+
              "  AND bo.object_type != 10 "+
              " AND bo.object_type != 12 "+
              " AND bo.object_type != 11 "+
              " AND bo.object_type != 19 "+
              " AND bo.first_version <= ? "+
              "  AND bo.last_version >= ? "+
              "  AND bo.object_schema = vsm.left_schema "+
              "   AND ss.ss_guid = ? "+
              "  AND bitand(power(2, bo.object_type), ss.object_types) > 0 "+
              patternClause+" "+
              "  OR (? = 1 "+
              "      AND bo.baseline_guid = ? "+
              "      AND ss.ss_guid = ? "+
              "      AND bo.object_type = 4"+
              "      AND bo.first_version <= ? "+
              "      AND bo.last_version >= ? "+
              "      AND bo.object_schema = 'PUBLIC' "+
              "      AND bo.addnl_info = vsm.left_schema "+
              patternClause+") "+
              "ORDER BY bo.object_type ASC, bo.object_schema ASC, bo.object_name ASC";
        }

        return sql;
    }

    /**
     * Non-schema rows have a null fourth column because they are matched by hash, not by
     * timestamp.
     */
    private static String s_getBLNonSchemaNonMtimeObjectsSQL =
        "select object_type, object_schema, object_name, null, hash_value "+
        "from mgmt_cm_baseline_objects "+
        "where baseline_guid = ? and "+
        "(object_schema is null or "+
        "object_type = 10 or "+
        "object_type = 11 or "+
        "object_type = 12 or "+
        "object_type = 19) and "+
        "first_version <= ? and last_version >= ? "+
        "order by object_type asc, "+
        "object_schema asc nulls first, object_name asc";

    /**
     * Builds the left-side scoped non-schema baseline query. Objects with no schema are limited to
     * scope types; objects of types 10, 19, 11 and 12 are limited to the mapped, include-all or
     * named schemas. The result is sorted by type, schema with nulls first, and name.
     */
    private String getScopedBLNonSchemaNonMtimeObjectsSQL(boolean MVLogs)
    {
        String patternClause = " ";

        if ( patternsUsed() )
        {
           // The MVLogs flag is passed to the pattern clause builder.
           patternClause = " AND "+getPatternClause("object_name", MVLogs);
        }
        // The scope's flags bit 2 chooses between the include-all schema branch and the
        // named-schema branch.
        String theSQL = "select * from ( "+
            "select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value "+
            "from mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss "+
            "where bo.baseline_guid = ? and ss.ss_guid = ? "+
            "and bo.object_schema is null and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
            "and bo.first_version <= ? and bo.last_version >= ? "+
            "UNION ALL "+
            "select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value "+
            "from mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss, (SELECT left_schema \"LEFT_SCHEMA\" "+
            "FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT DISTINCT bo.object_schema \"LEFT_SCHEMA\" "+
            "FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss "+
            "WHERE ss.ss_guid = ? "+
            "AND bitand(ss.flags, 2) != 0 "+
            "AND bo.baseline_guid = ? "+
            "AND bo.object_schema IS NOT NULL "+
            "AND bo.object_schema NOT IN ( "+
            "SELECT left_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT right_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT name FROM mgmt_cm_scopespec_names "+
            "WHERE ss_guid = ? "+
            "AND match_types = -2) "+
            "UNION "+
            "SELECT name \"LEFT_SCHEMA\" "+
            "FROM mgmt_cm_scopespec_names ssn, mgmt_cm_scopespecs ss "+
            "WHERE ssn.ss_guid = ? "+
            "and ss.ss_guid = ssn.ss_guid "+
            "AND bitand(ss.flags, 2) = 0 "+
            "AND ssn.match_types = -2 "+
            "AND ssn.name NOT IN ( "+
            "SELECT left_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT right_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) ) ) vsm "+
            "where bo.baseline_guid = ? "+
            "  and ss.ss_guid = ? "+
            "  and bo.object_schema = vsm.left_schema "+
            "  and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
            "  and (bo.object_type = 10 "+
            "    or bo.object_type = 19 "+
            "    or bo.object_type = 11 "+
            "    or bo.object_type = 12) "+
            "and bo.first_version <= ? and bo.last_version >= ? "+
            patternClause+
            ") "+
            "order by object_type asc, "+
            "object_schema asc nulls first, object_name asc";

        return theSQL;
    }

    /**
     * Right-side counterpart of the scoped query: objects match on the right schema and are
     * reported under the left schema.
     */
    private String getScopedMappedBLNonSchemaNonMtimeObjectsSQL(boolean MVLogs)
    {
        String patternClause = " ";

        if (patternsUsed())
        {
           patternClause = " AND "+getPatternClause("object_name", MVLogs);
        }

        // Sorted by column position so the mapped schema column is used for ordering.
        String theSQL = "select * from ( "+
            "select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value "+
            "from mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss "+
            "where bo.baseline_guid = ? and ss.ss_guid = ? "+
            "and bo.object_schema is null and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
            "and bo.first_version <= ? and bo.last_version >= ? "+
            "UNION ALL "+
            "select bo.object_type, vsm.left_schema, bo.object_name, null, bo.hash_value "+
            "from mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss, (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" "+
            "FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT DISTINCT bo.object_schema \"LEFT_SCHEMA\", bo.object_schema \"RIGHT_SCHEMA\" "+
            "FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss "+
            "WHERE ss.ss_guid = ? "+
            "AND bitand(ss.flags, 2) != 0 "+
            "AND bo.baseline_guid = ? "+
            "AND bo.object_schema IS NOT NULL "+
            "AND bo.object_schema NOT IN ( "+
            "SELECT left_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT right_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT name FROM mgmt_cm_scopespec_names "+
            "WHERE ss_guid = ? "+
            "AND match_types = -2) "+
            "UNION "+
            "SELECT DISTINCT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" "+
            "FROM mgmt_cm_scopespec_names ssn, mgmt_cm_scopespecs ss "+
            "WHERE ssn.ss_guid = ? "+
            "and ss.ss_guid = ssn.ss_guid "+
            "AND bitand(ss.flags, 2) = 0 "+
            "AND ssn.match_types = -2 "+
            "AND ssn.name NOT IN ( "+
            "SELECT left_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) "+
            "UNION ALL "+
            "SELECT right_schema FROM mgmt_cm_schema_maps "+
            "WHERE owner_id = hextoraw(?) ) ) vsm "+
            "where bo.baseline_guid = ? "+
            "  and ss.ss_guid = ? "+
            "  and bo.object_schema = vsm.right_schema "+
            "  and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
            "  and (bo.object_type = 10 "+
            "    or bo.object_type = 19 "+
            "    or bo.object_type = 11 "+
            "    or bo.object_type = 12) "+
            "and bo.first_version <= ? and bo.last_version >= ? "+
            patternClause+
            ") "+
            "order by 1 asc, "+
            "2 asc nulls first, 3 asc";

        return theSQL;
    }

    /**
     * Scope specification of the comparison, by GUID in hex.
     */
    private static final String s_getSSIDCall =
        "begin ? := mgmt_cm.get_comparison_scope_spec(hextoraw(?)); end;";

    /**
     * Fourteen placeholders: the returned BLOB for diff XML, then the 13 arguments bound in
     * addNonMtimeObj and addNewComparisonObject.
     */
    private static String s_addObjToComparisonSQL =
        "begin ? := mgmt_cm.add_obj_to_comparison( hextoraw(?), ?, ?, ?, ?, "+
        "?, ?, ?, ?, ?, ?, ?, ?); end;";

    /**
     * Arguments: comparison GUID, type, schema, name, version.
     */
    private static String s_removeObjFromComparisonSQL =
        "begin mgmt_cm.remove_obj_from_comparison( hextoraw(?), ?, ?, ?, ?); "+
        "end;";

    /**
     * Arguments: comparison GUID, parameter name, state, left value, right value, version.
     */
    private static String s_addInitParamToComp =
        "begin mgmt_cm.add_init_prm_to_comp( hextoraw(?), ?, ?, ?, ?, ?); end;";

    private static String s_removeInitParamFromComp =
        "begin mgmt_cm.remove_init_prm_from_comp( hextoraw(?), ?, ?); end;";

    /**
     * Arguments: baseline ID, version, OUT cursor.
     */
    private final static String s_getBLInitParams =
        "begin MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); end;";

    /**
     * Arguments: comparison GUID, previous version, OUT cursor.
     */
    private static final String s_getCompInitParams =
        "begin MGMT_CM.GET_COMP_VERSION_INIT_PARAMS(hextoraw(?), ?, ?); end;";

    private static String s_getLeftSchemasSQL =
        "select left_schema from mgmt_cm_schema_maps where owner_id = "+
        "hextoraw(?)";

    /**
     * Returns a count; callers treat any value above 0 as true.
     */
    private static String s_ssHasSObjs =
        "begin ? := mgmt_cm.scope_spec_has_schema_types( ? ); end;";

    private static String s_ssHasNSObjs =
        "begin ? := mgmt_cm.scope_spec_has_nonschema_types( ? ); end;";

    /**
     * Returns the RAW ID of the baseline's source database.
     */
    private static String s_getBLSrcID =
        "begin ? := mgmt_cm.get_baseline_source_id(?); end;";

    /**
     * The latest earlier version whose status is OK, so BAD versions are never used as the base
     * for a recompare.
     */
    private static String s_getPrevVersion =
        "select max(comparison_version) from mgmt_cm_comparison_versions "+
        "where comparison_guid = hextoraw(?) and comparison_version < ? and "+
        "version_status = 'OK'";

    /**
     * Execution ID of the latest earlier version, whatever its status.
     */
    private static final String s_getPrevExecIdSQL =
        "select rawtohex(job_execution_id) from mgmt_cm_comparison_versions "+
        "where comparison_guid = hextoraw(?) and "+
        "comparison_version = (select max(comparison_version) from "+
        "mgmt_cm_comparison_versions where comparison_guid = "+
        "hextoraw(?) and comparison_version < ?)";

    /**
     * Arguments: baseline ID, version, type, schema, name; returns the stored definition BLOB.
     */
    private static String s_getBLObjDef =
        "begin ? := mgmt_cm.get_baseline_obj_definition( ?, ?, ?, ?, ? ); end;";

    /**
     * Arguments: comparison GUID and the two execution values set by the superclass.
     */
    private static final String s_setComparisonExecutionID =
        "begin mgmt_cm.set_comparison_execution_id(hextoraw(?), ?, ?); end;";

    private static String s_getBaselineObj =
        "begin mgmt_cm.get_baseline_version_objects( ?, ?, ? ); end;";

    private static final String s_getComparisonJobOwner =
        "select job_owner from mgmt_job, mgmt_job_exec_summary where "+
        "mgmt_job.job_id = mgmt_job_exec_summary.job_id and "+
        "mgmt_job_exec_summary.execution_id = hextoraw(?)";

    /**
     * Debug checks guard the message building so nothing is built when debug logging is off.
     */
    private static final Category s_log =
        Category.getInstance(CMCompareProcessor.class);

    /**
     * Result of one non-schema object kept in the recompare map: its state, both side hashes and
     * the grants and comments digests. m_modified tells processLeftovers and reportParseResult
     * whether the row must be written again.
     */
    class CompareRecord
    {
        private int m_state;
        private String m_leftHash = null;
        private String m_rightHash = null;
        private String m_grantsHash = null;
        private String m_commentsHash = null;
        /**
         * Starts false; set by compareLoopFindingNSBLtoComp and by reportParseResult when a hash
         * or state differs from before.
         */
        private boolean m_modified = false;

        /**
         * The hashes may be null for a side that lacks the object.
         */
        CompareRecord(int state, String leftHash, String rightHash,
            String grantsHash, String commentsHash)
        {
            m_state = state;
            m_leftHash = leftHash;
            m_rightHash = rightHash;
            m_grantsHash = grantsHash;
            m_commentsHash = commentsHash;
        }
        void setState(int newState) { m_state = newState; }
        int getState() { return m_state; }
        void setLeftHash(String newHash) { m_leftHash = newHash; }
        String getLeftHash() { return m_leftHash; }
        void setRightHash(String newHash) { m_rightHash = newHash; }
        String getRightHash() { return m_rightHash; }
        String getGrantsHash() { return m_grantsHash; }
        String getCommentsHash() { return m_commentsHash; }
        void setModified(boolean m) { m_modified = m; }
        boolean getModified() { return m_modified; }
    }
}
