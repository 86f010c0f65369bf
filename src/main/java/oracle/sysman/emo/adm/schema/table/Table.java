package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A table, with its parts as components: columns, constraints, segment, IOT (for an index
 * organized table) and partitions. An existing table is read by DBTableInitializer (its general
 * properties) and its parts by their initializers; CREATE and ALTER TABLE come from
 * TableSQLGenerator.
 */
public class Table extends SchemaObject implements TableConst
{
  TableColumns m_columns = null;
  TableConstraints m_constraints = null;
  TableSegment m_seg = null;
  TableIOT m_iot = null;
  DataPartitions m_partitions = null;

  private TableSQLGenerator m_sqlGenerator = null;
  private boolean m_hidePartitions = false;
  private short m_sourcePage = SOURCE_SCHEMA_SEARCH_PG;
  private String m_jobName = null;
  private String m_jobLink = null;
  private Vector m_jobSQLs = null;
  private boolean m_walletOpen = false;
  private boolean m_advancedCompressionEnabled = false;
  private boolean m_hybridColumnarCompressionEnabled = false;

  public Table()
  {
    setCurrentAttributes(new TableAttributes());
    setOriginalAttributes(new TableAttributes());
    m_columns = new TableColumns(this);
    m_constraints = new TableConstraints(this);
    m_seg = new TableSegment(this);
  }

  private TableAttributes current()
  {
    return (TableAttributes)getCurrentAttributes();
  }

  public String getDBObjectType()
  {
    return "TABLE";
  }

  public EMObjectInitializer getInitializer()
  {
    return new DBTableInitializer();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_sqlGenerator == null)
      m_sqlGenerator = new TableSQLGenerator();
    return m_sqlGenerator;
  }

  /**
   * Reads the table's general properties, then (editing) its columns, constraints and segment,
   * its IOT properties when index organized, and its partitions when partitioned.
   */
  public void initialize() throws AdminObjectException
  {
    if (isInitialized())
      return;
    super.initialize();
    if (isEditing())
    {
      m_columns.initialize();
      m_constraints.initialize();
      m_seg.initialize();
      if (isIOT())
        getTableIOT().initialize();
      if (isPartitioned())
        getDataPartitions().initialize();
    }
  }

  /** A new table has one blank column and the creating user's schema. */
  protected void initCreating()
  {
    TableAttributes attrs = current();
    if (attrs.getSchemaName() == null || attrs.getSchemaName().length() == 0)
    {
      EMConnection conn = getEMConnection();
      if (conn != null)
        attrs.setSchemaName(getDefaultUser(null));
    }
    if (attrs.name == null)
      attrs.name = "";
    attrs.getSegmentAttributes().setNew(true);
    setOriginalAttributes((TableAttributes)attrs.clone());
  }

  // parts

  public TableColumns getTableColumns() { return m_columns; }
  public TableConstraints getTableConstraints() { return m_constraints; }
  public TableSegment getTableSegment() { return m_seg; }

  /** The IOT part, made when first asked for. */
  public TableIOT getTableIOT()
  {
    if (m_iot == null)
      m_iot = new TableIOT(this);
    return m_iot;
  }

  /** The partitions, made when first asked for. */
  public DataPartitions getDataPartitions()
  {
    if (m_partitions == null)
      m_partitions = new DataPartitions(this);
    return m_partitions;
  }

  public OneDataPartitionAttributes getPartition(String name)
  {
    return getDataPartitions().getPartition(name);
  }

  public OneDataPartitionAttributes getSubpartition(String name, String partitionName)
  {
    return getDataPartitions().getSubpartition(name, partitionName);
  }

  /** Partitions are left out of the statements (the table is made not partitioned). */
  public boolean hidePartitions() { return m_hidePartitions; }
  public void setHidePartitions(boolean hide) { m_hidePartitions = hide; }

  // general properties

  public String getTableName() { return current().getName(); }
  public int getOrganization() { return current().getOrganization(); }
  public void setOrganization(int organization) { current().setOrganization(organization); }
  public boolean isIOT() { return getOrganization() == 1; }
  public boolean isOrganizationIOT() { return isIOT(); }
  public boolean isPartitioned() { return current().isPartitioned(); }
  public boolean isTemporary() { return current().getTempType() != TEMP_NOT_TEMPORARY; }
  public int getTempType() { return current().getTempType(); }
  public void setTempType(int type) { current().setTempType(type); }
  public boolean isClusterTable()
  {
    return current().getClusterName() != null && current().getClusterName().length() > 0;
  }
  public long getNumRows() { return current().getNumRows(); }
  public byte getRowMovement() { return current().getRowMovement(); }
  public void setRowMovement(byte movement) { current().setRowMovement(movement); }

  public boolean isParallel() { return current().getParallel(); }
  public void setParallel(boolean parallel) { current().setParallel(parallel); }
  public boolean isDefaultDegree() { return current().getDefaultDegree(); }
  public void setDefaultDegree(boolean def) { current().setDefaultDegree(def); }
  /** The degree as shown: empty when not set. */
  public String getDegree() { return BeanUtils.suppressValues(current().getDegree()); }
  public void setDegree(String degree) { current().setDegree(BeanUtils.suppressValues(degree)); }

  public String getTablespace() { return m_seg.getTablespace(); }
  public void setTablespace(String tablespace) throws AdminObjectException
  {
    m_seg.setTablespace(tablespace);
  }

  /** The page the table's pages were reached from (search of tables or of XMLType tables). */
  public short getSourcePage() { return m_sourcePage; }
  public void setSourcePage(short page) { m_sourcePage = page; }

  /**
   * 1 when the encryption of the column (at index i) changed since it was read (it is encrypted
   * or decrypted, or its algorithm changed), else 0.
   */
  public int getEncryptChanged(OneTableColumnAttributes curr, OneTableColumnAttributes orig, int i)
  {
    if (curr == null || orig == null || curr.getNew())
      return 0;
    if (curr.getAllowEncrypted() != orig.getAllowEncrypted())
      return 1;
    if (!curr.getAllowEncrypted())
    {
      String algo = getTableColumns().getEncryptionAlgo();
      String origAlgo = orig.getAlgo();
      if (origAlgo != null && !origAlgo.equals(algo) && !"Default Algorithm(AES192)".equals(algo))
        return 1;
    }
    return 0;
  }

  // compression and wallet

  public boolean isAdvancedCompressionEnabled() { return m_advancedCompressionEnabled; }
  public boolean isHybridColumnarCompressionEnabled() { return m_hybridColumnarCompressionEnabled; }

  /** Which compression the database offers (advanced: 11.1; hybrid columnar: 11.2). */
  public void initializeAdvancedCompressionInfo()
  {
    EMConnection conn = getEMConnection();
    m_advancedCompressionEnabled = conn != null && DBTableInitializer.isAdvancedCompressionEnabled(conn);
    m_hybridColumnarCompressionEnabled = m_advancedCompressionEnabled
      && conn.isCompatibleVersionEqualOrHigher("11.2") && conn.isVersionEqualOrHigher("11.2");
  }

  public boolean isWalletOpen() { return m_walletOpen; }

  /** Whether the encryption wallet is open (column encryption can be used). */
  public void initializeWalletInfo()
  {
    m_walletOpen = false;
    EMConnection conn = getEMConnection();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TableSQLList.GetWalletStatus);
      rs = stmt.executeQuery();
      m_walletOpen = rs.next() && "OPEN".equalsIgnoreCase(rs.getString(1));
    }
    catch (SQLException e)
    {
      // no wallet view: encryption is not offered
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  // validation

  /** An index-organized table needs a primary key (and a pct threshold from 1 to 50). */
  public void validateIOT(Hashtable errors)
  {
    getTableIOT().validate(errors);
  }

  // job of a change of column encryption

  /** A job name unique to this change: the table's name and the time. */
  public String getUniqJobName()
  {
    String name = String.valueOf(getTableName()).toUpperCase().replaceAll("[^A-Z0-9_]", "_");
    if (name.length() > 20)
      name = name.substring(0, 20);
    return "REKEY_" + name + "_" + new SimpleDateFormat("yyMMddHHmmss").format(new Date());
  }

  /** The statements the job runs: the table's edit statements as they are now. */
  public Vector jobActionSQL()
  {
    m_jobSQLs = getEditSQLs();
    return m_jobSQLs;
  }

  /**
   * Runs the job's statements (those of jobActionSQL, else the edit statements) as the job
   * named; returns null when all ran. The error of the first that fails is passed on to the
   * caller, which shows it.
   */
  public String commit(String jobName) throws SQLException, AdminObjectException
  {
    m_jobName = jobName;
    Vector sqls = (m_jobSQLs != null) ? m_jobSQLs : getEditSQLs();
    try
    {
      for (int i = 0; i < sqls.size(); i++)
      {
        String sql = (String)sqls.elementAt(i);
        if (sql != null && sql.trim().length() > 0)
          executeDDL(sql.trim());
      }
      super.commit();
      return null;
    }
    finally
    {
      m_jobSQLs = null;
    }
  }

  public String getJobName() { return m_jobName; }
  public void setJobName(String name) { m_jobName = name; }
  public String getJobLink() { return m_jobLink; }
  public void setJobLink(String link) { m_jobLink = link; }

  // texts

  /** A text of the table pages (TableMsg). */
  public String getNLSMsg(String id)
  {
    return ResourceBundle.getBundle(TableMsg.class.getName(), getLocale()).getString(id);
  }

  public String getDbNLSMsg(String id)
  {
    return ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString(id);
  }

  public String getDbNLSMsg(String id, Object[] args)
  {
    return MessageFormat.format(getDbNLSMsg(id), args);
  }
}
