package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.zip.InflaterInputStream;
import javax.xml.parsers.ParserConfigurationException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.job.CaptureBaselineJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;
import oracle.xml.parser.v2.XMLDocument;
import org.xml.sax.SAXException;

public class CMSynchGenerator extends CMComparison implements
        CMImpactReporter, TRScriptOutputWriter, CMScriptGenerator, CMFPClient {
    private String m_targetVersionFromJDBC = null;

    // true if the target (destination) version is earlier than the source version
    private boolean m_targetEarlierThanSource = false;

    OracleResultSet m_sourceRS = null;

    OracleResultSet m_targetRS = null;

    private RAW m_targetTempBLID = null;

    OracleCallableStatement m_compResultStmt = null;

    private boolean m_hasCommentDiffs = false;

    private boolean m_commentsCompared = false;

    private String m_commentsDiff = null;

    private static int STRAIGHT_THROUGH = 1;

    private static int COMPARE_ONLY = 2;

    private static final String s_getSynchObjects;

    private static final String s_getSynchObjectsForScriptGen;

    private void synchNewVersion() throws SQLException, Exception
    {
        boolean canParallelCapture = false;
        // A negative result means the destination version is earlier than the source version. The
        // flag is only ever set to true here and never cleared.
        if (VersionUtil.compareVersion(m_targetVersionFromJDBC,
                getSourceDBVersion()) < 0)
        {
            m_targetEarlierThanSource = true;
        }
        // Only these two actions capture and compare. Any other action skips to script generation
        // from the stored comparison results.
        if ((getSynchAction() == STRAIGHT_THROUGH)
                || (getSynchAction() == COMPARE_ONLY))
        {
            // Compare-only runs start in state 1 and end in 2 or 3 (see below). Other runs start
            // in state 4 and end in 5 or 6.
            if (getSynchAction() == COMPARE_ONLY)
                setProcessingState(1);
            else
                setProcessingState(4);
            recordProcessingState();

            RAW targetTempBLID = getTargetBaselineID();
            
            ChangeMgrJob targetTempBLJob = new CaptureBaselineJob();

            RAW sourceTempBLID = null;

            ChangeMgrJob sourceTempBLJob = null;

            ChangeMgrJob sourceRelativeBLJob = null;

            Connection repConn = getReposConnection();

            OracleCallableStatement sourceStmt = null, targetStmt = null;

            long sfvStarttime = 0;
            sfvStarttime = System.currentTimeMillis();

            try
            {
                // The result is passed to every capture and relative-baseline call below. It also
                // decides whether a relative baseline must be waited for without a thread.
                canParallelCapture = checkRequiredMemoryForParallelProcessing();
                // The first version creates a new temporary baseline. Later versions recapture
                // into the existing baseline ID on a separate repository connection.
                if (isFirstVersion())
                {
                    targetTempBLID = createTempBL(getTargetID(), 
                    		  getTargetConnection(), 1, false, canParallelCapture, targetTempBLJob,true ,"Baseline for synch "+ getSynchName() +" Destination");
                    m_targetTempBLID = targetTempBLID;
                }
                else
                {
                    EMConnection newTgtRepConn = getNewConnection((EMConnection)getReposConnection());
                    captureTempBL(targetTempBLID, newTgtRepConn,
                    		getTargetConnection(), false,
                            canParallelCapture, targetTempBLJob);
                }

                // Source type "D" is captured as a temporary baseline, just like the destination.
                // Other types compare against a real baseline of the source instead.
                if (getSourceType().equals("D"))
                {
                    if (isFirstVersion())
                    {
                        sourceTempBLJob = new CaptureBaselineJob();

                        // Baseline these objects in source repository.

                        sourceTempBLID = createTempBL(getSourceID(),
                                		getSourceConnection(), 1,
                                true, canParallelCapture, sourceTempBLJob,true ,"Baseline for synch "+ getSynchName() +" Source");

                    }
                    else
                    {
                        EMConnection newSrcRepConn = getNewConnection((EMConnection)getReposConnection());
                        sourceTempBLID = getSourceTempBaselineID();

                        sourceTempBLJob = new CaptureBaselineJob();

                        captureTempBL(sourceTempBLID, newSrcRepConn,
                        		getSourceConnection(),
                                true, canParallelCapture, sourceTempBLJob);
                    }
                }
                else
                // Create a relative baseline of the source, kick it off if
                // requested.
                {
                    // A relative baseline is only created here for source version 0 with
                    // capture-first requested. On failure the return still runs the finally block.
                    if ((getSourceVersion() == 0)
                            && getCaptureSourceFirst())
                    {
                        sourceRelativeBLJob = new CaptureBaselineJob();

                        createRelativeBL(getSourceID(), true,
                        		canParallelCapture, sourceRelativeBLJob);
                        if (hasFailed())
                        {
                            // Nothing has been queried yet. The finally block closes only what is
                            // open.
                            return;
                        }
                    }
                }

                // IDs are stored only on the first version, so later versions can reuse them. The
                // source ID is null when the source is not a temporary baseline.
                if (isFirstVersion())
                {
                    storeTempBLIDs(targetTempBLID, sourceTempBLID);
                }

                if (getTargetTempBLThread() != null)
                {
                    try
                    {
                        // An interrupt is ignored, so the code goes on as if capture had finished.
                        // A failed capture is still caught through the job's hasFailed below.
                        getTargetTempBLThread().join();
                    }
                    catch (InterruptedException ie)
                    {
                        // just go on...
                    }
                }

                // Create a query on the temporary baseline.

                JDBCUtil.close(getTargetTempBLRepConn());
                // On failure, the run is marked failed with code 18 and the job's own exception is
                // rethrown. If the job has no exception, the method returns quietly.
                if (targetTempBLJob.hasFailed())
                {
                    String fm = targetTempBLJob.getFailureMessage();
                    fail(18,
                            "Target temporary baseline creation failed: "
                                    + (fm == null ? "No message" : fm));
                    Exception blEx = targetTempBLJob.getFailureException();
                    if (blEx != null)
                    {
                        throw blEx;
                    }
                    else
                    {
                        return;
                    }
                }

                if (isFirstVersion())
                {
                    setTargetBaselineVersion(1); // we'll need this for first
                                                 // version
                }
                else
                {
                    // Later versions read the newest captured version of the temporary baseline
                    // rather than assuming 1.
                    setTargetBaselineVersion(getLatestBaselineVersion(targetTempBLID));
                }
                // The destination query runs before the source capture is joined. This lets a
                // source capture done in parallel overlap with this step.
                targetStmt = getTargetQuery(repConn, targetTempBLID,
                        getTargetBaselineVersion());
                m_targetRS = (OracleResultSet)targetStmt.executeQuery();

                // Wait for source temps to complete, if source is destination

                setTargetTempBLThread(null);

                // Non-null only for source type "D". Otherwise the source is read from a real
                // baseline.
                if (sourceTempBLID != null)
                {
                    if (getSourceTempBLThread() != null)
                    {
                        try
                        {
                            getSourceTempBLThread().join();
                        }
                        catch (InterruptedException ie)
                        {
                            // just go on...
                        }
                    }

                    JDBCUtil.close(getSourceTempBLRepConn());
                    if (sourceTempBLJob.hasFailed())
                    {
                        String fm = sourceTempBLJob.getFailureMessage();
                        fail(18,
                                "Source temporary baseline creation failed: "
                                        + (fm == null ? "No message" : fm));
                        Exception blEx = sourceTempBLJob.getFailureException();
                        if (blEx != null)
                        {
                            throw blEx;
                        }
                        else
                        {
                            return;
                        }
                    }

                    if (isFirstVersion())
                    {
                        setSourceTempBaselineID(sourceTempBLID);
                        setSourceVersion(1); // need for first version

                    }
                    else
                    {
                        setSourceVersion(getLatestBaselineVersion(sourceTempBLID));
                    }
                    sourceStmt = getSourceTempBaselineQuery(repConn,
                            sourceTempBLID, getSourceBaselineVersion());
                    m_sourceRS = (OracleResultSet) sourceStmt.executeQuery();

                    setSourceTempBLThread(null);
                }
                else
                {
                    // wait for relative BL to complete if it was kicked off
                    // here
                    // or if some earlier relative is pending for this version

                    if ((getSourceRelativeBLThread() != null)
                            || ((!canParallelCapture) && (sourceRelativeBLJob != null)))
                    {
                        // This block is reached when a relative capture thread is pending, or when
                        // one was started here without parallel capture.
                        if (getSourceRelativeBLThread() != null)
                        {
                            try
                            {
                                getSourceRelativeBLThread().join();
                            }
                            catch (InterruptedException ie)
                            {
                                // just go on...
                            }
                        }
                        if (sourceRelativeBLJob.hasFailed())
                        {
                            String fm = sourceRelativeBLJob.getFailureMessage();
                            fail(
                                    18,
                                    "Source relative baseline creation failed: "
                                            + (fm == null ? "No message" : "\n  "
                                                    + fm));
                            Exception blEx = sourceRelativeBLJob
                                    .getFailureException();
                            if (blEx != null)
                            {
                                throw blEx;
                            }
                            else
                            {
                                return;
                            }
                        }
                        setSourceRelativeBLThread(null);
                    }

                    // Status 2 or 3 stops the run with failure code 1. The message depends on
                    // whether the source baseline still has a name.
                    int blStatus = getBLVersionStatus(getSourceID(),
                            getSourceVersion());
                    String BLsStatusMsg = "";
                    if (blStatus == 3
                            || blStatus == 2)
                    {
                        String blName = getBaselineName(getSourceID());
                        if (blName != null)
                        {
                            String blV = blName + "[" + getSourceVersion() + "]";
                            if (blStatus == 3)
                            {
                                String s = getMsgs().getString("LEFT_BL_V_DELETED");
                                // The cast passes the array as the argument list, so blV fills
                                // placeholder {0}.
                                s = MessageFormat.format(s, (Object[])new String[]{blV});
                                BLsStatusMsg += s;
                            }
                            else
                            {
                                String s = getMsgs().getString("LEFT_BL_V_NOT_CAPTURED");
                                s = MessageFormat.format(s, (Object[])new String[]{blV});
                                BLsStatusMsg += s;
                            }
                        }
                        else
                        {
                            String s = getMsgs().getString("LEFT_BL_DELETED");
                            BLsStatusMsg += s;
                        }
                        addProgressMessage(BLsStatusMsg);
                        fail(1, BLsStatusMsg);
                        return;
                    }

                    sourceStmt = getSourceRealBaselineQuery(repConn,
                            getSourceID(), getSourceVersion());
                    m_sourceRS = (OracleResultSet) sourceStmt.executeQuery();

                    setSourceRelativeBLThread(null);
                }

                // Comparison

                if (!isFirstVersion())
                {
                    // get the objects of this synch version
                    m_compResultStmt = ((OracleCallableStatement) getReposConnection()
                            .prepareCall(s_getSynchObjects));
                    // Bind order: the synch object ID, then the same version for both version
                    // placeholders.
                    m_compResultStmt.setString(1, getCMObjectID());
                    m_compResultStmt.setInt(2, getVersion());
                    m_compResultStmt.setInt(3, getVersion());
                    m_compRS = (OracleResultSet)m_compResultStmt.executeQuery();
                    // get the first CMO on list
                    initCompCMO();
                }

                // The returned time becomes the start for timing the comparison step.
                sfvStarttime = elapsedTime(
                        "temp baseline creation and queries", sfvStarttime);

                // The destination results go first and the source second. compareLoopFinding
                // receives them in that order.
                compareObjSequences(m_targetRS, m_sourceRS, new Integer(1));
                elapsedTime("comparison (and analysis if straight-through",
                        sfvStarttime);
            }
            finally
            {
                // These run on normal exit, early return and rethrown capture failures alike.
                JDBCUtil.close(sourceStmt, m_sourceRS);
                JDBCUtil.close(targetStmt, m_targetRS);
                JDBCUtil.close(m_compResultStmt, m_compRS);
                closeCommentStmtsEtc();
            }

            // Only compare-only runs are still in state 1 here. They move to 3 on failure or 2
            // otherwise.
            if (getProcessingState() == 1)
            {
                if (hasFailed())
                {
                    setProcessingState(3);
                }
                else
                {
                    setProcessingState(2);
                }
                recordProcessingState();
            }
        }
        else
        // scriptgen only
        {
            // Script generation works from the stored comparison results.
            m_compResultStmt = ((OracleCallableStatement) getReposConnection()
                    .prepareCall(s_getSynchObjectsForScriptGen));
            // Same bind order as the comparison query: the object ID, then the version twice.
            m_compResultStmt.setString(1, getCMObjectID());
            m_compResultStmt.setInt(2, getVersion());
            m_compResultStmt.setInt(3, getVersion());
            m_compRS = (OracleResultSet)m_compResultStmt.executeQuery();
            // The state is set before the baseline versions are looked up, and recorded only after
            // they are set.
            setProcessingState(4);
            if (isFirstVersion())
            {
                setTargetBaselineVersion(1); // we'll need this for first
                // version
                if ((getSourceType().equals("D"))
                        && (getSourceTempBaselineID() != null))
                {
                    setSourceVersion(1); // need for first version
                }
            }
            else
            {
                setTargetBaselineVersion(getLatestBaselineVersion(getTargetBaselineID()));
                if ((getSourceType().equals("D"))
                        && (getSourceTempBaselineID() != null))
                {
                    setSourceVersion(getLatestBaselineVersion(getSourceTempBaselineID()));
                }
            }
            recordProcessingState();

            genFromCompResults(m_compRS);
            JDBCUtil.close(m_compResultStmt, m_compRS);
        }

        // Provisional checks and schema synch run after both capture-and-compare and script-only
        // runs, but not for compare-only.
        if (getSynchAction() != COMPARE_ONLY)
        {
            checkProvisionals();

            synchNoObjsSchemas();

            if (hasFailed())
            {
                setProcessingState(6);
            }
            else
            {
                setProcessingState(5);
            }
            recordProcessingState();
        }
    }// synchNewVersion()

    // Store the temp BL ids in the mgmt_cm_synchronizations table
    private void storeTempBLIDs(RAW targetID, RAW sourceID) throws SQLException
    {
        OracleCallableStatement stmt = null;

        try
        {
            // The source temp ID may be bound as null when the source uses a real baseline. The
            // row is matched on the synch object ID given in hex.
            stmt = (OracleCallableStatement) getReposConnection().prepareCall(
                    "update mgmt_cm_synchronizations "
                            + "set target_temp_bl_id = ?, source_temp_bl_id = ? "
                            + "where synch_guid = hextoraw(?)");
            stmt.setRAW(1, targetID);
            stmt.setRAW(2, sourceID);
            stmt.setString(3, getCMObjectID());
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    protected OracleCallableStatement getTargetQuery(Connection repConn,
            RAW targetTempBLID, int targetBaselineVersion) throws SQLException
    {
        OracleCallableStatement targetStmt = ((OracleCallableStatement) repConn
                .prepareCall(getTargetResultSetSQL()));

        // The same version is bound to both version placeholders. The bind order must match
        // getTargetResultSetSQL.
        targetStmt.setRAW(1, targetTempBLID);
        targetStmt.setInt(2, targetBaselineVersion);
        targetStmt.setInt(3, targetBaselineVersion);

        return targetStmt;
    }

    protected OracleCallableStatement getSourceTempBaselineQuery(
            Connection repConn, RAW sourceTempBLID, int sourceBaselineVersion)
            throws SQLException
    {
        OracleCallableStatement sourceStmt = (OracleCallableStatement) repConn
                .prepareCall(getSourceTempBLResultSetSQL());
        int nextIndex = 1;
        // VSM binds come first here. They are followed by two identical groups of ID, version and
        // version, in the placeholder order of getSourceTempBLResultSetSQL.
        nextIndex = doVSMBinds(sourceStmt, nextIndex);
        sourceStmt.setRAW(nextIndex++, sourceTempBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);

        sourceStmt.setRAW(nextIndex++, sourceTempBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        return sourceStmt;
    }

    // Get a stmt to run a source real baseline query.
    protected OracleCallableStatement getSourceRealBaselineQuery(
            Connection repConn, RAW sourceRealBLID, int sourceBaselineVersion)
            throws SQLException
    {
        OracleCallableStatement sourceStmt = (OracleCallableStatement) repConn
                .prepareCall(getSourceRealBLResultSetSQL());
        int nextIndex = 1;
        // Here the VSM binds sit between two identical groups of ID, version, version and scope
        // spec ID. Moving them shifts every later index.
        sourceStmt.setRAW(nextIndex++, sourceRealBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setRAW(nextIndex++, getScopeSpecID());
        nextIndex = doVSMBinds(sourceStmt, nextIndex);
        sourceStmt.setRAW(nextIndex++, sourceRealBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setRAW(nextIndex++, getScopeSpecID());

        return sourceStmt;
    }

    // This method is called within the comparison loop by the superclass.
    @Override
    protected void compareLoopFinding(int finding, CMDBObjID targetCmo,
            CMDBObjID sourceCmo, Object context) throws SQLException
    {
        diagOutput("compareLoopFinding( "
                + finding
                + ", target: "
                + ((targetCmo == null) ? "none" : targetCmo.toString())
                + ", source: "
                + ((sourceCmo == null) ? "none" : sourceCmo.toString())
                + " )");
        // Nil out fields, just to be safe
        m_commentsCompared = false;
        // compareCommentHash caches its result in these fields. Without the reset, one object's
        // comment diff would be reused for the next.
        m_commentsDiff = null;
        m_hasCommentDiffs = false;
        if (isFirstVersion())
        {
            processCompResult(finding, targetCmo, sourceCmo, context, true, null);
        }
        else
        {
            // A finding of 2 has only a source object, so the stored list is matched against the
            // source. Every other finding is matched against the destination.
            CMDBObjID findingCMO = null;
            if (finding == 2)
            {
                findingCMO = sourceCmo;
            }
            else
            {
                findingCMO = targetCmo;
            }

            // Drop the stored objects that come before the finding's object.
            while (m_compCMO.getValid()
                    && ((finding == 4)
                            || (m_compCMO.compareTo(findingCMO) < 0)))
            {
                // A finding of 4 drains every remaining stored object, because no findings are
                // left to match them. Any other finding removes only the stored objects that sort
                // before it.
                removeObjFromSynch(m_compCMO);
                initCompCMO();
            }

            if (finding != 4)
            {
                if (m_compCMO.getValid() && m_compCMO.equals(findingCMO))
                {
                    // Stored columns used: 4 is the previous state, 6 the compressed definition, 7
                    // and 8 the source and destination hashes, 9 the comments hash and 10 the
                    // excluded flag.
                    int prevCompState = m_compRS
                            .getInt(4);
                    String srcHash = m_compRS
                            .getString(7);
                    String tgtHash = m_compRS
                            .getString(8);
                    String commentsHash = m_compRS
                            .getString(9);

                    boolean excludedObject = (m_compRS
                            .getInt(10) == 1 ? true
                            : false);

                    boolean unchanged = false;
                    boolean bothChanged = false;
                    XMLDocument doc = null;

                    // Only a finding matching the previous state can be
                    // treated as unchanged.
                    if (((finding == 2) && (prevCompState == 2))
                            || ((finding == 1) && (prevCompState == 1))
                            || ((finding == 3) && ((prevCompState == 3) || (prevCompState == 4))))
                    {
                        // Unchanged requires both stored hashes to match. For commentable types,
                        // the comments hash must match too.
                        unchanged = sameHash(srcHash, sourceCmo)
                                && sameHash(tgtHash, targetCmo)
                                && ((!isCommentableType(findingCMO.getType())) || compareCommentHash(
                                        findingCMO, sourceCmo, commentsHash));

                        // True only when both sides differ from their stored hashes. One side
                        // changing is not enough.
                        bothChanged = !sameHash(srcHash, sourceCmo)
                                && !sameHash(tgtHash, targetCmo);

                        if (unchanged)
                        {
                            // Taking the previous state keeps a stored 4 when the new finding is
                            // 3.
                            finding = prevCompState;
                            // reuse the stored definition
                            if (retainDefinition(finding, (finding == 2) ? 2
                                    : 1, findingCMO.getType()))
                            {
                                // The stored definition is deflate-compressed XML read as UTF-8.
                                BLOB xmlBlob = m_compRS.getBLOB(6);
                                InputStream is = new InflaterInputStream(xmlBlob
                                        .getBinaryStream());

                                Reader r;
                                try
                                {
                                    r = new InputStreamReader(is, "UTF-8");
                                }
                                catch (UnsupportedEncodingException uee)
                                {
                                    // This should never happen
                                    r = new InputStreamReader(is);
                                }
                                try
                                {
                                    // A parse error is only printed. doc stays null and the object
                                    // is still processed.
                                    doc = (XMLDocument) CMXMLUtils
                                            .parseXMLDocument(r);
                                }
                                catch (ParserConfigurationException pce)
                                {
                                    pce.printStackTrace();
                                }
                                catch (SAXException se)
                                {
                                    se.printStackTrace();
                                }
                                catch (IOException ioe)
                                {
                                    ioe.printStackTrace();
                                }
                            }
                        }
                    }

                    // Now, ready to store this result.

                    processCompResult(finding, targetCmo, sourceCmo, context,
                            !unchanged, doc, prevCompState, bothChanged,
                            excludedObject);
                    initCompCMO();
                }
                else
                {
                    // With no stored match, the result is treated as new and has no stored
                    // document.
                    processCompResult(finding, targetCmo, sourceCmo, context, true, null);
                }
            } 
            else 
            {
                // The end-of-sequence finding carries no objects.
                processCompResult(finding, null, null, null, false, null);
            }
        }
    }

    boolean sameHash(String hash, CMDBObjID cmo)
    {
        boolean same = false;
        // A null stored hash matches a missing object or an object with no hash key. Otherwise the
        // two strings must be equal.
        if ((hash == null) && ((cmo == null) || (cmo.getHashKey() == null)))
            same = true;
        else if ((hash != null) && (cmo != null) && hash.equals(cmo.getHashKey()))
            same = true;

        return same;
    }

    private boolean compareCommentHash(CMDBObjID cmo, CMDBObjID sourceCmo,
            String commentHash)
    {
        String commentsDiff = null;
        
        boolean same = false;
        
        String hash = null;
        
        try
        {
            // Comments are compared at most once per finding. The diff is also handed to m_differ,
            // even when the result is null.
            if (!(m_commentsCompared))
            {
                m_commentsDiff = compareCommentsForObject(cmo);
                m_differ.setCommentDiffsXML(m_commentsDiff);
                m_commentsCompared = true;
            }

            // A null diff gives a null hash. This matches only a null stored comments hash.
            if (m_commentsDiff != null)
            {
                hash = CMIOUtils.getEncodedKey(m_commentsDiff);

            }

            if (((hash == null) && (commentHash == null))
                    || ((hash != null) && (commentHash != null) && hash.equals(commentHash)))
            {
                same = true;
            }

            return same;
  
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

        // Any error counts as a difference, so the object is not treated as unchanged.
        return false; //to be on the safe side
    }
    
    private void processCompResult(int finding, CMDBObjID targetCmo,
            CMDBObjID sourceCmo, Object context, boolean newResult,
            XMLDocument storedDoc) throws SQLException
    {
        // The short form has no previous state (-1), does not count as both sides changed, and is
        // not excluded.
        processCompResult(finding, targetCmo, sourceCmo, context, newResult, storedDoc,
                -1, false,false);
    }
}
