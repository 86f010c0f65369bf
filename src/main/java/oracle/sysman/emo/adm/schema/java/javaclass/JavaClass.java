package oracle.sysman.emo.adm.schema.java.javaclass;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.java.javasource.JavaSource;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Java class: a loaded or compiled class, with a status. A class compiled from a Java source
 * shows that source (dba_java_classes names it) and is made again by compiling it; a class loaded
 * as such has no source to show.
 */
public class JavaClass extends ObjectType
{
  /** The name of the Java source the class was compiled from; null for a loaded class. */
  private String m_sourceName;

  public JavaClass()
  {
    super("JAVA CLASS");
  }

  public String getDBObjectType()
  {
    return "JAVA_CLASS";
  }

  public String getSourceName()
  {
    return m_sourceName;
  }

  public EMObjectInitializer getInitializer()
  {
    return new Initializer(this);
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  /** The class's status, then the name and text of the Java source it was compiled from. */
  static class Initializer extends EMObjectInitializer
  {
    private final JavaClass m_class;

    Initializer(JavaClass javaClass)
    {
      m_class = javaClass;
    }

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      SourceInitializer.s_instance.initialize(attributes, conn);
      PLSqlObjectAttributes attr = (PLSqlObjectAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(
          "SELECT c.source, s.text FROM sys.dba_java_classes c, sys.dba_source s WHERE c.owner = ? AND c.name = ? "
          + "AND s.owner = c.owner AND s.name = c.source AND s.type = 'JAVA SOURCE' ORDER BY s.line");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        rs = stmt.executeQuery();
        StringBuffer source = new StringBuffer();
        while (rs.next())
        {
          m_class.m_sourceName = rs.getString(1);
          source.append(rs.getString(2));
        }
        attr.setSourceCode(source.toString());
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed to initialize the object: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /** The class is made again by compiling its source; a loaded class has no statement. */
  static class SQLGenerator extends SourceSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      JavaClass javaClass = (JavaClass)object;
      PLSqlObjectAttributes attr = (PLSqlObjectAttributes)javaClass.getCurrentAttributes();
      if (javaClass.getSourceName() == null)
        return null;
      return JavaSource.getCreateSQL(attr.getSchemaName(), javaClass.getSourceName(), attr.getSourceCode());
    }
  }
}
