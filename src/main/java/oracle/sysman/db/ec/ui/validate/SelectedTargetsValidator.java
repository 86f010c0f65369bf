/*
 * Checks the host rows a user picked for extending a cluster and reports each problem both as a
 * request error message and as a per-column marker on the SelectedTargetsBean. The single validate
 * call first drops blank rows, then checks the public names, then the VIP names unless the cluster
 * uses DHCP. It then runs cross-list duplicate checks, network reachability and finally a subnet
 * comparison over the host data map. Each later stage runs only while no earlier stage has failed,
 * so the user usually sees the earliest problem first.
 */
package oracle.sysman.db.ec.ui.validate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.ctlrs.ExtendClusterMessageHandler;
import oracle.sysman.db.ec.ui.helper.ValidationHelper;
import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This class validates the target nodes selected by the Users in the
 * Extend Cluster wizard.
 */

public class SelectedTargetsValidator
{
  /**
   * Created lazily on the first getInstance call and shared by every caller afterwards.
   */
  private static SelectedTargetsValidator instance = null;

  private ExtendClusterMessageHandler msgHandler = null;

  private ValidationHelper vHelper = null;

  private SelectedTargetsValidator()
  {
    // Both collaborators are themselves fetched through getInstance, so this validator holds no
    // per-request state of its own.
    this.msgHandler = ExtendClusterMessageHandler.getInstance();
    this.vHelper = ValidationHelper.getInstance();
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
   * Returns true only when every stage that runs passes; on failure the reasons are left on the
   * request and in sTgtsBean rather than being returned.
   */
  public boolean validate(PageInfo pageInfo, SelectedTargetsBean sTgtsBean, Map selectedHostDataMap)
  {
    boolean isValid = true;

    HttpServletRequest request = pageInfo.getServletRequest();
    List selTargetsList = sTgtsBean.getSelectedTargetsList();
    List pubNodeList = null;
    List privNodeList = new ArrayList(); 
    List vipNodeList = null; 
    List metaData = new ArrayList();
    
    String badCharacterList = null;

    if (selTargetsList != null && !selTargetsList.isEmpty())
    {
//    Code to remove a table row.
      Vector rowWOEntries = new Vector();
      // Records the index of every blank or whitespace-only row in ascending order.
      for (int i = 0; i < selTargetsList.size(); i++)
      {
        String sNodeName = (String) selTargetsList.get(i);
        if (sNodeName.trim().length() == 0)
        {
          rowWOEntries.addElement(new Integer(i));
        }
      }

      // Rows are removed only when at least one row has text; if every row is blank they are kept,
      // so the availability check below sees them.
      if (rowWOEntries.size() != selTargetsList.size())
      {
        // Removes from the highest index down so earlier removals do not shift later indexes; with
        // blanks at rows 1 and 3 of five, row 3 goes first and row 1 still names the right row.
        for (int i = rowWOEntries.size() - 1; i >= 0; i--)
        {
          int rowNum = ((Integer) rowWOEntries.elementAt(i)).intValue();
          sTgtsBean.removeItem(rowNum);
        }
      }

      // end removing a row
//    refreshing the value of lists after removing the rows.
      selTargetsList = sTgtsBean.getSelectedTargetsList();
      vipNodeList = sTgtsBean.getSelectedTargetsVIPHostNameList();
      
      // Same list object as the refreshed selection, so both names see the bean's rows after
      // blanks are removed.
      pubNodeList = selTargetsList;

      // Includes a trailing space, so a name with an embedded space fails the bad-character check.
      badCharacterList = "!@%^&*()+=\\|`~[{]};:'\",<>/?#$ ";
     
      // The only per-list failure that returns at once; every other failure lets the remaining
      // checks run.
      if (!vHelper.isNodeNameAvailable(pubNodeList))
      {
        isValid = false;
        msgHandler.addErrorMsg(request, null,"ERROR_NO_SELECTED_TARGETS", new String[]
        { "TARGET_SELECTION_TABLE_ACTION_ADD", "TARGET_SELECTION_TABLE_ACTION_CCF" });
        sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_EMPTY_PUB_HOST_NAME", 
                                     vHelper.getErrorItemIndex());
        return isValid;
      }  
         
      // The else-if chain reports at most one public-name problem, taking the first failing check
      // in this order.
      if (!vHelper.validateNodeName(pubNodeList))
      {
        isValid = false;
        msgHandler.addErrorMsg(request, null, "ERROR_INVALID_PUB_HOST_NAME");
        // The error index is read straight after the failing check, before any other helper call
        // is made.
        sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", 
                vHelper.getErrorItemIndex());
      }
      else if (!vHelper.validateForBadCharacter(pubNodeList, badCharacterList))
      {
        isValid = false;
        msgHandler.addErrorMsg(request, null, "ERROR_BAD_CHAR_PUB_HOST_NAME", new String[]
        { badCharacterList });
        sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", 
            vHelper.getErrorItemIndex());
      }
      else if (!vHelper.checkForDuplicateEntry(pubNodeList))
      {
        isValid = false;
        msgHandler.addErrorMsg(request, null, "ERROR_DUP_PUB_NODE_LIST");
        sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_DUP_PUB_NODE_LIST", 
                vHelper.getErrorItemIndex());
      }
      
      // DHCP clusters have no user-entered VIP names, so the VIP checks are skipped for them.
      if(!sTgtsBean.isDHCPEnabledCluster())
      {
        if (!vHelper.validateNodeName(vipNodeList))
        {
          isValid = false;
          msgHandler.addErrorMsg(request, null, "ERROR_INVALID_VIP_HOST_NAME");
          sTgtsBean.updateErrorMessage("VIP_HOST", "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", 
                                       vHelper.getErrorItemIndex());
        }
        else if (!vHelper.validateForBadCharacter(vipNodeList, badCharacterList))
        {
          isValid = false;
          msgHandler.addErrorMsg(request, null, "ERROR_BAD_CHAR_VIP_HOST_NAME", new String[]
          { badCharacterList });
          sTgtsBean.updateErrorMessage("VIP_HOST", "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", 
              vHelper.getErrorItemIndex());
        }
        else if (!vHelper.checkForDuplicateEntry(vipNodeList))
        {
          isValid = false;
          msgHandler.addErrorMsg(request, null, "ERROR_DUP_VIRTUAL_NODE_LIST");
          sTgtsBean.updateErrorMessage("VIP_HOST", "ERROR_MSG_DUP_VIRTUAL_NODE_LIST", 
                  vHelper.getErrorItemIndex());
        }
      }
      
      // Cross-list checks run only when both per-list stages passed, and each one is also skipped
      // once an earlier one fails.
      if (isValid)
      {
        if (!vHelper.checkForDuplicateEntry(pubNodeList, privNodeList))
        {
          isValid = false;
          msgHandler.addErrorMsg(request, null, "ERROR_DUP_PUBNODE_AND_PRIVNODE");
        }
      }
      
      if (isValid)
      {
        if( !sTgtsBean.isDHCPEnabledCluster())
        {
          if (!vHelper.checkForDuplicateEntry(privNodeList, vipNodeList))
          {
            isValid = false;
            msgHandler.addErrorMsg(request, null, "ERROR_DUP_PRIVNODE_AND_VIPNODE");
          }
        }
      }

      if (isValid)
      {
        if (!sTgtsBean.isDHCPEnabledCluster())
        {
          if (!vHelper.checkForDuplicateEntry(vipNodeList, pubNodeList))
          {
            isValid = false;
            msgHandler.addErrorMsg(request, null, "ERROR_DUP_PUBNODE_AND_VIPNODE");
//          Setting the message in the SelectedTargets bean instance.
            sTgtsBean.updateErrorMessage("VIP_HOST", "ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", 
                    vHelper.getErrorItemIndex());
            // Flags the same row index in both the VIP and host name columns.
            sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", 
                              vHelper.getErrorItemIndex());
          }
        }
      }

      /*
       * skip the reachability checks if setFakeData is true or if the test properties file exists and is readable
       */
      ExtendClusterTestHelper.getInstance();
      // A readable test properties file or the fake-data system property skips both reachability
      // stages, but the subnet check still runs.
      File propertyFile = new File(ExtendClusterTestHelper.TEST_RAC_PROV_PROPERTIES_LOC);
      if ((propertyFile.exists() && propertyFile.isFile() && propertyFile.canRead())
          || System.getProperty("oracle.sysman.db.console.racprov.setFakeData", "false").equalsIgnoreCase("true"))
      {
        // Written to standard output, not added as a message for the user.
        System.out.println("Skipping Node Reachability tests for Test Data");
      }
      else
      {
        
        //node reachability check
        if (isValid)
        {
          // Every public name must answer; otherwise the failing row is marked in the host name
          // column.
          if (!vHelper.validateReachability(pubNodeList))
          {
            isValid = false;
            msgHandler.addErrorMsg(request, null, "ERROR_SELECTED_TARGETS_NOT_REACHABLE");
            sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_NODES_UNREACHABLE", 
                    vHelper.getErrorItemIndex());
          }
        }
        
        if (isValid)
        {
          if( !sTgtsBean.isDHCPEnabledCluster())
          {
            // The VIP stage fails when validateReachability returns true for the VIP names, the
            // reverse of the public-name stage above.
            if (vHelper.validateReachability(vipNodeList))
            {
              isValid = false;
              msgHandler.addErrorMsg(request, null, "ERROR_SELECTED_TARGETS_REACHABLE");
              sTgtsBean.updateErrorMessage("VIP_HOST", "ERROR_MSG_NODES_UNREACHABLE", 
                    vHelper.getErrorItemIndex());
            }
          }
        }
      }
      
      if (isValid)
      {
        // Uses the host data map passed in by the caller rather than the name lists above.
        if (!checkNodesInSameSubnet(selectedHostDataMap))
        {
          isValid = false;
          msgHandler.addErrorMsg(request, null, "ERROR_SUBNET_MISMATCH");
//        Setting the message in the SelectedTargets bean instance.
          sTgtsBean.updateErrorMessage("VIP_HOST", "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", 
                  vHelper.getErrorItemIndex());
          sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", 
                            vHelper.getErrorItemIndex());
        }
      }
      
    }
    else
    {
      // Reached when the bean's selection list is null or empty, and gives the same messages as
      // the empty-name early return.
      isValid = false;
      msgHandler.addErrorMsg(request, null, "ERROR_NO_SELECTED_TARGETS", new String[]
      { "TARGET_SELECTION_TABLE_ACTION_ADD", "TARGET_SELECTION_TABLE_ACTION_CCF" });
      sTgtsBean.updateErrorMessage("HOST_NAME", "ERROR_MSG_EMPTY_PUB_HOST_NAME", 
                vHelper.getErrorItemIndex());

    }

    return isValid;

  }

  /**
   * Returns true when every EM-managed host in the map has the same public subnet mask and subnet
   * number. The first non-null, EM-managed bean in key order sets the reference values, and each
   * later one must match both. Null or unmanaged beans are ignored, so an empty map or a single
   * managed host passes. Because each host is compared with the same reference, map order does not
   * change the result: A(mask M, number N1) and B(M, N2) fail whichever comes first.
   */
  private boolean checkNodesInSameSubnet(Map selectedHostDataMap)
  {
    List publicNodeList = new ArrayList(selectedHostDataMap.keySet());
    String subnetMask = "";
    String subnetNumber = "";
    boolean isCheckSuccess = true;
    boolean isReferenceSet = false;

    ProvCommonRACHostDataBean hostBean = null;

    for (int i = 0; i < publicNodeList.size(); i++)
    {
      hostBean = (ProvCommonRACHostDataBean) selectedHostDataMap.get(publicNodeList.get(i));
      if (hostBean != null && hostBean.isEmManaged())
      {
        // The reference values come only from the first EM-managed host bean.
        if (!isReferenceSet)
        {
          isReferenceSet = true;
          subnetMask = hostBean.getPublicSubnetMask();
          subnetNumber = hostBean.getPublicSubnetNumber();
        }
        else
        {
          if (!(subnetMask.equals(hostBean.getPublicSubnetMask())) || !(subnetNumber.equals(hostBean.getPublicSubnetNumber())))
          {
            // Does not stop the loop early, though a single mismatch is enough to make the result
            // false.
            isCheckSuccess = false;
          }
        }
      }

    }
    return isCheckSuccess;
  }
}
