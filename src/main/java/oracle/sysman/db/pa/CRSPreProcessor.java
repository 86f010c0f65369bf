/*
 * Gathers per-home settings for a clusterware rolling patch procedure by looking up repository
 * metadata and storing the results as variables on the targets being patched. execute first runs
 * the component download, then walks each host in "hostBeingPatched" and each home in its
 * "homeBeingPatched". For each home it looks up the CRS version and node name, the cluster name,
 * ASM instance details and the RAC database instances on the same node, and stores them on the
 * home target. It rejects shared homes and Windows hosts. Homes without job credentials get their
 * user from one batched repository call per host in fetchHomeCredentials, and the results are
 * matched back to homes by position.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.pa.PABlackout;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CRSPreProcessor implements Function
{
  /**
   * Finds the host target whose CRSHome property equals the given home and returns its CRSVersion
   * and NodeName properties. Parameter 1 is the host target name and parameter 2 is the home path.
   */
  private static final String GET_CRS_VER_AND_NODE =
    "select " +
    "  ver.property_value as crs_version, " +
    "node.property_value as node_name " +
    "from " +
    "  mgmt_target_properties home, " +
    " mgmt_target_properties ver, " +
    " mgmt_target_properties node, " +
    " mgmt_targets tgt " +
    "  where " +
    "  tgt.target_name = ? and " +
    " tgt.target_type = 'host' and " +
    " tgt.target_guid = home.target_guid and " +
    " home.property_name = 'CRSHome' and " +
    " home.property_value = ? and " +
    " tgt.target_guid = ver.target_guid and " +
    "  ver.property_name = 'CRSVersion' and " +
    "  tgt.target_guid = node.target_guid and " +
    " node.property_name = 'NodeName'";

  /***********************************************
   * Queries for the RAC database, ASM and 
   * cluster details.
   ***********************************************/
  public static final String GET_RAC_NAMES = "SELECT distinct "
    + "target_name FROM mgmt$target_properties " + "WHERE "
    + "target_type='rac_database' AND " + "property_name='ClusterName' AND "
    + "property_value=?";

  /**
   * Same as GET_RAC_NAMES, but joined to current availability and keeping only rows whose
   * current_status is not 0, 2 or 4. NOT LIKE without wildcards acts as an inequality test here.
   */
  public static final String GET_RAC_NAMES_ONLINE = "SELECT distinct "
    + "p.target_name FROM mgmt$target_properties p , mgmt_current_availability a "
    + " WHERE " + "target_type='rac_database' AND "
    + "property_name='ClusterName' AND " + "property_value=? AND "
    + "a.target_guid = p.target_guid AND "
    + "(a.current_status NOT LIKE '0') AND "
    + "(a.current_status NOT LIKE '2') AND "
    + "(a.current_status NOT LIKE '4')";

  /**
   * Returns oracle_database targets whose DBName property equals the parameter and which also have
   * RACOption set to YES.
   */
  public static final String GET_RAC_INSTANCE_TARGET_NAMES =
    "SELECT distinct " + "target_name " + "FROM mgmt$target_properties "
      + "WHERE " + "target_type='oracle_database' AND "
      + "property_name='DBName' AND " + "property_value=? AND " + "target_name "
      + "IN " + "(SELECT " + "target_name " + "FROM "
      + "mgmt$target_properties " + "WHERE "
      + "target_type='oracle_database' AND " + "property_name='RACOption' AND "
      + "property_value='YES'" + ")";

  /**
   * Lists the oracle_database instance targets that the named rac_database target contains through
   * a 'contains' association.
   */
  public static final String GET_RAC_DB_INSTANCES =
    "SELECT distinct "
      + "assoc_target_name "
      + "FROM "
      + "mgmt$target_associations "
      + "WHERE "
      + "source_target_type='rac_database' AND "
      + "source_target_name=? AND "
      + "assoc_def_name='contains' AND "
      + "assoc_target_type='oracle_database' AND "
      + "association_type='contains'";

  /**
   * Finds the clustered ASM (osm_instance) target whose HostName property equals the parameter.
   * execute binds the CRS node name here, not the host target name.
   */
  public static final String GET_ASM_INSTANCE_TARGET_NAME =
    "SELECT distinct "
      + "target_name "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_type='osm_instance' AND "
      + "property_name='HostName' AND "
      + "property_value=? AND "
      + "target_name "
      + "IN "
      + "(SELECT "
      + "target_name "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_type='osm_instance' AND "
      + "property_name='cluster_database' AND "
      + "property_value='TRUE')";

  /**
   * Each of the next three queries reads one property of a named osm_instance target: OracleHome,
   * InstanceName and SID.
   */
  public static final String GET_ASM_INSTANCE_HOME =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='osm_instance' AND "
      + "property_name='OracleHome'";

  public static final String GET_ASM_INSTANCE_NAME =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='osm_instance' AND "
      + "property_name='InstanceName'";

  public static final String GET_ASM_INSTANCE_SID =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='osm_instance' AND "
      + "property_name='SID'";

  /**
   * The next four queries each read one property of a named oracle_database target: InstanceName,
   * MachineName, SID and OracleHome.
   */
  public static final String GET_RAC_INSTANCE_NAMES =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='oracle_database' AND "
      + "property_name='InstanceName'";

  public static final String GET_RAC_TARGET_MACHINE_NAMES =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='oracle_database' AND "
      + "property_name='MachineName'";

  public static final String GET_RAC_INSTANCE_SID =
    "SELECT distinct " + "property_value " + "FROM mgmt$target_properties "
      + "WHERE " + "target_name=? AND " + "target_type='oracle_database' AND "
      + "property_name='SID'";

  public static final String GET_RAC_INSTANCE_HOME =
    "SELECT distinct " + "property_value " + "FROM mgmt$target_properties "
      + "WHERE " + "target_name=? AND " + "target_type='oracle_database' AND "
      + "property_name='OracleHome'";

  /**
   * Resolves the host target of a database target through the 'hosted_by' association. execute
   * builds the same query text inline for each instance.
   */
  public static final String GET_RAC_HOST_NAME =
    "SELECT distinct " + "assoc_target_name " + "FROM "
      + "mgmt$target_associations " + "WHERE " + "assoc_def_name='hosted_by' "
      + "AND " + "source_target_type='oracle_database' AND " + "source_target_name=? AND "
      + "assoc_target_type='host' AND "
      + "association_type='hosted_by'";

  /**
   * Returns the cluster target that contains the given host target. Its result feeds GET_CRS_NAME.
   */
  public static final String GET_CRS_TGT_NAME =
    "SELECT distinct "
      + "source_target_name "
      + "FROM "
      + "mgmt$target_associations "
      + "where "
      + "assoc_def_name='contains' and "
      + "source_target_type='cluster' and "
      + "assoc_target_name=? and "
      + "assoc_target_type='host' and "
      + "association_type='contains'";

  /**
   * Reads the ClusterName property of a cluster target. That value is what GET_RAC_NAMES matches
   * against.
   */
  public static final String GET_CRS_NAME =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='cluster' AND "
      + "property_name='ClusterName'";

  /**
   * Reads the NodeName property of a host target. The same text is built inline in execute to find
   * each instance's node.
   */
  public static final String GET_RAC_NODE_NAME =
    "SELECT distinct "
      + "property_value "
      + "FROM "
      + "mgmt$target_properties "
      + "WHERE "
      + "target_name=? AND "
      + "target_type='host' AND "
      + "property_name='NodeName'";

  /**
   * Fills the home targets with variables as described above and returns null, so callers read the
   * results from the targets. Any exception, including the ProcedureExceptions thrown inside, is
   * printed and rethrown as a new ProcedureException that carries only its toString text.
   */
  public Object execute(ExecutionContext ctx, Object[] inputs)
    throws ProcedureException
  {
    // All JDBC handles are declared outside the try so the finally block can close whatever is
    // still open when a step fails.
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    ResultSet getCrsNameRS = null;
    ResultSet getClusterNameRS = null;
    ResultSet getAsmNameRS = null;
    ResultSet getAsmHomeRS = null;
    ResultSet getAsmInstanceNameRS = null;
    ResultSet getAsmSIDRS = null;
    ResultSet getRacNameRS = null;
    ResultSet getRacNameOnlineRS = null;
    ResultSet getRacInstanceTgtNamesRS = null;
    ResultSet getRacInstanceNamesRS = null;
    ResultSet getRacInstanceSidsRS = null;
    ResultSet getRacInstanceHomesRS = null;
    ResultSet getRacInstanceMcNamesRS = null;

    PreparedStatement getCrsNameStmt = null;
    PreparedStatement getClusterNameStmt = null;
    PreparedStatement getAsmNameStmt = null;
    PreparedStatement getAsmHomeStmt = null;
    PreparedStatement getAsmInstanceNameStmt = null;
    PreparedStatement getAsmSidStmt = null;
    PreparedStatement getRacNameStmt = null;
    PreparedStatement getRacNameOnlineStmt = null;
    PreparedStatement getRacInstanceTgtNamesStmt = null;
    PreparedStatement getRacInstanceNamesStmt = null;
    PreparedStatement getRacInstanceSidsStmt = null;
    PreparedStatement getRacInstanceHomesStmt = null;
    PreparedStatement getRacInstanceMcNamesStmt = null;

    // Runtime-data key; the value read with it is held in patchListToApply.
    String PATCHLIST_TO_APPLY_VAR = "patchListToApply";

    try
    {
      RuntimeData rd = ctx.getRuntimeData();
      conn = ctx.getRepositoryConnection();

      String patchListToApply =
        (String) rd.get(PATCHLIST_TO_APPLY_VAR);

      /*****************************************************
       * Download the components.
       ****************************************************/
      ComponentDownload cd = new ComponentDownload();
      // The component download runs before any repository lookup, so a failure there aborts the
      // procedure before any target is changed here.
      cd.execute(ctx, inputs);

      // Top-level list of host targets; each host carries its own "homeBeingPatched" list of home
      // targets.
      TargetList outerTargets = (TargetList) rd.get("hostBeingPatched");

      // get all the targets
      Iterator outerTargetsList = outerTargets.targets();

      // OH guids seen so far across all hosts. A guid that shows up for a second home, even on
      // another host, is treated as a shared home and rejected.
      List guids = new ArrayList();

      // Spans all hosts and homes, so each RAC database name is appended to racsOnNode only once
      // per run.
      Vector dbNamesAccounted = new Vector();

      while (outerTargetsList.hasNext())
      {

        Target aHost = (Target) outerTargetsList.next();
        String hostName = aHost.getName();
        // Reset for each host; set when at least one home of this host must fetch credentials from
        // the repository.
        boolean getCredsFromRep = false;

        TargetList innerTargets = (TargetList) aHost.get("homeBeingPatched");
        Iterator oracleHomeLIst = innerTargets.targets();

        /**********************************************
         * Prepare the SQL statements to get the 
         * cluster name, the ASM details and the 
         * RAC instances.
         **********************************************/
        if (conn == null)
          throw new Exception("Connection was null");

        // Closes the previous host's statements and result sets before they are re-prepared, so
        // handles from earlier hosts do not stay open.
        JDBCUtil.close(getCrsNameStmt, getCrsNameRS);
        JDBCUtil.close(getClusterNameStmt, getClusterNameRS);
        JDBCUtil.close(getAsmNameStmt, getAsmNameRS);
        JDBCUtil.close(getAsmHomeStmt, getAsmHomeRS);
        JDBCUtil.close(getAsmInstanceNameStmt, getAsmInstanceNameRS);
        JDBCUtil.close(getAsmSidStmt, getAsmSIDRS);
        JDBCUtil.close(getRacNameStmt, getRacNameRS);
        JDBCUtil.close(getRacNameOnlineStmt, getRacNameOnlineRS);
        JDBCUtil.close(getRacInstanceTgtNamesStmt, getRacInstanceTgtNamesRS);
        JDBCUtil.close(getRacInstanceNamesStmt, getRacInstanceNamesRS);
        JDBCUtil.close(getRacInstanceSidsStmt, getRacInstanceSidsRS);
        JDBCUtil.close(getRacInstanceHomesStmt, getRacInstanceHomesRS);
        JDBCUtil.close(getRacInstanceMcNamesStmt, getRacInstanceMcNamesRS);

        // These statements are prepared once per host and reused for every home of that host by
        // clearing and rebinding their parameters.
        getCrsNameStmt = conn.prepareStatement(GET_CRS_TGT_NAME);

        getClusterNameStmt = conn.prepareStatement(GET_CRS_NAME);

        // ASM related statements
        getAsmNameStmt = conn.prepareStatement(GET_ASM_INSTANCE_TARGET_NAME);
        getAsmHomeStmt = conn.prepareStatement(GET_ASM_INSTANCE_HOME);
        getAsmInstanceNameStmt =
          conn.prepareStatement(GET_ASM_INSTANCE_NAME);
        getAsmSidStmt = conn.prepareStatement(GET_ASM_INSTANCE_SID);

        // Online and offline RAC DB instances
        getRacNameStmt = conn.prepareStatement(GET_RAC_NAMES);
        getRacNameOnlineStmt =
          conn.prepareStatement(GET_RAC_NAMES_ONLINE);

        getRacInstanceTgtNamesStmt =
          conn.prepareStatement(GET_RAC_DB_INSTANCES);
        getRacInstanceNamesStmt =
          conn.prepareStatement(GET_RAC_INSTANCE_NAMES);
        getRacInstanceSidsStmt =
          conn.prepareStatement(GET_RAC_INSTANCE_SID);
        getRacInstanceHomesStmt =
          conn.prepareStatement(GET_RAC_INSTANCE_HOME);
        getRacInstanceMcNamesStmt =
          conn.prepareStatement(GET_RAC_TARGET_MACHINE_NAMES);

        // Homes and hosts whose credentials come from the repository.
        Vector aHomeListToFetchCreds = new Vector(2);
        Vector aHostListToFetchCreds = new Vector(2);

        // Iterate over Oracle Home list
        while (oracleHomeLIst.hasNext())
        {
          Target aHome = (Target) oracleHomeLIst.next();
          String oraHome = (String) aHome.get("oraHome");

          // A missing or blank oraHome variable fails the whole procedure, not just this home.
          if (oraHome == null || oraHome.trim().equals(""))
            throw new Exception(
              "No value set for variable 'oraHome' in the target");

          // Variables to hold value from the SQL query, and to 
          // get this home's version 
          String homeVersion = null;
          String nodeName = null;

          // Prepared anew for each home and closed right after its single row is read, which
          // leaves ps free for the per-instance queries below.
          ps = conn.prepareStatement(GET_CRS_VER_AND_NODE);

          ps.setString(1, hostName);
          ps.setString(2, oraHome);

          rs = ps.executeQuery();

          // Only the first matching row is used; any further rows are ignored.
          if (rs.next())
          {
            homeVersion = rs.getString(1);
            nodeName = rs.getString(2);
          }
          JDBCUtil.close(ps, rs);
          ps = null;
          rs = null;

          /**********************************************
           * Throw an error if we cannot get 
           * 1. The version string or
           * 2. The node name corresponding to the CRS.
           **********************************************/
          if ((homeVersion == null) || ((nodeName) == null))
          {
            throw new Exception("Could not get CRS version and node name "
              + "info for host '" + hostName + "' and home '" + oraHome
              + "'");
          }

          // Holds the host target name, not the CRS node name read above.
          Vector nodeNameVec = new Vector(1);
          nodeNameVec.addElement(hostName);

          aHome.set("homeVersion", homeVersion);

          aHome.set("nodeName", nodeName);

          aHome.set("nodeNameVec", nodeNameVec);

          /********************************************
           * Get the CRS name for the host.
           ********************************************/
          String crsName = null;

          // Two steps: host to cluster target, then cluster target to its ClusterName property.
          // Example: host h1 is contained in cluster target c1 whose ClusterName is crs1, so
          // crsName becomes crs1. If the second query finds no row, crsName keeps the cluster
          // target name.
          getCrsNameStmt.clearParameters();
          getCrsNameStmt.setString(1, hostName);
          getCrsNameRS = getCrsNameStmt.executeQuery();

          if (getCrsNameRS.next())
            crsName = getCrsNameRS.getString(1);

          getClusterNameStmt.clearParameters();
          getClusterNameStmt.setString(1, crsName);
          getClusterNameRS = getClusterNameStmt.executeQuery();

          if (getClusterNameRS.next())
            crsName = getClusterNameRS.getString(1);

          aHome.set("crsName", crsName);

          /********************************************
           * Fetch the OHGUID for the home and 
           * reject a shared Oracle Home.
           ********************************************/
          String guid = PAUtils.getOHGuid(conn, hostName, oraHome);

          if (guids.contains(guid))
          {
            throw new ProcedureException ("Shared Oracle Home Clusterware patching is not supported by the Patch CRS Rolling Deployment Procedure");
          }
          else
          {
            guids.add(guid);
          }

          /********************************************
           * Get the ASM target name and, if there 
           * is one, the ASM instance details.
           ********************************************/
          String asmTargetName = " ";

          getAsmNameStmt.clearParameters();
          getAsmNameStmt.setString(1, nodeName);
          getAsmNameRS = getAsmNameStmt.executeQuery();

          if (getAsmNameRS.next())
            asmTargetName = getAsmNameRS.getString(1);

          aHome.set("asmTargetName", asmTargetName);

          if (asmTargetName != null)
          {
            String asmTargetHome = " ";

            getAsmHomeStmt.clearParameters();
            getAsmHomeStmt.setString(1, asmTargetName);
            getAsmHomeRS = getAsmHomeStmt.executeQuery();

            if (getAsmHomeRS.next())
              asmTargetHome = getAsmHomeRS.getString(1);

            aHome.set("asmTargetHome", asmTargetHome);

            String asmInstanceName = " ";

            getAsmInstanceNameStmt.clearParameters();
            getAsmInstanceNameStmt.setString(1, asmTargetName);
            getAsmInstanceNameRS =
              getAsmInstanceNameStmt.executeQuery();

            if (getAsmInstanceNameRS.next())
              asmInstanceName = getAsmInstanceNameRS.getString(1);

            aHome.set("asmInstanceName", asmInstanceName);

            String asmSID = " ";

            getAsmSidStmt.clearParameters();
            getAsmSidStmt.setString(1, asmTargetName);
            getAsmSIDRS = getAsmSidStmt.executeQuery();

            if (getAsmSIDRS.next())
              asmSID = getAsmSIDRS.getString(1);

            aHome.set("asmInstanceSID", asmSID);
          } // End - Get ASM details.

          /**********************************************
           * Collect the RAC databases of the cluster
           * and the names, homes and SIDs of their
           * instances on this node.
           **********************************************/

          String tempDBNameVar = null;
          // Every RAC database in this cluster, online or not. The loop below checks each of its
          // instances for being local.
          Vector globalDBNames = new Vector();

          getRacNameStmt.clearParameters();
          getRacNameStmt.setString(1, crsName);
          getRacNameRS = getRacNameStmt.executeQuery();

          // Populate the global DB Name List
          while (getRacNameRS.next())
          {
            tempDBNameVar = getRacNameRS.getString(1);
            globalDBNames.addElement(tempDBNameVar);
          }

          String tempracDBNameVar = null;

          getRacNameOnlineStmt.clearParameters();
          getRacNameOnlineStmt.setString(1, crsName);

          getRacNameOnlineRS = getRacNameOnlineStmt.executeQuery();

          // take the first online RAC database name
          if (getRacNameOnlineRS.next())
          {
            tempracDBNameVar = getRacNameOnlineRS.getString(1);
          }

          // crsRacDetails is framed by "I" and holds "db:instanceTarget:instanceName:node,"
          // entries for all instances. Example: database orcl with instance target orcl_1,
          // instance orcl1 on node n1 gives "Iorcl:orcl_1:orcl1:n1I", and a cluster with no RAC
          // databases gives "II". The other buffers are comma lists of the instances on this
          // home's node.
          StringBuffer crsRacDetails = new StringBuffer();
          StringBuffer racInfo = new StringBuffer();
          StringBuffer racsOnNode = new StringBuffer();
          StringBuffer racInstanceNames = new StringBuffer();
          StringBuffer racInstanceHomes = new StringBuffer();
          StringBuffer racInstanceSIDs = new StringBuffer();
          StringBuffer racInstanceTgtNames = new StringBuffer();

          // Home of the first local instance found across all databases; stored as "firstHome", or
          // "" when there is none.
          String firstHome = null;

          crsRacDetails.append("I");

          for (int i = 0; i < globalDBNames.size(); i++)
          {

            String tempVar = null;

            getRacInstanceTgtNamesStmt.clearParameters();

            tempVar = (String) globalDBNames.get(i);

            getRacInstanceTgtNamesStmt.setString(1, tempVar);

            getRacInstanceTgtNamesRS =
              getRacInstanceTgtNamesStmt.executeQuery();

            // Reset for each database, so racInstanceHomes gets at most one home per database even
            // when that database has several local instances. The names and SIDs lists still get
            // one entry per local instance.
            boolean firstFlag = false;

            while (getRacInstanceTgtNamesRS.next())
            {

              tempVar = getRacInstanceTgtNamesRS.getString(1);
              // The ":" before the instance name and before the node name is written only when
              // that lookup returns a row. The "," separator is written only after a node name is
              // found.
              crsRacDetails.append((String) globalDBNames.get(i));
              crsRacDetails.append(":");
              crsRacDetails.append(tempVar);

              getRacInstanceNamesStmt.clearParameters();
              getRacInstanceNamesStmt.setString(1, tempVar);

              getRacInstanceNamesRS =
                getRacInstanceNamesStmt.executeQuery();

              String instName = null;

              if (getRacInstanceNamesRS.next())
              {
                crsRacDetails.append(":");
                instName = getRacInstanceNamesRS.getString(1);
                crsRacDetails.append(instName);
              }

              // Get current instance host - mgmt$target_associations
              String racInstanceHost = "";
              // Prepared and closed for each instance because ps is reused for the node query
              // right after. Reassigning ps without closing it would leave the earlier statement
              // open.
              ps =
                conn.prepareStatement("SELECT distinct " + "assoc_target_name "
                  + "FROM mgmt$target_associations " + "WHERE "
                  + "assoc_def_name='hosted_by' AND "
                  + "source_target_type='oracle_database' AND "
                  + "source_target_name=? AND "
                  + "assoc_target_type='host' AND "
                  + "association_type='hosted_by'");
              ps.setString(1, tempVar);
              rs = ps.executeQuery();

              if (rs.next())
                racInstanceHost = rs.getString(1);

              // close the statement and resultset. this is required
              if (rs != null)
              {
                rs.close();
                rs = null;
              }

              if (ps != null)
              {
                ps.close();
                ps = null;
              }
              // Node name mgmt$target_properties
              String racInstanceNodeName = "";
              ps =
                conn
                  .prepareStatement("SELECT distinct " + "property_value "
                    + "FROM mgmt$target_properties " + "WHERE "
                    + "target_name=? AND " + "target_type='host' AND "
                    + "property_name='NodeName'");
              // The host found above is used as the key. When no host row was found, the empty
              // string is bound and no node name is expected.
              ps.setString(1, racInstanceHost);
              rs = ps.executeQuery();

              if (rs.next())
              {
                racInstanceNodeName = rs.getString(1);
                crsRacDetails.append(":");
                crsRacDetails.append(racInstanceNodeName);
                crsRacDetails.append(",");
              }
              // close the statement and resultset. this is required
              if (rs != null)
              {
                rs.close();
                rs = null;
              }

              if (ps != null)
              {
                ps.close();
                ps = null;
              }

              // An instance counts as local when its host's NodeName matches this home's CRS node
              // name. Instances whose node lookup found nothing are compared as "".
              if (racInstanceNodeName.equals(nodeName))
              {
                // Add the DB_NAME to STRING BUFFER
                racInfo.append((String) globalDBNames.get(i));
                racInfo.append(":");
                racInfo.append(instName);
                racInfo.append(",");

                // racInfo repeats the instance name for every local instance. racsOnNode gets each
                // database name once per run because of dbNamesAccounted.
                String tmpDBName = (String) globalDBNames.get(i);

                if (!(dbNamesAccounted.contains(tmpDBName)))
                {
                  racsOnNode.append(tmpDBName);
                  racsOnNode.append(",");
                  dbNamesAccounted.addElement(tmpDBName);
                }

                racInstanceNames.append(instName);
                racInstanceNames.append(",");

                racInstanceTgtNames.append(tempVar);
                racInstanceTgtNames.append(",");

                // Get the Instance home for 1st instance
                // for that particular node

                getRacInstanceHomesStmt.clearParameters();
                getRacInstanceHomesStmt.setString(1, tempVar);
                getRacInstanceHomesRS =
                  getRacInstanceHomesStmt.executeQuery();

                String homeName = null;

                // next() is evaluated before firstFlag, so the home query still runs for later
                // instances of the same database, but only the first one's home is recorded.
                if (getRacInstanceHomesRS.next() && firstFlag == false)
                {
                  firstFlag = true;
                  homeName = getRacInstanceHomesRS.getString(1);
                  racInstanceHomes.append(homeName);
                  racInstanceHomes.append(",");
                  if (firstHome == null)
                    firstHome = homeName;
                }

                /********************************
                 * Get all the SIDs of the local
                 * instances.
                 ********************************/
                getRacInstanceSidsStmt.clearParameters();
                getRacInstanceSidsStmt.setString(1, tempVar);
                getRacInstanceSidsRS =
                  getRacInstanceSidsStmt.executeQuery();

                String sid = null;

                // Only the first SID row is recorded; if none is found, this instance adds nothing
                // to the SID list.
                if (getRacInstanceSidsRS.next())
                {
                  sid = getRacInstanceSidsRS.getString(1);
                  racInstanceSIDs.append(sid);
                  racInstanceSIDs.append(",");
                }

              } // End - if (racInstanceNodeName.equals(nodeName)).
            } // End - while (getRacInstanceTgtNamesRS.next())
          } // End - for (int i=0; i < globalDBNames.size(); i++)

          // delete the last comma
          if (crsRacDetails.length() > 1
            && crsRacDetails.charAt(crsRacDetails.length() - 1) == ',')
          {
            crsRacDetails.setLength(crsRacDetails.length() - 1);
          }
          crsRacDetails.append("I");

          // remove the last comma
          if (racInfo.length() > 1)
          {
            // racInfo entries always end in ",", so cutting one character removes the final
            // separator before the closing "I" is added.
            racInfo.setLength(racInfo.length() - 1);
          }

          // append I
          racInfo.append("I");

          // remove the last ','
          if (racInstanceNames.length() > 1)
            racInstanceNames.setLength(racInstanceNames.length() - 1);

          // remove the last ','
          if (racInstanceTgtNames.length() > 1)
            racInstanceTgtNames.setLength(racInstanceTgtNames.length() - 1);

          // remove the last ','
          if (racInstanceHomes.length() > 1)
            racInstanceHomes.setLength(racInstanceHomes.length() - 1);

          // remove the last ','
          if (racInstanceSIDs.length() > 1)
            racInstanceSIDs.setLength(racInstanceSIDs.length() - 1);

          /*************************************
           * Set the variables in target level
           *************************************/
          String racInstanceDetails = new String(crsRacDetails);
          // These strings are the only output of the RAC scan; the remaining buffers are local to
          // this loop pass.
          aHome.set("crsRACDetails", racInstanceDetails);

          String racVar1 = new String(racInstanceNames);
          aHome.set("racLocalInstanceNames", racVar1);

          String racVar2 = new String(racInstanceTgtNames);
          aHome.set("racLocalInstanceTgtNames", racVar2);

          String racVar3 = new String(racInstanceHomes);
          aHome.set("racLocalInstanceHomes", racVar3);

          String racVar4 = new String(racInstanceSIDs);
          aHome.set("racLocalInstanceSids", racVar4);

          // Empty strings, not nulls, are stored when no local instance home or online database
          // was found.
          if (firstHome != null)
            aHome.set("firstHome", firstHome);
          else
            aHome.set("firstHome", "");

          if (tempracDBNameVar != null)
            aHome.set("racOnlineName", tempracDBNameVar);
          else
            aHome.set("racOnlineName", "");

          /**************************************************
           * Use the job credentials of the home, else 
           * those of the home list; without either, the 
           * credentials are fetched from the repository.
           **************************************************/

          JobCredRecord jCredRec = null;
          // Credential precedence: the home's own job credential record, then the record of the
          // whole home list. Only when both are null does the home go on the repository fetch
          // list.
          jCredRec = aHome.getJobCredRecord();

          if (jCredRec == null)
            jCredRec = innerTargets.getJobCredRecord();

          /******************************************************
           * Jobcredrecord would be null, if user wants to get
           * value from rep
           ******************************************************/
          if (jCredRec == null)
          {
            aHomeListToFetchCreds.addElement(oraHome);
            aHostListToFetchCreds.addElement(hostName);
            getCredsFromRep = true;
          }
          else
          {
            // Only the credential value of the first CredRowRecord is used, stored as "crsUser".
            CredRowRecord crr = jCredRec.getValues()[0];

            String user = crr.getCredentialValue();
            aHome.set("crsUser", user);
          }

          // Windows is not supported; set OS name to Aix or Unix
          String targetOSname = PAUtils.getHostOSName(conn, aHost.getName());

          if ("Windows".equalsIgnoreCase(targetOSname))
          {
            throw new ProcedureException(
              "This deployment procedure is not supported for patching "
                + "targets on Windows platform");
          }
          else if ("Aix".equalsIgnoreCase(targetOSname))
          {
            aHome.set("TargetOSname", "Aix");
          }
          else
          {
            aHome.set("TargetOSname", "Unix");
          }
          PABlackout.initBlackoutForTgt(aHome, 1);
        }// End - while (oracleHomeList.hasNext())

        /*********************************************
         * Now get the user names and passwords 
         * from the repository
         *********************************************/
        if (getCredsFromRep)
        {

          String repUser = PatchAdvisorUtil.getEMUser(conn);

          // Sized to the number of homes to fetch. fetchHomeCredentials fills both arrays by
          // position and leaves slots null when fewer rows come back.
          String[] aUserNames = new String[aHostListToFetchCreds.size()];
          String[] aPasswords = new String[aHostListToFetchCreds.size()];

          try
          {
            fetchHomeCredentials(conn, repUser, aHostListToFetchCreds,
              aHomeListToFetchCreds, aUserNames, aPasswords);
          }
          catch (Exception e)
          {
            e.printStackTrace();
            throw new ProcedureException(e.toString());
          }

          // Set the user name in each home target
          oracleHomeLIst = innerTargets.targets();
          int i = 0;

          while (oracleHomeLIst.hasNext())
          {
            Target aHomes = (Target) oracleHomeLIst.next();
            if (aHomes.getJobCredRecord() != null)
              continue;

            String userName = aUserNames[i];
            // A null slot means the repository returned no row for that position, which fails the
            // procedure and names the home.
            if (userName == null)
              throw new Exception("Could not find the userName for "
                + aHomeListToFetchCreds.get(i) + " home");

            aHomes.set("crsUser", userName);
            i++;
          } // - End while 
        } // - End if getCredsFromRep
      } // End - while (outerTargetsList.hasNext())

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ProcedureException(e.toString());
    }
    finally
    {
      // Closes the per-home and per-instance handles plus the statements prepared for the last
      // host; earlier hosts' statements were closed at the top of the host loop.
      JDBCUtil.close(ps, rs);
      JDBCUtil.close(getCrsNameStmt, getCrsNameRS);
      JDBCUtil.close(getClusterNameStmt, getClusterNameRS);
      JDBCUtil.close(getRacNameStmt, getRacNameRS);
      JDBCUtil.close(getRacNameOnlineStmt, getRacNameRS);
      JDBCUtil.close(getRacInstanceTgtNamesStmt, getRacInstanceTgtNamesRS);
      JDBCUtil.close(getRacInstanceNamesStmt, getRacInstanceNamesRS);
      JDBCUtil.close(getRacInstanceMcNamesStmt, getRacInstanceMcNamesRS);
      JDBCUtil.close(getAsmNameStmt, getAsmNameRS);
      JDBCUtil.close(getAsmHomeStmt, getAsmHomeRS);
      JDBCUtil.close(getAsmInstanceNameStmt, getAsmInstanceNameRS);
      JDBCUtil.close(getAsmSidStmt, getAsmSIDRS);
      JDBCUtil.close(getRacInstanceHomesStmt, getRacInstanceHomesRS);
      JDBCUtil.close(getRacInstanceSidsStmt, getRacInstanceSidsRS);
    }

    return null;
  }

  private void preProcessCRSRolling(ExecutionContext ctx, Procedure proc,
    RuntimeData rd) throws Exception
  {
  }

  /*
   * Fetches the credentials of the given homes on the given hosts
   * from the repository.
   */
  private void fetchHomeCredentials(Connection conn, String repUser,
    Vector aHostNames, Vector aHomeNames, String[] aUserNames,
    String[] aPasswords) throws ProcedureException
  {
    OracleCallableStatement stmt = null;
    ResultSet rs = null;

    try
    {
      // Bind 1 receives a ref cursor returned by the PL/SQL function. Binds 2 and 3 are the host
      // and home collections, and bind 4 is the repository user.
      String sql = "BEGIN ? := GET_HOMES_ALL.get_target_credentials(?,?,?); END; ";

      // Create an oracle.sql.ARRAY descriptor
      ArrayDescriptor descriptor =
        ArrayDescriptor.createDescriptor("VARCHAR2_TABLE", conn);

      String[] hosts = new String[aHostNames.size()];
      String[] homes = new String[aHomeNames.size()];
      // toArray fills the presized arrays, keeping the order of the vectors so hosts[k] and
      // homes[k] stay paired.
      hosts = (String[]) aHostNames.toArray(hosts);
      homes = (String[]) aHomeNames.toArray(homes);

      // wrap the host and home arrays in ARRAY objects
      ARRAY hosts_to_pass = new ARRAY(descriptor, conn, hosts);
      ARRAY homes_to_pass = new ARRAY(descriptor, conn, homes);

      stmt = (OracleCallableStatement) conn.prepareCall(sql);

      stmt.registerOutParameter(1, OracleTypes.CURSOR);
      stmt.setArray(2, hosts_to_pass);
      stmt.setArray(3, homes_to_pass);
      stmt.setString(4, repUser);

      stmt.execute(); // execute the statement

      rs = (ResultSet) stmt.getObject(1);

      int j = 0;
      // Row j is written to slot j, pairing it with the j-th host/home sent. More rows than slots,
      // or a null column value, raise an exception that ends up as a ProcedureException below.
      while (rs != null && rs.next())
      {
        // The rs can have less data, in which case the original aUsernames values will be retained.
        aUserNames[j] = new String(rs.getString(1));
        aPasswords[j] = new String(rs.getString(2));
        j++;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Unlike execute, this wrap keeps the original exception as the cause.
      throw new ProcedureException(e.toString(), e);
    }
    finally
    {
      // cleanup resources
      JDBCUtil.close(stmt, rs);
    }
  }
}
