/*
 * Holds the data of the upload page: the package loaded by ID, the physical package files chosen
 * in the view, and their total size. fetchData matches the view's comma-separated file names
 * against the package history, and the controller turns those matches into the parallel path and
 * sequence lists passed to the upload job. createSR and uploadPackage are called as progress
 * steps; they depend on fetchData having already stored the view (for its credentials) and the
 * package.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class UploadPkgModel extends SwbModelBase
      implements ISwbTablePageModel
{
  protected Package m_package = null;
  protected long m_totalSize;
  /**
   * History entries whose names appear in the view's file list; null until fetchData gets as far
   * as matching.
   */
  protected List<PkgHistory> m_phyPackages = null;
  protected UploadPkgView m_view;
  protected List<Problem> m_mainProblems = null;

  private static Logger s_logger = Logger.getLogger(UploadPkgModel.class);

  public UploadPkgModel()
  {
    m_totalSize = 0;
  }

  /**
   * Returns false when the package is missing, the file list is empty or cannot be parsed, the
   * history is null, or nothing matches. Each history entry is added at most once; for example,
   * files "a.zip,b.zip" against history a.zip and c.zip give one entry, and the total is the size
   * of a.zip.
   */
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
      throws DiagException
  {
    m_view = (UploadPkgView)viewData;

    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_package = pm.getPackage(ctx, id);
    if (m_package == null) return false;

    List<String> files = null;
    String filesstr = m_view.getFiles();
    if (filesstr == null || filesstr.length() == 0)
        return false;

    try
    {
      files = CSVUtil.parseStr(filesstr);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    if (files == null)
      return false;

    List<PkgHistory> phyfiles = m_package.getPkgHistory();
    if (phyfiles == null)
      return false;

    m_phyPackages = new ArrayList<PkgHistory>();
    // Reset on every fetch so totals do not build up across page loads.
    m_totalSize = 0;

    for (PkgHistory pkg : phyfiles)
    {
      String name = pkg.getName();
      for (String filename : files)
      {
        if (name.equals(filename))
        {
          m_phyPackages.add(pkg);
          m_totalSize += pkg.getSize();
          break;
        }
      }
    }

    return m_phyPackages.size() > 0;
  }

  /**
   * Row order is left as fetched; reporting success is all this needs.
   */
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
  {
    return true;
  }

  public long getTotalSize()
  {
    return m_totalSize;
  }

  /**
   * Flushes the cached package object and loads it again, so state that changed after the upload
   * is reread.
   */
  public void resetPackage(PageInfo pageInfo) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    pm.flushObject(ctx, 2, id);
    m_package = pm.getPackage(ctx, id);
  }

  public Package getPackage()
  {
    return m_package;
  }

  /**
   * Computed once and cached; it needs m_package to be loaded, so fetchData must succeed first.
   */
  public List<Problem> getMainProblems()
    throws DiagException
  {
    if (m_mainProblems != null) return m_mainProblems;
    m_mainProblems = m_package.getProblems(17);
    return m_mainProblems;
  }

  public List<PkgHistory> getPhyPackages() throws DiagException
  {
    return m_phyPackages;
  }

  /**
   * Paths are returned in the same order as getPhyPackageSeqs, so index i of both lists describes
   * the same file.
   */
  public List<String> getPhyPackageFiles() throws DiagException
  {
    List<PkgHistory> pkgs = getPhyPackages();
    if (pkgs == null) return null;
    List<String> pkgPaths = new ArrayList<String>(pkgs.size());

    for (PkgHistory pkg : pkgs)
    {
      pkgPaths.add(pkg.getFullPath());
    }

    return pkgPaths;
  }

  public List<Integer> getPhyPackageSeqs() throws DiagException
  {
    List<PkgHistory> pkgs = getPhyPackages();
    if (pkgs == null) return null;
    List<Integer> pkgSeqs = new ArrayList<Integer>(pkgs.size());

    for (PkgHistory pkg : pkgs)
    {
      pkgSeqs.add(new Integer(pkg.getSequence()));
    }

    return pkgSeqs;
  }

  /**
   * Uses the credentials the controller stored on the view through setMLCred.
   */
  public void createSR() throws Exception
  {
    m_view.getMLCred().createSR();
  }

  public void uploadPackage() throws Exception
  {
    m_package.uploadPackage(m_view.getMLCred(), getPhyPackageFiles(), getPhyPackageSeqs());
  }

}
