/* Stand-in for oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream: the output of a host operation (a fetched file) as a stream, with its length and exit value. */
package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayInputStream;

public class RemoteOperationInputStream extends ByteArrayInputStream
{
  private int m_exitVal;

  public RemoteOperationInputStream(byte[] output, int exitVal)
  {
    super(output);
    m_exitVal = exitVal;
  }

  public int getExitVal()
  {
    return m_exitVal;
  }

  /** The number of bytes of output. */
  public long getLength()
  {
    return buf.length;
  }
}
