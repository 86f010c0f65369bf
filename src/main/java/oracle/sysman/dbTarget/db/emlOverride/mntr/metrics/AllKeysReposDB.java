package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.AllKeysBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is an implementation of AllKeysBaseDB interface for EM Repository.<br>
 *
 */
public class  AllKeysReposDB extends AllKeysBaseDB {
  private static final Category m_log
    = Category.getInstance(AllKeysReposDB.class);

  protected String                             m_targetType;
  protected String[]                           m_targetArray;
  ConnectionService                            m_connSrv;
  ResultSet                                    m_result;
  HttpServletRequest                           m_request;
  String                                       m_metricName;
  String                                       m_metricColumn;

  /**
   * The connection and statement stay open after populate because CompKeyData reads its cursors
   * from m_stmt. close() releases them.
   */
  OracleConnection m_conn = null;
  protected OracleCallableStatement m_stmt = null;
  AllKeysReposDB.CompKeyData             m_compKeyData = null;

  /**
   * Stores the parameters required for getting the metric data.<br>
   *
   * @param servletContext servlet context
   * @param request HttpServletRequest
   * @param targetArray Array of targetGuids
   * @param targetType Target Type
   * @param metricName Metric name
   * @param metricColumn Metric Column name
   */
  public void init(ServletContext servletContext,
                   HttpServletRequest request,
                   String[] targetArray,
                   String targetType,
                   String metricName,
                   String metricColumn) {

    // init must run before populate, which gets its connection from this service and the stored
    // request.
    m_connSrv = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    m_request = request;
    m_targetType = targetType;
    m_targetArray = targetArray;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
  }

  /**
   * populates the PickList of keys and its compositeKeyValues from repository.
   * @return true for success
   *
   * @throws GetDataException any SQL Error is saved and thrown to the caller.
   */
  public boolean populate()
    throws GetDataException {

    if (m_log.isDebugEnabled())
      m_log.debug("Populating databean from EM REPOS");

    // Returns true or throws. False never leaves this method, since every SQLException is recorded
    // with setException and rethrown.
    boolean                                    bSucc = false;

    String query = "begin mgmt_preferences.get_all_key_values(?,?,?,?,?,?,?); end; ";

    try {
      m_conn = (OracleConnection)m_connSrv.getConnection(m_request);

      ARRAY newArray;
      ArrayDescriptor desc = null;
      // Target GUIDs are passed as one SMP_EMD_STRING_ARRAY collection bound to parameter 2.
      desc = ArrayDescriptor.createDescriptor ("SMP_EMD_STRING_ARRAY", m_conn);
      newArray = new ARRAY(desc, m_conn, m_targetArray);
      m_stmt = (OracleCallableStatement) m_conn.prepareCall(query);
      m_stmt.clearParameters();

      // Parameters 1 to 4 are inputs: target type, target array, metric name and metric column.
      // Parameters 5, 6 and 7 are ref cursors that CompKeyData reads later.
      m_stmt.setString(1, m_targetType);
      m_stmt.setARRAY(2, newArray);
      m_stmt.setString(3, m_metricName);
      m_stmt.setString(4, m_metricColumn);
      m_stmt.registerOutParameter(5, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(6, OracleTypes.CURSOR);
      m_stmt.registerOutParameter(7, OracleTypes.CURSOR);
      m_stmt.execute();

      // Created only after execute, because its constructor opens cursor 5 immediately.
      m_compKeyData = new AllKeysReposDB.CompKeyData(this);
      
      bSucc = true;
    } catch (SQLException e) {
        setException(e);
        throw new GetDataException(e);
    }

    return bSucc;
  }

  public OracleCallableStatement getStmt() {
    return m_stmt;
  }


  public AllKeysBaseDB.CompKeyData getCompKeyData() {
    return m_compKeyData;
  }


  /**
   * Presents out cursors 5, 6 and 7 as one row stream, in that order.
   */
  public class CompKeyData extends AllKeysBaseDB.CompKeyData {
    AllKeysReposDB m_parent;
    ResultSet m_compKeyInfo;
    String[] m_compKey;
    String m_keyValue;
    String m_compKeyValue;
    int m_resultPos;

    public CompKeyData(AllKeysReposDB parent) throws GetDataException {
      super();
      try {
	m_parent = parent;
	m_resultPos = 5; //result cursors are 5, 6, and 7
	m_compKeyInfo = m_parent.getStmt().getCursor(m_resultPos);
      } catch (SQLException e) {
        setException(e);
        throw new GetDataException(e);
      }
    }

    /**
     * When a cursor is exhausted, it is closed and the next one is opened, until a row is found or
     * cursor 7 is exhausted. Past cursor 7 it keeps returning false.
     */
    public boolean next() throws GetDataException {
        boolean result = false;
        try {
          result = m_compKeyInfo.next();
	  while(!result && m_resultPos < 7) {
            m_resultPos++;
	    if (m_log.isDebugEnabled())
	      m_log.debug("switching to next result set: " + m_resultPos);
            if(m_resultPos <=  7) {
              JDBCUtil.close(m_compKeyInfo);	  
              m_compKeyInfo = m_parent.getStmt().getCursor(m_resultPos);
	      result = m_compKeyInfo.next(); //get records from next result set
            }
          }		
          if (result) {
	    // The key value comes from the "key_value" column. The parent builds the composite key
	    // from the same row, starting at index 0.
	    m_keyValue = getString(m_compKeyInfo, "key_value");
	    m_compKey = m_parent.getCompKey(m_compKeyInfo, 0);
          }
          return result;
        } catch (SQLException e) {
          setException(e);
          throw new GetDataException(e);
        }
    }


    public String getKeyValue() {
        return m_keyValue;
    }

    public String[] getCompKey() {
       return m_compKey;
    }


    public void close() {
      JDBCUtil.close(m_compKeyInfo);
    }
  }

  public void close() {
    // m_compKeyData is null if populate did not succeed. The cursor is closed before the statement
    // and connection.
    if (m_compKeyData != null)
      m_compKeyData.close();
    JDBCUtil.close(m_conn, m_stmt);
  }

}
