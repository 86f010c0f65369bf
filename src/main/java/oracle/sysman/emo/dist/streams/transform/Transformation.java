package oracle.sysman.emo.dist.streams.transform;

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
 * A message transformation (the TRANSFORMATION objects of the object search): the type it maps
 * from and to, and the expression of the target type's attribute, read from
 * SYS.DBA_ATTRIBUTE_TRANSFORMATIONS; created, modified and dropped with DBMS_TRANSFORM. The owner
 * is the context's "sname", or the schema part of a qualified name, else (the object list's links
 * name none) the owner of the transformation of that name.
 */
public class Transformation extends DBObject
{
  static final String INFO =
    "SELECT from_type, to_type, attribute, attribute_transformation, owner FROM sys.dba_attribute_transformations "
    + "WHERE owner = NVL(?, owner) AND name = ? ORDER BY attribute";

  /** What is read of the transformation (its first attribute's expression). */
  public static class TransformationAttributes extends BaseAttributes
  {
    public String schema = "";
    public String fromType = "";
    public String toType = "";
    public String attribute = "0";
    public String expression = "";

    public String getSchema() { return schema; }
    public String getFromType() { return fromType; }
    public String getToType() { return toType; }
    public String getAttribute() { return attribute; }
    public String getExpression() { return expression; }
  }

  public Transformation()
  {
    setCurrentAttributes(new TransformationAttributes());
    setOriginalAttributes(new TransformationAttributes());
  }

  /** The owner comes with the context ("sname"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    Object schema = (context == null) ? null : context.getContextAttribute("sname");
    if (schema != null)
    {
      ((TransformationAttributes)getCurrentAttributes()).schema = schema.toString();
      ((TransformationAttributes)getOriginalAttributes()).schema = schema.toString();
    }
  }

  public TransformationAttributes getTransformationAttributes()
  {
    return (TransformationAttributes)getCurrentAttributes();
  }

  /** "schema, name" of a type given as schema.type, or of the type in the default schema. */
  static String typeArgs(String type, String defaultSchema)
  {
    int dot = type.indexOf('.');
    String schema = (dot > 0) ? type.substring(0, dot) : defaultSchema;
    return Queue.literal(schema) + ", " + Queue.literal(type.substring(dot + 1));
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        TransformationAttributes a = (TransformationAttributes)attributes;
        int dot = (a.name == null) ? -1 : a.name.indexOf('.');
        if (dot > 0)
        {
          a.schema = a.name.substring(0, dot);
          a.name = a.name.substring(dot + 1);
        }
        if (conn == null)
          throw new AdminObjectException("No connection to read the transformation");
        try
        {
          List rows = conn.executeQuery(INFO, new String[] { Queue.emptyToNull(a.schema), a.name }, 5);
          if (rows.isEmpty())
            throw new AdminObjectException("The transformation " + Queue.qualified(a.schema, a.name) + " was not found");
          String[] row = (String[])rows.get(0);
          a.schema = row[4];
          a.fromType = row[0];
          a.toType = row[1];
          a.attribute = (row[2] == null) ? "0" : row[2];
          a.expression = (row[3] == null) ? "" : row[3];
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the transformation: " + e.getMessage(), e);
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

    public String getCreateSQL(BaseAdminObject object)
    {
      TransformationAttributes a = (TransformationAttributes)object.getCurrentAttributes();
      return "BEGIN\n DBMS_TRANSFORM.CREATE_TRANSFORMATION(" + Queue.literal(a.schema) + ", " + Queue.literal(a.name)
        + ", " + typeArgs(a.fromType, a.schema) + ", " + typeArgs(a.toType, a.schema) + ", "
        + Queue.literal(a.expression) + ");\nEND;";
    }

    /** MODIFY_TRANSFORMATION of the attribute with a changed expression; none when unchanged. */
    public String getEditSQL(BaseAdminObject object)
    {
      TransformationAttributes a = (TransformationAttributes)object.getCurrentAttributes();
      TransformationAttributes o = (TransformationAttributes)object.getOriginalAttributes();
      if (a.expression.equals(o.expression))
        return null;
      return "BEGIN\n DBMS_TRANSFORM.MODIFY_TRANSFORMATION(" + Queue.literal(a.schema) + ", " + Queue.literal(a.name)
        + ", " + Queue.number(a.attribute) + ", " + Queue.literal(a.expression) + ");\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      TransformationAttributes a = (TransformationAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      sqls.addElement(TransformationCommandHandler.dropSQL(a.schema, a.name));
      return sqls;
    }
  }
}
