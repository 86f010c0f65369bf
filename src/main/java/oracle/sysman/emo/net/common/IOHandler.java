package oracle.sysman.emo.net.common;

import java.io.InputStream;

/**
 * Reads and writes the files of a host for the network configuration (WebIOHandler does it
 * through the host's management agent).
 */
public interface IOHandler
{
  /** Copies the host's file to a local file; true when done. */
  public boolean getFile(String hostIdentifier, String filePath, String outFile, String[] credentials)
    throws ContextException;

  public InputStream getFileStream(String hostIdentifier, String filePath, String[] credentials)
    throws ContextException;

  public boolean saveFile(String hostIdentifier, String remotePath, InputStream localFileStream,
                          long contentLength, String[] credentials) throws ContextException;

  public boolean saveFile(String hostIdentifier, String remotePath, String localFilePath,
                          String[] credentials) throws ContextException;

  public boolean fileExists(String host, String file, String[] credentials);

  /** The size of the host's file in bytes; 0 or less when it does not exist. */
  public int getFileSize(String host, String file, String[] credentials);

  public boolean changePermissions(String host, String file, int permission, String[] credentials);
}
