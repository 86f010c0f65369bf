/* Stand-in for oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream: the output of a host operation (a fetched file) as a stream, with its length and exit value. */
package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RemoteOperationInputStream extends InputStream
{
  private final ByteArrayInputStream m_output;
  private final long m_length;
  private final int m_exitVal;

  public RemoteOperationInputStream(byte[] output, int exitVal)
  {
    m_output = new ByteArrayInputStream(output);
    m_length = output.length;
    m_exitVal = exitVal;
  }

  public int read() throws IOException
  {
    return m_output.read();
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    return m_output.read(b, off, len);
  }

  public int available() throws IOException
  {
    return m_output.available();
  }

  public void close() throws IOException
  {
    m_output.close();
  }

  public int getExitVal()
  {
    return m_exitVal;
  }

  /** The number of bytes of output. */
  public long getLength()
  {
    return m_length;
  }
}
