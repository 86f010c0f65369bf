/*
 * Shows a package's manifest in a dialog page. Before rendering, it loads a manifest from its
 * PackageModel and keeps it, so the template can read its path and content through the two
 * getters. The package name serves as the page detail text.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgManifestView extends SwbPageViewBase
{
  /*--------------------------------------------------------------------------
   * Constants
   */
  private static final String VIEW_BEAN = "pkgManifestView";
  
  /*--------------------------------------------------------------------------
   * Members
   */
  private PackageModel m_model = new PackageModel();
  
  /**
   * Stays null until prepareDataForRendering runs, so calling either getter earlier throws
   * NullPointerException.
   */
  private oracle.sysman.dbTarget.swb.objmanager.Package.Manifest m_manifest;

  private static Logger s_logger = Logger.getLogger(PkgManifestView.class);

  /*--------------------------------------------------------------------------
   * Construction
   */
  public PkgManifestView() 
  {
    super(SwbUrlFactory.PageID.PKG_MANIFEST, VIEW_BEAN, "PKG_MANIFEST_TITLE");
    setModelBean(m_model);
  }

  /*-------------------------------------------------------------------
   * Overrides from base class
   */
  @Override
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PackageModel model = (PackageModel)getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();
      // A missing package, or a DiagException that is logged, leaves the page without detail text.
      if (p == null) return null;
      return p.getName();
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return null;
    }
  }
  
  @Override
  protected String getPageActionTitleRscID(PageInfo pageInfo)
  {
    // Null means no action title resource is given for this page.
    return null;
  }
  
  
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // The manifest is loaded before the base class prepares the page, so the getters have data
    // once rendering starts.
    m_manifest = m_model.getManifest(0, 2);
    super.prepareDataForRendering(pageInfo);
  }
  
  public String getManifestFile()
  {
    return m_manifest.getPath();
  }
  
  public String getManifest()
  {
    return m_manifest.getContent();
  }
}
