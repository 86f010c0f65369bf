/*
 * Shows the problems that the package model reports as not in packages, in a paged table. The
 * constructor installs ProblemsDataProvider, which asks the model for that list on every call. It
 * counts the list for getNoTotalRows and slices it with SwbUtil.getSubObjects for getRows.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Page view class for "Add problems in other packages" page.
 */
public class AddPrbView extends PrbViewBase
{
  private static Logger s_logger = Logger.getLogger(AddPrbView.class);

  /**
   * Constructor.
   */
  public AddPrbView()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_PROBLEMS, "PKG_ADD_PROBLEM_TITLE");
    setTableDataProvider(new ProblemsDataProvider());
  }
  
  /**
   * Prepare data for rendering.
   */
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    //add subheader string.
    setHeaderID(pageInfo, "PKG_ADD_PROBLEM_SUB");
    // The sub-header is set before the base class prepares the rest of the page.
    super.prepareDataForRendering(pageInfo);
  }
  
  /**
   * Class: ProblemsDataProvider  
   */
  private class ProblemsDataProvider implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean b) throws DiagException
    {
      PackageModel model = getModel();
      List<Problem> problems = model.getProblemsNotInPkgs(pageInfo);
      // A null list counts as zero rows.
      int size = (problems == null) ? 0 : problems.size();
      return size;
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean b, int startIdx, int numRows)
      throws DiagException
    {
      PackageModel model = getModel();
      List<Problem> problems = model.getProblemsNotInPkgs(pageInfo);
      // startIdx and numRows select the page window from the full list, which is fetched again
      // here rather than kept in the provider.
      return SwbUtil.getSubObjects(pageInfo, problems, startIdx, numRows);
    }
  };
}
