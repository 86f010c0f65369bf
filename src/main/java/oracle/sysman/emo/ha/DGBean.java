package oracle.sysman.emo.ha;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The Data Guard region of the availability page: the databases of the page target's Data Guard
 * configuration (one DGTableItem each, from the repository's availability page package), the
 * configuration's primary, and whether a member reports a warning or an error.
 */
public class DGBean extends HABaseObject
{
  /** The members of the target's configuration: name, type, host, role, status, lags, cluster ... */
  public static final String GET_DG_INFO = "begin hapage_database.get_dg_info(?,?,?); end;";
  public static final String DG_LIST_TYPE = "MGMT_HAPAGE_DG_LIST";

  /** Positions of a member's attributes in the package's row. */
  private static final int NAME = 0;
  private static final int TYPE = 1;
  private static final int HOST = 2;
  private static final int ROLE = 3;
  private static final int STATUS = 4;
  private static final int TRANS_LAG = 5;
  private static final int APPLY_LAG = 6;
  private static final int CLUSTER = 7;
  private static final int SWITCHER_NAME = 8;
  private static final int RTQ = 9;
  private static final int COLLECTION_TS = 10;

  private static final String PRIMARY_ROLE = "Primary";

  private Vector m_dgAllList = new Vector();
  private Vector m_dgList = new Vector();
  private String m_primaryName = null;
  private String m_primaryType = null;

  public DGBean(Locale locale, PageInfo pageInfo)
  {
    super(locale, pageInfo);
  }

  /**
   * Reads the members of the target's configuration. A target in no configuration leaves the lists
   * empty; a database error is logged and leaves them empty too.
   */
  public void initialize()
  {
    m_dgAllList = new Vector();
    m_dgList = new Vector();
    m_primaryName = null;
    m_primaryType = null;
    OracleCallableStatement stmt = null;
    try
    {
      if (getConnection() == null)
        throw new SQLException("no repository connection");
      stmt = (OracleCallableStatement) getConnection().prepareCall(GET_DG_INFO);
      stmt.setString(1, getTargetName());
      stmt.setString(2, getTargetType());
      stmt.registerOutParameter(3, OracleTypes.ARRAY, DG_LIST_TYPE);
      stmt.execute();
      if (stmt.getARRAY(3) == null)
        return;
      Object[] rows = (Object[]) stmt.getARRAY(3).getArray();
      for (int i = 0; rows != null && i < rows.length; i++)
        addMember(((STRUCT) rows[i]).getAttributes());
      isInitialized = true;
    }
    catch (SQLException e)
    {
      m_log.error("DGBean.initialize: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static String str(Object[] attr, int i)
  {
    if (attr == null || i >= attr.length || attr[i] == null)
      return null;
    if (attr[i] instanceof BigDecimal)
      return ((BigDecimal) attr[i]).toPlainString();
    return attr[i].toString();
  }

  /** Adds a member read from the package's row. */
  private void addMember(Object[] attr)
  {
    String name = str(attr, NAME);
    String type = str(attr, TYPE);
    String role = str(attr, ROLE);
    DGTableItem item = new DGTableItem(name, str(attr, HOST), (role == null) ? "" : role,
                                       str(attr, STATUS), str(attr, TRANS_LAG),
                                       str(attr, APPLY_LAG), str(attr, CLUSTER), m_haBundle);
    item.setTargetInfo(name, type);
    String switcher = str(attr, SWITCHER_NAME);
    item.setSwitcherName((switcher == null) ? name : switcher);
    String rtq = str(attr, RTQ);
    if (rtq != null)
      item.setRTQ(rtq);
    String ts = str(attr, COLLECTION_TS);
    if (ts != null)
      item.setCollectionTS(ts);
    m_dgAllList.addElement(item);
    if (name != null && !(name.equals(getTargetName()) && type != null && type.equals(getTargetType())))
      m_dgList.addElement(item);
    if (role != null && role.equalsIgnoreCase(PRIMARY_ROLE))
    {
      m_primaryName = name;
      m_primaryType = type;
    }
  }

  /** All databases of the configuration, the page target with them. */
  public Vector getDgAllList()
  {
    return m_dgAllList;
  }

  /** The databases of the configuration other than the page target. */
  public Vector getDgList()
  {
    return m_dgList;
  }

  /** Whether the page target is in a Data Guard configuration. */
  public boolean getIsDataGuard()
  {
    return m_dgAllList != null && m_dgAllList.size() > 0;
  }

  /** The target name of the configuration's primary database, null when unknown. */
  public String getPrimaryDatabase()
  {
    return m_primaryName;
  }

  public String getPrimaryTargetType()
  {
    return m_primaryType;
  }

  /** Whether a database of the configuration reports a warning. */
  public boolean isWarningStatus()
  {
    for (int i = 0; i < m_dgAllList.size(); i++)
      if (((DGTableItem) m_dgAllList.get(i)).isWarningStatus())
        return true;
    return false;
  }

  /** Whether a database of the configuration reports an error. */
  public boolean isErrorStatus()
  {
    for (int i = 0; i < m_dgAllList.size(); i++)
      if (((DGTableItem) m_dgAllList.get(i)).isErrorStatus())
        return true;
    return false;
  }

  /** The target type of the configuration's database of that target name, or null. */
  public String getTypeFromList(String name)
  {
    for (int i = 0; name != null && i < m_dgAllList.size(); i++)
    {
      DGTableItem item = (DGTableItem) m_dgAllList.get(i);
      if (name.equals(item.getName()))
        return item.getType();
    }
    return null;
  }

  /** The target name of the configuration's database shown under that name in the switcher, or null. */
  public String getNameFromSwitcherList(String switcherName)
  {
    for (int i = 0; switcherName != null && i < m_dgAllList.size(); i++)
    {
      DGTableItem item = (DGTableItem) m_dgAllList.get(i);
      if (switcherName.equals(item.getSwitcherName()))
        return item.getName();
    }
    return null;
  }
}
