/*
 * Runs SQL against the repository's mgmt_targets and mgmt_target_memberships tables, using the
 * Connection that the caller's ITargetAccess supplies, to find targets and their composite
 * memberships. Each public lookup follows one path: getConnection checks the access object, a
 * statement is prepared from one of the query constants, and its parameters are bound. The shared
 * getTarget(PreparedStatement) or getMembers helper then runs it and builds Target objects from
 * the first four columns. Each statement is closed in its finally block, while the Connection is
 * left open for its owner.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Implement access to member/composite/dependent/essential information in an online Repository.
 * 
 *
 */

public class OnlineTopologyManager implements ITargetTopologyManager
{
  /**
   * Holds the single shared instance; it stays null until the first getInstance call.
   */
  private static OnlineTopologyManager  s_onlineTopologyManager = null;

  private OnlineTopologyManager ()
  {
  }


  /**
   * The first null check avoids locking once the instance exists, and the second check inside the
   * lock stops two threads that both saw null from each creating an instance.
   */
  public static OnlineTopologyManager getInstance ()
  {
    if (s_onlineTopologyManager != null)
    {
      // return a previously constructed instance.
      return s_onlineTopologyManager;
    }

    synchronized (OnlineTopologyManager.class)
    {
      if (s_onlineTopologyManager == null)
      {
        s_onlineTopologyManager = new OnlineTopologyManager ();
      }
    }

    return s_onlineTopologyManager;
  }


  /**
   * Binds the name to parameter 1 and the type to parameter 2 of QUERY_TARGET_NAME_TYPE, and
   * returns a Target built from the first matching row, or null when no row matches.
   */
  public Target getTarget (ITargetAccess accs,
                           String        targetName,
                           String        targetType) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_TARGET_NAME_TYPE);

      stmt.setString (1, targetName); 
      stmt.setString (2, targetType);

      return getTarget (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      // Closing here covers both the normal return and a thrown exception; the Connection is not
      // closed because it belongs to the ITargetAccess.
      JDBCUtil.close (stmt);
    }
  }


  /**
   * Binds the GUID string as given to target_guid, while the membership GUID queries wrap their
   * parameter in HEXTORAW.
   */
  public Target getTarget (ITargetAccess accs,
                           String guid) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_TARGET_GUID);

      stmt.setString (1, guid); 

      return getTarget (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }


  /**
   * Joins membership rows to mgmt_targets on the composite GUID; if the member belongs to several
   * composites only the first row returned is used, and null comes back when it belongs to none.
   */
  public Target getCompositeByMemberName (ITargetAccess accs,
                                          String name,
                                          String type) throws Exception
  {
    PreparedStatement    stmt         = null;
    Target               composite    = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_COMPOSITE_OF);

      stmt.setString (1, name); 
      stmt.setString (2, type);

      composite = getTarget (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }

    return composite;
  }
   

  /**
   * Returns the members of the named composite, or null rather than an empty array when nothing
   * matches, as every getMembers caller does.
   */
  public Target[] getMembersByCompositeName (ITargetAccess accs,
                                             String name,
                                             String type) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_COMPOSITE_NAME_TYPE);

      stmt.setString (1, name); 
      stmt.setString (2, type);

      return getMembers (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }
   

  /**
   * Matches the composite on name only, so members of same-named composites of different types
   * come back together.
   */
  public Target[] getMembersByCompositeName (ITargetAccess accs,
                                             String name) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_COMPOSITE_NAME);

      stmt.setString (1, name); 

      return getMembers (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }
   

  /**
   * The GUID is bound as a hex string, which HEXTORAW converts to a raw value before it is
   * compared with composite_target_guid.
   */
  public Target[] getMembersByCompositeGuid (ITargetAccess accs,
                                             String guid) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_COMPOSITE_GUID);

      stmt.setString (1, guid); 

      return getMembers (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }
   

  /**
   * Delegates to the GUID lookup, so target must be non-null and carry its GUID as a hex string.
   */
  public Target[] getMembersByCompositeTarget (ITargetAccess accs,
                                               Target target) throws Exception
  {
    return getMembersByCompositeGuid (accs, target.getTargetGuid ());
  }


  /**
   * Returns the members of every composite that contains the named member, including that member
   * itself when it has a mgmt_targets row; a target belonging to two such composites appears once
   * for each.
   */
  public Target[] getMembersByMemberName (ITargetAccess accs,
                                          String name,
                                          String type) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_MEMBER_NAME_TYPE);

      stmt.setString (1, name); 
      stmt.setString (2, type);

      return getMembers (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }
   

  public Target[] getMembersByMemberName (ITargetAccess accs,
                                          String name) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_MEMBER_NAME);

      stmt.setString (1, name); 

      return getMembers (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }
   

  /**
   * The member GUID is converted with HEXTORAW inside the subquery, so it is passed as a hex
   * string.
   */
  public Target[] getMembersByMemberGuid (ITargetAccess accs,
                                          String guid) throws Exception
  {
    PreparedStatement    stmt         = null;


    try
    {
      stmt = getConnection (accs).prepareStatement (QUERY_MEMBER_GUID);

      stmt.setString (1, guid); 

      return getMembers (stmt);
    }

    catch (SQLException sqle)
    {
      throw sqle;
    }

    finally
    {
      JDBCUtil.close (stmt);
    }
  }
   
  
  public Target[] getMembersByMemberTarget (ITargetAccess accs,
                                            Target target) throws Exception
  {
    return getMembersByMemberGuid (accs, target.getTargetGuid ());
  }


  public Target[] getDependentsByEssentialName (ITargetAccess accs,
                                      String name,
                                      String type) throws Exception
  {
    return new Target [0];
  }


  public Target[] getEssentialsByDependentName (ITargetAccess accs,
                                      String name,
                                      String type) throws Exception
  {
    return new Target [0];
  }

  
  /**
   * Builds a Target from columns 1 to 4 of the first row only, read as name, type, GUID and
   * emd_url; further rows are ignored, and null means no row matched.
   */
  private Target getTarget (PreparedStatement stmt) throws SQLException
  {
    ResultSet    result   = null;
    Target       target   = null;
    
    
    try
    {
      result = stmt.executeQuery ();
      
      if (result.next ())
        target = new Target (
                     result.getString (1),
                     result.getString (2),
                     result.getString (3),
                     result.getString (4));
    }
    
    catch (SQLException sqle)
    {
      throw sqle;
    }
    
    finally
    {
      JDBCUtil.close (result);
    }
    
    return target;
  }


  /**
   * Turns every row into a Target, using the same column order as getTarget, and copies the list
   * into an array that keeps the query's row order; for example, three rows give a length-3 array.
   */
  private Target[] getMembers (PreparedStatement stmt) throws SQLException
  {
    ResultSet    result   = null;
    List<Target> resultList = new ArrayList<Target>();
    int          n       = 0;
    int          size    = 0;
    
    try
    {
      result = stmt.executeQuery ();
      
      while (result.next ())
      {
        resultList.add (
           new Target (result.getString (1),
                       result.getString (2),
                       result.getString (3),
                       result.getString (4)));
      }
    }
    
    catch (SQLException sqle)
    {
      throw sqle;
    }
    
    finally
    {
      JDBCUtil.close (result);
    }
    
    size = resultList.size ();
    
    // No rows gives null, not an empty array, so callers of the public member lookups must check
    // for null.
    if (size < 1)
      return null;

    Target[] targets = new Target[size];
    
    Iterator i = resultList.iterator ();
    for (n=0;
         i.hasNext () && n<size;
         n++)
    {
      targets [n] = (Target)i.next ();
    }
    
    return targets;
  }
  
  /**
   * Returns the caller's online Connection and throws IllegalArgumentException when accs is null,
   * reports itself offline, or returns a null Connection, so every public lookup fails before
   * preparing a statement in those cases.
   */
  private Connection getConnection (ITargetAccess accs)
  {
    Connection conn = null;

    if (accs != null && accs.isOnline ())
      conn = accs.getOnlineConnection ();

    if (conn == null)
      throw new IllegalArgumentException ("accs did not provide Connection");

    return conn;
  }


  /**
   * Every query below selects name, type, GUID and emd_url in this order because getTarget and
   * getMembers read columns 1 to 4 positionally into the Target constructor.
   */
  private  static final String    QUERY_TARGET_COMMON
                                    = "SELECT target_name, target_type, target_guid, emd_url " +
                                      "FROM mgmt_targets";

  private  static final String    QUERY_TARGET_NAME_TYPE
                                    = QUERY_TARGET_COMMON + " " +
                                      "WHERE target_name = ? AND target_type = ?";

  private  static final String    QUERY_TARGET_GUID
                                    = QUERY_TARGET_COMMON + " " +
                                      "WHERE target_guid = ?";


  private  static final String    QUERY_COMPOSITE_OF
                                    = "select t.target_name, t.target_type, t.target_guid, t.emd_url " +
                                      "from mgmt_targets t, mgmt_target_memberships m " +
                                      "where m.member_target_name = ? and m.member_target_type = ? " +
                                      "and t.target_guid = m.composite_target_guid";

  /**
   * Member columns come from the membership rows, and emd_url comes from the member's own
   * mgmt_targets row, so the inner join leaves out members that have no mgmt_targets row.
   */
  private  static final String    QUERY_COMPOSITE_COMMON
                                    = "SELECT m.member_target_name, m.member_target_type, " +
                                      "m.member_target_guid, t.emd_url " +
                                      "FROM mgmt_targets t, mgmt_target_memberships m " +
                                      "WHERE t.target_guid = m.member_target_guid";

  private  static final String    QUERY_COMPOSITE_NAME_TYPE
                                    = QUERY_COMPOSITE_COMMON + " " +
                                      "AND m.composite_target_name = ? " +
                                      "AND m.composite_target_type = ?";

  private  static final String    QUERY_COMPOSITE_NAME
                                    = QUERY_COMPOSITE_COMMON + " " +
                                      "AND m.composite_target_name = ?";

  /**
   * HEXTORAW turns the bound hex string into a raw value so that it can match the GUID column.
   */
  private  static final String    QUERY_COMPOSITE_GUID
                                    = QUERY_COMPOSITE_COMMON + " " +
                                      "AND m.composite_target_guid = HEXTORAW(?)";


  /**
   * Ends with an open parenthesis that each suffix below must close; the subquery picks the
   * composites that contain the given member.
   */
  private  static final String    QUERY_MEMBER_COMMON
                                    = "SELECT m.member_target_name, m.member_target_type, " +
                                      "m.member_target_guid, t.emd_url " +
                                      "FROM mgmt_targets t, mgmt_target_memberships m " +
                                      "WHERE t.target_guid = m.member_target_guid " +
                                      "AND m.composite_target_guid IN " +
                                      "(SELECT composite_target_guid FROM mgmt_target_memberships";

  private  static final String    QUERY_MEMBER_NAME_TYPE
                                    = QUERY_MEMBER_COMMON +
                                      " WHERE member_target_name = ? AND member_target_type = ?)";

  private  static final String    QUERY_MEMBER_NAME
                                    = QUERY_MEMBER_COMMON +
                                      " WHERE member_target_name = ?)";

  private  static final String    QUERY_MEMBER_GUID
                                    = QUERY_MEMBER_COMMON +
                                      " WHERE member_target_guid = HEXTORAW(?))";

}
