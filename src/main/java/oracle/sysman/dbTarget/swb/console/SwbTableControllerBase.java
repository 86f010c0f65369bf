package oracle.sysman.dbTarget.swb.console;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Base for handlers of pages with tables (views derived from SwbTableViewBase). Besides the
 * refresh command it handles the table events, each naming its table in the "source" parameter:
 * "goto" (value: the number, from 1, of the first row to show), "sort" (value: the column id,
 * state: the column's order before the click), "show" and "hide" (value: the index of the row
 * whose detail is disclosed or hidden), "showAll" and "hideAll".
 */
public abstract class SwbTableControllerBase extends SwbPageHandlerBase
{
  private static Logger s_logger = Logger.getLogger(SwbTableControllerBase.class);

  public static final String EV_GOTO     = "goto";
  public static final String EV_SORT     = "sort";
  public static final String EV_SHOW     = "show";
  public static final String EV_HIDE     = "hide";
  public static final String EV_SHOW_ALL = "showAll";
  public static final String EV_HIDE_ALL = "hideAll";

  public SwbTableControllerBase(SwbUrlFactory.PageID pageId)
  {
    super(pageId);
    m_cm.addCommand(new CmdTable(EV_GOTO));
    m_cm.addCommand(new CmdTable(EV_SORT));
    m_cm.addCommand(new CmdTable(EV_SHOW));
    m_cm.addCommand(new CmdTable(EV_HIDE));
    m_cm.addCommand(new CmdTable(EV_SHOW_ALL));
    m_cm.addCommand(new CmdTable(EV_HIDE_ALL));
  }

  /**
   * Shows the rows from gotoVal on in the table source of the view.
   */
  protected PageForward onGoto(PageInfo pageInfo, String source, int gotoVal)
    throws DiagException
  {
    ISwbPageView view = getView(pageInfo);
    if (!(view instanceof SwbTableViewBase))
      return null;
    return ((SwbTableViewBase) view).onGoto(pageInfo, source, gotoVal);
  }

  /**
   * One table event. A goto or row index that is not a number is ignored, and so is an event
   * to a page without tables.
   */
  private class CmdTable implements ICommand
  {
    private String m_ev;

    public CmdTable(String ev)
    {
      m_ev = ev;
    }

    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return m_ev.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String source = request.getParameter("source");
      String value = request.getParameter("value");
      try
      {
        if (EV_GOTO.equals(m_ev))
          return onGoto(pageInfo, source, Integer.parseInt(value));

        ISwbPageView v = getView(pageInfo);
        if (!(v instanceof SwbTableViewBase))
          return null;
        SwbTableViewBase view = (SwbTableViewBase) v;
        if (EV_SORT.equals(m_ev))
          return view.onSort(pageInfo, source, value, request.getParameter("state"));
        if (EV_SHOW_ALL.equals(m_ev) || EV_HIDE_ALL.equals(m_ev))
          view.hideShowAll(source, EV_SHOW_ALL.equals(m_ev));
        else
          view.hideShow(source, Integer.parseInt(value), EV_SHOW.equals(m_ev));
      }
      catch (NumberFormatException e)
      {
        s_logger.warn("table event " + m_ev + " of " + source + " without row: " + value);
      }
      return null;
    }
  }
}
