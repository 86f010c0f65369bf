/*
 * Reads and changes one object's membership in a replication master group. setContext copies
 * schema, type and group from the context into both the current and the original attributes. The
 * initializer fills group, status, generation status and comment from a single dictionary query.
 * The shared SQL generator builds the create and comment blocks from the current attributes and
 * the drop block from the original ones, and it emits a comment change only when the two comments
 * differ.
 */
package oracle.sysman.emo.dist.advRepl.repobject;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.dist.streams.Queue;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * An object replicated in a master group (the REP_OBJ objects; the name is the object's): its
 * type, status, generation status and comment, read from SYS.DBA_REPOBJECT; added to the group,
 * commented and taken out of it with DBMS_REPCAT. The schema is the context's "sname", the group
 * its "gname" and the type its "type" (a table by default).
 */
public class ReplicatedObject extends DBObject
{
  /**
   * The initializer binds schema, name and type in that order, and the select-list order fixes row
   * indexes 0 to 3 read there.
   */
  static final String INFO =
    "SELECT gname, status, generation_status, object_comment FROM sys.dba_repobject WHERE sname = ? AND oname = ? AND type = ?";

  /** Where the object is and what is read of it. */
  public static class ReplicatedObjectAttributes extends BaseAttributes
  {
    public String schema = "";
    /**
     * Stays TABLE unless the context supplies a "type" attribute.
     */
    public String type = "TABLE";
    public String group = "";
    public String status = "";
    public String generationStatus = "";
    public String comment = "";
  }

  public ReplicatedObject()
  {
    setCurrentAttributes(new ReplicatedObjectAttributes());
    setOriginalAttributes(new ReplicatedObjectAttributes());
  }

  /** The schema, type and group come with the context ("sname", "type", "gname"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    if (context == null)
      return;
    // Both attribute sets get the same values, so the drop block (built from the original
    // attributes) and the create or edit block (built from the current ones) name the same object.
    // An absent context attribute leaves the prior value; for example, type stays TABLE.
    ReplicatedObjectAttributes[] both = { (ReplicatedObjectAttributes)getCurrentAttributes(), (ReplicatedObjectAttributes)getOriginalAttributes() };
    for (int i = 0; i < both.length; i++)
    {
      if (context.getContextAttribute("sname") != null)
        both[i].schema = context.getContextAttribute("sname").toString();
      if (context.getContextAttribute("type") != null)
        both[i].type = context.getContextAttribute("type").toString();
      if (context.getContextAttribute("gname") != null)
        both[i].group = context.getContextAttribute("gname").toString();
    }
  }

  public ReplicatedObjectAttributes getReplicatedObjectAttributes()
  {
    return (ReplicatedObjectAttributes)getCurrentAttributes();
  }

  /** Takes the object out of its group; the object itself stays. */
  public static String dropSQL(String schema, String name, String type)
  {
    // drop_objects => FALSE removes only the group membership. Every value passes through
    // Queue.literal.
    return "BEGIN\n DBMS_REPCAT.DROP_MASTER_REPOBJECT(sname => " + Queue.literal(schema) + ", oname => "
      + Queue.literal(name) + ", type => " + Queue.literal(type) + ", drop_objects => FALSE);\nEND;";
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        ReplicatedObjectAttributes a = (ReplicatedObjectAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the replicated object");
        try
        {
          // Only the first row is used. An empty result becomes an AdminObjectException naming
          // schema.name.
          List rows = conn.executeQuery(INFO, new String[] { a.schema, a.name, a.type }, 4);
          if (rows.isEmpty())
            throw new AdminObjectException("The replicated object " + Queue.qualified(a.schema, a.name) + " was not found");
          String[] row = (String[])rows.get(0);
          a.group = row[0];
          a.status = row[1];
          // Null generation status and comment become "", which getEditSQL relies on when it calls
          // equals on the comment. Group and status are kept exactly as read.
          a.generationStatus = (row[2] == null) ? "" : row[2];
          a.comment = (row[3] == null) ? "" : row[3];
        }
        catch (SQLException e)
        {
          // Keeps the SQLException as the cause and its message in the text.
          throw new AdminObjectException("Failed to read the replicated object: " + e.getMessage(), e);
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
    /**
     * One shared instance serves every object, since each method reads only the object passed to
     * it.
     */
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      ReplicatedObjectAttributes a = (ReplicatedObjectAttributes)object.getCurrentAttributes();
      // use_existing_object and copy_rows are both TRUE, so the existing object is registered with
      // its rows rather than created anew.
      return "BEGIN\n DBMS_REPCAT.CREATE_MASTER_REPOBJECT(sname => " + Queue.literal(a.schema) + ", oname => "
        + Queue.literal(a.name) + ", type => " + Queue.literal(a.type) + ", gname => " + Queue.literal(a.group)
        + ", comment => " + Queue.literal(a.comment) + ", use_existing_object => TRUE, copy_rows => TRUE);\nEND;";
    }

    /** COMMENT_ON_REPOBJECT with a changed comment; none when unchanged. */
    public String getEditSQL(BaseAdminObject object)
    {
      ReplicatedObjectAttributes a = (ReplicatedObjectAttributes)object.getCurrentAttributes();
      ReplicatedObjectAttributes o = (ReplicatedObjectAttributes)object.getOriginalAttributes();
      // Example: if the original and current comments are both "", this returns null and no
      // statement is issued; if the current comment is "x", it returns a COMMENT_ON_REPOBJECT
      // block. The current comment must not be null here.
      if (a.comment.equals(o.comment))
        return null;
      return "BEGIN\n DBMS_REPCAT.COMMENT_ON_REPOBJECT(sname => " + Queue.literal(a.schema) + ", oname => "
        + Queue.literal(a.name) + ", type => " + Queue.literal(a.type) + ", comment => " + Queue.literal(a.comment) + ");\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      // Uses the original attributes, so the drop names the object as it was loaded even if the
      // current attributes were edited.
      ReplicatedObjectAttributes a = (ReplicatedObjectAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      // The vector always holds exactly this one block.
      sqls.addElement(dropSQL(a.schema, a.name, a.type));
      return sqls;
    }
  }
}
