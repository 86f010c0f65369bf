/* Stand-in for oracle.sysman.eml.rca.RCADetailsDataObject: the root cause analysis table of a
   metric details page, and its sort and navigation events. The analysis is made by the management
   service, which is not part of this console, so no analysis table is kept and the events find
   nothing to sort or move. */
package oracle.sysman.eml.rca;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;

public class RCADetailsDataObject
{
  private RCADetailsDataObject()
  {
  }

  public static void handleRcaMetricsSortEvent(BajaContext context, Page page, PageEvent event)
  {
  }

  public static void handleRcaMetricsGotoEvent(BajaContext context, Page page, PageEvent event)
  {
  }
}
