package oracle.sysman.emo.rac.mbrfrsh;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

/**
 * Static helpers that read targets, their properties and their memberships from the repository
 * tables. Each method prepares and closes its own statement, but the connection belongs to the
 * caller and is never closed here.
 */
public class MemberRefreshREPUtil
{
  private static final Category s_log = Category.getInstance("Console.DB.RAC");

  /**
   *  get target and the memberships and properties of it
   * @param conn Connection instance to Repository
   * @param type type of the target to get
   * @param name name of the target to get
   * @return the target instance found, NULL if not found
   */
  public static TargetInstance getTargetFromRep(Connection conn, String type, String name) throws SQLException, SAXException
  {
    // Convenience overload that loads both the properties and the memberships of the target.
    return getTargetFromRep(conn, type, name, true, true);
  }
  /**
   *  get target with given type & name and/or the  memberships of that target &/or it's all properties
   * @param conn Connection instance to EMREP
   * @param type type of the target to get
   * @param name name of the target to get
   * @param property true if should return all properties of this target
   * @param membership true if should return all memberships of this target
   * @return the target instance found, NULL if not found
   */
  public static TargetInstance getTargetFromRep(Connection conn, String type, String name, boolean property, boolean membership) throws SQLException, SAXException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    TargetInstance tgt = null;
    String guid, displayName, typeDisplayName;

    try
    {
      stmt = conn.prepareStatement(MemberRefreshSQLs.getTarget);
      stmt.setString(1, type);
      stmt.setString(2, name);

      // The SQL text and bound values are written to the log only when INFO is enabled for the
      // category.
      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info(" - MemberRefreshREPUtil.getTargetFromRep - /* OEM_SQL */ "+MemberRefreshSQLs.getTarget);
        s_log.info(" - MemberRefreshREPUtil.getTargetFromRep - bound value 1: "+type);
        s_log.info(" - MemberRefreshREPUtil.getTargetFromRep - bound value 2: "+name);
      }

      result = stmt.executeQuery();
      // Only the first matching row is read. If no row matches, tgt stays null and no property or
      // membership query runs.
      if (result.next())
      {
        tgt = new TargetInstance(type, name);

        guid = result.getString(1);
        displayName = result.getString(2);
        typeDisplayName = result.getString(3);

        // setDisplayName is called only with a non-blank value; a null or whitespace-only column
        // is ignored.
        if ((displayName != null) && !(displayName.trim().equals("")))
          tgt.setDisplayName(displayName);

        if ((typeDisplayName != null) && !(typeDisplayName.trim().equals("")))
          tgt.setTypeDisplayName(typeDisplayName);

        // The guid from this row is passed on, so the properties are read by GUID. A null or blank
        // guid makes getPropertiesOfTarget fall back to the type/name query.
        if (property)
          MemberRefreshREPUtil.getPropertiesOfTarget(conn, tgt, guid);

        if (membership)
          // find all memberships of the target
          MemberRefreshREPUtil.getMembershipsOfTarget(conn, tgt);
      }

    }
    finally
    {
      // Runs on success and on exception alike. The nested property and membership lookups use
      // their own statements while this result set is still open.
      JDBCUtil.close(stmt, result);
    }

    return tgt;
  }


  /**
   * get all properties of the given target and put into the target's properties
   * @param conn Connection instance to EMREP
   * @param tgt target instance to put the properties
   * @param guid of the target, NULL if not using GUID
   */
  public static void getPropertiesOfTarget(Connection conn, TargetInstance tgt, String guid) throws SQLException, SAXException
  {
    // Rows are added to the target's own TargetProperties object, not to a new one.
    TargetProperties props = tgt.getProperties();
    PreparedStatement stmt = null;
    ResultSet result = null;
    String propName, propValue;

    try
    {
      // A null or blank guid selects the join query keyed by the target's type and name; otherwise
      // the single-table query by GUID is used.
      if ((guid == null) || (guid.trim().equals("")))
      {
        stmt = conn.prepareStatement(MemberRefreshSQLs.getTargetPropertiesByTypeName);
        stmt.setString(1, tgt.getType());
        stmt.setString(2, tgt.getName());

        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - /* OEM_SQL */ "+MemberRefreshSQLs.getTargetPropertiesByTypeName);
          s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - bound value 1: "+tgt.getType());
          s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - bound value 2: "+tgt.getName());
        }

      }
      else
      {
        stmt = conn.prepareStatement(MemberRefreshSQLs.getTargetPropertiesByGUID);
        stmt.setString(1, guid);

        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - /* OEM_SQL */ "+MemberRefreshSQLs.getTargetPropertiesByGUID);
          s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - bound value 1: "+guid);
        }

      }

      result = stmt.executeQuery();
      while(result.next())
      {
        propName = result.getString(1);
        propValue = result.getString(2);

        // Rows with a null or blank name or value are skipped.
        if ((propName != null) && (propValue != null) && !(propName.trim().equals("")) && !(propValue.trim().equals("")))
          props.setValue(propName, propValue);
      }

    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

  }

  /**
   * get all the memberships of the target instance and put into the target
   * find the 'parent' of the childTgt and put into the parents of it
   * @param conn Connection instance to Repository
   * @param childTgt target to put the parent memberships in it
   */
  public static void getMembershipsOfTarget(Connection conn, TargetInstance childTgt) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String pType, pName, association;

    try
    {
      // find all memberships of the child
      stmt = conn.prepareStatement(MemberRefreshSQLs.getParents);
      stmt.setString(1, childTgt.getType());
      stmt.setString(2, childTgt.getName());

      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info(" - MemberRefreshREPUtil.getMembershipsOfTarget - /* OEM_SQL */ "+MemberRefreshSQLs.getParents);
        s_log.info(" - MemberRefreshREPUtil.getMembershipsOfTarget - bound value 1: "+childTgt.getType());
        s_log.info(" - MemberRefreshREPUtil.getMembershipsOfTarget - bound value 2: "+childTgt.getName());
      }

      result = stmt.executeQuery();
      while (result.next())
       {
        pType = result.getString(1);
        pName = result.getString(2);
        association = result.getString(3);

        // Parent rows with a null or blank type or name are dropped.
        if ((pType != null) && (pName != null) && !(pType.trim().equals("")) && !(pName.trim().equals("")))
        {
          // Only an exactly empty association becomes null; a whitespace-only value is kept as it
          // is.
          if ((association != null) && (association.equals("")))
            association = null;

          CompositeTarget comp = new CompositeTarget(pType, pName, association);
          childTgt.addMembership( comp);
        }
      }

    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * get all children of the given parent target
   * @param conn Connection instance to EMREP
   * @param type type of the parent target
   * @param name name of the parent target
   * @return the child targets
   */
  public static Vector getChildTargetsFromRep(Connection conn, String type, String name) throws SQLException, SAXException
  {
    return getChildTargetsFromRep(conn, type, name, true, true);
  }

  /**
   * get all children of the given parent target
   * @param conn Connection instance to EMREP
   * @param type type of the parent target
   * @param name name of the parent target
   * @param property true if need to get all the properties of this target
   * @param membership true if need to get all the memberships of this target
   * @return the child targets
   */
  public static Vector getChildTargetsFromRep(Connection conn, String type, String name, boolean property, boolean membership) throws SQLException, SAXException
  {
    // Children are returned in query order; the Vector is empty when the parent has no members.
    Vector rst = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    String memberType, memberName;

    try
    {
      // get the children of this parent tgt
      stmt = conn.prepareStatement(MemberRefreshSQLs.getChildren);
      stmt.setString(1, type);
      stmt.setString(2, name);

      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info(" - MemberRefreshREPUtil.getChildTargetsFromRep - /* OEM_SQL */ "+MemberRefreshSQLs.getChildren);
        s_log.info(" - MemberRefreshREPUtil.getChildTargetsFromRep - bound value 1: "+type);
        s_log.info(" - MemberRefreshREPUtil.getChildTargetsFromRep - bound value 2: "+name);
      }

      result = stmt.executeQuery();
      while (result.next())
      {
        memberType = result.getString(1);
        memberName = result.getString(2);

        // Each child is fetched again through getTargetFromRep, which costs one extra query per
        // child and more when properties or memberships are requested. That call returns null when
        // no mgmt_targets row matches, so an element can be null. The association column of this
        // query is not read.
        if ((memberType != null) && (memberName != null) && !(memberType.trim().equals("")) && !(memberName.trim().equals("")))
        {
          rst.addElement(MemberRefreshREPUtil.getTargetFromRep(conn, memberType, memberName, property, membership));
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return rst;
  }



  /**
   * get all the RAC oracle homes in the given cluster
   * @param conn Connection instance to EMREP
   * @param clusterName the cluster name for RAC targets
   * @return Vector the oracle homes in the cluster
   */
  public static Vector getRACOracleHomesInClusterFromRep(Connection conn, String clusterName) throws SQLException, SAXException
  {
    Vector rst = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    String oracleHome;

    try
    {
      stmt = conn.prepareStatement(MemberRefreshSQLs.getRACOracleHomeForCluster);
      stmt.setString(1, clusterName);

      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info(" - MemberRefreshREPUtil.getRACOracleHomesInClusterFromRep - /* OEM_SQL */ " +
            MemberRefreshSQLs.getRACOracleHomeForCluster);
        s_log.info(" - MemberRefreshREPUtil.getRACOracleHomesInClusterFromRep - bound value 1: " + clusterName);
      }

      result = stmt.executeQuery();
      while (result.next())
      {
        oracleHome = result.getString(1);
        // Blank homes are skipped. Every remaining row is added, so a home shared by several
        // databases appears once for each of them.
        if ((oracleHome != null) && !(oracleHome.trim().equals("")))
          rst.addElement(oracleHome);

      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return rst;
  }



  /**
   * get the SiHA's host name
   * @param conn Connection instance to EMREP
   * @param sihaName the SiHA's name
   * @return String the SiHA's host name, null if not found
   */
  public static String getSihaHostNameFromRep(Connection conn, String sihaName) throws SQLException, SAXException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = conn.prepareStatement(MemberRefreshSQLs.getSihaHostName);
      stmt.setString(1, sihaName);

      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info(" - MemberRefreshREPUtil.getSihaHostNameFromRep - /* OEM_SQL */ "+MemberRefreshSQLs.getSihaHostName);
        s_log.info(" - MemberRefreshREPUtil.getSihaHostNameFromRep - bound value 1: "+sihaName);
      }

      result = stmt.executeQuery();
      // Returns the first row only; the query matches on target_name alone and has no ordering.
      if (!result.next())
        return null;

      // Unlike the other lookups, a null or blank host name is returned unchanged.
      return result.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

}
