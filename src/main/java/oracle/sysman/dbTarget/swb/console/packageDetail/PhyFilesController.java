/*
 * Controller for the package's physical files dialog. It passes its page ID and title key to the
 * base class, registers an upload selection command aimed at the package upload page, and builds a
 * PhyFilesView for display.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CmdSelection;

import org.apache.log4j.Logger;

public class PhyFilesController extends PkgDialogController
{
    private static Logger s_logger = Logger.getLogger(PhyFilesController.class);
    private static final String EV_UPLOAD = "upload";
    
    public PhyFilesController()
    {
        super(SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, "PKG_PHYFILES_TITLE");
        addCommand(new CmdSelection(this, EV_UPLOAD, SwbUrlFactory.PageID.PKG_UPLOAD, null, "Filename", "files", null));
    }
    
    public ISwbPageView createView()
    {
        return new PhyFilesView();
    }
}
