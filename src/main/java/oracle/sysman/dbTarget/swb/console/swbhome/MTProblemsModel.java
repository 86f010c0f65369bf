package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.common.MTProblems;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.threadPoolManager.Worker;

import org.apache.log4j.Logger;

/**
 * Model class for multi-target problems.
 * <p>
 * Subclasses ProblemsModel, which handles the single target case.<br>
 * It implements only the different algorithm of fetching problems in multi-
 * target scenario and deciding the order in which they are shown.
 * <p>
 * In essence, this model fetches problems per member target individually and
 * combines the results.
 */
public class MTProblemsModel extends ProblemsModel
  implements MTWorker.IMTWorkNotifiable
{
  /**
   * This flag is set only by fetchData. Until a fetch has run it is false, so sort, getProblems
   * and getNoProblems delegate to the superclass.
   */
  private boolean             m_multiTarget;

  private int                 m_blockSize;

  private int                 m_sortKey;

  private boolean             m_ascSort;

  /**
   * Reused across fetches and cleared at the start of each multi-target fetch.
   */
  private MTProblems          m_prbOrganizer = new MTProblems();

  private MTWorker            m_workerManager = new MTWorker();

  private static Logger       s_logger       = Logger
                                               .getLogger(MTProblemsModel.class);

  public MTProblemsModel()
  {
    super();

    // Registering as notifier makes the worker manager call back workCompleted and workerDied for
    // each submitted fetcher.
    m_workerManager.setNotifier(this);
  }

  /**
   * Clear the information from the view.
   * 
   * @see oracle.sysman.dbTarget.swb.console.swbhome.ProblemsModel#clear(PageInfo)
   */
  @Override
  public void clear(PageInfo pageInfo)
    throws DiagException
  {
    super.clear(pageInfo);
  }

  /**
   * Fetch data into the view.
   * <p>
   * Delegates to the problems view specific variant.
   */
  @Override
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
    throws DiagException
  {
    // Throws ClassCastException if viewData is not a ProblemsView.
    ProblemsView view = (ProblemsView)viewData;

    // The static type ProblemsView selects the overload below, not this method.
    return fetchData(pageInfo, tbl, view);
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.swbhome.ProblemsModel#sort(PageInfo,
   *      oracle.sysman.dbTarget.swb.console.SwbTableBean)
   */
  @Override
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
    throws DiagException
  {
    // In multi-target mode sorting only records the table's attributes. The order is applied when
    // pages are read from the organizer.
    if (m_multiTarget)
    {
      _setSortAttributes(tbl);

      return true;
    }
    else
      return super.sort(pageInfo, tbl);
  }

  /**
   * When a worker is completed, we need to retrieve the result and add it to
   * the summary and also the problems organizer.
   * 
   * @param w
   *          The worker
   */
  public void workCompleted(Worker w)
  {
    try
    {
      // Assumes every work item is a ProblemsFetcher, which holds because fetchData submits only
      // those.
      ProblemsModel.ProblemsFetcher pf = (ProblemsModel.ProblemsFetcher) w
          .getWork();

      // Is the result set null - in that case you need to check
      // the exception
      Result rs = pf.getResultSet();
      // A null result means that target's fetch failed. The exception is recorded rather than
      // thrown, so the other targets still complete.
      if (rs == null)
      {
        // add an exception
        DiagException e = pf.getException();
        m_workerManager.addException(e);
      }
      else
      {
        // Retrieve the summary and new IDs and merge into the aggregate
        // results
        IDiagSummary summary = rs.getSummary();
        List<Long> ids = rs.getIDs();

        ((AggregateDiagSummary) m_summary).add(summary);

        // organize
        String targetName = pf.getTargetName();
        String targetType = pf.getTargetType();
        // A null ID list still contributes its summary but adds nothing to the organizer.
        if (ids != null)
          m_prbOrganizer.addResult(targetName, targetType, ids, ids.size());
      }
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      s_logger.error(e.getMessage(), e);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
  }

  /**
   * Whenever the worker dies, we should add the worker's exception to our
   * Exception spectrum.
   * 
   * @param w
   *          the worker
   * @param work
   *          the work given to the worker, should be a ProblemsFetcher
   * @param t
   *          the Throwable responsible for the death of the worker.
   */
  public void workerDied(Worker w, Runnable work, Throwable t)
  {
    // The worker's throwable is logged; like a failed fetch, a dead worker records the fetcher's
    // exception, so the remaining targets continue.
    s_logger.error(t, t);
    ProblemsModel.ProblemsFetcher pf = (ProblemsModel.ProblemsFetcher) work;
    DiagException e = pf.getException();
    m_workerManager.addException(e);
  }

  /**
   * Fetch Data.
   * 
   * @param pageInfo
   *          the page info
   * @param tbl
   *          the table
   * @param view
   *          the view
   * @return
   * @throws DiagException
   */
  @Override
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl,
    ProblemsView view)
    throws DiagException
  {
    // Default is 30 rows per page
    m_blockSize = 30;

    // Default sort key
    m_sortKey = 3;

    // Descending order
    m_ascSort = false;

    // Block size, sort key and order are reset above to 30, 3 and descending on every fetch. The
    // table may then override them.
    String searchtext = view.getSearchText();
    int timeRange = view.getTimeRange();
    boolean activeOnly = view.isActiveOnly();

    // Sort information and pagination information
    _setSortAttributes(tbl);

    // Single target or multiple targets?
    m_multiTarget = false;
    List<Target> targets = new TargetTopologyHelper(pageInfo)
        .getMemberTargets();
    // A null list, no members or a single member uses the superclass single-target fetch. Two or
    // more members fan out one fetcher per member.
    if ((targets != null) && (targets.size() > 1))
    {
      m_multiTarget = true;
      // A fresh aggregate per fetch, so summaries from an earlier fetch are not added twice.
      m_summary = new AggregateDiagSummary();
      m_prbOrganizer.clear();

      List<Runnable> workList = new ArrayList<Runnable>(targets.size());
      for (Target t : targets)
      {
        String targetName = t.getTargetName();
        String targetType = t.getTargetType();

        // Every fetcher gets the same search text, time range, block size and sort settings, so
        // the organizer receives results fetched under identical settings.
        ProblemsModel.ProblemsFetcher pf = new ProblemsModel.ProblemsFetcher(pageInfo,
          targetName, targetType, searchtext, timeRange, activeOnly,
          m_blockSize, m_sortKey, m_ascSort);
        workList.add(pf);
      }

      return m_workerManager.runWorks(pageInfo, view, workList);
    }
    else
      return super.fetchData(pageInfo, tbl, view);
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.swbhome.ProblemsModel#getProblems(PageInfo,
   *      int, int)
   */
  @Override
  public List<Problem> getProblems(PageInfo pageInfo, int startIdx, int rows)
    throws DiagException
  {
    if (!m_multiTarget)
      return super.getProblems(pageInfo, startIdx, rows);

    // Paging and order in multi-target mode come from the attributes recorded by
    // _setSortAttributes.
    return m_prbOrganizer.getProblems(pageInfo, startIdx, rows, m_blockSize, m_sortKey,
      m_ascSort);
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.swbhome.ProblemsModel#getNoProblems()
   */
  @Override
  public int getNoProblems()
  {
    if (!m_multiTarget)
      return super.getNoProblems();

    return m_prbOrganizer.getNoProblems();
  }

  /*
   * Table sort information retrieval and validation for pagination attributes
   * and order of retrieval
   */
  private void _setSortAttributes(SwbTableBean tbl)
  {
    // Get the sort attributes first
    if ((tbl != null) && (tbl.needSort()))
    {
      // Reached only when a table is given and it requests sorting. Otherwise the current
      // attributes stay unchanged.
      int blockSize = tbl.getBlockSize();
      int sortKey = tbl.getCurrentSortKey();

      // A block size of 1 or less is ignored, keeping the current one (30 after a fetch reset).
      if (blockSize > 1)
        m_blockSize = blockSize;

      // A negative key is ignored, keeping the current key (3 after a fetch reset). The order is
      // always taken from the table.
      if (sortKey >= 0)
      {
        m_sortKey = sortKey;
      }

      m_ascSort = tbl.getCurrentAscSort();
    }
  }
}
