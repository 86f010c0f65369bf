package oracle.sysman.db.util.rec.ftx;

/**
 * The event a page action handles and the page the action leads to when its step is done; the
 * pages of the flashback transaction steps.
 */
public class PageActionMapping
{
  public static final String QUERY_PAGE = "/database/rec/ftx/ftxQuery";
  public static final String SELECT_TX_PAGE = "/database/rec/ftx/ftxSelectTx";
  public static final String DEPENDENCIES_PAGE = "/database/rec/ftx/ftxDependencies";
  public static final String REVIEW_PAGE = "/database/rec/ftx/ftxReview";
  public static final String ERROR_PAGE = "/database/rec/ftx/ftxError";

  private final String m_event;
  private final PageActionForward m_forward;

  public PageActionMapping(String event, PageActionForward forward)
  {
    m_event = (event == null) ? "" : event;
    m_forward = forward;
  }

  public String getEvent()
  {
    return m_event;
  }

  /** The page after the action's step. */
  public PageActionForward getActionForward()
  {
    return m_forward;
  }

  public static PageActionForward getQueryPage() { return new PageActionForward(QUERY_PAGE); }
  public static PageActionForward getSelectTxPage() { return new PageActionForward(SELECT_TX_PAGE); }
  public static PageActionForward getDependenciesPage() { return new PageActionForward(DEPENDENCIES_PAGE); }
  public static PageActionForward getReviewPage() { return new PageActionForward(REVIEW_PAGE); }
  public static PageActionForward getErrorPage() { return new PageActionForward(ERROR_PAGE); }
}
