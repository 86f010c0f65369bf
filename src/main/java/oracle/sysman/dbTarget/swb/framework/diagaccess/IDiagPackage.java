/*
 * Drives one diagnostic package through its life: reading its identity, status, times and
 * sequences; adding and removing problems, incidents and files; copying files in and out; and
 * finalizing, generating, uploading and deleting it. Several reads and actions take a correlation
 * level. It also builds task descriptions and argument maps for packaging and uploading from a
 * caller's argument list. Every method may throw DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;

public interface IDiagPackage
{
	static final int F_PACKAGE_ID				= 0;
	static final int F_FLAGS					= 1;
	static final int F_STATUS					= 2;
	static final int F_CREATION_TIME			= 3;
	static final int F_LAST_SEQUENCE			= 4;
	static final int F_LAST_COMPLETE_SEQUENCE	= 5;
	static final int F_PROBLEM_ID				= 6;
	static final int F_NAME						= 7;
	static final int F_DESCRIPTION				= 8;
	static final int F_CORRELATION_LEVEL        = 9;
	static final int F_DRIVING_INCIDENT         = 10;
	static final int F_BEGIN_TIME        		= 11;
	static final int F_END_TIME        			= 12;
	static final int F_UPDATE_TIME        		= 13;

    /**
     * Status codes rise from READY 0 through FINALIZING, FINALIZED, GENERATING, GENERATED and
     * UPLOADING to UPLOADED 6; IDiagPackageHistory numbers its own stages differently, with
     * uploaded at 5.
     */
    static final int READY 						= 0;
    static final int FINALIZING 				= 1;
    static final int FINALIZED 					= 2;
    static final int GENERATING 				= 3;
    static final int GENERATED 					= 4;
    static final int UPLOADING 					= 5;
    static final int UPLOADED 					= 6;

    /**
     * FULL 0x00 and INCREMENTAL 0x01 carry the same values as the FULL and INCREMENTAL constants
     * of IDiagPackageHistory.
     */
    static final int FULL 						= 0x00;
    static final int INCREMENTAL 				= 0x01;

    /**
     * PKGFLAGS_ values are separate bits, so flags 0x0003 hold both PKGFLAGS_REMOTE_MAIN and
     * PKGFLAGS_REMOTE_CORR; test each one with a bitwise AND rather than by equality.
     */
    static final int PKGFLAGS_REMOTE_MAIN 		= 0x0001;
    static final int PKGFLAGS_REMOTE_CORR 		= 0x0002;

    /**
     * PKGMANIFEST_FILEEXT_ values 0 to 2 are the int codes named for the fileExt parameter of
     * getManifestFilePath and getManifest.
     */
    static final int PKGMANIFEST_FILEEXT_XML = 0;
    static final int PKGMANIFEST_FILEEXT_HTML = 1;
    static final int PKGMANIFEST_FILEEXT_TEXT = 2;

    long getID() throws DiagException;

    int getFlags() throws DiagException;

    int getStatus() throws DiagException;

    String getStatusStr() throws DiagException;
    
    java.util.Date getCreationTime() throws DiagException;

    int getLastSeq() throws DiagException;
    int getLastCompleteSeq() throws DiagException;

    long getProblemID() throws DiagException;

    String getName() throws DiagException;
    
    String getDesc() throws DiagException;

    int getCorrelationLevel() throws DiagException;

    long getDrivingIncident() throws DiagException;

    java.util.Date getBeginTime() throws DiagException;

    java.util.Date getEndTime() throws DiagException;
    
    java.util.Date getUpdateTime() throws DiagException;

    boolean isCorrelated() throws DiagException; 
    
    boolean hasCorrelatedPackages() throws DiagException;

    public IDiagActivityLog addActivityLog(int source, String operation, String code, String description) throws DiagException;
    
    List<IDiagActivityLog> getActivityLogs() throws DiagException;
    
    List<IDiagProblem> getProblems(int correlationLevel) throws DiagException;

    Collection<Long> getProblemIds(int correlationLevel) throws DiagException;

    int getExcludedIncidentsNumber() throws DiagException;

    List<IDiagPkgIncident> getIncidents() throws DiagException;

    public List<IDiagPkgFile> getFiles() throws DiagException;

    /**
     * addProblems and addIncidents take an isMainAdded flag beside the ID list, while their remove
     * counterparts take only the list; all four return a long.
     */
    public long addProblems(List<Long> problemIdList, boolean isMainAdded) throws DiagException;

    public long removeProblems(List<Long> problemIdList) throws DiagException;

    public long addIncidents(List<Long> incidentIdList, boolean isMainAdded) throws DiagException;

    public long removeIncidents(List<Long> incidentIdList) throws DiagException;

	public long addRecentIncidents() throws DiagException;    
    
    long addFiles(List<String> fileList) throws DiagException;
    
    public long removeFiles(List<String> fileList) throws DiagException;    
    
    long addExternalFile(long keyID, String filePath) throws DiagException;
    
    /**
     * copyInFile handles one file under a key ID with a wait flag and a long timeout, whereas
     * copyOutFiles takes a list, an output directory and a wait flag but no timeout.
     */
    long copyInFile(long keyID, String filePath, boolean wait, long timeout) throws DiagException;
    
    void copyOutFiles(List<String> fileList, String outputDir, boolean wait) throws DiagException;
    
    String getRemoteCorrKeys() throws DiagException;

    void finalizePackage(int correlationLevel) throws DiagException;

    /**
     * generatePhysicalPackage takes an int timeout and reports its outcome as a boolean, as
     * uploadPhysicalPackage also does.
     */
    boolean generatePhysicalPackage(int timeout) throws DiagException;

    boolean uploadPhysicalPackage(MetaLinkCred mllogin, List<String> keyFileList, List<Integer> typeFileList) throws DiagException;

    long getPackageSize(int correlationLevel) throws DiagException;
    
    String getManifestFilePath(int correlationLevel, int fileExt) throws DiagException;
    
    String getManifest(int correlationLevel, int fileExt) throws DiagException;
    
    void delete() throws DiagException;
    
    IDiagTaskDesc getPackagingTaskDesc(List<Object> argList) throws DiagException;
    
    IDiagTaskDesc getUploadingTaskDesc(List<Object> argList) throws DiagException;

    Map<String, Object> getUploadArgs(List<Object> argList) throws DiagException;

    IDiagTaskDesc getPkgAndUploadTaskDesc(List<Object> argList) throws DiagException;

    Map<String, Object> getPkgAndUploadArgs(List<Object> argList) throws DiagException;	    
    
	public int compare(Object obj, int field) throws DiagException;    
}
