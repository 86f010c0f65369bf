/*
 * Represents one diagnostic package record from the ips_package relation and serves as the
 * package-level entry point into the core driver. Field getters read positional values from the
 * inherited record in SCHEMA order, and query methods build predicates keyed on this package's ID
 * and run them through m_connection. Content changes, manifest, packaging, upload and deletion are
 * handed to the IADRViewer from m_connection, with getID() as the package. Inner task descriptions
 * and the args-map builders turn caller argument lists into command arguments for packaging and
 * upload jobs.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.SwbPackageCommand;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

import org.apache.log4j.Logger;

/**
 * Implementation of IDiagPackage using the core driver
 */

public class CorePackage extends CoreRecord implements IDiagPackage
{
	/**
	 * Filter bits for getProblemIds and buildPredicate: bit 1 selects non-excluded incident rows,
	 * bit 2 excluded ones, and bit 16 rows of type 0. They can be OR'ed together, e.g.
	 * FILTER_INCLUDED | FILTER_MAIN = 17.
	 */
	public static final int FILTER_INCLUDED = 1;
	public static final int FILTER_EXCLUDED = (1 << 1);
	public static final int FILTER_MAIN = (1 << 4);
	/**
	 * Only this exact value skips the extra clauses in buildPredicate; any other value, even one
	 * with many bits set, is decoded bit by bit.
	 */
	public static final int FILTER_ALL = 0xffff;
	
    public static final String RELATION_NAME = "ips_package";
    /**
     * Field order fixes the index each getter passes, e.g. getName reads 7 and getUpdateTime 13,
     * so inserting or reordering entries shifts every later getter. Each entry's second argument
     * agrees with the getter used on it: 0 with long reads, 1 with int, 2 with string, 3 with
     * timestamp.
     */
    public static final FieldDef[] SCHEMA = {
        new FieldDef("package_id", 0),
        new FieldDef("flags", 1),
        new FieldDef("status", 1),
        new FieldDef("creation_time", 3),
        new FieldDef("last_sequence", 1),
        new FieldDef("last_complete_sequence", 1),
        new FieldDef("problem_id", 0),
        new FieldDef("name", 2),
        new FieldDef("description", 2),
        new FieldDef("correlation_level", 1),
        new FieldDef("driving_incident", 0),
        new FieldDef("begin_time", 3),
        new FieldDef("end_time", 3),
        new FieldDef("update_time", 3),
    };

	private static Logger s_logger = Logger.getLogger(CorePackage.class);
	private static final float schema_version = (float) 1.0;
	
	/**
	 * Indexed directly by the status field, so status 0 gives the first name and 2 the last.
	 */
	private static String[] s_statusStr = {"Active", "Packaged", "Uploaded"};

	/**
	 * Manifest text from the last read in getManifest; stays null until the viewer returns a
	 * manifest path.
	 */
	private String m_manifest;

	/**
	 * Both start null and are filled lazily; null means not yet fetched, so a null answer from the
	 * viewer leads to a refetch on the next call.
	 */
	private String m_remoteCorrKeys = null;
	private String m_manifestFilePath = null;

    public CorePackage()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getID() throws DiagException
    {
        return getLongProperty(0);
    }

    public int getFlags() throws DiagException
    {
        return getIntProperty(1);
    }

    public int getStatus() throws DiagException
    {
        return getIntProperty(2);
    }

    public String getStatusStr() throws DiagException
    {
        int status = getStatus();
        // Statuses past the table, such as 3, give an empty string instead of an index error.
        if (status >= s_statusStr.length)
            return "";
        return s_statusStr[status];
    }

    public Date getCreationTime() throws DiagException
    {
        return getTimestampProperty(3);
    }

    public int getLastSeq() throws DiagException
    {
        return getIntProperty(4);
    }

    public int getLastCompleteSeq() throws DiagException
    {
        return getIntProperty(5);
    }

    public long getProblemID() throws DiagException
    {
        return getLongProperty(6);
    }

    public String getName() throws DiagException
    {
        return getStrProperty(7);
    }

    public String getDesc() throws DiagException
    {
        return getStrProperty(8);
    }

    public int getCorrelationLevel() throws DiagException
    {
        return getIntProperty(9);
    }

    public long getDrivingIncident() throws DiagException
    {
        return getLongProperty(10);
    }

    public Date getBeginTime() throws DiagException
    {
        return getTimestampProperty(11);
    }

    public Date getEndTime() throws DiagException
    {
        return getTimestampProperty(12);
    }

    public Date getUpdateTime() throws DiagException
    {
        return getTimestampProperty(13);
    }

    public boolean isCorrelated() throws DiagException
    {
        // Bit 2 of flags marks the package as correlated; with flags 3 both this and
        // hasCorrelatedPackages return true, with flags 2 only this one does.
        return (getFlags() & 2) != 0;
    }

    public boolean hasCorrelatedPackages() throws DiagException
    {
        return (getFlags() & 1) != 0;
    }

    public IDiagActivityLog addActivityLog(int activityType, String detail, String user,
    		String jobid) throws DiagException
    {
        int parentType = 2;
        long parentId = getID();
        return m_connection.addActivityLog(activityType, parentType, parentId, detail, user, jobid);
    }

    public List<IDiagActivityLog> getActivityLogs() throws DiagException
    {
        // Combines two tests, one against the constant 2 and one against this package's ID, the
        // same pair addActivityLog passes as parent type and parent ID, so logs written there are
        // found here.
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(13);
        predicate.set(2, 
                      0,
                      2);
        predicate.and(3, 
                      0,
                      getID());        

        return m_connection.query(13, 
                                  predicate, 
                                  -1, 
                                  false, 
                                  -1, 
                                  -1);
    }

    public List<IDiagProblem> getProblems(int filter) throws DiagException
    {
    	// Returns an immutable empty list when the filter matches no incident rows, so no problem
    	// query is built from an empty ID set.
    	Collection<Long> problemIds = getProblemIds(filter);
    	if(problemIds.size() == 0)
    		return Collections.EMPTY_LIST;
        
        // Fetches the problem records whose IDs are in the set collected by getProblemIds.
        IDiagPredicate predicate = CorePredicate.getValsPredicate(0, 0, problemIds);
        return m_connection.query(
        		0, 
        		predicate,
                0, 
                true, 
                -1, 
                -1);
    }

    public Collection<Long> getProblemIds(int filter) throws DiagException
    {
        String predicateString = buildPredicate(getID(), filter);
        // Reads the problem_id column of matching ips_package_incident rows; several incidents of
        // one problem can yield the same ID more than once.
        List<Long> problemIds = m_connection.queryColumn("ips_package_incident", 
                predicateString,
                "problem_id",
                true, 
                1);

        // The TreeSet drops duplicates and sorts ascending, e.g. [5, 3, 5] becomes [3, 5].
        return new TreeSet<Long>(problemIds);
    }
    
    public int getExcludedIncidentsNumber() throws DiagException
    {
        // Counts incident rows of this package with exclude > 0; each returned row adds one to the
        // list size.
        String predicateString = buildPredicate(getID(), FILTER_EXCLUDED);
        List<Long> incidentIds = m_connection.queryColumn("ips_package_incident", 
                predicateString,
                "incident_id",
                false, 
                1);
        
        return incidentIds.size();
    }

    public List<IDiagPkgIncident> getIncidents() throws DiagException
    {
        CorePredicate predicate = new CorePredicate();
        // Lists this package's incident rows from relation 11, matched on the package ID.
        predicate.setRelation(11);
        predicate.set(0, 
                      0,
                      getID());        

        return m_connection.query(11, 
                                  predicate, 
                                  3, 
                                  true, 
                                  -1, 
                                  -1);
    }

    public List<IDiagPkgFile> getFiles() throws DiagException
    {
        CorePredicate predicate = new CorePredicate();
        // Lists this package's file rows from relation 9, matched on the package ID.
        predicate.setRelation(9);
        predicate.set(0, 
                      0,
                      getID());        

        return m_connection.query(9, 
                                  predicate, 
                                  -1, 
                                  false, 
                                  -1, 
                                  -1);
    }

    /**
     * Like the other content-changing methods below, this resolves the viewer and the package ID
     * on every call and returns the viewer's long result unchanged.
     */
    public long addProblems(List<Long> problemIds, boolean isMain) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.addProblemsToPackage(pkgId, problemIds, isMain);
    }

    public long removeProblems(List<Long> problemIds) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.removeProblemsFromPackage(pkgId, problemIds);
    }

    public long addIncidents(List<Long> incidentIds, boolean isMain) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.addIncidentsToPackage(pkgId, incidentIds, isMain);
    }

    public long removeIncidents(List<Long> incidentIds) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.removeIncidentsFromPackage(pkgId, incidentIds);
    }
    
    public long addRecentIncidents() throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.addRecentIncidentsToPackage(pkgId);    	
    }

    public long addFiles(List<String> files) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.addFilesToPackage(pkgId, files);
    }
    
    public long removeFiles(List<String> files) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.removeFilesFromPackage(pkgId, files);
    }

    public long addExternalFile(long incId, String filepath) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.addExternalFile(pkgId, incId, filepath);
    }

    public long copyInFile(long incidentId,
    		String filepath,
    		boolean overwrite,
    		long fileId) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.copyInFileToPackage(pkgId, incidentId, filepath, overwrite, fileId);
    }

    public void copyOutFiles(
    		List<String> files, 
    		String filepath, 
    		boolean overwrite) throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        adrviewer.copyOutFilesFromPackage(pkgId, files, filepath, overwrite);
    }

    public String getRemoteCorrKeys() throws DiagException
    {
        // Fetched only on the first call; later calls return the stored string for the life of
        // this object, even after add or remove calls made through it.
        if (m_remoteCorrKeys == null)
        {
            IADRViewer adrviewer = m_connection.getADRViewer();
            long pkgId = getID();
            m_remoteCorrKeys = adrviewer.getRemoteCorrKeysFromPackage(pkgId);
        }
        return m_remoteCorrKeys;
    }

	public String getManifestFilePath(int pkgMode, int fileExt) throws DiagException
	{
		// The path is fetched only when absent, so pkgMode and fileExt matter only until a path is
		// stored; after that the stored path is returned whatever arguments are given.
		if (m_manifestFilePath == null)
			getManifest(pkgMode, fileExt);
			
		return m_manifestFilePath;  
	}
	
	public String getManifest(int pkgMode, int fileExt) throws DiagException
	{
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        // Always asks the viewer again and overwrites the stored path that getManifestFilePath
        // reuses.
        m_manifestFilePath = adrviewer.getPackageManifest(pkgId, pkgMode, fileExt);
        // When no path comes back, nothing is read and the text from any earlier read, or null, is
        // returned.
        if (m_manifestFilePath != null)
        	m_manifest = m_connection.readFile(m_manifestFilePath);
        return m_manifest;
	}
	
	public void finalizePackage(int pkgMode) throws DiagException
	{
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        adrviewer.finalizePackage(pkgId, pkgMode);
	}
	
	public boolean generatePhysicalPackage(int pkgMode) throws DiagException
	{
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.generatePhysicalPackage(pkgId, pkgMode);
	}
	
    public boolean uploadPhysicalPackage(MetaLinkCred mlc, List<String> pkgPaths, List<Integer> pkgSeqs)
    throws DiagException
    {
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.uploadPhysicalPackage(pkgId, mlc, pkgPaths, pkgSeqs);
    }    
    
	public long getPackageSize(int pkgMode) throws DiagException
	{
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        return adrviewer.getPackageSize(pkgId, pkgMode);		
	}

	public void delete() throws DiagException
	{
        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = getID();
        adrviewer.deletePackage(pkgId);		
	}
	
	private class PkgTaskDesc implements IDiagTaskDesc
	{
		/**
		 * Starts at 0 and stays 0 when the first argument is not a parsable integer, e.g. "abc";
		 * the parse error is only logged.
		 */
		int m_pkgMode;
		
		public PkgTaskDesc(List<Object> args)
		{
			m_pkgMode = 0;
			String pkgmode = (String)args.get(0);
			try
			{
				m_pkgMode = Integer.parseInt(pkgmode);
			}
			catch (NumberFormatException e)
			{
				s_logger.error(e);
			}
		}
		
		public String getCommandArgs()
		{
			long pkgId = -1;
			try
			{
				pkgId = getID();
				IADRViewer adrviewer = m_connection.getADRViewer();
		        // Arguments are rebuilt on each call from the current package ID and m_pkgMode,
		        // then joined by CSVUtil; a DiagException is logged and yields null, so callers
		        // must handle a null command string.
		        Object[] args = adrviewer.getGeneratePhysicalPackageArgs(pkgId, m_pkgMode);
		        return CSVUtil.fromArray(args);
			}
			catch (DiagException e)
			{
				s_logger.error(e);
			}
			
			return null;
		}
	}
	
	public IDiagTaskDesc getPackagingTaskDesc(List<Object> args) 
	throws DiagException
    {
		// Needs the package-mode string as the first element; a null or empty list gives null
		// instead of a task.
		if (args != null && args.size() >= 1) 
		{
			return new PkgTaskDesc(args);
		}
		return null;
    }

	/**
	 * Expects, in order, the credential object, the package file paths, their sequence numbers and
	 * the create-SR flag; fewer than four entries, or null paths or sequences, yield null.
	 */
	public Map<String, Object> getUploadArgs(List<Object> argList) throws DiagException {
		if ( argList != null && argList.size() >= 4) 
		{
			MetaLinkCred mlc  =(MetaLinkCred) argList.get(0);
			List<String> filePaths = (List<String>)argList.get(1);
			List<Integer> package_seqs = (List<Integer>)argList.get(2);
			Boolean createSR = (Boolean)argList.get(3);
			
			if (filePaths == null || package_seqs == null)
				return null;
			int seq_index = 0;
			// Sequences become strings in list order, so package_seqs [1, 2] gives seqs {"1",
			// "2"}, kept in the same order as given.
			String[] paths = filePaths.toArray(new String[0]);
			String[] seqs = new String[package_seqs.size()];
			for (Integer seq : package_seqs)
			{
				seqs[seq_index++] = seq.toString();
			}
			
			Map<String, Object> args = new HashMap<String, Object>();
			args.put(SwbPackageCommand.PACKAGE_ID, Long.toString(getID()));
			// This map requests upload without packaging.
			args.put(SwbPackageCommand.DO_PACKAGE, Boolean.FALSE.toString());
			args.put(SwbPackageCommand.DO_UPLOAD, Boolean.TRUE.toString());
			args.put(SwbPackageCommand.DO_CREATE_SR, createSR.toString());
			
			String username = mlc.getUserName();
            String password = mlc.getPassword();
            String csi = mlc.getCSI();
            int cc = mlc.getCC();
            String sr = mlc.getSR();
            String rootPath = mlc.getOCMInstallRoot();
            String version = mlc.getVersion();

            // Optional credential fields are put only when present, so a missing key means unset;
            // the country code uses -1 instead of null as its unset marker.
            if (username != null)
                args.put(SwbPackageCommand.METALINK_USERNAME, username);

            if (password != null)
                args.put(SwbPackageCommand.METALINK_PASSWORD, password);

            if (csi != null)
                args.put(SwbPackageCommand.CSI, csi);

            if (cc != -1)
                args.put(SwbPackageCommand.COUNTRY_CODE, Integer.toString(cc));

            if (sr != null)
                args.put(SwbPackageCommand.SR, sr);

            if (rootPath != null)
                args.put(SwbPackageCommand.ROOT_PATH, rootPath);

            if (version != null)
                args.put(SwbPackageCommand.VERSION, version);

            // Both vectors are stored as String arrays, not lists.
            args.put(SwbPackageCommand.PACKAGE_PATH_VEC, paths);
            args.put(SwbPackageCommand.PACKAGE_SEQ_VEC, seqs);

            return args;
		}
		return null;
	}

	private class UploadTaskDesc implements IDiagTaskDesc
	{
		MetaLinkCred m_mlc = null;
		List<String>  m_filePaths = null;
		List<Integer> m_seqs = null;
		
		/**
		 * Takes the credential, paths and sequences from the first three positions;
		 * getUploadingTaskDesc checks that at least three exist.
		 */
		public UploadTaskDesc(List<Object> args)
		{
			m_mlc  =(MetaLinkCred) args.get(0);
			m_filePaths = (List<String>)args.get(1);
			m_seqs = (List<Integer>)args.get(2);
		}
		
		public String getCommandArgs()
		{
			long pkgId = -1;
			try
			{
				pkgId = getID();
				IADRViewer adrviewer = m_connection.getADRViewer();
		        // Same pattern as PkgTaskDesc: fresh arguments from the viewer joined into CSV, or
		        // null after a logged DiagException.
		        Object[] args = adrviewer.getUploadPhysicalPackageArgs(pkgId, m_mlc, m_filePaths, m_seqs);
		        return CSVUtil.fromArray(args);
			}
			catch (DiagException e)
			{
				s_logger.error(e);
			}
			
			return null;
		}
	}
	public IDiagTaskDesc getUploadingTaskDesc(List<Object> args) throws DiagException
    {
		if (args != null && args.size() >= 3) 
		{
			return new UploadTaskDesc(args);
		}
		return null;
    }
	
	private class QuickPkgTaskDesc implements IDiagTaskDesc
	{
		MetaLinkCred m_mlc = null;
		
		public QuickPkgTaskDesc(List<Object> args)
		{
			// Only the credential is kept; the package mode for this task is fixed at 0 in
			// getCommandArgs.
			m_mlc  =(MetaLinkCred) args.get(0);
		}
		
		public String getCommandArgs()
		{
			long pkgId = -1;
			try
			{
				pkgId = getID();
				IADRViewer adrviewer = m_connection.getADRViewer();
		        // Mode 0 here matches the PACKAGE_MODE "0" that getPkgAndUploadArgs writes.
		        Object[] args = adrviewer.getQuickPackageArgs(pkgId, 0, m_mlc);
		        return CSVUtil.fromArray(args);
			}
			catch (DiagException e)
			{
				s_logger.error(e);
			}
			
			return null;
		}	
	}
	
	public IDiagTaskDesc getPkgAndUploadTaskDesc(List<Object> args) throws DiagException
    {
		if (args != null && args.size() >= 1) 
		{
			return new QuickPkgTaskDesc(args);
		}
		return null;
    }
	
	/**
	 * Expects the credential object, the upload flag and the create-SR flag; fewer than three
	 * entries yield null.
	 */
	public Map<String, Object> getPkgAndUploadArgs(List<Object> argList) throws DiagException {
		if ( argList != null && argList.size() >= 3) 
		{
			MetaLinkCred mlc  =(MetaLinkCred) argList.get(0);
			Boolean upload = (Boolean)argList.get(1);
			Boolean createSR = (Boolean)argList.get(2);
			
			Map<String, Object> args = new HashMap<String, Object>();
			// An SR is requested only together with an upload: upload false with createSR true
			// gives "false".
			createSR = upload && createSR;
			
			// This map asks for packaging in mode 0 and, unlike getUploadArgs, carries no path or
			// sequence vectors.
			args.put(SwbPackageCommand.PACKAGE_MODE, Integer.toString(0));
			args.put(SwbPackageCommand.PACKAGE_ID, Long.toString(getID()));
			args.put(SwbPackageCommand.DO_PACKAGE, Boolean.TRUE.toString());
			args.put(SwbPackageCommand.DO_UPLOAD, upload.toString());
			args.put(SwbPackageCommand.DO_CREATE_SR, createSR.toString());
			
			String username = mlc.getUserName();
            String password = mlc.getPassword();
            String csi = mlc.getCSI();
            int cc = mlc.getCC();
            String sr = mlc.getSR();
            String rootPath = mlc.getOCMInstallRoot();
            String version = mlc.getVersion();

            if (username != null)
                args.put(SwbPackageCommand.METALINK_USERNAME, username);

            if (password != null)
                args.put(SwbPackageCommand.METALINK_PASSWORD, password);

            if (csi != null)
                args.put(SwbPackageCommand.CSI, csi);

            if (cc != -1)
                args.put(SwbPackageCommand.COUNTRY_CODE, Integer.toString(cc));

            if (sr != null)
                args.put(SwbPackageCommand.SR, sr);

            if (rootPath != null)
                args.put(SwbPackageCommand.ROOT_PATH, rootPath);

            if (version != null)
                args.put(SwbPackageCommand.VERSION, version);

			return args;
		}
		return null;
	}	

    /**
     * Builds the where-clause text for ips_package_incident queries. Example: packageId 7 with
     * filter 17 (FILTER_INCLUDED | FILTER_MAIN) gives "package_id = 7 and exclude = 0 and type =
     * 0", while FILTER_ALL gives just "package_id = 7".
     */
    private String buildPredicate(long packageId, int filter) throws DiagException
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("package_id")
                     .append(" = ").append(packageId);

        if(filter != FILTER_ALL)
        {
        	// Included wins over excluded: filter 3 adds only "exclude = 0", and a filter with
        	// neither bit, such as 0 or FILTER_MAIN alone, leaves exclusion unconstrained.
        	if((filter & FILTER_INCLUDED) != 0)
        		stringBuilder.append(" and exclude = 0");
        	else if((filter & FILTER_EXCLUDED) != 0)
        		stringBuilder.append(" and exclude > 0");
        	
        	if((filter & FILTER_MAIN) != 0)
        		stringBuilder.append(" and type = 0");
        }

        return stringBuilder.toString();
    }
}
