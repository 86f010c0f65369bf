package oracle.sysman.db.ec.dp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class implements checks for Add Instance Command executed on remote RAC Nodes.
 */

public class ExtendClusterVerifyRACAddInstance implements Function
{
    /**
     * These aliases must match the labels used with getString.
     */
    private static String INSTANCE_ID = "INST_ID";
    private static String INSTANCE_NUMBER = "INST_NUM";
    private static String INSTANCE_NAME = "INSTANCE_NAME";
    private static String INSTANCE_HOST = "HOST_NAME";

    /**
     * MessageFormat turns the doubled quotes into single ones, so the query tests parallel='YES';
     * {0} is where the bind placeholder list goes. The aliases are the column labels read from the
     * result set.
     */
    private static String RUNNING_INSTANCES_IN_CLUSTER =
            "select inst_id " + INSTANCE_ID + " , instance_number " + INSTANCE_NUMBER + " , instance_name  " + INSTANCE_NAME + " , host_name " +
                    INSTANCE_HOST + " from gv$instance where host_name in ({0}) and parallel=''YES''";

    public Object execute(ExecutionContext executionContext, Object[] objects)
            throws ProcedureException
    {
        RuntimeData rd = executionContext.getRuntimeData();
        String racNodes = (String) rd.get("PUB_NODELIST_RAC_NODES");
        System.out.println("The list of RAC Nodes are as follows : " + racNodes);
        try {
            checkForRunningInstances(executionContext.getRepositoryConnection(), racNodes);
        } catch (Exception e) {
            // Any failure is rethrown as a ProcedureException that carries only the message. On
            // success the method returns null.
            throw new ProcedureException(e.getMessage());
        }
        return null;
    }

    /**
     * Check to see if all the nodes specified provide running instances on them.
     *
     * @param conn     Repository connection
     * @param racNodes comma separated string of RAC Nodes that have instances running on them.
     * @throws ProcedureException if there is any error while talking to the Database
     */
    private void checkForRunningInstances(Connection conn, String racNodes)
            throws ProcedureException
    {
        System.out.println("ExtendClusterVerifyRACAddInstance.checkForRunningInstances : Method Entry");
        // A null or blank list is rejected before any query runs, since it would leave an empty IN
        // clause.
        if (null != racNodes && racNodes.trim().length() > 0) {
            boolean allInstancesActive = false;
            PreparedStatement pSmt = null;
            ResultSet rs = null;
            String sql = RUNNING_INSTANCES_IN_CLUSTER;
            MessageFormat form = new MessageFormat(RUNNING_INSTANCES_IN_CLUSTER);
            String[] racNodeListStrArr = OiixFunctionOps.explodeString(racNodes, ","); // Explode the string to get the individual units in a String Array

            String sRacNodesNamesForSQL = ""; // One bind placeholder per node, as ?,?,..
            for (int i = 0; i < racNodeListStrArr.length; i++) {
                sRacNodesNamesForSQL =
                        sRacNodesNamesForSQL + "?";

                if (i != (racNodeListStrArr.length - 1)) { // Avoid comma at the end
                    sRacNodesNamesForSQL = sRacNodesNamesForSQL + ",";
                }
            }
            // One placeholder per node, so "a,b,c" becomes "host_name in (?,?,?)". Node names are
            // bound as parameters and never spliced into the SQL text.
            sql = form.format(new Object[]{sRacNodesNamesForSQL}); // Fill in the host name placeholders for the DB Query
            Vector racNodeListVector = OiixVectorOps.strArr2Vect(racNodeListStrArr); // Create a vector of List of RAC Nodes
            Vector retrievedNodeListVector = new Vector<>(); // Create a vector to accomodate hosts as retrieved from the DB
            System.out.println("ExtendClusterVerifyRACInstances.checkForRunningInstances : Query = \n" + sql + "\n");
            try {
                pSmt = conn.prepareStatement(sql);
                pSmt.clearParameters();
                for (int i = 0; i < racNodeListStrArr.length; i++) {
                    // JDBC parameter indexes start at 1, while the array starts at 0.
                    pSmt.setString(i + 1, racNodeListStrArr[i]);
                }
                rs = pSmt.executeQuery(); // Execute the query against the database for the specified host names
                while (rs.next()) {
                    String host = rs.getString(INSTANCE_HOST); // Get the Host name where the instance is running
                    retrievedNodeListVector.add(host); // Add it to the vector
                    System.out.println("Host name where the Instance is up and running : " + host);
                }
            } catch (SQLException se) {
                System.out.println("SQL Exception has occured : " + se.toString());
                throw new ProcedureException(se.getMessage());
            }
            finally {
                // Closing in finally releases the statement and result set on both the success and
                // the SQLException path.
                JDBCUtil.close(pSmt, rs);
                pSmt = null;
                rs = null;
            }
            // Success needs the hosts returned by gv$instance to match the requested node list, as
            // judged by vectorsEqual. Anything else fails the step.
            if (OiixVectorOps.vectorsEqual(retrievedNodeListVector, racNodeListVector)) {
                System.out.println("RAC Instances are added on the provided nodes");
            } else {
                throw new ProcedureException("AddInstance has not been successful on all nodes");
            }

        } else {
            throw new ProcedureException("Empty RAC Node List");
        }
        System.out.println("ExtendClusterVerifyRACAddInstance.checkForRunningInstances: Method Exit");
    } // End checkForRunningInstances
}
