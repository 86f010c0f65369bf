/*
 * Registers the patching wizard's pages with the page handler manager of the servlet context given
 * to init. Each page path gets one new controller object. Segment handlers are bound to segment
 * names, and those names are then attached to page paths. All of the wiring happens in init, and
 * destroy does nothing.
 */
package oracle.sysman.db.pa.ui.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.pa.ui.ctlrs.CredentialsCtlr;
import oracle.sysman.db.pa.ui.ctlrs.LibStepParamsCtlr;
import oracle.sysman.db.pa.ui.ctlrs.ReadMeCtlr;
import oracle.sysman.db.pa.ui.ctlrs.ReviewCtlr;
import oracle.sysman.db.pa.ui.ctlrs.ScheduleCtlr;
import oracle.sysman.db.pa.ui.ctlrs.SearchSoftCompCtlr;
import oracle.sysman.db.pa.ui.ctlrs.SelUpdtComponentCtlr;
import oracle.sysman.db.pa.ui.ctlrs.SelectTargetListCtlr;
import oracle.sysman.db.pa.ui.ctlrs.SoftCompSegCtlr;
import oracle.sysman.db.pa.ui.targetSel.SearchTargetCtlr;
import oracle.sysman.db.pa.ui.targetSel.TargetSelPageSegCtlr;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class PatchAdvisorIntegration extends Integration
{
  public void init(ServletContext context)
  {
   // The manager is obtained from the context passed to init, so every registration below goes to
   // that context's manager.
   PageHandlerManager phm = PageHandlerManager.getInstance(context);

   // Each path string is the key the manager stores its handler under, and each controller object
   // is created once, when init runs.
   phm.setPageHandler("database/pa/selUpdtComponent", new SelUpdtComponentCtlr());
   phm.setPageHandler("database/pa/targetList", new SelectTargetListCtlr());
   phm.setPageHandler("database/pa/libStepParams", new LibStepParamsCtlr());
   phm.setPageHandler("database/pa/credentials", new CredentialsCtlr());
   phm.setPageHandler("database/pa/schedule", new ScheduleCtlr());
   phm.setPageHandler("database/pa/review", new ReviewCtlr());
   phm.setPageHandler("database/pa/searchSoftComp", new SearchSoftCompCtlr());
   phm.setPageHandler("database/pa/ReadMe", new ReadMeCtlr());

   phm.addPageSegment("database/pa/credentials", "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE");
   // The schedule page gives the framework's schedule segment its bean (ScheduleCtlr).
   phm.addPageSegment("database/pa/schedule", "SCHEDULE_SEGMENT");

   // The handler is bound to the name softCompSegment, and the next line attaches that same name
   // to the search page, so the two strings have to agree for the segment to find its handler.
   phm.setPageSegmentHandler("softCompSegment", new SoftCompSegCtlr());
   phm.addPageSegment("database/pa/searchSoftComp", "softCompSegment");
   
   // Target selection follows the same pattern: bind the segment handler, register the page's own
   // controller, then link the page to the segment.
   phm.setPageSegmentHandler("targetSelPageSegment", new TargetSelPageSegCtlr());
   phm.setPageHandler("database/pa/targetSel/searchTarget", new SearchTargetCtlr());
   phm.addPageSegment("database/pa/targetSel/searchTarget", "targetSelPageSegment");

  }

  /**
   * Init registers nothing that needs releasing, so shutting the context down needs no cleanup
   * from this class.
   */
  public void destroy(ServletContext context)
  {
  }
}
