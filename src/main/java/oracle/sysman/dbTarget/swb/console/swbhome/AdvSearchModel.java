/*
 * Holds the results and search logic for the advanced search page. fetchData runs only when the
 * AdvSearchView has a pending command: it creates fresh problem and incident lists and builds one
 * SearchResultFetcher per member target of the page's topology. It then hands them to MTWorker,
 * and each fetcher appends its target's matches to the shared list. Fetchers and sort both lock
 * the list they touch, so appends and sorting never interleave. The view's table providers read
 * the lists back through getProblems and getIncidents.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class AdvSearchModel extends SwbModelBase
  implements ISwbTablePageModel
{
  private static Logger s_logger = Logger.getLogger(AdvSearchModel.class);
  private MTWorker m_workerManager = new MTWorker();
  /**
   * Both lists stay null until the first search runs. Each search replaces them, and they collect
   * matches from every member target.
   */
  private java.util.List<Problem> m_problems;
  private java.util.List<Incident> m_incidents;

  public AdvSearchModel()
  {
  }

  /**
   * Returns false without searching when viewData is null or carries no pending command. Otherwise
   * it returns whatever runWorks reports for the batch of fetchers.
   */
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
    throws DiagException
  {
    AdvSearchView view = (AdvSearchView)viewData;
    if (view == null) return false;
    if (!view.getHasCommand()) return false;

    // The new lists must exist before the fetchers are built, because each fetcher locks and
    // appends to them. Replacing them also drops the previous search's rows.
    m_problems = new ArrayList<Problem>();
    m_incidents = new ArrayList<Incident>();
    TargetTopologyHelper topologyHelper = new TargetTopologyHelper(pageInfo);
    List<Target> targets = topologyHelper.getMemberTargets();
    List<Runnable> workList = new ArrayList<Runnable>(targets.size());

    // One fetcher per member target. A topology with three members yields three searches whose
    // results merge into one list.
    for (Target target: targets) {
      workList.add(new SearchResultFetcher(pageInfo, target, view));
    }
    // reset view
    view.setHasCommand(false);
    // Clearing the command means the next fetchData call returns false until the user submits
    // again. The header is also set to hidden and the search marked as performed.
    view.setSearchPerformed(true);
    view.setHeaderHS(false);
    // batch
    return m_workerManager.runWorks(pageInfo, null, workList);
  }

  /**
   * Sorts only the list whose table id matches. Nothing happens when no search has run yet or the
   * id is unknown, and the result is true in every case.
   */
  public boolean sort(PageInfo pageInfo, SwbTableBean table)
    throws DiagException
  {
    if (table.getID().equals("problemTbl")) {
      java.util.Comparator<Problem> comp =  Problem.getComparator(table.getCurrentSortKey(),
                                                                  table.getCurrentAscSort());
      if (m_problems != null) {
        // Locks the same list monitor the fetchers use, so a sort cannot run while a fetcher is
        // appending.
        synchronized (m_problems) {
          SwbUtil.<Problem>sort(m_problems, comp);
        }
      }
    }
    else
    if (table.getID().equals("incidentTbl")) {
      java.util.Comparator<Incident> comp =  Incident.getComparator(table.getCurrentSortKey(),
                                                                    table.getCurrentAscSort());
      if (m_incidents != null) {
        synchronized (m_incidents) {
          SwbUtil.<Incident>sort(m_incidents, comp);
        }
      }
    }
    return true;
  }

  /**
   * Performs the search for one target. Name and type are copied from the Target at construction.
   * The view object is shared by all fetchers of a batch.
   */
  private class SearchResultFetcher
    implements Runnable
  {
    private PageInfo m_pageInfo;
    private String m_targetName;
    private String m_targetType;
    private AdvSearchView m_view;
    /**
     * Set only when the interval dates fail to parse. It makes fetch return before any search for
     * this target.
     */
    private boolean m_timeFailed;
    public SearchResultFetcher(PageInfo pageInfo, Target target, AdvSearchView view)
    {
      m_pageInfo = pageInfo;
      m_targetName = target.getTargetName();
      m_targetType = target.getTargetType();
      m_view = view;
    }

    /**
     * A DiagException is logged and swallowed, so one failing target leaves the other targets'
     * results in place.
     */
    public void run()
    {
      try {
        fetch();
      }
      catch (DiagException e) {
        s_logger.error(e);
      }
    }

    private void fetch()
      throws DiagException
    {
      SwbRequestContext.initialize(m_pageInfo);
      ProblemManager problemManager = ProblemManager.getInstance();
      // create diag context
      IDiagContext diagContext = problemManager.createSessionContext(m_pageInfo.getServletRequest(), 
                                                                     m_targetType, m_targetName);
      IDiagPredicate predicate = problemManager.getPredicate(diagContext);
      // build predicat
      buildPredicate(predicate);
      // The predicate may already hold a relation but no usable time condition, so the search is
      // skipped for this target.
      if (m_timeFailed) return;

      if (m_view.isProblemSearch()) {
        // The view's page size caps the rows per target. The numeric code passed here is the same
        // one buildPredicate uses as the problem time field.
        Result result = problemManager.searchProblems(diagContext, predicate, 
                                                      m_view.getPageSize(),
                                                      3, false);
        synchronized (m_problems) {
          m_problems.addAll(result.getProblems());
        }
      }
      else {
        Result result = problemManager.searchIncidents(diagContext, predicate,
                                                       m_view.getPageSize(),
                                                       2, false);
        synchronized (m_incidents) {
          m_incidents.addAll(result.getIncidents());
        }

      }
    }

    /**
     * Problem searches use relation 0 with time field 3, and incident searches use relation 1 with
     * time field 2. The predicate gets a time condition ("last" or "interval" schedule), then an
     * optional group of filters.
     */
    private void buildPredicate(IDiagPredicate predicate)
      throws DiagException
    {
      int relationType = 0;
      int timeField = 3;
      if (!m_view.isProblemSearch()) {
        relationType = 1;
        timeField = 2;
      }
      predicate.setRelation(relationType);
      boolean hasTime = false;

      // The "last" schedule adds a single condition on the range string from the view. The
      // "interval" schedule adds a start and end pair inside its own condition group.
      if (m_view.isTimeRange()) {
        String timeVal = m_view.getTimeRange();
        predicate.set(timeField, 4, timeVal);
        hasTime = true;
      }
      else
      if (m_view.isInterval()) {
        Schedule schedule = m_view.getSchedule();
        try {
          Date start = schedule.getStartTime();
          Date end =  schedule.getEndTime();
          String startVal = DateUtil.toADRString(start);
          String endVal = DateUtil.toADRString(end);
          predicate.beginCondition();
          predicate.set(timeField, 4, startVal);
          predicate.and(timeField, 5, endVal);
          predicate.endCondition();
          hasTime = true;
        }
        catch (java.text.ParseException e) {
          s_logger.error(e);
          m_timeFailed = true;
        }
      }

      // getFilters also copies the values just submitted in the filter table into the shared
      // Filter objects before they are read here.
      java.util.List<AdvSearchView.Filter> filters = m_view.getFilters(m_pageInfo);
      if (filters != null && filters.size() > 0) {
        // count filters that have a value
        int fcnt = 0;
        for (AdvSearchView.Filter f: filters) {
          String v = f.getValue();
          if (v != null && v.length() > 0) ++fcnt;
        }
        // begin filter Lhs
        if (fcnt > 0) {
          // When a time condition exists, the filter group is joined to it with "and". Otherwise
          // the filter group starts the predicate.
          if (hasTime) predicate.beginAndCondition();
          else predicate.beginCondition();

          int i = 0;
          for (AdvSearchView.Filter f: filters) {
            String v = f.getValue();
            if (v != null && v.length() > 0) {
              // Example with incident filters error_number="600", ecid="" and error_arg1="x": the
              // count is 2, set(8, 6, "%600%") is called, then and(9, 6, "%x%"), and ecid is
              // skipped.
              v = "%"+v+"%";
              if (i==0)
                predicate.set(f.getFieldID(), 6, v);
              else
                predicate.and(f.getFieldID(), 6, v);
              ++i;
            }
          }
          // end Lhs
          predicate.endCondition();
        }
      }
    }
  }

  /**
   * Null before the first search. The view's ProblemsProvider treats null as zero rows.
   */
  public java.util.List<Problem> getProblems()
  {
    return m_problems;
  }

  public java.util.List<Incident> getIncidents()
  {
    return m_incidents;
  }
}
