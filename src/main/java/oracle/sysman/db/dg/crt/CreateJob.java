/*
 * Base class for the standby-creation wizard: it validates each wizard page, gathers clone
 * settings from the primary database, and then configures and submits the clone job. Each
 * validatePageN method prepares bean state for its page and ends in validateClone, which runs the
 * bean's full validation only when the wizard is moving forward. addConfig fixes the run order
 * prepJob, setStbyFileMgmt, setupMonitoringUser, createSRLs, configBroker, submitJob. That order
 * matters because prepJob creates cloneObj, which submitJob uses, and doAdd captures httpSession
 * for submitJob's job link. verifyRAC, checkSameParam and directorySearch check that a RAC
 * primary's broker configuration files agree across instances.
 */
package oracle.sysman.db.dg.crt;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.dg.rsc.DGCloneMsg;
import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.db.util.convert.ConvertUIUtil;
import oracle.sysman.db.util.dbclone.DBCloneController;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class is used as a super class for all configuration job classes
 *
 */
public abstract class CreateJob extends CreateConfigBean
{

    public static String LOGICAL_PURPOSE = "LOGICAL_STANDBY";
    public static String LOGICAL_PURPOSE_10i = "LOGICAL_STANDBY_10i";
    /**
     * Backup type that validatePage4 accepts for any clone purpose; any other stored backup type
     * must equal the clone purpose exactly.
     */
    public static String ALL_STANDBY = "ALL_STANDBY";
    /**
     * Cached table for any logicalTableType other than 1; built on first use by _getLogicalTable
     * and reused afterwards.
     */
    private LogicalTableUI logicalTable;
    /**
     * Cached table for logicalTableType 1, built lazily in the same way as logicalTable.
     */
    private LogicalTableUI logicalTableEx;
    /**
     * Session captured in doAdd; submitJob stores the job-results link in it, so it stays null
     * until doAdd has run.
     */
    private HttpSession httpSession;

    /**
     * Created in prepJob from cloneAttr; submitJob calls it, so prepJob must run first.
     */
    protected DGCloneObject cloneObj;
    /**
     * Built in the constructor and replaced in setCloneAttributes by the object that
     * DBCloneController returns.
     */
    protected DGCloneAttributes cloneAttr;
    /**
     * The primary's log_archive_format with its first "%d" token removed; null until
     * setCloneAttributes runs.
     */
    private String logArchiveFormat;

    /**
     * gv$parameter gives one row per running instance, so checkSameParam can compare the value
     * across RAC instances.
     */
    private final String CONFIG_FILE_1_QRY =
        "select value from gv$parameter where name='dg_broker_config_file1'";
    private final String CONFIG_FILE_2_QRY =
        "select value from gv$parameter where name='dg_broker_config_file2'";

    // Constructor
    public CreateJob(CreateBean bean)
    {
        super(bean);
        // cloneAttr exists from construction on, so the getters that read it work before
        // setCloneAttributes has run.
        cloneAttr = new DGCloneAttributes(bean);
    }

    /**
     * The comparison ignores case, so "read write" passes; a null open mode throws
     * NullPointerException from the call itself.
     */
    protected void checkOpen(String prmyopenmode) throws SQLException,
                                                         VxxStandbyException
    {
        if (!prmyopenmode.equalsIgnoreCase("READ WRITE"))
            throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_NOTOPEN_ERROR"));
    }

    /**
     * Called from validatePage6. It refreshes cloneAttr from the controller and then adds the
     * domain, database name and primary credentials. The credentials are checked before any of
     * these are set, so a missing login leaves those fields unchanged.
     */
    protected void setCloneAttributes() throws SQLException, VxxStandbyException
    {

        String[] creds;
        String domain;
        cloneAttr =
            (DGCloneAttributes)DBCloneController._getCloneAttributes(createBean,
                                                                     cloneAttr);

        creds = createBean.getPrmyCreds();
        // Without stored credentials the error names the primary target instead of failing later
        // on creds[0].
        if (creds == null)
        {
            Object[] args = { createBean.getPrmyTarget() };
            throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR",
                                                                 args,
                                                                 m_DGBundle));
        }
        domain = prmySess.getDatabaseParameter("db_domain");
        cloneAttr.setDomainName(domain);
        logArchiveFormat = prmySess.getDatabaseParameter("log_archive_format");
        // An empty format, or one with no "%d", is kept as it is.
        if (StandbyUtil.checkEmpty(logArchiveFormat) ||
            logArchiveFormat.indexOf("%d") == -1)
        {
            //do nothing
        }
        else //remove the first "%d" token from the format
        {
            // Deletes exactly two characters starting at the first "%d"; for example
            // "%t_%s_%d_%r.arc" becomes "%t_%s__%r.arc". Any later "%d" is kept.
            StringBuffer buf = new StringBuffer(logArchiveFormat);
            logArchiveFormat =
                    buf.delete(logArchiveFormat.indexOf("%d"), logArchiveFormat.indexOf("%d") +
                               2).toString();
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("CreateJob.setCloneAttributes(): editing log_archive_format : " +
                                         logArchiveFormat);
        }
        cloneAttr.setInitDBName(getPrmyDBName());
        // The credential array is read as username at index 0 and password at index 1.
        cloneAttr.setSrcDbUsername(creds[0]);
        cloneAttr.setSrcDbPassword(creds[1]);
        cloneAttr._printCloneAttributes();
    }

    public String getLogArchiveFormat()
    {
        return logArchiveFormat;
    }

    protected String getStbyConnectDescriptor()
    {
        return cloneAttr.getDestTNSAddr();
    }

    public void configBroker() throws VxxStandbyException, SQLException
    {
        // The standby connect descriptor comes from the clone destination's TNS address.
        standbySite.setConnectDescriptor(getStbyConnectDescriptor());
        String stbyhost =
            standbySite.getSingleInstance().getHostName();
        String prmyhost = null;
        // For a RAC primary, only the first instance in the list decides whether host names are
        // short or fully qualified.
        if (primarySite.isRAC())
        {
            Vector instlist = primarySite.getInstanceList();
            InstanceInfo instinfo = (InstanceInfo)instlist.elementAt(0);
            prmyhost = instinfo.getHostName();
        }
        else
        {
            prmyhost = primarySite.getSingleInstance().getHostName();
        }
        //if hostname is in the short format on the primary
        //site, make it short on standby, too
        if (prmyhost.indexOf(".") == -1 && stbyhost.indexOf(".") != -1)
        {
            String shortname =
                stbyhost.substring(0, stbyhost.indexOf("."));
            standbySite.getSingleInstance().setHostName(shortname);
        }
        else
            //if hostname is in the fully qualified format on the primary
            //site, make it fully qualified on standby, too, using the primary site domain
            if (prmyhost.indexOf(".") != -1 && stbyhost.indexOf(".") == -1)
            {
                // The suffix keeps its leading dot, so primary "h1.dom.net" with standby "h2"
                // gives "h2.dom.net".
                String domain =
                    prmyhost.substring(prmyhost.indexOf("."));
                standbySite.getSingleInstance().setHostName(stbyhost +
                                                            domain);
            }
        // The site id, database id and broker name are copied into cloneAttr only after the base
        // broker configuration has run, so the clone job sees the values present at that point.
        super.configBroker();
        cloneAttr.setSiteID(createConfig.getStbySiteID());
        cloneAttr.setDBObjID(createConfig.getStbyDBID());
        cloneAttr.setResName(standbySite.getBrokerName());
    }

    protected CreateStandbyConfig getConfigObj()
    {
        // Default hook that returns null.
        return null;
    }

    protected String _getSiteName(EMConnection sess,
                                  String target) throws SQLException
    {
        // Default hook that returns null whatever the session and target.
        return null;
    }

    public boolean getIsExisting()
    {
        // Default: no existing configuration.
        return false;
    }

    public LogicalTableUI getLogicalTable()
    {
        // Default returns a new empty table on every call, not the cached ones.
        return new LogicalTableUI();
    }

    /**
     * Returns the cached table for the current logicalTableType, building it from the primary
     * session on first use. If that table holds a SQL error, a one-entry map keyed by the
     * localized SQL_ERROR label is set as the request's "errors" attribute so the page can show
     * it. The table is still returned in that case.
     */
    protected final LogicalTableUI _getLogicalTable()
    {
        LogicalTableUI table = null;
        if (logicalTableType == 1)
        {
            if (logicalTableEx == null)
                logicalTableEx =
                        new LogicalTableUI(m_DGBundle, prmySess,
                                           1);
            table = logicalTableEx;
        }
        else
        {
            if (logicalTable == null)
                logicalTable =
                        new LogicalTableUI(m_DGBundle, prmySess,
                                           0);
            table = logicalTable;
        }
        if (table == null)
            return null;
        String sqlError = table.getSQLError();
        if (sqlError != null)
        {
            Hashtable errors = new Hashtable();
            errors.put(m_DGBundle.getString("SQL_ERROR"), sqlError);
            HttpServletRequest request =
                createBean.getPageInfo().getServletRequest();
            request.setAttribute("errors", errors);
        }
        return table;
    }

    public String getDestOracleHome()
    {
        return createBean.getDestOracleHome();
    }


    public String getDestSid()
    {
        return createBean.getDestSid();
    }

    public String getSummaryIntro()
    {
            // The bundle is loaded for the bean's locale on each call.
            ResourceBundle rb =
                ResourceBundle.getBundle(DGCloneMsg.class.getName(),
                                         createBean.getBeanLocale());

            // Both names are wrapped in bold tags, so the returned text is HTML.
            Object[] args =
            { "<b>" + stbyTargetName + "</b>",
              "<b>" + createBean.getJobName() + "</b>" };
            return MessageFormat.format(rb.getString("OVERVIEW_NEW_BS"),
                                        args);
    }

    public String getJobMsg()
    {
        // The job name, destination host and destination Oracle home are shown in bold in the
        // summary intro.
        Object[] args =
            { "<b>" + createBean.getJobName() + "</b>",
              "<b>" + createBean.getDestHostName() + "</b>",
              "<b>" + createBean.getDestOracleHome() + "</b>" };
        return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW",
                                      args, m_DGBundle);
    }

    public boolean getShowLogDestTable()
    {
        // The table is shown only when it has at least 9 rows; with 8 rows this returns false.
        if (createBean.getLogDestTable().getRowCount() < 9)
            return false;
        return true;
    }

    protected boolean isBackupOnly()
    {
        return false;
    }

    public String getClonePurpose()
    {
        // Default clone purpose string.
        return "STANDBY_NO_RECOVERY";
    }

    /**
     * Prepares the primary and standby before the clone job is submitted. It turns on force
     * logging when needed, creates the standby archive subdirectory, builds cloneObj and updates
     * the network configuration files. It ends by handing the standby name to setStbyName.
     */
    public void prepJob() throws VxxStandbyException, SQLException, Exception
    {

        if (needForceLog())
        {
            prmySess.executeDDL("ALTER DATABASE FORCE LOGGING");
        }

        // Create the archive directory on the standby host
        Object[] args = { getStbyArchDest() };
        // The directory is created only when getShowSAL is true; a failed mkDir stops the job
        // before cloneObj is built.
        if (createBean.getShowSAL() &&
            DGVerify.mkDir(privRepConn,
                           getStbyArchDest() + "/" + "dgarc",
                           createBean.getDestHostName(),
                           createBean.getDestHostUserName(),
                           createBean.getDestHostPassword(),
                           createBean.getBeanLocale(),
                           createBean.getDestPDPRuntime()) != true)
        {
            throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CREATE_ERROR",
                                                                 args,
                                                                 m_DGBundle));
        }

        cloneObj = new DGCloneObject(cloneAttr, this);

        // While updateSteps is false, setNoCancel does not reach processBean. If
        // updateNetworkConfigFiles throws, updateSteps stays false.
        updateSteps = false;
        cloneObj.updateNetworkConfigFiles();
        updateSteps = true;
        setStbyName(stbyTargetName, createBean.getSpName());
    }

    /**
     * Empty hook called at the end of prepJob.
     */
    public void setStbyName(String targetname, String spname)
    {
    }

    /**
     * Submits the clone job through cloneObj, which prepJob must have created, and marks it
     * submitted before anything else can fail. The session link and the target registration are
     * best effort: a failure in either is only logged, because the job is already running.
     */
    public void submitJob() throws VxxStandbyException, SQLException,
                                   Exception
    {
        String execid = cloneObj.submitDBCloneJob();
        jobSubmitted = true;
        incrProcess();
        try
        {
            StringBuffer temp = new StringBuffer();
            String idstring = "$ctxType=ctxLogs$execId=";
            String jobstring = "$jobName=";
            // The key is "%CREATING%" plus the standby site id, and the value has the form
            // /console/jobs/results$ctxType=ctxLogs$execId=<id>$jobName=<name>. If doAdd has not
            // run, httpSession is null and the resulting exception is caught below.
            httpSession.setAttribute("%CREATING%" +
                                     cloneAttr.getSiteID(),
                                     temp.append("/console/jobs/results").append(idstring).append(execid).append(jobstring).append(createBean.getJobName()).toString());
        }
        catch (Exception e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("CreateJob.addconfig(): could not add job link : " +
                                         e.getMessage());
        }
        try
        {
            StandbyTargetService.addDiscoveredDB(privRepConn,
                                                 stbyTargetName,
                                                 cloneAttr,
                                                 m_DGBundle);
        }
        catch (Exception e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("CreateJob.addconfig(): addDiscoveredDB() failed: " +
                                         e.getMessage());
        }
    }

    /**
     * Captures the session, creating one if needed, and builds processBean before the base doAdd
     * runs. privRepConn is passed to cloneAttr only after the base doAdd returns.
     */
    public void doAdd() throws VxxStandbyException, SQLException, Exception
    {
        HttpServletRequest request =
            createBean.getPageInfo().getServletRequest();
        httpSession = request.getSession(true);
        processBean = getProcBean();
        super.doAdd();
        cloneAttr.setRepConnection(privRepConn);
    }

    protected CreateProcBean getProcBean()
    {
        return new CreateProcBean(m_DGBundle, createBean.getPageInfo(),
                                  this);
    }

    public void cleanup()
    {
        try
        {
            // Any exception from closing is swallowed, so cleanup never throws.
            JDBCUtil.close(privRepConn);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Runs the whole creation in a fixed order. Cancellation is checked only once, after
     * configBroker and before the job is submitted, and it is reported as an Exception with the
     * message "DGCreateCancel".
     */
    public void addConfig() throws VxxStandbyException, SQLException,
                                   Exception
    {
        prepJob();

        setStbyFileMgmt();

        setupMonitoringUser();

        createSRLs();
        configBroker();
        if (isCancelled())
            throw new Exception("DGCreateCancel");
        incrProcess();

        submitJob();
        setDGStatusProperty();
        doneProcess();
    }

    /**
     * Empty hook; addConfig calls it between setupMonitoringUser and configBroker.
     */
    protected void createSRLs() throws VxxStandbyException, SQLException
    {


    }

    public void setNoCancel()
    {
        // Does nothing until a process bean exists, and does nothing while prepJob is updating
        // network files.
        if (processBean != null && updateSteps)
            processBean.setNoCancel();
    }

    protected void removeStbyTarget()
    {
        try
        {
            // A failure to remove the target is logged and swallowed so the caller can carry on.
            StandbyTargetService.removeDiscoveredDB(privRepConn,
                                                    stbyTargetName,
                                                    cloneAttr, m_DGBundle);
        }
        catch (Exception e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("CreateJob.removeStbyTarget(): exception from addBean.handleFailure(): " +
                                         e.getMessage());
        }
    }

    protected String getDBName() throws SQLException
    {
        // Overridable; validatePage2 uses it to set the default destination database name.
        return getPrmyDBName();
    }

    private String getPrmyDBName() throws SQLException
    {
        return prmySess.getDatabaseParameter("db_name");
    }

    protected String getNewDBName() throws SQLException
    {
        // Derives a name from the primary's db_name. Names shorter than 8 characters get "2"
        // appended, so "orcl" becomes "orcl2". Longer names lose their last two characters before
        // "2" is added, so "PRODDB01" becomes "PRODDB2". A null db_name is returned as null.
        String dbname = prmySess.getDatabaseParameter("db_name");
        if (dbname != null)
        {
            if (dbname.length() < 8)
                dbname = dbname + "2";
            else
                dbname = dbname.substring(0, dbname.length() - 2) + "2";
        }
        return dbname;
    }

    /**
     * Loads the Oracle homes and builds the destination table only when the bean does not have one
     * yet. The errors from that step are checked only after the default database name and
     * credentials are set.
     */
    public String validatePage2() throws VxxStandbyException, SQLException
    {
        Hashtable errors = new Hashtable();
        if (createBean.getSelectDestTable() == null)
        {
            HttpServletRequest request =
                createBean.getPageInfo().getServletRequest();
            ServletContext context =
                createBean.getPageInfo().getServletContext();
            StandbyTargetService.getOracleHomes(context, request,
                                                "oracle_database");

            createBean.initSelectDestTable(errors);
        }
        // get default DBName on destination
        createBean.setDestGlobalDbName(getDBName());
        createBean.initCreds();
        StandbyUtil.checkErrors(errors);


        return validateClone();
    }


    public String validatePage3() throws VxxStandbyException, SQLException
    {
        // validate the broker metadata files of a RAC primary
     
    	   if(createBean.getRACTarget()!=null){
    		   ArrayList arrVerifyRAC = verifyRAC();
    	        if(arrVerifyRAC!=null && !arrVerifyRAC.isEmpty())
    	        {
    	        	boolean fok = ((Boolean)arrVerifyRAC.get(0)).booleanValue();
    		        String err = null;
    		        if(fok == false)
    		        {
    		            err = (String)arrVerifyRAC.get(1);
    		        }
    		        else
    		        {
    		        	// The second pair is read only when the first passed, so index 2 holds the
    		        	// second file's flag.
    		        	boolean fok2 = ((Boolean)arrVerifyRAC.get(2)).booleanValue();
    		            if(fok2 == false)
    			            {
    		            		err = (String)arrVerifyRAC.get(3);
    			            }
    			        }
    			        //If the check failed and the primary has a recovery area, move the broker files there
    			        if(err != null && isPrmyRecArea)
    			        {
    			        	if(StandbyUtil.logger.isDebugEnabled())
    			        		StandbyUtil.logger.debug("CreateJob.validatePage3: attempting to set broker metadata files to use FRA");
    			         	setDrsStart(prmySess,"FALSE");
    			        	String name = prmySess.getDatabaseParameter("db_unique_name");
    			        	String stmt = "ALTER SYSTEM SET dg_broker_config_file1='" + StandbyUtil.addTerminatorDefault(m_prmyRecArea)+"dr1"+name+".dat'"+" SCOPE=BOTH";
    			        	if (StandbyUtil.logger.isDebugEnabled())
    			        		StandbyUtil.logger.debug("CreateJob.validatePage3: " + stmt);
    			        	prmySess.executeDDL(stmt);

    			        	String stmt2 = "ALTER SYSTEM SET dg_broker_config_file2='" + StandbyUtil.addTerminatorDefault(m_prmyRecArea)+"dr2"+name+".dat'"+" SCOPE=BOTH";
    			        	if (StandbyUtil.logger.isDebugEnabled())
    			             StandbyUtil.logger.debug("CreateJob.validatePage3: " + stmt2);
    			        	prmySess.executeDDL(stmt2);
    			        	setDrsStart(prmySess,"TRUE");
    			        }
    			        else 
    			        {
    			        	// Without a recovery area, the first failure message found becomes the
    			        	// page error.
    			        	if(err != null)
    			        		throw new VxxStandbyException(err);
    			        }
    			    }

    	        }
        // The destination host and Oracle home are prefilled only when moving forward, not when
        // going back.
        if (CreateConfigController.goingForward(createBean.getPageInfo().getServletRequest(), createBean))
        {
            createBean.prefillDestHostOracleHome(false);
        }
        new Hashtable();
        return validateClone();
    }
/**
 * Takes one broker file path and reduces it with getPathNameFromPath. It creates an empty file
 * there on the source host and, when that succeeds, checks for the file through checkForFile.
 * Exactly two entries are appended to retList: a Boolean result and a message.
 */
private ArrayList directorySearch(  String creatingDir , ArrayList retList)
    {
        creatingDir =
                StandbyUtil.getPathNameFromPath(creatingDir);
        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("CreateJob.verifyRAC: creatingDir = " +
                                     creatingDir);
        Map operResult =
            (HashMap)StandbyUtil.createEmptyFile(creatingDir,
                                                 createBean.getSrcHostName(),
                                                 createBean.getSrcHostUserName(),
                                                 createBean.getSrcHostPassword(),
                                                 createBean.getPageInfo(),
                                                 createBean.getBeanLocale(),
                                                 createBean.getSrcPDPRuntime());
        ArrayList params = (ArrayList)operResult.get("Result");
        // An empty third entry in the create result is treated as success; params must then hold
        // at least three entries.
        if (params != null && ((String)params.get(2)).length() == 0)
        {
            operResult =
                    (HashMap)StandbyUtil.checkForFile(params, createBean.getPageInfo(),
                                                      createBean.getBeanLocale(),
                                                      createBean.getSrcHostName(),
                                                      createBean.getSrcHostUserName(),
                                                      createBean.getSrcHostPassword(),
                                                      createBean.getPrmyTarget(),
                                                      createBean.getSrcPDPRuntime());
            // When the check returns no result, only a warning is raised and the flag passes.
            // Both the flag and the mismatch message are appended.
            Boolean fileCheck = null;
            if (operResult.get("Result") != null)
                fileCheck = (Boolean)operResult.get("Result");
            else
            {
                createBean.setMetadataFilesWarn(true);
                fileCheck = new Boolean("true");
            }
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("File Present = " + fileCheck);
            retList.add(fileCheck);
            // The mismatch message is appended even when the check passed; validatePage3 reads it
            // only when the flag is false.
            retList.add(StandbyUtil.getMessage("MD_FILES_DIFF_LOCATION_ERROR",
                                               m_DGBundle));
        }
        else
        // file could not be created: only warn about the metadata files
        {
            // If the file cannot be created, the check passes with an empty message and only the
            // metadata warning is set.
            createBean.setMetadataFilesWarn(true);
            retList.add(new Boolean("true"));
            retList.add("");
        }
        return retList;

     }


    /**
     * Compares the two broker configuration file parameters across instances. A list is returned
     * early, while still empty, when either query yields fewer than three entries, so
     * validatePage3 skips the check. A file whose name differs between instances gives [false,
     * message]. The directory test runs only when neither file is on ASM.
     */
    private ArrayList verifyRAC()
    {
        ArrayList retList = new ArrayList(4);

        ArrayList result1 = checkSameParam(CONFIG_FILE_1_QRY);
        if (result1.size() < 3)
            return retList;
        boolean dgBCF1 =
            ((Boolean)result1.get(2)).booleanValue();
        boolean dgBCF1asm = ((Boolean)result1.get(0)).booleanValue();
        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("dbBCF1 = " + dgBCF1);
        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("dbBCF1asm = " + dgBCF1asm);
        if (dgBCF1 == false)
        {
            retList.add(new Boolean("false"));
            retList.add(StandbyUtil.getMessage("MD_FILES_NOT_SAME_ERROR",
                                               m_DGBundle));
            return retList;
        }
        ArrayList result2 = checkSameParam(CONFIG_FILE_2_QRY);
        if (result2.size() < 3)
            return retList;
        boolean dgBCF2 =
            ((Boolean)result2.get(2)).booleanValue();
        boolean dgBCF2asm = ((Boolean)result2.get(0)).booleanValue();
        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("dbBCF2 = " + dgBCF2);
        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("dbBCF2asm = " + dgBCF2asm);
        if (dgBCF2 == false)
        {
            retList.add(new Boolean("false"));
            retList.add(StandbyUtil.getMessage("MD_FILES_NOT_SAME_ERROR",
                                               m_DGBundle));
            return retList;
        }

        if (dgBCF1asm == false && dgBCF2asm == false)
        {
            // The two calls append in order, so the first file's pair sits at indexes 0 and 1 and
            // the second file's pair at 2 and 3.
            retList = directorySearch((String)result1.get(1), retList);
            return directorySearch((String)result2.get(1), retList);

        }
        return retList;
    }


    /**
     * Returns [isAsm, firstValue, allSame] built from one row per instance. The first row is ASM
     * when its value starts with "+". ASM values are compared in full, and other values only by
     * file name. For example "/u01/a/dr1x.dat" and "/u02/b/dr1x.dat" count as the same. Comparison
     * stops at the first difference.
     */
    private ArrayList checkSameParam(String qry)
    {


        //Define a boolean variable to be returned. Initialize it to true.
        ArrayList retList = new ArrayList();
        boolean dgBrokerConfigFileSame = true;
        boolean is_asm = false;
        Vector configFiles = new Vector();
        OraclePreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt =
                    (OraclePreparedStatement)prmySess.prepareStatement(qry);

            rs = stmt.executeQuery();


            String prevValue = null;
            boolean firstValue = true;
            while (rs.next())
            {
                String curValue = rs.getString(1);

                if (!firstValue)
                {
                    String pcomp = prevValue;
                    String ccomp = curValue;
                    if (!is_asm)
                    {
                        pcomp =
                                StandbyUtil.getFileNameFromPath(prevValue);
                        ccomp =
                                StandbyUtil.getFileNameFromPath(curValue);
                    }
                    // Each row is compared only with the row before it; since the loop stops at
                    // the first mismatch, this still detects any mismatch.
                    if (!pcomp.equals(ccomp))
                    {
                        //Set boolean variable dgBrokerConfigFileSame to false and break from the while loop.
                        dgBrokerConfigFileSame = false;
                        break; // no need to check further
                    }
                }
                else
                {
                    is_asm = (curValue.indexOf("+") == 0);
                    retList.add(new Boolean(is_asm));
                    retList.add(curValue); /*for asm path*/
                    firstValue = false;
                }
                prevValue = curValue;
            }
            // With no rows the list holds only this flag, and verifyRAC treats a list that short
            // as no result.
            retList.add(new Boolean(dgBrokerConfigFileSame));

            return retList;
        }
        catch (Exception e)
        {
            // On any failure only a warning is flagged, and the list returned is too short for
            // verifyRAC to act on.
            createBean.setMetadataFilesWarn(true);
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("Exception occured while executing the query" +
                                         e.getMessage());
            return retList;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

    }

    protected boolean getReinitTables() throws VxxStandbyException,
                                               SQLException
    {
        // Default returns false.
        return false;
    }

    /**
     * Probes the ASM instance again when the host or home has been reselected for an ASM
     * conversion, then sets up destination defaults and validates. When an existing saved backup
     * is reused, it checks that the backup's name, id and type match the primary and this clone
     * before it chooses how the backup reaches the standby.
     */
    public String validatePage4() throws VxxStandbyException, SQLException
    {
        Hashtable errors = new Hashtable();
        HttpServletRequest request =
            createBean.getPageInfo().getServletRequest();

        String asmTarget = createBean.getAsmInstance();
        if (createBean.isReselectHostOracleHome() &&
            createBean.isConvertASM() && asmTarget != null &&
            !asmTarget.equals(""))
        {
            // The connection is opened only as a probe and closed at once; errors is passed to it
            // and checked further down.
            OracleConnection asmConn =
                ConvertUIUtil.getASMConnection(createBean.getPageInfo(),
                                               createBean.getAsmInstance(),
                                               "osm_instance",
                                               null, null, null, false,
                                               errors);
            if (asmConn != null)
            {
                try
                {
                    asmConn.close();
                }
                catch (SQLException sqlex)
                {
                    if (StandbyUtil.logger.isDebugEnabled())
                        StandbyUtil.logger.debug(sqlex.getMessage());
                }
            }
            createBean.setAsmConnected(false);
        }

        createBean.setSelectedHostOracleHome();

        createBean.setDefaultBeanProperties(errors, "destination");

        StandbyUtil.checkErrors(errors);
        // The warning is computed before the checks on the existing backup, and it is returned
        // only if those checks pass.
        String warning = validateClone();

        if ((!createBean.getIsNewBackupSet()) &&
            createBean.getIsExistingSavedBackup())
        { //existing backup
            createBean.setDefaultBeanProperties(errors, "source");
            StandbyUtil.checkErrors(errors);
            TemplateAttributes tempattr =
                createBean.getTemplateAttributes();

            // Backup templates with no database name, id or type are rejected as incompatible.
            if (tempattr.commAttr.dbName == null ||
                tempattr.commAttr.dbName.equals("") ||
                tempattr.commAttr.dbID == null ||
                tempattr.commAttr.dbID.equals("") ||
                tempattr.commAttr.backupType == null ||
                tempattr.commAttr.backupType.equals(""))
                throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_EXIST_BU_COMPAT_ERROR"));
            String dbname = getPrmyDBName();
            String dbid = getPrmyDBID();
            if ((dbname == null) || (dbid == null))
            {
                createBean.resetSrcDefault();
                throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
            }

            // The database name is matched ignoring case, but the dbid must match exactly.
            if (!tempattr.commAttr.dbName.equalsIgnoreCase(dbname) ||
                !tempattr.commAttr.dbID.equals(dbid))
            {

                createBean.resetSrcDefault();
                throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR"));
            }
            // The backup must be ALL_STANDBY or have the same purpose as cloneAttr; the error
            // names the standby type as physical or logical.
            if (!tempattr.commAttr.backupType.equals(ALL_STANDBY) &&
                !(tempattr.commAttr.backupType.equals(cloneAttr.getClonePurpose())))
            {
                createBean.resetSrcDefault();
                String type = m_DGBundle.getString("PHYSICAL");
                if (getStbyType().equals("logical"))
                {
                    type = m_DGBundle.getString("LOGICAL");
                }
               Object[] args = { type };
                throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_EXIST_BU_TYPE_ERROR",
                                                                     args,
                                                                     m_DGBundle));
            }
            // A backup kept at the standby site on another host is reached over NFS from its
            // existing source location.
            if (createBean.getBuLoc().equals("STANDBY") &&
                !createBean.getIsSameHost())
            {
                createBean.setDestBsLocationNfs(createBean.getExistingSrcBsLocation());
                cloneAttr.setIsBkupStandby(true);
                createBean.setFileTransferOrShare("NFS");
            }
            else
            {
                cloneAttr.setIsBkupStandby(false);
            }
        }
        return warning;
    }

    public String validatePage5() throws VxxStandbyException, SQLException
    {
        // The archive destination must be settled before validation runs.
        populateStbyArchDest();
        return validateClone();
    }

    public String validatePage6() throws VxxStandbyException, SQLException
    {


        // The spfile-uniqueness check runs with its own empty table, so it adds nothing to the
        // errors checked here.
        if (createBean.getConvertASMFlag())
        {
            ConvertBeanValidator.isSpfileNameUnique(createBean, createBean.getSpName(), 
                                                    createBean.getUniqueSpfileNamePattern(),
                                                    new Hashtable());
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("DBCloneBeanValidator.isSpfileNameUnique(): Unique spfile name on ASM is" +
                                         createBean.getUniqueSpfileNameForBackend());

        }

        // setCloneAttributes must run first, because the host and SID copied to the standby
        // instance come from cloneAttr; the SID becomes both the instance name and the SID.
        setCloneAttributes();
        standbySite.setStandbyType(getStbyType());
        standbySite.getSingleInstance().setHostName(cloneAttr.getDestHostName());
        standbySite.getSingleInstance().setInstanceName(cloneAttr.getDestSid());
        standbySite.getSingleInstance().setSid(cloneAttr.getDestSid());
        setImportDest();
        return validateClone();
    }


    /**
     * Chooses the standby archive destination. A physical standby uses the recovery area with OMF,
     * or the disk group when converting to ASM. A logical standby converting to ASM gets an empty
     * string. Every other case gets the OFA default.
     */
    public void populateStbyArchDest()
    {
        if (!createBean.getIsLogical() &&
            (createBean.getUseOMFFlag() ||
             createBean.getConvertASMFlag()))
        {
            if (createBean.getUseOMFFlag())
            {
                stbyArchDest = createBean.getRecoveryArea();
            }
            else {
                stbyArchDest = createBean.getDiskGroupForRF();

            }
        }
        else if (createBean.getIsLogical() &&
                 createBean.getConvertASMFlag())
        {
            stbyArchDest = "";
        }
        else
        {
            // The default is recomputed only when no value exists yet or the value still equals
            // the last computed one, so a user's edit is kept. Base "/u01/app/oracle" gives
            // "/u01/app/oracle/arc".
            if (stbyArchDest == null ||
                stbyArchDest.equals(stbyArchDestOrig))
            {
                String base = createBean.getOFABase();


                String sep = "/";
                // The separator follows the primary's operating system, not the standby host's.
                if (StandbyUtil.isArchNT(createBean.getPrmyInfo().OS))
                    sep = "\\";
                stbyArchDest = base + sep + "arc";

            }
        }
        // Records the value so the next call can tell a computed destination from an edited one.
        stbyArchDestOrig = stbyArchDest;

        String oldAllDir = createBean.getOldAllDir();
        // When the common directory has changed since the last call, the table settings are
        // rebuilt and the old value is reset.
        if (!createBean.getUseOMFFlag() &&
            !createBean.getConvertASMFlag() && oldAllDir != null &&
            !oldAllDir.equals(createBean.getAllDir()))
        {

            createBean.setUpTableInitialSettings(
                    new Hashtable());
            createBean.resetOldAllDir();
        }

        if (createBean.getConvertASMFlag())
            createBean.setDefaultDatafileLocationsForCustomization();

    }


    /**
     * Returns null without validating when the wizard is moving backward. Otherwise it fills the
     * error, warning and info tables from the bean and passes them on in that order. It then
     * applies page-specific defaults (page 3 credentials, page 4 network and admin locations) and
     * returns whatever setWarning gives for the warnings.
     */
    protected String validateClone() throws VxxStandbyException
    {

        HttpServletRequest request =
            createBean.getPageInfo().getServletRequest();
        if (!CreateConfigController.goingForward(request, createBean))
            return null;


        Hashtable errors = new Hashtable();
        Hashtable warnings = new Hashtable();
        Hashtable infos = new Hashtable();

        Hashtable messageTypes = new Hashtable();
        // Populate errors, warnings and infos. Do all the validation here.
        createBean.validate(errors, warnings, infos, messageTypes);

        // Message types go into the request only when the bean reported some.
        if (messageTypes != null && !messageTypes.isEmpty()) {
            request.setAttribute("messageTypes", messageTypes);
        }

        StandbyUtil.checkErrors(errors);
        StandbyUtil.checkHash(warnings,
                              createBean.getPageInfo().getServletRequest(),
                              true);
        checkInfo(infos);

        if (createBean.getPage() == 3)
            createBean.prefillDestHostUsernamePassword();
        else if (createBean.getPage() == 4)
        {
            createBean.setDefaultNetConfigFileLocation();
            createBean.setDefaultAdminLocation();
        }
        return StandbyUtil.setWarning(request, warnings);
    }

    /**
     * Info messages are stored under the request's "errors" attribute, and the message type "info"
     * marks them as informational.
     */
    private void checkInfo(Hashtable hash)
    {
        if (hash != null && !hash.isEmpty())
        {
            HttpServletRequest request =
                createBean.getPageInfo().getServletRequest();
            request.setAttribute("errors", hash);
            createBean.setMesgType("info");
        }
    }

    public boolean getConvertLogical()
    {
        // Default returns false.
        return false;
    }
}
