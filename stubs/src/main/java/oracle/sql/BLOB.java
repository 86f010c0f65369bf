/*
 * Stand-in for the database driver's binary LOB: the bytes held in memory, bound and read as
 * bytes.
 */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.SQLException;

public class BLOB extends Datum implements Blob
{
  private static final int CHUNK_SIZE = 8132;

  private byte[] m_bytes;

  public BLOB(Connection conn, byte[] bytes)
  {
    m_bytes = (bytes == null) ? new byte[0] : bytes;
  }

  public long length() throws SQLException
  {
    return m_bytes.length;
  }

  public int getBufferSize() throws SQLException
  {
    return CHUNK_SIZE;
  }

  /**
   * The chunk size is fixed at 8132 in this stub; the driver's BLOB gets the LOB's chunk size from
   * the database.
   */
  public int getChunkSize() throws SQLException
  {
    return CHUNK_SIZE;
  }

  public byte[] getBytes(long pos, int length) throws SQLException
  {
    int from = (int) pos - 1;
    int n = Math.max(0, Math.min(length, m_bytes.length - from));
    byte[] out = new byte[n];
    System.arraycopy(m_bytes, from, out, 0, n);
    return out;
  }

  public InputStream getBinaryStream() throws SQLException
  {
    return new ByteArrayInputStream(m_bytes);
  }

  public InputStream getBinaryStream(long pos, long length) throws SQLException
  {
    return new ByteArrayInputStream(getBytes(pos, (int) length));
  }

  public long position(byte[] pattern, long start) throws SQLException
  {
    outer:
    for (int i = (int) start - 1; i <= m_bytes.length - pattern.length; i++)
    {
      for (int j = 0; j < pattern.length; j++)
        if (m_bytes[i + j] != pattern[j])
          continue outer;
      return i + 1;
    }
    return -1;
  }

  public long position(Blob pattern, long start) throws SQLException
  {
    return position(pattern.getBytes(1, (int) pattern.length()), start);
  }

  public int setBytes(long pos, byte[] bytes) throws SQLException
  {
    return setBytes(pos, bytes, 0, bytes.length);
  }

  public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException
  {
    int from = (int) pos - 1;
    if (m_bytes.length < from + len)
    {
      byte[] grown = new byte[from + len];
      System.arraycopy(m_bytes, 0, grown, 0, m_bytes.length);
      m_bytes = grown;
    }
    System.arraycopy(bytes, offset, m_bytes, from, len);
    return len;
  }

  /** Writes from the 1-based position, growing the LOB as needed. */
  public OutputStream setBinaryStream(long pos) throws SQLException
  {
    final long start = (pos < 1) ? 1 : pos;
    return new ByteArrayOutputStream()
    {
      public void close() throws java.io.IOException
      {
        try
        {
          setBytes(start, toByteArray());
        }
        catch (SQLException e)
        {
          throw new java.io.IOException(e);
        }
      }

      public void flush() throws java.io.IOException
      {
        close();
      }
    };
  }

  public void truncate(long len) throws SQLException
  {
    byte[] cut = new byte[(int) len];
    System.arraycopy(m_bytes, 0, cut, 0, (int) Math.min(len, m_bytes.length));
    m_bytes = cut;
  }

  public void free() throws SQLException
  {
    m_bytes = new byte[0];
  }

  public Object toJdbc()
  {
    return m_bytes;
  }
}
