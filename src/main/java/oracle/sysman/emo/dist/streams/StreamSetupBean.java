/*
 * Holds the choices a multi-page setup flow collects for replicating changes from a source
 * database to a destination, and turns them into connection descriptors, process objects and a
 * submitted job. Most members are plain accessors. The working path is prepareTargetInfo, or one
 * of the two prepareData methods, which resolve host, port and service for each database through
 * StreamSetupCommandHandler and fetch global names and log file data. executeScriptsNow then runs
 * the matching preparation at most once, tracked by prepareForSQLGeneration, and hands this bean
 * to the handler to submit the job. The summary and pane methods read the same state back as
 * name/value rows and one-column tables.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This is the container class which holds all the user selection data in the
 * form of its data members
 */
public class StreamSetupBean extends DBObject {
	/**
	 * static member constants used in the UI rendering
	 */
	public static final String NAME = "name";
	public static final String VALUE = "value";
	/**
	 * Directory object name that generateDirObjs creates on both source and destination when plain
	 * paths were given; once it is created, both directory fields are switched to this name.
	 */
	public static final String DEFAULT_DIR_OBJ = "ORA_EM_STRM_DPUMP_10205";
	
	/**
	 * the logger
	 */
    public static final Category s_log = Category.getInstance("emo.streams");
    /**
     * The command handler which returns all the container data members' values
     */
    protected StreamSetupCommandHandler handler = null;

    private PageInfo pageInfo;
    private String srcVersion = null;
    private String destVersion = null;
    private boolean isSameVersion = false;
    private String dbLogMode = null;
    private String dbName = null;
    private String srcStrmUser = null;
    private boolean isCreateSrcStrmUser = false;
    private boolean isCreateDestStrmUser = false;
    private boolean oldUserNewQueue = false;
    private String srcStrmPwd = null;
    private String srcSYSUser = null;
    private String srcSYSPwd = null;
    private String destStrmUser = null;
    private String destStrmPwd = null;
    private String destSYSPwd = null;
    private String destSYSUser = null;
    /**
     * Rows of String arrays from the handler. Index 0 is the target name and index 3 its type, as
     * read by getTargetType. populateTargetDatabases removes cluster siblings of the chosen target
     * from it.
     */
    private Vector targetDatabases = null;
    private String destDB = null;
    private String sourceDB = null;
    private String host = null;
    private String port = null;
    private String sid = null;
    private String destGlobalName = null;
    private String captureName = null;
    private String propagateName = null;
    private String applyName = null;
    private String sourceDirectoryObject = null;
    private String destDirectoryObject = null;
    private String connectString = null;
    /**
     * Each UI data source is paired with the backing source declared after it, and both are
     * created together on first use by their getter.
     */
    private ProcsUIDataSource ds = null;
    private ProcsDataSource objSrc = null;
    private PropagateUIDataSource propDS = null;
    private PropagateDataSource propdsSRC = null;
    private DOUIDataSource dds = null;
    private DODataSource dObjSrc = null;
    /**
     * Schema and table lists behind the include and exclude pickers, created on first access by
     * their getters.
     */
    private SchemaList excludeSchemaList;
    private SchemaList includeSchemaList = null;
    private TableList excludeTableGlobalList;
    private TableList excludeTableSchemaList;
    private TableList includeTableList = null;
    private TableList tableLOVList = null;
    private TableSelectUIDataSource tsds = null;
    private TableSelectDataSource tsObjSrc = null;
    private IncludeSchemaUIDataSource isds = null;
    private IncludeSchemaDataSource incObjSrc = null;
    private ExTableSchemaUIDataSource exTableDS = null;
    private ExTableSchemaDataSource exTableObjSrc = null;
    private IncludeTableUIDataSource inTableDS = null;
    private IncludeTableDataSource inTableObjSrc = null;
    private SubsetTableUIDataSource subTableDS = null;
    private SubsetTableDataSource subTableObjSrc = null;
    /**
     * Set only through setReplicationMode, which also keeps the five rule flags below consistent
     * with it.
     */
    private String replicationMode = null;
    private boolean dmlChanges = true;
    private boolean ddlChanges = true;
    private boolean copyData = true;
    private boolean bidirectional = false;
    private boolean unsupportedErrorShown = false;
    private String hostUsername = null;
    private String hostPassword = null;
    private String destHostUsername = null;
    private String destHostPassword = null;
    /**
     * For the modes global, schema, table, subset and tts exactly one of these five flags is true;
     * for any other mode all five are false.
     */
    private boolean globalRule = false;
    private boolean schemaRule = false;
    private boolean tableRule = false;
    private boolean subsetRule = false;
    private boolean tts = false;
    private String eventName = null;
    private String contextPath = null;
    private String srcQueueName = null;
    private String destQueueName = null;
    private String targetName = null;
    private String targetType = null;
    private String destination = null;
    /**
     * Selections start as empty Vectors, so their getters return non-null until a setter stores
     * null.
     */
    private Vector excludedSchemas = new Vector();
    private Vector excludedTables = new Vector();
    private Vector includedSchemas = new Vector();
    private Vector includedTables = new Vector();
    private Vector includedSubset = new Vector();
    private boolean saveMode = false;
    /**
     * Set true at the end of either prepareData method, even when lookups inside it failed and
     * were only logged; executeScriptsNow skips preparation while this is true.
     */
    private boolean prepareForSQLGeneration = false;
    private String dmpFile = null;
    private String logFile = null;
    private String setupScript;
    private String setupScriptName;
    private String performAction = "TRUE";

    CaptureObj captureObj = null;
    PropagateObj propagateObj = null;
    ApplyObj applyObj = null;

    /**
     * Connection details for the source, the destination and the database feeding downstream
     * capture. The prepare methods create them lazily, and so do the destination host, port and
     * sid setters.
     */
    DBDescriptor sourceDescriptor = null;
    DBDescriptor destDescriptor = null;
    DBDescriptor dwnSrcDescriptor = null;
    
    private String srcHostUserName = null;
    private String srcHostUserPwd = null;
    private String destHostUserName = " ";
    private String destHostUserPwd = " ";
    private String actions = null;
    private String sourceName = null;
    private Locale locale = null;
    private String srcTargetName = null;
    private String destTargetName = null;
    private String destTargetType = null;
    private boolean serviceNameUsed = false;
    private boolean realTime = true;
    private boolean implicitLogFile = true;
    private boolean srcDbATarget;
    
    //Downstream Capture
    private boolean configLogParams = true;
    private boolean configDownstream = false;
    private boolean usingDownstream = false;
    /**
     * Written only through setStandbyRedoLoc, which guarantees a trailing path separator.
     */
    private String standbyRedoLoc = null;
   
    private String dwnSrcTarget = null;
    private String dwnSrcHost = null;
    private String dwnSrcPort = null;
    private String dwnSrcSid = null;
    private String dwnSrcUser = null;
    private String dwnSrcPass = null;    
    private String logArchiveDestParam = null;
    private String dwnSrcGlobalName = null;
    private String dwnSrcDBUniqueName = null;
    private String dwnDBUniqueName = null;
    /**
     * -1 means not yet fetched. The prepare methods query log file size and group count only while
     * either value is still -1.
     */
    private int logFileBytes = -1;
    private int onlineLogFileGroups = -1;
    
    //Transportable Table Space
    private Vector originalTS = new Vector();
    private Vector availableTS = new Vector();
    private Vector selectedTS = new Vector();
    /**
     * Cleared by the first setAvailableTS call, so only that first list is recorded as originalTS.
     */
    private boolean firstTime = true;
    private CredRowRecord[] recs = null;
    
    //PDP
    private boolean isPdpUsed = false;
    private boolean isScriptEdited = false;
    /**
     * Pane data sources for the review page. Each is built once on first request and then reused.
     */
    private ParamTableUIDataSource selObjsUids;
    private ParamTableUIDataSource excSchemasUids;
    private ParamTableUIDataSource excTablesUids;
    /**
     * Page numbering starts at 1; getMaxPages reports 5.
     */
    private int currentPageIndex = 1;
    private boolean isGridControl=true;
    private boolean isUsingDirObject=false;

    
    public boolean isUsingDirObject() {
    	return isUsingDirObject;
    }

    public void setIsUsingDirObject(boolean val) {
    	this.isUsingDirObject=val;
    }

    public String getDmpFile() {
		return dmpFile;
	}
	public void setDmpFile(String dmpFile) {
		this.dmpFile = dmpFile;
	}
	public void setLogFile(String file) {
    	this.logFile = file;
    }
    public String getLogFile() {
		return logFile;
	}
	
	public void setSourceDescriptor(DBDescriptor d) {
    	this.sourceDescriptor = d;
    }
    public DBDescriptor getSourceDescriptor() {
    	return this.sourceDescriptor;
    }
    public void setDestDescriptor(DBDescriptor d) {
    	this.destDescriptor = d;
    }
    public DBDescriptor getDestDescriptor() {
    	return this.destDescriptor;
    }
    
    public DBDescriptor getDwnDescriptor() {
    	return this.dwnSrcDescriptor;
    }
    public void setDwnDescriptor(DBDescriptor d) {
    	this.dwnSrcDescriptor = d;
    }
    
    public boolean isSameVersion() {
    	return isSameVersion;
    }
    
    public void setSameVersion(boolean val) {
    	this.isSameVersion = val;
    }
    
    public String getSrcTargetName() {
    	return this.srcTargetName;
    }
    
    public void setSrcTargetName(String tar) {
    	this.srcTargetName = tar;
    }
    
    public String getDestTargetName() {
    	return this.destTargetName;
    }
    
    public void setDestTargetName(String tar) {
    	this.destTargetName = tar;
    }
    
    public String getDestTargetType() {
    	return this.destTargetType;
    }
    
    public void setDestTargetType(String tar) {
    	this.destTargetType = tar;
    }
    
    /**
     * Returns the connect keyword that matches how the destination is addressed: SERVICE_NAME when
     * serviceNameUsed is set, otherwise SID.
     */
    public String retToken() {
    	if(isServiceNameUsed()) {
    		return "SERVICE_NAME";
    	} else {
    		return "SID";
    	}
    }
    
    public boolean isServiceNameUsed() {
    	return serviceNameUsed;
    }
    
    public void setServiceNameUsed(boolean val) {
    	this.serviceNameUsed=val;
    }
    
    public Locale getLocale() {
		return locale;
	}

   
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String getDestVersion() {
    	return destVersion;
    }
    
    public void setDestVersion(String ver) {
    	destVersion = ver;
    }
        
    /**
     * When no version was set, falls back to the version reported by the bean's EMConnection on
     * every call without storing it. With neither a stored version nor a connection it returns
     * null.
     */
    public String getSrcVersion() {
    	if(srcVersion==null) {
    		EMConnection conn = getEMConnection();
    		if(conn!=null) return conn.getDBVersion();
    	}
    	return srcVersion;
    }
    
    public void setSrcVersion(String ver) {
    	srcVersion = ver;
    }
    
    public String getDestGlobalName() {
    	return destGlobalName;
    }
    
    public void setDestGlobalName(String name) {
    	destGlobalName = name;
    }
    
    public boolean getPrepareForSQLGeneration() {
    	return prepareForSQLGeneration;
    }
    
    public void setPrepareForSQLGeneration(boolean val) {
    	prepareForSQLGeneration = val;
    }
    
    public String getSourceName() {
		return sourceName;
	}
    
	public void setSourceName(String name) {
		sourceName = name;
	}
	
	public String getSrcQueueName() {
		return srcQueueName;
	}
    
	public void setSrcQueueName(String q) {
		srcQueueName = q;
	}
	
	public String getDestQueueName() {
		return destQueueName;
	}
    
	public void setDestQueueName(String q) {
		destQueueName = q;
	}
    public String getActions() {
    	return actions;
    }
    public void setActions(String actions) {
    	this.actions = actions;
    }
    
    public String getDestHostUsername() {
		return destHostUsername;
	}
    
	public void setDestHostUsername(String name) {
		destHostUsername = name;		
	}

	public String getDestHostPassword() {
		return destHostPassword;
	}

	public void setDestHostPassword(String pass) {
		destHostPassword = pass;
	}

	public String getHostUsername() {
		return hostUsername;
	}

	public void setHostUsername(String name) {
		hostUsername = name;
	}

	public String getHostPassword() {
		return hostPassword;
	}

	public void setHostPassword(String pwd) {
		hostPassword = pwd;
	}

	public boolean getSaveMode() {
        return saveMode;
     }
    
     public void setSaveMode(boolean va) {
        saveMode = va;
     }    

     /* getters and setters of directory */
     public String getSourceDirectoryObject() {
         return sourceDirectoryObject;
     }
     public void setSourceDirectoryObject(String str) {
        sourceDirectoryObject = str;
     }

     public String getDestDirectoryObject() {
         return destDirectoryObject;
     }
     public void setDestDirectoryObject(String st) {
        destDirectoryObject = st;
     }

     /* getter and setters of user name & password */

     public String getSrcHostUserName() {
	 return srcHostUserName;
     }
     public void setSrcHostUserName(String name) {
	 srcHostUserName = name;
     }

    public String getSrcHostUserPwd() {
        return srcHostUserPwd;
    }
    public void setSrcHostUserPwd(String pwd) {
        srcHostUserPwd = pwd;
    }

    public String getDestHostUserName() {
        return destHostUserName;
    }
    public void setDestHostUserName(String name) {
        destHostUserName = name;
    }

    public String getDestHostUserPwd() {
        return destHostUserPwd;
    }
    public void setDestHostUserPwd(String pwd) {
        destHostUserPwd = pwd;
    }

    public void setIncludedSubset(Vector v) {
        includedSubset = v;
    }
    public Vector getIncludedSubset() {
        return includedSubset;
    }

    public void setSourceDB(String db) {
        sourceDB = db;
    }
    public String getSourceDB() {
        return sourceDB;
    }

    public void setOldUserNewQueue(boolean val) {
       oldUserNewQueue = val;    
    }
    
    public boolean getOldUserNewQueue() {
       return oldUserNewQueue;    
    }
    
    public void setCreateSrcStrmUser(boolean val) {
       isCreateSrcStrmUser = val;    
    }
    
    public void setCreateDestStrmUser(boolean val) {
       isCreateDestStrmUser = val;    
    }
    
    public boolean getCreateSrcStrmUser() {
       return isCreateSrcStrmUser;    
    }
    
    public boolean getCreateDestStrmUser() {
       return isCreateDestStrmUser;    
    }
    
    public void setIncludedTables(Vector v) {
        includedTables = v;
    }
    public Vector getIncludedTables() {
        return includedTables;
    }

    public void setIncludedSchemas(Vector v) {
        includedSchemas = v;
    }

    public Vector getIncludedSchemas() {
        return includedSchemas;
    }

    public void setExcludedSchemas(Vector v) {
        excludedSchemas = v;
    }
    public void setExcludedTables(Vector v) {
        excludedTables = v;
    }

    public Vector getExcludedSchemas() {
        return excludedSchemas;
    }
    public Vector getExcludedTables() {
        return excludedTables;
    }

    public String getTargetName() {
        return targetName;
    }
    public void setTargetName(String name) {
        targetName = name;
    }
    
    public String getTargetType() {
        return targetType;
    }
    public void setTargetType(String type) {
        targetType = type;
    }
    
    public String getPath() {
        return contextPath;
    }
    public void setPath(String path) {
        contextPath = path;
    }
    
    public String getEventName() {
	return eventName;
    }
    public void setEventName(String name) {
        eventName = name;
    }

    public boolean isGlobalRule() {
        return globalRule;
    }

    public boolean isSchemaRule() {
        return schemaRule;
    }

    public boolean isTableRule() {
        return tableRule;
    }

    public boolean isSubsetRule() {
        return subsetRule;
    }

    public boolean isTTS() {
        return tts;
    }

    public boolean getCopyData() {
        return copyData;
    }
    public void setCopyData(boolean value) {
        copyData = value;
    }

    public void setBidirectional(boolean value) {
        bidirectional = value;
    }

    public boolean getBidirectional() {
        return bidirectional;
    }

    public void setUnsupportedErrorShown(boolean value) {
        unsupportedErrorShown = value;
    }
    public boolean getUnsupportedErrorShown() {
        return unsupportedErrorShown;
    }

    public boolean getDDLChanges() {
		return ddlChanges;
	}

    public void setDDLChanges(boolean value) {
		ddlChanges = value;
	}

	public boolean getDMLChanges() {
        return dmlChanges;
    }

    public void setDMLChanges(boolean change) {
        dmlChanges = change;
    }
    public boolean isDMLChanges() {
        return dmlChanges;
    }

    public boolean isDDLChanges() {
        return ddlChanges;
    }
    public boolean isCopyData() {
        return copyData;
    }

    public String getReplicationMode() {
        return replicationMode;
    }
    /**
     * The mode must be non-null, since equals is called on it directly. Example: "table" leaves
     * only tableRule true. An unrecognised value such as "custom" clears all five flags, and
     * getReplicationText then falls through to its transportable tablespace text.
     */
    public void setReplicationMode(String mode) {
        replicationMode = mode;
        if(replicationMode.equals("global")){
            
           globalRule = true;
           schemaRule = false;
           tableRule = false;
           subsetRule = false;
           tts = false;
        }else if(replicationMode.equals("schema")){
           
           globalRule = false;
           schemaRule = true;
           tableRule = false;
           subsetRule = false;
           tts = false;
        }else if(replicationMode.equals("table")){
           
           globalRule = false;
           schemaRule = false;
           tableRule = true;
           subsetRule = false;
           tts = false;
        }else if(replicationMode.equals("subset")){

           globalRule = false;
           schemaRule = false;
           tableRule = false;
           subsetRule = true;
           tts = false;
        }else if(replicationMode.equals("tts")){

           globalRule = false;
           schemaRule = false;
           tableRule = false;
           subsetRule = false;
           tts = true;
      }else{
           globalRule = false;
           schemaRule = false;
           tableRule = false;
           subsetRule = false;
           tts = false;
      }
    }

    public String getCaptureName() {
        return captureName;
    }
    public void setCaptureName(String name) {
        captureName = name;
    }

    public String getPropagateName() {
        return propagateName;
    }
    public void setPropagateName(String name) {
        propagateName = name;
    }

    public String getApplyName() {
        return applyName;
    }
    public void setApplyName(String name) {
        applyName = name;
    }

    /**
     * Destination host, port and sid delegate to destDescriptor. The getters return null before
     * the descriptor exists, while the setters create it on first use, so the setters can be
     * called in any order.
     */
    public String getDestHost() {
    	if(destDescriptor != null){
            return destDescriptor.getHostName();
        }
    	else
            return null;
    }
    public void setDestHost(String host) {
        if(destDescriptor == null)
        destDescriptor = new DBDescriptor();
        destDescriptor.setHostName(host);        
    }

    public String getDestPort() {
    	if(destDescriptor != null)
            return destDescriptor.getPort();
        else
            return null;
    }
    public void setDestPort(String port) {
    	if(destDescriptor == null)
            destDescriptor = new DBDescriptor();
    	destDescriptor.setPort(port);
    }

    public String getDestSid() {
    	if(destDescriptor != null)
            return destDescriptor.getServiceName();
        else
            return null;
    }
    public void setDestSid(String sid) {
    	if(destDescriptor == null)
            destDescriptor = new DBDescriptor();
    	destDescriptor.setServiceName(sid);
    }

    public String getTarDB() {
        return destDB;
    }
    public void setTarDB(String db) {
        destDB = db;
    }
    /**
     * Scans every row without stopping, so when two rows share the name the later row's type wins.
     * With no match the result is oracle_database. Each row is read at index 3, so rows need at
     * least four entries.
     */
    public String getTargetType(String name) {
        String type = null;
        for (int i=0;i<targetDatabases.size(); i++) {
            String[] tarInfo = (String[])targetDatabases.elementAt(i);
            if (name.equals(tarInfo[0])) {
                type = tarInfo[3];
            }
        }
        if (type == null)
            type = "oracle_database";
        return type;
    }

    /**
     * Builds a new Vector holding only index 0 of each row, so edits to the result do not change
     * targetDatabases.
     */
    public Vector getTargetDBs() {
        Vector targets = new Vector();
        for (int i=0;i<targetDatabases.size(); i++){
            String[] tarInfo = (String[])targetDatabases.elementAt(i);
            targets.add(tarInfo[0]);
        }
        return targets;
    }

    /**
     * Reloads targetDatabases from the handler, then removes databases in the same cluster as the
     * target given by name, using the type request parameter to choose the rule. On a SQLException
     * the previous list is kept and the error is logged only when debug logging is on.
     */
    public void populateTargetDatabases(PageInfo pageInfo, String name) {
        String type = null;
        String[] tarInfo=null;
        Vector members = null;
        if (targetDatabases == null)
            targetDatabases = new Vector();
        // handler is first assigned here. The constructor calls this method, so later methods such
        // as getExcludeSchemaDataSource use handler without checking it for null.
        if (handler == null)
            handler = StreamSetupCommandHandler.getInstance();
        try {
            targetDatabases = handler.populateTargetDB(pageInfo, null, null,  null);
        }catch(java.sql.SQLException se) {
            if(s_log.isDebugEnabled()) s_log.error("Error getting database name : ", se);
        }
        PageInfo pgInfo = pageInfo;
        type = pgInfo.getServletRequest().getParameter("type");
        // For a cluster database, drops every row whose name equals one of its member instances.
        if (type != null && type.equals("rac_database")) {
            members = ClusterUtil.getMembers(pageInfo, name, "rac_database");
            if (members != null && members.size() > 0) {
                for (int i=0;i<members.size(); i++) {
                    String memberName = (String)members.elementAt(i);
                    for (int j=0; j<targetDatabases.size(); j++) {
                        tarInfo = (String[])targetDatabases.elementAt(j);
                        String dbName = tarInfo[0];
                        // After removing element j, the next row shifts into slot j, so j is
                        // stepped back. Example: rows [a, b, c] with b a member. b is removed at
                        // j=1, j becomes 0, and the loop increments it to 1, where it checks c.
                        if (dbName.equals(memberName)){
                            targetDatabases.removeElementAt(j);
                            j--;
                        }
                    }
                }
            }
        }
        // For a single-instance type, first asks whether the target is a cluster instance. If it
        // is, its sibling instances and the cluster parent itself are removed.
        if (type != null && type.equals("oracle_database")) {
            boolean isRac = RacDatabaseUtil.isRac(pageInfo,name,type);
            if (isRac) {
                String parent = ClusterUtil.getParent(pageInfo, name, "oracle_database");
                members = ClusterUtil.getMembers(pageInfo,parent, "rac_database");
                for (int i=0;i<members.size(); i++) {
                    String memberName = (String)members.elementAt(i);
                    for (int j=0;j<targetDatabases.size(); j++) {
                        tarInfo = (String[])targetDatabases.elementAt(j);
                        String dbName = tarInfo[0];
                        if (dbName.equals(memberName) || dbName.equals(parent)){
                            targetDatabases.removeElementAt(j);
                            j--;
                        }
                    }
                }
            } else {
                // The target is not a cluster instance. Each listed database that is itself a
                // member of its cluster parent is removed, and i is stepped back after each
                // removal for the same reason as above. The inner scan stops once the row is gone.
                for (int i=0; i<targetDatabases.size(); i++) {
                    tarInfo = (String[])targetDatabases.elementAt(i);
                    String name1 = tarInfo[0];
                    String type1 = tarInfo[1];
                    boolean isRAC = RacDatabaseUtil.isRac(pageInfo,name1,type);
                    if (isRAC) {
                        String parent = ClusterUtil.getParent(pageInfo, name1, type1);
                        members = ClusterUtil.getMembers(pageInfo,parent, "rac_database");
                        for (int j=0;j<members.size(); j++) {
                            String memberName = (String)members.elementAt(j);
                            if (memberName.equals(name1)){
                                targetDatabases.removeElementAt(i);
                                i--;
                                break;
                            }
                        }
                    }
                }
            }
	    }
    }
    public String getDestStrmUser() {
    	return destStrmUser;
    }
    
    public void setDestStrmUser(String user) {
    	destStrmUser = user;
    }

    public String getDestSYSUser() {
    	return destSYSUser;
    }
    
    public void setDestSYSUser(String user) {
    	destSYSUser = user;
    }

    public String getDestStrmPwd() {
    	return destStrmPwd;
    }
    
    public void setDestStrmPwd(String pwd) {
    	destStrmPwd = pwd;
    }

    public String getDestSYSPwd() {
    	return destSYSPwd;
    }
    
    public void setDestSYSPwd(String pwd) {
    	destSYSPwd = pwd;
    }

    /**
     * With no explicit user, reports the user name of the bean's connection on every call without
     * storing it; getSrcStrmPwd below does the same with the password.
     */
    public String getSrcStrmUser() {
    	if (srcStrmUser==null) {
    		EMConnection conn = getEMConnection();
    		if (conn!=null) {
    			return conn.getUsername();
    		}
    	}
        return srcStrmUser;
    }

    public void setSrcStrmUser(String srcUser) {
        srcStrmUser = srcUser;
    }

    public String getSrcStrmPwd() {
    	if (srcStrmPwd==null) {
    		EMConnection conn = getEMConnection();
    		if (conn!=null) {
    			return conn.getPassword();
    		}
    	}    	
    	return srcStrmPwd;
    }
    
    public void setSrcStrmPwd(String pwd) {
    	srcStrmPwd = pwd;
    }
    
    /**
     * Masked view for forms. Returns six asterisks when a password is held and an empty string
     * when it is null or empty, never the password itself.
     */
    public String getSrcStrmSecretPwd() {
        if(srcStrmPwd != null && !srcStrmPwd.equals(""))
	    return "******";
        else
	    return "";
    }

    /**
     * Paired with the masked getter. A posted value equal to the mask means unchanged and is
     * ignored, as is null, so redisplaying a form does not overwrite the stored password. Any
     * other value, including an empty string, replaces it.
     */
    public void setSrcStrmSecretPwd(String password) {
        if(password != null && !password.equals("******"))
	    setSrcStrmPwd(password);
    }

    public String getSrcSYSSecretPwd() {
        if(srcSYSPwd != null && !srcSYSPwd.equals(""))
	    return "******";
        else
	    return "";
    }

    public void setSrcSYSSecretPwd(String password) {
        if(password != null && !password.equals("******"))
	    setSrcSYSPwd(password);
    }

    /**
     * Same mask rule as the other secret accessors, applied to hostPassword; the destination
     * streams and SYS pairs below follow it too.
     */
    public String getHostSecretPassword() {
        if(hostPassword != null && !hostPassword.equals(""))
            return "******";
        else
            return "";
    }

    public void setHostSecretPassword(String pwd) {
        if(pwd != null && !pwd.equals("******"))
            setHostPassword(pwd);
    }
    
    public String getDestStrmSecretPwd() {
        if(destStrmPwd != null && !destStrmPwd.equals(""))
            return "******";
        else
            return "";
    }

    public void setDestStrmSecretPwd(String password) {
        if(password != null && !password.equals("******"))
            setDestStrmPwd(password);
    }

    public String getDestSYSSecretPwd() {
        if(destSYSPwd != null && !destSYSPwd.equals(""))
            return "******";
        else
            return "";
    }

    public void setDestSYSSecretPwd(String password) {
        if(password != null && !password.equals("******"))
            setDestSYSPwd(password);
    }
    
    public String getSrcSYSUser() {
    	return srcSYSUser;
    }
    
    public void setSrcSYSUser(String user) {
    	srcSYSUser = user;
    }

    public String getSrcSYSPwd() {
    	return srcSYSPwd;
    }
    
    public void setSrcSYSPwd(String pwd) {
    	srcSYSPwd = pwd;
    }    
    
    /**
     * Sets the connection before loading the target list. pageInfo is stored only after
     * populateTargetDatabases has used the one passed in. The target request parameter names the
     * database whose cluster siblings are removed from the list.
     */
    public StreamSetupBean(PageInfo pageInfo, EMConnection conn) {
        setEMConnection(conn);
        populateTargetDatabases(pageInfo, pageInfo.getServletRequest().getParameter("target"));
        this.pageInfo = pageInfo;
    }
    /**
     * Queried once through the handler and cached; a null result stays uncached and is queried
     * again on the next call. SQL errors are rethrown as AdminObjectException with the same
     * message.
     */
    public String getDBLogMode() throws AdminObjectException {
        try {
            if (dbLogMode == null) {
                if (handler == null)
                    handler = StreamSetupCommandHandler.getInstance();
                dbLogMode = handler.getDBLogMode(getEMConnection());
            }
        } catch (SQLException ex) {
            throw new AdminObjectException(ex.getMessage());
        }
        return dbLogMode;
    }
    
    public void setDBLogMode(String mode){
    	dbLogMode=mode;
    }

    /**
     * Cached like getDBLogMode, but a SQLException is only logged at debug level and null is
     * returned. getSrcSummary then leaves out the database row, and the next call tries again.
     */
    public String getDBName() {
        try {
            if (dbName == null) {
                if (handler == null)
                    handler = StreamSetupCommandHandler.getInstance();
                dbName = handler.getDBName(getEMConnection());
            }
        } catch (SQLException ex) {
            if(s_log.isDebugEnabled()) s_log.debug("Error getting database name : "+ex.toString());
        }
        return dbName;
    }
    /**
     * Both table exclusion lists start empty and are filled elsewhere; only the schema lists below
     * are loaded from the database.
     */
    public TableList getExcludeTableGlobalRuleDataSource() {
        if (excludeTableGlobalList == null) {
            excludeTableGlobalList = new TableList();
        }
        return excludeTableGlobalList;
    }

    /**
     * Loaded once from the handler's schema query on the current connection. Later calls return
     * the cached list even if the schemas change.
     */
    public SchemaList getExcludeSchemaDataSource() throws AdminObjectException {
        if (excludeSchemaList == null) {
            excludeSchemaList = new SchemaList();
            excludeSchemaList.populate(handler.populateSchemaList(getEMConnection(),null));
        }
        return excludeSchemaList;
    }

    /**
     * On the first call, loads tables for the connection's user name with an empty string as the
     * third argument. setTableLOVList can replace the cached list.
     */
    public TableList getTableLOVList() throws java.sql.SQLException {
        if (tableLOVList == null) {
            tableLOVList = new TableList();
            tableLOVList.populate(handler.populateTableLOVList(getEMConnection(),getEMConnection().getUserName(),""));
        }
        return tableLOVList;
    }

    public void setTableLOVList(TableList tl){
    	tableLOVList = tl;
    }
    public TableList getExcludeTableSchemaRuleDataSource() {
        if (excludeTableSchemaList == null) {
            excludeTableSchemaList = new TableList();
        }
        return excludeTableSchemaList;
    }

    /**
     * A separate instance from the exclusion list, loaded by the same query, so selections in one
     * do not alter the other.
     */
    public SchemaList getIncludeSchemaDataSource() throws AdminObjectException {
        if (includeSchemaList == null) {
            includeSchemaList = new SchemaList();
            includeSchemaList.populate(handler.populateSchemaList(getEMConnection(),null));
        }
        return includeSchemaList;
    }

    public TableList getIncludeTableDataSource() {
        if (includeTableList == null) {
            includeTableList = new TableList();
        }
        return includeTableList;
    }

    /**
     * Each UI data source wraps a backing source built with the locale current at its first call.
     * Changing the locale afterwards does not rebuild it.
     */
    public SimpleTableUIDataSource getPropDataSource() {
      if(propDS==null) {
        propdsSRC = new PropagateDataSource(locale);
        propDS = new PropagateUIDataSource(propdsSRC);
      }
      return propDS;
    }

    public SimpleTableUIDataSource getDataSource() {
      if(ds==null) {
        objSrc = new ProcsDataSource(locale);
        ds = new ProcsUIDataSource(objSrc);
      }
      if(s_log.isDebugEnabled()) s_log.debug("Returing ProcsUIDataSource "+ds);
      return ds;
    }

    public SimpleTableUIDataSource getDirectoryDataSource() {
      if(dds==null) {
        dObjSrc = new DODataSource(locale);
        dds = new DOUIDataSource(dObjSrc);
      }
      if(s_log.isDebugEnabled()) s_log.debug("Returning DOUIDataSource "+dds);
      return dds;
    }

    public String getDestination() {
        return destination;
    }
    public void setDestination(String dest) {
        destination = dest;
    }

    /**
     * Returns null, and getInitializer does the same; this bean supplies no SQL generator or
     * initializer of its own, and initializeAll does nothing.
     */
    public EMObjectSQLGenerator getSQLGenerator() {
        return null;
    }

    public void initializeAll() throws AdminObjectException {
    }

    public EMObjectInitializer getInitializer() {
        return null;
    }
    
    /**
     * Fills destDescriptor and sourceDescriptor. Outside embedded console mode, the destination's
     * host, port and service come from the handler for destDB, a cluster destination also gets a
     * connect string, and destGlobalName is fetched by logging in as the destination streams user.
     * In embedded mode, the destination descriptor is rebuilt from values already set through
     * setDestHost, setDestPort and setDestSid.
     */
    public void prepareTargetInfo(PageInfo pageInfo){
    	String[] connectInfo = new String[3];
    	if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())){
	        destTargetType = getTargetType(destDB);
	        // The returned array is read as host, port, service. A null result leaves
	        // destDescriptor and destGlobalName untouched.
	        connectInfo = handler.getTargetInfo(destDB, destTargetType, pageInfo);	        
	        if(connectInfo != null){
	        	if(destDescriptor == null)
	        		destDescriptor = new DBDescriptor();
	        	destDescriptor.setHostName(connectInfo[0]);
	        	destDescriptor.setPort(connectInfo[1]);
	        	destDescriptor.setServiceName(connectInfo[2]);        
	        	if(RacDatabaseUtil.isRac(pageInfo, destTargetName, destTargetType)){	            	
	            		destDescriptor.setConnectString(RacDatabaseUtil.getConnectionString(pageInfo, destTargetName, destTargetType));
	            }                 
	        	try {
	        		// Needs destStrmUser and destStrmPwd to be set already. A failure is logged,
	        		// and destGlobalName keeps its earlier value.
	        		destGlobalName = handler.getDestGlobalName(destDescriptor, destStrmUser, destStrmPwd, isServiceNameUsed());
	        	}catch(java.sql.SQLException se) {
	        		if(s_log.isDebugEnabled()) s_log.error("Exception :: populateProcessInfo method => ", se);    			    		  		  
	        	}
	        }
    	}else{    		    		
    		connectInfo[0] = getDestHost();
    		connectInfo[1] = getDestPort();
    		connectInfo[2] = getDestSid();
    		if(destDescriptor == null)
        		destDescriptor = new DBDescriptor();
    		destDescriptor.setHostName(connectInfo[0]);
        	destDescriptor.setPort(connectInfo[1]);
        	destDescriptor.setServiceName(connectInfo[2]);        
    	}
    	    	
        // The source is looked up in both modes, using sourceName and targetType; a null result
        // leaves sourceDescriptor as it was.
        connectInfo = handler.getTargetInfo(sourceName, targetType, pageInfo);
        if(connectInfo != null){
        	if(sourceDescriptor == null)
        		sourceDescriptor = new DBDescriptor();
        	System.out.println("src info :"+connectInfo[0] +":"+ connectInfo[1] +":"+  connectInfo[2]);
        	sourceDescriptor.setHostName(connectInfo[0]);
            sourceDescriptor.setPort(connectInfo[1]);
            sourceDescriptor.setServiceName(connectInfo[2]);
            // A cluster source also gets a full connect string in addition to host, port and
            // service.
            if(RacDatabaseUtil.isRac(pageInfo, sourceName, targetType)){
            	sourceDescriptor.setConnectString(RacDatabaseUtil.getConnectionString(pageInfo, sourceName, targetType));
            }
        }           
                
    } 

    /**
     * Builds the capture, propagation and apply objects from the chosen names and lets the handler
     * fill in their details. When downstream capture is used, it also resolves the downstream
     * source descriptor, and it fetches global names and log file data. Each failing lookup is
     * logged and skipped, and prepareForSQLGeneration is set at the end regardless.
     */
    public void prepareDataForSQLGeneration(PageInfo pageInfo) {
    	// Existing process objects are reused, so repeat calls only refresh their names before the
    	// handler repopulates them.
    	if(captureObj==null)
            captureObj = new CaptureObj();
        if(propagateObj==null)
            propagateObj = new PropagateObj();
        if(applyObj==null)
            applyObj = new ApplyObj();

        captureObj.setCaptureName(captureName);
        propagateObj.setPropagateName(propagateName);
        applyObj.setApplyName(applyName);
           
        if(handler == null)
        	handler = StreamSetupCommandHandler.getInstance();
        try {            	       	
        	handler.populateProcessInfo(getEMConnection(), captureObj, propagateObj, applyObj);            	    			            
    	} catch(AdminObjectException ex) {
    		if(s_log.isDebugEnabled()) s_log.error("Exception :: populateProcessInfo method => ", ex);        			    		
    	}
        
        String[] connectInfo = new String[3];
        // The downstream source comes from its registered target in grid mode. In embedded mode it
        // comes from dwnSrcHost, dwnSrcPort and dwnSrcSid.
        if(usingDownstream){
        	if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())){        		        		
        		connectInfo = handler.getTargetInfo(getDwnSrcTarget(), getTargetType(getDwnSrcTarget()), pageInfo);
    	        if(connectInfo != null){
    	        	if(dwnSrcDescriptor == null)
    	        		dwnSrcDescriptor = new DBDescriptor();
    	        	dwnSrcDescriptor.setHostName(connectInfo[0]);
    	        	dwnSrcDescriptor.setPort(connectInfo[1]);
    	        	dwnSrcDescriptor.setServiceName(connectInfo[2]); 
    	        }
        	}
	        else{	    		    		
	    		connectInfo[0] = getDestHost();
	    		connectInfo[1] = getDestPort();
	    		connectInfo[2] = getDestSid();
	    		if(dwnSrcDescriptor == null)
	        		dwnSrcDescriptor = new DBDescriptor();
	    		dwnSrcDescriptor.setHostName(getDwnSrcHost());
	        	dwnSrcDescriptor.setPort(getDwnSrcPort());
	        	dwnSrcDescriptor.setServiceName(getDwnSrcSid());	        	
	    	}	    	
        }
        
        try {   
        	// destDescriptor must already hold the destination, for example from
        	// prepareTargetInfo. A SQLException here skips every remaining lookup in this block.
        	destGlobalName = handler.getDestGlobalName(destDescriptor, destStrmUser, destStrmPwd, isServiceNameUsed());       	
        	// The downstream global name is fetched only when still unknown, so a value stored
        	// through setDwnSrcGlobalName is kept.
        	if(usingDownstream && dwnSrcGlobalName == null){        		
        		dwnSrcGlobalName = handler.getDestGlobalName(dwnSrcDescriptor, dwnSrcUser, dwnSrcPass, isServiceNameUsed());        		
        	}        	        
            // With configDownstream set, this connection's unique name is read, and the downstream
            // global name is fetched again if the earlier step left it null.
            if(configDownstream){
            	dwnDBUniqueName = handler.getDBUniqueName(getEMConnection());
            	if(dwnSrcGlobalName == null) {
            		dwnSrcGlobalName = handler.getDestGlobalName(dwnSrcDescriptor, dwnSrcUser, dwnSrcPass, isServiceNameUsed());
            	}
            	// Credentials for the downstream source are used when its user, password and host
            	// are all known. Otherwise the source database's streams login is used, and the
            	// downstream global name is passed along.
            	if (logFileBytes == -1 || onlineLogFileGroups == -1) {
            		String[] logFileDatas = null;
            		if (dwnSrcUser!=null && dwnSrcDescriptor!=null && dwnSrcDescriptor.getHostName()!=null && dwnSrcPass!=null) {
            			logFileDatas = handler.getDBNameAndLogFileDatas(dwnSrcDescriptor, dwnSrcUser, dwnSrcPass, isServiceNameUsed());	
            		} else {
            			logFileDatas = handler.getDBNameAndLogFileDatas(sourceDescriptor, getSrcStrmUser(), getSrcStrmPwd(), isServiceNameUsed(), dwnSrcGlobalName);
            		}            		
            		// Only a three-element result is taken, read as byte size, group count and
            		// unique name. Any other length leaves the -1 markers in place, so a later
            		// call retries. Integer.parseInt throws NumberFormatException on non-numeric
            		// text, and the SQLException catch below does not handle it.
            		if(logFileDatas.length == 3){
            			logFileBytes=Integer.parseInt(logFileDatas[0]);
            			onlineLogFileGroups=Integer.parseInt(logFileDatas[1]);
            			dwnSrcDBUniqueName=logFileDatas[2];
            		}
            	}
            }
            
        }catch(SQLException ex) {

        	if(s_log.isDebugEnabled()) s_log.error("Exception gettting global name of the destination database :: ", ex);
        }
        prepareForSQLGeneration = true;
    }
    
    /**
     * Makes sure directory objects exist on both databases for the dump files. With downstream
     * capture, a STANDBY_LOG_LOC object is created on the source, pointing either at
     * sourceDirectoryObject read as a path or at the path looked up from that named object. When
     * plain paths are in use, DEFAULT_DIR_OBJ is created on the source and, through a separate
     * JDBC connection as the destination streams user, on the destination.
     */
    protected void generateDirObjs()
	{
		Connection destConn=null;
		try {
			if(usingDownstream && !isUsingDirObject()) {
				
					handler.createDirectoryObject(getEMConnection(), "STANDBY_LOG_LOC", sourceDirectoryObject);
				
			} else if(usingDownstream && isUsingDirObject()) {
				//generate dir path to be used in dwnstream creation..pick up from the dir obj at src
				String srcDirPath=null;
					// The path is resolved from the named source object first, then used to create
					// STANDBY_LOG_LOC.
					srcDirPath = handler.getDirectoryPath(getEMConnection(), sourceDirectoryObject);
					handler.createDirectoryObject(getEMConnection(), "STANDBY_LOG_LOC", srcDirPath);
				
			}
			
			// Skipped once directory objects are in use, when no source path is set, or when the
			// source already names the default object.
			if(!isUsingDirObject() && sourceDirectoryObject!=null && !sourceDirectoryObject.equals(DEFAULT_DIR_OBJ)) {
				handler.createDirectoryObject(getEMConnection(), DEFAULT_DIR_OBJ, sourceDirectoryObject);
				Properties props = new Properties();
				String connStr = null;				
    			// The URL form follows the addressing choice. With host h, port 1521 and name s,
    			// service-name mode yields @//h:1521/s, and SID mode yields @h:1521:s.
    			if(isServiceNameUsed()) {
    				connStr = "jdbc:oracle:thin:@//"+destDescriptor.getHostName()+":"+destDescriptor.getPort()+"/"+destDescriptor.getServiceName();
    			} else {
             		connStr = "jdbc:oracle:thin:@"+destDescriptor.getHostName()+":"+destDescriptor.getPort()+":"+destDescriptor.getServiceName();            			
    			}
    			props.put("user",destStrmUser);
				props.put("password",destStrmPwd);
				// A user named sys, in any letter case, logs in with the sysdba role. destStrmUser
				// must be non-null here, since a method is called on it.
				if(destStrmUser.equalsIgnoreCase("sys")) {
					props.put("internal_logon","sysdba");
				}
				// This connection exists only for this call and is closed right after the
				// destination object is created.
				destConn = DriverManager.getConnection(connStr,props);
				if(destConn!=null) {
					
						handler.createDirectoryObject(destConn, DEFAULT_DIR_OBJ, destDirectoryObject);
						// Switching both fields to the object name and setting isUsingDirObject
						// makes a repeat call skip this block. It also makes the summaries label
						// the value as an object rather than a directory.
						sourceDirectoryObject=DEFAULT_DIR_OBJ;
						destDirectoryObject=DEFAULT_DIR_OBJ;
						setIsUsingDirObject(true);
						destConn.close();
						destConn=null;
					
				}
			}
		}catch(SQLException se) {
			  // On a SQL failure the destination connection, if opened, is closed and the error is
			  // dropped; the directory fields keep their earlier values.
			  if((destConn!=null)) {
				   try {
					   destConn.close(); destConn=null;
				   }catch(SQLException sse) { }
			   }
     
		}
	}
    

    /**
     * Preparation for the configDownstream path. Resolves the source from its registered target
     * and builds the downstream descriptor from the host, port and sid fields. It then reads this
     * connection's unique name, the downstream global name if unknown, and the log file data
     * through the downstream credentials. Errors are logged at debug level, and
     * prepareForSQLGeneration is set at the end regardless.
     */
    public void prepareDataForDwnstrSQLGeneration(PageInfo pageInfo) {
    	if(handler == null)
        	handler = StreamSetupCommandHandler.getInstance();
    	String[] connectInfo = new String[3];
    	connectInfo = handler.getTargetInfo(sourceName, targetType, pageInfo);
        if(connectInfo != null){
        	if(sourceDescriptor == null)
        		sourceDescriptor = new DBDescriptor();
        	sourceDescriptor.setHostName(connectInfo[0]);
            sourceDescriptor.setPort(connectInfo[1]);
            sourceDescriptor.setServiceName(connectInfo[2]);
            if(RacDatabaseUtil.isRac(pageInfo, sourceName, targetType)){
            	sourceDescriptor.setConnectString(RacDatabaseUtil.getConnectionString(pageInfo, sourceName, targetType));
            }
        }           	    	    	    		    		
		if(dwnSrcDescriptor == null)
    		dwnSrcDescriptor = new DBDescriptor();
		dwnSrcDescriptor.setHostName(dwnSrcHost);
    	dwnSrcDescriptor.setPort(dwnSrcPort);
    	dwnSrcDescriptor.setServiceName(dwnSrcSid);        	   
    	    	
        try {        	
        	dwnDBUniqueName = handler.getDBUniqueName(getEMConnection());
        	if(dwnSrcGlobalName == null)
        		dwnSrcGlobalName = handler.getDestGlobalName(dwnSrcDescriptor, dwnSrcUser, dwnSrcPass, isServiceNameUsed());
            if(logFileBytes == -1 || onlineLogFileGroups == -1){                	
            	String[] logFileDatas = handler.getDBNameAndLogFileDatas(dwnSrcDescriptor, dwnSrcUser, dwnSrcPass, isServiceNameUsed());        	
            	// As in prepareDataForSQLGeneration, only a three-element result replaces the -1
            	// markers.
            	if(logFileDatas.length == 3){
            		logFileBytes=Integer.parseInt(logFileDatas[0]);
        			onlineLogFileGroups=Integer.parseInt(logFileDatas[1]);
        			dwnSrcDBUniqueName=logFileDatas[2];
        		}
            }
        }catch(SQLException ex) {
        	if(s_log.isDebugEnabled()) s_log.debug("Exception gettting global name of the destination database :: "+ex.toString());
        }    	
        prepareForSQLGeneration = true;
    }
    
    public void setDownstreamDBCreds(){
    	
    }        

    /**
     * Runs preparation at most once per bean, choosing the downstream-only path when
     * configDownstream is set, then submits one job through the handler with this bean as its
     * input. The boolean argument is true when the connected database is version 10.2.0 or later.
     * Any exception is logged at debug level and rethrown unchanged; on success the handler's job
     * IDs are returned.
     */
    public String[] executeScriptsNow(PageInfo pageInfo, ScheduleBean schBean) throws java.lang.Exception {
        String[] jobID=null;
        if(configDownstream){
        	if(!prepareForSQLGeneration){
        		prepareDataForDwnstrSQLGeneration(pageInfo);
        	}            	
        }else{
	        if(!prepareForSQLGeneration){
	        	prepareDataForSQLGeneration(pageInfo);
	        }
        }
        try {            	          
            if(getEMConnection().isVersionEqualOrHigher("10.2.0"))
               	jobID = handler.submitAsSingleStepApiJob(this, pageInfo, schBean, true);
            else
               	jobID = handler.submitAsSingleStepApiJob(this, pageInfo, schBean, false);
    	} catch(java.lang.Exception ex) {
            if(s_log.isDebugEnabled()) s_log.debug("Exception StreamSetupBean :: => setupStreamsNow "+ex.toString());        	    	
            throw ex;
        }
        return jobID;
    }
    
    
    
    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }
    public boolean isRealTime() {
        return realTime;
    }

    public void setImplicitLogFile(boolean implicitLogFile) {
        this.implicitLogFile = implicitLogFile;
    }
    public boolean isImplicitLogFile() {
        return implicitLogFile;
    }
 
    public void setSrcDbATarget(boolean srcDbATarget) {
        this.srcDbATarget = srcDbATarget;
    }
    public boolean isSrcDbATarget() {
        return srcDbATarget;
    }

    public void setConfigLogParams(boolean configLogParams) {
        this.configLogParams = configLogParams;
    }
    public boolean isConfigLogParams() {
        return configLogParams;
    }

    public void setConfigDownstream(boolean configDownstream) {
        this.configDownstream = configDownstream;
    }
    public boolean getConfigDownstream() {
        return configDownstream;
    }

    public void setUsingDownstream(boolean u) {
        this.usingDownstream = u;
    }
    public boolean getUsingDownstream() {
        return usingDownstream;
    }
    
    /**
     * Stores the path only when it is non-empty, and always with a trailing separator in the
     * path's own style. Example: /u01/redo becomes /u01/redo/, while C:\redo has no forward slash
     * and becomes C:\redo\. A path that already ends in either separator is kept as is. Null or
     * empty input leaves the previous value.
     */
    public void setStandbyRedoLoc(String standbyRedoLoc) {
    	if(standbyRedoLoc!=null && !standbyRedoLoc.equals("")) {
			if(!standbyRedoLoc.endsWith("/") && !standbyRedoLoc.endsWith("\\")) {
				if(standbyRedoLoc.indexOf("/")>=0) {
					standbyRedoLoc = standbyRedoLoc + "/";
				}else {
					standbyRedoLoc = standbyRedoLoc + "\\";
				}
			}
		    this.standbyRedoLoc = standbyRedoLoc;
    	}
    }
    public String getStandbyRedoLoc() {
        return standbyRedoLoc;
    }

    public void setDwnSrcTarget(String dwnSrcTarget) {
        this.dwnSrcTarget = dwnSrcTarget;
    }
    public String getDwnSrcTarget() {
        return dwnSrcTarget;
    }
   
    public void setDwnSrcHost(String dwnSrcHost) {
        this.dwnSrcHost = dwnSrcHost;
    }
    public String getDwnSrcHost() {
        return dwnSrcHost;
    }

    public void setDwnSrcPort(String dwnSrcPort) {
        this.dwnSrcPort = dwnSrcPort;
    }
    public String getDwnSrcPort() {
        return dwnSrcPort;
    }

    public void setDwnSrcSid(String dwnSrcSid) {
        this.dwnSrcSid = dwnSrcSid;
    }
    public String getDwnSrcSid() {
        return dwnSrcSid;
    }

    public void setDwnSrcUser(String dwnSrcUser) {
        this.dwnSrcUser = dwnSrcUser;
    }
    public String getDwnSrcUser() {
        return dwnSrcUser;
    }

    /**
     * Ignores the mask string, so a redisplayed form keeps the stored password. The argument must
     * be non-null, since equals is called on it.
     */
    public void setDwnSrcPass(String dwnSrcPass) {
    	if(!dwnSrcPass.equals("******"))
    		this.dwnSrcPass = dwnSrcPass;
    }
    public String getDwnSrcPass() {
        return dwnSrcPass;
    }
    
    public void setLogArchiveDestParam(String s) {
        this.logArchiveDestParam = s;
    }
    public String getLogArchiveDestParam() {
        return logArchiveDestParam;
    }
    
    public String getDwnSrcGlobalName() {
        return dwnSrcGlobalName;
    }
    public void setDwnSrcGlobalName(String s) {
        this.dwnSrcGlobalName = s;
    }
    
    public int getOnlineLogFileGroups() {
    	return onlineLogFileGroups;    	
    }
    
    public int getLogFileBytes() {
    	return logFileBytes;
    }
    
    public String getDwnSrcDBUniqueName() {
        return dwnSrcDBUniqueName;
    }
    public void setDwnSrcDBUniqueName(String s) {
        this.dwnSrcDBUniqueName = s;
    }
    
    public String getDwnDBUniqueName() {
        return dwnDBUniqueName;
    }
    public void setDwnDBUniqueName(String s) {
        this.dwnDBUniqueName = s;
    }
    
    public void setIsPdpUsed(boolean isPdpUsed) {
        this.isPdpUsed = isPdpUsed;
    }
    public boolean isPdpUsed() {
        return this.isPdpUsed;
    }	
    
    public void setPdpValues(CredRowRecord[] recs) {
        this.recs = recs;
    }
    public CredRowRecord[] getPdpValues() {
        return this.recs;
    }

    public String getSetupScript() {
        return setupScript;
    }
    public void setSetupScript(String script) {
        setupScript = script;
    }	
  
    public String getPerformAction() {
        return performAction;
    }
    public void setPerformAction(String action) {
        performAction = action;
    }
    
    public String getSetupScriptName() {
        return setupScriptName;
    }
    public void setSetupScriptName(String script) {
        setupScriptName = script;
    }
    
    public boolean isScriptEdited() {
        return isScriptEdited;
    }
    public void setScriptEdited(boolean b) {
        isScriptEdited = b;
    }
    
    // Getter and setter for selectedTS and availableTS
    public void setAvailableTS(Vector data) {
        // The first call also records this same Vector as originalTS; later calls change only
        // availableTS. Because the reference is shared, later changes to that first Vector show in
        // both until setOriginalTS replaces it.
        availableTS = data;
        if (firstTime) {
            setOriginalTS(data);
            firstTime = false;
        }
    }
    public Vector getAvailableTS() {
        return  availableTS;
    }

    public void setSelectedTS(Vector data) {
        selectedTS = data;
    }
    public Vector getSelectedTS() {
        return selectedTS;
    }

    public void setOriginalTS(Vector data) {
        originalTS = data;
    }
    public Vector getOriginalTS() {
        return originalTS;
    }
    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo=pageInfo;
    }
    public PageInfo getPageInfo() {
        return this.pageInfo;
    }
    
    /**
     * schema returns includedSchemas itself, table returns the tables of the include table list,
     * and tts returns selectedTS. A null, global, subset or any other mode returns a new empty
     * Vector.
     */
    public Vector getSelectedObjectList () {
    	if (getReplicationMode()==null) return new Vector();    	
        if ("schema".equals(getReplicationMode())) {
        	return includedSchemas;
        } else if ("table".equals(getReplicationMode())) {
        	return getIncludeTableDataSource().getTables();
        }else if ("tts".equals(getReplicationMode())) {
        	return getSelectedTS();
        }
        return new Vector();
    }    
    
    /**
     * Returns the tables of the global exclusion list in global mode and of the schema exclusion
     * list in schema mode. Any other mode, and an unset mode, gives null.
     */
    public Vector getExcludedSchemaTables() {    	
    	TableList tableList = null;
    	if (getReplicationMode()==null) return null;
    	if(getReplicationMode().equals("global")) {
    		tableList = getExcludeTableGlobalRuleDataSource();
    	} else if("schema".equals(getReplicationMode())) {
    		tableList = getExcludeTableSchemaRuleDataSource();    		
        }
    	if (tableList!=null)return tableList.getTables();
    	return null;
    }
    
    /**
     * Builds the source rows for the review page as name/value dictionaries with localized labels.
     * sourceDescriptor must be set beforehand, since its host name is read unconditionally.
     * Database, capture and propagation rows appear only when their values are non-null, and the
     * apply row appears only for bidirectional setups.
     */
    public DataObjectList getSrcSummary() {
        GenDataObjectList list = new GenDataObjectList(false);
        ResourceBundle rbs = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.StrmSetupMsg.class.getName(), getLocale());
        ResourceBundle rbc = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.CaptureMsg.class.getName(), getLocale());
        String yes = rbs.getString("YES");
        String no = rbs.getString("NO");
        boolean bFirst = true;
        DictionaryData option = new DictionaryData();
        
        option.put(NAME, rbs.getString("HOST"));
        option.put(VALUE, sourceDescriptor.getHostName());
        list.addItem(option);
        
        option = new DictionaryData();
        option.put(NAME, rbs.getString("HOST_UN"));
        option.put(VALUE, getHostUsername());        
        list.addItem(option);
        
        // getDBName may query the database here on first use; a failed lookup leaves this row out.
        if(getDBName()!=null) {
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("DB"));
        	option.put(VALUE, getDBName());
        	list.addItem(option);
        }
        option = new DictionaryData();
        option.put(NAME, rbs.getString("VERSION"));
        option.put(VALUE, getSrcVersion());
        list.addItem(option);
        
        option = new DictionaryData();
        option.put(NAME, rbs.getString("UN"));
        option.put(VALUE, getSrcStrmUser());
        list.addItem(option);
              
        option = new DictionaryData();
        // The label depends on whether the value is a directory object name or a file system path.
        if(isUsingDirObject) 
        	option.put(NAME, rbs.getString("DP_OBJ"));
        else
        	option.put(NAME, rbs.getString("DP_DIR"));
        option.put(VALUE, getSourceDirectoryObject());        
        list.addItem(option);
                
        option = new DictionaryData();
        option.put(NAME, rbs.getString("REPLICATION_TYPE"));
        option.put(VALUE, getReplicationText());
        list.addItem(option);
        
        option = new DictionaryData();
        option.put(NAME, rbs.getString("BID_ENABLED"));
        if (getBidirectional()) option.put(VALUE, yes);
        else option.put(VALUE, no);
        list.addItem(option);
        
        option = new DictionaryData();
        option.put(NAME, rbs.getString("DML_ENABLED"));
        if (getDMLChanges()) option.put(VALUE, yes);
        else option.put(VALUE, no);
        list.addItem(option); 
        option = new DictionaryData();
        option.put(NAME, rbs.getString("DDL_ENABLED"));
        if (getDDLChanges()) option.put(VALUE, yes);
        else option.put(VALUE, no);
        list.addItem(option);
        if(getCaptureName()!=null) {
        	option = new DictionaryData();        
        	option.put(NAME, rbs.getString("CPN"));
        	option.put(VALUE, getCaptureName());
        	list.addItem(option);
        }
        // Downstream capture adds the capture type, the downstream database shown as
        // globalname@host when its host is known, and the log archive destination parameter.
        if(usingDownstream) {
        	option = new DictionaryData(); 
        	option.put(NAME, rbc.getString("CAPTURE_TYPE"));
        	option.put(VALUE, rbs.getString("DOWNSTREAM"));
        	
        	list.addItem(option);
        	if(getDwnSrcGlobalName()!=null){
        		option=new DictionaryData();
        		option.put(NAME, rbs.getString("DWNDB"));
        		if(dwnSrcDescriptor!=null && (dwnSrcDescriptor.getHostName() != null)) 
        			option.put(VALUE, getDwnSrcGlobalName()+"@"+dwnSrcDescriptor.getHostName());
        		else 
        			option.put(VALUE, getDwnSrcGlobalName());
            	list.addItem(option);
        	}
        	// A local handler from getInstance shadows the field. getLogDestStatus receives this
        	// bean, and the parameter row is shown only if getLogArchiveDestParam is non-null
        	// afterwards.
        	StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        	handler.getLogDestStatus(this);
        	if(getLogArchiveDestParam()!=null) {	        		        		
        		option=new DictionaryData();
        		option.put(NAME, rbs.getString("LOG_PARAM_NAME"));
        		option.put(VALUE, getLogArchiveDestParam());
            	list.addItem(option);
        	}
        	        	
        } else {
        	option = new DictionaryData(); 
        	option.put(NAME, rbc.getString("CAPTURE_TYPE"));
        	option.put(VALUE, rbs.getString("LOCAL"));        	
        	list.addItem(option);
        }                
        
       if(getPropagateName()!=null) {
            option = new DictionaryData();
            option.put(NAME, rbs.getString("PPN"));
            option.put(VALUE, getPropagateName());
            list.addItem(option);
       }
       
       if(getApplyName()!=null && getBidirectional()){
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("APN"));
        	option.put(VALUE, getApplyName());
        	list.addItem(option);
       }
       return list;
    }
    
    /**
     * Checks the flags in the order global, schema, table. Every other state, including subset and
     * an unset mode, gets the transportable tablespace text.
     */
    public String getReplicationText() {
    	String text="";
    	ResourceBundle rbs = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), getLocale());
    	if(isGlobalRule()) {
    		text=rbs.getString("REPLICATE_DB");
    	}else if(isSchemaRule()) {
    		text=rbs.getString("REPLICATE_SCHEMAS");
    	}else if(isTableRule()) {
    		text=rbs.getString("REPLICATE_TABLES");
    	}else{
    		text=rbs.getString("REPLICATE_TTS");
    	}
    	return text;
    }
    
    /**
     * Uses the same order as getReplicationText but returns null for global mode, where
     * getSelectedObjectList also has nothing to list.
     */
    public String getSelectionText() {
    	String text="";
    	ResourceBundle rbs = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.StrmSetupMsg.class.getName(), getLocale());
    	if(isGlobalRule()) {
    		text = null;
    	}else if(isSchemaRule()) {
    		text=rbs.getString("SELECTED_SCHEMAS");
    	}else if(isTableRule()) {
    		text=rbs.getString("SELECTED_TABLES");
    	}else{
    		text=rbs.getString("SELECTED_TTS");
    	}
    	return text;
    }
    
    /**
     * Host, version, user and directory rows appear only when their values are set, while the
     * database row always appears, even with a null destGlobalName. Capture and propagation names
     * are listed here only for bidirectional setups; the apply name appears whenever it is set.
     */
    public DataObjectList getDestSummary() {
        GenDataObjectList list = new GenDataObjectList(false);
        ResourceBundle rbs = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.StrmSetupMsg.class.getName(), getLocale());
        if(getDestHost()!=null) {
        	DictionaryData option = new DictionaryData();
        	option.put(NAME, rbs.getString("HOST"));
        	option.put(VALUE, getDestHost());
        	list.addItem(option);
        }
        DictionaryData option = new DictionaryData();
        
        option.put(NAME, rbs.getString("DB"));
        option.put(VALUE, getDestGlobalName());
        list.addItem(option);
        
        if(getDestVersion()!=null) {
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("VERSION"));
        	option.put(VALUE, getDestVersion());
        	list.addItem(option);
        }
        
        if(getDestStrmUser()!=null) {
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("UN"));
        	option.put(VALUE, getDestStrmUser());
        	list.addItem(option);
        }
        
        if(getDestDirectoryObject()!=null) {
        	option = new DictionaryData();
        	if(isUsingDirObject)
        		option.put(NAME, rbs.getString("DP_OBJ"));
        	else
        		option.put(NAME, rbs.getString("DP_DIR"));
        	option.put(VALUE, getDestDirectoryObject());
        	list.addItem(option);
        }                    
        
        if(getCaptureName()!=null && getBidirectional()) {
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("CPN"));
        	option.put(VALUE, getCaptureName());
        	list.addItem(option);
        
        }
        
        if(getPropagateName()!=null && getBidirectional()) {
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("PPN"));
        	option.put(VALUE, getPropagateName());
        	list.addItem(option);
        
        }
             
        if(getApplyName()!=null){
        	option = new DictionaryData();
        	option.put(NAME, rbs.getString("APN"));
        	option.put(VALUE, getApplyName());
        	list.addItem(option);
        
        }
             
        return list;
    }
    
    /**
     * True as soon as any one of the selected objects, excluded schemas or excluded tables lists
     * is non-empty; a null list counts as empty.
     */
    public boolean getObjectPane() {
    	Vector objList = getSelectedObjectList();
    	if (objList!=null && objList.size()>0) return true;
    	objList = getExcludedSchemas();    	 
    	if (objList!=null && objList.size()>0) return true;
    	objList = getExcludedSchemaTables();
    	if (objList!=null && objList.size()>0) return true;
    	return false;
    }
    
    /**
     * Built once with a single column headed by getSelectionText. Later changes to the mode or the
     * selections are not reflected, because the cached source is returned. In global mode the
     * heading is null and the list is empty.
     */
    public SimpleTableUIDataSource getSelectedObjectPane () {
    	if (selObjsUids==null) {
    		String[] columns = new String[1];
    		columns[0] = getSelectionText();
    		Vector objectList = getSelectedObjectList();
    		ParamTableDataSource ds = new ParamTableDataSource(objectList);
    		ds.setColumnNames(columns);
    		selObjsUids = new ParamTableUIDataSource(ds);
    	}		      
        return selObjsUids;        
    }
    
    /**
     * Cached like the selected-objects pane. A null exclusion list becomes an empty table rather
     * than causing a failure.
     */
    public SimpleTableUIDataSource getExcludedSchemasPane() {    	
    	ResourceBundle rbs = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.StrmSetupMsg.class.getName(), getLocale());
    	if (excSchemasUids==null) {
    		String[] columns = new String[1];
    		columns[0] = rbs.getString("EXCLUDED_SCHEMAS");
    		Vector objectList = getExcludedSchemas();
    		if (objectList==null)objectList = new Vector();
    		ParamTableDataSource ds = new ParamTableDataSource(objectList);
    		ds.setColumnNames(columns);
    		excSchemasUids = new ParamTableUIDataSource(ds);
    	}
    	return excSchemasUids;        
    }
    
    public SimpleTableUIDataSource getExcludedTablesPane() {
    	ResourceBundle rbs = ResourceBundle.getBundle(oracle.sysman.db.rsc.streams.StrmSetupMsg.class.getName(), getLocale());
        if (excTablesUids==null) {
        	String[] columns = new String[1];
    		columns[0] = rbs.getString("EXCLUDED_TABLES");
    		Vector objectList = getExcludedSchemaTables();
    		if (objectList==null)objectList = new Vector();
    		ParamTableDataSource ds = new ParamTableDataSource(objectList);
    		ds.setColumnNames(columns);
    		excTablesUids = new ParamTableUIDataSource(ds);
    	}
    	return excTablesUids;
    }
    
    /**
     * Always returns 5. The current page index starts at 1, and setCurrentPageIndex stores any
     * value without a range check.
     */
    public int getMaxPages() {
    	return 5;
    }
    public int getCurrentPage() {
        return currentPageIndex;
    }
    public void setCurrentPageIndex(int pageNo) {
        this.currentPageIndex = pageNo;
    }
    
    public void setGridControl(boolean b) {
    	this.isGridControl = b;
    }
    
    public boolean isGridControl() {
    	return this.isGridControl;
    }
}
