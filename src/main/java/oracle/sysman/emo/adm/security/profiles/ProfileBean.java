/*
 * Holds a profile's limits in both current and original attributes, as a sorted map from resource
 * name to limit text, and turns them into SQL. The initializer fills the map from dba_profiles for
 * the profile's name. setLimit edits the current map and marks the bean modified. The SQL
 * generator compares current with original. Creation writes every current limit; editing writes
 * changed or newly set limits and resets removed ones to DEFAULT. Dropping uses the original name
 * with CASCADE.
 */
package oracle.sysman.emo.adm.security.profiles;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A profile: the limits of its resources and password settings (resource name to limit:
 * a number, UNLIMITED, DEFAULT or a function name), read from dba_profiles; CREATE PROFILE and
 * ALTER PROFILE write the limits given (changed).
 */
public class ProfileBean extends DBObject
{
  static final String PROFILE_LIMITS =
    "SELECT resource_name, limit FROM sys.dba_profiles WHERE profile = ? ORDER BY resource_name";

  /** A profile's name and limits. */
  public static class ProfileAttributes extends BaseAttributes
  {
    /**
     * A TreeMap keeps resources sorted by name, so each LIMIT clause lists them in a stable order.
     */
    public TreeMap limits = new TreeMap();

    public Object clone()
    {
      ProfileAttributes copy = (ProfileAttributes)super.clone();
      // The map is copied so a clone's limits can change without touching the source's, which
      // keeps current and original apart.
      copy.limits = new TreeMap(limits);
      return copy;
    }
  }

  public ProfileBean()
  {
    setCurrentAttributes(new ProfileAttributes());
    setOriginalAttributes(new ProfileAttributes());
  }

  private ProfileAttributes current()
  {
    return (ProfileAttributes)getCurrentAttributes();
  }

  /** The limit of the resource, null when it is not set. */
  public String getLimit(String resource)
  {
    return (String)current().limits.get(resource);
  }

  public void setLimit(String resource, String limit)
  {
    // A null or blank limit removes the resource, which the edit SQL later writes as DEFAULT if
    // the original held another value; other values are stored trimmed, e.g. " 10 " becomes "10".
    if (limit == null || limit.trim().length() == 0)
      current().limits.remove(resource);
    else
      current().limits.put(resource, limit.trim());
    setModified(true);
  }

  public Map getLimits()
  {
    return current().limits;
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        ProfileAttributes attrs = (ProfileAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the profile");
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(PROFILE_LIMITS);
          stmt.setString(1, attrs.name);
          rs = stmt.executeQuery();
          // Clearing first keeps limits from an earlier read from lingering under this name.
          attrs.limits.clear();
          while (rs.next())
            attrs.limits.put(rs.getString(1), rs.getString(2));
          // No rows for the name is taken to mean the profile does not exist; this exception
          // passes the SQLException catch unchanged.
          if (attrs.limits.isEmpty())
            throw new AdminObjectException("Profile " + attrs.name + " not found");
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the profile: " + e.getMessage());
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    /**
     * Builds the " NAME VALUE" pairs of a LIMIT clause. With no original, every current entry is
     * written; otherwise only changed or added entries, then each removed resource as DEFAULT
     * unless its original was already DEFAULT. Example: original {CONNECT_TIME=DEFAULT,
     * IDLE_TIME=30}, current {IDLE_TIME=60} gives " IDLE_TIME 60".
     */
    private static String limits(Map current, Map original)
    {
      StringBuffer sb = new StringBuffer();
      for (Iterator it = current.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        if (original == null || !e.getValue().equals(original.get(e.getKey())))
          sb.append(" ").append(e.getKey()).append(" ").append(e.getValue());
      }
      if (original != null)
        for (Iterator it = original.keySet().iterator(); it.hasNext();)
        {
          Object key = it.next();
          if (!current.containsKey(key) && !"DEFAULT".equals(original.get(key)))
            sb.append(" ").append(key).append(" DEFAULT");
        }
      return sb.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      ProfileAttributes attrs = (ProfileAttributes)object.getCurrentAttributes();
      String limits = limits(attrs.limits, null);
      // With no limits set, SESSIONS_PER_USER DEFAULT is written so LIMIT is still followed by a
      // clause.
      return "CREATE PROFILE \"" + attrs.name + "\" LIMIT" + (limits.length() == 0 ? " SESSIONS_PER_USER DEFAULT" : limits);
    }

    public String getEditSQL(BaseAdminObject object)
    {
      ProfileAttributes attrs = (ProfileAttributes)object.getCurrentAttributes();
      ProfileAttributes orig = (ProfileAttributes)object.getOriginalAttributes();
      String limits = limits(attrs.limits, (orig == null) ? null : orig.limits);
      // When nothing differs, an empty string is returned instead of an ALTER with nothing after
      // LIMIT.
      return (limits.length() == 0) ? "" : "ALTER PROFILE \"" + attrs.name + "\" LIMIT" + limits;
    }

    public Vector getEditSQLs(BaseAdminObject object)
    {
      Vector sqls = new Vector();
      String sql = getEditSQL(object);
      // The empty string from getEditSQL is dropped, so an unchanged profile yields an empty
      // vector.
      if (sql.length() > 0)
        sqls.addElement(sql);
      return sqls;
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // The original name is the one the database holds; CASCADE lets the drop proceed when users
      // are assigned the profile, moving them to the DEFAULT profile.
      sqls.addElement("DROP PROFILE \"" + object.getOriginalAttributes().name + "\" CASCADE");
      return sqls;
    }
  }
}
