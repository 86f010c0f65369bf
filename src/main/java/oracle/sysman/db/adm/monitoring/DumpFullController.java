package oracle.sysman.db.adm.monitoring;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.db.uix.space.DumpFullData;

/**
 * The dump area page (database/monitoring/dumpFull), the database home's dump area link: the used
 * space of each dump destination, with its parameter and directory.
 */
public class DumpFullController extends SpaceMetricController
{
  protected EventResult doLoad(BajaContext context, Page page, PageEvent event)
    throws Throwable
  {
    return DumpFullData.doLoad(context, page, event);
  }

  protected DataObject getData(RenderingContext context)
  {
    return DumpFullData.getDumpFullData(context, null, null);
  }
}
