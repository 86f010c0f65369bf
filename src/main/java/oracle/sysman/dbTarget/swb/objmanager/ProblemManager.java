package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.coreDriver.CoreConnection;
import oracle.sysman.dbTarget.swb.coreDriver.CoreRemotePackage;
import oracle.sysman.dbTarget.swb.coreDriver.RecordManager;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileCopyLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileMetadata;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgMainPrb;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPrbBktCount;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRemotePackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTrace;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserIncType;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;

public class ProblemManager {
	public static final boolean ASC_SORT = true;
	public static final boolean DES_SORT = false;
	/**
	 * NO_SORT has the same value as DES_SORT. Passing EMPTY_SORT_KEY as the key, not this flag, is
	 * what asks for no sorting.
	 */
	public static final boolean NO_SORT = false;

	public static final int EMPTY_SORT_KEY = -1;
	public static final int DONOT_PREFETCH = 0;
	public static final int EMPTY_COL_INDEX = -1;
	public static final int FETCH_ALL = -1;
	public static final int DONOT_GET_IDS = -1;
	/**
	 * Capacity of each per-type cache, not of all caches together.
	 */
	private static final int MAX_OBJ_CACHE = 3000;
	/**
	 * Largest number of ids OR-ed into one predicate. It is also the point above which
	 * fetchDiagObjects switches to batching.
	 */
	private static final int BATCH_IDS_THRESOLD = 10;

	private IDiagFramework m_framework;
	private ObjCache m_objects[];

	/**
	 * Per-type object cache with least-recently-used trimming. The front of m_lruList is the most
	 * recently used key. All methods are synchronized on the cache instance, so the separate types
	 * do not block each other.
	 */
	private class ObjCache {
		private HashMap m_objects;
		private List m_lruList;
		private int m_capacity;

		public ObjCache(int cap) {
			m_capacity = cap;
			m_objects = new HashMap();
			m_lruList = new LinkedList();
		}

		public synchronized void remove(Object key) {
			m_objects.get(key);
			m_objects.remove(key);
			m_lruList.remove(key);
		}

		/**
		 * Moves the key to the front of the recency list when something is stored under it.
		 * LinkedList.remove(Object) scans the list, so each lookup is linear in the cache size.
		 */
		public synchronized Object get(Object key) {
			Object p = m_objects.get(key);
			if (p != null) {
				m_lruList.remove(key);
				m_lruList.add(0, key);
			}
			return p;
		}

		/**
		 * Eviction is checked before inserting, with ">", so the map can reach capacity + 1
		 * entries before a trim happens. A trim drops the last capacity / 10 keys of the recency
		 * list, which is 300 with MAX_OBJ_CACHE.
		 */
		public synchronized void put(Object key, Object data) {

			if (m_objects.size() > m_capacity) {
				// remove the last 10%
				int pos = m_lruList.size() - 1;
				int s = m_capacity / 10;
				for (int i = 0; i < s; i++, pos--) {
					Object tkey = m_lruList.remove(pos);
					m_objects.remove(tkey);
				}
			}

			// add the data
			m_objects.put(key, data);
			m_lruList.remove(key);
			m_lruList.add(0, key);
		}
	}

	private static ProblemManager s_theInstance = null;

	public static ProblemManager getInstance() {
		return ProblemManager.getInstance(DiagFramework.getInstance());
	}

	/**
	 * Lazily creates the one shared instance under the class lock. The framework argument is used
	 * only by the first call; later calls return the existing instance.
	 */
	private synchronized static ProblemManager getInstance(
			IDiagFramework framework) {
		if (s_theInstance == null) {
			s_theInstance = new ProblemManager(framework);
		}
		return s_theInstance;
	}

	private ProblemManager() {
		this(DiagFramework.getInstance());
	}

	/**
	 * Every type index passed to getObject, putObject or flushObject must be below 24. This class
	 * uses 0 for problems, 1 for incidents, 2 for packages and 6 for user action classes.
	 */
	private ProblemManager(IDiagFramework framework) {
		m_framework = framework;
		// one cache per object type
		m_objects = new ObjCache[24];
		for (int i = 0; i < 24; i++) {
			m_objects[i] = new ObjCache(MAX_OBJ_CACHE);
		}
	}

	/**
	 * The DiagContext storing the information related to a diagnosability
	 * session for a target instance.
	 * 
	 * @param targetType
	 *            target type
	 * @param targetName
	 *            target name
	 */
	public IDiagContext createSessionContext(HttpServletRequest request,
			String targetType, String targetName) throws DiagException {
		IDiagAccess diagDriver = m_framework.getDiagAccess(targetType);
		IDiagContext ctx = diagDriver.createSessionContext(request, targetType,
				targetName);
		return ctx;
	}

	/**
	 * Begin batching commands on the given context. Commands issued on the
	 * returned connection are delayed until endBatch is called.
	 * 
	 * @param targetCtx
	 * @return the connection to use for batching, or null if the context
	 *         could not enter batch mode
	 */
	public IDiagConnection beginBatch(IDiagContext targetCtx)
			throws DiagException {
		// Null tells the caller that nothing should be queued on a connection.
		if (!targetCtx.beginBatch()) {
			return null;
		}
		return targetCtx.getConnection(); // referring using the batch
											// connection.

	}

	/**
	 * Commit the commands or queries to the underlying repository
	 * 
	 * @param targetCtx
	 * @return The DiagObject list of objects queried. The object list are in
	 *         the order as the commands added to batch.
	 */
	public Result endBatch(IDiagContext targetCtx) throws DiagException {
		// The batch is left in the finally block even if commit or wrapping throws. Every response
		// list is merged into one Result, in the order the queries were added.
		IDiagBatchConnection conn = targetCtx.getBatchConnection();
		try {
			List<List> rss = conn.commit();
			Result results = new Result(25);
			for (List resp : rss) {
				setDiagObjects(targetCtx, resp, results);
			}
			return results;
		} finally {
			targetCtx.endBatch();
		}
	}

	/**
	 * Build a list of predicates (search condition) to search objects
	 * 
	 * @param targetCtx
	 */
	public IDiagPredicate getPredicate(IDiagContext targetCtx)
			throws DiagException {
		return targetCtx.getConnection().getPredicate();
	}

	/**
	 * Search for problems matching the predicate.
	 * 
	 * @param targetCtx
	 * @param predicate
	 * @param noFetches
	 *            the maximum number of rows to fetch. use -1 for fetching all
	 *            that matches.
	 * @param sortKeyIndex
	 *            index of the sort key. Use EMPTY_SORT_KEY for no sorting
	 * @param ascending
	 *            true for ascending order, false for descending order
	 * @throws DiagException
	 *             DIAG ERROR
	 */
	public Result searchProblems(IDiagContext targetCtx,
			IDiagPredicate predicate, int noFetches, int sortKeyIndex,
			boolean ascending) throws DiagException {
		return searchDiagObjects(targetCtx, 0, // problem
				0, predicate, noFetches, sortKeyIndex, ascending);
	}

	/**
	 * Remove the object from the cache
	 * 
	 * @param targetCtx
	 * @param objType
	 * @param id
	 *            instance id
	 */
	public void flushObject(IDiagContext targetCtx, int objType, long id) {
		String key = getKey(targetCtx, id);
		m_objects[objType].remove(key);
	}

	/**
	 * Remove objects from the cache
	 * 
	 * @param targetCtx
	 * @param objType
	 * @param ids
	 *            instance ids
	 */
	public void flushObjects(IDiagContext targetCtx, int objType, List<Long> ids) {
		Iterator itr = ids.iterator();
		while (itr.hasNext()) {
			Long id = (Long) itr.next();
			flushObject(targetCtx, objType, id.longValue());
		}
	}

	/**
	 * Get Problem object from the cache given the instance id
	 * 
	 * @param targetCtx
	 * @param id
	 *            instance id
	 * @return Problem object
	 */
	public Problem getProblem(IDiagContext targetCtx, long id)
			throws DiagException {
		// The cache is tried first. On a miss the problem is fetched, and that fetch also puts it
		// in the cache through setDiagObjects.
		Problem p = (Problem) getObject(targetCtx, 0, id);
		if (p == null) {
			List<Long> ids = new ArrayList<Long>();
			ids.add(new Long(id));
			List<Problem> ps = getProblems(targetCtx, ids);
			if (ps == null || ps.size() == 0) {
				return null;
			} else {
				return ps.get(0);
			}
		} else {
			return p;
		}
	}

	/**
	 * Get Problem from ADR, given the instance id
	 * 
	 * @param targetCtx
	 * @param id
	 *            instance id
	 */
	public Problem getProblemFromAdr(IDiagContext targetCtx, long id)
			throws DiagException {
		// Always queries, skipping the cache lookup. The fetched problem still replaces the cached
		// one.
		List<Long> ids = new ArrayList<Long>();
		ids.add(new Long(id));
		List<Problem> ps = getProblems(targetCtx, ids);
		if (ps == null || ps.size() == 0) {
			return null;
		} else {
			return ps.get(0);
		}
	}

	/**
	 * 
	 * @param targetCtx
	 * @param id
	 *            -- incident id
	 */
	public Incident getIncident(IDiagContext targetCtx, long id)
			throws DiagException {
		Incident p = (Incident) getObject(targetCtx, 1, id);
		if (p == null) {
			List<Long> ids = new ArrayList<Long>();
			ids.add(new Long(id));
			List<Incident> ps = getIncidents(targetCtx, ids);
			if (ps == null || ps.size() == 0) {
				return null;
			} else {
				return ps.get(0);
			}
		} else {
			return p;
		}
	}

	public Package getPackage(IDiagContext targetCtx, long id)
			throws DiagException {
		Package p = (Package) getObject(targetCtx, 2, id);
		if (p == null) {
			List<Long> ids = new ArrayList<Long>();
			ids.add(new Long(id));
			List<Package> ps = getPackages(targetCtx, ids);
			if (ps == null || ps.size() == 0) {
				return null;
			} else {
				return ps.get(0);
			}
		} else {
			return p;
		}
	}

	/**
	 * @param targetCtx
	 * @param name
	 *            -- The unique class name
	 * @throws DiagException
	 *             DIAG ERROR
	 * @return UserActionClass, or null if not found
	 */
	public UserActionClass getUserActionClass(IDiagContext targetCtx,
			String name) throws DiagException {
		// User action classes are cached by name under type 6. A class is cached only when the
		// query finds it, so a missing name is queried again on every call.
		int relationType = 6; // user action class
		UserActionClass userActionClass = (UserActionClass) getObject(
				targetCtx, relationType, name);
		if (userActionClass == null) {
			IDiagPredicate predicate = getPredicate(targetCtx);
			predicate.setRelation(relationType);
			predicate.set(0, 0, name);
			IDiagConnection conn = targetCtx.getConnection();
			List<IDiagUserActionInfo> diagUserActionInfoList = conn.query(
					relationType, predicate, EMPTY_SORT_KEY, NO_SORT,
					EMPTY_COL_INDEX, FETCH_ALL);
			if (diagUserActionInfoList != null
					&& diagUserActionInfoList.size() > 0) {
				IDiagUserActionInfo diagUserActionInfo = diagUserActionInfoList
						.get(0);
				userActionClass = new UserActionClass(diagUserActionInfo);
				putObject(targetCtx, 6, name, userActionClass);
			}
		}
		return userActionClass;
	}

	/**
	 * @param targetCtx
	 * @param name
	 *            -- The action name
	 * @param incidentId
	 *            -- The incident ID of the user action
	 * @param invokeId
	 *            The invocation of the action. Ignored if negative.
	 * @throws DiagException
	 * @return the stored user action, or a new instance of the action class
	 *         if none is stored, or null if no action class has that name
	 */
	public UserAction getUserAction(IDiagContext targetCtx, String name,
			long incidentId, int invokeId) throws DiagException {
		// Matches on the action name and the incident id, and also on the invocation when invokeId
		// is 0 or more. When no row matches, a new instance is built from the action class; null is
		// returned only when no action class has that name.
		int relationType = 3; // user action
		IDiagConnection conn = targetCtx.getConnection();
		IDiagPredicate predicate = conn.getPredicate();
		predicate.setRelation(relationType);
		predicate.set(1, 0, name);
		predicate.and(0, 0, incidentId);
		if (invokeId >= 0) {
			predicate.and(2, 0, invokeId);
		}
		List<IDiagUserAction> ls = conn.query(relationType, predicate,
				EMPTY_SORT_KEY, NO_SORT, EMPTY_COL_INDEX, FETCH_ALL);
		if (ls == null || ls.size() == 0) {
			UserActionClass uaclass = getUserActionClass(targetCtx, name);
			if (uaclass == null) {
				return null;
			}
			IDiagUserAction uaobj = uaclass.getInstance(incidentId, invokeId);
			return new UserAction(targetCtx, uaobj);
		} else {
			IDiagUserAction ret = null;
			if (ls != null) {
				ret = ls.get(0);
			}
			return new UserAction(targetCtx, ret);
		}
	}

	public List<UserAction> getUserActions(IDiagContext targetCtx,
			Collection<Long> incidentIds) throws DiagException {
		Result rs = fetchDiagObjects(targetCtx, 3, 0,
				incidentIds, FETCH_ALL, FETCH_ALL);
		return rs.getUserActions();
	}

	public List<IDiagArg> getUserActionArgs(IDiagContext targetCtx,
			List<Long> incidentIds) throws DiagException {
		IDiagConnection conn;
		// Queues one action-argument query per incident id in a single batch. The result is null
		// when batching cannot start.
		try {
			conn = beginBatch(targetCtx);
			if (conn != null) {
				Iterator itr = incidentIds.iterator();
				while (itr.hasNext()) {
					Long incId = (Long) itr.next();
					IDiagPredicate predicate = conn.getPredicate();
					int relationType = 7; // action argument
					predicate.setRelation(relationType);
					predicate.set(0, 0, incId.intValue());
					conn.query(relationType, predicate);
				}
				Result rs = endBatch(targetCtx);
				return rs.getUserActionArgs();
			} else {
				return null;
			}
		} finally {
			targetCtx.endBatch();
		}
	}

	public List<Long> getProblemIds(IDiagContext targetCtx)
			throws DiagException {
		RecordManager recordManager = RecordManager.getInstance();
		String relationName = recordManager.getRelationName(0);
		IDiagConnection connection = targetCtx.getConnection();
		return connection.queryColumn(relationName, "", "", false, 0);
	}

	public List<Problem> getProblems(IDiagContext targetCtx,
			List<Long> problemIds) throws DiagException {
		Result rs = fetchDiagObjects(targetCtx, 0, 0,
				problemIds, FETCH_ALL, FETCH_ALL);
		return rs.getProblems();
	}

	public void closeProblem(IDiagContext targetCtx, Long id,
			String user, String comment) throws DiagException {
		// Throws I_UNKNOWN_PROBLEMID when the id matches neither a cached nor a stored problem.
		Problem p = getProblem(targetCtx, id.longValue());
		if (p == null) {
			throw new DiagException(DiagErrCode.I_UNKNOWN_PROBLEMID);
		}
		p.close(user, comment);
		// The cached copy is dropped after closing so that the next getProblem reads the new
		// state.
		flushObject(targetCtx, 0, id.longValue()); // Flush the problem so it
													// is refetched
	}

	public void closeProblems(IDiagContext targetCtx, List<Long> ids,
			String user, String comment) throws DiagException {
		Iterator itr = ids.iterator();
		while (itr.hasNext()) {
			Long pid = (Long) itr.next();
			closeProblem(targetCtx, pid, user, comment);
		}
	}

	/**
	 * Searching for incidents matching predicate.
	 * 
	 * @param targetCtx
	 * @param predicate
	 * @param noFetches
	 * @param sortKeyIndex
	 * @param ascending
	 * @return The list of incidents matching the predicate
	 * @throws DiagException
	 */
	public Result searchIncidents(IDiagContext targetCtx,
			IDiagPredicate predicate, int noFetches, int sortKeyIndex,
			boolean ascending) throws DiagException {
		return searchDiagObjects(targetCtx, 1, // incident
				0, predicate, noFetches, sortKeyIndex, ascending);
	}

	/**
	 * 
	 * @param targetCtx
	 * @param ids
	 *            The list of Long ID of the Incidents
	 * @throws DiagException
	 *             DIAG ERROR
	 * @return The list of Incidents with the given ids
	 */
	public List<Incident> getIncidents(IDiagContext targetCtx, List<Long> ids)
			throws DiagException {
		return getIncidents(targetCtx, ids, EMPTY_SORT_KEY, DES_SORT);
	}

	/**
	 * 
	 * @param targetCtx
	 * @param ids
	 *            The list of Long ID of the Incidents
	 * @param sortKey
	 *            index of the sort key. EMPTY_SORT_KEY (-1) for no sorting
	 * @param ascending
	 *            True will order by this key in ascending order. False to
	 *            order by this key in descending order
	 * @throws DiagException
	 *             DIAG ERROR
	 * @return The list of incidents with the given ids
	 */
	public List<Incident> getIncidents(IDiagContext targetCtx, List<Long> ids,
			int sortKey, boolean ascending) throws DiagException {
		// A null id list gives an empty list without any query.
		if (ids == null) {
			return new ArrayList();
		}

		Result rs = fetchDiagObjects(targetCtx, 1, 0,
				ids, sortKey, ascending, FETCH_ALL, FETCH_ALL);

		return rs.getIncidents();
	}

	/**
	 * Create a manual incident associated with the target instance.
	 * 
	 * @param targetCtx
	 * @param incidentTypeId
	 *            Incident type id of this created incidents
	 * @throws DiagException
	 */
	public Incident createManualIncident(IDiagContext targetCtx,
			String incidentTypeId) throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		IDiagIncident diagInc = conn.createManualIncident(incidentTypeId);
		// Orphans are allowed here, so the new incident is returned even when its problem is not
		// cached.
		return associateIncidentToProblem(targetCtx, diagInc, true);
	}

	public void closeIncidents(IDiagContext targetCtx, List<Long> ids,
			String user, String comment) throws DiagException {
		List<Incident> incs = new ArrayList<Incident>();

		Iterator itr = ids.iterator();
		while (itr.hasNext()) {
			Long iid = (Long) itr.next();
			Incident i = getIncident(targetCtx, iid.longValue());
			if (i != null) {
				i.close();
			}
		}
	}

	/**
	 * 
	 * @param targetCtx
	 * @param problemIds
	 * @return The incidents from the ON disk repos of all problems with given
	 *         ids
	 * @throws DiagException
	 */
	public List<Incident> getIncidentsForProblems(IDiagContext targetCtx,
			List<Long> problemIds) throws DiagException {
		Result rs = fetchDiagObjects(targetCtx, 1, 1, // problemId
														// of
														// the
														// incident
				problemIds, FETCH_ALL, FETCH_ALL);
		return rs.getIncidents();
	}

	/**
	 * Searching for packages matching predicate
	 * 
	 * @param targetCtx
	 * @param predicate
	 * @param noFetches
	 * @param sortKeyIndex
	 * @param ascending
	 * @throws DiagException
	 * @return Result containing the matching packages
	 */
	public Result searchPackages(IDiagContext targetCtx,
			IDiagPredicate predicate, int noFetches, int sortKeyIndex,
			boolean ascending) throws DiagException {
		return searchDiagObjects(targetCtx, 2, // package
				0, predicate, noFetches, sortKeyIndex, ascending);
	}

	/**
	 * 
	 * @param targetCtx
	 * @param ids
	 * @throws DiagException
	 * @return Package list. The package list may or may not contain all ids
	 */
	public List<Package> getPackages(IDiagContext targetCtx, List<Long> ids)
			throws DiagException {
		Result rs = fetchDiagObjects(targetCtx, 2,
				0, ids, FETCH_ALL, FETCH_ALL);
		return rs.getPackages();
	}

	/**
	 * 
	 * @param targetCtx
	 * @param pkgId
	 * @param ids
	 * @throws DiagException
	 * @return PkgFile list with the given ids in the package id, or null if
	 *         batching could not be started
	 */
	public List<PkgFile> getPackageFiles(IDiagContext targetCtx, long pkgId,
			List<Long> ids) throws DiagException {
		// Ids are grouped in chunks of BATCH_IDS_THRESOLD. Each query matches pkgId AND (id1 OR
		// id2 ...). For example, 23 ids give three queries of 10, 10 and 3. An empty id list
		// queues no query at all.
		IDiagConnection conn;
		// The finally block makes sure batch mode is left when a query throws.
		try {
			conn = beginBatch(targetCtx);
			if (conn != null) {
				int relationType = 9; // package file
				int i = 0;
				while (i < ids.size()) {
					IDiagPredicate predicate = getPredicate(targetCtx);
					predicate.setRelation(relationType);
					predicate.set(0, 0, pkgId);
					predicate.beginAndCondition();
					for (int j = 0; j < BATCH_IDS_THRESOLD && i < ids.size(); j++, i++) {
						Long id = ids.get(i);
						if (j == 0) {
							predicate.set(1, 0, id);
						} else {
							predicate.or(1, 0, id);
						}
					}
					predicate.endCondition();
					conn.query(relationType, predicate);
				}
				Result rs = endBatch(targetCtx);
				return rs.getPkgFiles();
			} else {
				return null;
			}
		} finally {
			targetCtx.endBatch();
		}
	}

	/**
	 * Creating or Get Package object for package added remotely using mainId as
	 * original package ID
	 * 
	 * @param diagContext
	 * @param mainPackage
	 *            : Package at local site which has remote packages
	 * @param remoteTargets
	 *            : list of all assigned/connected remote targets
	 */
	public List<RemotePackage> getRemotePackages(IDiagContext diagContext,
			Package mainPackage, List<Target> remoteTargets)
			throws DiagException {
		// The remote package rows for mainPackage are read first. Each row removes its target from
		// remoteTargets, so the caller's list is changed. Targets still left in the list get a
		// pseudo remote package, whose body connects through the main target's ADR viewer.
		RemotePackage remotePackage = null;
		IDiagRemotePackage diagRemotePackage = null;
		CoreRemotePackage rpBody = null;
		IDiagConnection conn = diagContext.getConnection();
		long mainId = mainPackage.getID();
		IDiagPredicate pred = conn.getPredicate();
		pred.setRelation(20); // remote package
		pred.set(0, 0, new Long(mainId));

		List<IDiagRemotePackage> diagRemotePkgs = conn
				.query(20, pred, EMPTY_SORT_KEY, NO_SORT, EMPTY_COL_INDEX,
						FETCH_ALL);

		String mainTargetName = diagContext.getTargetName();
		String mainTargetType = diagContext.getTargetType();

		List<RemotePackage> remotePackages = new ArrayList<RemotePackage>(4);
		for (IDiagRemotePackage remotePackage2 : diagRemotePkgs) {
			diagRemotePackage = remotePackage2;
			removeTargetFromList(remoteTargets, diagRemotePackage
					.getRemoteTargetName(), diagRemotePackage
					.getRemoteTargetType());
			remotePackage = new RemotePackage(diagContext, diagRemotePackage);
			remotePackages.add(remotePackage);
		}

		// Create pseudo remote packages for targets with no one added in ADR
		// and rpBody for serverCoreConnection
		for (Target target : remoteTargets) {
			rpBody = new CoreRemotePackage(mainId, target.getTargetName(), target.getTargetType());
            remotePackage = new RemotePackage(diagContext, rpBody);
            remotePackages.add(remotePackage);
            IADRViewer adrViewer = DiagFramework.getInstance().getADRViewer(mainTargetType, mainTargetName);
            rpBody.setConnection(new CoreConnection(adrViewer));
		}

		return remotePackages;

	}

	/**
	 * Removes every entry that matches both name and type. The iterator's remove is used so that
	 * removing while looping does not throw ConcurrentModificationException.
	 */
	private void removeTargetFromList(List<Target> targetList, String targetName, String targetType) {
		Iterator<Target> i = targetList.iterator();
		while (i.hasNext()){
			Target target = i.next();
			if (targetName.equals(target.getTargetName()) && targetType.equals(target.getTargetType())) {
				i.remove();
			}
		}
	}

	public IDiagSummary getSummary(IDiagContext targetCtx) throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		return conn.getSummary();
	}

	/**
	 * Builds, for each package id, a comma-separated list of its distinct problem keys in row
	 * order. For example, rows for package 5 with keys A, B, A give "A, B". keySets is used only
	 * for the duplicate check. When no rows come back, the map is empty.
	 */
	public HashMap<Long, String> getPkgMainPrbKeys(IDiagContext targetCtx,
			List<Long> pkgIds) throws DiagException {
		HashMap<Long, String> keys = new HashMap<Long, String>(); // store the keys result
		Result rs = fetchDiagObjects(targetCtx, 22, 0, // package main problem
				pkgIds, 0, ASC_SORT, FETCH_ALL, FETCH_ALL);
		List<PkgMainPrb> pkgMainPrbs = rs.getPkgMainPrbs();
		if (pkgMainPrbs == null || pkgMainPrbs.size() == 0) {
			return keys;
		}
		HashMap<Long, HashSet<String>> keySets = new HashMap<Long, HashSet<String>>(); // store the key sets for unique
		// check
		for (PkgMainPrb pmp : pkgMainPrbs) {
			long pkgId = pmp.getPkgID();
			String pkey = pmp.getProblemKey();
			if (keys.containsKey(pkgId)) {
				// check if the key is new
				HashSet<String> keySet = keySets.get(pkgId);
				if (!keySet.contains(pkey)) {
					keySet.add(pkey);
					String oldKey = keys.get(pkgId);
					keys.put(pkgId, oldKey + ", " + pkey);
				}
			} else {
				HashSet<String> keySet = new HashSet<String>();
				keySet.add(pkey);
				keySets.put(pkgId, keySet);
				keys.put(pkgId, pkey);
			}
		}
		return keys;
	}

	public IDiagSettings getSettings(IDiagContext targetCtx, boolean getDef)
			throws DiagException {
		return targetCtx.getConnection().getSettings(getDef);
	}

	/**
	 * Get the list of user incident types
	 * 
	 * @param targetCtx
	 * @return User incident types
	 * @throws DiagException
	 */
	public List<IDiagUserIncType> getUserIncTypes(IDiagContext targetCtx)
			throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		return conn.query(16, null, // user incident type
				EMPTY_SORT_KEY, NO_SORT, EMPTY_COL_INDEX, FETCH_ALL);
	}

	public List<IDiagTrace> getTrace(IDiagContext targetCtx, String filepath,
			String position, int curLevel, int maxLevel, int countLevel,
			int count) throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		return conn.getTrace(filepath, position, curLevel, maxLevel,
				countLevel, count);

	}

	public String getTraceMap(IDiagContext targetCtx, String filepath,
			String predicate, int level, String hostUser,
			String hostPassword) throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		return conn.getTraceMapRemoteOp(filepath, predicate, level,
				hostUser, hostPassword);

	}

	public String getTrace(IDiagContext targetCtx, String filepath,
			String position, String hostUser, String hostPassword)
			throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		return conn.getTraceRemoteOp(filepath, position, hostUser, hostPassword);
	}

	public String getPackageNameFromPid(IDiagContext targetCtx,
			List<Long> problemIds) throws DiagException {
		return targetCtx.getConnection().getPackageNameFromPid(problemIds);
	}

	/**
	 * 
	 * @param targetCtx
	 * @param problemIds
	 * @param name
	 * @param desc
	 * @return The created package.
	 * @throws DiagException
	 */
	public Package createPackage(IDiagContext targetCtx,
			List<Long> problemIds, String name, String desc)
			throws DiagException {
		IDiagConnection conn = targetCtx.getConnection();
		return new Package(targetCtx, conn.createPackage(problemIds,
				name, desc));
	}

	/**
	 * Delete the package with given id.
	 * 
	 * @param targetCtx
	 * @param id
	 *            id of the package to remove
	 * @throws DiagException
	 */
	public void deletePackage(IDiagContext targetCtx, Long id)
			throws DiagException {
		// Throws I_UNKNOWN_PACKAGEID when no package has this id.
		Package p = getPackage(targetCtx, id.longValue());
		if (p == null) {
			throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
		}
		p.delete();
	}

	public void deletePackage(IDiagContext targetCtx, List<Long> ids)
			throws DiagException {
		Iterator itr = ids.iterator();
		while (itr.hasNext()) {
			Long id = (Long) itr.next();
			deletePackage(targetCtx, id);
		}
	}

	public IDiagSettings getDiagSettings(IDiagContext targetCtx, boolean getDef)
			throws DiagException {
		return targetCtx.getConnection().getSettings(getDef);
	}

	public FileInfo getFileInfo(IDiagContext targetCtx, String path)
			throws DiagException {
		return targetCtx.getConnection().getFileInfo(path);
	}

	public boolean checkFileExist(IDiagContext targetCtx, String path)
			throws DiagException {
		return targetCtx.getConnection().checkFileExist(path);
	}

	public Result searchUserActivity(IDiagContext targetCtx,
			IDiagPredicate predicate) throws DiagException {
		return searchDiagObjects(targetCtx, 13, // user activity
				0, predicate, FETCH_ALL, EMPTY_SORT_KEY, NO_SORT);
	}

	// ////////////////////////////////
	// follows methods for internal use only
	// ////////////////////////////////

	/**
	 * Get the object if it has been cached
	 * 
	 * @param targetCtx
	 * @param objType
	 *            -- object type index of the cache
	 * @param id
	 * @return null if not found
	 */
	public Object getObject(IDiagContext targetCtx, int objType, Object id) {
		String key = getKey(targetCtx, id);
		return m_objects[objType].get(key);
	}

	/**
	 * The key joins target type, target name and id, for example "type.name.42". Equal ids from
	 * different targets therefore do not collide in one cache.
	 */
	private String getKey(IDiagContext targetCtx, Object id) {
		return targetCtx.getTargetType() + "." + targetCtx.getTargetName()
				+ "." + id.toString();
	}

	private void putObject(IDiagContext targetCtx, int objType, Object id,
			Object pp) {
		String key = getKey(targetCtx, id);
		m_objects[objType].put(key, pp);
	}

	/**
	 * Looks up the incident's problem only in the cache; there is no fetch here. With alloworphan
	 * false, a missing problem makes this return null and nothing is cached. Otherwise the
	 * incident is cached under type 1 and, when its problem is known, added to that problem.
	 */
	private Incident associateIncidentToProblem(IDiagContext targetCtx,
			IDiagIncident diagInc, boolean alloworphan) throws DiagException {
		// set the problem to this incident
		long problemId = diagInc.getProblemID();
		Problem pp = (Problem) getObject(targetCtx, 0, problemId);
		if (pp == null) {
			if (alloworphan) {
				// keep the incident as orphan
			} else {
				// ignore the incident
				return null;
			}
		}

		// create placeholder for this incident
		Incident inc = new Incident(targetCtx, diagInc, pp);

		// cache this incident
		putObject(targetCtx, 1, inc.getID(), inc);

		// add the incident to its problem
		if (pp != null) {
			pp.addIncident(inc);
		} // otherwise the incident has no problem and should be dealt as orphan
		return inc;
	}

	/**
	 * 
	 * @param targetCtx
	 * @param relationType
	 *            -- one of diagObject type, this is diagAccess's relation types
	 * @param idfield
	 *            -- the object field id. For example, to fetch problemId for
	 *            incidents, set this to 1
	 * @param predicate
	 * @param noFetches
	 * @param sortKeyIndex
	 * @param ascending
	 * @return The result list, or null if the query returned nothing
	 * @throws DiagException
	 */
	public Result searchDiagObjects(IDiagContext targetCtx, int relationType,
			int idfield, IDiagPredicate predicate, int noFetches,
			int sortKeyIndex, boolean ascending) throws DiagException {
		// Result objects are built fresh from the rows and are not merged with any earlier result.
		List rs;
		IDiagConnection conn = targetCtx.getConnection();
		rs = conn.query(relationType, predicate, sortKeyIndex, ascending,
				idfield, noFetches);
		if (rs == null) {
			return null;
		}

		Result result = setDiagObjects(targetCtx, rs, null);
		return result;
	}

	/**
	 * 
	 * @param targetCtx
	 * @param relationType
	 *            -- one of diagObject type
	 * @param idfield
	 *            The field id in relationType object that represents id
	 * @param resultIdField
	 *            The terminal field (in the resultset object) that can be used
	 *            as object id
	 * @param ids
	 * @param noFetches
	 * @throws DiagException
	 */
	public Result fetchDiagObjects(IDiagContext targetCtx, int relationType,
			int idfield, Collection<Long> ids, int sortKey, boolean ascending,
			int resultIdField, int noFetches) throws DiagException {
		IDiagConnection conn;
		// More than BATCH_IDS_THRESOLD ids are sent as one batch of queries, each OR-ing at most
		// 10 ids. For example, 25 ids give three queries of 10, 10 and 5. Only the single-query
		// branch passes sortKey, ascending, resultIdField and noFetches on. The batch branch
		// returns null when the context cannot enter batch mode.
		if (ids.size() > BATCH_IDS_THRESOLD) {
			conn = beginBatch(targetCtx);
			if (conn != null) {
				try {
					int i = 0;
					IDiagPredicate predicate = null;
					for (Long id : ids) {
						// A full chunk is queued before a new predicate is started for the current id.
						// The last, possibly partial, chunk is queued after the loop.
						if (i >= BATCH_IDS_THRESOLD) {
							conn.query(relationType, predicate);
							i = 0;
						}
						if (i == 0) {
							predicate = getPredicate(targetCtx);
							predicate.setRelation(relationType);
							predicate.set(idfield, 0, id);
						} else {
							predicate.or(idfield, 0, id);
						}
						i++;
					}
					conn.query(relationType, predicate);
					return endBatch(targetCtx);
				} finally {
					targetCtx.endBatch();
				}
			} else {
				return null;
			}
		} else {
			// With 10 ids or fewer, one predicate is built by OR-ing every id on idfield.
			conn = targetCtx.getConnection();
			IDiagPredicate predicate = conn.getPredicate();
			predicate.setRelation(relationType);
			for (Long id : ids) {
				predicate.or(idfield, 0, id);
			}
			return searchDiagObjects(targetCtx, relationType, resultIdField,
					predicate, noFetches, sortKey, ascending);
		}
	}

	/**
	 * Same as the full overload, with no sort key.
	 */
	public Result fetchDiagObjects(IDiagContext targetCtx, int relationType,
			int idfield, Collection<Long> ids, int resultIdField, int noFetches)
			throws DiagException {
		return fetchDiagObjects(targetCtx, relationType, idfield, ids,
				EMPTY_SORT_KEY, NO_SORT, resultIdField, noFetches);
	}

	/**
	 * Turns raw rows into wrapper objects and adds them to result in row order. Problems, packages
	 * and user action classes also go into their per-type caches. An incident whose problem is not
	 * cached yet is held back to a second pass, so a problem that appears later in the same list
	 * is still found. When result is null, a new one sized to rs is made, so several responses can
	 * share one Result.
	 */
	public Result setDiagObjects(IDiagContext targetCtx, List rs, Result result)
			throws DiagException {
		if (result == null) {
			result = new Result(rs.size());
		}

		// attach the incidents to their problems
		List<IDiagIncident> orpIncidents = new ArrayList();
		Iterator itr = rs.iterator();
		while (itr.hasNext()) {
			Object p = itr.next();
			if (p instanceof IDiagProblem) {
				Problem pp = new Problem(targetCtx, (IDiagProblem) p);
				putObject(targetCtx, 0, pp.getID(), pp);
				result.addObj(pp);
			} else if (p instanceof IDiagIncident) {
				IDiagIncident diagInc = (IDiagIncident) p;
				Incident inc = associateIncidentToProblem(targetCtx, diagInc,
						false);

				if (inc == null) {
					// now, the incidents with non-exist problem is treated as
					// orphan
					orpIncidents.add(diagInc);
				} else {
					result.addObj(inc);
				}
			} else if (p instanceof IDiagPackage) {
				Package pkg = new Package(targetCtx, (IDiagPackage) p);
				putObject(targetCtx, 2, pkg.getID(), pkg);
				result.addObj(pkg);
			} else if (p instanceof IDiagUserAction) {
				IUserAction ua = new UserAction(targetCtx,
						(IDiagUserAction) p);
				result.addObj(ua);
			} else if (p instanceof IDiagArg) {
				// no extension for now
				result.addObj(p);
			} else if (p instanceof IDiagUserActionInfo) {
				UserActionClass ua = new UserActionClass(
						(IDiagUserActionInfo) p);
				putObject(targetCtx, 6, ua
						.getActionName(), ua);
				result.addObj(ua);
			} else if (p instanceof IDiagPackageHistory) {
				// no extension for now
				PkgHistory ua = new PkgHistory((IDiagPackageHistory) p);
				result.addObj(ua);
			} else if (p instanceof IDiagPkgFile) {
				PkgFile pf = new PkgFile(targetCtx, (IDiagPkgFile) p);
				result.addObj(pf);
			} else if (p instanceof IDiagPkgFileCopyLog) {
				PkgFileCopyLog pfcl = new PkgFileCopyLog(targetCtx,
						(IDiagPkgFileCopyLog) p);
				result.addObj(pfcl);
			} else if (p instanceof IDiagPrbBktCount) {
				PrbBktCount pbc = new PrbBktCount(targetCtx,
						(IDiagPrbBktCount) p);
				result.addObj(pbc);
			} else if (p instanceof IDiagPkgMainPrb) {
				PkgMainPrb pmp = new PkgMainPrb(targetCtx,
						(IDiagPkgMainPrb) p);
				result.addObj(pmp);
			} else if (p instanceof IDiagActivityLog) {
				result.addObj(new ActivityLog((IDiagActivityLog) p));
			} else if (p instanceof IDiagPkgFileMetadata){
				PkgFileMetadata meta = new PkgFileMetadata(targetCtx, (IDiagPkgFileMetadata) p);
				result.addObj(meta);
			} else {
				// unknown diagobj -- save as is
				result.addObj(p);
			}
		}

		// attach all the ORPHAN incidents
		itr = orpIncidents.iterator();
		while (itr.hasNext()) {
			IDiagIncident diagInc = (IDiagIncident) itr.next();
			Incident inc = associateIncidentToProblem(targetCtx, diagInc, true);
			result.addObj(inc);
		}

		return result;
	}

	public List<PkgFileMetadata> getPkgFileMetadata(IDiagContext targetCtx,
			List<Long> fileIds)
			throws DiagException {
		Result rs = fetchDiagObjects(targetCtx, 23, // package file metadata
				0, fileIds, FETCH_ALL, FETCH_ALL);
		return rs.getPkgFileMetadata();
	}
}
