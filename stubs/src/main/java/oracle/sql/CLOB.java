/*
 * Stand-in for the database driver's character LOB: the characters held in memory, bound and
 * read as text. Temporary LOBs are such values too.
 */
package oracle.sql;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

public class CLOB extends Datum implements Clob
{
  public static final int DURATION_SESSION = 10;
  public static final int DURATION_CALL = 12;
  public static final int MODE_READONLY = 0;
  public static final int MODE_READWRITE = 1;

  private static final int CHUNK_SIZE = 8132;

  private final StringBuffer m_text;
  private boolean m_temporary;
  private boolean m_open;

  public CLOB(Connection conn, String text)
  {
    m_text = new StringBuffer(text == null ? "" : text);
  }

  /**
   * The cache flag and the duration are ignored here and the value lives only in memory, while the
   * driver creates a temporary LOB in the database for that duration.
   */
  public static CLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException
  {
    CLOB c = new CLOB(conn, "");
    c.m_temporary = true;
    return c;
  }

  public static void freeTemporary(CLOB clob) throws SQLException
  {
    if (clob != null)
      clob.freeTemporary();
  }

  public void freeTemporary() throws SQLException
  {
    m_text.setLength(0);
    m_temporary = false;
  }

  public boolean isTemporary() throws SQLException
  {
    return m_temporary;
  }

  /**
   * Only a flag is set in this stub and the mode is ignored, whereas the driver's open acts on the
   * LOB in the database.
   */
  public void open(int mode) throws SQLException
  {
    m_open = true;
  }

  public void close() throws SQLException
  {
    m_open = false;
  }

  public boolean isOpen() throws SQLException
  {
    return m_open;
  }

  /**
   * The chunk size is fixed at 8132 here, unlike the driver, which reads it from the database.
   */
  public int getChunkSize() throws SQLException
  {
    return CHUNK_SIZE;
  }

  public int getBufferSize() throws SQLException
  {
    return CHUNK_SIZE;
  }

  public long length() throws SQLException
  {
    return m_text.length();
  }

  public String getSubString(long pos, int length) throws SQLException
  {
    int from = (int) pos - 1;
    int to = Math.min(m_text.length(), from + length);
    return m_text.substring(from, to);
  }

  public int getChars(long pos, int length, char[] buffer) throws SQLException
  {
    int from = (int) pos - 1;
    int n = Math.max(0, Math.min(length, m_text.length() - from));
    m_text.getChars(from, from + n, buffer, 0);
    return n;
  }

  public Reader getCharacterStream() throws SQLException
  {
    return new StringReader(m_text.toString());
  }

  public Reader getCharacterStream(long pos, long length) throws SQLException
  {
    return new StringReader(getSubString(pos, (int) length));
  }

  /** The text from that position (1 is the first character) to the end. */
  public Reader getCharacterStream(long pos) throws SQLException
  {
    return new StringReader(m_text.substring((int) pos - 1));
  }

  public Reader characterStreamValue() throws SQLException
  {
    return getCharacterStream();
  }

  public InputStream getAsciiStream() throws SQLException
  {
    return new ByteArrayInputStream(m_text.toString().getBytes(StandardCharsets.US_ASCII));
  }

  public long position(String search, long start) throws SQLException
  {
    int i = m_text.indexOf(search, (int) start - 1);
    return (i < 0) ? -1 : i + 1;
  }

  public long position(Clob search, long start) throws SQLException
  {
    return position(search.getSubString(1, (int) search.length()), start);
  }

  public int setString(long pos, String str) throws SQLException
  {
    return putString(pos, str);
  }

  public int setString(long pos, String str, int offset, int len) throws SQLException
  {
    return putString(pos, str.substring(offset, offset + len));
  }

  /** Writes the text at the 1-based position, growing the LOB as needed. */
  public int putString(long pos, String str) throws SQLException
  {
    int from = (int) pos - 1;
    while (m_text.length() < from)
      m_text.append(' ');
    int end = Math.min(m_text.length(), from + str.length());
    m_text.replace(from, end, str);
    return str.length();
  }

  public Writer setCharacterStream(long pos) throws SQLException
  {
    final long start = (pos < 1) ? 1 : pos;
    return new Writer()
    {
      private long m_pos = start;

      public void write(char[] cbuf, int off, int len) throws java.io.IOException
      {
        try
        {
          putString(m_pos, new String(cbuf, off, len));
          m_pos += len;
        }
        catch (SQLException e)
        {
          throw new java.io.IOException(e);
        }
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    };
  }

  public Writer getCharacterOutputStream() throws SQLException
  {
    return setCharacterStream(1L);
  }

  public OutputStream setAsciiStream(long pos) throws SQLException
  {
    final Writer w = setCharacterStream(pos);
    return new OutputStream()
    {
      public void write(int b) throws java.io.IOException
      {
        w.write(b);
      }
    };
  }

  public void truncate(long len) throws SQLException
  {
    m_text.setLength((int) len);
  }

  public void free() throws SQLException
  {
    m_text.setLength(0);
  }

  public Object toJdbc()
  {
    return m_text.toString();
  }

  public String stringValue()
  {
    return m_text.toString();
  }
}
