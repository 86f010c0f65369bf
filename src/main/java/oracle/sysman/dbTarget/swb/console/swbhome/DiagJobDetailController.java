/*
 * Dialog controller for the diagnostic job detail page. It binds the JOB_DETAIL page id, creates a
 * DiagJobDetailView for it, and always reports JOBDETAIL_TITLE as the current link resource,
 * ignoring the page info and links passed in.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * This controller handles the diagnostic job detail page.
 * 
 */
public class DiagJobDetailController extends SwbDialogController
{
  private static Logger s_logger = Logger.getLogger (DiagJobDetailController.class);

  public DiagJobDetailController ()
  {
    super (SwbUrlFactory.PageID.JOB_DETAIL);
  }

  @Override
  public ISwbPageView createView ()
  {
    return new DiagJobDetailView ();
  }

  @Override
  public String getCurrentLinkRscID (PageInfo pageInfo, Vector<Link> links)
  {
    return "JOBDETAIL_TITLE";
  }
  
}
