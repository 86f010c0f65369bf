package oracle.sysman.db.dn.ui.validate;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.dn.ui.ctlrs.DeleteNodeMessageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Class for validating the reference node selection and at least one other node selected.
 */

public class SelectedTargetsValidator
{
  private static SelectedTargetsValidator instance   = null;
  private DeleteNodeMessageHandler        msgHandler = DeleteNodeMessageHandler.getInstance();

  private SelectedTargetsValidator()
  {

  }

  public static SelectedTargetsValidator getInstance()
  {
    if (instance == null)
    {
      instance = new SelectedTargetsValidator();
    }
    return instance;
  }

  /**
   * Validate the reference node selection is done correctly and at least one node is selected apart from the reference
   * node.
   * 
   * @param pageInfo - PageInfo object
   * @param sTgtsBean - selected targets bean object
   * @param clusterBean - cluster bean object
   * @return boolean status of validation.
   */
  public boolean validate(PageInfo pageInfo, SelectedTargetsBean sTgtsBean, ProvCommonRegClustersSegBean clusterBean)
  {
    boolean isValid = true;
    HttpServletRequest request = pageInfo.getServletRequest();

    ListDataObjectList selTargetsList = sTgtsBean.getSelectedNodeList();

    // An empty selection is reported, but the reference node check still runs so both errors can
    // show together.
    if (selTargetsList == null || selTargetsList.getLength() <= 0)
    {
      isValid = false;
      msgHandler.addErrorMsg(request, null, "ERROR_NO_SELECTED_TARGETS", new String[] {"TARGET_SELECTION_TABLE_ACTION_ADD", "TARGET_SELECTION_TABLE_ACTION_CCF"});
    }
    String refNodeSelected = clusterBean.getRefTgtListSelVal();

    if (!isRefNodeSelectionOkay(sTgtsBean, refNodeSelected))
    {
      isValid = false;
      msgHandler.addErrorMsg(request, null, "REFERENCE_NODE_NOT_CORRECT", new String[] {"TARGET_SELECTION_TABLE_ACTION_ADD", "TARGET_SELECTION_TABLE_ACTION_CCF"});
    }
    
    return isValid;
  }

  /**
   * private method for determining the reference node selection. Condition that make
   * the selection as false : 1) Reference node selected in the selected nodes section.
   */

  private boolean isRefNodeSelectionOkay(SelectedTargetsBean sTgtsBean, String refNodeName)
  {
    boolean refNodeOkay = true;

    // These are the names of the cluster's selected nodes.
    List selNodeList = sTgtsBean.getSelNodesInCluster();
    List remainingNodeList = sTgtsBean.getTotalNodesInCluster();
    // After removeAll, this holds the cluster nodes that were not selected.
    remainingNodeList.removeAll(selNodeList);

    // If every node is selected, nothing remains and the reference node check is skipped, so the
    // selection is accepted.
    if (remainingNodeList.size() > 0)
    {
      for (int i = 0; i < selNodeList.size(); i++)
      {
        String selNodeName = (String) selNodeList.get(i);
        // Names are compared after trimming and are case-sensitive. refNodeName must not be null
        // here.
        if (selNodeName.trim().equals(refNodeName.trim()))
        {
          refNodeOkay = false;
          break;
        }
      }
    }
    return refNodeOkay;
  }
}
