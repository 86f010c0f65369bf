/*
 * Sets a runtime flag that records whether an add-node step succeeded, for either the clusterware
 * (CRS) or database (RAC) home. The second argument chooses which set of runtime-data keys is read
 * and written. The first argument is a status. Only when it is "Failed" and the home is not shared
 * does the code open an inventory session and compare the user's node list with the node list
 * stored for that home. The Boolean result is stored back into the runtime data, and the method
 * returns null.
 */
package oracle.sysman.db.ec.dp;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * Class to check if the Addnode has been successful or not.
 */
public class ExtendClusterCheckAddNodeStatus implements Function
{

  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
  {
    String sTargetName = "CRS_REF_TGT";
    String sSharedHome = "SHARED_CRS_HOME";
    String sOracleHomeLoc = "CLUSTERWARE_ORACLE_HOME_LOC";
    String sNodeList = "PUB_NODELIST_CRS_NODES";
    String sAddNodeSuccess = "CRS_ADDNODE_SUCCESSFUL";

    System.out.println("ExtendClusterCheckAddNodeStatus.execute : Method Entry");
    // Both args[0] and args[1] are dereferenced, so at least two arguments must be passed: the
    // status first, then the home type.
    System.out.println("Got argument :" + args[0].toString());
    System.out.println("Got argument :" + args[1].toString());

    // The match is case-insensitive, so "rac" or "Rac" also switch to the RAC keys. Any other
    // value keeps the CRS keys.
    if (args[1].toString().compareToIgnoreCase("RAC") == 0)
    {
      sTargetName = "RAC_REF_TGT";
      sSharedHome = "SHARED_RAC_HOME";
      sOracleHomeLoc = "DB_ORACLE_HOME_LOC";
      sNodeList = "PUB_NODELIST_RAC_NODES";
      sAddNodeSuccess = "RAC_ADDNODE_SUCCESSFUL";
    }

    // The result defaults to TRUE and only changes if the inventory check below runs.
    Boolean bResult = Boolean.TRUE;

    RuntimeData rd = ctx.getRuntimeData();
    Boolean sSharedCrsHome = Boolean.FALSE;
    TargetList crsTgt = (TargetList) rd.get(sTargetName);
        
    if (null != crsTgt)
    {
      Iterator iter = crsTgt.targets();

      while (iter.hasNext())
      {
        Target tgt = (Target) iter.next();
        System.out.println("Target name :" + tgt.getName());

        // When several targets are present, each one overwrites the flag, so the last target
        // iterated decides it.
        sSharedCrsHome = (Boolean) tgt.get(sSharedHome);
        System.out.println("is CRS Home Shared ? : " + sSharedCrsHome.booleanValue());
      }

    }

    
    // The "Failed" test is case-sensitive. A shared home, or any other status, skips the check and
    // leaves the result TRUE.
    if(args[0].toString().equals("Failed") && !sSharedCrsHome)
    { 
      OiicStandardInventorySession oSession = new OiicStandardInventorySession("1", "1");
      String crsHomeLoc = (String) rd.get(sOracleHomeLoc) == null ? "" : (String) rd.get(sOracleHomeLoc);
      try
      {
        // The installer location property points at the home's oui directory and is set before
        // initSession(0) runs. A missing home location gives a path that starts at the separator.
        System.setProperty("oracle.installer.oui_loc", crsHomeLoc + File.separator + "oui" + File.separator);
        oSession.initSession(0);

        OiiiInstallInventory inv = oSession.getInstallAreaControl().getInstallInventory();
        OiiiOracleHomeInfo crsHomeInfo = inv.getHomeWithLocation(crsHomeLoc);
        // Get the node list
        String crsNodeList = (String) rd.get(sNodeList) == null ? "" : (String) rd.get(sNodeList);
        // For example, "node1,node2" becomes {"node1","node2"}, which is then compared against the
        // nodes recorded for the home at crsHomeLoc.
        String[] specifiedNodeList = OiixFunctionOps.explodeString(crsNodeList, ",");
        String[] inventoryNodeList = OiixVectorOps.vect2StrArr(crsHomeInfo.getNodeList());
        System.out.println("Node list as given by user " + OiixFunctionOps.implodeList(specifiedNodeList, ","));
        System.out.println("Node list from the inventory " + OiixFunctionOps.implodeList(inventoryNodeList, ","));

        // Check that all specified nodes are present in the inventory node list
        Vector specifiedVector = OiixVectorOps.strArr2Vect(specifiedNodeList);
        Vector inventoryVector = OiixVectorOps.strArr2Vect(inventoryNodeList);
        bResult = OiixVectorOps.vectorSubset(specifiedVector, inventoryVector);
      }
      catch (OiiiInventoryDoesNotExistException e)
      {
        // Inventory, lock and I/O errors are logged, and the result is set to false.
        e.printStackTrace(System.out);
        bResult = Boolean.FALSE;
      }
      catch (OiitTargetLockNotAvailableException e)
      {
        e.printStackTrace(System.out);
        bResult = Boolean.FALSE;
      }
      catch (IOException e)
      {
        e.printStackTrace(System.out);
        bResult = Boolean.FALSE;
      }
      finally
      {
        if (null != oSession)
        {
          // The session is ended on every path, including after a caught exception.
          oSession.endSession();
        }
      }
      System.out.println("Has all the nodes been added successfully ? " + bResult.booleanValue());
    }

    // The key is written on every call, so later steps can read it even when the check was
    // skipped.
    rd.set(sAddNodeSuccess, bResult);
    System.out.println("ADDNODE_SUCCESSFUL is set to" + rd.get(sAddNodeSuccess));
    System.out.println("ExtendClusterCheckAddNodeStatus.execute : Method Exit");
    return null;
  }

  public static void main(String[] args)
  {
  }

}
