package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;

import org.apache.log4j.Logger;

/**
 * Wraps one diagnostic package. Activity logs, package history and the size for each mode are
 * cached. Every call that changes the package content clears the size cache first.
 */
public class Package
{
  private IDiagContext       m_context;
  private IDiagPackage       m_body;
  private List<PkgFile>      m_files;
  private ActivityLogs       m_activityLogs = null;
  /**
   * Indexed by package mode (0 logical, 1 physical). A value of 0 means the size has not been
   * fetched yet.
   */
  private long[]             m_size;
  private List<PkgHistory>   m_pkgHistory = null;
  private String             m_pkgFilePath;

  /**
   * Constructor
   *
   * @param context the Diagnostics context
   * @param pkg package body
   */
  public Package(IDiagContext context, IDiagPackage pkg)
  {
    m_context  = context;
    m_body     = pkg;
    m_size     = new long[2];
    m_size[0]  = 0;
    m_size[1]  = 0;
  }
  
  /**
   * Get the Diagnostics context
   *
   * @return IDiagContext the Diagnostics context
   */
  public IDiagContext getContext()
  {
    return m_context;
  }

  /**
   * Get package data
   *
   * @return IDiagPackage package body
   */
  public IDiagPackage getBody()
  {
    return m_body;
  }

  /**
   * Get the Diagnostics ID for this package.
   *
   * @return long  the Diagnostics ID for this package.
   */
  public long getID() throws DiagException
  {
    return m_body.getID();
  }

  /**
   * Get the name of this package.
   *
   * @return String name of the package.
   */
  public String getName() throws DiagException
  {
    return m_body.getName();
  }

  /**
   * Get package status
   * @return int status of the package
   */
  public int getStatus() throws DiagException
  {
    return m_body.getStatus();
  }

  /**
   * Get description of the package
   */
  public String getDetails() throws DiagException
  {
    return m_body.getDesc();
  }

  /**
   * Whether this package is correlated or not
   *
   * @return boolean whether this package is correlated or not
   */
  public boolean isCorrelated() throws DiagException
  {
    return m_body.isCorrelated();
  }

  /**
   * Whether this package has correlated packages or not
   * @return boolean whether this package has correlated packages or not
   */
  public boolean hasCorrelatedPackages() throws DiagException
  {
    return m_body.hasCorrelatedPackages();
  }

  /**
   * Add comment to this package
   * @param user User name
   * @param comment User comment
   */
  public void addComment(String user, String comment) throws DiagException
  {
    // Comments are stored as activity type 0. The new entry is appended to the cached logs, so the
    // logs are not reloaded from the body.
    ActivityLogs logs = getActivityLogs();
    IDiagActivityLog l = m_body.addActivityLog(0, comment, user, null);
    logs.add(new ActivityLog(l));
  }

  /**
   * Add activity log to the package
   * @param actType activity type
   * @param detail activity detail
   * @param user user name
   * @param jobid job id
   */
  public void addActivityLog(int actType, String detail, String user, String jobid) throws DiagException
  {
    ActivityLogs logs = getActivityLogs();
    IDiagActivityLog l = m_body.addActivityLog(actType, detail, user, jobid);
    logs.add(new ActivityLog(l));
  }

  /**
   * Get activity logs of this package
   * @return ActivityLogs logs of this package
   */
  public ActivityLogs getActivityLogs() throws DiagException
  {
    if (m_activityLogs == null)
      {
        List list = m_body.getActivityLogs();
        m_activityLogs = new ActivityLogs(0, getID(), list);
      }

    return m_activityLogs;
  }

  /**
   * get List of problems of this package
   * @param filter determines which problems to include.
   * The following constants can be OR together to form a filter value:
   * {@link #MAIN : returns main problems},
   * {@link #CORRELATED : returns correlated problems},
   * {@link #ALL : returns all problems}, etc.
   * @return List<Problem> list of problems of this package
   */
  public List<Problem> getProblems(int filter) throws DiagException
  {
    // Builds new wrappers on every call; nothing is cached.
    List<IDiagProblem> diagProblems = m_body.getProblems(filter);
    List<Problem> problems = new ArrayList<Problem>();

    for (IDiagProblem diagProblem : diagProblems)
    {
        Problem problem = new Problem(m_context, diagProblem);
        problems.add(problem);
    }

    return problems;
  }

  /**
   * Get the problem IDs of this package
   *
   * @param filter determines which problems to include.
   * The following constants can be OR together to form a filter value:
   * {@link #MAIN : returns main problems},
   * {@link #CORRELATED : returns correlated problems},
   * {@link #ALL : returns all problems}, etc.
   *
   * @return Collection<Long> the IDs of the problems of this package.
   */
  public Collection<Long> getProblemIds(int filter) throws DiagException
  {
    return m_body.getProblemIds(filter);
  }

  public List<String> getProblemKeys(int filter) throws DiagException
  {
    List<Problem> problems = getProblems(filter);

    if (problems == null)
      return null;

    List<String> pks = new ArrayList<String>();

    for (Problem p : problems)
    {
        String k = p.getProblemKey();
        pks.add(k);
    }
    return pks;
  }

  /**
   * Get package creation time
   * @return Date the creation time of this package.
   */
  public Date getCreationTime() throws DiagException
  {
    return m_body.getCreationTime();
  }

  /**
   * Get package last update time
   * @return Date the last update time of this package.
   */
  public Date getUpdateTime() throws DiagException
  {
    return m_body.getUpdateTime();
  }

  /**
   * ALL short-circuits to true, so only that exact value means everything. Every other set bit
   * adds a further condition, so combining flags narrows the result. For example, EXCLUDED|MAIN
   * gives only excluded main incidents, and INCLUDED|EXCLUDED matches nothing. A filter of 0 sets
   * no bits and so includes every incident.
   */
  private boolean includedIncident(IDiagPkgIncident pkgInc, int filter) throws DiagException
  {
    if (filter == ALL)
    {
        return true;
    }

    boolean include = true;

    if ((filter & INCLUDED) != 0)
    {
        include &= (!pkgInc.isExcludedBySystem() && !pkgInc.isExcludedByUser());
    }

    if ((filter & EXCLUDED) != 0)
    {
        include &= (pkgInc.isExcludedBySystem() || pkgInc.isExcludedByUser());
    }

    if ((filter & EXCLUDED_BY_USER) != 0)
    {
        include &= (pkgInc.isExcludedByUser());
    }

    if ((filter & EXCLUDED_BY_SYSTEM) != 0)
    {
        include &= (pkgInc.isExcludedBySystem());
    }

    // incident type 0 is a main incident
    if ((filter & MAIN) != 0)
    {
        include &= (pkgInc.getIncidentType() == 0);
    }

    if ((filter & CORRELATED) != 0)
    {
        include &= (pkgInc.getIncidentType() != 0);
    }

    return include;
  }

  /**
   * Get how many incidents are excluded from this package.
   * @return int how many incidents are excluded
   */
  public int getExcludedIncidentsNumber() throws DiagException
  {
    return m_body.getExcludedIncidentsNumber();
  }

  /**
   * Get List of incidents of this package in current state
   * @param filter determines which incidents to include
   * The following constants can be OR together to form a filter value:
   * {@link #INCLUDED : returns included incidents},
   * {@link #EXCLUDED : returns excluded incidents},
   * {@link #EXCLUDED_BY_USER: returns incidents excluded by user}, etc.
   * @return List<PkgIncident> List of incidents of this package in current state
   */
  public List<PkgIncident> getIncidents(int filter) throws DiagException
  {
    // Returns null when the body has no list. The list is re-read and re-wrapped on every call.
    List<IDiagPkgIncident> pilist = m_body.getIncidents();

    if (pilist == null)
        return null;

    List<PkgIncident> incidents = new ArrayList<PkgIncident>();

    for (IDiagPkgIncident pkgInc : pilist)
    {
        if (includedIncident(pkgInc, filter))
        {
            PkgIncident inc = new PkgIncident(m_context, pkgInc, this);
            incidents.add(inc);
        }
    }

    return incidents;
  }

  /**
   * Get user actions for the included incidents of the package
   * @return Map<UserAction, PkgIncident> user actions mapped to their incidents
   */
  public Map<UserAction, PkgIncident> getUserActions() throws DiagException
  {
    // Collects user actions for the included incidents and keys each one to its incident by
    // incident ID. An action whose incident ID is not among the included incidents maps to null.
    List<PkgIncident> incidents = this.getIncidents(INCLUDED);

    if (incidents == null)
        return new HashMap<UserAction, PkgIncident>();
    Map<Long, PkgIncident> incidentMap = new HashMap<Long, PkgIncident>();

    for (PkgIncident incident : incidents)
    {
        incidentMap.put(incident.getIncidentID(), incident);
    }

    ProblemManager pm = ProblemManager.getInstance();
    List<UserAction> userActions = pm.getUserActions(m_context, incidentMap.keySet());
    Map<UserAction, PkgIncident> userActionMap = new HashMap<UserAction, PkgIncident>();

    for (UserAction userAction : userActions)
    {
        PkgIncident incident = incidentMap.get(userAction.getIncidentID());
        userActionMap.put(userAction, incident);
    }

    return userActionMap;
  }

  /**
   * Get List of files of this package in current state
   * @return List<PkgFile> List of files of this package in current state
   */
  public List<PkgFile> getFiles() throws DiagException
  {
    // Rebuilds m_files on every call. A null list from the body leaves the previous m_files
    // unchanged.
    List<IDiagPkgFile> pflist = m_body.getFiles();

    if (pflist == null)
        return null;

    m_files = new ArrayList<PkgFile>();

    for (IDiagPkgFile pkgfile : pflist)
    {
      PkgFile f = new PkgFile(m_context, pkgfile);
      m_files.add(f);
    }

    return m_files;
  }

  /**
   * Do we need to upload the package?
   * @return boolean whether we need upload the package
   */
  public boolean needUpload() throws DiagException
  {
    // True only when the history holds a status-4 entry and no status-5 entry. Meeting a status 5
    // ends the loop with false, whatever came before it. An empty or missing history gives false.
    List<PkgHistory> history = getPkgHistory();

    if ((history == null) || (history.size() == 0))
        return false;

    boolean has_pkg = false;
    boolean need_upload = true;

    // status 4: generated, status 5: uploaded
    for (PkgHistory p : history)
    {
        if (p.getStatus() == 4)
        {
            has_pkg = true;
        }
        else if (p.getStatus() == 5)
        {
            need_upload = false;
            break;
        }
    }

      return (need_upload && has_pkg);
  }

  /**
   * Do we need to generate the package?
   * @return boolean whether we need generate the package
   */
  public boolean needGeneration() throws DiagException
  {
    // True when there is no history or no history entry has status 4.
    List<PkgHistory> history = getPkgHistory();

    if ((history == null) || (history.size() == 0))
        return true;

    boolean need_gen = true;

    for (PkgHistory p : history)
    {
        if (p.getStatus() == 4)
        {
            need_gen = false;
            break;
        }
    }

    return (need_gen);
  }

  /**
   * Mode 0 or 1 clears only that slot. Any other value, such as -1, clears both.
   */
  public void resetSize(int mode)
  {
    if ((mode >= 0) && (mode < 2))
        m_size[mode] = 0;
    else
    {
        m_size[0] = 0;
        m_size[1] = 0;
    }
  }
  /**
   * Get size of the package
   * @param pkgMode package mode(0=logical, 1=physical)
   * In most cases we don't know the package mode. We will have to
   * use some heuristic (when package history is not available, it's mode 0 else 1)
   * @return long size of the package
   */
  public long getSize(int pkgMode) throws DiagException
  {
    // A negative mode is resolved from the history: mode 1 if any history exists, otherwise mode
    // 0. Modes above 1 fall outside m_size.
    if (pkgMode < 0)
    {
        List<PkgHistory> history = this.getPkgHistory();
        pkgMode = 1;

        if ((history == null) || (history.size() == 0))
        {
            pkgMode = 0;
        }
    }

    // Zero stands for "not fetched", so a package whose real size is 0 is queried again on every
    // call.
    if (m_size[pkgMode] == 0)
      m_size[pkgMode] = m_body.getPackageSize(pkgMode);

    return m_size[pkgMode];
  }

  /**
   * Add problems to this package
   * @param problemIds problem IDs
   * @param isMain whether these problems are main problems
   * @return long size of the package
   */
  public long addProblems(List<Long> problemIds, boolean isMain) throws DiagException
  {
    // The cache is cleared before the body call, so it is also stale-free if the call throws. The
    // returned size is not stored in m_size.
    this.resetSize(-1);
    long psize = m_body.addProblems(problemIds, isMain);

    return psize;
  }

  /**
   * Remove problems from this package
   * @param problemIds problem IDs
   * @return long size of the package
   */
  public long removeProblems(List<Long> problemIds) throws DiagException
  {
    this.resetSize(-1);
    long psize = m_body.removeProblems(problemIds);

    return psize;
  }

  /**
   * Add incidents to this package
   * @param incidentIds incident IDs
   * @param ismain whether these incidents are main incidents
   * @return long size of the package
   */
  public long addIncidents(List<Long> incidentIds, boolean ismain) throws DiagException
  {
    this.resetSize(-1);
    long psize = m_body.addIncidents(incidentIds, ismain);

    return psize;
  }

  /**
   * Remove incidents from this package
   * @param incidentIds incident IDs
   * @return long size of the package
   */
  public long removeIncidents(List<Long> incidentIds) throws DiagException
  {
    this.resetSize(-1);
    long psize = m_body.removeIncidents(incidentIds);

    return psize;
  }

  /**
   * Add recent incidents to the package
   * @return long size of the package
   */
  public long addRecentIncidents() throws DiagException
  {
    this.resetSize(-1);
    long psize = m_body.addRecentIncidents();

    return psize;
  }

  /**
   * Add files to package.
   * @param files files to add
   * @return long size of the package
   */
  public long addFiles(List<PkgFile> files) throws DiagException
  {
    // files must not be null. Each file is passed to the body by its full path.
    List<String> filePaths = new ArrayList<String>(files.size());

    for (PkgFile pf : files)
    {
        filePaths.add(pf.getFullPath());
    }

    this.resetSize(-1);
    long psize = m_body.addFiles(filePaths);

    return psize;
  }

  /**
   * Remove files from package.
   * @param files files to remove
   * @return long size of the package
   */
  public long removeFiles(List<PkgFile> files) throws DiagException
  {
    List<String> filePaths = new ArrayList<String>(files.size());

    for (PkgFile pf : files)
    {
        filePaths.add(pf.getFullPath());
    }

    this.resetSize(-1);
    long psize = m_body.removeFiles(filePaths);

    return psize;
  }

  /**
   * Add external trace file to the given incident
   * @param incId incident ID
   * @param filepath file path
   * @return long size of the package
   */
  public long addExternalFile(long incId, String filepath) throws DiagException
  {
    this.resetSize(-1);
    long psize = m_body.addExternalFile(incId, filepath);

    return psize;
  }

  /**
   * Copy in external file to the package
   * @param incidentId incident ID
   * @param filepath file path
   * @param overwrite whether to overwrite the file if it already exists
   * @param fileId file ID
   * @return long size of the package
   */
  public long copyInFile(long incidentId, String filepath, boolean overwrite, long fileId) throws DiagException
  {
    this.resetSize(-1);
    long psize = m_body.copyInFile(incidentId, filepath, overwrite, fileId);

    return psize;
  }

  /**
   * Copy files out of the package
   * @param files files to copy out
   * @param filepath file path
   * @param overwrite whether to overwrite the file if it already exists
   */
  public void copyOutFiles(List<PkgFile> files, String filepath, boolean overwrite) throws DiagException
  {
    // A null list is a no-op.
    if (files == null)
      return;

    List<String> filepaths = new ArrayList<String>(files.size());

    for (PkgFile f : files)
    {
        String fpath = f.getFullPath();
        filepaths.add(fpath);
    }

    m_body.copyOutFiles(filepaths, filepath, overwrite);
  }

  /**
   * Get the files currently copied out of this package, i.e. those whose
   * last copy-out was not reverted.
   */
  public List<PkgFileCopyLog> getCopyOutFiles() throws DiagException
  {
    // Queries the copy log entries for this package (relation 10) and replays them per external
    // path. Operation 1 records the latest copy-out, and operation 2 removes it. So a file that
    // was copied out, reverted and copied again is listed, while one whose last entry is a revert
    // is not.
    int relationType = 10;
    ProblemManager pm = ProblemManager.getInstance();
    IDiagConnection conn = m_context.getConnection();
    IDiagPredicate predicate = pm.getPredicate(m_context);
    predicate.setRelation(relationType);
    predicate.set(4, 0, getID());
    List<IDiagPackageHistory> ls = conn.query(relationType, predicate, 2, true, -1, -1);

    if (ls == null)
      return null;

    Result rs = pm.setDiagObjects(m_context, ls, null);

    List<PkgFileCopyLog> files = rs.getPkgFileCopyLogs();

    // Both a missing list and an empty one give null, not an empty list.
    if ((files == null) || (files.size() == 0))
        return null;

    HashMap<String, PkgFileCopyLog> copyOutLogs = new HashMap<String, PkgFileCopyLog>(files.size());
    List<PkgFileCopyLog> copyOutFiles = new ArrayList<PkgFileCopyLog>(files.size());

    // operation 1: copied out, operation 2: copy-out reverted
    for (PkgFileCopyLog log : files)
    {
        String fname = log.getExtFullPath();
        if (log.getOperation() == 1)
        {
            copyOutLogs.put(fname, log);
        }
        else if (log.getOperation() == 2)
        {
            copyOutLogs.remove(fname);
        }
    }

    for (PkgFileCopyLog log : copyOutLogs.values())
    {
        copyOutFiles.add(log);
    }

    // The map gives no defined order, so the result is sorted before it is returned.
    Comparator comparator = PkgFileCopyLog.getComparator(3, true);
    Collections.sort(copyOutFiles, comparator);
    return copyOutFiles;
  }

  /**
   * Drops the cached history so the next getPkgHistory query sees changes made by generate or
   * upload.
   */
  private void resetPkgHistory()
  {
    m_pkgHistory = null;
  }

  public List<PkgHistory> getPkgHistory() throws DiagException
  {
    // A null query result is returned without being cached.
    if (m_pkgHistory == null)
    {
        int relationType = 12;
        ProblemManager pm = ProblemManager.getInstance();
        IDiagConnection conn = m_context.getConnection();
        IDiagPredicate predicate = pm.getPredicate(m_context);
        predicate.setRelation(relationType);
        predicate.set(0, 0, getID());
        List<IDiagPackageHistory> ls = conn.query(relationType, predicate, -1, false, -1, -1);

        if (ls == null)
          return null;

        Result rs = pm.setDiagObjects(m_context, ls, null);

        m_pkgHistory = rs.getPackageHistories();
    }

    return m_pkgHistory;
  }

  public static class Manifest
  {
    private String m_path;
    private String m_content;

    public Manifest(String path, String content)
    {
        m_path = path;
        m_content = content;
    }

    public String getPath()
    {
        return m_path;
    }

    public String getContent()
    {
        return m_content;
    }
  }

  /**
   * Get the manifest file.
   *
   * @param pkgMode package mode(0=logical, 1=physical)
   * @param fileExt extension of the manifest file
   * @return Manifest the path and content of the manifest file
   */
  public Manifest getManifest(int pkgMode, int fileExt) throws DiagException
  {
    String content = m_body.getManifest(pkgMode, fileExt);
    String path    = m_body.getManifestFilePath(pkgMode, fileExt);

    return new Manifest(path, content);
  }

  /**
   * Finalize the package.
   *
   * @param pkgMode package mode(0=logical, 1=physical)
   */
  public void finalizePackage(int pkgMode) throws DiagException
  {
    this.resetSize(-1);
    m_body.finalizePackage(pkgMode);
  }

  /**
   * Generate a package.
   *
   * @param pkgMode package mode(0=logical, 1=physical)
   * @return String path of the generated package
   */
  public String generatePhysicalPackage(int pkgMode) throws DiagException
  {
    // History and path are cleared first, so a failed or empty generation returns null rather than
    // an earlier path.
    this.resetPkgHistory();
    m_pkgFilePath = null;
    boolean b = m_body.generatePhysicalPackage(pkgMode);
    if (!b)
        return m_pkgFilePath;

    List<PkgHistory> history = this.getPkgHistory();

    if ((history == null) || (history.size() == 0))
        return m_pkgFilePath;

    // The loop does not stop at the first match, so the last status-4 entry in history order gives
    // the path.
    for (PkgHistory p : history)
    {
        if (p.getStatus() == 4)
        {
            m_pkgFilePath = p.getFullPath();
        }
    }

    return m_pkgFilePath;
  }

  /**
   * Maps full path to sequence for each status-4 history entry. With no history the result is an
   * empty map, not null. A repeated path keeps the last sequence seen.
   */
  public Map<String, Integer> getAllPhysicalPackages() throws DiagException
  {
    Map<String, Integer> files = new HashMap<String, Integer>();
    List<PkgHistory> history = this.getPkgHistory();

    if ((history == null) || (history.size() == 0))
        return files;

    for (PkgHistory p : history)
    {
        if (p.getStatus() == 4)
        {
            files.put(p.getFullPath(), p.getSequence());
        }
    }

    return files;
  }

  /**
   * Get path of the generated physical package, after it is generated or if it is already generated.
   *
   * @return String physical package path
   */
  public String getPhysicalPackagePath()
  {
    // Null until generatePhysicalPackage has found a generated entry.
    return m_pkgFilePath;
  }

  /**
   * Upload a package.
   *
   * @param mlc upload credentials
   * @param pkgPaths package paths
   * @param pkgSeqs package sequences
   */
  public void uploadPackage(MetaLinkCred mlc, List<String> pkgPaths, List<Integer> pkgSeqs) throws DiagException
  {
    // Upload changes the history, so needUpload and needGeneration must re-read it.
    this.resetPkgHistory();
    m_body.uploadPhysicalPackage(mlc, pkgPaths, pkgSeqs);
  }

  /**
   * Delete this package.
   */
  public void delete() throws DiagException
  {
    // The ID is read from the body before the body is deleted, and is used afterwards for the
    // flush.
    long pkgId = this.getID();
    m_body.delete();

    m_files = null;
    m_activityLogs = null;
    ProblemManager pm = ProblemManager.getInstance();
    pm.flushObject(m_context, 2, pkgId);
  }

  /**
   * get task description for packaging
   *
   * @return IDiagTaskDesc task description for packaging
   */
  public IDiagTaskDesc getPackagingTaskDesc(List<Object> args) throws DiagException
  {
    return m_body.getPackagingTaskDesc(args);
  }

  /**
   * get task description for package uploading
   *
   * @return IDiagTaskDesc task description for package uploading
   */
  public IDiagTaskDesc getUploadingTaskDesc(List<Object> args) throws DiagException
  {
    return m_body.getUploadingTaskDesc(args);
  }

  /**
   * get arguments for package uploading
   *
   * @return Map<String, Object> arguments for package uploading
   */
  public Map<String, Object> getUploadArgs(List<Object> args) throws DiagException
  {
    return m_body.getUploadArgs(args);
  }

  /**
   * get task description for package creating and uploading
   *
   * @return IDiagTaskDesc task description for package creating and uploading
   */
  public IDiagTaskDesc getPkgAndUploadTaskDesc(List<Object> args) throws DiagException
  {
    return m_body.getPkgAndUploadTaskDesc(args);
  }

  /**
   * get arguments for package creating and uploading
   *
   * @return Map<String, Object> arguments for package creating and uploading
   */
  public Map<String, Object> getPkgAndUploadArgs(List<Object> args) throws DiagException
  {
    return m_body.getPkgAndUploadArgs(args);
  }

  /**
   * Flush local copy of package
   */
  public void flush() throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    // Packages are flushed under object kind 2; Incident uses 1.
    pm.flushObject(m_context, 2, getID());
  }

  /**
   * Produce a comparator to sort packages with criteria
   *
   * @param sortKey the sort key
   * @param ascSort sort in ascending order or not
   * @return Comparator comparator to sort packages
   */
  public static Comparator getComparator(int sortKey, boolean ascSort)
  {
    return new PackageComparator(sortKey, ascSort);
  }

  /**
   * Inner class to sort packages
   */
  private static class PackageComparator implements Comparator
  {
	  private int     m_sortKey;
	  private boolean m_ascSort;

	  public PackageComparator(int sortKey, boolean ascSort)
	  {
	    m_sortKey = sortKey;
	    m_ascSort = ascSort;
	  }

	  public int compare(Object o1, Object o2)
	  {
	    if (o1 == null)
            return 1;

	    if (o2 == null)
            return -1;

	    try
	      {
	        Package p1 = (Package)o1;
        Package p2 = (Package)o2;
        IDiagPackage pb1 = p1.getBody();
        IDiagPackage pb2 = p2.getBody();
        int n = pb1.compare(pb2, m_sortKey);
        if (!m_ascSort)
        n = -n;

        return n;
	      }
	    catch (DiagException e)
	      {
	        s_logger.error(e);
	        return 0;
	      }
	  }
  }

  /**
   * The default log4j logger
   */
  private static Logger s_logger =
    Logger.getLogger(Package.class);

  /**
   * Bit flags for the incident filter of getIncidents. They combine as an intersection, as
   * described in includedIncident.
   */
  public static final int INCLUDED           = 1;
  public static final int EXCLUDED           = 2;
  public static final int EXCLUDED_BY_USER   = 4;
  public static final int EXCLUDED_BY_SYSTEM = 8;

  public static final int MAIN       = 16;
  public static final int CORRELATED = 32;
  /**
   * Checked by exact value before any bit test, so it means "no filtering".
   */
  public static final int ALL        = 0xffff;
}
