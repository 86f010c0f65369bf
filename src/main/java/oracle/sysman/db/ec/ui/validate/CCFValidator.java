package oracle.sysman.db.ec.ui.validate;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.ctlrs.ExtendClusterMessageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * This class warns about nodes of an uploaded CCF file that already belong
 * to the existing RAC database in the Extend Cluster wizard.
 */

public class CCFValidator
{
  private static CCFValidator instance = null;

  private ExtendClusterMessageHandler msgHandler = null;

  private CCFValidator()
  {
    this.msgHandler = ExtendClusterMessageHandler.getInstance();
  }

  public static CCFValidator getInstance()
  {
    // Created lazily on the first call; every later call returns the same instance, which keeps
    // the message handler fetched in the constructor.
    if (instance == null)
    {
      instance = new CCFValidator();
    }

    return instance;
  }
  
  /**
   * A warning is added only when invalidNodes has at least one entry; a null or empty list leaves
   * the request unchanged.
   */
  public void validate(PageInfo pageInfo, SelectedTargetsBean sTgtsBean, List invalidNodes)
  {
    if (invalidNodes != null && !invalidNodes.isEmpty())
    {
      setInvalidNodesFromCCFMessage(pageInfo, invalidNodes);
    }
  }

  /**
   * This method displays a warning if CCF file has nodes from existing RAC database, so users need to pay special
   * attention to the problem.
   * 
   * @param pageInfo
   * @param invalidNodes
   */
  private void setInvalidNodesFromCCFMessage(PageInfo pageInfo, List invalidNodes)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String listOfNodes = null;
    ResourceBundle rb = ExtendClusterUtil.getResourceBundle(request);
    String warningMsg = rb.getString("WARNING_CCF_UPLOAD_EXISTING_RAC_NODES");
    if (invalidNodes != null && invalidNodes.size() > 0)
    {
      // Every element must be a String, or toArray into a String[] throws ArrayStoreException. For
      // example, ["n3", "n4"] is joined as "n3, n4".
      listOfNodes = OiixFunctionOps.implodeList(
          (String[])invalidNodes.toArray(new String[0]), ", ");
      // The bundle text is a MessageFormat pattern, and its {0} receives the joined node list.
      MessageFormat mf = new MessageFormat(warningMsg);
      warningMsg = mf.format(new String[] {listOfNodes});
      msgHandler.addWarningMsg(request, "TITLE_CCF_UPLOAD", warningMsg);
    }
  }
}
