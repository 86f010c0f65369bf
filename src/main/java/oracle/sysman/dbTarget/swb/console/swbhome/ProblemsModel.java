/*
 * Loads the problem list for the Problems tab of the Support Workbench home page and holds it for
 * the table that renders it. fetchData lays the table's block size and sort settings over
 * defaults, runs a ProblemsFetcher on the calling thread, and stores the returned summary, problem
 * IDs and problems in shared fields. getProblems then serves a slice from the cached list or
 * reloads that slice's IDs through ProblemManager, so it relies on fetchData having run. The
 * fetcher opens a batch, sweeps once per target per session, builds an AND predicate from the time
 * range and search text, queries, and keeps the batch result or the caught exception.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * PTC model class for rendering the Support Workbench home page.
 * 
 * Model for the Problems tab of the Support Workbench home page.
 * 
 */
public class ProblemsModel extends SwbModelBase implements ISwbTablePageModel
{
	/**
	 * IDs in query order; getProblems indexes into this list and getNoProblems reports its size.
	 */
	protected List<Long>		m_problemIDs		= null;

	protected List<Problem>		m_problems			= null;

	protected IDiagSummary		m_summary;

	private static Logger		s_logger			= Logger.getLogger(ProblemsModel.class);

	@Override
	public void clear(PageInfo pageInfo) throws DiagException
	{
		// Only the problem list is reset here; the IDs and summary stay until the next fetchData.
		m_problems = null;
		super.clear(pageInfo);
	}

	public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl,
			Object viewData) throws DiagException
	{
		// Any view object that is not a ProblemsView fails this cast with ClassCastException.
		ProblemsView view = (ProblemsView)viewData;
		return fetchData(pageInfo, tbl, view);
	}

	public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
			throws DiagException
	{
		// Returns true without reordering; the table's sort key and direction reach the query
		// through fetchData instead.
		return true;
	}

	public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl,
			ProblemsView view) throws DiagException
	{
		// Defaults used when no table is passed: block size 30, sort key 3, descending order.
		int blocksize = 30;
		int sortKey = 3;
		String searchtext = view.getSearchText();
		int timeRange = view.getTimeRange();
		boolean activeOnly = view.isActiveOnly();
		boolean ascSort = false;

		if (tbl != null) {
			blocksize = tbl.getBlockSize();
			sortKey = tbl.getCurrentSortKey();
			ascSort = tbl.getCurrentAscSort();
		}

		String targetName = SwbUrlFactory.getTargetName(pageInfo);
		String targetType = SwbUrlFactory.getTargetType(pageInfo);

		ProblemsFetcher pf = new ProblemsFetcher(pageInfo, targetName,
				targetType, searchtext, timeRange, activeOnly, blocksize,
				sortKey, ascSort);
		// run is called directly rather than on a new thread, so the result and exception are set
		// before they are read below.
		pf.run();

		Result resultset = pf.getResultSet();

		// A null result with no exception occurs, for example, when beginBatch gave no connection;
		// that case returns false instead of throwing.
		if (resultset == null) {
			DiagException e = pf.getException();
			if (e == null)
				return false;
			throw e;
		}

		m_summary = resultset.getSummary();
		m_problemIDs = resultset.getIDs();
		m_problems = resultset.getProblems();

		// drop inactive problems when only active ones are requested
		if (activeOnly){
			// Walks backward so that removing index prbI does not shift the entries still to be
			// visited. The ID is removed as a boxed Long so that List.remove(Object) is chosen,
			// not remove(int).
			for(int prbI=m_problems.size()-1; prbI>=0; prbI--){
				Problem prb = m_problems.get(prbI);
				if (!prb.isActive()){
					m_problemIDs.remove(new Long(prb.getID()));
					m_problems.remove(prbI);
				}
			}
		}

		// Success depends only on a summary being present; an empty problem list still returns
		// true.
		return m_summary != null;
	}

	public List<Problem> getProblems(PageInfo pageInfo, int startIdx, int rows)
			throws DiagException
	{
		//quick ret
		if (m_problems != null && startIdx == 0 && rows == m_problems.size())
			return m_problems;

		// Outside the quick return, the IDs from startIdx to startIdx+rows-1 are read, so that
		// range must fit the list; startIdx 30 with rows 30 needs at least 60 IDs.
		IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

		ProblemManager pm = ProblemManager.getInstance();

		List<Long> problemIds = new ArrayList<Long>();

		for(int i=0; i < rows; i++){
			Long id = m_problemIDs.get(startIdx+i);
			problemIds.add(id);
		}

		return pm.getProblems(ctx, problemIds);
	}

	public int getNoProblems()
	{
		// Zero until a fetch has stored IDs.
		int size = (m_problemIDs == null) ? 0 : m_problemIDs.size();
		return size;
	}

	public IDiagSummary getSummary()
	{
		return m_summary;
	}

	/**
	 * After run, m_resultset holds the batch result on success, and m_exception holds the error on
	 * failure.
	 */
	protected class ProblemsFetcher implements Runnable
	{
		PageInfo		m_pageInfo;
		String			m_targetName;
		String			m_targetType;
		String			m_searchText;
		int				m_timeRange;
		boolean			m_activeOnly;
		int				m_blockSize;
		int				m_sortKey;
		boolean			m_ascSort;
		Result			m_resultset;
		DiagException	m_exception;

		public ProblemsFetcher(PageInfo pageInfo, String targetName,
				String targetType, String searchText, int timeRange, boolean activeOnly, int blockSize,
				int sortKey, boolean ascSort)
		{
			m_pageInfo = pageInfo;
			m_targetName = targetName;
			m_targetType = targetType;
			m_searchText = searchText;
			m_timeRange = timeRange;
			m_activeOnly = activeOnly;
			m_blockSize = blockSize;
			m_sortKey = sortKey;
			m_ascSort = ascSort;
		}

		public String getTargetName()
		{
			return m_targetName;
		}

		public String getTargetType()
		{
			return m_targetType;
		}

		public Result getResultSet()
		{
			return m_resultset;
		}

		public DiagException getException()
		{
			return m_exception;
		}

		public void run()
		{
			try {
				IDiagContext targetCtx = null;

				try {
					SwbRequestContext.initialize(m_pageInfo);

					ProblemManager pm = ProblemManager.getInstance();

					targetCtx = pm.createSessionContext(m_pageInfo
							.getServletRequest(), m_targetType, m_targetName);

					// Returning on a null connection leaves both result and exception null; the
					// finally block still ends the batch on the context.
					IDiagConnection conn = pm.beginBatch(targetCtx);

					if (conn == null)
						return;

					// only one sweep for the target under session
					if (!SwbUtil.isADRSwept(m_pageInfo, m_targetName, m_targetType)) {
						conn.sweep();
						// The flag is set only after sweep returns, so a sweep that throws leaves
						// it unset and is tried again on the next fetch.
						SwbUtil.setADRSwept(m_pageInfo, m_targetName, m_targetType, true);
		        	}

					pm.getSummary(targetCtx);

					IDiagPredicate predicate = conn.getPredicate();

					final int RELATION_AND = 0;
					final int PROBLEM_FIRSTINCLDATE = 5;

					final int PROBLEM_PKG_PRBKEY = 1;

					final int PROBLEM_ID_FIELD = 0;

					// Stays empty when no time range is chosen; it is used only when the range is
					// positive.
					String timeVal = "";

					if (m_timeRange > 0)
						timeVal = predicate.getTimeRangeInDays(m_timeRange);

					predicate.setRelation(RELATION_AND);

					if (m_timeRange > 0)
						predicate.set(PROBLEM_FIRSTINCLDATE, 4,
								timeVal);

					if (m_searchText != null && m_searchText.length() > 0) {
						// Wrapping in % on both sides lets the text match anywhere in the key.
						m_searchText = "%" + m_searchText + "%"; //$NON-NLS-1$ //$NON-NLS-2$
						// When a time condition is already set, the search condition is joined to
						// it with beginAndCondition; otherwise beginCondition starts it.
						if (m_timeRange>0){
							predicate.beginAndCondition();
						}else{
							predicate.beginCondition();
						}
						predicate.set(PROBLEM_PKG_PRBKEY, 6, // 6 = matches
								m_searchText);
						predicate.endCondition();

					}

					conn.query(RELATION_AND, predicate, m_sortKey, // sortProblemsKey
							m_ascSort, PROBLEM_ID_FIELD, // problems id 
							m_blockSize);

					m_resultset = pm.endBatch(targetCtx);
				}
				catch (DiagException e) {
					m_resultset = null;
					m_exception = e;
				}
				finally {
					// targetCtx is still null if createSessionContext failed, and then endBatch is
					// skipped.
					if (targetCtx != null)
						targetCtx.endBatch();
				}
			}
			catch (DiagException e) {
				// Catches an exception thrown by endBatch in the finally block, but keeps the
				// first error if the body already recorded one.
				if (m_exception == null)
					m_exception = e;
			}
		}
	}
}
