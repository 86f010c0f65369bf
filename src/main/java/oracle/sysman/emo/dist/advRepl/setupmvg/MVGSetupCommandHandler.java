/*
 * Reads replication metadata for a materialized view group setup wizard and submits the setup as a
 * scheduled job, using one shared instance from getInstance. The populate methods fill UI list
 * models in wizard order: master groups at the master site, then that group's replicated objects,
 * then the chosen tables with their options. Queries that go over a database link call checkDBLink
 * first, which throws SQLException when the link is not in sys.dba_db_links. SQL is built by
 * doSubs, which replaces %s markers with values. submitAsJob collects the scripts from
 * MVGSetupSQLGenerator and the target's home and SID from getSrcDBInfo into ten job parameters.
 */
package oracle.sysman.emo.dist.advRepl.setupmvg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <p>Title: MVGSetupCommandHandler.java</p>
 * <p>Description: This class handles all the SQL operations for MVG Setup</p>
 */
public class MVGSetupCommandHandler
{
   /**
    * Logger used only by getSrcDBInfo, to report query failures at debug level.
    */
   private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance("emo.ReplicationSetupCommandHandler");

   /**
    * Created eagerly when the class loads; the private constructor below means getInstance always
    * returns this one object.
    */
   private static MVGSetupCommandHandler instance = new MVGSetupCommandHandler();

   private MVGSetupCommandHandler(){}

   public static MVGSetupCommandHandler getInstance()
   {
      return instance;
   }

   /**
    * Populate the Master Groups at the MasterSite
    * @param conn EMConnection
    * @param list MasterGroupList
    * @param masterSite String
    * @throws SQLException
    */
   public void populateMasterGroup(EMConnection conn, MasterGroupList list, String masterSite) throws SQLException
   {
      Statement pstmt = null;
      ResultSet rs = null;

      try
      {
         // The %s is filled with the upper-cased link name, so the dictionary view is read at the
         // master site, and only groups mastered there (master = 'Y') are listed.
         String query = "select gname from sys.dba_repcat@%s where master ='Y'";

         // Fails with SQLException before any remote query when the link is not defined.
         checkDBLink(conn, masterSite);
         pstmt = conn.createStatement();
         String[] bindings = new String[1];
         bindings[0] = masterSite.toUpperCase();
         rs = pstmt.executeQuery(doSubs(query, bindings));
         // row starts at -1 and is incremented before each addARow, so it indexes the row just
         // added: three groups give rows 0, 1 and 2.
         int row = -1;
         // Clears earlier rows so repeated calls do not append to stale results.
         list.reset();
         while(rs.next())
         {
            row++;
            list.addARow();
            list.putDataAt(row, 0, rs.getString(1));
         }

         //Select the first row by default
         list.setSelected(0);
         JDBCUtil.close(pstmt, rs);
      }
      catch(SQLException ex)
      {
         throw ex;
      }
      finally
      {
         JDBCUtil.close(pstmt, rs);
      }
   }

   /**
    * Get Object which are a part of Master Group from the master site.
    * @param conn EMConnection
    * @param list MGObjectList
    * @param bean MVGSetupBean
    * @throws SQLException
    */
   public void populateMasterGroupObjects(EMConnection conn, MGObjectList list, MVGSetupBean bean) throws SQLException
   {
      // MINUS drops the objects listed in sys.dba_repgenerated, leaving the group's other objects;
      // nls_initcap returns types such as Table, which later checks compare case-insensitively.
      String query = "select o.oname, nls_initcap(o.type), o.sname from sys.dba_repobject@%s o " +
                          "where o.gname = '%s' minus " +
                 "select g.oname, nls_initcap(g.type), g.sname from sys.dba_repgenerated@%s g";
      String[] bindings = new String[3];
      bindings[0] = bean.getMasterSite().toUpperCase();
      // The group name sits inside a quoted literal, so it is upper-cased and has its quotes
      // doubled; the link names go in unquoted.
      bindings[1] = escapeQuotes(bean.getMasterGroup().toUpperCase());
      bindings[2] = bean.getMasterSite().toUpperCase();
      checkDBLink(conn, bean.getMasterSite());

      Statement stmt = null;
      ResultSet rs = null;
      try
      {
         stmt = conn.createStatement();
         rs = stmt.executeQuery(doSubs(query, bindings));
         int row = -1;
         list.reset();
         while(rs.next())
         {
            row++;
            list.addARow();
            // List columns differ from select order: column 1 holds the schema (select column 3)
            // and column 2 the type (select column 2), which is the layout validateSelectedObjects
            // reads.
            list.putDataAt(row, 0, rs.getString(1));
            list.putDataAt(row, 1, rs.getString(3));
            list.putDataAt(row, 2, rs.getString(2));
         }
      }
      catch(SQLException sqlex)
      {
         throw sqlex;
      }
      finally
      {
         JDBCUtil.close(stmt, rs);
      }

      List groups = bean.getAvailRefreshGroups();
      // Refresh groups are loaded only into an existing empty list, so they are fetched once per
      // bean; a null list skips loading. This query runs on the local connection, not over the
      // link, and yields OWNER.NAME entries sorted by owner.
      if (groups != null && groups.isEmpty())
      {
         try
         {
            query = "select rowner || '.' || rname from sys.dba_refresh order by rowner";
            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            while(rs.next())
            {
               groups.add(rs.getString(1));
            }
         }
         catch(SQLException sqlex)
         {
            throw sqlex;
         }
         finally
         {
            JDBCUtil.close(stmt, rs);
         }
      }
      JDBCUtil.close(stmt, rs);
   }

   /**
    * Returns the quoted column names of the given object at the remote site, comma separated.
    */
    public String populateTableColumns (EMConnection conn, String link, String schema, String objName) throws SQLException{
		// The link is checked first; its name is then concatenated into the query as is, while
		// owner and table name are upper-cased and quote-doubled.
		checkDBLink(conn, link);
		String query = "select column_name, data_type from sys.dba_tab_columns@" + link.toUpperCase() +
						" where owner = '" + escapeQuotes(schema.toUpperCase()) + "' and table_name = '" + escapeQuotes(objName.toUpperCase()) + "'";

		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query);
			StringBuffer value = new StringBuffer();
			while(rs.next()) {
				// Each column name is upper-cased, wrapped in double quotes and followed by a
				// comma.
				value.append("\"" + rs.getString(1).toUpperCase() + "\"");
				value.append(",");
			}
			// Strips the final comma: columns A and B give "A","B". With no rows the buffer is
			// empty, lastIdx is -1 and the empty string is returned.
			int lastIdx = value.lastIndexOf(",");
			if (lastIdx < 0) {
				return value.toString();
			}
			return (value.substring(0, lastIdx).toString());
		} catch (SQLException sqlex) {
			throw sqlex;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
	}

   /**
    * This method submits MVGSetup as a job.
    *
    * @param emConn a Connection to the repository where jobs will be scheduled.
    * @param bean the bean containing parameters that will be passed to the autoexecutable called by this job.
    * @param pageInfo pageinfo object containing package content and request information.
    * @return String[] null if the bean is not an MVGSetupBean,
    *                  else the two ids returned by the job scheduler at [0] and [1] and the job name at [2].
    * @throws Exception if a problem is encountered during job scheduling.
    *
    */
   public String[] submitAsJob(EMConnection emConn, Object bean, PageInfo pageInfo)
      throws Exception
   {
      // Stays null, and is returned as such, when the bean is not an MVGSetupBean.
      String[] jobInfo = null;
      boolean addComment = false;

      if(bean instanceof MVGSetupBean)
      {
         MVGSetupBean repBean = (MVGSetupBean)bean;

         // Ten parameters: host credentials, the given connection's user and password as the
         // materialized view admin, the target's home and SID, and the four script sets at indices
         // 6 to 9.
         Parameter[] params =
            new Parameter[10];
         params[0] = new Parameter("host_username", repBean.getHostUsername());
         params[1] = new Parameter("host_password", repBean.getHostPasswd());
         // Data base admin name
         params[2] =
            new Parameter("mvadmin",
                          emConn.getUserName());
         params[3] = new Parameter("mvadminPasswd", emConn.getPassword());
         // Only home (index 0) and SID (index 1) are passed on; the machine name at index 2 is not
         // used here.
         String[] srcInfo = this.getSrcDBInfo(repBean.getTarget(), pageInfo);
         params[4] = new Parameter("oracle_home", srcInfo[0]);
         params[5] = new Parameter("oracle_sid", srcInfo[1]);

         Map getRepObjects = repBean.getRepObjects();

         List createSnapshotSQLs = new ArrayList();
         List addObjToMVGSQLs = new ArrayList();
         List addObjToRefGroupsSQLs = new ArrayList();

         // Three passes over one key array build three separate lists: snapshot statements for
         // tables only, registration statements for every object, and refresh group additions for
         // tables whose refresh group is non-null. All passes share the key array, so the lists
         // follow the same object order.
         if(getRepObjects.keySet() != null)
         {
            Object[] keys = getRepObjects.keySet().toArray();
            for(int j = 0; j < keys.length; j++)
            {
               ReplicatedObjects rep = (ReplicatedObjects)getRepObjects.get((String)keys[j]);
               String repType = rep.getRepType();
               if(repType.equalsIgnoreCase("table"))
               {
                  String mviews = MVGSetupSQLGenerator.createMaterializedViews(repBean, rep);
                  createSnapshotSQLs.add(mviews);
               }
            }

            for(int j = 0; j < keys.length; j++)
            {
               ReplicatedObjects rep = (ReplicatedObjects)getRepObjects.get((String)keys[j]);
               String mvObjects = MVGSetupSQLGenerator.createMaterializedViewObjects(repBean, rep);
               addObjToMVGSQLs.add(mvObjects);
            }

            for(int j = 0; j < keys.length; j++)
            {
               ReplicatedObjects rep = (ReplicatedObjects)getRepObjects.get((String)keys[j]);
               String repType = rep.getRepType();
               if(repType.equalsIgnoreCase("Table") && rep.getRefreshGroup() != null)
               {
                  String refGroup = MVGSetupSQLGenerator.addRefreshGroup(repBean, rep);
                  addObjToRefGroupsSQLs.add(refGroup);
               }
            }
         }

         // The group script is one string, while the other three are string arrays, which are
         // empty when the bean has no objects.
         params[6] = new Parameter("createMaterializedViewGrop", MVGSetupSQLGenerator.createMaterializedViewGroup(repBean));
         params[7] = new Parameter("createSnapshotSQLs", (String[])createSnapshotSQLs.toArray(new String[0]));
         params[8] = new Parameter("addObjToMVGSQLs", (String[])addObjToMVGSQLs.toArray(new String[0]));
         params[9] = new Parameter("addObjToRefGroupsSQLs", (String[])addObjToRefGroupsSQLs.toArray(new String[0]));

         ServletContext ctx = pageInfo.getServletContext();
         ConnectionService connSrvc = (ConnectionService)oracle.sysman.emSDK.svc.ServiceUtil.getService(ctx, ConnectionService.class.getName());
         OracleConnection conn = null;

         String jobName = repBean.getJobName();

         Target[] targets = new Target[1];
         targets[0] = new Target(repBean.getTarget(), repBean.getTargetType());

         // The job is scheduled on the request's connection from ConnectionService, not on emConn.
         conn = (OracleConnection)connSrvc.getConnection(pageInfo.getServletRequest());
         System.out.println("Got OracleConnection : " + conn);

         Schedule schedule = null;
         // Only the LATER option builds a Schedule from the bean's schedule string; otherwise null
         // is passed to scheduleJob.
         if (repBean.getSubmitJobOption().equals("LATER"))
         {
            ScheduleData schData = new ScheduleData(repBean.getSubmitJobSchedule());
            schedule = schData.getSchedule();
         }

         System.out.println("Submitting Job.....");
         // The first two returned ids are copied into the result, with the job name added at index
         // 2.
         String[] setupId = oracle.sysman.emSDK.job.JobManager.instance().scheduleJob(conn, jobName, "SetupMVG", "Create Materialized View Group", targets, params, schedule);

         jobInfo = new String[3];

         jobInfo[0] = setupId[0];
         jobInfo[1] = setupId[1];
         jobInfo[2] = jobName;

         System.out.println("Job Submitted: " + setupId[0] + "," + setupId[1]);
      }

      return jobInfo;
   }

    /**
     * Reads the OracleHome, SID and MachineName properties of the target named here, with its type
     * taken from the request's type parameter. Rows go into a table keyed by property name, so
     * their order does not matter, and a missing property leaves its slot null. Returns {home,
     * sid, host}. SQL errors are logged at debug level and rethrown as RuntimeException.
     */
    public String[] getSrcDBInfo(String name, PageInfo pageInfo){

        String type = pageInfo.getServletRequest().getParameter("type");
        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;
        ServletContext ctx = pageInfo.getServletContext();
        javax.servlet.http.HttpServletRequest request = pageInfo.getServletRequest();
        ConnectionService connSrvc = (ConnectionService)oracle.sysman.emSDK.svc.ServiceUtil.getService(ctx, ConnectionService.class.getName());
        java.util.Hashtable tab = new java.util.Hashtable();
        String home  = null;
        String sid = null;
        String host = null;
        String[] data = new String[3];
        try
        {
            conn = (OracleConnection)connSrvc.getConnection(request);
            // target_guid in the properties table is compared with the hex string of the guid in
            // mgmt_targets.
            stmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('OracleHome', 'SID', 'MachineName') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
            stmt.setString(1, type);
            stmt.setString(2, name);
            rset = stmt.executeQuery();
            while(rset.next()){
              String key = rset.getString(1);
              String value = rset.getString(2);
              tab.put(key, value);
            }
            rset.close();
            stmt.close();
            data[0] = (String)tab.get("OracleHome");
            data[1] = (String)tab.get("SID");
            data[2] = (String)tab.get("MachineName");
        }
        catch (SQLException ex)
        {
            if (s_log.isDebugEnabled())
            {
              s_log.debug("Error getting targetInformation " + ex.toString());
            }
            throw new RuntimeException("Error getting targetInformation", ex);
        }
        finally
        {
            // Errors from closing during cleanup are ignored, so they do not replace the result or
            // the exception already being thrown.
            try
            {
               if (rset != null) rset.close();
               if (stmt != null) stmt.close();
           }
           catch (SQLException ex)
           {
           }
        }

        return data;
    }

    /**
     * Returns true when the local sys.dba_db_links has a link whose name equals the upper-cased
     * dbLink exactly; no row gives false.
     */
    public boolean isDBLinkValid(EMConnection conn, String dbLink) throws SQLException
   {

      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try
      {
         String query = "select db_link from sys.dba_db_links where db_link = ?";
         pstmt = conn.prepareStatement(query);
         pstmt.setString(1, dbLink.toUpperCase());
         boolean result = false;

         rs = pstmt.executeQuery();
         if(rs.next())
         {
            result = true;
         }

         JDBCUtil.close(pstmt, rs);
         return result;
      }
      catch(SQLException sqlex)
      {
         throw sqlex;
      }
      finally
      {
         JDBCUtil.close(pstmt, rs);
      }
   }

   /**
    * This method does the substitution of bindings for the SQL statement.
    */
   protected String doSubs(String sqlStatement, String[] bindings)
   {
      // Null bindings return the statement unchanged.
      if (bindings != null)
      {
         StringBuffer newStr = new StringBuffer();
         newStr.append(new String(""));
         int startPos = 0;
         int subPos = (sqlStatement.indexOf("%s", startPos));
         int whichSub = 0;
         // Each %s is replaced in order by the next binding, and markers beyond bindings.length
         // are dropped. For example, "a@%s b=%s" with {"L"} gives "a@L b=": "a@" and L are
         // appended, then " b=", the second marker is skipped, and the empty remainder is
         // appended.
         while (subPos != -1)
         {
            newStr.append(sqlStatement.substring(startPos, subPos));
            if (whichSub < bindings.length)
               newStr.append(bindings[whichSub]);
            startPos = subPos + 2;
            subPos = (sqlStatement.indexOf("%s", startPos));
            whichSub++;
         }
         newStr.append(sqlStatement.substring(startPos));
         sqlStatement = newStr.toString();
      }
      return sqlStatement;
   }

   /**
    * Doubles single quotes so the value can be placed inside a quoted SQL literal.
    */
   private static String escapeQuotes(String value)
   {
      // Null is returned as null; O'NEIL becomes O''NEIL.
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * Ensures the given name refers to an existing database link.
    */
   private void checkDBLink(EMConnection conn, String link) throws SQLException
   {
      if(!isDBLinkValid(conn, link))
      {
         throw new SQLException("Database link " + link + " does not exist");
      }
   }

   /**
    * Checks the local database for a snapshot, table or view that already has the schema and name
    * of a selected table, because the materialized view would be created under that name. Reports
    * through errors under mainText instead of throwing: the first clash stops the loop, and any
    * SQLException message is stored in the same key.
    */
   public void validateSelectedObjects(EMConnection conn, MVGSetupBean bean, MGObjectList uiDS, Hashtable errors)
   {
     Statement stmt = null;
     ResultSet rs = null;

     try
     {
        if(uiDS.getNumSelected() > 0)
        {
           int[] selectedIdxs = uiDS.getSelectedIdxs();
           String masterSite = bean.getMasterSite();

           for(int i=0; i < selectedIdxs.length; i++)
           {
              String objectName = (String)uiDS.getDataAt(selectedIdxs[i], 0);
              String schema = (String)uiDS.getDataAt(selectedIdxs[i], 1);
              String type = (String)uiDS.getDataAt(selectedIdxs[i], 2);

              // Only rows of type table are checked; other object types are skipped.
              if(type.equalsIgnoreCase("table"))
              {

                 String query = "select name from sys.dba_snapshots where name = '%s' and owner = '%s'";
                 String[] bindings = new String[2];
                 // Name and schema are compared as stored in the list, without upper-casing, and
                 // both queries use the same bindings.
                 bindings[0] = escapeQuotes(objectName);
                 bindings[1] = escapeQuotes(schema);
                 boolean exist1 = false;
                 boolean exist2 = false;

                 stmt = conn.createStatement();
                 rs = stmt.executeQuery(doSubs(query, bindings));
                 if(rs.next())
                 {
                    exist1 = true;
                 }
                 // Each statement is closed before the next one, so one pair of variables serves
                 // both queries and the finally block closes only the last pair.
                 JDBCUtil.close(stmt, rs);

                 query = "select object_name from sys.dba_objects where object_name = '%s' and owner = '%s' and  object_type in ('TABLE', 'VIEW')";
                 stmt = conn.createStatement();
                 rs = stmt.executeQuery(doSubs(query, bindings));
                 if(rs.next())
                 {
                    exist2 = true;
                 }
                 JDBCUtil.close(stmt, rs);
                 if(exist1 || exist2)
                 {
                    errors.put("mainText", "Table or View with name "
                    +schema+"."+objectName+" exist. It must be dropped before a materialized view can be created");
                    break;
                 }
              }
           }
        }
     }
     catch(SQLException sqe)
     {
        errors.put ("mainText", sqe.getMessage ());
     }
     finally
     {
        JDBCUtil.close(stmt, rs);
     }
   }

   /**
    * Rebuilds the list from the bean's selected objects, one row per table, skipping other types.
    * Columns: 0 name, 1 schema, 3 to 6 the rowid, min-communication, updatable and fast-refresh
    * flags as Booleans, 7 where clause, 8 an action key of the form editStorageClause#SCHEMA^NAME,
    * 9 the chosen refresh group, and 10 all available groups. Column 2 is not set.
    */
   public void populateMViewsObjects(EMConnection conn, MGObjectList list, MVGSetupBean bean)
   {
     Map selectedObjs = bean.getRepObjects();

     Object[] keys = selectedObjs.keySet().toArray();
     list.reset();

     int row = -1;
     for(int i=0; i < keys.length; i++){
		ReplicatedObjects repObj = (ReplicatedObjects)selectedObjs.get((String)keys[i]);
		if(repObj.getRepType().equalsIgnoreCase("table")) {
			row++;
			list.addARow();
			list.putDataAt(row, 0, repObj.getRepObject());
			list.putDataAt(row, 1, repObj.getRepSchema());
			list.putDataAt(row, 3, new Boolean(repObj.isRowID()));
			list.putDataAt(row, 4, new Boolean(repObj.isMinCommunication()));
			list.putDataAt(row, 5, new Boolean(repObj.isUpdateable()));
			list.putDataAt(row, 6, new Boolean(repObj.isFastRefresh()));
			list.putDataAt(row, 7, repObj.getWhereClause());
			list.putDataAt(row, 8, "editStorageClause#"+repObj.getRepSchema()+"^"+repObj.getRepObject());
			// Each row gets its own array of all available groups; getAvailRefreshGroups must be
			// non-null here.
			String[] grps = new String[bean.getAvailRefreshGroups().size()];
			grps = (String[])bean.getAvailRefreshGroups().toArray(grps);
			list.putDataAt(row, 10, grps);
			// With groups available, a row keeps its own non-empty refresh group or defaults to
			// the first one; with none, column 9 stays unset.
			if(!(bean.getAvailRefreshGroups().isEmpty())) {
				if(repObj.getRefreshGroup() != null && repObj.getRefreshGroup().length() != 0) {
					list.putDataAt(row, 9, repObj.getRefreshGroup());
				} else {
					list.putDataAt(row, 9, (String)bean.getAvailRefreshGroups().get(0));
				}
			}
		}
     }
   }
}
