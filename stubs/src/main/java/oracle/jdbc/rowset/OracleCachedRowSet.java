/*
 * Stand-in for the database driver's cached row set: a disconnected copy of a result set's rows,
 * held by the JDK's CachedRowSet implementation (javax.sql.rowset.RowSetProvider) to which every
 * call goes.
 */
package oracle.jdbc.rowset;

import java.sql.SQLException;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Every call goes straight to a JDK CachedRowSet created in the constructor, so results, copies
 * and events come from that object rather than from this wrapper. The class does not implement
 * Serializable, so serializing it fails with NotSerializableException, unlike the real
 * OracleCachedRowSet, which can be serialized.
 */
public class OracleCachedRowSet implements CachedRowSet
{
  private final CachedRowSet m_rs;

  public OracleCachedRowSet() throws SQLException
  {
    m_rs = RowSetProvider.newFactory().createCachedRowSet();
  }

  public int size() { return m_rs.size(); }
  public void execute(java.sql.Connection a0) throws java.sql.SQLException { m_rs.execute(a0); }
  public void release() throws java.sql.SQLException { m_rs.release(); }
  public void commit() throws java.sql.SQLException { m_rs.commit(); }
  public java.util.Collection<?> toCollection() throws java.sql.SQLException { return m_rs.toCollection(); }
  public java.util.Collection<?> toCollection(int a0) throws java.sql.SQLException { return m_rs.toCollection(a0); }
  public java.util.Collection<?> toCollection(java.lang.String a0) throws java.sql.SQLException { return m_rs.toCollection(a0); }
  public void populate(java.sql.ResultSet a0) throws java.sql.SQLException { m_rs.populate(a0); }
  public void populate(java.sql.ResultSet a0, int a1) throws java.sql.SQLException { m_rs.populate(a0, a1); }
  public void acceptChanges(java.sql.Connection a0) throws javax.sql.rowset.spi.SyncProviderException { m_rs.acceptChanges(a0); }
  public void acceptChanges() throws javax.sql.rowset.spi.SyncProviderException { m_rs.acceptChanges(); }
  public void restoreOriginal() throws java.sql.SQLException { m_rs.restoreOriginal(); }
  public void undoDelete() throws java.sql.SQLException { m_rs.undoDelete(); }
  public void undoInsert() throws java.sql.SQLException { m_rs.undoInsert(); }
  public void undoUpdate() throws java.sql.SQLException { m_rs.undoUpdate(); }
  public boolean columnUpdated(int a0) throws java.sql.SQLException { return m_rs.columnUpdated(a0); }
  public boolean columnUpdated(java.lang.String a0) throws java.sql.SQLException { return m_rs.columnUpdated(a0); }
  public javax.sql.rowset.spi.SyncProvider getSyncProvider() throws java.sql.SQLException { return m_rs.getSyncProvider(); }
  public void setSyncProvider(java.lang.String a0) throws java.sql.SQLException { m_rs.setSyncProvider(a0); }
  public void setMetaData(javax.sql.RowSetMetaData a0) throws java.sql.SQLException { m_rs.setMetaData(a0); }
  public java.sql.ResultSet getOriginal() throws java.sql.SQLException { return m_rs.getOriginal(); }
  public java.sql.ResultSet getOriginalRow() throws java.sql.SQLException { return m_rs.getOriginalRow(); }
  public void setOriginalRow() throws java.sql.SQLException { m_rs.setOriginalRow(); }
  public java.lang.String getTableName() throws java.sql.SQLException { return m_rs.getTableName(); }
  public void setTableName(java.lang.String a0) throws java.sql.SQLException { m_rs.setTableName(a0); }
  public int[] getKeyColumns() throws java.sql.SQLException { return m_rs.getKeyColumns(); }
  public void setKeyColumns(int[] a0) throws java.sql.SQLException { m_rs.setKeyColumns(a0); }
  /**
   * Shared views and copies come back as the JDK's own row set rather than as OracleCachedRowSet,
   * so code that casts them to this type fails here, unlike with the real class.
   */
  public javax.sql.RowSet createShared() throws java.sql.SQLException { return m_rs.createShared(); }
  public javax.sql.rowset.CachedRowSet createCopy() throws java.sql.SQLException { return m_rs.createCopy(); }
  public javax.sql.rowset.CachedRowSet createCopySchema() throws java.sql.SQLException { return m_rs.createCopySchema(); }
  public javax.sql.rowset.CachedRowSet createCopyNoConstraints() throws java.sql.SQLException { return m_rs.createCopyNoConstraints(); }
  public javax.sql.rowset.RowSetWarning getRowSetWarnings() throws java.sql.SQLException { return m_rs.getRowSetWarnings(); }
  public boolean getShowDeleted() throws java.sql.SQLException { return m_rs.getShowDeleted(); }
  public void setShowDeleted(boolean a0) throws java.sql.SQLException { m_rs.setShowDeleted(a0); }
  public void rollback(java.sql.Savepoint a0) throws java.sql.SQLException { m_rs.rollback(a0); }
  public void rollback() throws java.sql.SQLException { m_rs.rollback(); }
  public void rowSetPopulated(javax.sql.RowSetEvent a0, int a1) throws java.sql.SQLException { m_rs.rowSetPopulated(a0, a1); }
  public void setPageSize(int a0) throws java.sql.SQLException { m_rs.setPageSize(a0); }
  public int getPageSize() { return m_rs.getPageSize(); }
  public boolean nextPage() throws java.sql.SQLException { return m_rs.nextPage(); }
  public boolean previousPage() throws java.sql.SQLException { return m_rs.previousPage(); }
  public void execute() throws java.sql.SQLException { m_rs.execute(); }
  public void setReadOnly(boolean a0) throws java.sql.SQLException { m_rs.setReadOnly(a0); }
  public void setBoolean(int a0, boolean a1) throws java.sql.SQLException { m_rs.setBoolean(a0, a1); }
  public void setBoolean(java.lang.String a0, boolean a1) throws java.sql.SQLException { m_rs.setBoolean(a0, a1); }
  public void setByte(int a0, byte a1) throws java.sql.SQLException { m_rs.setByte(a0, a1); }
  public void setByte(java.lang.String a0, byte a1) throws java.sql.SQLException { m_rs.setByte(a0, a1); }
  public void setShort(java.lang.String a0, short a1) throws java.sql.SQLException { m_rs.setShort(a0, a1); }
  public void setShort(int a0, short a1) throws java.sql.SQLException { m_rs.setShort(a0, a1); }
  public void setInt(java.lang.String a0, int a1) throws java.sql.SQLException { m_rs.setInt(a0, a1); }
  public void setInt(int a0, int a1) throws java.sql.SQLException { m_rs.setInt(a0, a1); }
  public void setLong(int a0, long a1) throws java.sql.SQLException { m_rs.setLong(a0, a1); }
  public void setLong(java.lang.String a0, long a1) throws java.sql.SQLException { m_rs.setLong(a0, a1); }
  public void setFloat(java.lang.String a0, float a1) throws java.sql.SQLException { m_rs.setFloat(a0, a1); }
  public void setFloat(int a0, float a1) throws java.sql.SQLException { m_rs.setFloat(a0, a1); }
  public void setDouble(java.lang.String a0, double a1) throws java.sql.SQLException { m_rs.setDouble(a0, a1); }
  public void setDouble(int a0, double a1) throws java.sql.SQLException { m_rs.setDouble(a0, a1); }
  public boolean isReadOnly() { return m_rs.isReadOnly(); }
  public void setURL(int a0, java.net.URL a1) throws java.sql.SQLException { m_rs.setURL(a0, a1); }
  public void setArray(int a0, java.sql.Array a1) throws java.sql.SQLException { m_rs.setArray(a0, a1); }
  public void setTime(java.lang.String a0, java.sql.Time a1, java.util.Calendar a2) throws java.sql.SQLException { m_rs.setTime(a0, a1, a2); }
  public void setTime(int a0, java.sql.Time a1, java.util.Calendar a2) throws java.sql.SQLException { m_rs.setTime(a0, a1, a2); }
  public void setTime(java.lang.String a0, java.sql.Time a1) throws java.sql.SQLException { m_rs.setTime(a0, a1); }
  public void setTime(int a0, java.sql.Time a1) throws java.sql.SQLException { m_rs.setTime(a0, a1); }
  public void setDate(java.lang.String a0, java.sql.Date a1) throws java.sql.SQLException { m_rs.setDate(a0, a1); }
  public void setDate(int a0, java.sql.Date a1, java.util.Calendar a2) throws java.sql.SQLException { m_rs.setDate(a0, a1, a2); }
  public void setDate(int a0, java.sql.Date a1) throws java.sql.SQLException { m_rs.setDate(a0, a1); }
  public void setDate(java.lang.String a0, java.sql.Date a1, java.util.Calendar a2) throws java.sql.SQLException { m_rs.setDate(a0, a1, a2); }
  public java.lang.String getUrl() throws java.sql.SQLException { return m_rs.getUrl(); }
  public void setUrl(java.lang.String a0) throws java.sql.SQLException { m_rs.setUrl(a0); }
  public java.lang.String getDataSourceName() { return m_rs.getDataSourceName(); }
  public void setDataSourceName(java.lang.String a0) throws java.sql.SQLException { m_rs.setDataSourceName(a0); }
  public java.lang.String getUsername() { return m_rs.getUsername(); }
  public void setUsername(java.lang.String a0) throws java.sql.SQLException { m_rs.setUsername(a0); }
  public java.lang.String getPassword() { return m_rs.getPassword(); }
  public void setPassword(java.lang.String a0) throws java.sql.SQLException { m_rs.setPassword(a0); }
  public int getTransactionIsolation() { return m_rs.getTransactionIsolation(); }
  public void setTransactionIsolation(int a0) throws java.sql.SQLException { m_rs.setTransactionIsolation(a0); }
  public java.util.Map<java.lang.String, java.lang.Class<?>> getTypeMap() throws java.sql.SQLException { return m_rs.getTypeMap(); }
  public void setTypeMap(java.util.Map<java.lang.String, java.lang.Class<?>> a0) throws java.sql.SQLException { m_rs.setTypeMap(a0); }
  public java.lang.String getCommand() { return m_rs.getCommand(); }
  public void setCommand(java.lang.String a0) throws java.sql.SQLException { m_rs.setCommand(a0); }
  public int getMaxFieldSize() throws java.sql.SQLException { return m_rs.getMaxFieldSize(); }
  public void setMaxFieldSize(int a0) throws java.sql.SQLException { m_rs.setMaxFieldSize(a0); }
  public int getMaxRows() throws java.sql.SQLException { return m_rs.getMaxRows(); }
  public void setMaxRows(int a0) throws java.sql.SQLException { m_rs.setMaxRows(a0); }
  public boolean getEscapeProcessing() throws java.sql.SQLException { return m_rs.getEscapeProcessing(); }
  public void setEscapeProcessing(boolean a0) throws java.sql.SQLException { m_rs.setEscapeProcessing(a0); }
  public int getQueryTimeout() throws java.sql.SQLException { return m_rs.getQueryTimeout(); }
  public void setQueryTimeout(int a0) throws java.sql.SQLException { m_rs.setQueryTimeout(a0); }
  public void setType(int a0) throws java.sql.SQLException { m_rs.setType(a0); }
  public void setConcurrency(int a0) throws java.sql.SQLException { m_rs.setConcurrency(a0); }
  public void setNull(int a0, int a1) throws java.sql.SQLException { m_rs.setNull(a0, a1); }
  public void setNull(java.lang.String a0, int a1, java.lang.String a2) throws java.sql.SQLException { m_rs.setNull(a0, a1, a2); }
  public void setNull(java.lang.String a0, int a1) throws java.sql.SQLException { m_rs.setNull(a0, a1); }
  public void setNull(int a0, int a1, java.lang.String a2) throws java.sql.SQLException { m_rs.setNull(a0, a1, a2); }
  public void setBigDecimal(java.lang.String a0, java.math.BigDecimal a1) throws java.sql.SQLException { m_rs.setBigDecimal(a0, a1); }
  public void setBigDecimal(int a0, java.math.BigDecimal a1) throws java.sql.SQLException { m_rs.setBigDecimal(a0, a1); }
  public void setString(java.lang.String a0, java.lang.String a1) throws java.sql.SQLException { m_rs.setString(a0, a1); }
  public void setString(int a0, java.lang.String a1) throws java.sql.SQLException { m_rs.setString(a0, a1); }
  public void setBytes(java.lang.String a0, byte[] a1) throws java.sql.SQLException { m_rs.setBytes(a0, a1); }
  public void setBytes(int a0, byte[] a1) throws java.sql.SQLException { m_rs.setBytes(a0, a1); }
  public void setTimestamp(int a0, java.sql.Timestamp a1) throws java.sql.SQLException { m_rs.setTimestamp(a0, a1); }
  public void setTimestamp(java.lang.String a0, java.sql.Timestamp a1) throws java.sql.SQLException { m_rs.setTimestamp(a0, a1); }
  public void setTimestamp(java.lang.String a0, java.sql.Timestamp a1, java.util.Calendar a2) throws java.sql.SQLException { m_rs.setTimestamp(a0, a1, a2); }
  public void setTimestamp(int a0, java.sql.Timestamp a1, java.util.Calendar a2) throws java.sql.SQLException { m_rs.setTimestamp(a0, a1, a2); }
  public void setAsciiStream(int a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.setAsciiStream(a0, a1); }
  public void setAsciiStream(java.lang.String a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.setAsciiStream(a0, a1); }
  public void setAsciiStream(java.lang.String a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.setAsciiStream(a0, a1, a2); }
  public void setAsciiStream(int a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.setAsciiStream(a0, a1, a2); }
  public void setBinaryStream(java.lang.String a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.setBinaryStream(a0, a1, a2); }
  public void setBinaryStream(int a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.setBinaryStream(a0, a1, a2); }
  public void setBinaryStream(java.lang.String a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.setBinaryStream(a0, a1); }
  public void setBinaryStream(int a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.setBinaryStream(a0, a1); }
  public void setCharacterStream(int a0, java.io.Reader a1, int a2) throws java.sql.SQLException { m_rs.setCharacterStream(a0, a1, a2); }
  public void setCharacterStream(java.lang.String a0, java.io.Reader a1, int a2) throws java.sql.SQLException { m_rs.setCharacterStream(a0, a1, a2); }
  public void setCharacterStream(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setCharacterStream(a0, a1); }
  public void setCharacterStream(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setCharacterStream(a0, a1); }
  public void setNCharacterStream(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setNCharacterStream(a0, a1); }
  public void setNCharacterStream(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setNCharacterStream(a0, a1); }
  public void setNCharacterStream(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.setNCharacterStream(a0, a1, a2); }
  public void setNCharacterStream(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.setNCharacterStream(a0, a1, a2); }
  public void setObject(int a0, java.lang.Object a1, int a2, int a3) throws java.sql.SQLException { m_rs.setObject(a0, a1, a2, a3); }
  public void setObject(java.lang.String a0, java.lang.Object a1, int a2, int a3) throws java.sql.SQLException { m_rs.setObject(a0, a1, a2, a3); }
  public void setObject(java.lang.String a0, java.lang.Object a1) throws java.sql.SQLException { m_rs.setObject(a0, a1); }
  public void setObject(java.lang.String a0, java.lang.Object a1, int a2) throws java.sql.SQLException { m_rs.setObject(a0, a1, a2); }
  public void setObject(int a0, java.lang.Object a1, int a2) throws java.sql.SQLException { m_rs.setObject(a0, a1, a2); }
  public void setObject(int a0, java.lang.Object a1) throws java.sql.SQLException { m_rs.setObject(a0, a1); }
  public void setRef(int a0, java.sql.Ref a1) throws java.sql.SQLException { m_rs.setRef(a0, a1); }
  public void setBlob(java.lang.String a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.setBlob(a0, a1); }
  public void setBlob(java.lang.String a0, java.sql.Blob a1) throws java.sql.SQLException { m_rs.setBlob(a0, a1); }
  public void setBlob(java.lang.String a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.setBlob(a0, a1, a2); }
  public void setBlob(int a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.setBlob(a0, a1); }
  public void setBlob(int a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.setBlob(a0, a1, a2); }
  public void setBlob(int a0, java.sql.Blob a1) throws java.sql.SQLException { m_rs.setBlob(a0, a1); }
  public void setClob(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setClob(a0, a1); }
  public void setClob(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.setClob(a0, a1, a2); }
  public void setClob(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.setClob(a0, a1, a2); }
  public void setClob(java.lang.String a0, java.sql.Clob a1) throws java.sql.SQLException { m_rs.setClob(a0, a1); }
  public void setClob(int a0, java.sql.Clob a1) throws java.sql.SQLException { m_rs.setClob(a0, a1); }
  public void setClob(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setClob(a0, a1); }
  public void clearParameters() throws java.sql.SQLException { m_rs.clearParameters(); }
  /**
   * Listeners are registered on the JDK object, so each RowSetEvent they receive names that object
   * as its source rather than this wrapper, as the real class would.
   */
  public void addRowSetListener(javax.sql.RowSetListener a0) { m_rs.addRowSetListener(a0); }
  public void removeRowSetListener(javax.sql.RowSetListener a0) { m_rs.removeRowSetListener(a0); }
  public void setSQLXML(int a0, java.sql.SQLXML a1) throws java.sql.SQLException { m_rs.setSQLXML(a0, a1); }
  public void setSQLXML(java.lang.String a0, java.sql.SQLXML a1) throws java.sql.SQLException { m_rs.setSQLXML(a0, a1); }
  public void setRowId(int a0, java.sql.RowId a1) throws java.sql.SQLException { m_rs.setRowId(a0, a1); }
  public void setRowId(java.lang.String a0, java.sql.RowId a1) throws java.sql.SQLException { m_rs.setRowId(a0, a1); }
  public void setNString(java.lang.String a0, java.lang.String a1) throws java.sql.SQLException { m_rs.setNString(a0, a1); }
  public void setNString(int a0, java.lang.String a1) throws java.sql.SQLException { m_rs.setNString(a0, a1); }
  public void setNClob(int a0, java.sql.NClob a1) throws java.sql.SQLException { m_rs.setNClob(a0, a1); }
  public void setNClob(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setNClob(a0, a1); }
  public void setNClob(java.lang.String a0, java.sql.NClob a1) throws java.sql.SQLException { m_rs.setNClob(a0, a1); }
  public void setNClob(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.setNClob(a0, a1, a2); }
  public void setNClob(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.setNClob(a0, a1); }
  public void setNClob(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.setNClob(a0, a1, a2); }
  public void updateBytes(int a0, byte[] a1) throws java.sql.SQLException { m_rs.updateBytes(a0, a1); }
  public void updateBytes(java.lang.String a0, byte[] a1) throws java.sql.SQLException { m_rs.updateBytes(a0, a1); }
  public boolean getBoolean(java.lang.String a0) throws java.sql.SQLException { return m_rs.getBoolean(a0); }
  public boolean getBoolean(int a0) throws java.sql.SQLException { return m_rs.getBoolean(a0); }
  public byte getByte(java.lang.String a0) throws java.sql.SQLException { return m_rs.getByte(a0); }
  public byte getByte(int a0) throws java.sql.SQLException { return m_rs.getByte(a0); }
  public short getShort(java.lang.String a0) throws java.sql.SQLException { return m_rs.getShort(a0); }
  public short getShort(int a0) throws java.sql.SQLException { return m_rs.getShort(a0); }
  public int getInt(int a0) throws java.sql.SQLException { return m_rs.getInt(a0); }
  public int getInt(java.lang.String a0) throws java.sql.SQLException { return m_rs.getInt(a0); }
  public long getLong(java.lang.String a0) throws java.sql.SQLException { return m_rs.getLong(a0); }
  public long getLong(int a0) throws java.sql.SQLException { return m_rs.getLong(a0); }
  public float getFloat(java.lang.String a0) throws java.sql.SQLException { return m_rs.getFloat(a0); }
  public float getFloat(int a0) throws java.sql.SQLException { return m_rs.getFloat(a0); }
  public double getDouble(int a0) throws java.sql.SQLException { return m_rs.getDouble(a0); }
  public double getDouble(java.lang.String a0) throws java.sql.SQLException { return m_rs.getDouble(a0); }
  public byte[] getBytes(java.lang.String a0) throws java.sql.SQLException { return m_rs.getBytes(a0); }
  public byte[] getBytes(int a0) throws java.sql.SQLException { return m_rs.getBytes(a0); }
  public boolean next() throws java.sql.SQLException { return m_rs.next(); }
  public boolean last() throws java.sql.SQLException { return m_rs.last(); }
  public boolean first() throws java.sql.SQLException { return m_rs.first(); }
  public void close() throws java.sql.SQLException { m_rs.close(); }
  public int getType() throws java.sql.SQLException { return m_rs.getType(); }
  public java.lang.Object getObject(int a0) throws java.sql.SQLException { return m_rs.getObject(a0); }
  public java.lang.Object getObject(java.lang.String a0, java.util.Map<java.lang.String, java.lang.Class<?>> a1) throws java.sql.SQLException { return m_rs.getObject(a0, a1); }
  public java.lang.Object getObject(java.lang.String a0) throws java.sql.SQLException { return m_rs.getObject(a0); }
  public <T> T getObject(java.lang.String a0, java.lang.Class<T> a1) throws java.sql.SQLException { return m_rs.getObject(a0, a1); }
  public java.lang.Object getObject(int a0, java.util.Map<java.lang.String, java.lang.Class<?>> a1) throws java.sql.SQLException { return m_rs.getObject(a0, a1); }
  public <T> T getObject(int a0, java.lang.Class<T> a1) throws java.sql.SQLException { return m_rs.getObject(a0, a1); }
  public java.sql.Ref getRef(java.lang.String a0) throws java.sql.SQLException { return m_rs.getRef(a0); }
  public java.sql.Ref getRef(int a0) throws java.sql.SQLException { return m_rs.getRef(a0); }
  public boolean previous() throws java.sql.SQLException { return m_rs.previous(); }
  public java.sql.Array getArray(int a0) throws java.sql.SQLException { return m_rs.getArray(a0); }
  public java.sql.Array getArray(java.lang.String a0) throws java.sql.SQLException { return m_rs.getArray(a0); }
  public boolean absolute(int a0) throws java.sql.SQLException { return m_rs.absolute(a0); }
  public java.sql.Timestamp getTimestamp(int a0) throws java.sql.SQLException { return m_rs.getTimestamp(a0); }
  public java.sql.Timestamp getTimestamp(java.lang.String a0, java.util.Calendar a1) throws java.sql.SQLException { return m_rs.getTimestamp(a0, a1); }
  public java.sql.Timestamp getTimestamp(java.lang.String a0) throws java.sql.SQLException { return m_rs.getTimestamp(a0); }
  public java.sql.Timestamp getTimestamp(int a0, java.util.Calendar a1) throws java.sql.SQLException { return m_rs.getTimestamp(a0, a1); }
  public java.lang.String getString(java.lang.String a0) throws java.sql.SQLException { return m_rs.getString(a0); }
  public java.lang.String getString(int a0) throws java.sql.SQLException { return m_rs.getString(a0); }
  public java.math.BigDecimal getBigDecimal(int a0, int a1) throws java.sql.SQLException { return m_rs.getBigDecimal(a0, a1); }
  public java.math.BigDecimal getBigDecimal(int a0) throws java.sql.SQLException { return m_rs.getBigDecimal(a0); }
  public java.math.BigDecimal getBigDecimal(java.lang.String a0) throws java.sql.SQLException { return m_rs.getBigDecimal(a0); }
  public java.math.BigDecimal getBigDecimal(java.lang.String a0, int a1) throws java.sql.SQLException { return m_rs.getBigDecimal(a0, a1); }
  public java.sql.Time getTime(java.lang.String a0, java.util.Calendar a1) throws java.sql.SQLException { return m_rs.getTime(a0, a1); }
  public java.sql.Time getTime(int a0, java.util.Calendar a1) throws java.sql.SQLException { return m_rs.getTime(a0, a1); }
  public java.sql.Time getTime(java.lang.String a0) throws java.sql.SQLException { return m_rs.getTime(a0); }
  public java.sql.Time getTime(int a0) throws java.sql.SQLException { return m_rs.getTime(a0); }
  public void updateTime(int a0, java.sql.Time a1) throws java.sql.SQLException { m_rs.updateTime(a0, a1); }
  public void updateTime(java.lang.String a0, java.sql.Time a1) throws java.sql.SQLException { m_rs.updateTime(a0, a1); }
  public java.sql.Date getDate(int a0) throws java.sql.SQLException { return m_rs.getDate(a0); }
  public java.sql.Date getDate(java.lang.String a0) throws java.sql.SQLException { return m_rs.getDate(a0); }
  public java.sql.Date getDate(java.lang.String a0, java.util.Calendar a1) throws java.sql.SQLException { return m_rs.getDate(a0, a1); }
  public java.sql.Date getDate(int a0, java.util.Calendar a1) throws java.sql.SQLException { return m_rs.getDate(a0, a1); }
  public java.net.URL getURL(int a0) throws java.sql.SQLException { return m_rs.getURL(a0); }
  public java.net.URL getURL(java.lang.String a0) throws java.sql.SQLException { return m_rs.getURL(a0); }
  public boolean relative(int a0) throws java.sql.SQLException { return m_rs.relative(a0); }
  public boolean wasNull() throws java.sql.SQLException { return m_rs.wasNull(); }
  public java.io.InputStream getAsciiStream(java.lang.String a0) throws java.sql.SQLException { return m_rs.getAsciiStream(a0); }
  public java.io.InputStream getAsciiStream(int a0) throws java.sql.SQLException { return m_rs.getAsciiStream(a0); }
  public java.io.InputStream getUnicodeStream(int a0) throws java.sql.SQLException { return m_rs.getUnicodeStream(a0); }
  public java.io.InputStream getUnicodeStream(java.lang.String a0) throws java.sql.SQLException { return m_rs.getUnicodeStream(a0); }
  public java.io.InputStream getBinaryStream(java.lang.String a0) throws java.sql.SQLException { return m_rs.getBinaryStream(a0); }
  public java.io.InputStream getBinaryStream(int a0) throws java.sql.SQLException { return m_rs.getBinaryStream(a0); }
  public java.sql.SQLWarning getWarnings() throws java.sql.SQLException { return m_rs.getWarnings(); }
  public void clearWarnings() throws java.sql.SQLException { m_rs.clearWarnings(); }
  public java.lang.String getCursorName() throws java.sql.SQLException { return m_rs.getCursorName(); }
  public java.sql.ResultSetMetaData getMetaData() throws java.sql.SQLException { return m_rs.getMetaData(); }
  public int findColumn(java.lang.String a0) throws java.sql.SQLException { return m_rs.findColumn(a0); }
  public java.io.Reader getCharacterStream(int a0) throws java.sql.SQLException { return m_rs.getCharacterStream(a0); }
  public java.io.Reader getCharacterStream(java.lang.String a0) throws java.sql.SQLException { return m_rs.getCharacterStream(a0); }
  public boolean isBeforeFirst() throws java.sql.SQLException { return m_rs.isBeforeFirst(); }
  public boolean isAfterLast() throws java.sql.SQLException { return m_rs.isAfterLast(); }
  public boolean isFirst() throws java.sql.SQLException { return m_rs.isFirst(); }
  public boolean isLast() throws java.sql.SQLException { return m_rs.isLast(); }
  public void beforeFirst() throws java.sql.SQLException { m_rs.beforeFirst(); }
  public void afterLast() throws java.sql.SQLException { m_rs.afterLast(); }
  public int getRow() throws java.sql.SQLException { return m_rs.getRow(); }
  public void setFetchDirection(int a0) throws java.sql.SQLException { m_rs.setFetchDirection(a0); }
  public int getFetchDirection() throws java.sql.SQLException { return m_rs.getFetchDirection(); }
  public void setFetchSize(int a0) throws java.sql.SQLException { m_rs.setFetchSize(a0); }
  public int getFetchSize() throws java.sql.SQLException { return m_rs.getFetchSize(); }
  public int getConcurrency() throws java.sql.SQLException { return m_rs.getConcurrency(); }
  public boolean rowUpdated() throws java.sql.SQLException { return m_rs.rowUpdated(); }
  public boolean rowInserted() throws java.sql.SQLException { return m_rs.rowInserted(); }
  public boolean rowDeleted() throws java.sql.SQLException { return m_rs.rowDeleted(); }
  public void updateNull(int a0) throws java.sql.SQLException { m_rs.updateNull(a0); }
  public void updateNull(java.lang.String a0) throws java.sql.SQLException { m_rs.updateNull(a0); }
  public void updateBoolean(int a0, boolean a1) throws java.sql.SQLException { m_rs.updateBoolean(a0, a1); }
  public void updateBoolean(java.lang.String a0, boolean a1) throws java.sql.SQLException { m_rs.updateBoolean(a0, a1); }
  public void updateByte(int a0, byte a1) throws java.sql.SQLException { m_rs.updateByte(a0, a1); }
  public void updateByte(java.lang.String a0, byte a1) throws java.sql.SQLException { m_rs.updateByte(a0, a1); }
  public void updateShort(int a0, short a1) throws java.sql.SQLException { m_rs.updateShort(a0, a1); }
  public void updateShort(java.lang.String a0, short a1) throws java.sql.SQLException { m_rs.updateShort(a0, a1); }
  public void updateInt(int a0, int a1) throws java.sql.SQLException { m_rs.updateInt(a0, a1); }
  public void updateInt(java.lang.String a0, int a1) throws java.sql.SQLException { m_rs.updateInt(a0, a1); }
  public void updateLong(java.lang.String a0, long a1) throws java.sql.SQLException { m_rs.updateLong(a0, a1); }
  public void updateLong(int a0, long a1) throws java.sql.SQLException { m_rs.updateLong(a0, a1); }
  public void updateFloat(int a0, float a1) throws java.sql.SQLException { m_rs.updateFloat(a0, a1); }
  public void updateFloat(java.lang.String a0, float a1) throws java.sql.SQLException { m_rs.updateFloat(a0, a1); }
  public void updateDouble(int a0, double a1) throws java.sql.SQLException { m_rs.updateDouble(a0, a1); }
  public void updateDouble(java.lang.String a0, double a1) throws java.sql.SQLException { m_rs.updateDouble(a0, a1); }
  public void updateBigDecimal(java.lang.String a0, java.math.BigDecimal a1) throws java.sql.SQLException { m_rs.updateBigDecimal(a0, a1); }
  public void updateBigDecimal(int a0, java.math.BigDecimal a1) throws java.sql.SQLException { m_rs.updateBigDecimal(a0, a1); }
  public void updateString(java.lang.String a0, java.lang.String a1) throws java.sql.SQLException { m_rs.updateString(a0, a1); }
  public void updateString(int a0, java.lang.String a1) throws java.sql.SQLException { m_rs.updateString(a0, a1); }
  public void updateDate(java.lang.String a0, java.sql.Date a1) throws java.sql.SQLException { m_rs.updateDate(a0, a1); }
  public void updateDate(int a0, java.sql.Date a1) throws java.sql.SQLException { m_rs.updateDate(a0, a1); }
  public void updateTimestamp(java.lang.String a0, java.sql.Timestamp a1) throws java.sql.SQLException { m_rs.updateTimestamp(a0, a1); }
  public void updateTimestamp(int a0, java.sql.Timestamp a1) throws java.sql.SQLException { m_rs.updateTimestamp(a0, a1); }
  public void updateAsciiStream(java.lang.String a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.updateAsciiStream(a0, a1, a2); }
  public void updateAsciiStream(int a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.updateAsciiStream(a0, a1, a2); }
  public void updateAsciiStream(int a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.updateAsciiStream(a0, a1, a2); }
  public void updateAsciiStream(int a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.updateAsciiStream(a0, a1); }
  public void updateAsciiStream(java.lang.String a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.updateAsciiStream(a0, a1); }
  public void updateAsciiStream(java.lang.String a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.updateAsciiStream(a0, a1, a2); }
  public void updateBinaryStream(int a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.updateBinaryStream(a0, a1, a2); }
  public void updateBinaryStream(java.lang.String a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.updateBinaryStream(a0, a1, a2); }
  public void updateBinaryStream(int a0, java.io.InputStream a1, int a2) throws java.sql.SQLException { m_rs.updateBinaryStream(a0, a1, a2); }
  public void updateBinaryStream(java.lang.String a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.updateBinaryStream(a0, a1); }
  public void updateBinaryStream(java.lang.String a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.updateBinaryStream(a0, a1, a2); }
  public void updateBinaryStream(int a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.updateBinaryStream(a0, a1); }
  public void updateCharacterStream(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateCharacterStream(a0, a1, a2); }
  public void updateCharacterStream(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateCharacterStream(a0, a1, a2); }
  public void updateCharacterStream(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateCharacterStream(a0, a1); }
  public void updateCharacterStream(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateCharacterStream(a0, a1); }
  public void updateCharacterStream(java.lang.String a0, java.io.Reader a1, int a2) throws java.sql.SQLException { m_rs.updateCharacterStream(a0, a1, a2); }
  public void updateCharacterStream(int a0, java.io.Reader a1, int a2) throws java.sql.SQLException { m_rs.updateCharacterStream(a0, a1, a2); }
  public void updateObject(java.lang.String a0, java.lang.Object a1, int a2) throws java.sql.SQLException { m_rs.updateObject(a0, a1, a2); }
  public void updateObject(int a0, java.lang.Object a1) throws java.sql.SQLException { m_rs.updateObject(a0, a1); }
  public void updateObject(int a0, java.lang.Object a1, int a2) throws java.sql.SQLException { m_rs.updateObject(a0, a1, a2); }
  public void updateObject(java.lang.String a0, java.lang.Object a1) throws java.sql.SQLException { m_rs.updateObject(a0, a1); }
  public void insertRow() throws java.sql.SQLException { m_rs.insertRow(); }
  public void updateRow() throws java.sql.SQLException { m_rs.updateRow(); }
  public void deleteRow() throws java.sql.SQLException { m_rs.deleteRow(); }
  public void refreshRow() throws java.sql.SQLException { m_rs.refreshRow(); }
  public void cancelRowUpdates() throws java.sql.SQLException { m_rs.cancelRowUpdates(); }
  public void moveToInsertRow() throws java.sql.SQLException { m_rs.moveToInsertRow(); }
  public void moveToCurrentRow() throws java.sql.SQLException { m_rs.moveToCurrentRow(); }
  public java.sql.Statement getStatement() throws java.sql.SQLException { return m_rs.getStatement(); }
  public java.sql.Blob getBlob(java.lang.String a0) throws java.sql.SQLException { return m_rs.getBlob(a0); }
  public java.sql.Blob getBlob(int a0) throws java.sql.SQLException { return m_rs.getBlob(a0); }
  public java.sql.Clob getClob(int a0) throws java.sql.SQLException { return m_rs.getClob(a0); }
  public java.sql.Clob getClob(java.lang.String a0) throws java.sql.SQLException { return m_rs.getClob(a0); }
  public void updateRef(int a0, java.sql.Ref a1) throws java.sql.SQLException { m_rs.updateRef(a0, a1); }
  public void updateRef(java.lang.String a0, java.sql.Ref a1) throws java.sql.SQLException { m_rs.updateRef(a0, a1); }
  public void updateBlob(java.lang.String a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.updateBlob(a0, a1, a2); }
  public void updateBlob(java.lang.String a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.updateBlob(a0, a1); }
  public void updateBlob(int a0, java.io.InputStream a1) throws java.sql.SQLException { m_rs.updateBlob(a0, a1); }
  public void updateBlob(int a0, java.io.InputStream a1, long a2) throws java.sql.SQLException { m_rs.updateBlob(a0, a1, a2); }
  public void updateBlob(java.lang.String a0, java.sql.Blob a1) throws java.sql.SQLException { m_rs.updateBlob(a0, a1); }
  public void updateBlob(int a0, java.sql.Blob a1) throws java.sql.SQLException { m_rs.updateBlob(a0, a1); }
  public void updateClob(java.lang.String a0, java.sql.Clob a1) throws java.sql.SQLException { m_rs.updateClob(a0, a1); }
  public void updateClob(int a0, java.sql.Clob a1) throws java.sql.SQLException { m_rs.updateClob(a0, a1); }
  public void updateClob(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateClob(a0, a1, a2); }
  public void updateClob(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateClob(a0, a1); }
  public void updateClob(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateClob(a0, a1); }
  public void updateClob(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateClob(a0, a1, a2); }
  public void updateArray(int a0, java.sql.Array a1) throws java.sql.SQLException { m_rs.updateArray(a0, a1); }
  public void updateArray(java.lang.String a0, java.sql.Array a1) throws java.sql.SQLException { m_rs.updateArray(a0, a1); }
  public java.sql.RowId getRowId(java.lang.String a0) throws java.sql.SQLException { return m_rs.getRowId(a0); }
  public java.sql.RowId getRowId(int a0) throws java.sql.SQLException { return m_rs.getRowId(a0); }
  public void updateRowId(int a0, java.sql.RowId a1) throws java.sql.SQLException { m_rs.updateRowId(a0, a1); }
  public void updateRowId(java.lang.String a0, java.sql.RowId a1) throws java.sql.SQLException { m_rs.updateRowId(a0, a1); }
  public int getHoldability() throws java.sql.SQLException { return m_rs.getHoldability(); }
  public boolean isClosed() throws java.sql.SQLException { return m_rs.isClosed(); }
  public void updateNString(java.lang.String a0, java.lang.String a1) throws java.sql.SQLException { m_rs.updateNString(a0, a1); }
  public void updateNString(int a0, java.lang.String a1) throws java.sql.SQLException { m_rs.updateNString(a0, a1); }
  public void updateNClob(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateNClob(a0, a1); }
  public void updateNClob(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateNClob(a0, a1); }
  public void updateNClob(int a0, java.sql.NClob a1) throws java.sql.SQLException { m_rs.updateNClob(a0, a1); }
  public void updateNClob(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateNClob(a0, a1, a2); }
  public void updateNClob(java.lang.String a0, java.sql.NClob a1) throws java.sql.SQLException { m_rs.updateNClob(a0, a1); }
  public void updateNClob(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateNClob(a0, a1, a2); }
  public java.sql.NClob getNClob(int a0) throws java.sql.SQLException { return m_rs.getNClob(a0); }
  public java.sql.NClob getNClob(java.lang.String a0) throws java.sql.SQLException { return m_rs.getNClob(a0); }
  public java.sql.SQLXML getSQLXML(java.lang.String a0) throws java.sql.SQLException { return m_rs.getSQLXML(a0); }
  public java.sql.SQLXML getSQLXML(int a0) throws java.sql.SQLException { return m_rs.getSQLXML(a0); }
  public void updateSQLXML(java.lang.String a0, java.sql.SQLXML a1) throws java.sql.SQLException { m_rs.updateSQLXML(a0, a1); }
  public void updateSQLXML(int a0, java.sql.SQLXML a1) throws java.sql.SQLException { m_rs.updateSQLXML(a0, a1); }
  public java.lang.String getNString(java.lang.String a0) throws java.sql.SQLException { return m_rs.getNString(a0); }
  public java.lang.String getNString(int a0) throws java.sql.SQLException { return m_rs.getNString(a0); }
  public java.io.Reader getNCharacterStream(int a0) throws java.sql.SQLException { return m_rs.getNCharacterStream(a0); }
  public java.io.Reader getNCharacterStream(java.lang.String a0) throws java.sql.SQLException { return m_rs.getNCharacterStream(a0); }
  public void updateNCharacterStream(int a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateNCharacterStream(a0, a1); }
  public void updateNCharacterStream(java.lang.String a0, java.io.Reader a1) throws java.sql.SQLException { m_rs.updateNCharacterStream(a0, a1); }
  public void updateNCharacterStream(java.lang.String a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateNCharacterStream(a0, a1, a2); }
  public void updateNCharacterStream(int a0, java.io.Reader a1, long a2) throws java.sql.SQLException { m_rs.updateNCharacterStream(a0, a1, a2); }
  /**
   * Both calls are answered by the JDK object, so unwrap never returns this wrapper, even when
   * asked for OracleCachedRowSet. The real class returns itself for an interface it implements.
   */
  public <T> T unwrap(java.lang.Class<T> a0) throws java.sql.SQLException { return m_rs.unwrap(a0); }
  public boolean isWrapperFor(java.lang.Class<?> a0) throws java.sql.SQLException { return m_rs.isWrapperFor(a0); }
  public void setMatchColumn(java.lang.String[] a0) throws java.sql.SQLException { m_rs.setMatchColumn(a0); }
  public void setMatchColumn(java.lang.String a0) throws java.sql.SQLException { m_rs.setMatchColumn(a0); }
  public void setMatchColumn(int[] a0) throws java.sql.SQLException { m_rs.setMatchColumn(a0); }
  public void setMatchColumn(int a0) throws java.sql.SQLException { m_rs.setMatchColumn(a0); }
  public int[] getMatchColumnIndexes() throws java.sql.SQLException { return m_rs.getMatchColumnIndexes(); }
  public java.lang.String[] getMatchColumnNames() throws java.sql.SQLException { return m_rs.getMatchColumnNames(); }
  public void unsetMatchColumn(java.lang.String[] a0) throws java.sql.SQLException { m_rs.unsetMatchColumn(a0); }
  public void unsetMatchColumn(java.lang.String a0) throws java.sql.SQLException { m_rs.unsetMatchColumn(a0); }
  public void unsetMatchColumn(int[] a0) throws java.sql.SQLException { m_rs.unsetMatchColumn(a0); }
  public void unsetMatchColumn(int a0) throws java.sql.SQLException { m_rs.unsetMatchColumn(a0); }
}
