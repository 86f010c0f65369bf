/*
 * Checks that each port listed in the RAC home's install/portlist.ini is free on every node in the
 * public RAC node list from runtime data. The ports are read through RuntimeDataHelper, and each
 * non-blank entry is tested against every comma-separated node in turn. Nothing is checked when
 * either the node list or the home is missing. A busy port ends the run with a ProcedureException;
 * otherwise execute returns null.
 */
package oracle.sysman.db.ec.dp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.db.ec.ui.helper.RuntimeDataHelper;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

/**
 * Class to check if the ports listed in the RAC home's portlist.ini are free on all RAC nodes.
 */
public class ExtendClusterCheckIfPortFree implements Function
{

  public Object execute(ExecutionContext executionContext, Object[] objects) throws ProcedureException
  {

    RuntimeData rd = executionContext.getRuntimeData();
    String racNodes = (String) rd.get("PUB_NODELIST_RAC_NODES");
    String racHome = (String) rd.get("DB_ORACLE_HOME_LOC");

    System.out.println("The list of RAC Nodes are as follows : " + racNodes + " oracle home : " + racHome);

    if ( (null != racHome) && (null != racNodes))
    {
      RuntimeDataHelper rtHelper = RuntimeDataHelper.getInstance();
      String sIniFileName = racHome + File.separator + "install" + File.separator + "portlist.ini";

      System.out.println("The ini file to check for the list of ports is : " + sIniFileName);
      List sPortsIniFile = new ArrayList();
      try
      {
        // A read failure surfaces as a ProcedureException that carries only the IOException's
        // message.
        sPortsIniFile = rtHelper.getAssignedPorts(new File(sIniFileName));
      }
      catch (IOException e)
      {
        throw new ProcedureException(e.getMessage());
      }

      if ( (null != sPortsIniFile) && !sPortsIniFile.isEmpty())
      {
        for (int i = 0; i < sPortsIniFile.size(); i++)
        {
          String sPort = (String) sPortsIniFile.get(i);
          System.out.println("The port to check is : " + sPort);
          // Null or blank entries are skipped. Other entries go through Integer.parseInt, which
          // throws NumberFormatException if the text is not a decimal integer.
          if ( (null != sPort) && (sPort.trim().length() > 0))
          {
            String[] racNodeListStrArr = OiixFunctionOps.explodeString(racNodes, ",");
            // Check against all nodes if the port is free or not.
            
            for (int j = 0; j < racNodeListStrArr.length; j++)
            {
              System.out.println("Checking if Port " + sPort + " is free for the host : " + racNodeListStrArr[j]);  
              boolean bPortFree = rtHelper.isPortFree(Integer.parseInt(sPort), racNodeListStrArr[j]);
              if (!bPortFree)
              {
                // Stops at the first busy port and node, for example "Port 1521 not free in
                // nodeB", so no later ports or nodes are checked.
                throw new ProcedureException("Port " + sPort + " not free in " + racNodeListStrArr[j]);
              }
            }

            
          }
        }
      }

    }
    return null;
  }

}
