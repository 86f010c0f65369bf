package oracle.sysman.db.adm.monitoring;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.db.uix.space.ArchiveFullData;

/**
 * The archive area page (database/monitoring/archiveFull), the database home's archive area link:
 * whether the database archives its logs, and the used space of each archive directory.
 */
public class ArchiveFullController extends SpaceMetricController
{
  protected EventResult doLoad(BajaContext context, Page page, PageEvent event)
    throws Throwable
  {
    return ArchiveFullData.doLoad(context, page, event);
  }

  protected DataObject getData(RenderingContext context)
  {
    return ArchiveFullData.getArchiveFullData(context, null, null);
  }
}
