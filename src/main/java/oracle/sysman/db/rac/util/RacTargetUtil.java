/*
 * Static helpers for RAC and cluster console pages: they read target properties and memberships
 * from the management repository, run repository PL/SQL calls that delete or update targets,
 * derive RAC database and instance names from the "_[INST]" and "_[CONN]" markers in target names,
 * and build cabo beans for alert and member-status rows. Most lookups pair a PageInfo or servlet
 * overload, which checks the CacheManager under a key of target name, type and a suffix, with a
 * Connection overload that runs the query on a miss. For DB-admin-only users no repository
 * connection is given, so some lookups query the login EMConnection instead.
 */
package oracle.sysman.db.rac.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rac.topo.RacTargetNode;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emo.rac.ListnerInfoBean;
import oracle.sysman.emo.rac.perform.metric.rt.RacSubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * All members are static and no method keeps per-call state in fields; the only shared state is
 * the logger, the cache lifetime, the instance query text and four lazily built styles.
 */
public class RacTargetUtil {

	/**
	 * Property names matched against mgmt_target_properties rows. saveRACProperties2Agent skips
	 * MachineName, Port and SID case-insensitively, getServiceName reads ServiceName, and
	 * getInstNamesMap reads SID.
	 */
	public static final String RAC_PROP_CLUSTERNAME = "ClusterName";
	public static final String RAC_PROP_MACHINENAME = "MachineName";
	public static final String RAC_PROP_ORACLEHOME = "OracleHome";
	public static final String RAC_PROP_PORT = "Port";
	public static final String RAC_PROP_SID = "SID";
	public static final String RAC_PROP_SERVICENAME = "ServiceName";
	/**
	 * Keys that getDynPropValues puts into its table. getServiceName also looks up DBName as a
	 * plain target property when ServiceName is missing or empty.
	 */
	public static final String RAC_DPROP_DBNAME = "DBName";
	public static final String RAC_DPROP_DBVERSION = "Version";
	public static final String RAC_DPROP_ARCHIVEMODE = "log_archive_mode";
	/**
	 * Bound as the property_name filter in getPropValueForDbType.
	 */
	public static final String RAC_DBPROP_DBTYPE = "DbType";

	/**
	 * Markers embedded in target names. For "db_[CONN]h1:1521:orcl_[INST]orcl1", the text after
	 * "_[INST]" ("orcl1") is the instance name, the text between the markers ("h1:1521:orcl") is
	 * the connect string, and the text before "_[INST]" ("db_[CONN]h1:1521:orcl") is the RAC
	 * target name. Several methods use the same text as a literal rather than these constants.
	 */
	public static final String RAC_INST_PATTERN = "_[INST]";
	public static final String RAC_CONN_PATTERN = "_[CONN]";

	/**
	 * Calls emd_rac.get_db_dyn_properties. Out parameters 3 to 5, registered as
	 * java.sql.Types.VARCHAR, fill Version, DBName and log_archive_mode. A null connection or
	 * SQL failure gives an empty table.
	 */
	public static Hashtable getDynPropValues(Connection conn, String target,
			String type) {
		// Returned even on a null connection or SQL failure, so this overload never returns null.
		Hashtable props = new Hashtable();

		OracleCallableStatement stmt = null;
		ResultSet result = null;
		try {
			if (conn == null) {
				return props;
			}
			String sql = "begin emd_rac.get_db_dyn_properties(?,?,?,?,?); end;";
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.VARCHAR);
			result = stmt.executeQuery();

			// Out values are read only after execution. Each null check matters because
			// Hashtable.put rejects null values, so an unset out parameter leaves its key absent
			// instead of throwing.
			if (stmt.getString(3) != null)
				props.put(RAC_DPROP_DBVERSION, stmt.getString(3));
			if (stmt.getString(4) != null)
				props.put(RAC_DPROP_DBNAME, stmt.getString(4));
			if (stmt.getString(5) != null)
				props.put(RAC_DPROP_ARCHIVEMODE, stmt.getString(5));
		} catch (SQLException e) {
			// A failure while reading the out values can leave the keys read before it in the
			// table, so callers may get a partly filled result.
			ClusterUtil.logStackTrace(s_log,
					"RacTargetUtil:getDynPropValues:", e);
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return props;
	}

	/**
	 * Caches under target + type + "DynPropValues". With no repository connection it returns null
	 * and caches nothing; otherwise the Connection overload never returns null, so its result,
	 * even an empty table from a failed call, is cached for CACHE_TIME.
	 */
	public static Hashtable getDynPropValues(PageInfo pageInfo, String target,
			String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "DynPropValues";
		Hashtable values = (Hashtable) cacheManager.getCachedObject(key);
		if (values == null) {
			Connection conn = ClusterUtil.getRepConnection(pageInfo);
			if (conn == null) {
				return values;
			}
			values = getDynPropValues(conn, target, type);
			if (values != null) {
				cacheManager
						.setCachedObject(key, values, CACHE_TIME);
			}
		}
		return values;
	}

	/**
	 * Returns the trimmed value for propName, or null when the key is absent or no repository
	 * connection was available.
	 */
	public static String getDynPropValue(PageInfo pageInfo, String target,
			String type, String propName) {
		Hashtable props = getDynPropValues(pageInfo, target, type);
		if (props == null) {
			return null;
		}
		String value = (String) props.get(propName);
		if (value != null) {
			value = value.trim();
		}
		return value;
	}

	/**
	 * The connection from ClusterUtil.getRepConnection is passed on as is, including when it is
	 * null.
	 */
	public static final void setRacAddress(PageInfo pageInfo, String target,
			String type, DBMetaConnection metaConn) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		setRacAddress(conn, target, type, metaConn);
	}

	/**
	 * Copies every listener entry from the RACDBConnection for this target into metaConn's address
	 * list as node name, node port and SID, then sets metaConn's service name from the same
	 * RACDBConnection.
	 */
	public static final void setRacAddress(Connection conn, String target,
			String type, DBMetaConnection metaConn) {
		RACDBConnection inst = RACDBConnection.getInstance(target, type, conn);
		ArrayList<ListnerInfoBean> lbean = inst.getLsnrInfoBean();
		for (ListnerInfoBean curr : lbean) {
			metaConn.addAddressList(curr.getNodeName(), curr.getNodePort(),
					curr.getSid());
		}

		metaConn.setServiceName(inst.getServiceName());
	}

	/**
	 * Picks ServiceName, falling back to DBName when ServiceName is null or empty. A
	 * comma-separated ServiceName keeps only its first entry. DBDomain is then appended unless the
	 * name already ends with it. Example: ServiceName "sales,hr" with DBDomain "dom1" gives
	 * "sales.dom1"; with DBDomain "" endsWith is true, so the result stays "sales".
	 */
	public static final String getServiceName(Connection conn, String target,
			String type) {
		String serviceName = ClusterUtil.getPropValue(conn, target, type,
				RAC_PROP_SERVICENAME);
		if ((serviceName == null) || (serviceName.equals(""))) {
			serviceName = ClusterUtil.getPropValue(conn, target, type,
					RAC_DPROP_DBNAME);
		} else {
			int ind = serviceName.indexOf(",");
			if (ind != -1) {
				serviceName = serviceName.substring(0, ind);
			}

		}

		String dbDomain = ClusterUtil.getPropValue(conn, target, type,
				"DBDomain");
		// Both values must be non-null for the domain to be added; a null DBDomain leaves the name
		// unchanged.
		if (serviceName != null && dbDomain != null)
			if (!serviceName.endsWith(dbDomain))
				serviceName = serviceName + "." + dbDomain;
		s_log.info("##Servicename for target " + target + "(" + type
				+ ") is:" + serviceName);
		return serviceName;
	}

	public static final String getRacTNSAddress(PageInfo pageInfo,
			String target, String type) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		return getRacTNSAddress(conn, target, type);
	}

	/**
	 * The connect string comes straight from the RACDBConnection instance for this target and
	 * type.
	 */
	public static final String getRacTNSAddress(Connection conn, String target,
			String type) {
		RACDBConnection inst = RACDBConnection.getInstance(target, type, conn);
		String tnsAddress = inst.getDefaultConnectString();
		return tnsAddress;
	}

	public static boolean deleteClusterTarget(PageInfo pageInfo,
			String targetName) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		return deleteClusterTarget(conn, targetName);
	}

	/**
	 * Deletes a cluster target with its members (third argument 1) and with forced set to true.
	 */
	public static boolean deleteClusterTarget(Connection conn, String targetName) {
		boolean transDone = false;
		transDone = deleteCompTarget(conn, targetName, "cluster", true, 1);
		return transDone;
	}

	/**
	 * Deletes a RAC database target with its members, not forced.
	 */
	public static boolean deleteRacTarget(PageInfo pageInfo, String targetName) {
		return deleteCompTarget(pageInfo, targetName, "rac_database", 1);
	}

	public static boolean deleteRacTarget(Connection conn, String targetName) {
		return deleteCompTarget(conn, targetName, "rac_database", 1);
	}

	/**
	 * Same as the non-forced form, except the caller controls the forced flag passed to
	 * mgmt_admin.delete_target.
	 */
	public static boolean deleteRacTarget(PageInfo pageInfo,
			String targetName, boolean forced) {
		return deleteCompTarget(pageInfo, targetName, "rac_database", forced,
				1);
	}

	/**
	 * Uses forced = false; a null repository connection makes the Connection overload return
	 * false.
	 */
	public static boolean deleteCompTarget(PageInfo pageInfo, String target,
			String type, int deleteMembers) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		return deleteCompTarget(conn, target, type, false, deleteMembers);
	}

	public static boolean deleteCompTarget(PageInfo pageInfo, String target,
			String type, boolean forced, int deleteMembers) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		return deleteCompTarget(conn, target, type, forced, deleteMembers);
	}

	public static boolean deleteCompTarget(Connection conn, String target,
			String type, int deleteMembers) {
		return deleteCompTarget(conn, target, type, false, deleteMembers);
	}

	/**
	 * Calls mgmt_admin.delete_target with target, type, deleteMembers, a fixed 0 and forced as 1
	 * or 0. It commits and returns true on success. Any exception is logged at info level, rolled
	 * back, and reported as false; a failing rollback is ignored. Only the statement is closed
	 * here, so the connection stays with the caller.
	 */
	public static boolean deleteCompTarget(Connection conn, String target,
			String type, boolean forced, int deleteMembers) {
		boolean transDone = false;
		OracleCallableStatement stmt = null;
		Exception ex = null;
		if (conn == null) {
			return (false);
		}
		try {
			stmt = (OracleCallableStatement) conn.prepareCall(" begin mgmt_admin.delete_target(?,?,?,?,?); end;");
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			stmt.setInt(3, deleteMembers);
			// The fourth argument is 0 in every delete call in this class.
			stmt.setInt(4, 0);
			if (forced) {
				stmt.setInt(5, 1);
			} else {
				stmt.setInt(5, 0);

			}
			stmt.execute();
			// The commit must come after execute, so the delete only becomes permanent once the
			// call has succeeded; the catch rolls back anything the call left pending on this
			// connection.
			conn.commit();
			transDone = true;
		} catch (Exception e) {
			ex = e;
			s_log.info(e.getMessage(), e);
			try {
				conn.rollback();
			} catch (SQLException ee) {
			}
		} finally {
			JDBCUtil.close(stmt);
		}
		return transDone;
	}

	public static boolean deleteCompMember(PageInfo pageInfo, String target,
			String type, boolean forced) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		return deleteCompMember(conn, target, type, forced);
	}

	/**
	 * Same call and transaction handling as deleteCompTarget, but the third argument is fixed at 0
	 * so only the named target is removed.
	 */
	public static boolean deleteCompMember(Connection conn, String target,
			String type, boolean forced) {
		boolean transDone = false;
		OracleCallableStatement stmt = null;
		Exception ex = null;
		if (conn == null) {
			return (false);
		}
		try {
			stmt = (OracleCallableStatement) conn
					.prepareCall(" begin mgmt_admin.delete_target(?,?,?,?,?); end;");
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			//don't delete member
			stmt.setInt(3, 0);
			stmt.setInt(4, 0);
			if (forced) {
				stmt.setInt(5, 1);
			} else {
				stmt.setInt(5, 0);

			}
			stmt.execute();
			conn.commit();
			transDone = true;
		} catch (Exception e) {
			ex = e;
			s_log.info(e.getMessage(), e);
			try {
				conn.rollback();
			} catch (SQLException ee) {
			}
		} finally {
			JDBCUtil.close(stmt);
		}

		return transDone;
	}

	/**
	 * Reads target and type from request parameters only, not the session; if either is missing it
	 * returns false without checking the cache.
	 */
	public static boolean isRac(PageInfo pageInfo, boolean login) {
		pageInfo.getServletContext();
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		if ((target == null) || (type == null)) {
			return false;
		} else {
			return isRac(pageInfo, target, type, login);
		}
	}

	/**
	 * Uses login = true, so DB-admin-only users may be checked through the login EMConnection.
	 */
	public static boolean isRac(PageInfo pageInfo) {
		return isRac(pageInfo, true);
	}

	public static boolean isRac(PageInfo pageInfo, String targetName,
			String targetType, boolean login) {
		return isRac(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), targetName, targetType, login);
	}

	public static boolean isRac(PageInfo pageInfo, String targetName,
			String targetType) {
		return isRac(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), targetName, targetType, true);
	}

	public static boolean isRac(ServletContext context,
			HttpServletRequest request, String targetName, String targetType) {
		return isRac(context, request, targetName, targetType, true);
	}

	/**
	 * Returns a cached Boolean under name + type + "isRAC" when one exists. Otherwise the checks
	 * run in order: the type is rac_database, the name contains "_[INST]" or "_[CONN]", a
	 * DB-admin-only user with login asks the launch EMConnection about option code 2, and
	 * otherwise a non-empty repository parent means RAC. Every result from these checks is cached,
	 * including false when no connection could be made; the early return for null arguments is not
	 * cached.
	 */
	public static boolean isRac(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			boolean login) {
		boolean isRAC = false;
		if ((context == null) || (targetName == null) || (targetType == null)) {
			return isRAC;
		}
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "isRAC";
		Boolean racBool = (Boolean) cacheManager.getCachedObject(key);
		if (racBool != null) {
			return racBool.booleanValue();
		}
		if (targetType.equals("rac_database")) {
			isRAC = true;
		} else if (targetName.indexOf("_[INST]") != -1) {
			isRAC = true;
		} else if (targetName.indexOf("_[CONN]") != -1) {
			//this is a rac target going through a particular connection
			isRAC = true;
		}
		//admin only user, try to establish connection via launch path
		else if (LoginUtil.isDBAdminOnly(context, request) && login) {
			EMConnection conn = LoginController.getEMConnection(request);

			if (conn != null) {
				// Passes option code 2 to the launch connection; when the connection is null the
				// result is false.
				isRAC = conn.isOptionSupported((short)2);
			} else {
				isRAC = false;
			}
			//no admin only, use repository connection instead
		} else {
			Connection conn = ClusterUtil.getRepConnection(context, request);
			if (conn == null) {
				isRAC = false;
			} else {
				String parent = ClusterUtil.isRacInstanceOrHost(conn,
						targetName, targetType);
				if ((parent != null) && !parent.equals("")) {
					isRAC = true;
				}
			}
		}
		cacheManager.setCachedObject(key, new Boolean(isRAC),
				CACHE_TIME);
		return isRAC;
	}

	/**
	 * With "_[CONN]" present, returns the text after it up to "_[INST]" or the end. Example:
	 * "db_[CONN]h1:1521:orcl_[INST]orcl1" gives "h1:1521:orcl". If "_[INST]" comes before
	 * "_[CONN]", the result is null. Without "_[CONN]", only embedded DB console mode yields a
	 * value: the configured repository connect descriptor or, when that is empty, "host:port:sid"
	 * built from three repository properties. In every other case the result is null.
	 */
	public static String getConnectionString(PageInfo pageInfo,
			String targetName) {
		String desp = null;
		int ind = targetName.indexOf("_[INST]");
		int ind1 = targetName.indexOf("_[CONN]");
		if (ind1 != -1) {
			if (ind == -1) {
				desp = targetName.substring(ind1 + "_[CONN]".length(),
						targetName.length());
			} else if ((ind != -1) && (ind > ind1)) {
				desp = targetName.substring(ind1 + "_[CONN]".length(), ind);
			}
		} else if (EMServletUtil
				.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
			ServletContext context = pageInfo.getServletContext();

			ConfigManager mgr = ConfigManager.getInstance(context);
			desp = mgr
					.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
			if (desp == null || desp.equals("")) {
				String repHost = mgr
						.getProperty("oracle.sysman.eml.mntr.emdRepServer");
				String repPort = mgr
						.getProperty("oracle.sysman.eml.mntr.emdRepPort");
				String repSid = mgr
						.getProperty("oracle.sysman.eml.mntr.emdRepSID");
				desp = repHost + ":" + repPort + ":" + repSid;
			}
		}
		return desp;
	}

	public static String getRacTargetName(PageInfo pageInfo,
			String targetName, String targetType) {
		return getRacTargetName(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), targetName, targetType);
	}

	public static String getRacTargetName(PageInfo pageInfo,
			String targetName, String targetType, boolean login) {
		return getRacTargetName(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), targetName, targetType, login);
	}

	public static String getRacTargetName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType) {
		return getRacTargetName(context, request, targetName, targetType, true);
	}

	/**
	 * Cached under name + type + "racTargetName". The checks run in order: "_[CONN]" with no
	 * "_[INST]" keeps the whole name; "_[INST]" keeps the prefix before it; a rac_database keeps
	 * its own name; a DB-admin-only user with login gets db_name.db_domain from the launch
	 * connection; everyone else gets the repository parent. Only non-null results are cached, so a
	 * missing connection is retried on the next call.
	 */
	public static String getRacTargetName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			boolean login) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "racTargetName";
		String racTarget = (String) cacheManager.getCachedObject(key);
		if (racTarget == null) {
			int ind = targetName.indexOf("_[INST]");
			int ind1 = targetName.indexOf("_[CONN]");
			if ((ind1 != -1) && (ind == -1)) {
				racTarget = targetName;
			} else if (ind != -1) {
				// The prefix keeps any "_[CONN]" part: "db_[CONN]h1:1521:orcl_[INST]orcl1" gives
				// "db_[CONN]h1:1521:orcl".
				racTarget = targetName.substring(0, ind);
			} else if (targetType.equals("rac_database")) {
				racTarget = targetName;
			}
			//admin only user, try to establish connection via launch path
			else if (LoginUtil.isDBAdminOnly(context, request) && login) {
				EMConnection conn = LoginController.getEMConnection(request);
				if (conn != null) {
					racTarget = getRACDBName(conn);
				}
				//no admin only, use repository connection instead
			} else {
				Connection conn = ClusterUtil.getRepConnection(context, request);
				if (conn != null) {
					racTarget = ClusterUtil.isRacInstanceOrHost(conn,
							targetName, targetType);
				}
			}

			if (racTarget != null) {
				cacheManager.setCachedObject(key, racTarget,
						CACHE_TIME);
			}
		}
		return racTarget;
	}

	public static String getRacInstName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType) {
		return getRacInstName(context, request, targetName, targetType, true);
	}

	/**
	 * Cached under name + type + "racInstName". The suffix after "_[INST]" wins first. Next, a
	 * DB-admin-only user with login reads instance_name from v$instance on the launch connection.
	 * Otherwise the InstanceName property of a non-rac_database target is used. A rac_database
	 * without the marker ends with null. Only non-empty names are cached, so an empty or null
	 * result is recomputed on every call.
	 */
	public static String getRacInstName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			boolean login) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "racInstName";
		String instName = (String) cacheManager.getCachedObject(key);
		if (instName == null) {
			int ind = targetName.indexOf("_[INST]");
			targetName.indexOf("_[CONN]");
			if (ind != -1) {
				// Example: "db1_[INST]db11" gives "db11".
				instName = targetName.substring(ind + "_[INST]".length(),
						targetName.length());
			}
			//admin only user, try to establish connection via launch path
			else if (LoginUtil.isDBAdminOnly(context, request) && login) {
				EMConnection conn = LoginController.getEMConnection(request);
				if (conn != null) {
					instName = getRACInstName(conn);
				}
			} else if ((targetType != null) && !targetType.equals("rac_database")) {
				Connection conn = ClusterUtil.getRepConnection(context, request);
				if (conn != null) {
					instName = ClusterUtil.getPropValue(conn, targetName,
							targetType, "InstanceName");
				}
			}

			if ((instName != null) && !instName.equals("")) {
				cacheManager.setCachedObject(key, instName,
						CACHE_TIME);
			}
		}
		return instName;
	}

	public static String getRacInstTargetName(PageInfo pageInfo,
			String targetName, String targetType) {
		return getRacInstTargetName(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), targetName, targetType);
	}

	/**
	 * Cached under name + type + "racInstTargetName". It resolves the RAC name and instance name
	 * (both with login = true), then looks for the oracle_database member of that RAC database
	 * whose SID property equals the instance name. The last non-null row found wins. If no row
	 * matches, the plain instance name is kept. A null result is not cached.
	 */
	public static String getRacInstTargetName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "racInstTargetName";
		String instName = (String) cacheManager.getCachedObject(key);
		if (instName == null) {
			String racTargetName = getRacTargetName(context, request,
					targetName, targetType);
			instName = getRacInstName(context, request, targetName, targetType);
			if ((instName != null) && !instName.equals("")) {
				// The instance name is matched against the SID property, and the result is limited
				// to members of a rac_database composite with the resolved RAC name.
				String sql = "SELECT m.member_target_name, m.member_target_type, m.member_target_guid FROM mgmt_target_properties p, mgmt_target_memberships m WHERE m.member_target_guid=p.target_guid AND p.property_name ='SID' AND p.property_value=? AND m.member_target_type='oracle_database' AND m.composite_target_name=? AND m.composite_target_type='rac_database'";
				OracleConnection conn = null;
				PreparedStatement stmt = null;
				ResultSet result = null;
				try {
					conn = ClusterUtil.getRepConnection(context, request);
					if (conn != null) {
						stmt = conn.prepareCall(sql);
						stmt.clearParameters();
						stmt.setString(1, instName);
						stmt.setString(2, racTargetName);
						for (result = stmt.executeQuery(); (result != null)
								&& result.next();) {
							String name = result.getString(1);
							//type
							result.getString(2);
							if (name != null) {
								instName = name;
							}
						}

					} else {
						// Without a repository connection the member target name is built by
						// convention: "db1" and "db11" give "db1_[INST]db11".
						instName = racTargetName + "_[INST]" + instName;
					}

				} catch (SQLException e) {
					ClusterUtil.logStackTrace(s_log,
							"RacTargetUtil:getRacInstTargetName:", e);
				} finally {
					JDBCUtil.close(conn, stmt, result);
				}
			}
			//if instName is "", the database target name is just the instance's target name
			if ((instName == null || instName.equals(""))
					&& targetType.equals("oracle_database")) {
				instName = targetName;
			}
			if (instName != null) {
				cacheManager.setCachedObject(key, instName,
						CACHE_TIME);
			}
		}
		return instName;
	}

	public static boolean isLaunchedFromRac(PageInfo pageInfo) {
		return isLaunchedFromRac(pageInfo.getServletContext(),
				pageInfo.getServletRequest());
	}

	/**
	 * The target and type each come from the request parameter first and the session attribute
	 * second; getSession(true) creates a session if none exists. The result is true only when both
	 * are found and the type is exactly rac_database.
	 */
	public static boolean isLaunchedFromRac(ServletContext context,
			HttpServletRequest request) {
		boolean isRac = false;
		HttpSession session = request.getSession(true);
		String target = request.getParameter("target");
		if (target == null) {
			target = (String) session.getAttribute("target");
		}
		String type = request.getParameter("type");
		if (type == null) {
			type = (String) session.getAttribute("type");
		}
		if ((target == null) || (type == null)) {
			return isRac;
		} else {
			if (type.equals("rac_database")) {
				isRac = true;
			}

			return isRac;
		}
	}

	public static boolean isLaunchedFromRacInstance(PageInfo pageInfo) {
		return isLaunchedFromRacInstance(pageInfo.getServletContext(),
				pageInfo.getServletRequest());
	}

	/**
	 * Uses the same request-then-session lookup. Only an oracle_database target is checked
	 * further, through the cached isRac with login = true.
	 */
	public static boolean isLaunchedFromRacInstance(ServletContext context,
			HttpServletRequest request) {
		boolean isRac = false;
		HttpSession session = request.getSession(true);
		String target = request.getParameter("target");
		if (target == null) {
			target = (String) session.getAttribute("target");
		}
		String type = request.getParameter("type");
		if (type == null) {
			type = (String) session.getAttribute("type");
		}
		if ((target == null) || (type == null)) {
			return isRac;
		} else {
			if (type.equals("oracle_database")) {
				isRac = isRac(context, request, target, type);
			}
			return isRac;
		}
	}

	/**
	 * Same test with explicit target and type, so the request and session are not read here.
	 */
	public static boolean isLaunchedFromRacInstance(ServletContext context,
			HttpServletRequest request, String target, String type) {
		boolean isRac = false;
		if ((target == null) || (type == null)) {
			return isRac;
		} else {
			if (type.equals("oracle_database")) {
				isRac = isRac(context, request, target, type);
			}
			return isRac;
		}
	}

	public static String isRacInstance(PageInfo pageInfo, String targetName,
			String targetType) {
		return ClusterUtil.isRacInstanceOrHost(pageInfo, targetName, targetType);
	}

	public static String isRacInstance(Connection conn, String targetName,
			String targetType) {
		return ClusterUtil.isRacInstanceOrHost(conn, targetName, targetType);
	}

	/**
	 * The repository connection comes from ClusterUtil.getRepConnection and may be null; it is
	 * passed on unchecked.
	 */
	public static boolean isClusterInstance(PageInfo pageInfo, String targetName) {
		Connection conn = ClusterUtil.getRepConnection(pageInfo);
		boolean isClusterInstance = isClusterInstance(conn, targetName);
		return isClusterInstance;
	}

	/**
	 * Checks whether the database instance target is a member of a RAC
	 * database.
	 */
	public static boolean isClusterInstance(Connection conn, String targetName) {
		String targetType = "oracle_database";
		boolean isClusterInstance = false;

		String parent = ClusterUtil.isRacInstanceOrHost(conn, targetName,
				targetType);
		// A null or empty parent means no rac_database membership row was found for this instance.
		if ((parent != null) && !parent.equals("")) {
			isClusterInstance = true;
		}

		return isClusterInstance;
	}

	/**
	 * Cached under name + "oracle_database" + "IsRacInstance". request.getSession() creates a
	 * session when none exists. Without a repository connection, which is the case for
	 * DB-admin-only users, the method returns false and caches nothing. Otherwise both outcomes
	 * are cached as Booleans.
	 */
	public static boolean isRacInstance(HttpServletRequest request,
			String targetName) {
		String targetType = "oracle_database";
		ServletContext context = request.getSession().getServletContext();

		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "IsRacInstance";
		Boolean isRacInstance = (Boolean) cacheManager.getCachedObject(key);
		if (isRacInstance == null) {

			Connection conn = getRepConnection(context, request);
			if (conn == null) {
				return false;
			}
			String parent = ClusterUtil.isRacInstanceOrHost(conn, targetName,
					targetType);
			if ((parent != null) && !parent.equals("")) {
				isRacInstance = Boolean.TRUE;
			} else {
				isRacInstance = Boolean.FALSE;
			}

			cacheManager.setCachedObject(key, isRacInstance,
					CACHE_TIME);
		}
		return isRacInstance.booleanValue();
	}

	/**
	 * Uses the default-locale NumberFormat with exactly precision fraction digits, so the result
	 * pads or rounds and groups thousands by locale; in an English locale formatDouble(1234.5, 2)
	 * gives "1,234.50".
	 */
	public static String formatDouble(double d, int precision) {
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMinimumFractionDigits(precision);
		numberFormat.setMaximumFractionDigits(precision);
		return numberFormat.format(d);
	}

	/**
	 * Maps each member's SID property to the member target name, so
	 * getInstNamesMap(...).get("orcl1") gives the instance target. If two members share a SID, the
	 * later one in member order replaces the earlier. With no members, an empty table is returned.
	 */
	public static Hashtable getInstNamesMap(PageInfo pageInfo, String target,
			String type) {
		Hashtable instNames = new Hashtable();
		pageInfo.getServletRequest();
		Vector comps = ClusterUtil.getMembers(pageInfo, target, type);
		if ((comps == null) || (comps.size() == 0)) {
			return instNames;
		} else {
			for (int i = 0; i < comps.size(); i++) {
				String inst = (String) comps.elementAt(i);
				String sid = ClusterUtil.getPropValue(pageInfo, inst,
						"oracle_database", RAC_PROP_SID);
				instNames.put(sid, inst);
			}

		}
		return instNames;
	}

	/**
	 * Returns the column names of a credential set for a target type, skipping null names. On
	 * SQLException it returns the names collected so far; the statement and result are still
	 * closed by finally.
	 */
	public static Vector getCredentialTypes(EMConnection repConn,
			String targetType, String setName) {
		Vector columnNames = new Vector();
		String sql = null;
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {

			sql = "select set_column_name from " + " mgmt_credential_set_columns"
					+ " where target_type=? and set_name=?";
			stmt = repConn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, targetType);
			stmt.setString(2, setName);
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();) {
				String column = result.getString(1);
				if (column != null) {
					columnNames.add(column);
				}
			}

		} catch (SQLException e) {
			return columnNames;
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return columnNames;
	}

	/**
	 * Sends every property except MachineName, Port and SID as a name/value STRUCT array to
	 * emd_rac.update_rac_target, along with the updateMember flag. It returns false only on
	 * SQLException. It issues no commit or rollback itself. Property values must be Strings,
	 * because the cast sits outside the SQLException handler.
	 */
	public static boolean saveRACProperties2Agent(EMConnection repConn,
			String targetName, String targetType, Hashtable properties,
			int updateMember) {
		s_log.info("RAcTargetUtil: saveRACProperties2Agent: IN");
		boolean success = true;
		String sql = null;
		OracleCallableStatement stmt = null;

		try {

			sql = "begin emd_rac.update_rac_target(?, ?, ?, ?); end;";
			stmt = (OracleCallableStatement) repConn.prepareCall(sql);
			stmt.clearParameters();

			Vector params = new Vector();
			Enumeration e = properties.keys();
			while (e.hasMoreElements()) {
				String propName = (String) e.nextElement();
				// The three skipped names are compared case-insensitively, so "sid" or "PORT" are
				// left out as well.
				if (propName.equalsIgnoreCase(RAC_PROP_MACHINENAME)
						|| propName.equalsIgnoreCase(RAC_PROP_PORT)
						|| propName.equalsIgnoreCase(RAC_PROP_SID)) {
					continue;
				}
				String values[] = new String[2];
				values[0] = propName;
				values[1] = (String) properties.get(propName);
				STRUCT prop = JDBCUtil.getStruct(repConn, "SMP_EMD_NVPAIR",
						values);
				params.addElement(prop);
			}
			// The Vector is copied into a STRUCT[] because JDBCUtil.setArray is given an array.
			STRUCT pParams[] = new STRUCT[params.size()];
			for (int i = 0; i < params.size(); i++) {
				pParams[i] = (STRUCT) params.elementAt(i);
			}

			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			JDBCUtil.setArray(repConn, stmt, 3, "SMP_EMD_NVPAIR_ARRAY", pParams);
			stmt.setInt(4, updateMember);
			stmt.execute();
		} catch (SQLException e) {
			success = false;
			ClusterUtil.logStackTrace(s_log,
					"RacTargetUtil:saveRACproperties2Agent:", e);
		} finally {
			JDBCUtil.close(stmt);
		}
		s_log.info("RAcTargetUtil: saveRACProperties2Agent: OUT");
		return success;

	}

	/**
	 * Queries v$parameter on the given connection for db_name and db_domain and returns
	 * "name.domain". A row named db_name sets the name and any other row sets the domain. The
	 * domain is appended unless the name already ends with it: "orcl" with "dom1" gives
	 * "orcl.dom1", and with an empty domain it stays "orcl". A null connection or SQL failure
	 * returns "" or whatever was read before the failure.
	 */
	public static String getRACDBName(EMConnection con) {
		PreparedStatement stmt = null;
		ResultSet result = null;
		String dbName = "";

		if (con == null) {
			return dbName;
		}
		String sql = "";
		try {
			sql = "select name, value from v$parameter where name='db_name' or name='db_domain'";
			stmt = con.prepareStatement(sql);
			String dbDomain = "";
			String col;
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();)
				if ((col = result.getString(1)) != null
						&& col.equals("db_name"))
					dbName = result.getString(2);
				else
					dbDomain = result.getString(2);

			// A null db_name value becomes "" so the endsWith check below cannot throw.
			if (dbName == null) {
				dbName = "";
			}
			if ((dbName != null) && (dbDomain != null)) {
				if (!dbName.endsWith(dbDomain)) {
					dbName = dbName + "." + dbDomain;
				}
			}
		} catch (SQLException e) {
			ClusterUtil.logStackTrace(s_log, "RacTargetUtil:getRACDBName:", e);
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return dbName;
	}

	/**
	 * Returns instance_name from the last row of v$instance on this connection, "" for a null
	 * connection, no rows or an SQL failure, and null if the column itself is null.
	 */
	public static String getRACInstName(EMConnection con) {
		PreparedStatement stmt = null;
		ResultSet result = null;
		String instName = "";

		if (con == null) {
			return instName;
		}
		String sql = "";
		try {
			sql = "select instance_name from v$instance";
			stmt = con.prepareStatement(sql);
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();) {
				instName = result.getString(1);
			}
		} catch (SQLException e) {
			ClusterUtil.logStackTrace(s_log, "RacTargetUtil:getRACInstName:", e);
			return instName;
		} finally {
			JDBCUtil.close(stmt, result);
		}

		return instName;
	}

	/**
	 * Maps each gv$instance instance_name to a connect string built from knownConnString. With a
	 * colon, the port is the text between the first and last colon ("1521" by default), giving
	 * "host_name:port:instance". Example: "h1:1521:orcl" with row (orcl2, nodeB) gives
	 * "nodeB:1521:orcl2". Without a colon, the string is treated as a descriptor and the instance
	 * is inserted into it. An SQL failure returns the entries built so far.
	 */
	public static Hashtable getDescriptors(String knownConnString,
			EMConnection con) {
		PreparedStatement stmt = null;
		ResultSet result = null;
		Hashtable despTable = new Hashtable();

		if (con == null) {
			return despTable;
		}
		String sql = "";
		try {
			sql = "select instance_name, host_name from gv$instance";
			stmt = con.prepareStatement(sql);
			result = stmt.executeQuery();
			String instName = "";
			String hostName = "";
			String port = "";
			String desp = null;
			int ind = knownConnString.indexOf(":");
			if (ind != -1) {
				int ind1 = knownConnString.lastIndexOf(":");
				if (ind1 != -1) {
					port = knownConnString.substring(ind + 1, ind1);
				}
				if (port.equals("")) {
					// "h1::orcl" has an empty text between the colons, so it falls back to "1521".
					port = "1521";
				}
			} else {
				// The last two characters are dropped and "(instance_name=" is appended; each
				// value then ends with the instance and ")))". Example:
				// "...(CONNECT_DATA=(SERVICE_NAME=s)))" becomes
				// "...(CONNECT_DATA=(SERVICE_NAME=s)(instance_name=orcl1)))". This relies on the
				// descriptor ending with the closers of CONNECT_DATA and its enclosing entry.
				desp = knownConnString.trim();
				desp = desp.substring(0, desp.length() - 2);
				desp = desp + "(instance_name=";
			}

			while ((result != null) && result.next()) {
				instName = result.getString(1);
				hostName = result.getString(2);
				if (desp != null) {
					despTable.put(instName, desp + instName + ")))");
				} else {
					despTable.put(instName, hostName + ":" + port + ":"
							+ instName);
				}
			}
		} catch (SQLException e) {
			return despTable;
		} finally {
			JDBCUtil.close(stmt, result);
		}

		return despTable;
	}

	/**
	 * Runs RacSubMetric.instNumQuery and returns column 1 of the last row. The for-loop update
	 * assigns the value after each successful next(), so with no rows, or with a null connection,
	 * the result stays 1. SQL errors propagate to the caller; the statement and result set are
	 * still closed.
	 */
	public static int getTotalInsts(Connection connection) throws Exception {
		int totalInsts = 1;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {

			if (connection == null) {
				return totalInsts;
			}
			String sql = RacSubMetric.instNumQuery;
			stmt = connection.prepareStatement(sql);
			for (rs = stmt.executeQuery(); rs.next(); totalInsts = rs.getInt(1));
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return totalInsts;
	}

	/**
	 * Maps instance_name to its Integer instance_number, using instQuery rows ordered by inst_id.
	 * Errors propagate; a null connection gives an empty table.
	 */
	public static Hashtable populateInstTable(Connection connection)
			throws Exception {
		Hashtable instsNameTable = new Hashtable();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			if (connection == null) {
				return instsNameTable;
			}
			String sql = instQuery;
			stmt = connection.prepareStatement(sql);
			for (rs = stmt.executeQuery(); rs.next();) {
				instsNameTable.put(rs.getString(2), new Integer(rs.getInt(1)));
			}
		} finally {
			JDBCUtil.close(stmt, rs);
		}

		return instsNameTable;
	}

	/**
	 * The reverse of populateInstTable: instance_number read as a String maps to instance_name, so
	 * lookups need the number as text, such as "1".
	 */
	public static Hashtable populateInstNumToNameTable(Connection connection)
			throws Exception {
		Hashtable instsNameTable = new Hashtable();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			if (connection == null) {
				return instsNameTable;
			}
			String sql = instQuery;
			stmt = connection.prepareStatement(sql);
			for (rs = stmt.executeQuery(); rs.next();) {
				instsNameTable.put(rs.getString(1), rs.getString(2));
			}
		} finally {
			JDBCUtil.close(stmt, rs);
		}

		return instsNameTable;
	}

	/**
	 * Any status that does not parse as an int, including null, becomes -1 before the label is
	 * looked up.
	 */
	public static String getTrafficStatusStr(String status, Locale locale) {
		int state = -1;

		try {
			state = Integer.parseInt(status);
		} catch (Exception ex) {
			state = -1;
		}
		return MetricUtil.getAvailabilityLabel(locale, state);

	}

	public static String getTrafficStatusStr(int status, Locale locale) {
		return MetricUtil.getAvailabilityLabel(locale, status);
	}

	/**
	 * Same parsing as getTrafficStatusStr. The icon path from MetricUtil is appended directly to
	 * contextPath, with no slash added here.
	 */
	public static String getTrafficImage(String status, String contextPath) {
		int state = -1;
		try {
			state = Integer.parseInt(status);
		} catch (Exception ex) {
			state = -1;
		}
		return contextPath + MetricUtil.getAvailTrafficIconSource(state);
	}

	/**
	 * Adds a trailing slash when missing. The match is exact and case-sensitive: "OPEN" gives
	 * green, "MOUNTED" or "STARTED" gives yellow, and anything else, such as "open", gives red.
	 */
	public static String getDBImage(String status, String contextPath) {
		String imageName = contextPath;
		if (!imageName.endsWith("/")) {
			imageName += "/";
		}
		if (status.equals("OPEN")) {
			imageName += "images/trafficGreen.gif";
		} else if (status.equals("MOUNTED")) {
			imageName += "images/trafficYellow.gif";
		} else if (status.equals("STARTED")) {
			imageName += "images/trafficYellow.gif";
		} else {
			imageName += "images/trafficRed.gif";
		}
		return imageName;
	}

	/**
	 * Adds a trailing slash when missing, then maps codes 25, 20 and 15 to the critical, warning
	 * and ok images. Every other code, including 0, gets the unknown image.
	 */
	public static String getSeveritySource(int statusCode, String contextPath) {
		String source = contextPath;
		if (!source.endsWith("/")) {
			source += "/";
		}

		switch (statusCode) {
		case 25:
			source += "images/criticalind_status.gif";
			break;

		case 20:
			source += "images/warning.gif";
			break;

		case 15:
			source += "images/okind_status.gif";
			break;

		default:
			source += "images/unknown.gif";
		}
		return source;
	}

	/**
	 * This function print out the debugging statement in a little nicer form
	 * than usual which uses the Category log4j framework
	 * 
	 * @param s_log
	 *            Category
	 * @param msg
	 *            String
	 * @param t
	 *            throwable
	 */
	public static final void logStackTrace(Category s_log, String msg,
			Throwable t) {
		// The buffer and stack text are built only when debug is enabled, so nothing is formatted
		// or written at other log levels.
		if (s_log.isDebugEnabled()) {
			StringBuffer err = new StringBuffer();
			err.append(msg);
			err.append("\n");
			StringWriter stack = new StringWriter();
			t.printStackTrace(new PrintWriter(stack));
			err.append(stack.toString());
			s_log.debug(err.toString());
		}
	}

	/**
	 * Returns the raw value, untrimmed unlike getDynPropValue. The result is null when the
	 * property is absent and "" when it is stored with a null value.
	 */
	public static String getPropValue(Connection conn, String target,
			String type, String propName) {
		Hashtable props = getPropValues(conn, target, type);
		if (props == null) {
			return null;
		}
		String value = (String) props.get(propName);
		return value;
	}

	public static String getPropValue(PageInfo pageInfo, String target,
			String type, String propName) {
		Hashtable props = getPropValues(pageInfo, target, type);
		if (props == null) {
			return null;
		}
		String value = (String) props.get(propName);
		return value;
	}

	public static String getPropValue(ServletContext context,
			HttpServletRequest request, String target, String type,
			String propName) {
		Hashtable props = getPropValues(context, request, target, type);
		if (props == null) {
			return null;
		}
		String value = (String) props.get(propName);
		return value;
	}

	/**
	 * Shares the cache key target + type + "propValues" with the servlet overload below, so either
	 * one fills the entry for the other. A missing repository connection returns null and caches
	 * nothing; any table from the query, even an empty one, is cached.
	 */
	public static Hashtable getPropValues(PageInfo pageInfo, String target,
			String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "propValues";
		Hashtable values = (Hashtable) cacheManager.getCachedObject(key);
		if (values == null) {
			Connection conn = getRepConnection(pageInfo);
			if (conn == null) {
				return values;
			}
			values = getPropValues(conn, target, type);
			if (values != null) {
				cacheManager
						.setCachedObject(key, values, CACHE_TIME);
			}
		}
		return values;
	}

	/**
	 * Same key and behaviour as the PageInfo overload, resolved from an explicit context and
	 * request.
	 */
	public static Hashtable getPropValues(ServletContext context,
			HttpServletRequest request, String target, String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "propValues";
		Hashtable values = (Hashtable) cacheManager.getCachedObject(key);
		if (values == null) {
			Connection conn = getRepConnection(context, request);
			if (conn == null) {
				return values;
			}
			values = getPropValues(conn, target, type);
			if (values != null) {
				cacheManager
						.setCachedObject(key, values, CACHE_TIME);
			}
		}
		return values;
	}

	/**
	 * Joins mgmt_targets to mgmt_target_properties on target_guid, so a target with no properties,
	 * or a name and type pair with no target, gives an empty table. A null connection returns an
	 * empty table. SQL failures are logged at debug level and return the rows read so far.
	 */
	public static Hashtable getPropValues(Connection conn, String target,
			String type) {
		Hashtable props = new Hashtable();

		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			if (conn == null) {
				return props;
			}
			String sql = "select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where tgt.target_name =? and tgt.target_type=? and tgt.target_guid=prop.target_guid";
			stmt = conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();) {
				String val = result.getString(2);
				// Null property values are stored as "" because Hashtable rejects null values.
				if (val == null) {
					val = "";
				}
				props.put(result.getString(1), val);
			}

		} catch (SQLException e) {
			logStackTrace(s_log, "ClusterUtil:getPropValues failed:", e);
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return props;
	}

	public static Vector getRacDBList(PageInfo pageInfo, String clusterName) {
		Connection conn = getRepConnection(pageInfo);
		return getRacDBList(conn, clusterName);
	}

	/**
	 * Calls emd_rac.get_cluster_db_list with the cluster name and the fixed types "cluster" and
	 * "rac_database", and collects column 1 of each cursor row. A null connection or SQLException
	 * returns the names gathered so far, possibly none.
	 */
	public static Vector getRacDBList(Connection conn, String clusterName) {
		Vector dbList = new Vector();
		OracleCallableStatement stmt = null;
		Exception ex = null;
		boolean transDone = false;
		ResultSet resultSet = null;
		try {
			if (conn == null) {
				return dbList;
			}
			stmt = (OracleCallableStatement) conn
					.prepareCall("begin emd_rac.get_cluster_db_list(?,?,?,?); end;");
			stmt.clearParameters();
			stmt.setString(1, clusterName);
			stmt.setString(2, "cluster");
			stmt.setString(3, "rac_database");
			// Out parameter 4 is a ref cursor read back with getCursor. Column 1
			// of each row is the database target name.
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.execute();
			resultSet = stmt.getCursor(4);
			while ((resultSet != null) && resultSet.next()) {
				String targetName = resultSet.getString(1);
				resultSet.getString(2);
				dbList.addElement(targetName);
			}
		} catch (SQLException e) {
			return dbList;
		} finally {
			JDBCUtil.close(stmt, resultSet);
		}
		return dbList;

	}

	/**
	 * DB-admin-only users get "" at once, without touching the cache or the repository. Otherwise
	 * the lookup is cached under name + type + "IsRacInstanceOrHost". A missing connection returns
	 * "" uncached. Any non-null parent, including "" when no membership was found, is cached for
	 * CACHE_TIME.
	 */
	public static String isRacInstanceOrHost(PageInfo pageInfo,
			String targetName, String targetType) {
		if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(),
				pageInfo.getServletRequest())) {
			return "";
		}
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "IsRacInstanceOrHost";
		String parent = (String) cacheManager.getCachedObject(key);
		if (parent == null) {
			Connection conn = getRepConnection(pageInfo);
			if (conn == null) {
				return "";
			}
			parent = isRacInstanceOrHost(conn, targetName, targetType);
			if (parent != null) {
				cacheManager.setCachedObject(key, parent,
						CACHE_TIME);
			}
		}
		return parent;
	}

	/**
	 * Looks up a membership row whose member is this target and whose composite type comes from
	 * getParentType, then returns the composite name from the first row. The result is "" for null
	 * arguments, no row or an SQL failure. Example: ("node1_db", "oracle_database") searches for
	 * rac_database composites, and a host searches for cluster composites. Any other type searches
	 * for composites of that same type.
	 */
	public static String isRacInstanceOrHost(Connection conn,
			String targetName, String targetType) {
		String parent = "";

		PreparedStatement stmt = null;
		Exception ex = null;
		ResultSet resultSet = null;
		try {
			if ((conn == null) || (targetName == null) || (targetType == null)) {
				return parent;
			}

			stmt = conn
					.prepareCall("select composite_target_name, composite_target_type, composite_target_guid, member_target_name, member_target_type, member_target_guid from mgmt_target_memberships where member_target_name=? and member_target_type=? and composite_target_type=?");
			stmt.clearParameters();
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			stmt.setString(3, getParentType(targetType));
			resultSet = stmt.executeQuery();
			if ((resultSet != null) && resultSet.next()) {
				parent = resultSet.getString(1);
			}
		} catch (SQLException e) {
			logStackTrace(s_log, "ClusterUtil:isRacInstanceOrHost:", e);
		} finally {
			JDBCUtil.close(stmt, resultSet);
		}
		return parent;

	}

	/**
	 * Runs the same membership query as isRacInstanceOrHost but returns {composite name, composite
	 * GUID} from columns 1 and 3 of the first row. Both entries stay "" when nothing is found or
	 * the lookup fails.
	 */
	public static String[] getRacOrClusterInfo(Connection conn,
			String targetName, String targetType) {
		String parentInfo[] = new String[2];
		parentInfo[0] = "";
		parentInfo[1] = "";

		PreparedStatement stmt = null;
		Exception ex = null;
		ResultSet resultSet = null;
		try {
			if ((conn == null) || (targetName == null) || (targetType == null)) {
				return parentInfo;
			}

			stmt = conn
					.prepareCall("select composite_target_name, composite_target_type, composite_target_guid, member_target_name, member_target_type, member_target_guid from mgmt_target_memberships where member_target_name=? and member_target_type=? and composite_target_type=?");
			stmt.clearParameters();
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			stmt.setString(3, getParentType(targetType));
			resultSet = stmt.executeQuery();
			if ((resultSet != null) && resultSet.next()) {
				parentInfo[0] = resultSet.getString(1);
				parentInfo[1] = resultSet.getString(3);
			}
		} catch (SQLException e) {
			logStackTrace(s_log, "ClusterUtil:getRacOrClusterInfo:", e);
		} finally {
			JDBCUtil.close(stmt, resultSet);
		}
		return parentInfo;

	}

	public static EMConnection getRepConnection(PageInfo pageInfo) {
		return getRepConnection(pageInfo.getServletContext(),
				pageInfo.getServletRequest());
	}

	/**
	 * Any exception while getting the ConnectionService or the connection, including a failed
	 * EMConnection cast, is logged at debug level and turned into a null return. Callers must
	 * therefore check for null.
	 */
	public static EMConnection getRepConnection(ServletContext context,
			HttpServletRequest request) {
		EMConnection conn = null;
		//no repository connection service available, cannot proceed further
		if (LoginUtil.isDBAdminOnly(context, request)) {
			return conn;
		}
		try {
			ConnectionService connSrv = (ConnectionService) ServiceUtil
					.getService(context, ConnectionService.class.getName());
			conn = (EMConnection) connSrv.getConnection(request);
		} catch (Exception e) {
			logStackTrace(s_log, "ClusterUtil:getRepConnection:", e);
		}
		return conn;
	}

	/**
	 * Cached under target + type + "Components". A missing connection returns null uncached; the
	 * Connection overload always returns a Vector, which is cached.
	 */
	public static Vector getComps(PageInfo pageInfo, String target, String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "Components";
		Vector comps = (Vector) cacheManager.getCachedObject(key);
		if (comps == null) {
			Connection conn = getRepConnection(pageInfo);
			if (conn == null) {
				return comps;
			}
			comps = getComps(conn, target, type);
			if (comps != null) {
				cacheManager.setCachedObject(key, comps,
						CACHE_TIME);
			}
		}
		return comps;
	}
	
	/**
	 * Maps each member of the composite to its NodeName property, keyed and sorted by member
	 * target name. A null or empty NodeName falls back to the member name itself, and members with
	 * no NodeName row are left out by the join. Any exception, including a null connection, is
	 * logged and an empty or partial map is returned.
	 */
	public static TreeMap getTgtToHostnameBinding(Connection conn, String target, String type) {
		TreeMap tgtNameToHostname = new TreeMap(); 
		PreparedStatement stmt = null;
		ResultSet result = null;
		String emd = null;
		try {
			stmt = conn
					.prepareStatement(
					"select m1.member_target_name, m2.property_value from mgmt_target_memberships m1, mgmt_target_properties m2 " +
					"where m2.target_guid=m1.member_target_guid and m1.composite_target_name= ? and m1.composite_target_type= ? and m2.property_name='NodeName'");
			stmt.setString(1, target);
			stmt.setString(2, type);
			for (result = stmt.executeQuery(); (result != null) && result.next();) {
				String targetName = result.getString(1);
				String hostName = result.getString(2);
				if (hostName==null || "".equals(hostName))
					hostName = targetName;
				tgtNameToHostname.put(targetName, hostName);
			}
		} catch (Exception e) {
			s_log.error(e.getMessage(), e);
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return tgtNameToHostname;
	}

	/**
	 * Returns member target names ordered by name, ignoring the member type column. Any exception,
	 * including a null connection, is logged and returns the names read so far.
	 */
	public static Vector getComps(Connection conn, String target, String type) {
		Vector comps = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;
		String emd = null;
		try {
			stmt = conn
					.prepareStatement("select member_target_name, member_target_type from mgmt_target_memberships where composite_target_name = ? and composite_target_type = ? order by member_target_name");
			stmt.setString(1, target);
			stmt.setString(2, type);
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();) {
				String comp = result.getString(1);
				comps.addElement(comp);
			}
		} catch (Exception e) {
			s_log.error(e.getMessage(), e);
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return comps;

	}

	/**
	 * Cached under target + type + "HostComponents"; it follows the same null-connection rule as
	 * getComps.
	 */
	public static Vector getHost4Comps(PageInfo pageInfo, String target,
			String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "HostComponents";
		Vector comps = (Vector) cacheManager.getCachedObject(key);
		if (comps == null) {
			Connection conn = getRepConnection(pageInfo);
			if (conn == null) {
				return comps;
			}
			comps = getHost4Comps(conn, target, type);
			if (comps != null) {
				cacheManager.setCachedObject(key, comps,
						CACHE_TIME);
			}
		}
		return comps;
	}

	/**
	 * Returns the host_name of each member target, one entry per member, so members on the same
	 * host give repeated names. The emd_url column is not used here. Exceptions are logged and the
	 * partial list is returned.
	 */
	public static Vector getHost4Comps(Connection conn, String target,
			String type) {
		Vector comps = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;
		String emd = null;
		try {
			stmt = conn
					.prepareStatement("select t.host_name, t.emd_url from mgmt_targets t, mgmt_target_memberships m where m.member_target_name = t.target_name and m.member_target_type= t.target_type and m.composite_target_name = ? and m.composite_target_type = ?");
			stmt.setString(1, target);
			stmt.setString(2, type);
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();) {
				String comp = result.getString(1);
				comps.addElement(comp);
			}
		} catch (Exception e) {
			s_log.error(e.getMessage(), e);
		} finally {
			JDBCUtil.close(stmt, result);
		}

		return comps;
	}

	public static String getParent(Connection conn, String target, String type) {
		return isRacInstanceOrHost(conn, target, type);
	}

	public static String getParent(PageInfo pageInfo, String target,
			String type) {
		return isRacInstanceOrHost(pageInfo, target, type);
	}

	/**
	 * Maps a composite type to its member type: rac_database to oracle_database and cluster to
	 * host. Other types come back unchanged, which makes this the inverse of getParentType.
	 */
	public static String getCompType(String type) {
		if (type.equals("rac_database")) {
			type = "oracle_database";
		}
		//Cluster- members are hosts
		else if (type.equals("cluster")) {
			type = "host";
		}
		return type;
	}

	/**
	 * Get the parent type from the child type
	 */
	public static String getParentType(String type) {
		// Maps a member type to its composite type: oracle_database to rac_database and host to
		// cluster. Any other type is returned as given.
		if (type.equals("oracle_database")) {
			type = "rac_database";
		}
		//Cluster- members are hosts
		else if (type.equals("host")) {
			type = "cluster";
		}
		return type;
	}

	public static boolean isClusterHost(PageInfo pageInfo, String targetName) {
		return isClusterHost(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), targetName);
	}

	/**
	 * Cached under name + "host" + "IsClusterHost". A non-empty cluster parent means true. With no
	 * repository connection it returns false and caches nothing; otherwise both outcomes are
	 * cached.
	 */
	public static boolean isClusterHost(ServletContext context,
			HttpServletRequest request, String targetName) {
		String targetType = "host";
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "IsClusterHost";
		Boolean isClusterHost = (Boolean) cacheManager.getCachedObject(key);
		if (isClusterHost == null) {

			Connection conn = getRepConnection(context, request);
			if (conn == null) {
				return false;
			}
			String parent = isRacInstanceOrHost(conn, targetName,
					targetType);
			if ((parent != null) && !parent.equals("")) {
				isClusterHost = new Boolean(true);
			} else {
				isClusterHost = new Boolean(false);
			}

			cacheManager.setCachedObject(key, isClusterHost,
					CACHE_TIME);
		}
		return isClusterHost.booleanValue();

	}

	public static String getNLSThroughput(PageInfo pageInfo, String thruput) {
		HttpServletRequest request = pageInfo.getServletRequest();
		return getNLSThroughput(request, thruput);
	}

	public static String getNLSThroughput(HttpServletRequest request,
			String thruput) {
		ResourceBundle racrb = NLSUtil.getBundle(
				RacCommonMsg.class.getName(), request);
		return getNLSThroughput(racrb, thruput);

	}

	/**
	 * Replaces four exact statistic names with their bundle labels: "user commits", "logons
	 * cumulative", "redo size" and "physical reads". Any other text, for example "parse count", is
	 * returned unchanged.
	 */
	public static String getNLSThroughput(ResourceBundle racrb, String thruput) {
		String nls = thruput;

		if (thruput.equals("user commits")) {
			nls = racrb.getString("TRANSACTIONS");
		} else if (thruput.equals("logons cumulative")) {
			nls = racrb.getString("LOGONS");
		} else if (thruput.equals("redo size")) {
			nls = racrb.getString("REDOSIZE");
		} else if (thruput.equals("physical reads")) {
			nls = racrb.getString("PHYREADS");
		}
		return nls;

	}

	public static String getNLSCCC(HttpServletRequest request, String ccc) {
		ResourceBundle racrb = NLSUtil.getBundle(
				RacCommonMsg.class.getName(), request);
		return getNLSCCC(racrb, ccc);

	}

	/**
	 * Each of the six recognised codes is also its own bundle key, as in "CRRATIO" to
	 * getString("CRRATIO"); unknown codes are returned unchanged.
	 */
	public static String getNLSCCC(ResourceBundle racrb, String ccc) {
		String nls = ccc;
		if (ccc.equals("CURRATIO")) {
			nls = racrb.getString("CURRATIO");
		} else if (ccc.equals("CRRATIO")) {
			nls = racrb.getString("CRRATIO");
		} else if (ccc.equals("PHYSICAL")) {
			nls = racrb.getString("PHYSICAL");
		} else if (ccc.equals("TOTAL")) {
			nls = racrb.getString("TOTAL");
		} else if (ccc.equals("AVGCURTIME")) {
			nls = racrb.getString("AVGCURTIME");
		} else if (ccc.equals("AVGCRTIME")) {
			nls = racrb.getString("AVGCRTIME");
		} else {
			return ccc;
		}
		return nls;

	}

	public static String getNLSHosts(HttpServletRequest request, String value) {
		ResourceBundle racrb = NLSUtil.getBundle(
				RacCommonMsg.class.getName(), request);
		return getNLSHosts(racrb, value);

	}

	/**
	 * "AVG", "MAX" and "MIN" map to the AVG_HOSTS, MAX_HOSTS and MIN_HOSTS bundle keys; other
	 * values pass through unchanged.
	 */
	public static String getNLSHosts(ResourceBundle racrb, String value) {
		String nls = value;
		if (value.equals("AVG")) {
			nls = racrb.getString("AVG_HOSTS");
		} else if (value.equals("MAX")) {
			nls = racrb.getString("MAX_HOSTS");
		} else if (value.equals("MIN")) {
			nls = racrb.getString("MIN_HOSTS");
		}
		return nls;

	}

	/**
	 * locate the host names and host machine EMD of all hosts where members
	 * of a RAC database are running.
	 * 
	 * @param target
	 *            RAC database name
	 * @param type
	 *            RAC database type
	 * @return a hash table with the name and EMD of each hosts, or null if
	 *         target, type or connSrv is null
	 */
	public static Hashtable locateRacHostNEMDs(ConnectionService connSrv,
			HttpServletRequest request, String target, String type) {
		Hashtable hostNemds = new Hashtable();
		if ((target != null) && (type != null) && (connSrv != null)) {
			Connection conn = null;
			PreparedStatement stmt = null;
			ResultSet result = null;
			try {
				// A null request makes it use the service's private connection rather than the
				// request's connection.
				if (request == null) {
					conn = connSrv.getPrivateConnection();
				} else {
					conn = connSrv.getConnection(request);
				}

				stmt = conn
						.prepareStatement("select t.host_name, t.emd_url from mgmt_targets t, mgmt_target_memberships m where m.member_target_name = t.target_name and m.member_target_type= t.target_type and m.composite_target_name = ? and m.composite_target_type = ?");
				stmt.setString(1, target);
				stmt.setString(2, type);
				for (result = stmt.executeQuery(); (result != null)
						&& result.next();) {
					String host = result.getString(1);
					String emdUrl = result.getString(2);
					// Rows with a null host or URL are skipped. Because the table is keyed by
					// host, a later member on the same host replaces the earlier EMDClient.
					if ((host != null) && (emdUrl != null)) {
						EMDClient emd = EMDClient.createRemoteEMDClient(emdUrl);
						if (emd != null) {
							hostNemds.put(host, emd);
						}
					}
				}

			} catch (Exception e) {
				// Any failure, including a null connection or EMDClient creation error, is logged
				// at debug level and the hosts found so far are returned.
				ClusterUtil.logStackTrace(s_log,
						"RacTargetUtil:locateRacHostNEMDs:", e);
			} finally {
				JDBCUtil.close(conn, stmt, result);
			}
			return hostNemds;
		} else {
			return null;
		}
	}

	/**
	 * retrieve host names and its EMD info for a given RAC database
	 * 
	 * @param conn
	 *            connection to the repository
	 * @param target
	 *            name of RAC database
	 * @param type
	 *            RAC database type
	 * @return a hashtable which maps the host EMD url to the host name
	 */
	public static Hashtable locateRacEMDNHosts(Connection conn, String target,
			String type) {

		Hashtable hostNemds = new Hashtable();
		if ((target != null) && (type != null) && (conn != null)) {
			PreparedStatement stmt = null;
			ResultSet result = null;
			try {
				// Each member is joined to the host target that shares its host_name. Keying by
				// emd_url means members reached through the same URL collapse into one entry, and
				// the last row read wins.
				stmt = conn
						.prepareStatement("select h.target_name, t.emd_url from mgmt_targets t, mgmt_target_memberships m, mgmt_targets h where m.member_target_name = t.target_name and m.member_target_type= t.target_type and m.composite_target_name =? and m.composite_target_type =? and h.host_name=t.host_name and h.target_type='host'");
				stmt.setString(1, target);
				stmt.setString(2, type);
				for (result = stmt.executeQuery(); (result != null)
						&& result.next();) {
					String host = result.getString(1);
					String emdUrl = result.getString(2);
					if ((host != null) && (emdUrl != null)) {
						hostNemds.put(emdUrl, host);
					}
				}

			} catch (Exception e) {
				ClusterUtil.logStackTrace(s_log,
						"RacTargetUtil:locateRacEMDNHosts:", e);
			} finally {
				JDBCUtil.close(stmt, result);
			}
			return hostNemds;
		} else {
			return null;
		}
	}

	/**
	 * The cache key includes instName. For a rac_database it first builds "racdb_[INST]orcl1" as
	 * an oracle_database and resolves that through getRacInstTargetName to the repository instance
	 * target. It then finds the host target sharing that target's host_name, where the last
	 * non-null row wins. When nothing is found, the instance name itself is returned and not
	 * cached.
	 */
	public static String getHostTargetFromInstName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			String instName) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + instName + "hostTargetNameFromInst";
		String hostTargetName = (String) cacheManager.getCachedObject(key);
		if (hostTargetName == null) {
			if (targetType.equals("rac_database")) {
				targetName = targetName + RAC_INST_PATTERN + instName;
				targetType = "oracle_database";
			}
			String instTargetName = getRacInstTargetName(context, request,
					targetName, targetType);
			String sql = "select t1.target_name from mgmt_targets t1, mgmt_targets t2 where t1.host_name=t2.host_name and t2.target_name=? and t2.target_type='oracle_database'  and t1.target_type='host'";
			OracleConnection conn = null;
			PreparedStatement stmt = null;
			ResultSet result = null;
			try {
				conn = ClusterUtil.getRepConnection(context, request);
				if (conn != null) {
					stmt = conn.prepareCall(sql);
					stmt.clearParameters();
					stmt.setString(1, instTargetName);
					for (result = stmt.executeQuery(); (result != null)
							&& result.next();) {
						String name = result.getString(1);
						if (name != null) {
							hostTargetName = name;
						}
					}

				}

			} catch (SQLException e) {
				ClusterUtil.logStackTrace(s_log,
						"RacTargetUtil:getRacInstTargetName:", e);
			} finally {
				JDBCUtil.close(conn, stmt, result);
			}
		}
		// This also runs on a cache hit, so each hit stores the value again with a fresh
		// CACHE_TIME.
		if (hostTargetName != null) {
			cacheManager.setCachedObject(key, hostTargetName,
					CACHE_TIME);
		} else {
			hostTargetName = instName;
		}

		return hostTargetName;
	}

	public static String getDBMetadataVersion(PageInfo pageInfo,
			String targetName, String targetType) {
		EMConnection conn = ClusterUtil.getRepConnection(pageInfo);
		return getDBMetadataVersion(conn, targetName, targetType);
	}

	/**
	 * Returns type_meta_ver for the target, or "1.0" when there is no row or any exception occurs,
	 * such as a null connection. A row with a null version returns null.
	 */
	public static String getDBMetadataVersion(EMConnection repConn,
			String targetName, String targetType) {
		String metadataVersion = "1.0";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			stmt = repConn
					.prepareStatement("select type_meta_ver from mgmt_targets where target_name = ? and target_type = ?");
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			rs = stmt.executeQuery();
			if (rs.next()) {
				metadataVersion = rs.getString(1);
			}

		} catch (Exception ex) {
			s_log.error(ex, ex);
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return metadataVersion;
	}

	/**
	 * Rewrites query parameters whose names are keys in props and keeps the others in their
	 * original order. Tokens without "=" are dropped, and names in props that are absent from the
	 * URL are not added. Example: "page?target=a&type=b" with {type=c} gives
	 * "page?target=a&type=c". Without a "?", the whole string is treated as the query. Replacement
	 * values are inserted as given, with no encoding.
	 */
	public static String replaceUrl(String URL, HashMap props) {
		if ((props == null) || (props.size() == 0)) {
			return URL;
		}

		int qInd = URL.indexOf('?');
		String queryString = URL;
		if (qInd != -1) {
			queryString = URL.substring(qInd + 1);
		}

		StringBuffer newURL = new StringBuffer();
		StringTokenizer tokenizer = new StringTokenizer(queryString, "&");
		while (tokenizer.hasMoreTokens()) {
			String paramNvalue = tokenizer.nextToken().trim();
			int ind = paramNvalue.indexOf("=");
			if (ind != -1) {
				String param = paramNvalue.substring(0, ind);
				String value = paramNvalue.substring(ind + 1);
				if (props.containsKey(param)) {
					value = (String) props.get(param);
				}
				if (newURL.length() != 0) {
					newURL.append("&");
				}
				newURL.append(param + "=" + value);

			}

		}

		if (qInd != -1) {
			newURL = new StringBuffer(URL.substring(0, qInd) + "?"
					+ newURL.toString());
		}
		return newURL.toString();
	}

	/**
	 * Cached under target + type + "property_display_names". It maps each property name to a label
	 * localized from its display name and NLS id, using the definitions for the target's
	 * type_meta_ver. With no repository connection it returns null uncached. After an SQL failure
	 * the partial table is still cached.
	 */
	public static Hashtable getPropDisplayNames(ServletContext context,
			HttpServletRequest request, String target, String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "property_display_names";
		Hashtable props = (Hashtable) cacheManager.getCachedObject(key);
		if (props == null) {
			Connection conn = getRepConnection(context, request);
			if (conn == null) {
				return props;
			}
			props = new Hashtable();

			PreparedStatement stmt = null;
			ResultSet result = null;
			try {
				if (conn == null) {
					return props;
				}
				String sql = "select d.property_name, d.property_display_name, d.property_display_nlsid from mgmt_target_prop_defs d, mgmt_targets t where d.target_type=t.target_type and "
						+ "d.type_meta_ver = t.type_meta_ver and t.target_name=? and t.target_type=?";
				stmt = conn.prepareCall(sql);
				stmt.clearParameters();
				stmt.setString(1, target);
				stmt.setString(2, type);
				for (result = stmt.executeQuery(); (result != null)
						&& result.next();) {
					String name = result.getString(1);
					String displayName = result.getString(2);
					String displayNlsid = result.getString(3);
					String displayLabel = TargetMetricUtil
							.getLocalizedLabel(request, type, displayName,
									displayNlsid);
					props.put(name, displayLabel);
				}
			} catch (SQLException e) {
				logStackTrace(s_log, "ClusterUtil:getPropValues failed:", e);
			} finally {
				JDBCUtil.close(stmt, result);
			}
			if (props != null) {
				cacheManager.setCachedObject(key, props,
						CACHE_TIME);
			}
		}
		return props;
	}

	/*
	 * This method obtains the DbType property of the target from the
	 * repository and returns it, or "Database Centric" if no DbType property
	 * is found.
	 */
	public static String getPropValueForDbType(ServletContext context,
			HttpServletRequest request, String target, String type) {
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				context, "oracle.sysman.emSDK.svc.cache.CacheManager");

		String key = target + type + "property_db_type_services";
		String dbTypeValue = (String) cacheManager.getCachedObject(key);
		// An empty cached value counts as a miss, although the default applied below means a
		// freshly cached value is never empty.
		if ((dbTypeValue == null) || ("".equals(dbTypeValue))) {
			Connection conn = getRepConnection(context, request);
			if (conn == null) {
				return dbTypeValue;
			}

			PreparedStatement stmt = null;
			ResultSet result = null;
			try {
				if (conn == null) {
					return dbTypeValue;
				}
				String sql = "select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where tgt.target_name =? and tgt.target_type=? and tgt.target_guid=prop.target_guid and prop.property_name = ?";
				stmt = conn.prepareStatement(sql);
				stmt.setString(1, target);
				stmt.setString(2, type);
				stmt.setString(3, RAC_DBPROP_DBTYPE);
				result = stmt.executeQuery();
				if ((result != null) && result.next()) {
					dbTypeValue = result.getString(2);
				}
			} catch (SQLException e) {
				logStackTrace(s_log,
						"RacTargetUtil:getPropValueForDbType failed:", e);
			} finally {
				JDBCUtil.close(stmt, result);
			}
			// A missing, null or empty DbType becomes "Database Centric", and that default is
			// cached like a stored value.
			if ((dbTypeValue == null) || ("".equals(dbTypeValue))) {
				dbTypeValue = "Database Centric";
			}
			if (dbTypeValue != null) {
				cacheManager.setCachedObject(key, dbTypeValue,
						CACHE_TIME);
			}
		}

		return dbTypeValue;
	}

	/**
	 * input format is "this stuff ( that stuff)" returns "this stuff", so the
	 * spaces on each side are trimmed
	 */
	public static String getOutBracket(String toBeParsed) {
		String out = toBeParsed;
		int ind = toBeParsed.indexOf("(");
		if (ind != -1) {
			out = toBeParsed.substring(0, ind);
			out = out.trim();
		}
		return out;
	}

	/**
	 * input format is "this stuff ( that stuff)" returns "that stuff", so the
	 * spaces on each side are trimmed
	 */
	public static String getInBracket(String toBeParsed) {
		String in = toBeParsed;
		int ind = toBeParsed.indexOf("(");
		// The end index drops the last character whatever it is, so the text is expected to close
		// with ")": "name ( id )" gives "id".
		if (ind != -1) {
			in = toBeParsed.substring(ind + 1, toBeParsed.length() - 1);
			in = in.trim();

		}
		return in;
	}

	/**
	 * Example: "host1:1521" gives "host1"; text without a colon is returned as given, untrimmed.
	 */
	public static String getBeforeColon(String toBeParsed) {
		return getBeforeDelimiter(toBeParsed, ":");
	}

	/**
	 * returns the trimmed text before the first delimiter, or the input
	 * unchanged if the delimiter is not found
	 */
	public static String getBeforeDelimiter(String toBeParsed, String delimiter) {
		String out = toBeParsed;
		int ind = toBeParsed.indexOf(delimiter);
		if (ind != -1) {
			out = toBeParsed.substring(0, ind);
			out = out.trim();
		}
		return out;
	}

	/**
	 * Example: "host1: 1521" gives "1521"; only the first colon splits, so "a:b:c" gives "b:c".
	 */
	public static String getAfterColon(String toBeParsed) {
		return getAfterDelimiter(toBeParsed, ":");
	}

	/**
	 * returns the trimmed text after the first delimiter, or the input
	 * unchanged if the delimiter is not found
	 */
	public static String getAfterDelimiter(String toBeParsed, String delimiter) {
		String in = toBeParsed;
		int ind = toBeParsed.indexOf(delimiter);
		if (ind != -1) {
			in = toBeParsed.substring(ind + 1);
			in = in.trim();
		}
		return in;
	}

	/**
	 * Sums the current APPLY_COUNT, CAPTURE_COUNT and PROP_COUNT values of streams_processes_count
	 * for the target, then returns true when the sum is above 0. Metric rows must match the
	 * target's type_meta_ver, and a category property of ' ' on the metric matches any target
	 * value. NVL makes an empty match give 0, and getInt converts the sum to an int. Any
	 * exception, including a null connection, is logged and returns false.
	 */
	public static boolean isStreamsSetup(Connection conn, String target,
			String type) {
		PreparedStatement stmt = null;
		ResultSet result = null;
		String emd = null;
		int count = 0;
		try {
			stmt = conn
					.prepareStatement("select NVL(sum(r.value), 0) from mgmt_current_metrics r, "
							+ "(select target_name, target_type, target_guid, "
							+ "         TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, "
							+ "         CATEGORY_PROP_4, CATEGORY_PROP_5 from mgmt_targets where target_name =? and target_type = ?) t, "
							+ "(select metric_column,metric_guid, "
							+ "         TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, "
							+ "         CATEGORY_PROP_4, CATEGORY_PROP_5 from mgmt_metrics where target_type = ? and metric_name = 'streams_processes_count' and metric_column in ('APPLY_COUNT', 'CAPTURE_COUNT', 'PROP_COUNT')) m "
							+ "where r.target_guid = t.target_guid and r.metric_guid = m.metric_guid and  m.type_meta_ver = t.type_meta_ver  "
							+ "AND (m.category_prop_1 = t.category_prop_1 OR "
							+ "                    m.category_prop_1 = ' ') "
							+ "           AND (m.category_prop_2 = t.category_prop_2 OR "
							+ "                   m.category_prop_2 = ' ') "
							+ "           AND (m.category_prop_3 = t.category_prop_3 OR "
							+ "                   m.category_prop_3 = ' ')  "
							+ "           AND (m.category_prop_4 = t.category_prop_4 OR "
							+ "                   m.category_prop_4 = ' ') "
							+ "           AND (m.category_prop_5 = t.category_prop_5 OR "
							+ "                   m.category_prop_5 = ' ') ");

			s_log
					.debug("## streams setup sql:select NVL(sum(r.value), 0) from mgmt_current_metrics r, "
							+ "(select target_name, target_type, target_guid, "
							+ "         TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, "
							+ "         CATEGORY_PROP_4, CATEGORY_PROP_5 from mgmt_targets where target_name =? and target_type = ?) t, "
							+ "(select metric_column,metric_guid, "
							+ "         TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, "
							+ "         CATEGORY_PROP_4, CATEGORY_PROP_5 from mgmt_metrics where target_type = ? and metric_name = 'streams_processes_count' and metric_column in ('APPLY_COUNT', 'CAPTURE_COUNT', 'PROP_COUNT')) m "
							+ "where r.target_guid = t.target_guid and r.metric_guid = m.metric_guid and  m.type_meta_ver = t.type_meta_ver  "
							+ "AND (m.category_prop_1 = t.category_prop_1 OR "
							+ "                    m.category_prop_1 = ' ') "
							+ "           AND (m.category_prop_2 = t.category_prop_2 OR "
							+ "                   m.category_prop_2 = ' ') "
							+ "           AND (m.category_prop_3 = t.category_prop_3 OR "
							+ "                   m.category_prop_3 = ' ')  "
							+ "           AND (m.category_prop_4 = t.category_prop_4 OR "
							+ "                   m.category_prop_4 = ' ') "
							+ "           AND (m.category_prop_5 = t.category_prop_5 OR "
							+ "                   m.category_prop_5 = ' ') ");
			// The type is bound twice, once to filter the target and once to filter the metric
			// definitions.
			stmt.setString(1, target);
			stmt.setString(2, type);
			stmt.setString(3, type);
			for (result = stmt.executeQuery(); (result != null)
					&& result.next();) {
				count = result.getInt(1);
			}
		} catch (Exception e) {
			s_log.error(e.getMessage(), e);
		} finally {
			JDBCUtil.close(stmt, result);
		}
		return count > 0;
	}
	
	  /**
	   * Builds a row with a critical-count link, a 10-pixel spacer and a warning-count link. Each
	   * link shows its count, carries a short description formatted from the SDK bundle with that
	   * count, and is colored by the shared style. A link only gets a destination, from
	   * RacTargetNode.getAlertsURL with "critical" or "warning", when its count is above 0.
	   */
	  public static RowLayoutBean getAlertsRow(HttpServletRequest request, String targetName, String targetType, int warnAlerts, int critAlerts)
	  {
	    ResourceBundle sdkRB = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

	    String shortDesc = null;

	    RowLayoutBean alertsRow = new RowLayoutBean();

	    LinkBean critAlertsLink = new LinkBean();
	    alertsRow.addIndexedChild(critAlertsLink);
	    critAlertsLink.setText(String.valueOf(critAlerts));
	    shortDesc = MessageFormat.format(sdkRB.getString("CRITICAL_ALERTS_SHORT_DESC"), new Object[] { String.valueOf(critAlerts) });
	    critAlertsLink.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	    critAlertsLink.setInlineStyle(getCriticalStyle());
	    if (critAlerts > 0)
	    {
	      critAlertsLink.setDestination(RacTargetNode.getAlertsURL(request, targetName, targetType, "critical"));
	    }

	    SpacerBean spacer = new SpacerBean();
	    spacer.setWidth(10);
	    alertsRow.addIndexedChild(spacer);

	    LinkBean warnAlertsLink = new LinkBean();
	    alertsRow.addIndexedChild(warnAlertsLink);
	    warnAlertsLink.setText(String.valueOf(warnAlerts));
	    shortDesc = MessageFormat.format(sdkRB.getString("WARNING_ALERTS_SHORT_DESC"), new Object[] { String.valueOf(warnAlerts) });
	    warnAlertsLink.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	    warnAlertsLink.setInlineStyle(getWarningStyle());
	    if (warnAlerts > 0)
	    {
	      warnAlertsLink.setDestination(RacTargetNode.getAlertsURL(request, targetName, targetType, "warning"));
	    }

	    return alertsRow;
	  }

	  public static RowLayoutBean getOneRow(HttpServletRequest request, String targetName, String targetType, String rowValue)
	  {
	    return getOneRow(request, targetName, targetType, rowValue, null, null);
	  }

	  public static RowLayoutBean getOneRow(HttpServletRequest request, String targetName, String targetType, String rowValue, String rowDest)
	  {
	    return getOneRow(request, targetName, targetType, rowValue, rowDest, null);
	  }

	  /**
	   * Builds a row holding one link with rowValue as its text. The short description and
	   * destination are set only when given, so null values produce a plain, non-navigating link.
	   */
	  public static RowLayoutBean getOneRow(HttpServletRequest request, String targetName, String targetType, String rowValue, String rowDest, String rowDesc)
	  {
	    RowLayoutBean oneRow = new RowLayoutBean();

	    LinkBean oneLink = new LinkBean();
	    oneRow.addIndexedChild(oneLink);
	    oneLink.setText(rowValue);
	    if (rowDesc != null) {
	      oneLink.setAttributeValue(UIConstants.SHORT_DESC_ATTR, rowDesc);
	    }
	    if (rowDest != null)
	    {
	      oneLink.setDestination(rowDest);
	    }

	    return oneRow;
	  }

	  /**
	   * Lays out the total count, a spacer and "(", then for each nonzero category in the order
	   * down, error, unreachable, blacked out, agent down, unknown and up, an availability icon
	   * and a count link. Every link points to dest when dest is non-null, and the total only
	   * links when it is above 0. Each category passes its own code to both the icon source and
	   * the label lookup, so icon and tooltip agree. Example: 4 members with 3 up and 1 down gives
	   * "4 ( [down]1 [up]3 )".
	   */
	  public static RowLayoutBean getMembersRow(PageInfo pageInfo, String targetName, String targetType, String dest, int numMembers, int numUp, int numDown, int numError, int numUnreachable, int numBlackedOut, int numAgentDown, int numUnknown)
	  {
	    ServletContext context = pageInfo.getServletContext();
	    HttpServletRequest request = pageInfo.getServletRequest();

	    String shortDesc = null;

	    RowLayoutBean membersRow = new RowLayoutBean();

	    SpacerBean spacer = null;

	    LinkBean numMembersLink = new LinkBean();
	    membersRow.addIndexedChild(numMembersLink);
	    numMembersLink.setText(String.valueOf(numMembers));
	    if ((numMembers > 0) && (dest != null))
	    {
	      numMembersLink.setDestination(dest);
	    }

	    spacer = new SpacerBean();
	    spacer.setWidth(5);
	    membersRow.addIndexedChild(spacer);

	    StyledTextBean openingPar = new StyledTextBean("(", "OraDataText");
	    membersRow.addIndexedChild(openingPar);

	    if (numDown > 0)
	    {
	      ImageBean downImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(0));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 0);
	      downImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(downImage);

	      LinkBean numDownLink = new LinkBean();
	      membersRow.addIndexedChild(numDownLink);
	      numDownLink.setText(String.valueOf(numDown));
	      numDownLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numDownLink.setDestination(dest);
	      }
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numError > 0)
	    {
	      ImageBean errorImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(2));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 2);
	      errorImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(errorImage);

	      LinkBean numErrorLink = new LinkBean();
	      membersRow.addIndexedChild(numErrorLink);
	      numErrorLink.setText(String.valueOf(numError));
	      numErrorLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numErrorLink.setDestination(dest);
	      }
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numUnreachable > 0)
	    {
	      ImageBean unreachableImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(4));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 4);
	      unreachableImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(unreachableImage);

	      LinkBean numUnreachableLink = new LinkBean();
	      membersRow.addIndexedChild(numUnreachableLink);
	      numUnreachableLink.setText(String.valueOf(numUnreachable));
	      numUnreachableLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numUnreachableLink.setDestination(dest);
	      }
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numBlackedOut > 0)
	    {
	      ImageBean blackedOutImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(5));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 5);
	      blackedOutImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(blackedOutImage);

	      LinkBean numBlackedOutLink = new LinkBean();
	      membersRow.addIndexedChild(numBlackedOutLink);
	      numBlackedOutLink.setText(String.valueOf(numBlackedOut));
	      numBlackedOutLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numBlackedOutLink.setDestination(dest);
	      }
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numAgentDown > 0)
	    {
	      ImageBean agentDownImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(3));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 3);
	      agentDownImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(agentDownImage);

	      LinkBean numAgentDownLink = new LinkBean();
	      membersRow.addIndexedChild(numAgentDownLink);
	      numAgentDownLink.setText(String.valueOf(numAgentDown));
	      numAgentDownLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numAgentDownLink.setDestination(dest);
	      }
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numUnknown > 0)
	    {
	      ImageBean unknownImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(6));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 6);
	      unknownImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(unknownImage);

	      LinkBean numUnknownLink = new LinkBean();
	      membersRow.addIndexedChild(numUnknownLink);
	      numUnknownLink.setText(String.valueOf(numUnknown));
	      numUnknownLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numUnknownLink.setDestination(dest);
	      }
	      // Each category except the final up entry adds a trailing spacer, so no gap is left
	      // before ")".
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numUp > 0)
	    {
	      ImageBean upImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(1));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 1);
	      upImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(upImage);

	      LinkBean numUpLink = new LinkBean();
	      membersRow.addIndexedChild(numUpLink);
	      numUpLink.setText(String.valueOf(numUp));
	      numUpLink.setStyleClass("OraDataText");
	      if (dest != null)
	      {
	        numUpLink.setDestination(dest);
	      }
	    }

	    StyledTextBean closingPar = new StyledTextBean(")", "OraDataText");
	    membersRow.addIndexedChild(closingPar);

	    return membersRow;
	  }
	  
	  /**
	   * Returns crsStatus only when status is 1; any other status is returned unchanged. Example:
	   * (1, 0) gives 0, while (4, 1) gives 4.
	   */
	  public static int getCRSStatus(int status, int crsStatus) {
		  if (status==1)
			  return crsStatus;
		  else
			  return status;
	  }

	  /**
	   * Starts with a link whose text is the availability label for crsStatus and which points to
	   * the cluster sitemap with the request's target and type appended and the "#instances"
	   * anchor. Counts follow in the order up, down, unreachable, error, blacked out, agent down
	   * and unknown. These count links have no destination, and spacers follow every entry except
	   * unknown. The parentheses use OraInstructionText, where getMembersRow uses OraDataText.
	   */
	  public static FlowLayoutBean getCRSMembersRow(PageInfo pageInfo, String targetName, String targetType, int crsStatus, int numUp, int numDown, int numError, int numUnreachable, int numBlackedOut, int numAgentDown, int numUnknown)
	  {
	    ServletContext context = pageInfo.getServletContext();
	    HttpServletRequest request = pageInfo.getServletRequest();

	    String shortDesc = null;

	    FlowLayoutBean membersRow = new FlowLayoutBean();

	    SpacerBean spacer = null;

	    LinkBean statusLink = new LinkBean();
	    membersRow.addIndexedChild(statusLink);
	    String status = MetricUtil.getAvailabilityLabel(request, crsStatus);
	    statusLink.setText(status);
	    String statusDest = request.getContextPath()+"/console/rac/cluster/racClusterSitemap";
	    // The destination gets the target and type parameters through ParamUtil.appendParams
	    // before the anchor is added, so the anchor ends up after the query string.
	    statusDest = ParamUtil.appendParams(statusDest, "target,type", request);
	    statusDest = statusDest + "#instances";
	    statusLink.setDestination(statusDest);

	    spacer = new SpacerBean();
	    spacer.setWidth(5);
	    membersRow.addIndexedChild(spacer);

	    StyledTextBean openingPar = new StyledTextBean("(", "OraInstructionText");
	    membersRow.addIndexedChild(openingPar);

	    if (numUp > 0)
	    {
	      ImageBean upImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(1));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 1);
	      upImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(upImage);

	      LinkBean numUpLink = new LinkBean();
	      membersRow.addIndexedChild(numUpLink);
	      numUpLink.setText(String.valueOf(numUp));

	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numDown > 0)
	    {
	      ImageBean downImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(0));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 0);
	      downImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(downImage);

	      LinkBean numDownLink = new LinkBean();
	      membersRow.addIndexedChild(numDownLink);
	      numDownLink.setText(String.valueOf(numDown));
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numUnreachable > 0)
	    {
	      ImageBean unreachableImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(4));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 4);
	      unreachableImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(unreachableImage);

	      LinkBean numUnreachableLink = new LinkBean();
	      membersRow.addIndexedChild(numUnreachableLink);
	      numUnreachableLink.setText(String.valueOf(numUnreachable));

	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numError > 0)
	    {
	      ImageBean errorImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(2));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 2);
	      errorImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(errorImage);

	      LinkBean numErrorLink = new LinkBean();
	      membersRow.addIndexedChild(numErrorLink);
	      numErrorLink.setText(String.valueOf(numError));
	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numBlackedOut > 0)
	    {
	      ImageBean blackedOutImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(5));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 5);
	      blackedOutImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(blackedOutImage);

	      LinkBean numBlackedOutLink = new LinkBean();
	      membersRow.addIndexedChild(numBlackedOutLink);
	      numBlackedOutLink.setText(String.valueOf(numBlackedOut));

	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numAgentDown > 0)
	    {
	      ImageBean agentDownImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(3));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 3);
	      agentDownImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(agentDownImage);

	      LinkBean numAgentDownLink = new LinkBean();
	      membersRow.addIndexedChild(numAgentDownLink);
	      numAgentDownLink.setText(String.valueOf(numAgentDown));

	      spacer = new SpacerBean();
	      spacer.setWidth(5);
	      membersRow.addIndexedChild(spacer);
	    }

	    if (numUnknown > 0)
	    {
	      ImageBean unknownImage = new ImageBean(EMServletUtil.getContextPath(context) + MetricUtil.getAvailShortIconSource(6));
	      shortDesc = MetricUtil.getAvailabilityLabel(request.getLocale(), 6);
	      unknownImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR, shortDesc);
	      membersRow.addIndexedChild(unknownImage);

	      LinkBean numUnknownLink = new LinkBean();
	      membersRow.addIndexedChild(numUnknownLink);
	      numUnknownLink.setText(String.valueOf(numUnknown));
	    }

	    StyledTextBean closingPar = new StyledTextBean(")", "OraInstructionText");
	    membersRow.addIndexedChild(closingPar);

	    return membersRow;
	  }

	  /**
	   * Built on the first call and then shared by every caller, including the alert links;
	   * changing the returned style changes it everywhere.
	   */
	  public static CSSStyle getInformationStyle()
	  {
	    if (s_informationStyle == null)
	    {
	      CSSStyle style = new CSSStyle();
	      style.setProperty("color", "#6699cc");
	      s_informationStyle = style;
	    }
	    return s_informationStyle;
	  }

	  /**
	   * Shared by every warning-count link built by getAlertsRow; callers must not modify it.
	   */
	  public static CSSStyle getWarningStyle()
	  {
	    if (s_warningStyle == null)
	    {
	      CSSStyle style = new CSSStyle();
	      style.setProperty("color", "#ff9900");
	      s_warningStyle = style;
	    }
	    return s_warningStyle;
	  }

	  /**
	   * Shared by every critical-count link built by getAlertsRow; callers must not modify it.
	   */
	  public static CSSStyle getCriticalStyle()
	  {
	    if (s_criticalStyle == null)
	    {
	      CSSStyle style = new CSSStyle();
	      style.setProperty("color", "#ff0000");
	      s_criticalStyle = style;
	    }
	    return s_criticalStyle;
	  }

	  /**
	   * Shared bold text style built once with four properties; as with the other getters, the
	   * same object is returned on each call.
	   */
	  public static CSSStyle getBoldStyle()
	  {
	    if (s_boldStyle == null)
	    {
	      CSSStyle style = new CSSStyle();
	      style.setProperty("font-family", "Arial, Helvetica, Geneva, sans-serif");
	      style.setProperty("font-weight", "bold");
	      style.setProperty("font-size", "10pt");
	      style.setProperty("text-align", "left");
	      s_boldStyle = style;
	    }
	    return s_boldStyle;
	  }

	  /**
	   * Back the style getters; each stays null until its getter is first called.
	   */
	  private static CSSStyle s_informationStyle = null;
	  private static CSSStyle s_warningStyle = null;
	  private static CSSStyle s_criticalStyle = null;
	  private static CSSStyle s_boldStyle = null;

	 /**
	  * Shared by populateInstTable and populateInstNumToNameTable, which depend on column 1 being
	  * instance_number and column 2 instance_name. The field is public and not final, so a change
	  * here affects both.
	  */
	 public static String instQuery = "select instance_number, instance_name from gv$instance order by inst_id"; 
	
	/**
	 * Shared logger for this class; logStackTrace writes to it only at debug level.
	 */
	public static Category s_log = Category.getInstance("db.rac");
	/**
	 * Lifetime passed to every setCachedObject call in this class.
	 */
	public static final long CACHE_TIME = 900000;
}
