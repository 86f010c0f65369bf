package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Automatic integration of multiple targets' problems
 */
public class MTProblems {
	public MTProblems() {
		clear();
	}

	public void clear() {
		m_results = new ArrayList<TgtResult>(30);
		m_sortedPIDs = null;
	}

	/**
	 * per target start calling this 
	 */
	public synchronized void addResult(String targetName, String targetType, List<Long> pids, int fetched) {
		m_results.add(new TgtResult(targetName, targetType, pids, fetched));
	}

	/**
	 * Receives the start row for all targets, e.g. if more than 1 target 
	 * is used, the start row will try to catch up
	 */
	public List<Problem> getProblems(PageInfo pageInfo, int startIdx, int rows, int blockSize, int sortKey, boolean ascSort) throws DiagException {
		m_blockSize = blockSize;
		// A negative sortKey keeps the current key; a new key drops the merged order so it is
		// rebuilt.
		if (sortKey >= 0) {
			if (m_sortKey != sortKey) {
				m_sortKey = sortKey;
				m_sortedPIDs = null;
			}
		}
		// A direction change reverses a fully merged list; a partial one is merged again.
		if (ascSort != m_ascSort) {
			m_ascSort = ascSort;
			if (m_sortedPIDs != null) {
				if (m_sortedPIDs.size() == getNoProblems()) {
					Collections.reverse(m_sortedPIDs);
				} else {
					m_sortedPIDs = null;
				}
			}
		}

		Comparator<? super PEntry> comp = new PComp();
		ProblemManager pm = ProblemManager.getInstance();
		if (m_sortedPIDs == null) {
			m_sortedPIDs = new ArrayList<TgtPID>(getNoProblems());
			for (TgtResult r: m_results) {
				r.resetPos();
			}
		}

		// accumulate problems up to requested range
		int endRow = startIdx + rows;
		// Merge until the list reaches endRow, e.g. startIdx 20 and rows 10 need 30 entries.
		// Callers keep endRow within getNoProblems().
		while (endRow > m_sortedPIDs.size()) {
			// fetch min rows from each target in parallel (master loop for the target loop)
			// IMPORTANT: targetPID list changes as we fetch problems on demand
			for (TgtResult r: m_results) {
				r.resetFetches();
			}
			List<Runnable> workList = new ArrayList<Runnable>(m_results.size());
			for (TgtResult r: m_results) {
				// Only targets with unfetched rows in the window become work items.
				if (r.setToFetch(pageInfo, startIdx, rows, m_blockSize)) {
					workList.add(r);
				}
			}
			m_workManager.runWorks(pageInfo, null, workList);

			// per target; take a set of PIDs (up to blockSize), fetch them into p and sort by comp:
			// we want a loop here to sort pairs (target, id)
			PEntry[] pbucket = new PEntry[m_results.size()];
			PEntry[] spbucket = new PEntry[m_results.size()];
			int i=0;
			for (TgtResult r: m_results) {
				pbucket[i++] = null;
			}
			// block size loop
			// set sorted list (spbucket) to matrix:sort:for each target: get the top id 
			// (check if target exhausted )
			// once sorted, extract one guy (tgtid in it) from pbucket[0], if pbucket[0]
			// remains null, try top, until reach highest id
			for (int remainingInBlock = m_blockSize; remainingInBlock > 0; remainingInBlock--){
				i=0;
				boolean empty = true;
				for (TgtResult r: m_results) {
					// If null, then we know we already advanced and now is the new top, 
					// get another one and place it in the bucket.
					if (pbucket[i] == null) {
						long pid = r.getPID();
						// getPID returns -1 once a target is exhausted, so its slot stays empty.
						if (pid > 0) {
							pbucket[i] = new PEntry(i, r, pid, r.getFetchedProblem(pageInfo, pid));
							empty = false;
						}
					} else {
						empty = false;
					}
					i++;
				}
				// All slots are empty, so every target is exhausted.
				if (empty) {
					remainingInBlock = 0;
					break;
				}
				i=0;
				// Sort the Bucket by Column.
				for(PEntry e: pbucket) {
					spbucket[i] = e;
					if (s_logger.isDebugEnabled()) {
						if (e != null) {
							s_logger.debug(e.toString());
						} else {
							s_logger.debug(i + " : " + "null");
						}
					}
					i++;
				}
				// PComp puts nulls last, so spbucket[0] is filled while any slot is.
				SwbUtil.sort(spbucket, comp);
				if (s_logger.isDebugEnabled()) {
					i = 0;
					for(PEntry e: spbucket) {
						if (e != null) {
							s_logger.debug(e.toString());
						} else {
							s_logger.debug(i + " : " + "null");
}
						i++;
					}
				}
				if (s_logger.isDebugEnabled()) {
					s_logger.debug("sorted " + spbucket[0].toString());
				}
				// The winner's target moves on, and clearing its slot makes the next pass load its
				// next id.
				spbucket[0].m_result.advance();
				Problem p = spbucket[0].m_problem;
				// add PID to sortedID list (this will have to be flushed every time the pid-lists get dirty
				m_sortedPIDs.add(new TgtPID(spbucket[0].m_result, spbucket[0].m_id));
				int bid = spbucket[0].m_bucket;
				pbucket[bid] = null;
			}
		} // end above while
			
		// actual result set: first populate target set as needed, then 
		// fetch to complement
		List<Problem> problems = new ArrayList<Problem>(rows);
		// Second phase: caches are cleared, so only ids missing from getObject are queued for the
		// batch fetch.
		for (TgtResult r: m_results) {
			r.resetFetches();
		}
		for (int i=startIdx; i<endRow; i++) {
			TgtPID tpid = m_sortedPIDs.get(i);
			TgtResult t = tpid.m_target;
			IDiagContext tctx = t.getTargetContext(pageInfo);
			Problem p = (Problem) pm.getObject(tctx, 0, tpid.m_id);
			if (p == null) {
				t.addIDToFetch(tpid.m_id);
			}
			problems.add(p);
		}
		List<Runnable> workList = new ArrayList<Runnable>(m_results.size());
		for (TgtResult r: m_results) {
			if (r.needFetch()) {
				workList.add(r);
			}
		}
		m_workManager.runWorks(pageInfo, null, workList);
		// Rows still null are filled from the batch results; getFetchedProblem falls back to a
		// single lookup.
		for (int i=0; i<rows; i++) {
			Problem p = problems.get(i);
			if (p == null) {
				TgtPID tpid = m_sortedPIDs.get(startIdx + i);
				TgtResult t = tpid.m_target;
				p = t.getFetchedProblem(pageInfo, tpid.m_id);
				problems.set(i, p);
			}
		}
		return problems;
	}

	/**
	 * return total number of problems accumulated, until now
	 */
	public int getNoProblems() {
		int sz = 0;
		if (m_results == null)
			return sz;
		for (TgtResult r: m_results) {
			List<Long> ids = r.getProblemIDs();
			if (ids != null)
				sz += ids.size();
		}
		return sz;
	}

	/**
	 * per problem target results; note that this problem IDs are "proxy"
	 * in the sense that may be hidden
	 */
	private class TgtResult implements Runnable {
		TgtResult(String targetName, String targetType, List<Long> pids, int fetched) {
			m_targetName = targetName;
			m_targetType = targetType;
			m_pids = pids;
			m_pos = 0;
			m_fetchedRow = fetched;
		}

		IDiagContext m_targetCtx = null;
		public IDiagContext getTargetContext(PageInfo pageInfo) {
			// The context is created once; after a failure it stays null and is tried again on the
			// next call.
			if (m_targetCtx == null) {
				try {
					ProblemManager pm = ProblemManager.getInstance();
					m_targetCtx = pm.createSessionContext(pageInfo.getServletRequest(), m_targetType, m_targetName);
				}catch (DiagException e) {
					s_logger.error(e.getMessage(), e);
				}
			}
			return m_targetCtx;
		}

		public long getPID() {
			if (m_pos >= m_pids.size())
				return -1;
			Long pid = m_pids.get(m_pos);
			return pid;
		}
		public void advance() {
			m_pos++;
		}
		public void resetPos() {
			m_pos = 0;
		}

		public List<Long> getProblemIDs() { return m_pids; }
		public String getTargetName() { return m_targetName; }
		public String getTargetType() { return m_targetType; }

		String m_targetName;
		String m_targetType;
		List<Long> m_pids;
		int m_pos;

		public boolean needFetch() {
			return m_idsToFetch != null && m_idsToFetch.size() > 0;
		}
		public void resetFetches() {
			m_idsToFetch = new ArrayList<Long>(30);
			m_problems = new HashMap<Long, Problem>();
		}
		public void addIDToFetch(long id) {
			m_idsToFetch.add(Long.valueOf(id));
		}
		public Problem getFetchedProblem(PageInfo pageInfo, long id) {
			// Served from the last run's cache first; otherwise a direct lookup, and errors give
			// null.
			Problem p = m_problems.get(id);
			if (p == null) {
				try {
					ProblemManager pm = ProblemManager.getInstance();
					IDiagContext ctx = getTargetContext(pageInfo);
					p = pm.getProblem(ctx, id);
				}catch (DiagException e) {
					s_logger.error(e.getMessage(), e);
				}
			}
			return p;
		}

		/**
		 * queue the IDs of the next block to fetch; false if nothing new is needed
		 */
		public boolean setToFetch(PageInfo pageInfo, int startIdx, int rows, int blocksize) {
			m_pageInfo = pageInfo;
			int startRowToFetch = startIdx;
			// Rows up to m_fetchedRow are cached, e.g. m_fetchedRow 9, startIdx 0, rows 10,
			// blocksize 5 gives rows 10 to 14, capped at the id count.
			if (startIdx < m_fetchedRow) {
				// we can use cache for rows <= m_fetchedRow
				startRowToFetch = m_fetchedRow + 1;
			}
			rows = rows < blocksize ? rows : blocksize;
			int endRowToFetch = startRowToFetch + rows;
			if (endRowToFetch > m_pids.size()) {
				endRowToFetch = m_pids.size();
			}
			// Nothing beyond what is cached means no work item.
			if (endRowToFetch <= m_fetchedRow) {
				return false;
			}
			for (int i=startRowToFetch; i<endRowToFetch; i++) {
				Long id = m_pids.get(i);
				m_idsToFetch.add(id);
			}
			m_endRowToFetch = endRowToFetch;
			return true;
		}

		/**
		 * multitarget integrator, run per target:
		 *  - pageInfo needed to build the context for a certain request thread
         */
        public void run() {
        	// This runs on a worker thread, so the request context is set up first.
        	try {
        		// initialize the request context for this worker thread
    	        SwbRequestContext.initialize(m_pageInfo);
				ProblemManager pm = ProblemManager.getInstance();
				// we create a new context; we have just the name and type
				IDiagContext ctx = pm.createSessionContext(m_pageInfo.getServletRequest(), m_targetType, m_targetName);
				List<Problem> problems = pm.getProblems(ctx, m_idsToFetch);
				if (problems != null) {
					for (Problem p: problems) {
						long id = p.getID();
						// Keyed by id, so lookups do not depend on the returned order.
						m_problems.put(Long.valueOf(id), p);
					}
					// The window only counts as fetched when results came back, so a failed fetch
					// is asked for again.
					m_fetchedRow = m_endRowToFetch;
				}
			} catch (DiagException e) {
				s_logger.error(e.getMessage(), e);
			}
		}

        int m_fetchedRow;
        int m_endRowToFetch;
        PageInfo m_pageInfo;
        List<Long> m_idsToFetch;
		HashMap<Long, Problem> m_problems;
    }
	private MTWorker m_workManager = new MTWorker();

	/**
	 * Handling ID, per target ProblemID
	 */
    private class TgtPID {
    	/**
    	 * Ids are unique only per target, so the target travels with each one.
    	 */
    	public long m_id;
    	public TgtResult m_target;
    	TgtPID(TgtResult t, long id) {
    		m_id = id;
    		m_target = t;
    	}
	}
    private class PEntry {
    	/**
    	 * Index into pbucket, kept so the sorted copy can clear the right slot.
    	 */
    	public int m_bucket;
    	public Problem m_problem;
    	public long m_id;
    	public TgtResult m_result;
    	public PEntry(int i, TgtResult r, long id, Problem p) {
			m_bucket = i;
			m_id = id;
			m_problem = p;
			m_result = r;
		}
		@Override
		public String toString() {
			return m_bucket + " : " + m_id + " , " + m_result.getTargetName();
		}
    }
	private class PComp implements Comparator<PEntry> {
		/**
		 * Nulls sort last; a DiagException treats the pair as equal; descending order negates the
		 * result.
		 */
		public int compare(PEntry o1, PEntry o2) {
			if (o1==null || o1.m_problem==null) return 1;
			if (o2==null || o2.m_problem==null) return -1;
			try{
				IDiagProblem pb1 = o1.m_problem.getBody();
				IDiagProblem pb2 = o2.m_problem.getBody();
				int n = pb1.compare(pb2, m_sortKey);
				if (!m_ascSort)
					n = -n;
				return n;
			}catch (DiagException e) {
				s_logger.error(e.getMessage(), e);
				return 0;
			}
		}
	}
	private List<TgtResult> m_results;
	private List<TgtPID> m_sortedPIDs;
	private int m_blockSize;
	private int m_sortKey;
	private boolean m_ascSort;

	private static Logger s_logger = Logger.getLogger(MTProblems.class);
}
