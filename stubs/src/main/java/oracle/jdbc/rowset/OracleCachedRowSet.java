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
 * Every method passes its call with the same arguments straight to one CachedRowSet, which the
 * constructor gets from the JDK's default row set factory and keeps for the object's whole life.
 * Cursor moves, parameter setters, column updates, paging and syncing therefore all act on that
 * one delegate and behave exactly as the JDK implementation does. Nothing here adds
 * driver-specific handling, and a failure to build the delegate surfaces as the constructor's
 * SQLException.
 */
public class OracleCachedRowSet implements CachedRowSet
{
  private final CachedRowSet m_rs;

  public OracleCachedRowSet() throws SQLException
  {
    m_rs = RowSetProvider.newFactory().createCachedRowSet();
  }

  public int size() { return m_rs.size(); }
  public void execute(java.sql.Connection conn) throws java.sql.SQLException { m_rs.execute(conn); }
  public void release() throws java.sql.SQLException { m_rs.release(); }
  public void commit() throws java.sql.SQLException { m_rs.commit(); }
  public java.util.Collection<?> toCollection() throws java.sql.SQLException { return m_rs.toCollection(); }
  public java.util.Collection<?> toCollection(int column) throws java.sql.SQLException { return m_rs.toCollection(column); }
  public java.util.Collection<?> toCollection(java.lang.String column) throws java.sql.SQLException { return m_rs.toCollection(column); }
  public void populate(java.sql.ResultSet data) throws java.sql.SQLException { m_rs.populate(data); }
  public void populate(java.sql.ResultSet rs, int startRow) throws java.sql.SQLException { m_rs.populate(rs, startRow); }
  public void acceptChanges(java.sql.Connection con) throws javax.sql.rowset.spi.SyncProviderException { m_rs.acceptChanges(con); }
  public void acceptChanges() throws javax.sql.rowset.spi.SyncProviderException { m_rs.acceptChanges(); }
  public void restoreOriginal() throws java.sql.SQLException { m_rs.restoreOriginal(); }
  public void undoDelete() throws java.sql.SQLException { m_rs.undoDelete(); }
  public void undoInsert() throws java.sql.SQLException { m_rs.undoInsert(); }
  public void undoUpdate() throws java.sql.SQLException { m_rs.undoUpdate(); }
  public boolean columnUpdated(int idx) throws java.sql.SQLException { return m_rs.columnUpdated(idx); }
  public boolean columnUpdated(java.lang.String columnName) throws java.sql.SQLException { return m_rs.columnUpdated(columnName); }
  public javax.sql.rowset.spi.SyncProvider getSyncProvider() throws java.sql.SQLException { return m_rs.getSyncProvider(); }
  public void setSyncProvider(java.lang.String provider) throws java.sql.SQLException { m_rs.setSyncProvider(provider); }
  public void setMetaData(javax.sql.RowSetMetaData md) throws java.sql.SQLException { m_rs.setMetaData(md); }
  public java.sql.ResultSet getOriginal() throws java.sql.SQLException { return m_rs.getOriginal(); }
  public java.sql.ResultSet getOriginalRow() throws java.sql.SQLException { return m_rs.getOriginalRow(); }
  public void setOriginalRow() throws java.sql.SQLException { m_rs.setOriginalRow(); }
  public java.lang.String getTableName() throws java.sql.SQLException { return m_rs.getTableName(); }
  public void setTableName(java.lang.String tabName) throws java.sql.SQLException { m_rs.setTableName(tabName); }
  public int[] getKeyColumns() throws java.sql.SQLException { return m_rs.getKeyColumns(); }
  public void setKeyColumns(int[] keys) throws java.sql.SQLException { m_rs.setKeyColumns(keys); }
  public javax.sql.RowSet createShared() throws java.sql.SQLException { return m_rs.createShared(); }
  public javax.sql.rowset.CachedRowSet createCopy() throws java.sql.SQLException { return m_rs.createCopy(); }
  public javax.sql.rowset.CachedRowSet createCopySchema() throws java.sql.SQLException { return m_rs.createCopySchema(); }
  public javax.sql.rowset.CachedRowSet createCopyNoConstraints() throws java.sql.SQLException { return m_rs.createCopyNoConstraints(); }
  public javax.sql.rowset.RowSetWarning getRowSetWarnings() throws java.sql.SQLException { return m_rs.getRowSetWarnings(); }
  public boolean getShowDeleted() throws java.sql.SQLException { return m_rs.getShowDeleted(); }
  public void setShowDeleted(boolean b) throws java.sql.SQLException { m_rs.setShowDeleted(b); }
  public void rollback(java.sql.Savepoint s) throws java.sql.SQLException { m_rs.rollback(s); }
  public void rollback() throws java.sql.SQLException { m_rs.rollback(); }
  public void rowSetPopulated(javax.sql.RowSetEvent event, int numRows) throws java.sql.SQLException { m_rs.rowSetPopulated(event, numRows); }
  public void setPageSize(int size) throws java.sql.SQLException { m_rs.setPageSize(size); }
  public int getPageSize() { return m_rs.getPageSize(); }
  public boolean nextPage() throws java.sql.SQLException { return m_rs.nextPage(); }
  public boolean previousPage() throws java.sql.SQLException { return m_rs.previousPage(); }
  public void execute() throws java.sql.SQLException { m_rs.execute(); }
  public void setReadOnly(boolean value) throws java.sql.SQLException { m_rs.setReadOnly(value); }
  public void setBoolean(int parameterIndex, boolean x) throws java.sql.SQLException { m_rs.setBoolean(parameterIndex, x); }
  public void setBoolean(java.lang.String parameterName, boolean x) throws java.sql.SQLException { m_rs.setBoolean(parameterName, x); }
  public void setByte(int parameterIndex, byte x) throws java.sql.SQLException { m_rs.setByte(parameterIndex, x); }
  public void setByte(java.lang.String parameterName, byte x) throws java.sql.SQLException { m_rs.setByte(parameterName, x); }
  public void setShort(java.lang.String parameterName, short x) throws java.sql.SQLException { m_rs.setShort(parameterName, x); }
  public void setShort(int parameterIndex, short x) throws java.sql.SQLException { m_rs.setShort(parameterIndex, x); }
  public void setInt(java.lang.String parameterName, int x) throws java.sql.SQLException { m_rs.setInt(parameterName, x); }
  public void setInt(int parameterIndex, int x) throws java.sql.SQLException { m_rs.setInt(parameterIndex, x); }
  public void setLong(int parameterIndex, long x) throws java.sql.SQLException { m_rs.setLong(parameterIndex, x); }
  public void setLong(java.lang.String parameterName, long x) throws java.sql.SQLException { m_rs.setLong(parameterName, x); }
  public void setFloat(java.lang.String parameterName, float x) throws java.sql.SQLException { m_rs.setFloat(parameterName, x); }
  public void setFloat(int parameterIndex, float x) throws java.sql.SQLException { m_rs.setFloat(parameterIndex, x); }
  public void setDouble(java.lang.String parameterName, double x) throws java.sql.SQLException { m_rs.setDouble(parameterName, x); }
  public void setDouble(int parameterIndex, double x) throws java.sql.SQLException { m_rs.setDouble(parameterIndex, x); }
  public boolean isReadOnly() { return m_rs.isReadOnly(); }
  public void setURL(int parameterIndex, java.net.URL x) throws java.sql.SQLException { m_rs.setURL(parameterIndex, x); }
  public void setArray(int i, java.sql.Array x) throws java.sql.SQLException { m_rs.setArray(i, x); }
  public void setTime(java.lang.String parameterName, java.sql.Time x, java.util.Calendar cal) throws java.sql.SQLException { m_rs.setTime(parameterName, x, cal); }
  public void setTime(int parameterIndex, java.sql.Time x, java.util.Calendar cal) throws java.sql.SQLException { m_rs.setTime(parameterIndex, x, cal); }
  public void setTime(java.lang.String parameterName, java.sql.Time x) throws java.sql.SQLException { m_rs.setTime(parameterName, x); }
  public void setTime(int parameterIndex, java.sql.Time x) throws java.sql.SQLException { m_rs.setTime(parameterIndex, x); }
  public void setDate(java.lang.String parameterName, java.sql.Date x) throws java.sql.SQLException { m_rs.setDate(parameterName, x); }
  public void setDate(int parameterIndex, java.sql.Date x, java.util.Calendar cal) throws java.sql.SQLException { m_rs.setDate(parameterIndex, x, cal); }
  public void setDate(int parameterIndex, java.sql.Date x) throws java.sql.SQLException { m_rs.setDate(parameterIndex, x); }
  public void setDate(java.lang.String parameterName, java.sql.Date x, java.util.Calendar cal) throws java.sql.SQLException { m_rs.setDate(parameterName, x, cal); }
  public java.lang.String getUrl() throws java.sql.SQLException { return m_rs.getUrl(); }
  public void setUrl(java.lang.String url) throws java.sql.SQLException { m_rs.setUrl(url); }
  public java.lang.String getDataSourceName() { return m_rs.getDataSourceName(); }
  public void setDataSourceName(java.lang.String name) throws java.sql.SQLException { m_rs.setDataSourceName(name); }
  public java.lang.String getUsername() { return m_rs.getUsername(); }
  public void setUsername(java.lang.String name) throws java.sql.SQLException { m_rs.setUsername(name); }
  public java.lang.String getPassword() { return m_rs.getPassword(); }
  public void setPassword(java.lang.String password) throws java.sql.SQLException { m_rs.setPassword(password); }
  public int getTransactionIsolation() { return m_rs.getTransactionIsolation(); }
  public void setTransactionIsolation(int level) throws java.sql.SQLException { m_rs.setTransactionIsolation(level); }
  public java.util.Map<java.lang.String, java.lang.Class<?>> getTypeMap() throws java.sql.SQLException { return m_rs.getTypeMap(); }
  public void setTypeMap(java.util.Map<java.lang.String, java.lang.Class<?>> map) throws java.sql.SQLException { m_rs.setTypeMap(map); }
  public java.lang.String getCommand() { return m_rs.getCommand(); }
  public void setCommand(java.lang.String cmd) throws java.sql.SQLException { m_rs.setCommand(cmd); }
  public int getMaxFieldSize() throws java.sql.SQLException { return m_rs.getMaxFieldSize(); }
  public void setMaxFieldSize(int max) throws java.sql.SQLException { m_rs.setMaxFieldSize(max); }
  public int getMaxRows() throws java.sql.SQLException { return m_rs.getMaxRows(); }
  public void setMaxRows(int max) throws java.sql.SQLException { m_rs.setMaxRows(max); }
  public boolean getEscapeProcessing() throws java.sql.SQLException { return m_rs.getEscapeProcessing(); }
  public void setEscapeProcessing(boolean enable) throws java.sql.SQLException { m_rs.setEscapeProcessing(enable); }
  public int getQueryTimeout() throws java.sql.SQLException { return m_rs.getQueryTimeout(); }
  public void setQueryTimeout(int seconds) throws java.sql.SQLException { m_rs.setQueryTimeout(seconds); }
  public void setType(int type) throws java.sql.SQLException { m_rs.setType(type); }
  public void setConcurrency(int concurrency) throws java.sql.SQLException { m_rs.setConcurrency(concurrency); }
  public void setNull(int parameterIndex, int sqlType) throws java.sql.SQLException { m_rs.setNull(parameterIndex, sqlType); }
  public void setNull(java.lang.String parameterName, int sqlType, java.lang.String typeName) throws java.sql.SQLException { m_rs.setNull(parameterName, sqlType, typeName); }
  public void setNull(java.lang.String parameterName, int sqlType) throws java.sql.SQLException { m_rs.setNull(parameterName, sqlType); }
  public void setNull(int paramIndex, int sqlType, java.lang.String typeName) throws java.sql.SQLException { m_rs.setNull(paramIndex, sqlType, typeName); }
  public void setBigDecimal(java.lang.String parameterName, java.math.BigDecimal x) throws java.sql.SQLException { m_rs.setBigDecimal(parameterName, x); }
  public void setBigDecimal(int parameterIndex, java.math.BigDecimal x) throws java.sql.SQLException { m_rs.setBigDecimal(parameterIndex, x); }
  public void setString(java.lang.String parameterName, java.lang.String x) throws java.sql.SQLException { m_rs.setString(parameterName, x); }
  public void setString(int parameterIndex, java.lang.String x) throws java.sql.SQLException { m_rs.setString(parameterIndex, x); }
  public void setBytes(java.lang.String parameterName, byte[] x) throws java.sql.SQLException { m_rs.setBytes(parameterName, x); }
  public void setBytes(int parameterIndex, byte[] x) throws java.sql.SQLException { m_rs.setBytes(parameterIndex, x); }
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws java.sql.SQLException { m_rs.setTimestamp(parameterIndex, x); }
  public void setTimestamp(java.lang.String parameterName, java.sql.Timestamp x) throws java.sql.SQLException { m_rs.setTimestamp(parameterName, x); }
  public void setTimestamp(java.lang.String parameterName, java.sql.Timestamp x, java.util.Calendar cal) throws java.sql.SQLException { m_rs.setTimestamp(parameterName, x, cal); }
  public void setTimestamp(int parameterIndex, java.sql.Timestamp x, java.util.Calendar cal) throws java.sql.SQLException { m_rs.setTimestamp(parameterIndex, x, cal); }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x) throws java.sql.SQLException { m_rs.setAsciiStream(parameterIndex, x); }
  public void setAsciiStream(java.lang.String parameterName, java.io.InputStream x) throws java.sql.SQLException { m_rs.setAsciiStream(parameterName, x); }
  public void setAsciiStream(java.lang.String parameterName, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.setAsciiStream(parameterName, x, length); }
  public void setAsciiStream(int parameterIndex, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.setAsciiStream(parameterIndex, x, length); }
  public void setBinaryStream(java.lang.String parameterName, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.setBinaryStream(parameterName, x, length); }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.setBinaryStream(parameterIndex, x, length); }
  public void setBinaryStream(java.lang.String parameterName, java.io.InputStream x) throws java.sql.SQLException { m_rs.setBinaryStream(parameterName, x); }
  public void setBinaryStream(int parameterIndex, java.io.InputStream x) throws java.sql.SQLException { m_rs.setBinaryStream(parameterIndex, x); }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader, int length) throws java.sql.SQLException { m_rs.setCharacterStream(parameterIndex, reader, length); }
  public void setCharacterStream(java.lang.String parameterName, java.io.Reader reader, int length) throws java.sql.SQLException { m_rs.setCharacterStream(parameterName, reader, length); }
  public void setCharacterStream(java.lang.String parameterName, java.io.Reader reader) throws java.sql.SQLException { m_rs.setCharacterStream(parameterName, reader); }
  public void setCharacterStream(int parameterIndex, java.io.Reader reader) throws java.sql.SQLException { m_rs.setCharacterStream(parameterIndex, reader); }
  public void setNCharacterStream(int parameterIndex, java.io.Reader value) throws java.sql.SQLException { m_rs.setNCharacterStream(parameterIndex, value); }
  public void setNCharacterStream(java.lang.String parameterName, java.io.Reader value) throws java.sql.SQLException { m_rs.setNCharacterStream(parameterName, value); }
  public void setNCharacterStream(java.lang.String parameterName, java.io.Reader value, long length) throws java.sql.SQLException { m_rs.setNCharacterStream(parameterName, value, length); }
  public void setNCharacterStream(int parameterIndex, java.io.Reader value, long length) throws java.sql.SQLException { m_rs.setNCharacterStream(parameterIndex, value, length); }
  public void setObject(int parameterIndex, java.lang.Object x, int targetSqlType, int scaleOrLength) throws java.sql.SQLException { m_rs.setObject(parameterIndex, x, targetSqlType, scaleOrLength); }
  public void setObject(java.lang.String parameterName, java.lang.Object x, int targetSqlType, int scale) throws java.sql.SQLException { m_rs.setObject(parameterName, x, targetSqlType, scale); }
  public void setObject(java.lang.String parameterName, java.lang.Object x) throws java.sql.SQLException { m_rs.setObject(parameterName, x); }
  public void setObject(java.lang.String parameterName, java.lang.Object x, int targetSqlType) throws java.sql.SQLException { m_rs.setObject(parameterName, x, targetSqlType); }
  public void setObject(int parameterIndex, java.lang.Object x, int targetSqlType) throws java.sql.SQLException { m_rs.setObject(parameterIndex, x, targetSqlType); }
  public void setObject(int parameterIndex, java.lang.Object x) throws java.sql.SQLException { m_rs.setObject(parameterIndex, x); }
  public void setRef(int i, java.sql.Ref x) throws java.sql.SQLException { m_rs.setRef(i, x); }
  public void setBlob(java.lang.String parameterName, java.io.InputStream inputStream) throws java.sql.SQLException { m_rs.setBlob(parameterName, inputStream); }
  public void setBlob(java.lang.String parameterName, java.sql.Blob x) throws java.sql.SQLException { m_rs.setBlob(parameterName, x); }
  public void setBlob(java.lang.String parameterName, java.io.InputStream inputStream, long length) throws java.sql.SQLException { m_rs.setBlob(parameterName, inputStream, length); }
  public void setBlob(int parameterIndex, java.io.InputStream inputStream) throws java.sql.SQLException { m_rs.setBlob(parameterIndex, inputStream); }
  public void setBlob(int parameterIndex, java.io.InputStream inputStream, long length) throws java.sql.SQLException { m_rs.setBlob(parameterIndex, inputStream, length); }
  public void setBlob(int i, java.sql.Blob x) throws java.sql.SQLException { m_rs.setBlob(i, x); }
  public void setClob(java.lang.String parameterName, java.io.Reader reader) throws java.sql.SQLException { m_rs.setClob(parameterName, reader); }
  public void setClob(int parameterIndex, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.setClob(parameterIndex, reader, length); }
  public void setClob(java.lang.String parameterName, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.setClob(parameterName, reader, length); }
  public void setClob(java.lang.String parameterName, java.sql.Clob x) throws java.sql.SQLException { m_rs.setClob(parameterName, x); }
  public void setClob(int i, java.sql.Clob x) throws java.sql.SQLException { m_rs.setClob(i, x); }
  public void setClob(int parameterIndex, java.io.Reader reader) throws java.sql.SQLException { m_rs.setClob(parameterIndex, reader); }
  public void clearParameters() throws java.sql.SQLException { m_rs.clearParameters(); }
  public void addRowSetListener(javax.sql.RowSetListener listener) { m_rs.addRowSetListener(listener); }
  public void removeRowSetListener(javax.sql.RowSetListener listener) { m_rs.removeRowSetListener(listener); }
  public void setSQLXML(int parameterIndex, java.sql.SQLXML xmlObject) throws java.sql.SQLException { m_rs.setSQLXML(parameterIndex, xmlObject); }
  public void setSQLXML(java.lang.String parameterName, java.sql.SQLXML xmlObject) throws java.sql.SQLException { m_rs.setSQLXML(parameterName, xmlObject); }
  public void setRowId(int parameterIndex, java.sql.RowId x) throws java.sql.SQLException { m_rs.setRowId(parameterIndex, x); }
  public void setRowId(java.lang.String parameterName, java.sql.RowId x) throws java.sql.SQLException { m_rs.setRowId(parameterName, x); }
  public void setNString(java.lang.String parameterName, java.lang.String value) throws java.sql.SQLException { m_rs.setNString(parameterName, value); }
  public void setNString(int parameterIndex, java.lang.String value) throws java.sql.SQLException { m_rs.setNString(parameterIndex, value); }
  public void setNClob(int parameterIndex, java.sql.NClob value) throws java.sql.SQLException { m_rs.setNClob(parameterIndex, value); }
  public void setNClob(int parameterIndex, java.io.Reader reader) throws java.sql.SQLException { m_rs.setNClob(parameterIndex, reader); }
  public void setNClob(java.lang.String parameterName, java.sql.NClob value) throws java.sql.SQLException { m_rs.setNClob(parameterName, value); }
  public void setNClob(int parameterIndex, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.setNClob(parameterIndex, reader, length); }
  public void setNClob(java.lang.String parameterName, java.io.Reader reader) throws java.sql.SQLException { m_rs.setNClob(parameterName, reader); }
  public void setNClob(java.lang.String parameterName, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.setNClob(parameterName, reader, length); }
  public void updateBytes(int columnIndex, byte[] x) throws java.sql.SQLException { m_rs.updateBytes(columnIndex, x); }
  public void updateBytes(java.lang.String columnLabel, byte[] x) throws java.sql.SQLException { m_rs.updateBytes(columnLabel, x); }
  public boolean getBoolean(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getBoolean(columnLabel); }
  public boolean getBoolean(int columnIndex) throws java.sql.SQLException { return m_rs.getBoolean(columnIndex); }
  public byte getByte(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getByte(columnLabel); }
  public byte getByte(int columnIndex) throws java.sql.SQLException { return m_rs.getByte(columnIndex); }
  public short getShort(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getShort(columnLabel); }
  public short getShort(int columnIndex) throws java.sql.SQLException { return m_rs.getShort(columnIndex); }
  public int getInt(int columnIndex) throws java.sql.SQLException { return m_rs.getInt(columnIndex); }
  public int getInt(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getInt(columnLabel); }
  public long getLong(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getLong(columnLabel); }
  public long getLong(int columnIndex) throws java.sql.SQLException { return m_rs.getLong(columnIndex); }
  public float getFloat(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getFloat(columnLabel); }
  public float getFloat(int columnIndex) throws java.sql.SQLException { return m_rs.getFloat(columnIndex); }
  public double getDouble(int columnIndex) throws java.sql.SQLException { return m_rs.getDouble(columnIndex); }
  public double getDouble(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getDouble(columnLabel); }
  public byte[] getBytes(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getBytes(columnLabel); }
  public byte[] getBytes(int columnIndex) throws java.sql.SQLException { return m_rs.getBytes(columnIndex); }
  public boolean next() throws java.sql.SQLException { return m_rs.next(); }
  public boolean last() throws java.sql.SQLException { return m_rs.last(); }
  public boolean first() throws java.sql.SQLException { return m_rs.first(); }
  public void close() throws java.sql.SQLException { m_rs.close(); }
  public int getType() throws java.sql.SQLException { return m_rs.getType(); }
  public java.lang.Object getObject(int columnIndex) throws java.sql.SQLException { return m_rs.getObject(columnIndex); }
  public java.lang.Object getObject(java.lang.String columnLabel, java.util.Map<java.lang.String, java.lang.Class<?>> map) throws java.sql.SQLException { return m_rs.getObject(columnLabel, map); }
  public java.lang.Object getObject(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getObject(columnLabel); }
  public <T> T getObject(java.lang.String columnLabel, java.lang.Class<T> type) throws java.sql.SQLException { return m_rs.getObject(columnLabel, type); }
  public java.lang.Object getObject(int columnIndex, java.util.Map<java.lang.String, java.lang.Class<?>> map) throws java.sql.SQLException { return m_rs.getObject(columnIndex, map); }
  public <T> T getObject(int columnIndex, java.lang.Class<T> type) throws java.sql.SQLException { return m_rs.getObject(columnIndex, type); }
  public java.sql.Ref getRef(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getRef(columnLabel); }
  public java.sql.Ref getRef(int columnIndex) throws java.sql.SQLException { return m_rs.getRef(columnIndex); }
  public boolean previous() throws java.sql.SQLException { return m_rs.previous(); }
  public java.sql.Array getArray(int columnIndex) throws java.sql.SQLException { return m_rs.getArray(columnIndex); }
  public java.sql.Array getArray(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getArray(columnLabel); }
  public boolean absolute(int row) throws java.sql.SQLException { return m_rs.absolute(row); }
  public java.sql.Timestamp getTimestamp(int columnIndex) throws java.sql.SQLException { return m_rs.getTimestamp(columnIndex); }
  public java.sql.Timestamp getTimestamp(java.lang.String columnLabel, java.util.Calendar cal) throws java.sql.SQLException { return m_rs.getTimestamp(columnLabel, cal); }
  public java.sql.Timestamp getTimestamp(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getTimestamp(columnLabel); }
  public java.sql.Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws java.sql.SQLException { return m_rs.getTimestamp(columnIndex, cal); }
  public java.lang.String getString(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getString(columnLabel); }
  public java.lang.String getString(int columnIndex) throws java.sql.SQLException { return m_rs.getString(columnIndex); }
  public java.math.BigDecimal getBigDecimal(int columnIndex, int scale) throws java.sql.SQLException { return m_rs.getBigDecimal(columnIndex, scale); }
  public java.math.BigDecimal getBigDecimal(int columnIndex) throws java.sql.SQLException { return m_rs.getBigDecimal(columnIndex); }
  public java.math.BigDecimal getBigDecimal(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getBigDecimal(columnLabel); }
  public java.math.BigDecimal getBigDecimal(java.lang.String columnLabel, int scale) throws java.sql.SQLException { return m_rs.getBigDecimal(columnLabel, scale); }
  public java.sql.Time getTime(java.lang.String columnLabel, java.util.Calendar cal) throws java.sql.SQLException { return m_rs.getTime(columnLabel, cal); }
  public java.sql.Time getTime(int columnIndex, java.util.Calendar cal) throws java.sql.SQLException { return m_rs.getTime(columnIndex, cal); }
  public java.sql.Time getTime(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getTime(columnLabel); }
  public java.sql.Time getTime(int columnIndex) throws java.sql.SQLException { return m_rs.getTime(columnIndex); }
  public void updateTime(int columnIndex, java.sql.Time x) throws java.sql.SQLException { m_rs.updateTime(columnIndex, x); }
  public void updateTime(java.lang.String columnLabel, java.sql.Time x) throws java.sql.SQLException { m_rs.updateTime(columnLabel, x); }
  public java.sql.Date getDate(int columnIndex) throws java.sql.SQLException { return m_rs.getDate(columnIndex); }
  public java.sql.Date getDate(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getDate(columnLabel); }
  public java.sql.Date getDate(java.lang.String columnLabel, java.util.Calendar cal) throws java.sql.SQLException { return m_rs.getDate(columnLabel, cal); }
  public java.sql.Date getDate(int columnIndex, java.util.Calendar cal) throws java.sql.SQLException { return m_rs.getDate(columnIndex, cal); }
  public java.net.URL getURL(int columnIndex) throws java.sql.SQLException { return m_rs.getURL(columnIndex); }
  public java.net.URL getURL(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getURL(columnLabel); }
  public boolean relative(int rows) throws java.sql.SQLException { return m_rs.relative(rows); }
  public boolean wasNull() throws java.sql.SQLException { return m_rs.wasNull(); }
  public java.io.InputStream getAsciiStream(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getAsciiStream(columnLabel); }
  public java.io.InputStream getAsciiStream(int columnIndex) throws java.sql.SQLException { return m_rs.getAsciiStream(columnIndex); }
  public java.io.InputStream getUnicodeStream(int columnIndex) throws java.sql.SQLException { return m_rs.getUnicodeStream(columnIndex); }
  public java.io.InputStream getUnicodeStream(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getUnicodeStream(columnLabel); }
  public java.io.InputStream getBinaryStream(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getBinaryStream(columnLabel); }
  public java.io.InputStream getBinaryStream(int columnIndex) throws java.sql.SQLException { return m_rs.getBinaryStream(columnIndex); }
  public java.sql.SQLWarning getWarnings() throws java.sql.SQLException { return m_rs.getWarnings(); }
  public void clearWarnings() throws java.sql.SQLException { m_rs.clearWarnings(); }
  public java.lang.String getCursorName() throws java.sql.SQLException { return m_rs.getCursorName(); }
  public java.sql.ResultSetMetaData getMetaData() throws java.sql.SQLException { return m_rs.getMetaData(); }
  public int findColumn(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.findColumn(columnLabel); }
  public java.io.Reader getCharacterStream(int columnIndex) throws java.sql.SQLException { return m_rs.getCharacterStream(columnIndex); }
  public java.io.Reader getCharacterStream(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getCharacterStream(columnLabel); }
  public boolean isBeforeFirst() throws java.sql.SQLException { return m_rs.isBeforeFirst(); }
  public boolean isAfterLast() throws java.sql.SQLException { return m_rs.isAfterLast(); }
  public boolean isFirst() throws java.sql.SQLException { return m_rs.isFirst(); }
  public boolean isLast() throws java.sql.SQLException { return m_rs.isLast(); }
  public void beforeFirst() throws java.sql.SQLException { m_rs.beforeFirst(); }
  public void afterLast() throws java.sql.SQLException { m_rs.afterLast(); }
  public int getRow() throws java.sql.SQLException { return m_rs.getRow(); }
  public void setFetchDirection(int direction) throws java.sql.SQLException { m_rs.setFetchDirection(direction); }
  public int getFetchDirection() throws java.sql.SQLException { return m_rs.getFetchDirection(); }
  public void setFetchSize(int rows) throws java.sql.SQLException { m_rs.setFetchSize(rows); }
  public int getFetchSize() throws java.sql.SQLException { return m_rs.getFetchSize(); }
  public int getConcurrency() throws java.sql.SQLException { return m_rs.getConcurrency(); }
  public boolean rowUpdated() throws java.sql.SQLException { return m_rs.rowUpdated(); }
  public boolean rowInserted() throws java.sql.SQLException { return m_rs.rowInserted(); }
  public boolean rowDeleted() throws java.sql.SQLException { return m_rs.rowDeleted(); }
  public void updateNull(int columnIndex) throws java.sql.SQLException { m_rs.updateNull(columnIndex); }
  public void updateNull(java.lang.String columnLabel) throws java.sql.SQLException { m_rs.updateNull(columnLabel); }
  public void updateBoolean(int columnIndex, boolean x) throws java.sql.SQLException { m_rs.updateBoolean(columnIndex, x); }
  public void updateBoolean(java.lang.String columnLabel, boolean x) throws java.sql.SQLException { m_rs.updateBoolean(columnLabel, x); }
  public void updateByte(int columnIndex, byte x) throws java.sql.SQLException { m_rs.updateByte(columnIndex, x); }
  public void updateByte(java.lang.String columnLabel, byte x) throws java.sql.SQLException { m_rs.updateByte(columnLabel, x); }
  public void updateShort(int columnIndex, short x) throws java.sql.SQLException { m_rs.updateShort(columnIndex, x); }
  public void updateShort(java.lang.String columnLabel, short x) throws java.sql.SQLException { m_rs.updateShort(columnLabel, x); }
  public void updateInt(int columnIndex, int x) throws java.sql.SQLException { m_rs.updateInt(columnIndex, x); }
  public void updateInt(java.lang.String columnLabel, int x) throws java.sql.SQLException { m_rs.updateInt(columnLabel, x); }
  public void updateLong(java.lang.String columnLabel, long x) throws java.sql.SQLException { m_rs.updateLong(columnLabel, x); }
  public void updateLong(int columnIndex, long x) throws java.sql.SQLException { m_rs.updateLong(columnIndex, x); }
  public void updateFloat(int columnIndex, float x) throws java.sql.SQLException { m_rs.updateFloat(columnIndex, x); }
  public void updateFloat(java.lang.String columnLabel, float x) throws java.sql.SQLException { m_rs.updateFloat(columnLabel, x); }
  public void updateDouble(int columnIndex, double x) throws java.sql.SQLException { m_rs.updateDouble(columnIndex, x); }
  public void updateDouble(java.lang.String columnLabel, double x) throws java.sql.SQLException { m_rs.updateDouble(columnLabel, x); }
  public void updateBigDecimal(java.lang.String columnLabel, java.math.BigDecimal x) throws java.sql.SQLException { m_rs.updateBigDecimal(columnLabel, x); }
  public void updateBigDecimal(int columnIndex, java.math.BigDecimal x) throws java.sql.SQLException { m_rs.updateBigDecimal(columnIndex, x); }
  public void updateString(java.lang.String columnLabel, java.lang.String x) throws java.sql.SQLException { m_rs.updateString(columnLabel, x); }
  public void updateString(int columnIndex, java.lang.String x) throws java.sql.SQLException { m_rs.updateString(columnIndex, x); }
  public void updateDate(java.lang.String columnLabel, java.sql.Date x) throws java.sql.SQLException { m_rs.updateDate(columnLabel, x); }
  public void updateDate(int columnIndex, java.sql.Date x) throws java.sql.SQLException { m_rs.updateDate(columnIndex, x); }
  public void updateTimestamp(java.lang.String columnLabel, java.sql.Timestamp x) throws java.sql.SQLException { m_rs.updateTimestamp(columnLabel, x); }
  public void updateTimestamp(int columnIndex, java.sql.Timestamp x) throws java.sql.SQLException { m_rs.updateTimestamp(columnIndex, x); }
  public void updateAsciiStream(java.lang.String columnLabel, java.io.InputStream x, long length) throws java.sql.SQLException { m_rs.updateAsciiStream(columnLabel, x, length); }
  public void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.updateAsciiStream(columnIndex, x, length); }
  public void updateAsciiStream(int columnIndex, java.io.InputStream x, long length) throws java.sql.SQLException { m_rs.updateAsciiStream(columnIndex, x, length); }
  public void updateAsciiStream(int columnIndex, java.io.InputStream x) throws java.sql.SQLException { m_rs.updateAsciiStream(columnIndex, x); }
  public void updateAsciiStream(java.lang.String columnLabel, java.io.InputStream x) throws java.sql.SQLException { m_rs.updateAsciiStream(columnLabel, x); }
  public void updateAsciiStream(java.lang.String columnLabel, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.updateAsciiStream(columnLabel, x, length); }
  public void updateBinaryStream(int columnIndex, java.io.InputStream x, long length) throws java.sql.SQLException { m_rs.updateBinaryStream(columnIndex, x, length); }
  public void updateBinaryStream(java.lang.String columnLabel, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.updateBinaryStream(columnLabel, x, length); }
  public void updateBinaryStream(int columnIndex, java.io.InputStream x, int length) throws java.sql.SQLException { m_rs.updateBinaryStream(columnIndex, x, length); }
  public void updateBinaryStream(java.lang.String columnLabel, java.io.InputStream x) throws java.sql.SQLException { m_rs.updateBinaryStream(columnLabel, x); }
  public void updateBinaryStream(java.lang.String columnLabel, java.io.InputStream x, long length) throws java.sql.SQLException { m_rs.updateBinaryStream(columnLabel, x, length); }
  public void updateBinaryStream(int columnIndex, java.io.InputStream x) throws java.sql.SQLException { m_rs.updateBinaryStream(columnIndex, x); }
  public void updateCharacterStream(int columnIndex, java.io.Reader x, long length) throws java.sql.SQLException { m_rs.updateCharacterStream(columnIndex, x, length); }
  public void updateCharacterStream(java.lang.String columnLabel, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.updateCharacterStream(columnLabel, reader, length); }
  public void updateCharacterStream(java.lang.String columnLabel, java.io.Reader reader) throws java.sql.SQLException { m_rs.updateCharacterStream(columnLabel, reader); }
  public void updateCharacterStream(int columnIndex, java.io.Reader x) throws java.sql.SQLException { m_rs.updateCharacterStream(columnIndex, x); }
  public void updateCharacterStream(java.lang.String columnLabel, java.io.Reader reader, int length) throws java.sql.SQLException { m_rs.updateCharacterStream(columnLabel, reader, length); }
  public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws java.sql.SQLException { m_rs.updateCharacterStream(columnIndex, x, length); }
  public void updateObject(java.lang.String columnLabel, java.lang.Object x, int scaleOrLength) throws java.sql.SQLException { m_rs.updateObject(columnLabel, x, scaleOrLength); }
  public void updateObject(int columnIndex, java.lang.Object x) throws java.sql.SQLException { m_rs.updateObject(columnIndex, x); }
  public void updateObject(int columnIndex, java.lang.Object x, int scaleOrLength) throws java.sql.SQLException { m_rs.updateObject(columnIndex, x, scaleOrLength); }
  public void updateObject(java.lang.String columnLabel, java.lang.Object x) throws java.sql.SQLException { m_rs.updateObject(columnLabel, x); }
  public void insertRow() throws java.sql.SQLException { m_rs.insertRow(); }
  public void updateRow() throws java.sql.SQLException { m_rs.updateRow(); }
  public void deleteRow() throws java.sql.SQLException { m_rs.deleteRow(); }
  public void refreshRow() throws java.sql.SQLException { m_rs.refreshRow(); }
  public void cancelRowUpdates() throws java.sql.SQLException { m_rs.cancelRowUpdates(); }
  public void moveToInsertRow() throws java.sql.SQLException { m_rs.moveToInsertRow(); }
  public void moveToCurrentRow() throws java.sql.SQLException { m_rs.moveToCurrentRow(); }
  public java.sql.Statement getStatement() throws java.sql.SQLException { return m_rs.getStatement(); }
  public java.sql.Blob getBlob(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getBlob(columnLabel); }
  public java.sql.Blob getBlob(int columnIndex) throws java.sql.SQLException { return m_rs.getBlob(columnIndex); }
  public java.sql.Clob getClob(int columnIndex) throws java.sql.SQLException { return m_rs.getClob(columnIndex); }
  public java.sql.Clob getClob(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getClob(columnLabel); }
  public void updateRef(int columnIndex, java.sql.Ref x) throws java.sql.SQLException { m_rs.updateRef(columnIndex, x); }
  public void updateRef(java.lang.String columnLabel, java.sql.Ref x) throws java.sql.SQLException { m_rs.updateRef(columnLabel, x); }
  public void updateBlob(java.lang.String columnLabel, java.io.InputStream inputStream, long length) throws java.sql.SQLException { m_rs.updateBlob(columnLabel, inputStream, length); }
  public void updateBlob(java.lang.String columnLabel, java.io.InputStream inputStream) throws java.sql.SQLException { m_rs.updateBlob(columnLabel, inputStream); }
  public void updateBlob(int columnIndex, java.io.InputStream inputStream) throws java.sql.SQLException { m_rs.updateBlob(columnIndex, inputStream); }
  public void updateBlob(int columnIndex, java.io.InputStream inputStream, long length) throws java.sql.SQLException { m_rs.updateBlob(columnIndex, inputStream, length); }
  public void updateBlob(java.lang.String columnLabel, java.sql.Blob x) throws java.sql.SQLException { m_rs.updateBlob(columnLabel, x); }
  public void updateBlob(int columnIndex, java.sql.Blob x) throws java.sql.SQLException { m_rs.updateBlob(columnIndex, x); }
  public void updateClob(java.lang.String columnLabel, java.sql.Clob x) throws java.sql.SQLException { m_rs.updateClob(columnLabel, x); }
  public void updateClob(int columnIndex, java.sql.Clob x) throws java.sql.SQLException { m_rs.updateClob(columnIndex, x); }
  public void updateClob(int columnIndex, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.updateClob(columnIndex, reader, length); }
  public void updateClob(int columnIndex, java.io.Reader reader) throws java.sql.SQLException { m_rs.updateClob(columnIndex, reader); }
  public void updateClob(java.lang.String columnLabel, java.io.Reader reader) throws java.sql.SQLException { m_rs.updateClob(columnLabel, reader); }
  public void updateClob(java.lang.String columnLabel, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.updateClob(columnLabel, reader, length); }
  public void updateArray(int columnIndex, java.sql.Array x) throws java.sql.SQLException { m_rs.updateArray(columnIndex, x); }
  public void updateArray(java.lang.String columnLabel, java.sql.Array x) throws java.sql.SQLException { m_rs.updateArray(columnLabel, x); }
  public java.sql.RowId getRowId(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getRowId(columnLabel); }
  public java.sql.RowId getRowId(int columnIndex) throws java.sql.SQLException { return m_rs.getRowId(columnIndex); }
  public void updateRowId(int columnIndex, java.sql.RowId x) throws java.sql.SQLException { m_rs.updateRowId(columnIndex, x); }
  public void updateRowId(java.lang.String columnLabel, java.sql.RowId x) throws java.sql.SQLException { m_rs.updateRowId(columnLabel, x); }
  public int getHoldability() throws java.sql.SQLException { return m_rs.getHoldability(); }
  public boolean isClosed() throws java.sql.SQLException { return m_rs.isClosed(); }
  public void updateNString(java.lang.String columnLabel, java.lang.String nString) throws java.sql.SQLException { m_rs.updateNString(columnLabel, nString); }
  public void updateNString(int columnIndex, java.lang.String nString) throws java.sql.SQLException { m_rs.updateNString(columnIndex, nString); }
  public void updateNClob(java.lang.String columnLabel, java.io.Reader reader) throws java.sql.SQLException { m_rs.updateNClob(columnLabel, reader); }
  public void updateNClob(int columnIndex, java.io.Reader reader) throws java.sql.SQLException { m_rs.updateNClob(columnIndex, reader); }
  public void updateNClob(int columnIndex, java.sql.NClob nClob) throws java.sql.SQLException { m_rs.updateNClob(columnIndex, nClob); }
  public void updateNClob(java.lang.String columnLabel, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.updateNClob(columnLabel, reader, length); }
  public void updateNClob(java.lang.String columnLabel, java.sql.NClob nClob) throws java.sql.SQLException { m_rs.updateNClob(columnLabel, nClob); }
  public void updateNClob(int columnIndex, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.updateNClob(columnIndex, reader, length); }
  public java.sql.NClob getNClob(int columnIndex) throws java.sql.SQLException { return m_rs.getNClob(columnIndex); }
  public java.sql.NClob getNClob(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getNClob(columnLabel); }
  public java.sql.SQLXML getSQLXML(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getSQLXML(columnLabel); }
  public java.sql.SQLXML getSQLXML(int columnIndex) throws java.sql.SQLException { return m_rs.getSQLXML(columnIndex); }
  public void updateSQLXML(java.lang.String columnLabel, java.sql.SQLXML xmlObject) throws java.sql.SQLException { m_rs.updateSQLXML(columnLabel, xmlObject); }
  public void updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws java.sql.SQLException { m_rs.updateSQLXML(columnIndex, xmlObject); }
  public java.lang.String getNString(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getNString(columnLabel); }
  public java.lang.String getNString(int columnIndex) throws java.sql.SQLException { return m_rs.getNString(columnIndex); }
  public java.io.Reader getNCharacterStream(int columnIndex) throws java.sql.SQLException { return m_rs.getNCharacterStream(columnIndex); }
  public java.io.Reader getNCharacterStream(java.lang.String columnLabel) throws java.sql.SQLException { return m_rs.getNCharacterStream(columnLabel); }
  public void updateNCharacterStream(int columnIndex, java.io.Reader x) throws java.sql.SQLException { m_rs.updateNCharacterStream(columnIndex, x); }
  public void updateNCharacterStream(java.lang.String columnLabel, java.io.Reader reader) throws java.sql.SQLException { m_rs.updateNCharacterStream(columnLabel, reader); }
  public void updateNCharacterStream(java.lang.String columnLabel, java.io.Reader reader, long length) throws java.sql.SQLException { m_rs.updateNCharacterStream(columnLabel, reader, length); }
  public void updateNCharacterStream(int columnIndex, java.io.Reader x, long length) throws java.sql.SQLException { m_rs.updateNCharacterStream(columnIndex, x, length); }
  public <T> T unwrap(java.lang.Class<T> iface) throws java.sql.SQLException { return m_rs.unwrap(iface); }
  public boolean isWrapperFor(java.lang.Class<?> iface) throws java.sql.SQLException { return m_rs.isWrapperFor(iface); }
  public void setMatchColumn(java.lang.String[] columnNames) throws java.sql.SQLException { m_rs.setMatchColumn(columnNames); }
  public void setMatchColumn(java.lang.String columnName) throws java.sql.SQLException { m_rs.setMatchColumn(columnName); }
  public void setMatchColumn(int[] columnIdxes) throws java.sql.SQLException { m_rs.setMatchColumn(columnIdxes); }
  public void setMatchColumn(int columnIdx) throws java.sql.SQLException { m_rs.setMatchColumn(columnIdx); }
  public int[] getMatchColumnIndexes() throws java.sql.SQLException { return m_rs.getMatchColumnIndexes(); }
  public java.lang.String[] getMatchColumnNames() throws java.sql.SQLException { return m_rs.getMatchColumnNames(); }
  public void unsetMatchColumn(java.lang.String[] columnName) throws java.sql.SQLException { m_rs.unsetMatchColumn(columnName); }
  public void unsetMatchColumn(java.lang.String columnName) throws java.sql.SQLException { m_rs.unsetMatchColumn(columnName); }
  public void unsetMatchColumn(int[] columnIdxes) throws java.sql.SQLException { m_rs.unsetMatchColumn(columnIdxes); }
  public void unsetMatchColumn(int columnIdx) throws java.sql.SQLException { m_rs.unsetMatchColumn(columnIdx); }
}
