/*
 * Problem table view for the remove-problems dialog. Its data provider pages through the problem
 * list from the shared PackageModel, and the header is set just before the base class prepares
 * rendering.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RemPrbView extends PrbViewBase
{
  private static Logger s_logger = Logger.getLogger(RemPrbView.class);
  
  public RemPrbView()
  {
    super(SwbUrlFactory.PageID.PKG_REMOVE_PROBLEMS, "PKG_REMOVE_PROBLEM_TITLE");
    setTableDataProvider(new ProblemsDataProvider());
  }
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // The header is resolved on each rendering pass, before the base preparation.
    setHeaderID(pageInfo, "PKG_REMOVE_PROBLEM_SUB");
    super.prepareDataForRendering(pageInfo);
  }
  
  private class ProblemsDataProvider implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      PackageModel model = getModel();
      // Counts the same list, fetched with the same argument 1, that getRows slices. A null list
      // counts as zero rows.
      List<Problem> problems = model.getProblems(pageInfo, 1);
      int size = problems == null ? 0 : problems.size();
      return size;
    }
    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) 
      throws DiagException
    {
      PackageModel model = getModel();
      // Returns numRows rows starting at startIdx, taken from the list that getNoTotalRows counts.
      return model.getProblems(pageInfo, 1, startIdx, numRows);
    }
  }
}
