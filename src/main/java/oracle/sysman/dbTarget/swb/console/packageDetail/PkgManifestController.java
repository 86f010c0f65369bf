/*
 * Controller for the package manifest dialog: it gives the dialog base class its page ID and title
 * resource key, and supplies PkgManifestView as the view that renders the manifest.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;

import org.apache.log4j.Logger;

/**
 * Package Manifest view controller
 */
public class PkgManifestController extends PkgDialogController
{
  private static Logger s_logger = Logger.getLogger(PkgManifestController.class);
  
  /*-------------------------------------------------------------------------
   * Constructors
   */
  public PkgManifestController()
  {
    super(SwbUrlFactory.PageID.PKG_MANIFEST, "PKG_MANIFEST_TITLE");
  }
    
  /*-------------------------------------------------------------------------
   * Abstract methods implementation
   */
  @Override
  public ISwbPageView createView() 
  {   
    return new PkgManifestView();  
  }
}
